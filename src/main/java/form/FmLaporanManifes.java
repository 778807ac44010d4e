/*
 * Shows a read-only manifest report in a window, closes the open manifest on a server over HTTP,
 * and prints the local file cetakmanifes.txt. Pressing CETAK runs bacaurlparamcm, which loads six
 * manifest values from urlparamcm.par into fields. It then runs cekresparamcreatemanifest, which
 * calls closeManifesthttp only while the marker file resparamcreatemanifest.par exists.
 * closeManifesthttp sends those fields in a GET request, prints on response code "000" or "E04",
 * and deletes the marker so later clicks report the manifest as closed. The Print (Backup) menu
 * prints the same file without contacting the server. bacaurlparamcm must run before
 * closeManifesthttp, because the request is built from the fields it fills.
 */
package form;

import selraria.Login;
import selraria.cetakwin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;
import javax.swing.text.BadLocationException;

import org.json.JSONException;
import org.json.JSONObject;

import util.StringXORer;

public class FmLaporanManifes extends javax.swing.JFrame {
     /**
      * Screen size is read once, when the frame is created, and both constructors use it to centre
      * the window.
      */
     private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    
    /**
     * JSON key that printmanifes and printmanifeshttp read as an int, where 1 counts as success
     * and any other value counts as failure.
     */
    private String TAG_SUKSES = "sukses";
    /**
     * Replaced with Login.bacasetsapikey at the start of each request method, so this initial
     * value is never sent.
     */
    private String XAPIKEY = "123456";
    /**
     * Encoded key sent as the x-api-key header, rebuilt on each request from XAPIKEY and the first
     * 12 characters of Login.pasword.
     */
    private String XAPIKEYMODIF = "";
    /**
     * Set only by printmanifeshttp, because closeManifesthttp declares a local variable of the
     * same name that hides this field.
     */
    private String strURL;
    
    /**
     * Reset to empty strings at the start of closeManifesthttp, so a reply with no lines leaves
     * respcode as "" and the request is reported as not closed.
     */
    private String respcode;
    private String respmsg;
    /**
     * Read from the response and only written to standard output.
     */
    private String transref;
    
    /**
     * These six fields are filled by bacaurlparamcm from indexes 0 to 5 of urlparamcm.par and are
     * sent in that order by closeManifesthttp.
     */
    private String uniquemainagenid;
    private String manifestnumber;
    private String agenid;
    private String parentposid;
    private String officerid;
    private String sign;
    
    /** Creates new form FmLaporanManifes */
    public FmLaporanManifes() throws FileNotFoundException, IOException {
        initComponents();
        // Centres the frame using its packed size: a 1000 by 500 frame on a 1920 by 1080 screen is
        // placed at x = 960 - 500 = 460 and y = 540 - 250 = 290.
        this.setLocation(UM.width/2-this.getWidth()/2, UM.height/2-this.getHeight()/2);
        // The icon path is relative, so it is resolved against the process working directory.
        ImageIcon ico = new ImageIcon("DTU_210x150.png");
        this.setIconImage(ico.getImage());
    }

    /**
     * Same setup as the no-argument constructor, but it also takes the report text to display.
     */
    public FmLaporanManifes(String s) {
        initComponents();
        this.setLocation(UM.width/2-this.getWidth()/2, UM.height/2-this.getHeight()/2);
        ImageIcon ico = new ImageIcon("DTU_210x150.png");
        this.setIconImage(ico.getImage());
        // Must come after initComponents, because that method creates the text area.
        jTextAreaLaporan.append(s);
    }
       
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTextAreaLaporan = new javax.swing.JTextArea();
        jPanel2 = new javax.swing.JPanel();
        jButtonWin = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jMenuBar1 = new javax.swing.JMenuBar();
        jMenu1 = new javax.swing.JMenu();
        Print = new javax.swing.JMenuItem();

        // Closing the window disposes only this frame and leaves the rest of the application
        // running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 255, 255));

