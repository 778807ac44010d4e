/*
 * Runs the login screen of a desktop payment client. At construction it makes sure an
 * activation-code file and a parameter file exist and reads them, and it picks server addresses
 * from a host selector. It also probes the network, reads a hardware id, and starts a short
 * countdown that opens and closes one socket connection to mark the system ready. A login sends an
 * ISO 8583 0200 request through a jPOS channel with XOR-encoded credentials. On response code "00"
 * the decoded reply fields fill the public static fields and UserSession, and MainMenu opens
 * according to the level returned. main takes an exclusive file lock so that one instance runs at
 * a time, and a shutdown hook releases that lock.
 */
package selraria;

import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.timer.Timer;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import kon.CustomChannel;
import kon.KonekPort;

import org.apache.http.Consts;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;
import org.json.JSONException;
import org.json.JSONObject;

import form.param;

import util.BuatOngguh;
import util.BuatStandNumber;
import util.Hardware;
import util.MaxDokumen;
import util.SimpleMD5;
import util.StringXORer;
import util.UserSession;
import util.getDefaultPrinter;

/**
 * The frame is undecorated and exits the JVM on close. The hand-over to MainMenu therefore uses
 * dispose() rather than a window close.
 */
public class Login extends javax.swing.JFrame { 
        /**
         * Static because main and the static ShutdownHook both reach these three. The lock file,
         * its channel and the lock taken in main are released together by unlockFile.
         */
        private static File f;  
        private static FileChannel channel;  
        /**
         * Stays null when tryLock finds the file already locked by another process, and main then
         * refuses to start.
         */
        private static FileLock lock; 
	/**
	 * Set to the level (1 to 4) before MainMenu opens after an ISO login. kirimlogin sets it to
	 * the numeric result field in its known failure branches.
	 */
	public static int kondisiLogin=0; 
        /**
         * Holds the raw body of the last kirimlogin response. The static jObj1 is shadowed there
         * by a local of the same name, so the static field stays null.
         */
        static JSONObject jObj1 = null;
        static String json2 = "";
        /**
         * kirimlogin declares locals named berhasil and jawab, so these two constants are not the
         * values it reads from the JSON.
         */
        private static final int berhasil = 0;
        public static final String jawab = "";
        /**
         * JSON keys that kirimlogin reads with getInt/getString. A response missing any of them
         * makes that call throw JSONException.
         */
        private static final String TAG_BERHASIL = "berhasil";
        public static final String TAG_PESAN = "tampilkan_pesan";
        public static final String TAG_PENGUMUMAN = "pengumuman";
        public static final String TAG_NOMINAL = "nominal";
        public static final String TAG_KODEAGEN ="kdagent";
        public static final String TAG_KODEDEVICE = "deviceid";
        /**
         * Filled by kirimloginiso from the decoded reply only when the response code is "00";
         * until then each stays empty.
         */
        public static String userLogin = "";
        /**
         * After a successful ISO login this holds the MD5 text of the typed password, not the
         * password itself.
         */
        public static String pasword = "";
        /**
         * kirimlogin sets this to Hardware.getSerialNumber(), while kirimloginiso sets it to
         * Machineid. The value therefore depends on which login path ran last.
         */
        public static String deviceid= "";
        public static String pengumuman ="";
        public static String info57 ="";
        public static String level = "";
        public static String versiapp="";
        public static String nominal="";
        public static String kodeagen ="";
        public static String nostruk ="";
        public static String lkotaorigin ="";
        public static String lkdkotaorigin ="";
        public static String lkdstation ="";
        public static String kodeaktivasi ="";
        public static String namaagen ="";
        public static String kdaccount ="";
        public static String indikator;
        /**
         * Screen size, read once, used by the constructor to centre the frame.
         */
        private Dimension UM  = Toolkit.getDefaultToolkit( ).getScreenSize();
	/**
	 * soket is created by konek and reused by kirimloginiso, kirimsignon and the exit button.
	 * reply holds the last message received on it.
	 */
	CustomChannel soket; ISOMsg reply; Timer timer;
        /**
         * First entry of mpaymen.par. It is shown as the label of bkdaktivasi, and that label is
         * what gets sent as the activation code.
         */
        private String bacasetkdaktivasi = "";
        /**
         * Derived in bacaparameter from the selector in bacasetHost1: main host with port 40002,
         * report host with port 40003, and the bare host name.
         */
        public static String bacasetHost ="";
        public static String bacasetHostreport ="";
        public static String bacasetHostsoc ="";
        /**
         * Entries 1 to 7 of param.par in file order: printer type, then the values saved as
         * skirim, svolume, codval, Dmanifest, the phone-credit fee and papifund.
         */
        public static String bacasetprinter="";
        public static String bacasetskirim="";
        public static String bacasetsvolume="";
        public static String bacasetcodvalue="";
        public static String bacasetdmanifest="";
        /**
         * Kept as the text "0" whenever the fee line in param.par is empty.
         */
        public static String biayapulsahp = "0";
        public static String bacasetpapifund = "";
        public static String bacasetsapikey="123456";
        public static String bacaexternalid="";        
        /**
         * Drives tampilkanWaktuMundurLogin; it is cancelled after the single connection attempt.
         */
        private final java.util.Timer timer2;
        /**
         * Set only when cekkoneksilink reaches the network. It is the drive-D disk serial, or
         * Hardware.getSerialNumber() when that comes back empty, and it travels inside field 46
         * and into deviceid.
         */
        private String Machineid;
        /**
         * Ippadd is InetAddress.toString() of the local host, which has the form
         * "hostname/address". That whole string goes into field 61.
         */
        public InetAddress IPaddress;
        public static String Ippadd;
        /**
         * First line of param.par. Selector values "1", "2" and "11" choose fixed hosts; any other
         * value, including the empty default, selects the local machine.
         */
        public static String bacasetHost1;
        private final getDefaultPrinter printerDefault;
        private String periode;
	/**
	 * Product codes chosen from the routing label kjalurpln after a successful login. They stay at
	 * their previous values when the label is none of the three known names.
	 */
	public static String ppost ="";
	public static String pprep =""; 
	public static String pnontag="";
        /**
         * Routing label taken from part 11 of the decoded field 46.
         */
        private String kjalurpln;
        /**
         * Process id of this JVM from getPID. simpanpid writes it to parampid.par.
         */
        private long pidnumber;
        /**
         * Parts 0 to 5 of the decoded field 58 fill the six fields from codeb2b through
         * Kode_produk.
         */
        public static String codeb2b ="";
	public static String keymlo ="";
        public static String mainagenid ="";
	public static String Bagian_asal ="";
	public static String Bagian_tujuan ="";
	public static String Kode_produk ="";
	/**
	 * Filled from parts 12, 13 and 14 of the decoded field 46. status must read AKTIF (after
	 * trimming) for the login to proceed.
	 */
	public static String locationid ="";
	public static String tgl_editing ="";
	public static String status ="";
	public static String tipeagen ="";
    /**
     * Creates new form Login
     * @throws org.jpos.iso.ISOException
     * @throws java.io.IOException
     * @throws java.text.ParseException
     * @throws java.security.NoSuchAlgorithmException
     * @throws java.lang.InterruptedException
     */
    public Login() throws ISOException, IOException, ParseException, NoSuchAlgorithmException, InterruptedException {
        // Must run first, because every later step touches components such as txtuserid, labelhd
        // and bkdaktivasi.
        initComponents();
        // Centres the frame; pack() in initComponents has already fixed its size. For example, a
        // 1366x768 screen and a 400x300 frame give the position (483, 234).
        this.setLocation(UM.width/2-this.getWidth()/2,UM.height/2-this.getHeight()/2);
        this.txtuserid.requestFocus();                
        ImageIcon ico=new ImageIcon("DTU_210x150.png");  
        this.setIconImage(ico.getImage()); 
        // Builds the small caption from the version label, so "1.00" becomes "ara.1.00".
        label_arabawa.setText("ara."+labelversi.getText());
        // Must run before bacakdaksi, because bacakdaksi reads mpaymen.par, which this call
        // creates on the first run.
        buatfilekdaksi();
        bacakdaksi();
        bacaparameter();
        // Also sets Machineid and labelhd. If the probe fails, labelhd stays empty and both login
        // handlers refuse to proceed.
        cekkoneksilink(); 
        timer2 = new java.util.Timer();
        // The task runs every 20 ms and counts detik down from 10. Runs 1 to 10 (at 0 to 180 ms)
        // only decrement, and the 11th run, at about 200 ms, calls konek on the timer thread and
        // then cancels the timer.
        timer2.schedule(new tampilkanWaktuMundurLogin(), 0, 20);
        // Field 61 of every login request uses the string form of this address.
        IPaddress =InetAddress.getLocalHost();
        Ippadd = String.valueOf(IPaddress);
        printerDefault = new getDefaultPrinter();             
        String batchFilePath = "d:\\dtupay";
         // Runs printer.bat through cmd from the fixed dtupay folder on drive D. waitFor blocks
         // construction until the batch exits, and its InterruptedException is passed to the
         // caller.
         Process p = Runtime.getRuntime().exec("cmd /c  " + batchFilePath+"\\printer.bat"); 
        p.waitFor();
        pidnumber =getPID(); 
        // Copies the date text shown on label_tgl into the shared static field.
        tgl_editing =label_tgl.getText();
    }
    /**
     * Reads param.par by position and expects at least eight entries, since hasil2[7] is read
     * unconditionally. When the file is missing it writes an eight-line default file and calls
     * itself once to read it back.
     */
    private void bacaparameter() throws FileNotFoundException, IOException{
        File filecmcek = new File("param.par"); 
        if(filecmcek.exists()){
            File file1 = param.setFile("param.par");
            String[] hasil2 = param.fileRead(file1);                
            bacasetHost1 =hasil2[0];
            bacasetprinter =hasil2[1];
            bacasetskirim =hasil2[2];
            bacasetsvolume =hasil2[3];
            bacasetcodvalue =hasil2[4];
            bacasetdmanifest = hasil2[5];
            String biayapulsahpnya =hasil2[6];
            // An empty fee line falls back to "0", so later code that reads biayapulsahp never
            // sees an empty fee.
            if("".equals(biayapulsahpnya)){
            biayapulsahp ="0";
            }else{
              biayapulsahp =biayapulsahpnya;   
            }
            bacasetpapifund =hasil2[7];
            // Selectors "1" and "2" give the same remote host, "11" gives a private-network host,
            // and everything else uses the local machine. Each choice sets the main port 40002,
            // the report port 40003 and the bare host.
            if (bacasetHost1.equals("1")){                  
                bacasetHost ="203.0.113.10:40002"; 
                bacasetHostreport ="203.0.113.10:40003";
                bacasetHostsoc="203.0.113.10";                
            }else if (bacasetHost1.equals("2")){
                bacasetHost ="203.0.113.10:40002"; 
                bacasetHostreport ="203.0.113.10:40003";
                bacasetHostsoc="203.0.113.10";             
            }else if (bacasetHost1.equals("11")){
                bacasetHost ="192.168.101.15:40002"; 
                bacasetHostreport ="192.168.101.15:40003";
                bacasetHostsoc="192.168.101.15";                
            }else{
                bacasetHost ="localhost:40002"; 
                bacasetHostreport ="localhost:40003"; 
                bacasetHostsoc="localhost";             
            }                                 
        }else{
            //default parameter 
            String iphost ="";
            String printer ="Dotmatrix";
            String skirim ="5";
            String svolume ="2";
            String codval ="0";
            String Dmanifest="";
            String biayapulsahp ="0";
            String papifund = "";            
            String judulfile = "param";            
            File log = new File(judulfile + ".par");
            log.createNewFile();
            // FileWriter with append false truncates the file. The line order below must match the
            // indexes read in the branch above.
            PrintWriter out = new PrintWriter(new FileWriter(log, false));
            out.append(iphost).println();
            out.append(printer).println();
            out.append(skirim).println();
            out.append(svolume).println();
            out.append(codval).println();
            out.append(Dmanifest).println();
            out.append(biayapulsahp).println();
            out.append(papifund).println();
            out.close();            
            // The recursion ends because param.par now exists, so the second call takes the
            // reading branch.
            bacaparameter();
        }
     }
     
