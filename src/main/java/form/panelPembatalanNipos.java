/*
 * A Swing panel for cancelling a transaction identified by a barcode. The operator types or scans
 * the code, then confirms with the OK button or with Enter. canceltransactionISO_NIPOS then builds
 * one ISO 8583 request with jPOS, sends it over a CustomChannel and waits for a single reply. The
 * request is filled from the field text and from static session values held in Login and MainMenu,
 * so those must be set before a cancellation is tried. A reply with response code 00 is passed to
 * FungsiUpdateMenuUtama_BatalMLO; every other code, or a failed receive, only shows a message
 * dialog, and all of this runs synchronously inside the Swing listeners.
 */
package form;

import selraria.Login;
import selraria.MainMenu;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;

import util.BuatOngguh;
import util.BuatStandNumber;
import util.FungsiUpdateMenuUtama_BatalMLO;
import util.StringXORer;

public class panelPembatalanNipos extends javax.swing.JPanel {

   /**
    * Channel for the current request; a freshly opened one replaces it on each cancellation, and
    * it is disconnected once the reply has been handled.
    */
   CustomChannel soket;
   private java.awt.Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
   /**
    * Last reply received; set to null when receiving or handling the reply throws.
    */
   private ISOMsg reply_cekstatus;
   private String respcode, respmsg , transref , XAPIKEY = "123456", XAPIKEYMODIF = "" , respcodegetsheet,
           sheetnumbergetsheet, mainagenidgetsheet, sign, thblnhari;
   public static String transdocidgetsheet, uniquemainagenidgetsheet;
   /**
    * Value sent as field 47, rebuilt from isi48 on each call.
    */
   private String isi47 = "";
   /**
    * The field text with every '-' replaced by '.'; it feeds both field 47 and field 48.
    */
   private String isi48 = "";
   /**
    * Builds the components first, then asks for focus on the barcode field so that input goes
    * there first.
    */
   public panelPembatalanNipos() {
      initComponents();

      kodestatustxt.requestFocus();
   }
   /**
    * Builds, sends and answers one cancellation request for the barcode in the text field. Only
    * the exact empty string is rejected here; text made of spaces passes. Checked exceptions from
    * building, connecting or sending propagate to the caller, while anything thrown while
    * receiving or handling the reply is caught below.
    */
   private void canceltransactionISO_NIPOS()  throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
      if (("".equals(kodestatustxt.getText()))) {
         JOptionPane.showMessageDialog(null,"Nomor Resi tidak boleh kosong","Warning",JOptionPane.ERROR_MESSAGE);
         kodestatustxt.setText("");
         return;

      } else {
         
         // Fields are set in ascending order; the constant values in fields 3, 4, 18, 32, 37, 49,
         // 57, 58 and 63 are sent unchanged on every request.
         ISOMsg networkReq = new ISOMsg();

         networkReq.setMTI("0200");
                 networkReq.set(3, "192440");
                 networkReq.set(4, "0");
                 Date currentTime = new Date();
                 // Field 7 uses GMT, while fields 12, 13 and 15 below use the default time zone,
                 // so around midnight field 7 and field 13 can show different days.
                 SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
                 sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                 networkReq.set(7, sdf.format(currentTime)); //10 karakter
                 // This one stand number goes into field 11 and also, together with isi46, into
                 // the field 62 value built by BuatOngguh, so both fields come from this single
                 // call.
                 String buatstand = new BuatStandNumber().standnumber();
                 networkReq.set(11, buatstand);
                 networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
                 networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
                 // Calendar.add rolls over month and year ends, so on the last day of a month
                 // field 15 becomes the first day of the next month.
                 Calendar cal = Calendar.getInstance();
                 cal.add(Calendar.DATE, 1); //minus number would decrement the days
                 networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
                 networkReq.set(18, "5131");
                 networkReq.set(32, "000114");
                 networkReq.set(37, "000000000000");
                 // Terminal id is '000' followed by the agent code with no padding or trimming;
                 // for example, agent code 12345 gives 00012345.
                 String isi41 = "000" + "" + MainMenu.kdagen + "";
                 networkReq.set(41, isi41);
                 String isi45 = MainMenu.kdagen + ":" + MainMenu.deviceid + ":" + MainMenu.kodeaktiva;
                 // Login.pasword must hold at least 12 characters, otherwise substring throws
                 // StringIndexOutOfBoundsException, which is unchecked and is not among the
                 // exceptions the callers catch.
                 StringXORer xtr = new StringXORer();
                 // agent/device identity, XOR-encoded with the first 12 characters of the login password
                 networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
                 // Colon-separated session values; the same string is sent as field 46 and fed to
                 // BuatOngguh for field 62, so changing its format changes both fields.
                 String isi46 = MainMenu.nostruk + ":" + MainMenu.saldo + ":" + MainMenu.kdagen + ":" + MainMenu.useridagen + ":" + MainMenu.deviceid;
                 networkReq.set(46, isi46);
                 // Only '-' is rewritten; for example, AB-12-3 becomes AB.12.3, and field 47 then
                 // reads AB.12.3-MLO NIPOS-MLO NIPOS-700006-kota-<kdaccount>-1.
                 isi48 = kodestatustxt.getText().replace("-",".");
                 isi47 = "" + isi48 + "" + "-" + "MLO NIPOS" + "-" + "MLO NIPOS" + "-" + "700006" + "-" + "kota" + "-" + Login.kdaccount + "-" + "1";
                 networkReq.set(47, isi47);
                 // Field 48 joins the trimmed, rewritten barcode, today's date as yyyyMMdd and the
                 // officer code with colons, for example AB.12.3:yyyyMMdd:<kodeagen>.
                 thblnhari = new SimpleDateFormat("yyyyMMdd").format(new Date()); 
                 String officerid = Login.kodeagen;
                 String str48rpcekstatus = isi48.trim()+":"+thblnhari+":"+officerid;
                 networkReq.set(48, str48rpcekstatus.trim());
                 networkReq.set(49, "360");
                 String isi57 = "user_id&password&  CANCEL KDS   ";
                 networkReq.set(57, isi57);
                 String isi58 = "isi58a:isi58b:isi58c";
                 networkReq.set(58, isi58);
                 networkReq.set(61, MainMenu.ipadd);
                 // Reads the whole stream in 1024-byte chunks until read returns -1, then decodes
                 // the collected bytes as UTF-8 for field 62.
                 InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand,isi46);
                 ByteArrayOutputStream result = new ByteArrayOutputStream();
                 byte[] buffer = new byte[1024];
                 int length;
                 while ((length = onguh1.read(buffer))!= -1){
                    result.write(buffer,0,length);
                 }
                 String onguh = result.toString("UTF-8");
                 networkReq.set(62, onguh);
                 networkReq.set(63, "700006");
                 // A new channel is opened for each request; connect is called a second time only
                 // if the first call leaves it disconnected.
                 KonekPort kmp = new KonekPort();
                 soket = kmp.OpenChanel();
                 soket.connect();
                 if (!(soket.isConnected())) {
                    soket.connect();
                 }
                 // jPOS channels read this timeout as milliseconds, so 60000 is 60 seconds; the
                 // listener thread, and with it the UI, waits until a reply arrives or the timeout
                 // expires.
                 soket.setTimeout(60000);
                 soket.send(networkReq);
                 try {
                    // A null reply falls through with no dialog at all. If getString(39) yields
                    // null, the string switch throws NullPointerException, which the catch below
                    // reports as a timeout.
                    reply_cekstatus = soket.receive();
                           if (reply_cekstatus != null) {
                            switch (reply_cekstatus.getString(39)) {
                                    // Only code 00 changes application state: the reply is handed
                                    // to FungsiUpdateMenuUtama_BatalMLO before the response code
                                    // and the field 58 text are shown.
                                    case "00":
                                {
                                    String str63rp = reply_cekstatus.getString(63);
                                    String str48rp = reply_cekstatus.getString(48);
                                    String str57rp = reply_cekstatus.getString(57);
                                    
                                    FungsiUpdateMenuUtama_BatalMLO fum = new FungsiUpdateMenuUtama_BatalMLO(reply_cekstatus);
                                    fum.update();
                                    String str39rp = reply_cekstatus.getString(39);
                                    String str58rp = reply_cekstatus.getString(58);
                                    JOptionPane.showMessageDialog(null, "Respon ( "+str39rp+" ) "+str58rp);
                                    break;
                                }													
                                // Each listed failure code maps to a fixed message, and the field
                                // 58 text is not shown for any of them.
                                case "68":
                                JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                                break;                                                        
                                case "09":
                                JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL (09)");
                                break; 
                                case "50":
                                JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL (50)");
                                break; 
                                case "31":
                                JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (31)");
                                break;  
                                case "94":
                                JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL(94)");
                                break; 
                                case "20":
                                JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL(20)");
                                break; 
                                case "30":
                                JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL(30)");
                                break; 
                                case "70":
                                JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL(70)");
                                break; 
                                case "02":
                                JOptionPane.showMessageDialog(null, "Koneksi Putus");
                                break; 
                                case "88":
                                JOptionPane.showMessageDialog(null, "Sudah Lunas (88)");
                                break; 
                                case "12":
                                JOptionPane.showMessageDialog(null, "Respon 12 (12)");
                                break;     
                                case "15":
                                JOptionPane.showMessageDialog(null, "Respon 15 (15) ");
                                break;   
                                case "10":
                                JOptionPane.showMessageDialog(null, "Saldo tidak cukup");
                                break;  
                                case "14":
                                JOptionPane.showMessageDialog(null, "Transaksi tidak ditemukan. mohon hubungi helpdesk kami untuk mengetahui kepastian status transaksi tersebut.");
                                break;  
                                case "75":
                                JOptionPane.showMessageDialog(null, "Respon (75) No Payment");
                                break;  													
                                // Any unlisted code shows the raw code with the field 58 text; for
                                // example, code 51 with text X gives "Respon ( 51 ) X".
                                default:
                                    String str39rp = reply_cekstatus.getString(39);
                                    String str58rp = reply_cekstatus.getString(58);
                                    JOptionPane.showMessageDialog(null, "Respon ( "+str39rp+" ) "+str58rp);
                                    break;
                            }
                        }
                } catch (Throwable t) {
                    // Catching Throwable also covers anything thrown by the menu update for code
                    // 00, so those failures are reported as a timeout too.
                    reply_cekstatus = null;
                            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
                }
             // Reached after a handled reply or a caught receive failure; exceptions from connect
             // or send leave the method before this line.
             soket.disconnect();

      }  
    }

   /**
    * Lays out the panel with GroupLayout: jPanel1 holds the title and the barcode label and field,
    * jPanel2 holds the OK button, and both are stacked toward the top left of an 850 by 425 panel.
    */
   private void initComponents() {

      KotakPesan = new javax.swing.JOptionPane();
      jPanel1 = new javax.swing.JPanel();
      jLabel1 = new javax.swing.JLabel();
      jLabel5 = new javax.swing.JLabel();
      kodestatustxt = new javax.swing.JTextField();
      jPanel2 = new javax.swing.JPanel();
      jButtonOK = new javax.swing.JButton();

      setBackground(new java.awt.Color(255, 255, 255));
      setPreferredSize(new java.awt.Dimension(850, 425));

      jPanel1.setBackground(new java.awt.Color(255, 255, 255));
      jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

      jLabel1.setFont(new java.awt.Font("Tahoma", 1, 18));
      jLabel1.setText("PEMBATALAN TRANSAKSI NIPOS");

      jLabel5.setFont(new java.awt.Font("Tahoma", 1, 12));
      jLabel5.setText("BARCODE");

      kodestatustxt.setFont(new java.awt.Font("Tahoma", 1, 12));
      // Key presses handle Enter in the field, and typed keys re-case its text.
      kodestatustxt.addKeyListener(new java.awt.event.KeyAdapter() {
         public void keyPressed(java.awt.event.KeyEvent evt) {
            kodestatustxtKeyPressed(evt);
         }
         public void keyTyped(java.awt.event.KeyEvent evt) {
            kodestatustxtKeyTyped(evt);
         }
      });

      javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
      jPanel1.setLayout(jPanel1Layout);
      jPanel1Layout.setHorizontalGroup(
         jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
            .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
               .addGroup(jPanel1Layout.createSequentialGroup()
                  .addGap(63, 63, 63)
                  .addComponent(jLabel5, javax.swing.GroupLayout.PREFERRED_SIZE, 67, javax.swing.GroupLayout.PREFERRED_SIZE)
                  .addGap(29, 29, 29)
                  .addComponent(kodestatustxt))
               .addGroup(jPanel1Layout.createSequentialGroup()
                  .addContainerGap(96, Short.MAX_VALUE)
                  .addComponent(jLabel1)))
            .addGap(86, 86, 86))
      );
      jPanel1Layout.setVerticalGroup(
         jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGroup(jPanel1Layout.createSequentialGroup()
            .addGap(28, 28, 28)
            .addComponent(jLabel1)
            .addGap(33, 33, 33)
            .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
               .addComponent(jLabel5)
               .addComponent(kodestatustxt, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addContainerGap(46, Short.MAX_VALUE))
      );

      jPanel2.setBackground(new java.awt.Color(255, 255, 255));
      jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

      jButtonOK.setFont(new java.awt.Font("Tahoma", 1, 12));
      jButtonOK.setText("OK");
      // A click and Enter on the button run the same confirm-then-cancel sequence through two
      // separate handlers.
      jButtonOK.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButtonOKActionPerformed(evt);
         }
      });
      jButtonOK.addKeyListener(new java.awt.event.KeyAdapter() {
         public void keyPressed(java.awt.event.KeyEvent evt) {
            jButtonOKKeyPressed(evt);
         }
      });

      javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
      jPanel2.setLayout(jPanel2Layout);
      jPanel2Layout.setHorizontalGroup(
         jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
            .addContainerGap(281, Short.MAX_VALUE)
            .addComponent(jButtonOK, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGap(89, 89, 89))
      );
      jPanel2Layout.setVerticalGroup(
         jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGroup(jPanel2Layout.createSequentialGroup()
            .addGap(23, 23, 23)
            .addComponent(jButtonOK, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addContainerGap(23, Short.MAX_VALUE))
      );

      javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
      this.setLayout(layout);
      layout.setHorizontalGroup(
         layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGroup(layout.createSequentialGroup()
            .addContainerGap()
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
               .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
               .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addContainerGap(356, Short.MAX_VALUE))
      );
      layout.setVerticalGroup(
         layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGroup(layout.createSequentialGroup()
            .addGap(29, 29, 29)
            .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addContainerGap(155, Short.MAX_VALUE))
      );
   }

   /**
    * Enter with non-empty text switches the field to a plain 14-point black font and moves focus
    * to OK, so a second Enter goes through jButtonOKKeyPressed. Empty text only shows a warning
    * and keeps focus here.
    */
   private void kodestatustxtKeyPressed(java.awt.event.KeyEvent evt) {
      kodestatustxt.requestFocus();
      if (evt.getKeyCode()== KeyEvent.VK_ENTER){
         if (("".equals(kodestatustxt.getText()))) {
            JOptionPane.showMessageDialog(null,"Resi tidak boleh kosong","Warning",JOptionPane.ERROR_MESSAGE);
            return;
         } else {
            kodestatustxt.setForeground(Color.BLACK);
            kodestatustxt.setFont(new java.awt.Font("Tahoma", 0, 14));
            jButtonOK.requestFocus();
           
         }
      }
   }

   private void jButtonOKActionPerformed(java.awt.event.ActionEvent evt) {
   // showConfirmDialog returns 0 for YES_OPTION; choosing No or closing the dialog skips the
   // request.
   int ketik=JOptionPane.showConfirmDialog(null,"Apakah akan melalukan Pembatalan ?. Anda akan Pembatalan? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if(ketik==0){
           // The button stays disabled for the whole blocking call and is enabled again once the
           // call returns or a checked exception has been logged. All four checked exceptions are
           // logged at SEVERE and are not shown to the user.
           jButtonOK.setEnabled(false);
            try {
                canceltransactionISO_NIPOS();
            } catch (ParseException ex) {
                Logger.getLogger(panelPembatalanNipos.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ISOException ex) {
                Logger.getLogger(panelPembatalanNipos.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(panelPembatalanNipos.class.getName()).log(Level.SEVERE, null, ex);
            } catch (NoSuchAlgorithmException ex) {
                Logger.getLogger(panelPembatalanNipos.class.getName()).log(Level.SEVERE, null, ex);
            }
           jButtonOK.setEnabled(true);
        }
   }

   private void jButtonOKKeyPressed(java.awt.event.KeyEvent evt) {
         // Enter on OK asks first, as the button does; other keys do nothing
         if (evt.getKeyCode() != KeyEvent.VK_ENTER || JOptionPane.showConfirmDialog(null,"Apakah akan melalukan Pembatalan ?. Anda akan Pembatalan? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION) != 0) {
            return;
         }
         // Same disable, call, log and re-enable sequence as the click handler.
         jButtonOK.setEnabled(false);
         try {
             canceltransactionISO_NIPOS();
         } catch (ParseException ex) {
             Logger.getLogger(panelPembatalanNipos.class.getName()).log(Level.SEVERE, null, ex);
         } catch (ISOException ex) {
             Logger.getLogger(panelPembatalanNipos.class.getName()).log(Level.SEVERE, null, ex);
         } catch (IOException ex) {
             Logger.getLogger(panelPembatalanNipos.class.getName()).log(Level.SEVERE, null, ex);
         } catch (NoSuchAlgorithmException ex) {
             Logger.getLogger(panelPembatalanNipos.class.getName()).log(Level.SEVERE, null, ex);
         }
      jButtonOK.setEnabled(true);  
   }



   /**
    * Rewrites the text already in the field in upper case on every typed key.
    */
   private void kodestatustxtKeyTyped(java.awt.event.KeyEvent evt) {
      kodestatustxt.setText(kodestatustxt.getText().toUpperCase());
   }

   // Variables declaration - do not modify                     
   private javax.swing.JButton jButtonOK;
   private javax.swing.JLabel jLabel1;
   private javax.swing.JLabel jLabel5;
   private javax.swing.JPanel jPanel1;
   private javax.swing.JPanel jPanel2;
   private javax.swing.JOptionPane KotakPesan;
   /**
    * Barcode input; its text is read only when Enter is pressed or a request is built.
    */
   private javax.swing.JTextField kodestatustxt;
   // End of variables declaration  

}
