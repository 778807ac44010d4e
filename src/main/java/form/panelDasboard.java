/*
 * Builds the agent dashboard panel: a clock, a scrolling announcement, an info box, and the
 * agent's transaction number and buffer balance. The constructor first builds the components, then
 * fills them from UserSession and Login. It also copies session values into public static fields.
 * Two Swing timers keep running after construction: one updates the clock every second and one
 * drives the running text every half second. Every component field that these steps write to is
 * static, so each new panel replaces the objects those fields point to.
 */
package form;

import selraria.Login;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.Timer;

import util.RunningTextActionListener;
import util.RunningTextMouseAdapter;
import util.UserSession;

public class panelDasboard extends javax.swing.JPanel {

    /**
     * Holds the running-text timer so the same instance can be handed to the mouse adapter on the
     * label.
     */
    Timer timer;
    /**
     * These session copies are static, so all panels share one set and the most recently
     * constructed panel's values overwrite earlier ones.
     */
    public static String runtxt = "";
    public static String infotxt = "";
    public static String saldo = "";
    public static String nostruk = "";
    public static String useridagen = "";
    public static String kdagen = "";
    public static String deviceid = "";

    /**
     * Compares the session's stored day with today as month and day, for example 5 January gives
     * "0105", so a session from the same day of another year would still match.
     */
    private void ceksession() {
        String tglsession = new SimpleDateFormat("MMdd").format(new Date());

        // If the session day is null, the equals call on it throws NullPointerException, which
        // aborts the constructor.
        String stgl = UserSession.getU_tgl();
        // session from another day: clear the panel
        if (!stgl.equals(tglsession)) {
            // Removes every component added by initComponents, but the constructor's later steps
            // still run and set text on the detached components.
            removeAll();
        }
    }

    /**
     * Starts a one-second Swing timer whose ticks run on the event dispatch thread and rewrite the
     * clock label with the date and a zero-padded time.
     */
    private void jam() {
        ActionListener taskPerformer = new ActionListener() {

            public void actionPerformed(ActionEvent evt) {

                // A prefix stays empty unless its value is a single digit, so 9:05:03 becomes
                // "09:05:03" while 14:30:45 is left unchanged.
                String nol_jam = "";
                String nol_menit = "";
                String nol_detik = "";

                java.util.Calendar dt = java.util.Calendar.getInstance();
                int nilai_jam = dt.get(java.util.Calendar.HOUR_OF_DAY); // hours in 24h format
                int nilai_menit = dt.get(java.util.Calendar.MINUTE);
                int nilai_detik = dt.get(java.util.Calendar.SECOND);

                if (nilai_jam <= 9) {
                    nol_jam = "0";
                }
                if (nilai_menit <= 9) {
                    nol_menit = "0";
                }
                if (nilai_detik <= 9) {
                    nol_detik = "0";
                }

                String jam = nol_jam + Integer.toString(nilai_jam);
                String menit = nol_menit + Integer.toString(nilai_menit);
                String detik = nol_detik + Integer.toString(nilai_detik);

                // The date part comes from a separate Date read, not from the Calendar above, and
                // is formatted day first, for example "05-01-2024".
                Date currentTime = new Date();
                SimpleDateFormat sdfdate = new SimpleDateFormat("dd-MM-yyyy");
                // The listener reads the static jLabeljam field on each tick, so after a second
                // panel is built this timer also writes into the newer panel's label.
                jLabeljam.setText(sdfdate.format(currentTime) + "    " + jam + ":" + menit + ":" + detik);

            }
        };

        // No reference to this timer is kept, so this class has no way to stop it later.
        new Timer(1000, taskPerformer).start();
    }

    private void data_runningtext() {
        runtxt = UserSession.getU_pengumumanstr47on();
        // The trailing space separates the end of the text from its start when the label scrolls.
        jLabelruntext.setText(runtxt + " ");
    }

    private void data_infotext() {
        infotxt = UserSession.getU_info57();
        jareaInfo.setText(infotxt);
    }

    /**
     * Copies agent identity and balance values from the session into the static fields and fills
     * the transaction number and buffer balance labels.
     */
    private void data_saldoakhir() {
        useridagen = UserSession.getU_userid();
        saldo = UserSession.getU_nominalcsaldo();
        kdagen = UserSession.getU_kodeagen();
        // The balance must be a numeric string, because CustomFormat parses it and throws if it is
        // not.
        labelsaldobuffer.setText(CustomFormat(saldo));

        nostruk = UserSession.getU_nostruk();
        // Reads the session getter a second time rather than using the nostruk value stored just
        // above.
        labelnotrx.setText(UserSession.getU_nostruk());
        
        kodeaktiva = UserSession.getU_kodeaktivasi();
        namaagen = UserSession.getU_namaagen();
        kdaccountAgen = UserSession.getU_kdaccount();
        location_idnya = UserSession.getU_locationididtransaksi();
    }

    private void enableRunningText() {

        // Menyiapkan timer yang akan menjalankan running text setiap 500 mili second
        timer = new Timer(500, new RunningTextActionListener(jLabelruntext));
        // memberi event listener pada label running text apabila ada event klik pada label running text
        jLabelruntext.addMouseListener(new RunningTextMouseAdapter(timer));
        // Memulai timer
        timer.start();
    }
    public static String kodeaktiva = "";
    public static String namaagen = "";
    public static String kdaccountAgen = "";
    public static String location_idnya = "";