    /**
     * Installs MaxDokumen(12) as the document of the user-id field. It then shows the first entry
     * of mpaymen.par as the label of the activation-code button, which is where kirimloginiso
     * later reads the code from.
     */
    private void bacakdaksi() throws FileNotFoundException, IOException{
        MaxDokumen isikiriman12 = new MaxDokumen(12);
        this.txtuserid.setDocument(isikiriman12);
        File file = param.setFile("mpaymen.par");
        String[] hasil = param.fileRead(file);
        bacasetkdaktivasi =hasil[0];  
        this.bkdaktivasi.setLabel(bacasetkdaktivasi);     
     
        }
    /**
     * Creates mpaymen.par only when it is absent, so the code stays the same across runs. The code
     * is the first 10 characters of the MD5 text of the time pattern hhmmssDDMM. In
     * SimpleDateFormat, hh is the 12-hour clock and DD is the day of the year: 14:05:09 on day 45
     * in February gives "0205094502".
     */
    private void buatfilekdaksi() throws NoSuchAlgorithmException, UnsupportedEncodingException{
        String datestand = new SimpleDateFormat("hhmmssDDMM").format(new Date());
        String setkdaktiv =SimpleMD5.MD5(datestand);
            String judulfile = "mpaymen";            
            File log = new File(judulfile + ".par");
            try {
                if (!log.exists()) {
                    // The dialog appears before the file is written. An IOException during the
                    // write is swallowed, with no message beyond this one.
                    JOptionPane.showMessageDialog(null,"Berhasil membuat KODE AKTIVASI");                    
                        log.createNewFile();
			    PrintWriter out = new PrintWriter(new FileWriter(log, false));
			    out.append(setkdaktiv.substring(0, 10)).println();
			    out.close();   
                }               
            }catch (IOException e) {}           
            }                 
        /**
         * Readiness check against the ISO server: it opens a channel through KonekPort with a
         * 60-second timeout, tries connect a second time if the first did not connect, sets the
         * readiness label and disconnects. If connect throws, the label keeps "SYSTEM NOT READY"
         * and the exception goes to the timer task.
         */
        private void konek() throws ISOException, IOException, ParseException {
            KonekPort kmp = new KonekPort();
            soket = kmp.OpenChanel();
            soket.setTimeout(60000);
            soket.connect();    
             if(!soket.isConnected()){
                soket.connect();    
            }
            // The exact text "SYSTEM READY" is what both login handlers compare against, so
            // changing it here changes whether login can be sent.
            labelsystem.setText("SYSTEM READY");
            soket.disconnect();
		}
        /**
         * Delays the readiness check by about ten timer periods after the frame is built. detik
         * belongs to this one task instance.
         */
        class tampilkanWaktuMundurLogin extends java.util.TimerTask{ 
            int detik=10;
             @Override
            public void run() {
                if(detik>0)
                    detik--;
                else {
                    try {
                        konek();
                    } catch (ISOException ex) {
                        Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                    } catch (IOException ex) {
                        Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                    } catch (ParseException ex) {
                        Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    // Runs after the catch blocks too, so a failed konek is logged and never
                    // retried by this timer.
                    timer2.cancel();                       
                    }                    
                 }                
            }
        /**
         * Treats a successful HTTP connection to a public site as proof of network access. A read
         * timeout of 5 seconds is set, but no connect timeout. Any exception, including one from
         * the Hardware calls, leaves labelconnect at "NOT CONNECTED YET" and labelhd empty.
         */
        private void cekkoneksilink(){  
            try {
                URL url = new URL("http://google.co.id");
                URLConnection conn = url.openConnection();
                conn.setReadTimeout(5000);
                conn.connect();
                    //true connection
                    labelconnect.setText("CONNECTED");
                    Machineid =Hardware.getSerialHarddisk("d");
                    // An empty drive-D serial falls back to Hardware.getSerialNumber(), so
                    // Machineid and labelhd carry the same value in both branches.
                    if(Machineid.length() == 0){
                        Machineid =Hardware.getSerialNumber();
                       labelhd.setText(Machineid);
                    }else{
                        labelhd.setText(Hardware.getSerialHarddisk("d"));
                    }

                }
            catch (Exception e) {
                //false connection.
                labelconnect.setText("NOT CONNECTED YET");
               }
             }
        /**
         * Resolves the readiness label text as a host name and shows the address in a dialog. An
         * UnknownHostException is ignored and shows nothing.
         */
        private void cekhost(){
           try {
                String strIPAddress = InetAddress.getByName(labelsystem.getText())
                                                 .getHostAddress();
                JOptionPane.showMessageDialog(null,"Alamat IP dari '" + labelsystem.getText() + "' =" + strIPAddress);
               } catch (UnknownHostException ex) {
                    
                }    
        }
    
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        kotakpesan = new javax.swing.JOptionPane();
        panel4 = new java.awt.Panel();
        panel3 = new java.awt.Panel();
        label3 = new java.awt.Label();
        label4 = new java.awt.Label();
        label5 = new java.awt.Label();
        buttonok = new java.awt.Button();
        button2 = new java.awt.Button();
        buttonsetting = new java.awt.Button();
        jtxtpswd = new javax.swing.JPasswordField();
        buttonUpdate = new java.awt.Button();
        txtuserid = new javax.swing.JTextField();
        bkdaktivasi = new javax.swing.JButton();
        label_arabawa = new java.awt.Label();
        panel1 = new java.awt.Panel();
        labelconnect = new java.awt.Label();
        labelsystem = new java.awt.Label();
        labelhd = new java.awt.Label();
        panel5 = new java.awt.Panel();
        label1 = new java.awt.Label();
        label2 = new java.awt.Label();
        labelversi = new java.awt.Label();
        label_tgl = new java.awt.Label();