        jTextAreaLaporan.setColumns(20);
        jTextAreaLaporan.setFont(new java.awt.Font("Monospaced", 1, 12));
        jTextAreaLaporan.setRows(5);
        // A non-focusable area cannot receive keyboard input, so the report can be read and
        // scrolled but not typed into.
        jTextAreaLaporan.setFocusable(false);
        jScrollPane1.setViewportView(jTextAreaLaporan);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 900, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(26, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 351, Short.MAX_VALUE)
                .addContainerGap())
        );

        jPanel2.setBackground(new java.awt.Color(0, 255, 255));

        jButtonWin.setFont(new java.awt.Font("Tahoma", 1, 12));
        jButtonWin.setText("CETAK");
        jButtonWin.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonWinActionPerformed(evt);
            }
        });

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 12));
        jButton1.setText("CANCEL");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jButtonWin)
                .addGap(212, 212, 212)
                .addComponent(jButton1)
                .addGap(317, 317, 317))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonWin)
                    .addComponent(jButton1))
                .addContainerGap())
        );

        jMenu1.setText("File");

        Print.setFont(new java.awt.Font("Segoe UI", 1, 12));
        Print.setText("Print (Backup)");
        Print.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                PrintActionPerformed(evt);
            }
        });
        jMenu1.add(Print);

        jMenuBar1.add(jMenu1);

        setJMenuBar(jMenuBar1);
        jMenuBar1.getAccessibleContext().setAccessibleParent(this);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel2, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2))
        );

        // pack sets the frame to its preferred size, which the constructors then read through
        // getWidth and getHeight to centre it.
        pack();
    }

    private void PrintActionPerformed(java.awt.event.ActionEvent evt) {
            // showConfirmDialog returns 0 for Yes and 1 for No, or -1 if the dialog is closed, and
            // a -1 matches neither branch below, so nothing happens.
            int ketik = JOptionPane.showConfirmDialog(null,
            "Anda akan Print Manifes? tekan Y, Kalau tidak Tekan N",
            "Pertanyaan", JOptionPane.YES_NO_OPTION);
              
              if (ketik == 0) {
                 JOptionPane.showMessageDialog(null, "Print proses .... " );
               // Prints the already-written cetakmanifes.txt without contacting the server, so it
               // still works after the marker file has been deleted.
               cetakwin b = new cetakwin();
              
                    try {
                        b.CetakResiWin("cetakmanifes.txt");
                    } catch (BadLocationException ex) {
                        Logger.getLogger(FmLaporanManifes.class.getName()).log(Level.SEVERE, null, ex);
                    }
              }
              else if (ketik ==1) {
                  return;
              }
         
    }

    /**
     * The call order matters: if urlparamcm.par cannot be read, the IOException skips the close
     * request entirely and the dialog below is shown.
     */
    private void jButtonWinActionPerformed(java.awt.event.ActionEvent evt) {
          try {
              bacaurlparamcm();
              cekresparamcreatemanifest();
          } catch (MalformedURLException ex) {
            // MalformedURLException extends IOException, so it must be caught first, and in that
            // case it is only logged with no dialog.
            Logger.getLogger(FmLaporanManifes.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
          Logger.getLogger(FmLaporanManifes.class.getName()).log(Level.SEVERE, null, ex);
          JOptionPane.showMessageDialog(jPanel1, "File parameter manifes tidak bisa dibaca : " + ex.getMessage(), "Warning", JOptionPane.ERROR_MESSAGE);
        } catch (JSONException ex) {
          Logger.getLogger(FmLaporanManifes.class.getName()).log(Level.SEVERE, null, ex);
        } catch (BadLocationException ex) {
            Logger.getLogger(FmLaporanManifes.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Disposes only this window, leaving the marker file and the parameter fields as they are.
        this.dispose(); 
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Nimbus is used only if it is installed, and otherwise the default look and feel stays in
        // place.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
             Logger.getLogger(FmLaporanManifes.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(FmLaporanManifes.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(FmLaporanManifes.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(FmLaporanManifes.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The frame is created and shown on the Swing event thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                try {
                    new FmLaporanManifes().setVisible(true);
                } catch (FileNotFoundException ex) {
                    Logger.getLogger(FmLaporanManifes.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(FmLaporanManifes.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }

    private javax.swing.JMenuItem Print;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButtonWin;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextArea jTextAreaLaporan;

    /**
     * Sends a GET with kdagen, tgla and noman query parameters taken from Login.kodeagen,
     * panelReport.tglap and panelReport.noman, with a 20-second read timeout, and shows a dialog
     * based on the sukses value.
     */
    private void printmanifes() throws IOException, JSONException {
      BufferedReader reader = null;
      JSONObject jObj1;
      String jsonhitung;
      StringBuilder sb = new StringBuilder();

      String kdagenp = Login.kodeagen;
      String isiXML = "kdagen="  + kdagenp + "&tgla=" + panelReport.tglap + "&noman=" + panelReport.noman;
      String strURL = "http://"+Login.bacasetHost+"/gopay/login_pc/updatemanifest.php?";
      URL jSonString = new URL(strURL + isiXML );
      URLConnection conn = jSonString.openConnection();
      conn.setReadTimeout(20000);
      reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
      String line;
            // The buffered body is parsed after every line is read, so a reply that arrives as one
            // line is parsed once and produces one dialog.
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
                System.out.println(line);


                jsonhitung =  sb.toString();
                jObj1 = new JSONObject(jsonhitung);
   
                System.out.println(isiXML);

                // getInt throws JSONException if the key is missing, and the exception propagates
                // to the caller.
                int sukses = jObj1.getInt(TAG_SUKSES);
                if (sukses == 1) {

                  JOptionPane.showMessageDialog(null, "Sukses Cetak manifest",
                                           "Warning", JOptionPane.ERROR_MESSAGE);
                }   else
                {
                  JOptionPane.showMessageDialog(jPanel1, "Laporan Kosong", "Warning", JOptionPane.ERROR_MESSAGE);

                 } 
            }
   }

      /**
       * Sends an update-manifest request built from the login user, report date and manifest
       * number, with a 60-second read timeout, and reports the sukses value in a dialog.
       */
      private void printmanifeshttp() throws IOException, JSONException {
          try{       
            XAPIKEY = Login.bacasetsapikey;
            StringXORer xtr2 = new StringXORer();
            // substring(0, 12) throws if Login.pasword has fewer than 12 characters, and the
            // Throwable handler below turns that into the failure dialog.
            XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));
            BufferedReader reader = null;
            JSONObject jObj1;
            String jsonhitung;
            StringBuilder sb = new StringBuilder();

            String useridnya = Login.userLogin;
            // Fields are joined with '-' here, and whole sections are joined with '|' in the list
            // parameter, for example user u1, date d and number 7 give "u1-d-7".
            String isiXML = useridnya + "-"  + panelReport.tglap + "-" + panelReport.noman;
            strURL = "http://" + Login.bacasetHostreport+"/goarapospay/listupdatemanifest?list=updatemanifest|" + isiXML
                    + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;
            // spaces are encoded and '&' is sent as '-'
            URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));

            URLConnection conn = jSonString.openConnection();
            // The encoded key travels as a request header rather than in the URL.
            conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
            System.out.println("\nSending 'GET' request to URL : " + strURL);
            conn.setReadTimeout(60000);
            reader = new BufferedReader( new InputStreamReader(conn.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
                System.out.println(line);

                jsonhitung =  sb.toString();
                jObj1 = new JSONObject(jsonhitung);
   
                System.out.println(isiXML);

                // The value 1 shows the success dialog, and any other integer shows the failure
                // dialog.
                int sukses = jObj1.getInt(TAG_SUKSES);
                if (sukses == 1) {

                  JOptionPane.showMessageDialog(null, "Sukses Update table manifest",
                                           "Warning", JOptionPane.INFORMATION_MESSAGE);
                }   
                else
                {
                  JOptionPane.showMessageDialog(jPanel1,  "Tidak Sukses Update table manifest", "Warning", JOptionPane.ERROR_MESSAGE);
                 } 
            }
          }
          catch(Throwable t) {
            // Any failure in this method, including a network error, a JSON parse error or a short
            // password, ends here with the same message, and the exception is neither logged nor
            // rethrown.
            JOptionPane.showMessageDialog(jPanel1, "Tidak Sukses Update table manifest", "Warning", JOptionPane.ERROR_MESSAGE);
            }
   }

      /**
       * The parameter file must yield at least six entries, stored in order as uniquemainagenid,
       * manifestnumber, agenid, parentposid, officerid and sign.
       */
      private void bacaurlparamcm() throws FileNotFoundException, IOException {
          File file = param.setFile("urlparamcm.par");
          String[] hasil = param.fileRead(file);

          uniquemainagenid = hasil[0];
          manifestnumber = hasil[1];

          agenid = hasil[2];

          parentposid = hasil[3];

          officerid = hasil[4];
          sign = hasil[5];
      }

      private void cekresparamcreatemanifest() throws FileNotFoundException, IOException, MalformedURLException, JSONException, BadLocationException {
               
              
              // The presence of this file means a manifest is still open, and its absence means a
              // close has already succeeded.
              File filecmcek = new File("resparamcreatemanifest.par");
               
               if (filecmcek.exists()) {
                  closeManifesthttp();   
              }
               
               else {
                  // Without the marker, the only remaining way to print is the File menu.
                  JOptionPane.showMessageDialog(jPanel1, "Manifes Sudah tertutup, SIlahkan Klik File dan Print(Backup)", "Warning", JOptionPane.INFORMATION_MESSAGE);
              }
                 
      }

       /**
        * Removing the marker makes later CETAK clicks take the "already closed" branch in
        * cekresparamcreatemanifest.
        */
       private void deleteresparamcreatemanifest() throws FileNotFoundException, IOException {
              
             File filecmcek = new File("resparamcreatemanifest.par");
               
               if (filecmcek.exists()) {
                    File file = new File("resparamcreatemanifest.par");
                    // A failed delete is only written to standard output, which leaves the marker
                    // in place so the next click would send the close request again.
                    if(file.delete())
                    {
                      System.out.println("File "+file.getName()+" berhasil hapus param");
                    }
                    else
                    {
                      System.out.println("Tidak bisa menghapus param");
                    }
                    
              }
               
               else {
                JOptionPane.showMessageDialog(jPanel1, "Sudah tutup Manifet, silahkan buka manifes ", "Warning", JOptionPane.INFORMATION_MESSAGE);
              }
                 
      }

    /**
     * Sends the close-manifest request, reads respcode, respmsg and transref from the nested
     * "response" object, and chooses between printing with marker removal or a retry message.
     */
    private void closeManifesthttp() throws MalformedURLException, IOException, JSONException, BadLocationException {
        try {
           respcode = "";
           respmsg = "";
           XAPIKEY = Login.bacasetsapikey;
           StringXORer xtr2 = new StringXORer();
           // As in printmanifeshttp, a password shorter than 12 characters throws here and ends in
           // the catch block at the bottom of this method.
           XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));

            BufferedReader reader = null;
            StringBuilder sb = new StringBuilder();

            // Values are joined with '&', which is then sent as '-': values A, B, C, D, E and F
            // become "A&B&C&D&E&F" and go out as "A-B-C-D-E-F".
            String isiXML = uniquemainagenid+"&"+manifestnumber+"&"+agenid+"&"+
                   parentposid+"&"+officerid+"&"+sign;
            String strURL = "http://" + Login.bacasetHost + "/goaraposmlo/listclosemanifest?list=closemanifest|" + isiXML
                    + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;
            // spaces are encoded and '&' is sent as '-'
            URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
            URLConnection conn = jSonString.openConnection();
            conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
            conn.setRequestProperty("Content-type", "application/json");
            System.out.println("\nSending 'GET' request to URL : "+  strURL);
            // This call has the longest read timeout in the class, at 80 seconds.
            conn.setReadTimeout(80000);
           
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            if(reader.toString() != null ) {
                String line;
                while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
                System.out.println(line);

                System.out.println(isiXML);

                String jsonhitung = sb.toString();
                JSONObject jObj1 = new JSONObject(jsonhitung);
                    
                for (int i = 0; i < jObj1.length(); i++) {
                    // The reply must contain a "response" object with string keys respcode,
                    // respmsg and transref, and a missing key throws JSONException, which is
                    // handled by the catch at the end.
                    respcode   = jObj1.getJSONObject("response").getString("respcode");
                    respmsg   = jObj1.getJSONObject("response").getString("respmsg");
                    transref  = jObj1.getJSONObject("response").getString("transref");

                    System.out.println("respcode : "  +  respcode);
                    System.out.println("respmsg : "  +  respmsg);
                    System.out.println("transref : "  +  transref);
                   }
                }
              // "000" means the close succeeded: the code shows the result, prints, offers one
              // reprint, and then deletes the marker.
              if (respcode.equals("000"))
              {
                  
                  JOptionPane.showMessageDialog(jPanel1,  "Close Manifest Berhasil : "+ respcode + " " + respmsg, "Warning", JOptionPane.INFORMATION_MESSAGE);
                  
                  cetakwin b = new cetakwin();
                  b.CetakResiWin("cetakmanifes.txt");
                  // Only Yes (0) triggers a reprint, and the marker is deleted whatever the
                  // answer.
                  int ketik = JOptionPane.showConfirmDialog(null,
                            "Apakah Cetak Manifes berhasil?. Anda akan Print lagi? tekan Y, Kalau tidak Tekan N",
                            "Pertanyaan", JOptionPane.YES_NO_OPTION);

                      if (ketik == 0) {
                      cetakwin c = new cetakwin();
                      c.CetakResiWin("cetakmanifes.txt");
                      }
                      // If printing above throws, this line is skipped, so the marker stays and
                      // the next click sends the close request again.
                      deleteresparamcreatemanifest();            
             }
             else {
             
                 // "E04" goes through the same print, reprint and delete steps as "000", but
                 // without the result dialog.
                 if (respcode.equals("E04"))
                 {
                      cetakwin b = new cetakwin();
                      b.CetakResiWin("cetakmanifes.txt");
                      int ketik = JOptionPane.showConfirmDialog(null,
                                "Apakah Cetak Manifes berhasil?. Anda akan Print lagi? tekan Y, Kalau tidak Tekan N",
                                "Pertanyaan", JOptionPane.YES_NO_OPTION);

                          if (ketik == 0) {
                          cetakwin c = new cetakwin();
                          c.CetakResiWin("cetakmanifes.txt");
                          }
                          deleteresparamcreatemanifest();            
                 }
                 else
                 {
                      // Any other code keeps the marker file, so pressing CETAK again resends the
                      // close request with the same parameters.
                      JOptionPane.showMessageDialog(jPanel1,  "Close Manifest Tidak Berhasil, Silahkan di Ulang "+ respcode + " " + respmsg, "Warning", JOptionPane.INFORMATION_MESSAGE);
                 }
              }   
            }   
            else {
              JOptionPane.showMessageDialog(jPanel1,  "Close Manifest Tidak Berhasil (nul), Silahkan di Ulang", "Warning", JOptionPane.INFORMATION_MESSAGE);
            } 
          }
        catch(Throwable t) {
            // Every failure, including one during printing, is logged here, and because the marker
            // is deleted only on the success paths, the user can retry.
            Logger.getLogger(FmLaporanManifes.class.getName()).log(Level.SEVERE, null, t);
            JOptionPane.showMessageDialog(jPanel1, "Close Manifest Tidak Berhasil (Catch), Silahkan di Ulang ", "Warning", JOptionPane.INFORMATION_MESSAGE);
        }
    }
}
