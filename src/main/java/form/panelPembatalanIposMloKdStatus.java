/*
 * A Swing panel that cancels a transaction identified by a six-character status code. The
 * constructor loads saved get-sheet values from a parameter file. After the operator confirms, the
 * handlers call canceltransactionISOKDSTATUS, which checks the input and builds a jPOS ISO 8583
 * 0200 request from that code, the loaded values and the session values held statically on Login
 * and MainMenu. It sends the request over a channel from KonekPort, waits for one reply, and shows
 * a dialog chosen by response field 39. The loaded values must exist before a send, because field
 * 48 reads them.
 */
package form;

import selraria.Login;
import selraria.MainMenu;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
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

/**
 * The panel keeps no request state between sends except the channel and the last reply; every send
 * rebuilds the whole message from the text field and the static session values.
 */
public class panelPembatalanIposMloKdStatus extends javax.swing.JPanel {
    
    /**
     * Replaced on every send by a new channel from KonekPort, then disconnected once the reply has
     * been handled.
     */
    CustomChannel soket;
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
	/**
	 * Holds the most recent reply, or null after a receive failure, so it only describes the
	 * latest attempt.
	 */
	private org.jpos.iso.ISOMsg reply_cekstatus;
	private String respcode,respmsg,transref,XAPIKEY="123456",XAPIKEYMODIF="";
        private String respcodegetsheet;
	/**
	 * Static, so every panel instance shares this value and each new panel overwrites it when its
	 * constructor reads the parameter file.
	 */
	public static String transdocidgetsheet;
	private String sheetnumbergetsheet;
	public static String uniquemainagenidgetsheet;
	private String mainagenidgetsheet;
	private String sign;
        private String  thblnhari;
        private String isi47="";
        private String isi48="";
        /**
         * Fills the get-sheet fields by array position from the parameter file, so the file's line
         * order is the contract: code, document id, sheet number, unique main id, main id.
         */
        private void bacaparamgetsheet () throws FileNotFoundException, IOException {
    		
    		
    		// The file is found and split by the param helper; this method only indexes the
    		// returned array.
    		File file = param.setFile("resparamgetsheet.par");
    		String[] hasil = param.fileRead(file);
    		
    		
    		// Indexing up to hasil[4] needs at least five entries; a shorter file throws
    		// ArrayIndexOutOfBoundsException out of the constructor.
    		respcodegetsheet = hasil[0];
    		transdocidgetsheet=hasil[1];
    		sheetnumbergetsheet=hasil[2];
    		uniquemainagenidgetsheet=hasil[3];
    		mainagenidgetsheet=hasil[4];
    	}		
        
        private void canceltransactionISOKDSTATUS()throws ParseException, ISOException,IOException, java.security.NoSuchAlgorithmException
    	{
            // The raw text is captured before validation; it is trimmed only later, when fields 47
            // and 48 are built.
            String kodestanbuatcancelauto = kodestatustxt.getText();
            // An empty field stops the send before any network work and clears the input.
            if ("".equals(kodestatustxt.getText()))
        {javax.swing.JOptionPane.showMessageDialog(jPanel1,"Nomor kode status tidak boleh kosong","Warning",javax.swing.JOptionPane.ERROR_MESSAGE);  kodestatustxt.setText(""); return ; }
        // The length check counts raw characters, spaces included, so " 12345" passes here and is
        // then sent as "12345" after the later trim.
        if (kodestatustxt.getText().length()!= 6 ) {
          JOptionPane.showMessageDialog(jPanel1, "jumlah input harus 6 digit"); kodestatustxt.setText("");
            return; 
        }
            
            	
            	ISOMsg networkReq = new ISOMsg();
            
            	// Field 4 carries a zero amount, because the request only names the transaction to
            	// cancel by its code.
            	networkReq.setMTI("0200");
                networkReq.set(3,"192400");
                networkReq.set(4, "0");
                
                Date currentTime = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
                // Field 7 is formatted in GMT, while fields 12 and 13 below use the default time
                // zone, so near midnight the two dates can differ.
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                String gmtTime2 = sdf.format(currentTime);
                networkReq.set(7, gmtTime2);
                // The same trace number goes into field 11 and into BuatOngguh for field 62, so
                // both must come from this single call.
                String buatstand = new BuatStandNumber().standnumber();
                networkReq.set(11, buatstand);
                networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
                networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
                // Field 15 is tomorrow's month and day: on the last day of December, Calendar.add
                // rolls over to the next year and the value becomes "0101".
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DATE, 1);
                networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
                networkReq.set(18, "5131");
                networkReq.set(32, "000114");
                networkReq.set(37, "000000000000");
                