        // With EXIT_ON_CLOSE the JVM ends when this window is closed by the window system. Since
        // the frame is undecorated, the KELUAR button is the visible way to leave it.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setBackground(new java.awt.Color(255, 255, 255));
        setUndecorated(true);
        setResizable(false);

        panel4.setBackground(new java.awt.Color(255, 255, 255));
        // Any focus gain on the outer panel is redirected to the user-id field.
        panel4.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                panel4FocusGained(evt);
            }
        });

        panel3.setBackground(new java.awt.Color(0, 204, 204));

        label3.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        label3.setForeground(new java.awt.Color(0, 0, 0));
        label3.setText("KD_AKTIVASI");

        label4.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        label4.setForeground(new java.awt.Color(0, 0, 0));
        label4.setText("USER-ID");

        label5.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        label5.setForeground(new java.awt.Color(0, 0, 0));
        label5.setText("PASSWORD");

        buttonok.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        buttonok.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        buttonok.setLabel("OK");
        // Login can start from a click (buttonokActionPerformed) or from Enter while the button
        // has focus (buttonokKeyPressed). Both run the same checks before kirimloginiso.
        buttonok.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonokActionPerformed(evt);
            }
        });
        buttonok.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                buttonokKeyPressed(evt);
            }
        });

        button2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        button2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        button2.setLabel("KELUAR");
        button2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                button2ActionPerformed(evt);
            }
        });

        buttonsetting.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        buttonsetting.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        buttonsetting.setLabel("SETTING PARAMETER");
        buttonsetting.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonsettingActionPerformed(evt);
            }
        });

        jtxtpswd.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jtxtpswd.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jtxtpswd.setBorder(javax.swing.BorderFactory.createCompoundBorder());
        // Enter in the password field only moves focus to OK, so a second Enter is what submits.
        jtxtpswd.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jtxtpswdKeyPressed(evt);
            }
        });

        buttonUpdate.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        buttonUpdate.setLabel("UPDATE APLIKASI");
        buttonUpdate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonUpdateActionPerformed(evt);
            }
        });

        txtuserid.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        txtuserid.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtuserid.setBorder(javax.swing.BorderFactory.createCompoundBorder());
        // Enter in the user-id field moves focus to the password field, giving the order user id,
        // password, OK.
        txtuserid.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtuseridKeyPressed(evt);
            }
        });

        bkdaktivasi.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // This button has no listener; it serves only to display the activation code in its label.
        bkdaktivasi.setBorder(javax.swing.BorderFactory.createCompoundBorder());

        label_arabawa.setAlignment(java.awt.Label.CENTER);
        label_arabawa.setForeground(new java.awt.Color(255, 255, 255));
        label_arabawa.setName(""); // NOI18N

        javax.swing.GroupLayout panel3Layout = new javax.swing.GroupLayout(panel3);
        panel3.setLayout(panel3Layout);
        // Horizontal layout: the three captions sit in a left column next to 200-pixel input rows,
        // with the four buttons in two 150-pixel-wide columns below.
        panel3Layout.setHorizontalGroup(
            panel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel3Layout.createSequentialGroup()
                .addGroup(panel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(panel3Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(panel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(panel3Layout.createSequentialGroup()
                                .addComponent(label3, javax.swing.GroupLayout.DEFAULT_SIZE, 112, Short.MAX_VALUE)
                                .addGap(30, 30, 30))
                            .addGroup(panel3Layout.createSequentialGroup()
                                .addComponent(label4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED))
                            .addGroup(panel3Layout.createSequentialGroup()
                                .addComponent(label5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGap(42, 42, 42)))
                        .addGroup(panel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(txtuserid, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(bkdaktivasi, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jtxtpswd, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(panel3Layout.createSequentialGroup()
                        .addGroup(panel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(panel3Layout.createSequentialGroup()
                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(label_arabawa, javax.swing.GroupLayout.PREFERRED_SIZE, 48, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(112, 112, 112))
                            .addGroup(panel3Layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addGroup(panel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(buttonok, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(buttonsetting, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)))
                        .addGroup(panel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(button2, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(buttonUpdate, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addGap(10, 10, 10))
        );
        // Vertical layout: three 25-pixel input rows, then two rows of 30-pixel buttons, with the
        // caption label at the bottom.
        panel3Layout.setVerticalGroup(
            panel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(panel3Layout.createSequentialGroup()
                        .addComponent(bkdaktivasi, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txtuserid, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jtxtpswd, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(panel3Layout.createSequentialGroup()
                        .addComponent(label3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(label4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(label5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(panel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(buttonok, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(button2, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(buttonUpdate, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(buttonsetting, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(label_arabawa, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        label_arabawa.getAccessibleContext().setAccessibleName("dtu.v1.00");

        panel1.setBackground(new java.awt.Color(0, 204, 204));
        panel1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));

        labelconnect.setAlignment(java.awt.Label.CENTER);
        labelconnect.setBackground(new java.awt.Color(255, 255, 255));
        labelconnect.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // These start texts are compared by value elsewhere. labelsystem only becomes "SYSTEM
        // READY" when konek or kirimsignon succeeds.
        labelconnect.setText("NOT CONNECTED YET");

        labelsystem.setAlignment(java.awt.Label.CENTER);
        labelsystem.setBackground(new java.awt.Color(255, 255, 255));
        labelsystem.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        labelsystem.setText("SYSTEM NOT READY");

        // Left empty here. An empty labelhd is how the login handlers detect that no hardware id
        // was read.
        labelhd.setAlignment(java.awt.Label.CENTER);
        labelhd.setBackground(new java.awt.Color(255, 255, 255));
        labelhd.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        javax.swing.GroupLayout panel1Layout = new javax.swing.GroupLayout(panel1);
        panel1.setLayout(panel1Layout);
        panel1Layout.setHorizontalGroup(
            panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(labelhd, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addComponent(labelconnect, javax.swing.GroupLayout.PREFERRED_SIZE, 145, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(25, 25, 25)
                        .addComponent(labelsystem, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
        );
        panel1Layout.setVerticalGroup(
            panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(labelconnect, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelsystem, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(labelhd, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        labelhd.getAccessibleContext().setAccessibleDescription("");

        panel5.setBackground(new java.awt.Color(0, 204, 204));

        label1.setAlignment(java.awt.Label.CENTER);
        label1.setBackground(new java.awt.Color(0, 204, 204));
        label1.setFont(new java.awt.Font("Calibri", 1, 24)); // NOI18N
        label1.setForeground(new java.awt.Color(0, 0, 0));
        label1.setPreferredSize(new java.awt.Dimension(47, 30));
        label1.setText("MAJU KARYA SEJAHTERA");

        label2.setAlignment(java.awt.Label.CENTER);
        label2.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label2.setForeground(new java.awt.Color(0, 0, 0));
        label2.setText("Ver.");

        labelversi.setAlignment(java.awt.Label.CENTER);
        labelversi.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labelversi.setForeground(new java.awt.Color(0, 0, 0));
        // This text is the client version. kirimloginiso sends its first four characters, and the
        // version returned by the server must equal it exactly.
        labelversi.setText("1.00");

        label_tgl.setAlignment(java.awt.Label.CENTER);
        label_tgl.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label_tgl.setForeground(new java.awt.Color(0, 0, 0));
        label_tgl.setName(""); // NOI18N
        // Copied into tgl_editing at the end of the constructor.
        label_tgl.setText("10Nov2022");

        javax.swing.GroupLayout panel5Layout = new javax.swing.GroupLayout(panel5);
        panel5.setLayout(panel5Layout);
        panel5Layout.setHorizontalGroup(
            panel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, panel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(label1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, panel5Layout.createSequentialGroup()
                .addContainerGap(128, Short.MAX_VALUE)
                .addComponent(label2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(labelversi, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(47, 47, 47)
                .addComponent(label_tgl, javax.swing.GroupLayout.PREFERRED_SIZE, 76, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(46, 46, 46))
        );
        panel5Layout.setVerticalGroup(
            panel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(label1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(panel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(panel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                        .addComponent(label2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(labelversi, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(label_tgl, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        label_tgl.getAccessibleContext().setAccessibleName("ara.v4.01 26aug2019");

        javax.swing.GroupLayout panel4Layout = new javax.swing.GroupLayout(panel4);
        panel4.setLayout(panel4Layout);
        panel4Layout.setHorizontalGroup(
            panel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel4Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(panel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(panel3, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(panel5, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(panel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(0, 0, Short.MAX_VALUE))
        );
        // Stacks the title panel (72 px), the input panel (190 px) and the status panel, which
        // takes the rest of the height.
        panel4Layout.setVerticalGroup(
            panel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel4Layout.createSequentialGroup()
                .addGap(2, 2, 2)
                .addComponent(panel5, javax.swing.GroupLayout.PREFERRED_SIZE, 72, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(panel3, javax.swing.GroupLayout.PREFERRED_SIZE, 190, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(panel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(panel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(panel4, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Fixes the frame size, which the constructor's centring depends on.
        pack();
    }// </editor-fold>                        

    /**
     * Checks run in this order: user id, password, then hardware id; the first empty one shows its
     * warning and stops. If the readiness label is not exactly "SYSTEM READY", nothing is sent and
     * no message is shown.
     */
    private void buttonokActionPerformed(java.awt.event.ActionEvent evt) {                                         
          if ("".equals(this.txtuserid.getText()))
          {
              JOptionPane.showMessageDialog(panel3, "User ID kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
              
              return;
           }else if ("".equals(this.jtxtpswd.getText()))
          {
              JOptionPane.showMessageDialog(panel3, "Password kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
              
              return;
              }else if (this.labelhd.getText().isEmpty())
          {
              JOptionPane.showMessageDialog(null, "No DVC dan System belum ready", "Warning", JOptionPane.ERROR_MESSAGE);
              
             return;
            } 
          // Checked exceptions from kirimloginiso are only logged, so the user sees no dialog for
          // them.
          if(this.labelsystem.getText().equals("SYSTEM READY")){
            try {
                kirimloginiso();
            } catch (ParseException ex) {
                Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ISOException ex) {
                Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
            } catch (NoSuchAlgorithmException ex) {
                Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
            }
          }      
    }                                        
                                                                                                       
    /**
     * Disconnects the shared channel before disposing the frame. An IOException from disconnect is
     * logged, and the frame is disposed anyway.
     */
    private void button2ActionPerformed(java.awt.event.ActionEvent evt) {                                        
         try {
             soket.disconnect();
            } catch (IOException ex) {
            Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
            }
        dispose();
    }                                       

    private void buttonokKeyPressed(java.awt.event.KeyEvent evt) {                                    
          // only Enter logs in, and not with an empty user id or password
          if (evt.getKeyCode() != KeyEvent.VK_ENTER) {
              return;
          } else if ("".equals(this.txtuserid.getText()) || "".equals(this.jtxtpswd.getText())) {
              JOptionPane.showMessageDialog(panel3, "User ID atau Password kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
              return;
          }
				// The same hardware-id check as the click path: an empty labelhd means
				// cekkoneksilink never read an id.
				if (this.labelhd.getText().isEmpty())
				{
					JOptionPane.showMessageDialog(null, "No DVC dan System belum ready", "Warning", JOptionPane.ERROR_MESSAGE);
					
					return;
				} 
            // As on the click path, no message appears when the system is not ready.
            if(this.labelsystem.getText().equals("SYSTEM READY")){    
                try {
                    kirimloginiso();
                } catch (ParseException ex) {
                    Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                } catch (ISOException ex) {
                    Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                } catch (NoSuchAlgorithmException ex) {
                    Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                }
             }   
        }                                   

    /**
     * Opens the settings window alongside this one. bacaparameter runs only in the constructor, so
     * this frame keeps the values it read at start.
     */
    private void buttonsettingActionPerformed(java.awt.event.ActionEvent evt) {                                              
        try {
            new MenuSetting().setVisible(true);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }                                             

    /**
     * Keeps keyboard input aimed at the user-id field whenever the outer panel takes focus.
     */
    private void panel4FocusGained(java.awt.event.FocusEvent evt) {                                   
       txtuserid.requestFocus();
    }                                  

    private void jtxtpswdKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if(evt.getKeyCode() == KeyEvent.VK_ENTER )
        {           
	     buttonok.requestFocus();
        }
    }

    private void buttonUpdateActionPerformed(java.awt.event.ActionEvent evt) {                                             
          
        // The process id is written before the user answers, so parampid.par is refreshed even
        // when the update is declined.
        simpanpid();
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan Update? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
                    if (ketik == JOptionPane.YES_OPTION) 
                    {
                                String pathupdate ="D:\\dtupay";                                
                            System.out.println("Menjalankan Update");
                            try {
                                // Starts the updater executable through cmd and waits on the event
                                // thread, so the window does not respond until the updater exits.
                                Process theProcess = Runtime.getRuntime().exec("cmd /c  "+pathupdate+"\\dtu_UpdateSelraria.exe");
                                theProcess.waitFor(); 
                            } catch (IOException ex) {
                                Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                            } catch (InterruptedException ex) {
                                Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                            }                                             

                     }else if (ketik == JOptionPane.NO_OPTION) {
                            return;
                    }
        
    }                                            

    private void txtuseridKeyPressed(java.awt.event.KeyEvent evt) {                                     
         if(evt.getKeyCode() == KeyEvent.VK_ENTER )
        {           
	     jtxtpswd.requestFocus();
        }
    }                                    
 
  /**
   * Selects the Nimbus look and feel when it is installed; otherwise the default stays. The window
   * is then built on the event thread after the single-instance lock is taken.
   */
  public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (    ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Login.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
                java.awt.EventQueue.invokeLater(new Runnable() { public void run() {
                    // lock file keeps a second instance from starting
                    f = new File("RingOnRequest.lock");
                    if (f.exists()) {
                        f.delete();
                    }
                    try {
                        channel = new RandomAccessFile(f, "rw").getChannel();
                    } catch (FileNotFoundException ex) {
                        Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    try {
                        // FileChannel.tryLock returns null when another process holds the lock.
                        // That null is the signal handled just below.
                        lock = channel.tryLock();
                    } catch (IOException ex) {
                        Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (lock == null) {
                        try {
                            channel.close();
                              JOptionPane.showMessageDialog(null,"System Dtu sudah Aktive.");
                        } catch (IOException ex) {
                            Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        // Thrown on the event thread after the warning, so this Runnable ends
                        // before any Login frame is created.
                        throw new RuntimeException("Only 1 instance of MyApp can run.");
                    }
                    // The hook is registered only after the lock is held, so unlockFile runs at
                    // JVM exit only for the instance that owns the lock.
                    ShutdownHook shutdownHook = new ShutdownHook();
                    Runtime.getRuntime().addShutdownHook(shutdownHook);
                    
                   try {
                        // Checked exceptions from the constructor are logged, and in that case no
                        // window appears.
                        new Login().setVisible(true);
                    } catch (ISOException | IOException | ParseException | NoSuchAlgorithmException | InterruptedException ex) {
                        Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
        });
    }
    /**
     * Overwrites parampid.par with the current process id on one line. IOException is swallowed.
     */
    public void simpanpid(){    
        String pidnum =String.valueOf(pidnumber);
        String judulfile = "parampid";            
        File log = new File(judulfile + ".par");
            try {
                if (!log.exists()) {                
                        log.createNewFile();
                }               
                PrintWriter out = new PrintWriter(new FileWriter(log, false));
                out.append(pidnum).println();
                out.close();   
            }catch (IOException e) {}
     }
    	/**
    	 * Takes the digits before "@" in the RuntimeMXBean name, which on common JVMs has the form
    	 * pid@host. For example, "4321@PC01" gives 4321. Returns 0 when the name is empty or its
    	 * first part is not a number.
    	 */
    	public static long getPID() {
            String processName = 	java.lang.management.ManagementFactory.getRuntimeMXBean().getName();
            if (processName != null && processName.length() > 0) {
                try { 
                return Long.parseLong(processName.split("@")[0]);
                }
                catch (Exception e) {
                return 0;
                }
            }
                return 0;
        }
        /**
         * Releases the lock, closes the channel and deletes the lock file, in that order. An
         * IOException at any step stops the remaining steps and is printed.
         */
        public static void unlockFile() {  
            try {         
                if (lock != null) {   
                    lock.release();  
                }         
                channel.close();         
                f.delete(); 
            } catch (IOException e) {         
                e.printStackTrace();  
            } 
        }
         /**
          * Thread run by the JVM at shutdown; its only job is unlockFile.
          */
         static class ShutdownHook extends Thread { 
            public void run() { 
                    unlockFile(); 
                } 
        } 
          /**
           * Empties both credential fields after a failed login.
           */
          private void clear() {
          txtuserid.setText(""); jtxtpswd.setText("");
          }
	 /**
	  * Alternative login over HTTP. It posts username, password and hardware serial as a UTF-8
	  * form to an endpoint on the local machine, then reads the body character by character with
	  * the platform charset and parses it as JSON. All six keys are read before any branching, so
	  * a missing key throws JSONException before a message is shown.
	  */
	 private void kirimlogin() throws IOException, JSONException  {
            String link = "http://localhost/goarapay/login.php";
            DefaultHttpClient httpclient = new DefaultHttpClient();
            HttpPost httpost = new HttpPost(link);
            List<NameValuePair> data_post = new ArrayList<NameValuePair>();
            String password = new String(jtxtpswd.getPassword());
            String userid = txtuserid.getText();
            // This assigns the static deviceid; the local of the same name is declared further
            // down and is in scope only after its own declaration.
            deviceid =Hardware.getSerialNumber();
            data_post.add(new BasicNameValuePair("username", userid));
            data_post.add(new BasicNameValuePair("password", password));
            data_post.add(new BasicNameValuePair("deviceid", deviceid));
            httpost.setEntity(new UrlEncodedFormEntity(data_post, Consts.UTF_8));
            HttpResponse response = httpclient.execute(httpost);
            StringBuilder sb = new StringBuilder();
            BufferedReader rd = new BufferedReader(new InputStreamReader(response
			.getEntity().getContent()));
            int linex;
            while( (linex=rd.read()) !=-1 ) 
            {
                sb.append((char)linex);
                System.out.println(sb);
            }
            System.out.println(sb.toString());
            json2 = sb.toString();
            JSONObject jObj1 = new JSONObject(json2);
            final int berhasil;
            berhasil =jObj1.getInt(TAG_BERHASIL);
            final String jawab;
            jawab = jObj1.getString(TAG_PESAN);
            final String pengumuman ;
            pengumuman =jObj1.getString(TAG_PENGUMUMAN);
            final String nominal; nominal =jObj1.getString(TAG_NOMINAL);
            final String kodeagen; kodeagen =jObj1.getString(TAG_KODEAGEN);            
            final String deviceid; deviceid =jObj1.getString(TAG_KODEDEVICE); 
        // The failure branches are chosen by exact comparison with the server's message text. Any
        // other text takes the final branch, which also closes the HTTP client.
        if (berhasil ==1) {
        }else if ("Masukan NamaUser dan PasswordNya!.".equals(jawab)){
                kondisiLogin =berhasil;
                JOptionPane.showMessageDialog(null, "Masukan NamaUser dan PasswordNya!.");
                clear();
		} else if ("LoginNya Gagal!".equals(jawab)){
                kondisiLogin = berhasil;
                JOptionPane.showMessageDialog(null, "LoginNya Gagal!");
                clear();    
        } else if("NamaUser dan PasswordNya Salah!.".equals(jawab)){
                kondisiLogin = berhasil;
                JOptionPane.showMessageDialog(null, "NamaUser dan PasswordNya Salah!.");					
	        clear();                
        }else {
                JOptionPane.showMessageDialog(null, "LoginNya Gagal Coy!");
                httpclient.close();
                clear();
		} 
        }
    /**
     * Builds the 0200 login request, sends it on the shared channel and handles the reply. Only
     * response code "00" fills session state and can open MainMenu. Every other known code shows a
     * dialog.
     */
    public void kirimloginiso() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
        ISOMsg networkReq = new ISOMsg();
        networkReq.setMTI("0200");
        networkReq.set(3,  "191000"); 
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        // Field 7 is formatted in GMT, while fields 12 and 13 below use the local time zone.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime)); 
        String datestand = new SimpleDateFormat("HHmmss").format(new Date());
        // The STAN is the local HHmmss read as an integer plus 1021, with no zero padding. For
        // example, 09:30:15 gives 93015 + 1021 = 94036, and 23:59:59 gives 236980.
        int stan_nomor = Integer.parseInt(datestand)+1021;  
        String buatstand =Integer.toString(stan_nomor);
        networkReq.set(11,buatstand);
        networkReq.set(12,new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13,new SimpleDateFormat("MMdd").format(new Date()));
        String isi48 =txtuserid.getText();
        // The plain user id goes into field 48 and also serves as the XOR key for field 46.
        networkReq.set(48, isi48);
        String passwordmd5 = new String(jtxtpswd.getPassword());
        // Only the MD5 text of the password leaves this method.
        String password = SimpleMD5.MD5(passwordmd5);
        String versimpay = this.labelversi.getText();
        // field 46 carries the credentials, XOR-encoded with the user id
        String isi46 =bkdaktivasi.getLabel()+":"+txtuserid.getText()+":"+password+":"+Machineid+":"+versimpay.substring(0, 4);
        StringXORer xtr = new StringXORer();
        networkReq.set(46,xtr.encode(isi46, isi48));
        networkReq.set(47, "runing text");
            networkReq.set(61,Ippadd);
            // BuatOngguh derives a stream from the STAN and the plain field-46 text. It is read
            // fully in 1024-byte chunks and decoded as UTF-8 into field 62.
            InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024]; 
            int length;
            while ((length = onguh1.read(buffer)) != -1) { result.write(buffer, 0, length); }
            String onguh = result.toString("UTF-8");
            networkReq.set(62,onguh);
            networkReq.set(63,"123456");
            
          // konek disconnected after the readiness check, so the channel is normally closed here
          // and gets reconnected.
          if(!soket.isConnected()){
                soket.connect();    
            }
            soket.send(networkReq);
            // The timeout is set after send but before receive, so it is the receive that waits up
            // to 60 seconds.
            soket.setTimeout(60000);
        try {
            reply = soket.receive();
            // A null reply skips all handling and falls through to the disconnect at the end.
            if (reply!=null){
            String str39on= reply.getString(39);
            // Each switch below checks one response code, and at most one of them matches. Fields
            // 46 to 58 are read before the "00" branch whatever the code.
            switch (str39on)
            {
                case "68": 
                    JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");                    
                    break;
            }
            switch (str39on)
            {
                case "02": 
                    JOptionPane.showMessageDialog(null, "Koneksi Putus");                    
                    break;
            }
            String str46ondecode= reply.getString(46);
            String str47on= reply.getString(47);
            String str48on= reply.getString(48);
            String str57on= reply.getString(57);
            String str58ondecode= reply.getString(58);
            switch (str39on)
            {
                case "04": 
                    JOptionPane.showMessageDialog(null, "Silahkan Update Aplikasi");   
                    break;
            }
            switch (str39on)
            {
                case "03": 
                    JOptionPane.showMessageDialog(null, "Koneksi DB Putus");   
                    break;
            }
            switch (str39on)
            {
                case "79": 
                    JOptionPane.showMessageDialog(null, "Pasword di Blokir. 3 kali salah (79)");   
                    break;
            }
            switch (str39on)
            {
                case "78": 
                    JOptionPane.showMessageDialog(null, "User Id salah (78)");   
                    break;
            }
            switch (str39on)
            {
                case "01": 
                    JOptionPane.showMessageDialog(null, "Userid atau Password Salah");                    
                    break;
            }
            switch (str39on)
            {
                case "00":
                StringXORer xtrresp = new StringXORer();
                // The reply's field 46 is decoded with the reply's own field 48 as the key, then
                // split on ':'. Indexes 0 to 14 must exist.
                String str46on = xtrresp.decode(str46ondecode,str48on);
            	// String.split drops trailing empty strings, so an empty last value leaves only 14
            	// parts. The ArrayIndexOutOfBoundsException then lands in the "incomplete
            	// response" handler below.
            	String[] potongclient = str46on.split(":");
            String cuserid = potongclient[0]; String ckota = potongclient[1];
            String ckdkota = potongclient[2]; String ckdstation = potongclient[3];
            String ckdagen = potongclient[4]; String csaldo = potongclient[5];
            String cnostruk = potongclient[6]; String cnama = potongclient[7];
            String kdacc = potongclient[8]; String clevel = potongclient[9];
            String cversiapp = potongclient[10];String cjalurpln = potongclient[11];
            String idtransaksi = potongclient[12]; String statusnya = potongclient[13];
            String tipeagennya = potongclient[14];
				    kodeaktivasi = bkdaktivasi.getLabel();
					userLogin = cuserid; 
                                        // Stores the MD5 text computed above, not the typed
                                        // password.
                                        pasword = password; 
					pengumuman = str47on; 
					info57 = str57on; 
					level = clevel; 
					versiapp =cversiapp;  
					nominal = csaldo; 
					kodeagen =ckdagen; 
                                        deviceid =Machineid;
					nostruk= cnostruk; 
					lkotaorigin =ckota; lkdkotaorigin=ckdkota; 
					lkdstation =ckdstation; namaagen =cnama; kdaccount =kdacc; 
					kjalurpln =cjalurpln; locationid = idtransaksi; 
					status = statusnya;  tipeagen = tipeagennya;                                        
					// The session date is the local MMdd at the moment of login.
					String tglsession = new SimpleDateFormat("MMdd").format(new Date());
                         UserSession.setU_userid(cuserid);
                         UserSession.setU_password(password);
                         UserSession.setU_machineid(Machineid);
                         UserSession.setU_versi(cversiapp);
                         UserSession.setU_tgl(tglsession);
                         UserSession.setU_kodeaktivasi(kodeaktivasi);UserSession.setU_pengumumanstr47on(pengumuman);
                         UserSession.setU_info57(info57);UserSession.setU_level(clevel);
                         UserSession.setU_nominalcsaldo(nominal);UserSession.setU_kodeagen(kodeagen);
                         UserSession.setU_nostruk(cnostruk);UserSession.setU_lkotaoriginckota(lkotaorigin);
                         UserSession.setU_lkdkotaoriginckdkota(lkdkotaorigin);UserSession.setU_lkdstationckdstation(ckdstation);
                         UserSession.setU_namaagen(namaagen);UserSession.setU_kdaccount(kdaccount);
                         UserSession.setU_kjalurpln(kjalurpln);UserSession.setU_locationididtransaksi(idtransaksi);
                         UserSession.setU_status(status);UserSession.setU_tipeagen(tipeagen);                                                                          
                                         StringXORer xtrresp58 = new StringXORer(); 
                                         // Field 58 is decoded with the same key and must yield at
                                         // least six ':' parts. Fewer parts end in the same
                                         // "incomplete response" message.
                                         String str58on = xtrresp58.decode(str58ondecode,str48on);
                            	String[] potongstr58on = str58on.split(":");
                codeb2b = potongstr58on[0]; keymlo = potongstr58on[1]; mainagenid = potongstr58on[2]; 
		Bagian_asal = potongstr58on[3]; Bagian_tujuan = potongstr58on[4]; 
		Kode_produk = potongstr58on[5]; 
		// The trimmed routing label picks one of three fixed triples of product codes. Any other
		// label leaves ppost, pprep and pnontag as they were.
		if ("Utama".equals(kjalurpln.trim())){
			ppost ="120000"; pprep ="121000"; pnontag ="122000"; 
		}else if("Backup".equals(kjalurpln.trim())){
			ppost ="303008"; pprep ="303009"; pnontag ="303010"; 
		}else if("Backup2".equals(kjalurpln.trim())){
			ppost ="120003"; pprep ="121003"; pnontag ="122003"; 
                }
			// UserSession and the static fields are already filled by this point, even when the
			// status, version or level checks below reject the login.
			if(status.trim().equals("AKTIF")){	
                            String lbversi =labelversi.getText(); 
                               // The server's version must match the version label exactly; "1.00"
                               // and "1.0" differ.
                               if(versiapp.equals(lbversi)){
                                if(level.equals("")){
                                    JOptionPane.showMessageDialog(null, "Versi App, USERNAME atau PASSWORD SALAH");
                                    clear();
                            } else if(level.equals("1")) {
                                kondisiLogin =1;
                                 new MainMenu().setVisible(true); 
                                 dispose();
                            }else if(level.equals("2")) {
                                kondisiLogin =2;
                                new MainMenu().setVisible(true);  
                                dispose();
                            }else if(level.equals("3")) {
                                kondisiLogin =3;
                                new MainMenu().setVisible(true); 
                                dispose();
                            }else if(level.equals("4")) {
                                kondisiLogin =4;
                                new MainMenu().setVisible(true);
                                dispose();
                            }       
                        }else {                            
                            JOptionPane.showMessageDialog(null, "Versi App tidak sesuai, silahkan Update");					
                           } 
                        } else { 
                            JOptionPane.showMessageDialog(null, "AGEN Status "+status+", silahkan hubungi helpdesk");
                           }
                        }          
                    }
                }
                catch (IOException | ISOException | HeadlessException t) {                          	
                    JOptionPane.showMessageDialog(null, "Koneksi Time Out (68) ");
                } catch (ArrayIndexOutOfBoundsException t) {
                    JOptionPane.showMessageDialog(null, "Respon Login tidak lengkap");
                }
                 // Reached after both success and caught failures. An exception from connect or
                 // send above escapes before this line and goes to the caller, which logs it.
                 soket.disconnect();
}

    /**
     * Builds a 0800 network message identified by userLogin and the machine id. A reply with code
     * "00" sets the readiness label. It uses a 10-second receive timeout and always ends by
     * disconnecting, unless connect or send throws first.
     */
    public void kirimsignon() throws ParseException, ISOException, IOException {
        ISOMsg networkReq = new ISOMsg();
                networkReq.setMTI("0800");
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime)); 
        // STAN comes from BuatStandNumber here, unlike the time-based STAN in kirimloginiso.
        networkReq.set(11, new BuatStandNumber().standnumber());
        networkReq.set(12,new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13,new SimpleDateFormat("MMdd").format(new Date()));
        Calendar cal = Calendar.getInstance(); cal.add(Calendar.DATE, 1);
        // Field 15 is tomorrow's local MMdd, computed by adding one day to today's calendar.
        networkReq.set(15,new SimpleDateFormat("MMdd").format(cal.getTime()));
        networkReq.set(18,"5131");
        networkReq.set(32, "000114"); 
        networkReq.set(37, "000000000000");
        // userLogin stays empty until a successful ISO login, so a sign-on sent earlier carries an
        // empty field 41.
        networkReq.set(41, userLogin);
        // Joins Machineid and the InetAddress string form, giving something like
        // "SERIAL|host/address".
        networkReq.set(62, Machineid+"|"+IPaddress);
            if(!soket.isConnected()){
                soket.connect();    
            }
            soket.send(networkReq);
            soket.setTimeout(10000);
            try {
                reply = soket.receive();
                if (reply != null) {
                    String str39on= reply.getString(39);
                    switch (str39on)
        {
            case "02": 
            JOptionPane.showMessageDialog(null, "Koneksi Putus");                    
            break;
        }
          switch (str39on)
        {
            case "68": 
            JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");                    
            break;
        }
        switch (str39on)
        {
            // "00" is the only case of this last switch, so having no break changes nothing. The
            // label text set here is the same readiness flag that konek sets.
            case "00":labelsystem.setText("SYSTEM READY");
        }
                }    
            }
            catch (IOException | ISOException | HeadlessException t) {                          	
                JOptionPane.showMessageDialog(null, "Koneksi Time Out (68) ");
            }
              soket.disconnect();
    }
  /**
   * Writes a printer test page into test.txt, mixing text with the control sequences defined
   * below, then prints that file through cetakdos.cresitest. The periode argument is not read.
   */
  private void testcetakStrukDotMatrik(String periode) throws IOException{
    final char ESC = 27;
    final char[] SIZE_5_CPI = {ESC,'W','1',ESC,'P'};

    final char[] MODE_DRAFT = {ESC,'x',0};
    final char[] FONT_SANS_SERIF = {ESC,'k',1};
    final char[] CONDENSED_ON = {15};

    final char[] SPACING_9_72 = {ESC,'0'};
    final char[] SIZE_5edit_CPI = {ESC,'W','0',ESC,'P'};

  // try-with-resources closes test.txt before the print call below, so the printer side reads the
  // complete file.
  try (BufferedWriter out = new BufferedWriter(new FileWriter("test.txt"));)   {
            out.write("Nama Agen : TEST PRINTER \n");
            out.write("\n");
            // A lone ESC is written just before SIZE_5_CPI, which itself starts with ESC.
            out.write(ESC);
            out.write(SIZE_5_CPI);
            out.write("PRINTER BERHASIL TERHUBUNG\n");
            out.write("\n");
            out.write(MODE_DRAFT);
            out.write(FONT_SANS_SERIF);
            out.write(CONDENSED_ON);
            out.write(SIZE_5edit_CPI);
            out.write(SPACING_9_72);
            out.write("DTU PRINTER BERHASIL TERHUBUNG\n");
            out.write("DTU PRINTER BERHASIL TERHUBUNG\n");
            out.write("DTU PRINTER BERHASIL TERHUBUNG\n");
            out.write("DTU PRINTER BERHASIL TERHUBUNG\n");
            out.write("DTU PRINTER BERHASIL TERHUBUNG\n");
            out.write("TERIMA KASIH \n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.flush();
        }
            // Called only after the writer block has closed normally. An IOException while writing
            // goes to the caller and nothing is printed.
            cetakdos.cresitest("test.txt");
    }


    // Variables declaration - do not modify                     
    private javax.swing.JButton bkdaktivasi;
    private java.awt.Button button2;
    private java.awt.Button buttonUpdate;
    private java.awt.Button buttonok;
    private java.awt.Button buttonsetting;
    private javax.swing.JPasswordField jtxtpswd;
    private javax.swing.JOptionPane kotakpesan;
    private java.awt.Label label1;
    private java.awt.Label label2;
    private java.awt.Label label3;
    private java.awt.Label label4;
    private java.awt.Label label5;
    private java.awt.Label label_arabawa;
    /**
     * Its text is copied into tgl_editing when the frame is built.
     */
    private java.awt.Label label_tgl;
    private java.awt.Label labelconnect;
    /**
     * Holds the hardware id. Empty means cekkoneksilink failed, and login is refused.
     */
    private java.awt.Label labelhd;
    /**
     * Its text doubles as the readiness flag that both login handlers compare with "SYSTEM READY".
     */
    private java.awt.Label labelsystem;
    /**
     * Source of the client version that is sent in field 46 and compared with the server's
     * version.
     */
    private java.awt.Label labelversi;
    private java.awt.Panel panel1;
    private java.awt.Panel panel3;
    private java.awt.Panel panel4;
    private java.awt.Panel panel5;
    /**
     * Its text becomes field 48 and the XOR key for field 46, and bacakdaksi installs
     * MaxDokumen(12) as its document.
     */
    private javax.swing.JTextField txtuserid;
    // End of variables declaration                   
  }
