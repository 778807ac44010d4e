/*
 * Sends a text receipt to a printer as raw ESC/P-style control characters by writing straight to
 * the printer device, LPT1 on Windows and /dev/usb/lp0 elsewhere. Each cresi method opens one
 * FileWriter on the device, sets the page length and passes the writer to cetakStrukA. cetakStrukA
 * resets the printer, sends the chosen mode commands in order and then copies the receipt file
 * line by line. The one writer is shared down the call chain. The cresi methods close it after a
 * final reset, while setbaris leaves closing to its caller.
 */
package selraria;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import util.CekOS;

public class cetakdos {

    /**
     * The control codes below are stored as chars, and FileWriter encodes them with the platform
     * charset. Each value stays below 128, so in an ASCII-compatible charset every code goes out
     * as a single byte.
     */
    private static final char   ESC                     = 27;       // 0x1B (escape)
    private static final char[] FORM_FEED               = {12};     // form feed (new page)
    private static final char[] RESET                   = {ESC, '@'};
    private static final char[] BOLD_ON                 = {ESC, 'E'};
    private static final char[] BOLD_OFF                = {ESC, 'F'};
    private static final char[] ITALIC_ON               = {ESC, '4'};
    private static final char[] ITALIC_OFF              = {ESC, '5'};
    private static final char[] MODE_DRAFT              = {ESC, 'x', 0};
    private static final char[] MODE_NLQ                = {ESC, 'x', 1};
    private static final char[] FONT_ROMAN              = {ESC, 'k', 0};
    private static final char[] FONT_SANS_SERIF         = {ESC, 'k', 1};
    /**
     * Double width (ESC W 1) sent before the 10 or 12 cpi command halves the pitch, which gives 5
     * and 6 cpi.
     */
    private static final char[] SIZE_5_CPI              = {ESC, 'W', '1', ESC, 'P'};
    private static final char[] SIZE_6_CPI              = {ESC, 'W', '1', ESC, 'M'};
    private static final char[] SIZE_10_CPI             = {ESC, 'P'};
    private static final char[] SIZE_12_CPI             = {ESC, 'M'};
    private static final char[] HEIGHT_NORMAL           = {ESC, 'w', '0'};
    private static final char[] HEIGHT_DOUBLE           = {ESC, 'w', '1'};
    private static final char[] DOUBLE_STRIKE_ON        = {ESC, 'G'};
    private static final char[] DOUBLE_STRIKE_OFF       = {ESC, 'H'};
     
    private static final char[] CONDENSED_ON            = {15};
    private static final char[] CONDENSED_OFF           = {18};

    private static final char[] ENLARGED_ON             = {14};
    private static final char[] ENLARGED_OFF            = {20};

    
    /**
     * Line spacing is set in 1/72-inch steps, so 12/72 is six lines per inch, and 9/72 and 7/72
     * pack lines tighter.
     */
    private static final char[] SPACING_9_72            = {ESC,'0'};
    private static final char[] SPACING_7_72            = {ESC,'1'};
    private static final char[] SPACING_12_72           = {ESC,'2'};


    private static final char[] UNIT_1_360              = {ESC,'(','U',49,48};
    private static final char[] VERTICAL_PRINT_POSITION = {ESC,'J',49};
       