                // Field 41 is the agent code with three leading zeros, for example "000" plus
                // "1234" gives "0001234".
                String isi41 = "000"+MainMenu.kdagen;
                networkReq.set(41, isi41);
                
                String isi45 = MainMenu.kdagen+":"+MainMenu.deviceid+":"+MainMenu.kodeaktiva;
                 StringXORer xtr = new StringXORer();
    		// Only the first 12 characters of the login password are used as the XOR key; a
    		// password shorter than 12 characters makes substring throw
    		// StringIndexOutOfBoundsException before anything is sent.
    		networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
                
                // Colon-joined session values; the same string is also fed to BuatOngguh, so any
                // change here changes field 62 too.
                String isi46 = MainMenu.nostruk+":"+MainMenu.saldo+":"+MainMenu.kdagen+":"+MainMenu.useridagen+":"+MainMenu.deviceid;
                 networkReq.set(46, isi46);
                
                // This trimmed code is the one value from the operator that reaches the message;
                // it appears in both fields 47 and 48.
                String isi48 = kodestanbuatcancelauto.trim();
                // Hyphen-separated description: for code "ABC123" and account "K1" this yields
                // "ABC123-MLO Batal-MLO Batal-700005-kota-K1-1".
                String isi47 =  isi48 +"-" + "MLO Batal"+ "-" +"MLO Batal"+ "-" +"700005" +"-" + "kota"+ "-" +Login.kdaccount+"-1";        
                networkReq.set(47, isi47);
                
                // Two formats of today's date in the default zone: the compact yyyyMMdd form
                // travels in field 48, and the dashed yyyy-MM-dd form goes only into the
                // signature.
                String tanggal = new SimpleDateFormat("yyyyMMdd").format(new Date());	
    		String thblnhari = new SimpleDateFormat("yyyy-MM-dd").format(new Date());	
    		String codeb2b=Login.codeb2b;
    		String key=Login.keymlo;
    		String uniquemainid=uniquemainagenidgetsheet;
    		String officerid=Login.kodeagen;
    		// trim() needs the static document id to be set, which the constructor's file read
    		// ensures before any send.
    		String transdocid=transdocidgetsheet.trim();
    		String agenid=Login.kdaccount;
    		
    		// signature: MD5 over ids, B2B code, date and MLO key
    		String onguhsign = util.SimpleMD5.MD5(uniquemainid + officerid + agenid + codeb2b+ thblnhari + key);
    		String sign = onguhsign;
				
				// Field 48 layout is uniquemainid:officerid:transdocid:agenid:code:date:sign; the
				// signature covers neither the document id nor the status code.
				String str48rpcekstatus = uniquemainid + ":" + officerid + ":" + transdocid
						+ ":" + agenid + ":" + isi48 + ":"
						+ tanggal + ":" + sign;	
    		
    		networkReq.set(48,str48rpcekstatus);
    		
    		networkReq.set(49, "360");
    		
    		// Fields 57 and 58 carry fixed text markers for the cancel request; they do not vary
    		// with the input.
    		String isi57 = "user_id&password&  CANCEL KDS   ";
                networkReq.set(57, isi57);
                
                String isi58 = "isi58a:isi58b:CANCELKDSTATUS";
                networkReq.set(58, isi58);

                // Field 61 carries the client IP address recorded on MainMenu.
                networkReq.set(61, MainMenu.ipadd);
        