    /**
     * initComponents has to run first, because every later step writes to components it creates,
     * and clock and running-text setup come before the session data is loaded.
     */
    public panelDasboard() {
        initComponents();
        ceksession();
        jam();
        data_runningtext();
        enableRunningText();
        data_infotext();
        data_saldoakhir();
        // Replaces the red background set in initComponents with yellow.
        labelindikator.setBackground(Color.yellow);
        label8.setText(Login.tgl_editing);
        // Overwrites the version text set at design time in initComponents with the value from
        // Login.
        label7.setText(Login.versiapp);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel5 = new javax.swing.JLabel();
        jLabelruntext = new javax.swing.JLabel();
        label8 = new java.awt.Label();
        label7 = new java.awt.Label();
        jLabeljam = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        labelnotrx = new java.awt.Label();
        jLabel7 = new javax.swing.JLabel();
        labelsaldobuffer = new java.awt.Label();
        jLabel8 = new javax.swing.JLabel();
        labelsaldoloket = new java.awt.Label();
        labelindikator = new java.awt.Label();
        jareaInfo = new javax.swing.JTextArea();
        jLabel1 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setPreferredSize(new java.awt.Dimension(850, 425));
        // Absolute layout, so each component below is placed by fixed x, y, width and height, and
        // -1 means the preferred size.
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel5.setText("INFORMASI ");
        add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(129, 59, -1, -1));

        jLabelruntext.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabelruntext.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelruntext.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabelruntext.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        add(jLabelruntext, new org.netbeans.lib.awtextra.AbsoluteConstraints(36, 331, 781, 31));

        label8.setAlignment(java.awt.Label.CENTER);
        label8.setBackground(new java.awt.Color(255, 102, 51));
        label8.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label8.setForeground(new java.awt.Color(255, 255, 255));
        label8.setName(""); // NOI18N
        add(label8, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 220, 120, 31));

        label7.setAlignment(java.awt.Label.CENTER);
        label7.setBackground(new java.awt.Color(255, 102, 51));
        label7.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label7.setForeground(new java.awt.Color(255, 255, 255));
        label7.setName(""); // NOI18N
        // This design-time text is shown only until the constructor replaces it with
        // Login.versiapp.
        label7.setText("Ver. 4.06");
        add(label7, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 260, 80, 31));

        jLabeljam.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabeljam.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabeljam.setText("jam");
        add(jLabeljam, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 300, 230, 25));

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel6.setText("NO TRX");
        add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 80, 107, 26));

        labelnotrx.setAlignment(java.awt.Label.RIGHT);
        labelnotrx.setBackground(new java.awt.Color(204, 204, 204));
        labelnotrx.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        add(labelnotrx, new org.netbeans.lib.awtextra.AbsoluteConstraints(417, 80, 116, -1));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel7.setText("SALDO BUFFER");
        add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 112, 107, 24));

        labelsaldobuffer.setAlignment(java.awt.Label.RIGHT);
        labelsaldobuffer.setBackground(new java.awt.Color(204, 204, 204));
        labelsaldobuffer.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        add(labelsaldobuffer, new org.netbeans.lib.awtextra.AbsoluteConstraints(418, 113, 115, -1));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel8.setText("SALDO LOKET");
        add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 146, 107, 23));

        labelsaldoloket.setAlignment(java.awt.Label.RIGHT);
        labelsaldoloket.setBackground(new java.awt.Color(204, 204, 204));
        labelsaldoloket.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        add(labelsaldoloket, new org.netbeans.lib.awtextra.AbsoluteConstraints(418, 146, 115, -1));

        labelindikator.setAlignment(java.awt.Label.CENTER);
        labelindikator.setBackground(new java.awt.Color(255, 0, 0));
        labelindikator.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labelindikator.setForeground(new java.awt.Color(51, 51, 51));
        labelindikator.setText("Koneksi");
        add(labelindikator, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 179, 233, 20));

        // Read-only and line-wrapped, so long info text breaks inside the 254 by 206 box.
        jareaInfo.setEditable(false);
        jareaInfo.setColumns(20);
        jareaInfo.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jareaInfo.setLineWrap(true);
        jareaInfo.setRows(5);
        jareaInfo.setToolTipText("");
        jareaInfo.setAutoscrolls(false);
        jareaInfo.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jareaInfo.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jareaInfo.setName(""); // NOI18N
        add(jareaInfo, new org.netbeans.lib.awtextra.AbsoluteConstraints(36, 84, 254, 206));

        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // The leading slash makes the icon path resolve from the classpath root rather than from
        // this class's package.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/gam/dtu_ico.png"))); // NOI18N
        add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 20, 330, 280));
    }// </editor-fold>//GEN-END:initComponents
    // formating saldo di tampilkan ke rupiah

    public String CustomFormat(String Rp) {
        // Parses the text as a double; Double.valueOf throws NumberFormatException for non-numeric
        // text and NullPointerException for null.
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        // German symbols make the grouping separator a dot, and the pattern has no fraction
        // digits, so "1500000" becomes "1.500.000". Under DecimalFormat's default half-even
        // rounding, "1234.5" becomes "1.234".
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));

        return df.format(money);
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    /**
     * Public static component fields are reassigned by each new panel's initComponents, so they
     * always refer to the latest panel's components.
     */
    public static javax.swing.JLabel jLabeljam;
    public static javax.swing.JLabel jLabelruntext;
    public static javax.swing.JTextArea jareaInfo;
    private java.awt.Label label7;
    public static java.awt.Label label8;
    public static java.awt.Label labelindikator;
    public static java.awt.Label labelnotrx;
    public static java.awt.Label labelsaldobuffer;
    public static java.awt.Label labelsaldoloket;
    // End of variables declaration//GEN-END:variables
}