    /**
     * The 12 cpi case needs the name to equal "./mpay/resi4.txt" exactly, so another spelling of
     * the same path, such as "mpay/resi4.txt", gets 10 cpi.
     */
    public static void cresi(String namaf) throws IOException {
     String printer="";
     if (CekOS.isWindows()) {
     printer="LPT1";
     } else {
     printer="/dev/usb/lp0";
     }
    // If the device does not exist or cannot be opened for writing, this throws IOException before
    // anything is sent.
    final FileWriter writer = new FileWriter(printer);
    // ESC C 22: page length of 22 lines
    writer.write(ESC);
    writer.write('C');
    // write(int) sends one character with code 22, not the two digits "22".
    writer.write(22);
         if ("./mpay/resi4.txt".equals(namaf)) {
              cetakStrukA(namaf, "Draft Sans Serif Condensed", writer, MODE_DRAFT, FONT_SANS_SERIF, CONDENSED_ON, SIZE_12_CPI, SPACING_9_72);
         } else {
             cetakStrukA(namaf, "Draft Sans Serif Condensed", writer, MODE_DRAFT, FONT_SANS_SERIF, CONDENSED_ON, SIZE_10_CPI,SPACING_9_72);               
          }
                           
              // The reset returns the printer to its defaults, and close then flushes everything
              // buffered to the device.
              sendCommand(RESET,writer);
              writer.close();
   }
    /**
     * Same file check, commands and order as cresi.
     */
    public static void cresitest(String namaf) throws IOException {
     String printer="";
     if (CekOS.isWindows()) {
     printer="LPT1";

     } else {
     printer="/dev/usb/lp0";
     }
    final FileWriter writer = new FileWriter(printer);
    // ESC C 22: page length of 22 lines
    writer.write(ESC);
    writer.write('C');
    writer.write(22);
         
          if ("./mpay/resi4.txt".equals(namaf)) {
              cetakStrukA(namaf, "Draft Sans Serif Condensed", writer, MODE_DRAFT, FONT_SANS_SERIF, CONDENSED_ON, SIZE_12_CPI, SPACING_9_72);
         } else {
             cetakStrukA(namaf, "Draft Sans Serif Condensed", writer, MODE_DRAFT, FONT_SANS_SERIF, CONDENSED_ON, SIZE_10_CPI,SPACING_9_72);               
          }
              sendCommand(RESET,writer);
              writer.close();
   }
    public static void cresi2(String namaf) throws IOException {
     String printer="";
     if (CekOS.isWindows()) {
     printer="LPT1";
     } else {
     printer="/dev/usb/lp0";
     }
    final FileWriter writer = new FileWriter(printer);
    // ESC C 22: page length of 22 lines
    writer.write(ESC);
    writer.write('C');
    writer.write(22);
         
         // Unlike cresi, the 12 cpi case matches "./lib/resi4.txt". Every other file is printed
         // with 7/72-inch spacing instead of 9/72.
         if ("./lib/resi4.txt".equals(namaf)) {
              cetakStrukA(namaf, "Draft Sans Serif Condensed", writer, MODE_DRAFT, FONT_SANS_SERIF, CONDENSED_ON, SIZE_12_CPI, SPACING_9_72);
         } else {
             cetakStrukA(namaf, "Draft Sans Serif Condensed", writer, MODE_DRAFT, FONT_SANS_SERIF, CONDENSED_ON, SIZE_10_CPI,SPACING_7_72);               
          }
              sendCommand(RESET,writer);
              writer.close();
   }

    /**
     * Prints the text in command itself rather than a file, after a reset and a draft, Roman,
     * condensed setup that uses huruf as the pitch command. These arguments resolve to the varargs
     * cetakStruk overload, and the writer stays open for the caller.
     */
    public static void setbaris(String command ,FileWriter writer, char[] huruf) throws IOException {
        cetakStruk(command,"Draft Sans Serif Condensed",writer,MODE_DRAFT, FONT_ROMAN, CONDENSED_ON,huruf,SPACING_9_72);        
    }  
    
    public static void sendCommand(char[] command,Writer writer) throws IOException {
        writer.write(command);
    }  
    
    /**
     * The arrays in mode are written unchanged, in the order given, right after the reset.
     */
    private static void cetakStruk(String nfile,String title, FileWriter writer, final char[] ... mode)throws IOException{
         sendCommand(RESET,writer);
        for (int i = 0; i < mode.length; i++) {
            final char[] cmd = mode[i];
            sendCommand(cmd,writer);
        }
        
        cetakline(nfile,writer);
    } 
    
    private static void cetakStrukA(String nfile,String title, FileWriter writer, final char[] ... mode)throws IOException{
        sendCommand(RESET,writer);
        for (int i = 0; i < mode.length; i++) {
            final char[] cmd = mode[i];
            sendCommand(cmd,writer);
        }
        // Copies the receipt at nfile to the printer line by line, after all the mode commands
        // have been sent.
        cetakStruk(title,writer,nfile);   
        cetakline(nfile,writer);
    }
    
    private static void cetakline(String baris, FileWriter writer)throws IOException{
               
               writer.write (baris);              
    }  
    
    /**
     * Reads strukFile with the platform charset and writes each line followed by a line break. An
     * empty file sends nothing, and a missing file throws FileNotFoundException before any line is
     * written.
     */
    private static void cetakStruk(String title, FileWriter writer,String strukFile) throws FileNotFoundException, IOException {
        String content = "";
        BufferedReader br = new BufferedReader(new FileReader(strukFile));
        while ((content = br.readLine()) != null) {
            writer.write(content);
             gantiBaris(writer);            
        }
        br.close();
    }
    
    private static  void gantiBaris(Writer writer) throws IOException {
        // Writes only a line feed, with no carriage return, on every platform.
        writer.write("\n");
    } 
 }