                // The BuatOngguh stream is read fully and decoded as UTF-8 to form the text of
                // field 62.
                InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand,  isi46);
        
                ByteArrayOutputStream result = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int length;
                // Reads in 1024-byte chunks until read returns -1, so a stream of any length is
                // collected whole before decoding.
                while ((length = onguh1.read(buffer)) != -1) {
                    result.write(buffer, 0, length);
                }

                String onguh = result.toString("UTF-8");
                networkReq.set(62, onguh);
                
                networkReq.set(63, "700005");
                
                // A new channel is opened for each request; connect, timeout and send happen
                // outside the try, so their IOException or ISOException propagates to the button
                // handler and is logged there.
                KonekPort kmp = new KonekPort();

                this.soket = kmp.OpenChanel();
                this.soket.connect();
                // A second connect is tried once if the first did not leave the channel connected.
                if (!this.soket.isConnected()) soket.connect();
                // The timeout is 50000 ms, so a silent host blocks this call for up to 50 seconds
                // before receive fails.
                this.soket.setTimeout(50000);
                this.soket.send(networkReq);
        try
        {
            reply_cekstatus= this.soket.receive();
        // A null reply shows no dialog at all and goes straight to disconnect.
        if (null != reply_cekstatus) {
              String str39rp = reply_cekstatus.getString(39);
              
              String str63rp = reply_cekstatus.getString(63);
              // If the reply has no field 39, getString returns null and the switch throws
              // NullPointerException, which the catch below reports as a timeout.
              switch (str39rp) {
                case "00":
                 
                  String str57rp = reply_cekstatus.getString(57);
                  // On success, the reply is handed to FungsiUpdateMenuUtama_BatalMLO to update
                  // the main menu before field 58 is shown; an exception from update also lands in
                  // the catch below.
                  FungsiUpdateMenuUtama_BatalMLO fum = new FungsiUpdateMenuUtama_BatalMLO(reply_cekstatus);
                  fum.update();
                  
                  String str58rp = reply_cekstatus.getString(58);
                  JOptionPane.showMessageDialog(null, "Respon ( "+str39rp+" ) "+str58rp);
                  break;
                case "50":
                  JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL (50)");
                  break;
                case "68":
                  JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                  
                  break;
                case "09":
                  JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL (09)");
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
                case "10":
                  JOptionPane.showMessageDialog(null, "Saldo tidak cukup");
                   break;
                case "14":
                  JOptionPane.showMessageDialog(null, "Transaksi tidak ditemukan. mohon hubungi helpdesk kami untuk mengetahui kepastian status transaksi tersebut.");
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
                case "75":
                  JOptionPane.showMessageDialog(null, "Respon (75) No Payment");
                  break;
                // Any code not listed shows the raw code next to the host's field 58 text, so new
                // host codes still give the operator a message.
                default:
                    String str58rp2 = reply_cekstatus.getString(58);
		    JOptionPane.showMessageDialog(null, "Respon ( "+str39rp+" ) "+str58rp2);
                    break;
                
              }
            }
        }
        catch(Throwable err)
        {
        	// Every failure after the send ends here, whether a receive timeout, a missing field
        	// or an update error, and each one shows the same timeout message.
        	reply_cekstatus = null;
        	JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
        }
        // Runs after both the handled reply and the catch path; it is not reached when the send
        // itself threw.
        this.soket.disconnect();  
    	}
    

    /**
     * Creates new form panelPembatalanIposMloKdStatus
     */
    
    
    public panelPembatalanIposMloKdStatus() throws FileNotFoundException, IOException {
        // Components must exist before the text field can take focus and before the parameter file
        // is read.
        initComponents();
        
        kodestatustxt.requestFocus();
        // An IOException from the parameter file escapes the constructor, so the panel is never
        // created when the file cannot be read.
        bacaparamgetsheet();
        
    }
    

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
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

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setText("PEMBATALAN TRANSAKSI");

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel5.setText("CN / KODE STATUS");

        kodestatustxt.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // Enter in the code field moves focus to OK instead of sending, so a send always goes
        // through the confirmation dialog.
        kodestatustxt.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                kodestatustxtKeyPressed(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(73, 73, 73)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 241, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(jLabel5)
                        .addGap(19, 19, 19)
                        .addComponent(kodestatustxt, javax.swing.GroupLayout.PREFERRED_SIZE, 154, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(94, 94, 94))))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(19, 19, 19)
                .addComponent(jLabel1)
                .addGap(28, 28, 28)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(kodestatustxt, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5))
                .addContainerGap(24, Short.MAX_VALUE))
        );

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        jButtonOK.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonOK.setText("OK");
        // A mouse click and Enter on the focused button both start the same confirm-then-cancel
        // sequence.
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
                .addContainerGap(252, Short.MAX_VALUE)
                .addComponent(jButtonOK, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(69, 69, 69))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jButtonOK, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 433, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(405, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(19, 19, 19)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 221, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Enter here checks only for an empty field; the six-character rule is enforced later, when
     * the cancel request is built.
     */
    private void kodestatustxtKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_kodestatustxtKeyPressed
        kodestatustxt.requestFocus();
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            if("".equals(kodestatustxt.getText()))
            {javax.swing.JOptionPane.showMessageDialog(null,"Resi tidak boleh kosong","Warning",javax.swing.JOptionPane.ERROR_MESSAGE);return ;
            }else{
                kodestatustxt.setForeground(Color.BLACK);
                kodestatustxt.setFont( new Font( "Tahoma", Font.PLAIN, 14 ) );
                // Focus moves to OK so that a second Enter triggers the confirmation through
                // jButtonOKKeyPressed.
                jButtonOK.requestFocus();
            }
            
        }
    }//GEN-LAST:event_kodestatustxtKeyPressed

    /**
     * Runs on the event dispatch thread, so the window stays unresponsive during the network call,
     * up to the 50-second receive timeout.
     */
    private void jButtonOKActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonOKActionPerformed
        int ketik = JOptionPane.showConfirmDialog(null,"Apakah akan melalukan Pembatalan ?. Anda akan Pembatalan? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {
            // Disabling the button during the call stops a second click from starting a parallel
            // cancellation.
            jButtonOK.setEnabled(false);
            try {
                canceltransactionISOKDSTATUS();
            } catch (ParseException ex) {
                Logger.getLogger(panelPembatalanIposMloKdStatus.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ISOException ex) {
                Logger.getLogger(panelPembatalanIposMloKdStatus.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(panelPembatalanIposMloKdStatus.class.getName()).log(Level.SEVERE, null, ex);
            } catch (NoSuchAlgorithmException ex) {
                Logger.getLogger(panelPembatalanIposMloKdStatus.class.getName()).log(Level.SEVERE, null, ex);
            }
            // The button is enabled again after the call returns or after a checked exception is
            // logged.
            jButtonOK.setEnabled(true);
        }}//GEN-LAST:event_jButtonOKActionPerformed

    private void jButtonOKKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButtonOKKeyPressed
        // Enter on OK asks first, as the button does; other keys do nothing
        if (evt.getKeyCode() != KeyEvent.VK_ENTER || JOptionPane.showConfirmDialog(null,"Apakah akan melalukan Pembatalan ?. Anda akan Pembatalan? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }
        // Same disable, call and re-enable sequence as the button's action handler, so both paths
        // behave alike.
        jButtonOK.setEnabled(false);
        try {
            canceltransactionISOKDSTATUS();
        } catch (ParseException ex) {
            Logger.getLogger(panelPembatalanIposMloKdStatus.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ISOException ex) {
            Logger.getLogger(panelPembatalanIposMloKdStatus.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(panelPembatalanIposMloKdStatus.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(panelPembatalanIposMloKdStatus.class.getName()).log(Level.SEVERE, null, ex);
        }
        jButtonOK.setEnabled(true);
    }//GEN-LAST:event_jButtonOKKeyPressed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField kodestatustxt;
    private javax.swing.JOptionPane KotakPesan;
    private javax.swing.JButton jButtonOK;
    private javax.swing.JLabel jLabel1;
    
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    // End of variables declaration//GEN-END:variables
}
