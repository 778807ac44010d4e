/*
 * Prints a receipt file through the Java print system instead of raw printer commands. The file is
 * read into one string and placed in a text pane in 9-point Lucida Console. It is then printed on
 * a 200 by 275 mm printable area after the print dialog is shown.
 */
package selraria;

import java.awt.print.PrinterException;
import java.io.BufferedReader;
import java.io.FileReader;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class cetakwin {
    public void CetakResiWin(String namaf) throws BadLocationException {
       

    		String testData = bfile(namaf);

    	JTextPane jtp = new JTextPane();
        jtp.setContentType("text/html");
    	// A units value of 1000 is MediaPrintableArea.MM, so the area is 200 by 275 millimetres
    	// from the page origin.
    	MediaPrintableArea mpa1 = new MediaPrintableArea(0, 0, 200, 275, 1000 );
    	HashPrintRequestAttributeSet hpras1 = new HashPrintRequestAttributeSet(mpa1);
        jtp.setSize(100, 300);
        // The cast holds because the HTML content type gives an HTMLDocument, which is a
        // StyledDocument. insertString then adds the receipt as plain text, not parsed HTML.
        StyledDocument doc = (StyledDocument) jtp.getDocument();
        Style style = doc.addStyle("MainStyle", null);
         StyleConstants.setFontFamily(style,"Lucida Console");
         StyleConstants.setFontSize(style,9);
         StyleConstants.setRightIndent(style, -1.0f);
         StyleConstants.setLeftIndent(style, -1.0f);
         StyleConstants.setLineSpacing(style, 0.0f);
         StyleConstants.setSpaceAbove(style, 0.0f);
         doc.setLogicalStyle(0, style);
         doc.insertString(0, testData, style);
    	 boolean show = true;
    	 try {
    			// Prints with no header or footer, shows the dialog, lets the system pick the
    			// service and prints interactively. A cancelled dialog makes print return false,
    			// and that result is ignored.
    			jtp.print(null, null, show, null, hpras1, show);

    		} catch (PrinterException ex) {
    		    ex.printStackTrace();
    		}
      }
    /**
     * Every line, the last included, gets a trailing newline. On any read error the message is
     * printed and whatever was read so far is returned, which may be empty.
     */
    private static String bfile(String nmfile) {
        String tline = "";
        try {
            FileReader inputFile = new FileReader(nmfile);
            BufferedReader bufferReader = new BufferedReader(inputFile);
            String line;
            while ((line = bufferReader.readLine()) != null) {
                tline += line + "\n";
            }
            bufferReader.close();
        } catch (Exception e) {
            System.out.println("Error while reading file line by line:"
                    + e.getMessage());

        }
        return tline;
    }
}
