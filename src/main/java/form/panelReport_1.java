package form;

import selraria.Login;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.text.BadLocationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.BuatStandNumber;
import util.RenderingKanan;
import util.RenderingKiri;
import util.RenderingTengah;
import util.StringXORer;
import util.UserSession;

/**
 * A JPanel holding every control and the state of the last report run. The report methods are
 * called straight from the action listeners, so they run on the Swing event thread, and a slow
 * server freezes the panel until the response arrives or the read timeout of 45 to 55 seconds
 * expires.
 */
public class panelReport_1 extends javax.swing.JPanel {
    public static int kondisiLogin=0;
   /**
    * Each report method declares its own local jObj1, so this static field is not the object those
    * methods parse into.
    */
   static JSONObject jObj1 = null;
   static String json2 = "";
   public static String rincianlap=null;
   public static String rincianproduk=null;
   public static String spinTglawal,spinTglakhir;
  private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * JSON keys read from each element of the Data_BK array; the public ones can also be read from
     * other classes.
     */
    public static final String TAG_kdagent="kdagent";
    public static final String TAG_kdmitra="kdmitra";
    public static final String TAG_kodebarcode="kodebarcode";
    public static final String TAG_berat="berat";
    public static final String TAG_nomorstruk="nomorstruk";
    public static final String TAG_kdproduktrx="kdproduktrx";
    public static final String TAG_jam="jam";
    public static final String TAG_kredit="kredit";
    private static final String TAG_debet="debet";
    private  static final String TAG_tanggal="tanggal";    
    /**
     * Key of the integer flag every response must carry: only the value 1 is treated as a report
     * with data, any other value brings up the 'Laporan Kosong' message, and a missing key makes
     * getInt throw JSONException.
     */
    private String TAG_SUKSES="sukses";
    /**
     * Array from the last successful response, replaced by every report run and by the manifest
     * list fetch; jCBLaporanActionPerformed iterates it right after bacalisttransrefmanifes has
     * filled or emptied it.
     */
    private JSONArray Data_BK;
    /**
     * Last request URL; rinciantransaksi assigns it only inside its switch, so a partner code with
     * no case reuses whatever URL the previous request left here.
     */
    private String strURL;
    private static final String TAG_idpelanggan="idpelanggan";
    private static final String TAG_tgltrx="tgl_trx";
    private static final String TAG_userid="userid";
    /**
     * isiXMLR holds the '&'-joined query string of the methods that call .php endpoints;
     * kodebarcode holds the barcode of the record currently being formatted.
     */
    private String isiXMLR,kodebarcode;
    private String TAG_tgl_trx="tgl_trx";
    private String TAG_totaltrx="totaltrx";
    private String TAG_jumlah="jumlah";
     private String TAG_no48="no48";
    public static String noman, tglap;
    private String TAG_jmltrx = "jmltrx";
    /**
     * Running counts and amount totals as int fields; each report resets its pair when a
     * successful response arrives, so they never mix two runs. Sums above 2,147,483,647 wrap to
     * negative values.
     */
    private int jmltrx_cekplus,jmltrx_cekplus2,nilai_totaltrx,nilai_totaltrx2,nilai_jumlah,nilai_jumlah2;
    /**
     * Null until tabelrinciantrx runs; cleanTable and both detail reports depend on it having been
     * created.
     */
    private DefaultTableModel tabelRinciantrx;
    /**
     * Renderers shared by the table builders: tengah is set on count columns, kanan on amount
     * columns and kiri on the text columns of the summary table.
     */
    public TableCellRenderer kanan = new RenderingKanan();
    public TableCellRenderer kiri = new RenderingKiri();
    public TableCellRenderer tengah = new RenderingTengah();
    /**
     * Models for the summary and statement reports, each rebuilt by tabelrekap or tabelrekon on
     * every run.
     */
    private DefaultTableModel tabelRekap,tabelRekon;
    private String lappor;
    /**
     * Set by cetakReportMatrik to the text file name it last opened.
     */
    public static String mlappor;
    /**
     * Overwritten with Login.bacasetsapikey at the start of every signed request, so its
     * initializer only holds until the first one.
     */
    private String XAPIKEY = "123456";
    /**
     * Header value derived from XAPIKEY and the first 12 password characters; recomputed before
     * each request rather than cached.
     */
    private String XAPIKEYMODIF = "";
    /**
     * Filled by bacaurlparamcm from urlparamcm.par; agenid and officerid appear in manifest
     * headers and stay empty strings until that file has been read.
     */
    private String uniqmaid = "", manifestnumberreport = "", agenid = "", parentid = "", officerid = "";
    /**
     * Keys of each manifest list entry; jCBLaporanActionPerformed joins their values with ':' for
     * jCBproduk.
     */
    public static final String TAG_transref = "transref";
    public static final String TAG_manifestnumber = "manifestnumber";
    /**
     * Compares the day stored in the session, in the same four-digit month-then-day form as the
     * formatter below, with today's month and day. On a mismatch removeAll takes every child
     * component off the panel, leaving it blank. The constructor calls it after initComponents on
     * purpose: called earlier there would be nothing to remove and the controls would be added
     * afterwards.
     */
    private void ceksession() {
        
        String tglsession = new SimpleDateFormat("MMdd").format(new Date());
	String stgl = UserSession.getU_tgl();
        // a session from another day clears the panel
        if (!stgl.equals(tglsession)){
        removeAll(); }
    }
    /**
     * Builds the controls first, then runs the session check, which may remove them all again.
     */
    public panelReport_1() {
        initComponents();
        ceksession();
    }
    /**
     * Creates and lays out the controls: the date spinner, the report-type combo jCBLaporan, the
     * combo jCBproduk whose entries change with the report type, the OK, export and PRINT buttons,
     * and the report table in a scroll pane. Listeners route report-type changes to
     * jCBLaporanActionPerformed and each button to its handler; the table starts with an empty
     * model that the report methods replace.
     */
    private void initComponents() {

        jPanel2 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jCBLaporan = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        jStglstart = new javax.swing.JSpinner();
        jLabel3 = new javax.swing.JLabel();
        jCBproduk = new javax.swing.JComboBox<>();
        jButtonOK = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTableReport = new javax.swing.JTable();

        setBackground(new java.awt.Color(255, 255, 255));
        setPreferredSize(new java.awt.Dimension(850, 425));

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setText("LAPORAN");

        jCBLaporan.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        // These five labels are matched with == in both handlers and, with spaces and hyphens
        // removed and lowercased, name the text file PRINT opens, so a change to any label has to
        // be made identically in all three places.
        jCBLaporan.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "RINCIAN TRANSAKSI", "RINCIAN TRANSAKSI PER-USER", "REKAPITULASI TRANSAKSI", "REKENING KORAN", "CETAK MANIFES" }));
        jCBLaporan.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jCBLaporan.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCBLaporan.setOpaque(false);
        // Fires on each selection, which rebuilds the jCBproduk entries for the chosen report.
        jCBLaporan.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCBLaporanActionPerformed(evt);
            }
        });

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2.setText("TANGGAL");

        jStglstart.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // A SpinnerDateModel built without arguments starts at the current date and time; the
        // reports keep only year, month and day of its value.
        jStglstart.setModel(new javax.swing.SpinnerDateModel());
        jStglstart.setToolTipText("Tanggal");
        jStglstart.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jStglstart.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // The editor shows day, month and year only, but the value still carries a time of day,
        // which the yyyy/MM/dd formatters in the report methods drop.
        jStglstart.setEditor(new javax.swing.JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));
        jStglstart.setFocusable(false);
        jStglstart.setOpaque(false);

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel3.setText("ID MANIFES");

        jCBproduk.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // Initial entries match what jCBLaporanActionPerformed sets for the first report type;
        // each starts with a six-character code that the detail and summary reports cut off with
        // substring(0, 6).
        jCBproduk.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "000000-ALL", "700005-KURIR", "100000-PDAM" }));
        jCBproduk.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        jButtonOK.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonOK.setText("OK");
        jButtonOK.setToolTipText("OK");
        jButtonOK.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jButtonOK.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jButtonOK.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonOK.setOpaque(false);
        jButtonOK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonOKActionPerformed(evt);
            }
        });

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButton1.setText("Save to Exel");
        jButton1.setToolTipText("Save");
        jButton1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jButton1.setOpaque(false);
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jButton2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButton2.setText("PRINT");
        jButton2.setToolTipText("PRINT");
        jButton2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jButton2.setOpaque(false);
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jTableReport.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // Empty model with no columns; tabelrinciantrx, tabelrekap and tabelrekon each install a
        // fresh model when a report runs.
        jTableReport.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jScrollPane1.setViewportView(jTableReport);

        // Generated GroupLayout: the controls sit in three label-and-field rows above the button
        // row, and the table's scroll pane is fixed at 240 pixels high and spans the bordered
        // panel's width.
        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(47, 47, 47)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jStglstart, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(87, 87, 87)
                        .addComponent(jButtonOK, javax.swing.GroupLayout.PREFERRED_SIZE, 125, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(33, 33, 33)
                        .addComponent(jButton1, javax.swing.GroupLayout.PREFERRED_SIZE, 125, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(38, 38, 38)
                        .addComponent(jButton2, javax.swing.GroupLayout.PREFERRED_SIZE, 125, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jPanel2Layout.createSequentialGroup()
                            .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(jCBLaporan, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jPanel2Layout.createSequentialGroup()
                            .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 74, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(jCBproduk, javax.swing.GroupLayout.PREFERRED_SIZE, 390, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(258, Short.MAX_VALUE))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1)
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jStglstart, javax.swing.GroupLayout.DEFAULT_SIZE, 30, Short.MAX_VALUE)
                    .addComponent(jLabel2))
                .addGap(5, 5, 5)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jCBLaporan, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addGap(5, 5, 5)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jCBproduk, javax.swing.GroupLayout.DEFAULT_SIZE, 30, Short.MAX_VALUE)
                    .addComponent(jLabel3))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jButtonOK, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton2, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton1, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 240, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // The bordered inner panel fills the width with a 5-pixel margin on each side and keeps
        // its preferred height.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(5, 5, 5)
                .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(5, 5, 5))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(5, 5, 5)
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }
    /**
     * Refills jCBproduk for the chosen report: partner entries for the three transaction reports
     * (enabled only for the two detail reports), nothing for REKENING KORAN, and the day's
     * manifest entries for CETAK MANIFES. Labels are compared with == against the same literals
     * used in the combo model; identical string literals in a class are one interned object, so
     * this matches only while the spelling is exactly the same everywhere.
     */
    private void jCBLaporanActionPerformed(java.awt.event.ActionEvent evt) {
        // Clearing first keeps entries from the previous report type from piling up; for REKENING
        // KORAN the combo stays empty because nothing is added back.
        jCBproduk.removeAllItems();
        if (jCBLaporan.getSelectedItem()=="RINCIAN TRANSAKSI") {
            jCBproduk.setEnabled(true);
            jCBproduk.addItem("000000-ALL");
            jCBproduk.addItem("700005-KURIR");
            jCBproduk.addItem("100000-PDAM");
        } else if (jCBLaporan.getSelectedItem()=="RINCIAN TRANSAKSI PER-USER") {
            jCBproduk.setEnabled(true);
            jCBproduk.addItem("000000-ALL");
            jCBproduk.addItem("700005-KURIR");
            jCBproduk.addItem("100000-PDAM");
         } else if (jCBLaporan.getSelectedItem()=="REKAPITULASI TRANSAKSI") {
            // Disabled but still filled, so rekap still finds a selected entry to take
            // substring(0, 6) of instead of a null.
            jCBproduk.setEnabled(false);
            jCBproduk.addItem("000000-ALL");
            jCBproduk.addItem("700005-KURIR");
            jCBproduk.addItem("100000-PDAM");
         } else  if (jCBLaporan.getSelectedItem()=="REKENING KORAN") {
            jCBproduk.setEnabled(false);
         } else  if (jCBLaporan.getSelectedItem()=="CETAK MANIFES") {
            jCBproduk.setEnabled(true);
             // Second clear before the manifest list is loaded; the combo is already empty from
             // the first one at the top of the method.
             jCBproduk.removeAllItems();
          // Fetches the manifest list for the date shown in the spinner at this moment; changing
          // the date afterwards does not refresh the list, only running this handler again does.
          try {
              bacalisttransrefmanifes();
          } catch (IOException ex) {
              // Failures are only logged; the loop below then runs over Data_BK, which
              // bacalisttransrefmanifes set to an empty array before its request, so a failed
              // fetch leaves the combo empty rather than showing the previous report's records.
              Logger.getLogger(panelReport.class.getName()).log(Level.SEVERE, null, ex);
          } catch (JSONException ex) {
              Logger.getLogger(panelReport.class.getName()).log(Level.SEVERE, null, ex);
          }
            // Each element becomes one entry 'transref:manifestnumber', e.g. transref ABC with
            // manifest number 0012 gives 'ABC:0012', which cetakmanifesbytrans later splits at the
            // colon.
            for(int i = 0;i < Data_BK.length();i++){   
                JSONObject bagus = null;
                try {
                    bagus = Data_BK.getJSONObject(i);
                } catch (JSONException ex) {
                    Logger.getLogger(panelReport.class.getName()).log(Level.SEVERE, null, ex);
                }
                String transmanifes = null;
                try {
                    transmanifes = bagus.getString(TAG_transref);
                } catch (JSONException ex) {
                    Logger.getLogger(panelReport.class.getName()).log(Level.SEVERE, null, ex);
                }
                String manifestnumber = null;
                try {
                    manifestnumber = bagus.getString(TAG_manifestnumber);
                } catch (JSONException ex) {
                    Logger.getLogger(panelReport.class.getName()).log(Level.SEVERE, null, ex);
                }
                // When a key was missing, its JSONException is logged and that part stays null, so
                // the entry reads 'null' on that side of the colon.
                jCBproduk.addItem(transmanifes+":"+manifestnumber);
                
            }

        } else  if (jCBLaporan.getSelectedItem()=="CETAK REKAP MANIFES") {
            jCBproduk.setEnabled(false);
         }
    }
    /**
     * Runs the report method for the selected label. Every report method except cetakrekapmanifes
     * catches Throwable itself and shows its own dialog, so these catch blocks only receive what
     * cetakrekapmanifes throws; they log under the logger named after class panelReport.
     */
    private void jButtonOKActionPerformed(java.awt.event.ActionEvent evt) {
        if (jCBLaporan.getSelectedItem()=="RINCIAN TRANSAKSI") {
            try {
                rinciantransaksi();
            } catch (IOException ex) {
                Logger.getLogger(panelReport.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(panelReport.class.getName()).log(Level.SEVERE, null, ex);
            } catch (BadLocationException ex) {
                Logger.getLogger(panelReport.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (jCBLaporan.getSelectedItem()=="RINCIAN TRANSAKSI PER-USER") {
            try {
                rinciantransaksiperuser();
            } catch (IOException ex) {
                Logger.getLogger(panelReport.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(panelReport.class.getName()).log(Level.SEVERE, null, ex);
            } catch (BadLocationException ex) {
                Logger.getLogger(panelReport.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else   if (jCBLaporan.getSelectedItem()=="REKAPITULASI TRANSAKSI") {
            try {
                rekap();
            } catch (IOException ex) {
                Logger.getLogger(panelReport.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(panelReport.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else   if (jCBLaporan.getSelectedItem()=="REKENING KORAN") {
            try {
                rekon();
            } catch (IOException ex) {
                Logger.getLogger(panelReport.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(panelReport.class.getName()).log(Level.SEVERE, null, ex);
            }
       } else
       if (jCBLaporan.getSelectedItem()=="CETAK MANIFES") {
            try {
                cetakmanifesbytrans();
            } catch (IOException ex) {
                Logger.getLogger(panelReport.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(panelReport.class.getName()).log(Level.SEVERE, null, ex);
            }
       } else  if (jCBLaporan.getSelectedItem()=="CETAK REKAP MANIFES") {
            try {
                cetakrekapmanifes();
            } catch (IOException ex) {
                Logger.getLogger(panelReport.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(panelReport.class.getName()).log(Level.SEVERE, null, ex);
            }
       }
    }
    /**
     * The output path comes from the save dialog inside exportToExcel plus an '.xls' suffix, not
     * from this File argument.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        exportToExcel(jTableReport, new File("DataTable.xls"));
    }
    /**
     * Shows the text file written by the last OK run of the selected report, so changing the date
     * without pressing OK again prints the earlier result.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        String Lappor = (String) jCBLaporan.getSelectedItem();
        String namalappor = Lappor.trim();
        try {
            // cetakReportMatrik trims again and turns the label into the file name, e.g. 'REKENING
            // KORAN' into rekeningkoran.txt.
            cetakReportMatrik(namalappor);
        } catch (IOException ex) {
            Logger.getLogger(panelReport.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Formats an amount with '.' as thousands separator (German symbols) and no decimals:
     * '1500000' becomes '1.500.000' and '-2500' becomes '-2.500'. The text goes through
     * Double.valueOf, so a '.' in the input is read as a decimal point and the fraction is rounded
     * half-even, e.g. '2.5' gives '2'; non-numeric or null input throws, which the report methods
     * turn into their 'Time Out' dialog.
     */
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
               String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }
    /**
     * Formats with the default locale's currency pattern but an empty symbol, ',' as decimal
     * separator and '.' for grouping; the number of decimals and the sign placement follow that
     * locale, e.g. with a two-decimal currency 1234.5 becomes 1.234,50 plus whatever spacing the
     * pattern adds.
     */
    public String CustomFormatMinor2(String Rp) {
        Double harga = Double.valueOf(Rp);
        DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setCurrencySymbol("");
        dfs.setMonetaryDecimalSeparator(',');
        dfs.setGroupingSeparator('.');
        df.setDecimalFormatSymbols(dfs);
        return df.format(harga);
    }
    /**
     * Fetches the transaction detail for the spinner date and the partner code chosen in
     * jCBproduk, fills a fresh eight-column table with one row per record plus a TOTAL row, and
     * writes the same rows as fixed-width text to rinciantransaksi.txt, which PRINT reads back.
     * Every Throwable, whether a network timeout, a JSON error, a non-numeric amount or a password
     * shorter than 12 characters, ends in the same 'Time Out' dialog, so the declared checked
     * exceptions never leave the method.
     */
    private void rinciantransaksi() throws IOException, JSONException, BadLocationException {
        try {
        // Reloaded on every run so the header always reflects the current Login.bacasetsapikey.
        XAPIKEY = Login.bacasetsapikey;
        StringXORer xtr2 = new StringXORer();
        // This method takes the password from UserSession, while the other report methods use
        // Login.pasword; either must have at least 12 characters or substring throws and the catch
        // below shows the 'Time Out' dialog.
        XAPIKEYMODIF = xtr2.encode(XAPIKEY, UserSession.getU_password().substring(0, 12));
        BufferedReader reader = null;
        String[] rtrx=null;
        // One array reused for every row; DefaultTableModel.addRow copies its values into a new
        // row vector, so overwriting the array for the next record leaves rows already added
        // unchanged.
        rtrx=new String[8];
        StringBuilder sb = new StringBuilder();
        String Lapp = (String)jCBLaporan.getSelectedItem();
          String kdagenp = Login.kodeagen;
          String kdmit = (String) jCBproduk.getSelectedItem();
           // Keeps the six-digit code before the '-', e.g. '700005-KURIR' gives '700005'; with
           // nothing selected the cast yields null and substring throws, ending in the 'Time Out'
           // dialog.
           String kdmitra1 = kdmit.substring(0, 6);
          // The date is formatted as yyyy/MM/dd and the year, month and day are cut out at
          // positions 0-4, 5-7 and 8-10 and joined as yyyyMMdd; the spinner's time of day is
          // dropped.
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
          Date tglp=(Date)jStglstart.getValue();
          String tgla =sdf.format(tglp);
          String tglaa = tgla.substring(0, 4);
          String tglab = tgla.substring(5, 7);       
          String tglac = tgla.substring(8,10);      
          // This local hides the static tglap, so the shared field keeps whatever a manifest
          // method stored last.
          String tglap = tglaa+tglab+tglac;
         
           // Each code picks its own endpoint and list kind, e.g. '000000' sends
           // list=trxall|yyyyMMdd|agent|user|device to listtransaksiall, while '100000' sends the
           // kind '100' to listtransaksipdam.
           switch(kdmitra1){
                case "000000":
               strURL = "http://"+Login.bacasetHostreport+"/goarapospay/listtransaksiall?list=trxall|"+tglap+"|"+ Login.kodeagen+"|"+Login.userLogin+"|"+Login.deviceid;
                    break;
                case "700005":
                 strURL = "http://"+Login.bacasetHostreport+"/goarapospay/listtransaksikurir?list=700005|"+tglap+"|"+ Login.kodeagen+"|"+Login.userLogin+"|"+Login.deviceid;
                    break;
                case "100000":
                strURL = "http://"+Login.bacasetHostreport+"/goarapospay/listtransaksipdam?list=100|"+tglap+"|"+Login.kodeagen+"|"+Login.userLogin+"|"+Login.deviceid;
                    break;
                
                case "700002":
                strURL = "http://"+Login.bacasetHostreport+"/goarapospay/listtransaksivocer?list=700002|"+tglap+"|"+ Login.kodeagen+"|"+Login.userLogin+"|"+Login.deviceid;
                    break; 
            }   
          // Spaces become %20 and every '&' becomes '-', so a value containing '&' cannot start a
          // new query parameter; '|' and other characters are passed as they are.
          URL jSonString = new  URL(strURL.replace( " ", "%20" ).replace( "&", "-" ));
          URLConnection conn = jSonString.openConnection();
          // The derived key travels in the x-api-key request header of this one connection.
          conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
          // Only the read timeout is set, 50 seconds here; no connect timeout is set in this
          // method.
          conn.setReadTimeout(50000);
          reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
          // The table gets its new empty model before any data is read, so a failed or empty
          // response leaves an empty table rather than the previous report's rows.
          tabelrinciantrx();
          String line;
          
          // Each line is appended and the whole buffer parsed as JSON again, so the server must
          // send the body on a single line; a body spread over several lines throws on its first
          // partial parse and shows the 'Time Out' dialog.
          while ((line = reader.readLine()) != null) {
               sb.append(line + "\n");
               // Echoes each raw response line to standard output.
               System.out.println(line);
               String jsonhitung = sb.toString();
               JSONObject jObj1 = new JSONObject(jsonhitung);      
               int sukses = jObj1.getInt(TAG_SUKSES);
                if (sukses == 1) {
                    // Kept in the field so other methods of the panel see the last fetched array.
                    Data_BK  = jObj1.getJSONArray("Data_BK");
                    int nilai_cekplus = 0;
                    int nilai_cekplus2 = 0;
                    jmltrx_cekplus = 0;
                    jmltrx_cekplus2 = 0;
                    // FileWriter without append replaces the previous file in the working
                    // directory; it is only opened when sukses is 1, so an empty report leaves the
                    // older file in place for PRINT.
                    BufferedWriter out = new BufferedWriter(new FileWriter("rinciantransaksi.txt"));
                    out.write("LAPORAN : " + Lapp + "  \n" + "TANGGAL : " + tglap + " \n" + "AGEN    : " + kdagenp + " \n" + "\n " + "NO    CN                  N0 RESI        PENERIMA            PRODUK           PETUGAS    JML TRX"  + "        NILAI \n" + "================================================================================================================ \n");
                    String space20 = "                    ";
                    String space15 = "               ";
                    String space12 = "            ";
                    String space6 = "      ";
                    // Text copy of the report built alongside the file; its spacing differs from
                    // the file by one space in the header and in the count column.
                    String str = "LAPORAN : " + Lapp + "  \n" + "TANGGAL : " + tglap + "\n" + "AGEN    : " + kdagenp + "\n" + "\n" + "NO    CN                  NO RESI        PENERIMA            PRODUK           PETUGAS     JML TRX       NILAI \n" + "================================================================================================================ \n";
                    int n = 0;
                    // n numbers the rows from 1, one more than the record's index in Data_BK.
                    for (int i = 0;i < Data_BK.length();i++){
                        n++;
                        JSONObject cekharga = Data_BK.getJSONObject(i);
                           String kdagen_cek = cekharga.getString(TAG_kdagent);
                           String kdmitra_cek = cekharga.getString(TAG_kdmitra);
                           String kodebarcode_cek = cekharga.getString(TAG_kodebarcode);
                           String nomorstruk_cek = cekharga.getString(TAG_nomorstruk);
                           String idpel_cek = cekharga.getString(TAG_idpelanggan);
                           String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                           String jnkiriman_cek = cekharga.getString(TAG_userid);
                           // The amount comes from the 'debet' key and the count from 'jmltrx';
                           // both must be plain integer text for Integer.parseInt, so a grouped
                           // value such as '1.500' throws.
                           String nilai_cek = cekharga.getString(TAG_debet);
                           String jmltrx_cek = cekharga.getString(TAG_jmltrx);
                           String tgltrx_cek = cekharga.getString(TAG_tgltrx);                       
                           String tanggal_cek = cekharga.getString(TAG_tanggal);                        
                            // Either branch copies the record's barcode into the field
                            // kodebarcode, which the text lines and the table row below read.
                            if ("700005".equals(kdmitra_cek)) {
                              kodebarcode=kodebarcode_cek;
                            }
                            else {kodebarcode=kodebarcode_cek;}
                       // Per-record value and running total; the totals feed the TOTAL line of the
                       // file and the TOTAL table row.
                       nilai_cekplus = Integer.parseInt(nilai_cek);
                       nilai_cekplus2 = nilai_cekplus2 + nilai_cekplus;                       
                       jmltrx_cekplus = Integer.parseInt(jmltrx_cek);
                       jmltrx_cekplus2 = jmltrx_cekplus2 + jmltrx_cekplus;
                       // Left padding: (value + spaces).substring(0, w) fits a value into w
                       // characters and cuts longer ones, e.g. n = 7 gives '7' plus five spaces.
                       // Amounts are right-aligned by keeping the last 12 characters of twelve
                       // spaces plus the formatted text: '1.500.000' (9 characters) gets three
                       // leading spaces, while text longer than 12 keeps only its last 12
                       // characters.
                       str = str + "" +((n+space6).substring(0, 6))+ "" + ((kodebarcode.trim()+space20).substring(0, 20))+ "" + ((nomorstruk_cek+space15).substring(0,15))+ "" + ((idpel_cek+space20).substring(0, 20))+" " + ((kdproduktrx_cek+space15).substring(0, 15))+" "+((jnkiriman_cek+space15).substring(0,15))+""+((jmltrx_cek+space6).substring(0,6))+""+(space12 + CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12)+"\n";                       
                       // Column widths are 6, 20, 15, 20, 15, 15 and 6 characters, then 12 for the
                       // amount; the file line adds one space before the count, unlike str.
                       out.write((n+space6).substring(0, 6) + "" + ((kodebarcode.trim()+space20).substring(0, 20))+ "" + ((nomorstruk_cek+space15).substring(0,15))+ "" + ((idpel_cek+space20).substring(0, 20))+" " + ((kdproduktrx_cek+space15).substring(0, 15))+" "+((jnkiriman_cek+space15).substring(0,15))+" "+((jmltrx_cek+space6).substring(0,6))+""+(space12+ CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12)+"\n");
                       String no = String.valueOf(n);
                          rtrx[0] = no;
                          rtrx[1] = kodebarcode.trim();
                          rtrx[2] = nomorstruk_cek;
                          rtrx[3] = idpel_cek;
                          rtrx[4] = kdproduktrx_cek;
                          rtrx[5] = jnkiriman_cek; 
                          rtrx[6] = jmltrx_cek;
                          // The table shows the grouped amount, while the total is summed from the
                          // raw text.
                          rtrx[7] = CustomFormat(nilai_cek);
                        tabelRinciantrx.addRow
                                (rtrx);     
                    } 
                    String nilai_cekplus22 = String.valueOf(nilai_cekplus2);
                    out.write("================================================================================================================ \n");
                    // Totals use the same formatting as the rows, e.g. counts 1, 2 and 3 give '6'
                    // and amounts 1000 and 2500 give '3.500'.
                    out.write("TOTAL  :                                                                                     " + ((CustomFormat(String.valueOf(jmltrx_cekplus2)))) + "        "+CustomFormat(nilai_cekplus22) + ""+"\n");
                    str = str + "================================================================================================================ \n";
                    str = str + "TOTAL :                                                                                      " + ((CustomFormat(String.valueOf(jmltrx_cekplus2)))) + "        "+CustomFormat(nilai_cekplus22) + ""+"\n ";
                    // Blank cells in the first five columns put the label under PETUGAS and the
                    // totals under JML TRX and NILAI.
                    rtrx[0] = "";
                    rtrx[1] = "";
                    rtrx[2] = "";
                    rtrx[3] = "";
                    rtrx[4] = "";
                    rtrx[5] = "TOTAL :"; 
                    rtrx[6] = (CustomFormat(String.valueOf(jmltrx_cekplus2)));
                    rtrx[7] = CustomFormat(nilai_cekplus22);
                        tabelRinciantrx.addRow
                                (rtrx);     
                    // Closing completes the file so PRINT can read the whole report.
                    out.flush();
                    out.close();                    
                } else JOptionPane.showMessageDialog(jPanel2, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (Throwable t)
        {JOptionPane.showMessageDialog(jPanel2, "Time Out, silahkan di ulang : ", "Warning", JOptionPane.INFORMATION_MESSAGE);}
    }
    /**
     * Same flow as rinciantransaksi for the logged-in user's transactions: no partner code is
     * read, the endpoint is listtransaksiuser, the header names Login.userLogin, the read timeout
     * is 45 seconds and the text goes to rinciantransaksiperuser.txt, which PRINT opens for the
     * PER-USER label. It reuses tabelRinciantrx with its eight columns, and every Throwable ends
     * in the 'Time Out' dialog.
     */
    private void rinciantransaksiperuser() throws IOException, JSONException, BadLocationException {
        try {
        XAPIKEY = Login.bacasetsapikey;
        StringXORer xtr2 = new StringXORer();
        // Uses Login.pasword; fewer than 12 characters makes substring throw and shows the 'Time
        // Out' dialog.
        XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));
        BufferedReader reader = null;
        String[] rtrxperuser=null;
        // One array reused for all rows, relying on addRow copying its values.
        rtrxperuser=new String[8];
        StringBuilder sb = new StringBuilder();        
          String kdagenp = Login.kodeagen;
          String kduserid = Login.userLogin;          
          // Same yyyyMMdd derivation as in rinciantransaksi.
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
          Date tglp=(Date)jStglstart.getValue();
          String tgla =sdf.format(tglp);
          String tglaa = tgla.substring(0, 4);
          String tglab = tgla.substring(5, 7);       
          String tglac = tgla.substring(8,10);       
          String tglap = tglaa+tglab+tglac;
           // The list kind is 'trxuser'; the user id travels in the fourth field like in every
           // other request.
           strURL = "http://"+Login.bacasetHostreport+"/goarapospay/listtransaksiuser?list=trxuser|"+tglap+"|"+ Login.kodeagen+"|"+Login.userLogin+"|"+Login.deviceid;
            // Spaces become %20 and '&' becomes '-' before the URL is built.
            URL jSonString = new  URL(strURL.replace( " ", "%20" ).replace( "&", "-" )); 
            URLConnection conn = jSonString.openConnection();
            conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
            conn.setReadTimeout(45000);
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // Table reset before reading, so a failure leaves it empty.
            tabelrinciantrx();
            String line;
          // Same single-line response rule as rinciantransaksi: the buffer is parsed again after
          // every line.
          while ((line = reader.readLine()) != null) {
               sb.append(line + "\n");
               String jsonhitung = sb.toString();
               JSONObject jObj1 = new JSONObject(jsonhitung);      
               int sukses = jObj1.getInt(TAG_SUKSES);
                if (sukses == 1) {
                    Data_BK  = jObj1.getJSONArray("Data_BK");
                    int nilai_cekplus = 0;
                    int nilai_cekplus2 = 0;
                    jmltrx_cekplus = 0;
                    jmltrx_cekplus2 = 0;
                    // Replaces the previous per-user file only when sukses is 1.
                    BufferedWriter out = new BufferedWriter(new FileWriter("rinciantransaksiperuser.txt"));
                    out.write("LAPORAN : " + kduserid + "  \n" + "TANGGAL : " + tglap + " \n" + "AGEN    : " + kdagenp + " \n" + "\n " + "NO    CN                  N0 RESI        PENERIMA            PRODUK           PETUGAS    JML TRX"  + "        NILAI \n" + "================================================================================================================ \n");
                    String space20 = "                    ";
                    String space15 = "               ";
                    String space12 = "            ";
                    String space6 = "      ";
                    String str = "LAPORAN :" + kduserid + "  \n" + "TANGGAL : " + tglap + "\n" + "AGEN    : " + kdagenp + "\n" + "\n" + "NO    CN                  NO RESI        PENERIMA            PRODUK           PETUGAS     JML TRX       NILAI \n" + "================================================================================================================ \n";
                    int n = 0;
                    for (int i = 0;i < Data_BK.length();i++){
                        n++;
                        JSONObject cekharga = Data_BK.getJSONObject(i);
                           String kdagen_cek = cekharga.getString(TAG_kdagent);
                           String kdmitra_cek = cekharga.getString(TAG_kdmitra);
                           String kodebarcode_cek = cekharga.getString(TAG_kodebarcode);
                           String nomorstruk_cek = cekharga.getString(TAG_nomorstruk);
                           String idpel_cek = cekharga.getString(TAG_idpelanggan);
                           String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                           String jnkiriman_cek = cekharga.getString(TAG_userid);
                           String nilai_cek = cekharga.getString(TAG_debet);                         
                           String jmltrx_cek = cekharga.getString(TAG_jmltrx);                    
                           String tgltrx_cek = cekharga.getString(TAG_tgltrx);
                           String tanggal_cek = cekharga.getString(TAG_tanggal);
                            if ("700005".equals(kdmitra_cek)) {
                              kodebarcode=kodebarcode_cek;
                            }
                            else {kodebarcode=kodebarcode_cek;}
                       // 'debet' and 'jmltrx' must be integer text; the int totals wrap past
                       // 2,147,483,647.
                       nilai_cekplus = Integer.parseInt(nilai_cek);
                       nilai_cekplus2 = nilai_cekplus2 + nilai_cekplus;
                       jmltrx_cekplus = Integer.parseInt(jmltrx_cek);
                       jmltrx_cekplus2 = jmltrx_cekplus2 + jmltrx_cekplus;
                       // Same widths as rinciantransaksi: 6, 20, 15, 20, 15, 15 and 6, then the
                       // amount right-aligned in 12.
                       str = str + "" +((n+space6).substring(0, 6))+ "" + ((kodebarcode.trim()+space20).substring(0, 20))+ "" + ((nomorstruk_cek+space15).substring(0,15))+ "" + ((idpel_cek+space20).substring(0, 20))+" " + ((kdproduktrx_cek+space15).substring(0, 15))+" "+((jnkiriman_cek+space15).substring(0,15))+""+((jmltrx_cek+space6).substring(0,6))+""+(space12+ CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12)+"\n";                       
                       out.write((n+space6).substring(0, 6) + "" + ((kodebarcode.trim()+space20).substring(0, 20)) + "" + ((nomorstruk_cek+space15).substring(0,15)) + "" + ((idpel_cek+space20).substring(0, 20))+ " "+ ((kdproduktrx_cek+space15).substring(0, 15))+" "+((jnkiriman_cek+space15).substring(0,15))+" "+((jmltrx_cek+space6).substring(0,6))+""+(space12+ CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12)+"\n");
                       String nm = String.valueOf(n);
                        rtrxperuser[0] = nm;
                        rtrxperuser[1] = kodebarcode.trim();
                        rtrxperuser[2] = nomorstruk_cek;
                        rtrxperuser[3] = idpel_cek;
                        rtrxperuser[4] = kdproduktrx_cek;
                          rtrxperuser[5] = jnkiriman_cek; 
                          rtrxperuser[6] = jmltrx_cek;
                          rtrxperuser[7] = CustomFormat(nilai_cek);
                        // The copied row keeps its values when the array is overwritten for the
                        // next record.
                        tabelRinciantrx.addRow
                                (rtrxperuser);
                    } 
                    String nilai_cekplus22 = String.valueOf(nilai_cekplus2);
                    out.write("================================================================================================================ \n");
                    // Total line, e.g. counts 2 and 5 give '7' and amounts 10000 and 2500 give
                    // '12.500'.
                    out.write("TOTAL  :                                                                                     " + ((CustomFormat(String.valueOf(jmltrx_cekplus2)))) + "        "+CustomFormat(nilai_cekplus22) + ""+"\n");
                    str = str + "================================================================================================================ \n";
                    str = str + "TOTAL :                                                                                      " + ((CustomFormat(String.valueOf(jmltrx_cekplus2)))) + "        "+CustomFormat(nilai_cekplus22) + ""+"\n ";
                    rtrxperuser[0] = "";
                    rtrxperuser[1] = "";
                    rtrxperuser[2] = "";
                    rtrxperuser[3] = "";
                    rtrxperuser[4] = "";
                    // Label under PETUGAS, totals under JML TRX and NILAI.
                    rtrxperuser[5] = "TOTAL :"; 
                    rtrxperuser[6] = (CustomFormat(String.valueOf(jmltrx_cekplus2)));
                    rtrxperuser[7] = CustomFormat(nilai_cekplus22);
                        tabelRinciantrx.addRow
                                (rtrxperuser);
                    out.flush();
                    out.close();
                } else JOptionPane.showMessageDialog(jPanel2, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (Throwable t)
        {JOptionPane.showMessageDialog(jPanel2, "Time Out, silahkan di ulang : ", "Warning", JOptionPane.INFORMATION_MESSAGE); }
    }
    /**
     * Fetches the per-product summary for the spinner date, fills a six-column table (number,
     * partner code, date, product, count, amount) with a TOTAL row, and writes
     * rekapitulasitransaksi.txt, which PRINT opens for the REKAPITULASI TRANSAKSI label. The
     * request carries no partner code, so the whole day is summarised. Every Throwable ends in the
     * 'Time Out' dialog.
     */
    private void rekap() throws IOException, JSONException {
        try {
            XAPIKEY = Login.bacasetsapikey;
            StringXORer xtr2 = new StringXORer();
            XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));
        BufferedReader reader = null;
        String[] rrekap = null;
        // One six-element array reused for all rows; addRow copies it each time.
        rrekap = new String[6];
        StringBuilder sb = new StringBuilder();
        String Lapp = (String)jCBLaporan.getSelectedItem();
          String kdagenp = Login.kodeagen;
          String kdmit = (String) jCBproduk.getSelectedItem();
          // jCBproduk is disabled for this report but still filled, so an entry is selected and
          // substring has text to cut.
          String kdmitra = kdmit.substring(0, 6);
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
          Date tglp=(Date)jStglstart.getValue();
          String tgla =sdf.format(tglp);
          String tglaa = tgla.substring(0, 4);
          String tglab = tgla.substring(5, 7);       
          String tglac = tgla.substring(8,10);       
          String tglap = tglaa+tglab+tglac;
        // List kind 'rekap' with date, agent, user and device, sent to listrekap on the report
        // host.
        strURL = "http://"+Login.bacasetHostreport+"/goarapospay/listrekap?list=rekap|"+tglap+"|"+ Login.kodeagen+"|"+Login.userLogin+"|"+Login.deviceid;
        URL jSonString = new  URL(strURL.replace( " ", "%20" ).replace( "&", "-" ));
        URLConnection conn = jSonString.openConnection();
        conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
        conn.setReadTimeout(45000);
        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        // Installs the six-column model before reading, so a failure leaves an empty table.
        tabelrekap();
        String line;
          // The buffer is parsed after each line, so the response has to arrive on one line.
          while ((line = reader.readLine()) != null) {
               sb.append(line + "\n");
               String jsonhitung = sb.toString();
               JSONObject jObj1 = new JSONObject(jsonhitung);      
               int sukses = jObj1.getInt(TAG_SUKSES);
                if (sukses == 1) {
                    Data_BK  = jObj1.getJSONArray("Data_BK");
                    // Totals live in fields and are reset on every successful response, so they
                    // only describe the current report.
                    nilai_totaltrx = 0;
                    nilai_totaltrx2 = 0;
                    nilai_jumlah = 0;
                    nilai_jumlah2 = 0;
                    // Overwrites the summary file only when sukses is 1.
                    BufferedWriter out = new BufferedWriter(new FileWriter("rekapitulasitransaksi.txt"));
                    out.write("LAPORAN : " + Lapp + "  \n" + "TANGGAL : " + tglap + " \n" + "AGEN    : " + kdagenp + " \n" + "\n " + "NO    KD PRODUK           TANGGAL          NM PRODUK          TRX                NILAI \n" + "========================================================================================= \n");
                    String space20 = "                    ";
                    String space15 = "               ";
                    String space12 = "            ";
                    String space6 = "      ";
                    String str = "LAPORAN : " + Lapp + "  \n" + "TANGGAL : " + tglap + "\n" + "AGEN    : " + kdagenp + "\n" + "\n" + "NO    KD PRODUK           TANGGAL          NM PRODUK          TRX                NILAI \n" + "========================================================================================= \n";
                    int n = 0;
                    for (int i = 0;i < Data_BK.length();i++){
                        n++;
                        JSONObject cekharga = Data_BK.getJSONObject(i);
                           // kdmitra fills the 'KD PRODUK' column and kdproduktrx the 'NM PRODUK'
                           // column.
                           String kdmitra_cek = cekharga.getString(TAG_kdmitra);
                           String tgl_trx_cek = cekharga.getString(TAG_tgl_trx);
                           String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                           String totaltrx_cek = cekharga.getString(TAG_totaltrx);
                           String jumlah_cek = cekharga.getString(TAG_jumlah);                    
                       // totaltrx and jumlah must be integer text; their sums make the TOTAL row.
                       nilai_totaltrx = Integer.parseInt(totaltrx_cek);
                       nilai_totaltrx2 = nilai_totaltrx2 + nilai_totaltrx;                     
                       nilai_jumlah = Integer.parseInt(jumlah_cek);
                       nilai_jumlah2 = nilai_jumlah2 + nilai_jumlah;
                    // Widths: number 6, partner code 20, date 15, product 20, count 12
                    // left-aligned, then the amount right-aligned in 12; the file line adds a
                    // space between some columns.
                    str = str + "" +((n+space6).substring(0, 6))+ "" + ((kdmitra_cek+space20).substring(0, 20))+" " + ((tgl_trx_cek+space15).substring(0,15))+" "+((kdproduktrx_cek+space20).substring(0, 20))+""+((totaltrx_cek+space12).substring(0,12))+""+(space12 + CustomFormat(jumlah_cek)).substring(CustomFormat(jumlah_cek).length(), CustomFormat(jumlah_cek).length()+12)+"\n";                       
                    out.write((n+space6).substring(0, 6) + "" + ((kdmitra_cek+space20).substring(0, 20))+ " " + ((tgl_trx_cek+space15).substring(0,15))+" "+((kdproduktrx_cek+space20).substring(0, 20))+" "+((totaltrx_cek+space12).substring(0,12))+" "+(space12+ CustomFormat(jumlah_cek)).substring(CustomFormat(jumlah_cek).length(), CustomFormat(jumlah_cek).length()+12)+"\n");
                       String nm = String.valueOf(n);
                        rrekap[0] = nm;
                        rrekap[1] = kdmitra_cek;
                        rrekap[2] = tgl_trx_cek;
                        rrekap[3] = kdproduktrx_cek;
                          rrekap[4] = totaltrx_cek;
                          rrekap[5] = CustomFormat(jumlah_cek);
                         // The copied row keeps its values when the array is overwritten.
                         tabelRekap.addRow
                                 (rrekap);
                    }
                    String nilai_jumlah23 = String.valueOf(nilai_jumlah2);
                    out.write("========================================================================================= \n");
                    // e.g. counts 4 and 6 give '10' and amounts 120000 and 80000 give '200.000'.
                    out.write("TOTAL  :                                                       " + ((CustomFormat(String.valueOf(nilai_totaltrx2)))) + "               "+CustomFormat(nilai_jumlah23) + ""+"\n");
                    str = str + "========================================================================================= \n";
                    str = str + "TOTAL :                                                        " + ((CustomFormat(String.valueOf(nilai_totaltrx2)))) + "              "+CustomFormat(nilai_jumlah23) + ""+"\n ";
                    rrekap[0] = "";
                    rrekap[1] = "";
                    rrekap[2] = "";
                    // Label under NM PRODUK, totals under TRX and NILAI.
                    rrekap[3] = "TOTAL :"; 
                    rrekap[4] = CustomFormat(String.valueOf(nilai_totaltrx2));
                    rrekap[5] = CustomFormat(nilai_jumlah23);
                    tabelRekap.addRow
                             (rrekap);
                    out.flush();
                    out.close();                    
                } else JOptionPane.showMessageDialog(jPanel2, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (Throwable t)
        {JOptionPane.showMessageDialog(jPanel2, "Time Out, silahkan di ulang : ", "Warning", JOptionPane.INFORMATION_MESSAGE); }
    }
    /**
     * Builds the account statement for the spinner date: one row per record with time, credit and
     * debit, then a TOTAL row and a 'Saldo Akhir' row holding the credit total minus the debit
     * total. Rows go to tabelRekon and to rekeningkoran.txt, which PRINT opens for this label.
     * jCBproduk is not read, so its empty list does not matter here, and every Throwable ends in
     * the 'Time Out' dialog.
     */
    private void rekon() throws IOException, JSONException {
        try {
            XAPIKEY = Login.bacasetsapikey;
            StringXORer xtr2 = new StringXORer();
            XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));
             BufferedReader reader = null;
             // Allocated up front so the summary rows have an array even when Data_BK is empty;
             // each record gets a fresh array below.
             String[] rrekon = new String[8];
             StringBuilder sb = new StringBuilder();
             // Fixed title for the text header instead of the combo label.
             String Lapp = "Rekening Koran";
                 String kdagenp = Login.kodeagen;
                 SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                 Date tglp=(Date)jStglstart.getValue();
                 String tgla =sdf.format(tglp);
                 String tglaa = tgla.substring(0, 4);
                 String tglab = tgla.substring(5, 7);       
                 String tglac = tgla.substring(8,10);       
                 String tglap = tglaa+tglab+tglac;
             // List kind 'rekon' with date, agent, user and device.
             strURL = "http://"+Login.bacasetHostreport+"/goarapospay/rekon?list=rekon|"+tglap+"|"+ Login.kodeagen+"|"+Login.userLogin+"|"+Login.deviceid;
             URL jSonString = new  URL(strURL.replace( " ", "%20" ).replace( "&", "-" ));
             URLConnection conn = jSonString.openConnection();
             conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
             conn.setReadTimeout(45000);
             reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
             // Installs the eight-column model before reading.
             tabelrekon();
             String line;
                 // The buffer is parsed after each line, so the response has to arrive on one
                 // line.
                 while ((line = reader.readLine()) != null) {
                      sb.append(line + "\n");
                      String jsonhitung = sb.toString();
                      JSONObject jObj1 = new JSONObject(jsonhitung);
                      int sukses = jObj1.getInt(TAG_SUKSES);
                 if (sukses == 1) {
                     Data_BK  = jObj1.getJSONArray("Data_BK");
                     // Local totals, zeroed for each successful response.
                     int kredit_cekplus = 0;
                     int kredit_cekplus2 = 0;
                     int nilai_cekplus = 0;
                     int nilai_cekplus2 = 0;
                        // Overwrites the statement file only when sukses is 1.
                        BufferedWriter out = new BufferedWriter(new FileWriter("rekeningkoran.txt"));
                        out.write("LAPORAN : " + Lapp + "  \n" + "TANGGAL : " + tglap + " \n" + "AGEN    : " + kdagenp + " \n" + "\n " + "NO    CN         NO STRUK       PENERIMA               PRODUK            JAM            KREDIT           DEBET \n" + "=================================================================================================================== \n");
                        String space20 = "                    ";
                        String space15 = "               ";
                        String space12 = "            ";
                        String space4 = "      ";
                        String str = "LAPORAN : " + Lapp + "  \n" + "TANGGAL : " + tglap + "\n" + "AGEN    : " + kdagenp + "\n" + "\n" + "NO    CN         NO STRUK       PENERIMA               PRODUK            JAM            KREDIT           DEBET \n" + "=================================================================================================================== \n";
                        int n = 0;
                        for (int i = 0;i < Data_BK.length();i++){
                        n++;
                        JSONObject cekharga = Data_BK.getJSONObject(i);
                                String kdagen_cek = cekharga.getString(TAG_kdagent);
                                String kdmitra_cek = cekharga.getString(TAG_kdmitra);
                                String kodebarcode_cek = cekharga.getString(TAG_kodebarcode);
                                String nomorstruk_cek = cekharga.getString(TAG_nomorstruk);
                                String idpel_cek = cekharga.getString(TAG_idpelanggan);
                                String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                                // jam, kredit and debet are read for each record; kredit and debet
                                // must be integer text for parseInt.
                                String jam_cek = cekharga.getString(TAG_jam);
                                String kredit_cek = cekharga.getString(TAG_kredit);
                                String nilai_cek = cekharga.getString(TAG_debet);                           
                                String tgltrx_cek = cekharga.getString(TAG_tgltrx);
                                 // Either branch stores the record's barcode in kodebarcode;
                                 // unlike the detail reports it is used here without trim.
                                 if ("700003".equals(kdmitra_cek)) {
                                   kodebarcode=kodebarcode_cek;
                                 }
                                 else {kodebarcode=kodebarcode_cek;}
                            // Separate credit and debit sums feed the TOTAL row and the closing
                            // balance.
                            kredit_cekplus = Integer.parseInt(kredit_cek);
                            kredit_cekplus2 = kredit_cekplus2 + kredit_cekplus;
                            nilai_cekplus = Integer.parseInt(nilai_cek);
                            nilai_cekplus2 = nilai_cekplus2 + nilai_cekplus;
                            // Widths: number 4 (substring(0, 4) cuts n plus six spaces), barcode
                            // 15, receipt number 15, customer 20, product 15, time 12; credit
                            // right-aligned in 15 and debit in 12, e.g. credit '250.000' (7
                            // characters) gets eight leading spaces.
                            str = str + "" +((n+space4).substring(0, 4))+ "" + ((kodebarcode+space15).substring(0, 15))+ "" + ((nomorstruk_cek+space15).substring(0,15))+ "" + ((idpel_cek+space20).substring(0, 20))+" " + ((kdproduktrx_cek+space15).substring(0, 15))+" "+((jam_cek+space12).substring(0, 12))+""+(space15+ CustomFormat(kredit_cek)).substring(CustomFormat(kredit_cek).length(), CustomFormat(kredit_cek).length()+15)+"    "+(space12 + CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12)+"\n";                       
                            out.write((n+space4).substring(0, 4) + "" + ((kodebarcode+space15).substring(0, 15)) + ""+((nomorstruk_cek+space15).substring(0,15)) + "" + ((idpel_cek+space20).substring(0, 20)) + " " + ((kdproduktrx_cek+space15).substring(0, 15)) + " " + ((jam_cek+space12).substring(0, 12))+" "+(space15+ CustomFormat(kredit_cek)).substring(CustomFormat(kredit_cek).length(), CustomFormat(kredit_cek).length()+15)+"    "+(space12+ CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12)+"\n");
                            String nm = String.valueOf(n);
                            // A fresh array per record; the last one is reused for the summary
                            // rows.
                            rrekon = new String[8];
                            rrekon[0] = nm;
                            rrekon[1] = kodebarcode;
                            rrekon[2] = nomorstruk_cek;
                            rrekon[3] = idpel_cek;
                            rrekon[4] = kdproduktrx_cek;
                            rrekon[5] = jam_cek; 
                            rrekon[6] = CustomFormat(kredit_cek);
                            rrekon[7] = CustomFormat(nilai_cek);
                            tabelRekon.addRow(rrekon);
                        } 
                        // Closing balance = credit total - debit total, e.g. credits 500000 and
                        // debits 320000 give 180000, shown as '180.000'; more debit than credit
                        // gives a negative figure such as '-20.000'.
                        int SaldoAkhir = kredit_cekplus2 - nilai_cekplus2;
                        String Saldoakhir22 = String.valueOf(SaldoAkhir);
                        String kredit_cekplus22 = String.valueOf(kredit_cekplus2);
                        String nilai_cekplus22 = String.valueOf(nilai_cekplus2);
                        out.write("=================================================================================================================== \n");
                        // Total line in the file with credit then debit; the balance line follows.
                        out.write("                                                                       TOTAL  :                   " + CustomFormat(kredit_cekplus22) + "      "+CustomFormat(nilai_cekplus22) + ""+"\n");
                        out.write("                                                                 Saldo Akhir  :                          " + CustomFormat(Saldoakhir22) + "  \n");
                        str = str + "=================================================================================================================== \n";
                        str = str + "                                                                      TOTAL  :                   " + CustomFormat(kredit_cekplus22) + "       "+CustomFormat(nilai_cekplus22) + ""+"\n ";
                        str = str + "                                                                Saldo Akhir  :                         " + CustomFormat(Saldoakhir22) + "  \n";
                        // The last record's array is reused for both summary rows; addRow copies
                        // it each time, so overwriting it for the balance row leaves the TOTAL row
                        // intact.
                        rrekon[0] = "";
                        rrekon[1] = "";
                        rrekon[2] = "";
                        rrekon[3] = "";
                        rrekon[4] = "";
                        rrekon[5] = "TOTAL :"; 
                        rrekon[6] = (CustomFormat(kredit_cekplus22));
                        rrekon[7] = CustomFormat(nilai_cekplus22);
                        tabelRekon.addRow(rrekon);
                        rrekon[0] = "";
                        rrekon[1] = "";
                        rrekon[2] = "";
                        rrekon[3] = "";
                        rrekon[4] = "";
                        // The balance sits in the KREDIT column with DEBET left blank.
                        rrekon[5] = "Saldo Akhir  :"; 
                        rrekon[6] = CustomFormat(Saldoakhir22);
                        rrekon[7] = "";
                        tabelRekon.addRow(rrekon);
                        out.flush();
                        out.close();                    
                    } else JOptionPane.showMessageDialog(jPanel2, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
                }
        } catch (Throwable t)
        {JOptionPane.showMessageDialog(jPanel2, "Time Out, silahkan di ulang : ", "Warning", JOptionPane.INFORMATION_MESSAGE); }
    }
    /**
     * Builds a manifest text from the day's listmanifest response, taking each item's barcode,
     * product and the no48 field at index 28, which is printed and summed as the weight, and shows
     * it in a FmLaporanManifes window while also writing cetakmanifes.txt. Header values come from
     * Login and from urlparamcm.par, read first by bacaurlparamcm. Every Throwable ends in the
     * 'Time Out' dialog.
     */
    private void cetakmanifes_lamangakpakai() throws IOException, JSONException {
        try {
            // Loads agenid, officerid and manifestnumberreport before the header and noman use
            // them.
            bacaurlparamcm();
            XAPIKEY = Login.bacasetsapikey;
            StringXORer xtr2 = new StringXORer();
            XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));
            
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        String Lapp = (String)jCBLaporan.getSelectedItem(); 
          String kdagenp = Login.kodeagen;
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
          Date tglp=(Date)jStglstart.getValue();
          String tgla =sdf.format(tglp);
          String tglaa = tgla.substring(0, 4);
          String tglab = tgla.substring(5, 7);       
          String tglac = tgla.substring(8,10);       
          tglap = tglaa+tglab+tglac;
          // noman is a static field, so the manifest number stays readable after this call.
          noman = manifestnumberreport; 
        // List kind 'manifest' with the static date, agent, user and device.
        strURL = "http://"+Login.bacasetHostreport+"/goarapospay/listmanifest?list=manifest|"+tglap+"|"+ Login.kodeagen+"|"+Login.userLogin+"|"+Login.deviceid;
        URL jSonString = new  URL(strURL.replace( " ", "%20" ).replace( "&", "-" ));
        URLConnection conn = jSonString.openConnection();
        conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
        conn.setReadTimeout(45000);
        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        String line;
          // The buffer is parsed after each line, so the response has to arrive on one line.
          while ((line = reader.readLine()) != null) {
               sb.append(line + "\n");
               String jsonhitung = sb.toString();
               JSONObject jObj1 = new JSONObject(jsonhitung);      
               int sukses = jObj1.getInt(TAG_SUKSES);
                if (sukses == 1) {
                    Data_BK  = jObj1.getJSONArray("Data_BK");
                    BufferedWriter out = new BufferedWriter(new FileWriter("cetakmanifes.txt"));
                    out.write("BUKTI SERAH KIRIMAN POS : " + Lapp + "  \n" +"TUJUAN : " + Login.lkotaorigin + "  "+Login.lkdstation + " \n"+ "AGEN    : " + kdagenp +" / "+agenid+ "       Nama : " +Login.namaagen + "  \n" + "PETUGAS : " + officerid + " \n" + "NOMOR MANIFES : " + noman+"\n" + "=================================================================================================================== \n"+"NO    NOMOR CN          BERAT (Gr)  NO    NOMOR CN          BERAT (Gr)  NO    NOMOR CN          BERAT (Gr)\n"+ "=================================================================================================================== \n");
                    String space15 = "               ";
                    String space7 = "       ";
                    String space6 = "      ";
                    String str = "BUKTI SERAH KIRIMAN POS : " + Lapp + "  \n"+"TUJUAN : " + Login.lkotaorigin + "  "+Login.lkdstation + " \n"+ "AGEN    : " + kdagenp +" / "+agenid+ "       Nama : " +Login.namaagen + "  \n" + "PETUGAS : " + officerid +" \n" + "NOMOR MANIFES : " + noman+"\n" + "================================================================================================================== \n"+"NO    NOMOR CN          BERAT (Gr)  NO    NOMOR CN          BERAT (Gr)  NO    NOMOR CN          BERAT (Gr)\n" + "================================================================================================================== \n";
                    int n = 0;
                    int i,j;
                    i=0;
                    j=0;
                    int jmlgram=0,jmlberatpaket=0,jmlgram2=0,jmlberatpaket2=0;
                    String kodebarcode_cek="",kdproduktrx_cek="",beratpaket="",jumlahrp ="";
                    String[][] tampung = new String[2][3]; 
                    for (i = 0;i < Data_BK.length();i++){  
                        // The inner loop runs three times per record and reads the same record
                        // each time, so n grows by three per record.
                        for(j=0;j<3;j++){
                        n++;  
                        JSONObject cekharga = Data_BK.getJSONObject(i);
                           tampung[i][0] = cekharga.getString(TAG_kodebarcode);
                           tampung[i][1] = cekharga.getString(TAG_kdproduktrx);
                           String no48_cek = cekharga.getString(TAG_no48);

                    // no48 holds the shipment fields separated by '-'
                    String[] bkode = no48_cek.split("-");
                    for (int counter = 0; counter < bkode.length; counter++) {
                    }

                    // Fields are taken by position, so no48 needs at least 40 parts; fewer throw
                    // ArrayIndexOutOfBoundsException, and a '-' inside any field shifts every
                    // later index.
                    String  labeljnkiriman         = bkode[0];
                    String  barkode                = bkode[1];
                    String  namapenerima           = bkode[2];
                    String  keteranganpenerima        = bkode[3];
                    String  alamatpenerima1         = bkode[4];
                    String  alamatpenerima2            = bkode[5];
                    String  kecamatanpenerima           = bkode[6];
                    String  kotatujuan = bkode[7];
                    String  kdposdes               = bkode[8];
                    String  hppenerima             = bkode[9];
                    String  emailpenerima          = bkode[10];
                    String  penerimaprovinsi       = bkode[11];
                    String  penerimanegara         = bkode[12];
                    String  namapengirim           = bkode[13];
                    String  keteranganpengirim        = bkode[14];
                    String  customerId             = bkode[15];
                    String  alamatpengirim1       = bkode[16];
                    String  alamatpengirim2         = bkode[17];
                    String  kecamatanpengirim3         = bkode[18];
                    String  kotapengirim           = bkode[19];
                    String  kdposorigin            = bkode[20];
                    String  tlppengirim            = bkode[21];
                    String  hppengirim             = bkode[22];
                    String  senderprovinsi         = bkode[23];
                    String  sendercountry          = bkode[24];

                    String  npwp                   = bkode[25];
                    String  orderDate              = bkode[26];
                    String  orderDate2             = bkode[27];

                    // Index 28 is the text printed under BERAT (Gr) and summed as the weight.
                    tampung[i][2]  = bkode[28];
                    String  textpanjang            = bkode[29];
                    String  textlebar              = bkode[30];
                    String  texttinggi             = bkode[31];
                    String  beakirim               = bkode[32];
                    String  diskon                 = bkode[33];
                    String  ppn                    = bkode[34];
                    String  htnb                    = bkode[35];
                    // Index 36 goes to jumlahrp, which is summed after its dots are removed.
                    jumlahrp               = bkode[36];
                    String  estimasiwaktu              = bkode[37];
                    String isikiriman                    = bkode[38];
                    String nilaikiriman = bkode[39];
                    }
                    
                       // Each line repeats the current item in all three column groups with the
                       // same number n; weight is right-aligned in 7 characters.
                       str = str + "" +((n+space6).substring(0, 6))+ "" + ((tampung[i][0] +space15).substring(0, 15))+ " " + ((space7 +tampung[i][2]).substring(tampung[i][2].length(), tampung[i][2].length()+7))+(n+space6).substring(0, 6)+ "" + ((tampung[i][0] +space15).substring(0, 15))+ " " + ((space7 +tampung[i][2]).substring(tampung[i][2].length(), tampung[i][2].length()+7))+(n+space6).substring(0, 6)+ "" + ((tampung[i][0] +space15).substring(0, 15))+ " " + ((space7 +tampung[i][2]).substring(tampung[i][2].length(), tampung[i][2].length()+7))+"\n";                       
                       out.write((n+space6).substring(0, 6) + "" + ((tampung[i][0] +space15).substring(0, 15))+ " " + ((space7 +tampung[i][2]).substring(tampung[i][2].length(), tampung[i][2].length()+7))+(n+space6).substring(0, 6)+ "" + ((tampung[i][0] +space15).substring(0, 15))+ " " + ((space7 +tampung[i][2]).substring(tampung[i][2].length(), tampung[i][2].length()+7))+(n+space6).substring(0, 6)+ "" + ((tampung[i][0] +space15).substring(0, 15))+ " " + ((space7 +tampung[i][2]).substring(tampung[i][2].length(), tampung[i][2].length()+7))+"\n");
                       // Dots are stripped before parsing, e.g. '12.500' counts as 12500.
                       jmlgram = Integer.parseInt(jumlahrp.replace(".",""));
                       jmlgram2 = jmlgram2 + jmlgram;                       
                       // The weight text must be an integer for parseInt.
                       jmlberatpaket = Integer.parseInt(tampung[i][2]);
                       jmlberatpaket2 = jmlberatpaket2 + jmlberatpaket;
                    }
                    // Footer with item count, weight total, blank handover lines and the print
                    // time as dd-MM-yyyy HH:mm:ss.
                    out.write("================================================================================================================== \n" + " \n Total Item : " + n + "    Total Berat Item (Gr.) : "+ ((jmlberatpaket2))+"\n"+"Rekap per produk : "+" \n "+" \n "+"Diserahkan sebanyak : ................  Item dengan berat : ......................... \n "+ "Diterima sebanyak   : ................  Item dengan berat : ......................... \n "  +"Terdapat : ( Cocok  / Tidak Cocok ) \n "+" \n "+" \n "+"                                                Tanggal Cetak : " + ((new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date())))+ "  \n "+"                  Disahkan Oleh                           Diterima Oleh\n "+" \n "+" \n "+" \n "+" \n "+" \n "+"               ( ................ )                 ( ................... )  \n "+"" );
                    str = str + "================================================================================================================== \n"+" \n "+"Total Item : " + n + "    Total Berat Item (Gr.) : "+ ((jmlberatpaket2))+"\n"+"Rekap per produk : "+" \n "+" \n "+"Diserahkan sebanyak : ................  Item dengan berat : ......................... \n "+ "Diterima sebanyak   : ................  Item dengan berat : ......................... \n "  +"Terdapat : ( Cocok  / Tidak Cocok ) \n "+" \n "+" \n "+"                                                Tanggal Cetak : " + ((new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date())))+ "  \n "+"                  Disahkan Oleh                           Diterima Oleh\n "+" \n "+" \n "+" \n "+" \n "+" \n "+"               ( ................ )                 ( ................... )  \n ";
                    // The window gets str, which matches the file apart from small spacing
                    // differences in the header and footer.
                    JFrame am = new FmLaporanManifes(str);                    
                    am.setVisible(true);               
                    out.flush();
                    out.close();
                } else JOptionPane.showMessageDialog(jPanel2, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (Throwable t)
        {JOptionPane.showMessageDialog(jPanel2, "Time Out, silahkan di ulang : ", "Warning", JOptionPane.INFORMATION_MESSAGE); }
    }
    /**
     * Builds the handover manifest for the whole day from listmanifest: items are laid out three
     * per line with number, barcode and right-aligned weight, followed by item count, total weight
     * and signature lines. The text goes to cetakmanifes.txt and to a FmLaporanManifes window;
     * agent, officer and manifest number come from urlparamcm.par via bacaurlparamcm. The read
     * timeout is 55 seconds and every Throwable ends in the 'Time Out' dialog.
     */
    private void cetakmanifes() throws IOException, JSONException {
        try {
            bacaurlparamcm();
            XAPIKEY = Login.bacasetsapikey;
            StringXORer xtr2 = new StringXORer();
            XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        String Lapp = (String)jCBLaporan.getSelectedItem(); 
          String kdagenp = Login.kodeagen;
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
          Date tglp=(Date)jStglstart.getValue();
          String tgla =sdf.format(tglp);
          String tglaa = tgla.substring(0, 4);
          String tglab = tgla.substring(5, 7);       
          String tglac = tgla.substring(8,10);       
          tglap = tglaa+tglab+tglac;
          // The manifest number in the header is the one read from urlparamcm.par.
          noman = manifestnumberreport; 
        strURL = "http://"+Login.bacasetHostreport+"/goarapospay/listmanifest?list=manifest|"+tglap+"|"+ Login.kodeagen+"|"+Login.userLogin+"|"+Login.deviceid;
        URL jSonString = new  URL(strURL.replace( " ", "%20" ).replace( "&", "-" ));
        URLConnection conn = jSonString.openConnection();
        conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
        // Longer read timeout than the other reports: 55 seconds.
        conn.setReadTimeout(55000);
        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        String line;
          // The buffer is parsed after each line, so the response has to arrive on one line.
          while ((line = reader.readLine()) != null) {
               sb.append(line + "\n");
               String jsonhitung = sb.toString();
               JSONObject jObj1 = new JSONObject(jsonhitung);      
               int sukses = jObj1.getInt(TAG_SUKSES);
                if (sukses == 1) {
                    Data_BK  = jObj1.getJSONArray("Data_BK");
                    BufferedWriter out = new BufferedWriter(new FileWriter("cetakmanifes.txt"));
                    out.write("BUKTI SERAH KIRIMAN POS : " + Lapp + "  \n" +"TUJUAN : PURI KIRIM " + Login.lkotaorigin + " \n"+ "AGEN    : " + kdagenp +" / "+agenid+ "       Nama : " +Login.namaagen + "  \n" + "PETUGAS : " + officerid + " \n" + "NOMOR MANIFES : " + noman+"\n" + "=================================================================================================================== \n"+"NO    NOMOR CN          BERAT (Gr)  NO    NOMOR CN          BERAT (Gr)  NO    NOMOR CN          BERAT (Gr)\n"+ "=================================================================================================================== \n");
                    String space15 = "               ";
                    String space10 = "          ";
                    String space6 = "      ";
                    String str = "BUKTI SERAH KIRIMAN POS : " + Lapp + "  \n" +"TUJUAN : PURI KIRIM " + Login.lkotaorigin + " \n"+ "AGEN    : " + kdagenp +" / "+agenid+ "       Nama : " +Login.namaagen + "  \n" + "PETUGAS : " + officerid + " \n" + "NOMOR MANIFES : " + noman+"\n" + "================================================================================================================== \n"+"NO    NOMOR CN          BERAT (Gr)  NO    NOMOR CN          BERAT (Gr)  NO    NOMOR CN          BERAT (Gr)\n" + "================================================================================================================== \n";
                    int n = 0;
                    int i,j;
                    i=0;
                    j=0;
                    int jmlgram=0,jmlberatpaket=0,jmlgram2=0,jmlberatpaket2=0;
                    String kodebarcode_cek="",kdproduktrx_cek="",beratpaket="",jumlahrp ="";
                    // One row per record: barcode, weight, and the item number as text.
                    String[][] tampung = new String[Data_BK.length()][3];
                    // three items per line; the fourth pass only breaks the line and repeats the item
                    for (i = 0;i < Data_BK.length();i++){
                        JSONObject cekharga = Data_BK.getJSONObject(i);
                        // n counts printed items; the break branch undoes its own increment.
                        n++;
                        tampung[i][0] = cekharga.getString(TAG_kodebarcode);
                        tampung[i][1] = cekharga.getString(TAG_berat);
                        tampung[i][2]  = String.valueOf(n);
                        // j counts items on the current line: passes with j = 1, 2, 3 print an
                        // item and j = 4 ends the line instead. Tracing 7 records gives the lines
                        // '1 2 3', '4 5 6' and '7'; on each break n-- cancels the n++ of the
                        // repeated pass, so n ends equal to Data_BK.length().
                        j++;
                        if( j < 4 ){
                        // Item number left-aligned in 6, barcode in 15, weight right-aligned in
                        // 10, then four spaces to the next group; e.g. weight '1250' gets six
                        // leading spaces.
                        str = str + "" +((tampung[i][2]+space6).substring(0, 6))+ "" + ((tampung[i][0] +space15).substring(0, 15))+ " " + ((space10 +tampung[i][1]).substring(tampung[i][1].length(), tampung[i][1].length()+10))+"    ";
                        out.write((tampung[i][2]+space6).substring(0, 6) + "" + ((tampung[i][0] +space15).substring(0, 15))+ " " + ((space10 +tampung[i][1]).substring(tampung[i][1].length(), tampung[i][1].length()+10))+"    ");
                        // Weight must be integer text; it is added only on passes that print, so a
                        // record handled twice is counted once.
                        jmlberatpaket = Integer.parseInt(tampung[i][1]);
                        jmlberatpaket2 = jmlberatpaket2 + jmlberatpaket;
                        }
                        else {str = str + "\n";
                            out.write("\n");
                            j=0;
                            // Stepping i back makes the next pass handle the same record again
                            // after the line break.
                            i--;
                            n--;
                        }
                    }
                       // Ends the last, possibly partial, line before the footer.
                       str = str + "\n";
                       out.write("\n");
                       // Footer: item count, total weight in grams, blank handover fields and the
                       // print time.
                       out.write("================================================================================================================== \n" + " \n Total Item : " + n + "    Total Berat Item (Gr.) : "+ ((jmlberatpaket2))+"\n"+" \n "+" \n "+"Diserahkan sebanyak : ................  Item dengan berat : ......................... \n "+ "Diterima sebanyak   : ................  Item dengan berat : ......................... \n "  +"Terdapat : ( Cocok  / Tidak Cocok ) \n "+" \n "+" \n "+"                                                Tanggal Cetak : " + ((new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date())))+ "  \n "+"                  Disahkan Oleh                           Diterima Oleh\n "+" \n "+" \n "+" \n "+" \n "+" \n "+"               ( ................ )                 ( ................... )  \n "+"" );
                       str = str + "================================================================================================================== \n"+" \n "+"Total Item : " + n + "    Total Berat Item (Gr.) : "+ ((jmlberatpaket2))+"\n"+" \n "+" \n "+"Diserahkan sebanyak : ................  Item dengan berat : ......................... \n "+ "Diterima sebanyak   : ................  Item dengan berat : ......................... \n "  +"Terdapat : ( Cocok  / Tidak Cocok ) \n "+" \n "+" \n "+"                                                Tanggal Cetak : " + ((new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date())))+ "  \n "+"                  Disahkan Oleh                           Diterima Oleh\n "+" \n "+" \n "+" \n "+" \n "+" \n "+"               ( ................ )                 ( ................... )  \n ";
                       // The file is flushed and closed before the preview window opens.
                       out.flush();
                       out.close();
                       JFrame am = new FmLaporanManifes(str);                    
                       am.setVisible(true);  
                    } else JOptionPane.showMessageDialog(jPanel2, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (Throwable t)
        {JOptionPane.showMessageDialog(jPanel2, "Time Out, silahkan di ulang : ", "Warning", JOptionPane.INFORMATION_MESSAGE); }
    }
   /**
    * Prints one manifest, the one picked in jCBproduk as 'transref:manifestnumber': the transref
    * goes into the request and the manifest number into the header. Layout, totals, the output
    * file cetakmanifes.txt and the FmLaporanManifes preview follow cetakmanifes. With nothing
    * selected, for example when the list fetch returned no entries, it shows 'ID Manifes tidak
    * ada' instead of sending a request.
    */
   private void cetakmanifesbytrans() throws IOException, JSONException {
               // Declared before the try so it stays in scope for the whole method; it ends up
               // holding the transref without its colon.
               String nomortransmanifes ="";
        try {
            // A failure reading urlparamcm.par is caught by the Throwable handler below.
            bacaurlparamcm();
            XAPIKEY = Login.bacasetsapikey;
            StringXORer xtr2 = new StringXORer();
            XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        String Lapp = "Manifes"; 
          String kdagenp = Login.kodeagen;
          // Today's year, month and day are cut out here as well; the request uses the spinner
          // date taken below.
          Date currentTime = new Date();
          SimpleDateFormat sdftoday = new SimpleDateFormat("yyyy/MM/dd");
          String tglat = sdftoday.format(currentTime);
          String tglaanya = tglat.substring(0, 4);
          String tglabnya = tglat.substring(5, 7);       
          String tglacnya = tglat.substring(8,10); 
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
          Date tglp=(Date)jStglstart.getValue();
          String tgla =sdf.format(tglp);
          String tglaa = tgla.substring(0, 4);
          String tglab = tgla.substring(5, 7);       
          String tglac = tgla.substring(8,10);       
          tglap = tglaa+tglab+tglac;
          // getSelectedItem is null when jCBproduk has no entries, which sends control to the 'ID
          // Manifes tidak ada' message.
          if (jCBproduk.getSelectedItem()!=null) {
                String nomortransmanifesnya = jCBproduk.getSelectedItem().toString();
            // item is "transref:manifestnumber"; split keeps the ':' on the first part
            String[] potongnomortransmanifesnya = nomortransmanifesnya.split("(?<=[:])");
                    for (int j = 0; j < potongnomortransmanifesnya.length; j++) {
                       // Prints each piece to standard output.
                       System.out.println(potongnomortransmanifesnya[j]);
                    }
             // e.g. 'ABC:0012' gives the transref 'ABC' and the manifest number '0012'; an entry
             // without ':' yields one piece, so index 1 throws and the 'Time Out' dialog appears,
             // and a manifest number containing ':' is cut at that colon because only piece 1 is
             // kept.
             nomortransmanifes  = potongnomortransmanifesnya[0].replace(":","");
             String nomortransmanifespanjang = potongnomortransmanifesnya[1];    
                  // Here noman comes from the combo entry, not from urlparamcm.par.
                  noman = nomortransmanifespanjang;
        // Date and transref are joined with '-' in the second field of the list parameter, e.g.
        // yyyyMMdd-ABC.
        strURL = "http://"+Login.bacasetHostreport+"/goarapospay/listmanifest?list=manifestbytransmanifes|"+tglap+"-"+nomortransmanifes+"|"+ Login.kodeagen+"|"+Login.userLogin+"|"+Login.deviceid;
        URL jSonString = new  URL(strURL.replace( " ", "%20" ).replace( "&", "-" ));
        URLConnection conn = jSonString.openConnection();
        conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
        // 55-second read timeout, as in cetakmanifes.
        conn.setReadTimeout(55000);
        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        String line;
          // The buffer is parsed after each line, so the response has to arrive on one line.
          while ((line = reader.readLine()) != null) {
               sb.append(line + "\n");
               String jsonhitung = sb.toString();
               JSONObject jObj1 = new JSONObject(jsonhitung);      
               int sukses = jObj1.getInt(TAG_SUKSES);
                if (sukses == 1) {
                    Data_BK  = jObj1.getJSONArray("Data_BK");
                    BufferedWriter out = new BufferedWriter(new FileWriter("cetakmanifes.txt"));
                    out.write("BUKTI SERAH KIRIMAN POS : " + Lapp + "  \n" +"TUJUAN : PURI KIRIM " + Login.lkotaorigin + " \n"+ "AGEN    : " + kdagenp +" / "+agenid+ "       Nama : " +Login.namaagen + "  \n" + "PETUGAS : " + officerid + " \n" + "NOMOR MANIFES : " + noman+"\n" + "=================================================================================================================== \n"+"NO    NOMOR CN          BERAT (Gr)  NO    NOMOR CN          BERAT (Gr)  NO    NOMOR CN          BERAT (Gr)\n"+ "=================================================================================================================== \n");
                    String space15 = "               ";
                    String space10 = "          ";
                    String space6 = "      ";
                    String str = "BUKTI SERAH KIRIMAN POS : " + Lapp + "  \n" +"TUJUAN : PURI KIRIM " + Login.lkotaorigin + " \n"+ "AGEN    : " + kdagenp +" / "+agenid+ "       Nama : " +Login.namaagen + "  \n" + "PETUGAS : " + officerid + " \n" + "NOMOR MANIFES : " + noman+"\n" + "================================================================================================================== \n"+"NO    NOMOR CN          BERAT (Gr)  NO    NOMOR CN          BERAT (Gr)  NO    NOMOR CN          BERAT (Gr)\n" + "================================================================================================================== \n";
                    int n = 0;
                    int i,j;
                    i=0;
                    j=0;
                    int jmlgram=0,jmlberatpaket=0,jmlgram2=0,jmlberatpaket2=0;
                    String kodebarcode_cek="",kdproduktrx_cek="",beratpaket="",jumlahrp ="";
                    // One row per record: barcode, weight and item number.
                    String[][] tampung = new String[Data_BK.length()][3];
                    // three items per line; the fourth pass only breaks the line and repeats the item
                    for (i = 0;i < Data_BK.length();i++){
                        JSONObject cekharga = Data_BK.getJSONObject(i);
                        n++;
                        tampung[i][0] = cekharga.getString(TAG_kodebarcode);
                        tampung[i][1] = cekharga.getString(TAG_berat);
                        tampung[i][2]  = String.valueOf(n);
                        // Same three-per-line count as cetakmanifes: j = 4 breaks the line and the
                        // record is handled again on the next pass.
                        j++;
                        if( j < 4 ){
                        str = str + "" +((tampung[i][2]+space6).substring(0, 6))+ "" + ((tampung[i][0] +space15).substring(0, 15))+ " " + ((space10 +tampung[i][1]).substring(tampung[i][1].length(), tampung[i][1].length()+10))+"    ";
                        out.write((tampung[i][2]+space6).substring(0, 6) + "" + ((tampung[i][0] +space15).substring(0, 15))+ " " + ((space10 +tampung[i][1]).substring(tampung[i][1].length(), tampung[i][1].length()+10))+"    ");
                        // Weight must be integer text; it is summed only on printing passes.
                        jmlberatpaket = Integer.parseInt(tampung[i][1]);
                        jmlberatpaket2 = jmlberatpaket2 + jmlberatpaket;
                        }
                        else {str = str + "\n";
                            out.write("\n");
                            j=0;
                            // Retry the same record after the line break; n-- keeps the numbering
                            // continuous.
                            i--;
                            n--;
                        }
                    }
                       str = str + "\n";
                       out.write("\n");
                       out.write("================================================================================================================== \n" + " \n Total Item : " + n + "    Total Berat Item (Gr.) : "+ ((jmlberatpaket2))+"\n"+" \n "+" \n "+"Diserahkan sebanyak : ................  Item dengan berat : ......................... \n "+ "Diterima sebanyak   : ................  Item dengan berat : ......................... \n "  +"Terdapat : ( Cocok  / Tidak Cocok ) \n "+" \n "+" \n "+"                                                Tanggal Cetak : " + ((new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date())))+ "  \n "+"                  Disahkan Oleh                           Diterima Oleh\n "+" \n "+" \n "+" \n "+" \n "+" \n "+"               ( ................ )                 ( ................... )  \n "+"" );
                       str = str + "================================================================================================================== \n"+" \n "+"Total Item : " + n + "    Total Berat Item (Gr.) : "+ ((jmlberatpaket2))+"\n"+" \n "+" \n "+"Diserahkan sebanyak : ................  Item dengan berat : ......................... \n "+ "Diterima sebanyak   : ................  Item dengan berat : ......................... \n "  +"Terdapat : ( Cocok  / Tidak Cocok ) \n "+" \n "+" \n "+"                                                Tanggal Cetak : " + ((new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date())))+ "  \n "+"                  Disahkan Oleh                           Diterima Oleh\n "+" \n "+" \n "+" \n "+" \n "+" \n "+"               ( ................ )                 ( ................... )  \n ";
                       out.flush();
                       // Closed before the preview opens, so PRINT on this label reads the
                       // complete text.
                       out.close();
                       JFrame am = new FmLaporanManifes(str);                    
                       am.setVisible(true);  
                    } else JOptionPane.showMessageDialog(jPanel2, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }
          }
          else JOptionPane.showMessageDialog(jPanel2, "ID Manifes tidak ada", "INFO", JOptionPane.INFORMATION_MESSAGE);
        } catch (Throwable t)
        {JOptionPane.showMessageDialog(jPanel2, "Time Out, silahkan di ulang : ", "Warning", JOptionPane.INFORMATION_MESSAGE); }
    }
    /**
     * Loads the day's manifest list for jCBLaporanActionPerformed into Data_BK, from
     * Login.bacasetHost rather than the report host. Data_BK is reset to an empty array first, so
     * a failed or unsuccessful response leaves no stale entries. It has no catch of its own:
     * checked exceptions go to the caller, which logs them and still iterates Data_BK.
     */
    private void bacalisttransrefmanifes() throws IOException, JSONException {
            // Reset before anything can throw, so the caller's loop sees zero elements on any
            // failure.
            Data_BK = new JSONArray();
            XAPIKEY = Login.bacasetsapikey;
            StringXORer xtr2 = new StringXORer();
            XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));
           SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
           Date tglp=(Date)jStglstart.getValue();
           String tgla =sdf.format(tglp);
           String tglaa = tgla.substring(0, 4);
           String tglab = tgla.substring(5, 7);       
           String tglac = tgla.substring(8,10);       
            // Stores the date in the static tglap.
            tglap = tglaa+tglab+tglac;
            // This local strURL hides the field, so the list fetch does not change the URL stored
            // by the report requests.
            String strURL = "http://"+Login.bacasetHost+"/goaraposmlo/listtransrefmanifestkedb?list=ceklisttransrefmanifestkedb|"+tglap+"|"+ Login.kodeagen+"|"+Login.userLogin+"|"+Login.deviceid;
            URL jSonString = new  URL(strURL.replace( " ", "%20" ).replace( "&", "-" ));
            URLConnection conn = jSonString.openConnection();
            conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
            conn.setReadTimeout(45000);
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            StringBuilder sb = new StringBuilder();
            String inputLine = null;
            // The buffer is parsed after each line, so the response has to arrive on one line.
            while ((inputLine = reader.readLine()) != null) {
               sb.append(inputLine + "\n");
               String json = sb.toString();
               JSONObject jObj1 = new JSONObject(json);
               int sukses = jObj1.getInt(TAG_SUKSES);
                 // Any other sukses value keeps the empty array and shows no message.
                 if (sukses == 1) {
                    Data_BK  = jObj1.getJSONArray("Data_BK");
                }
             }
            // The reader is closed once the whole response has been read.
            reader.close();
    }
    /**
     * Prints the day's per-product manifest summary: one line per record with date, product, count
     * and weight, then item, shipment and gram totals, written to cetakmanifesrekap.txt and shown
     * in a FmLaporanTransaksi window. Unlike the other report methods it has no catch, so
     * IOException and JSONException reach jButtonOKActionPerformed to be logged, and runtime
     * errors such as a non-numeric count propagate out of the event handler.
     */
    private void cetakrekapmanifes() throws IOException, JSONException {
            // Loads agenid and officerid for the header.
            bacaurlparamcm();
            XAPIKEY = Login.bacasetsapikey;
            StringXORer xtr2 = new StringXORer();
            XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        String Lapp = (String)jCBLaporan.getSelectedItem(); 
          String kdagenp = Login.kodeagen;
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
          Date tglp=(Date)jStglstart.getValue();
          String tgla =sdf.format(tglp);
          String tglaa = tgla.substring(0, 4);
          String tglab = tgla.substring(5, 7);       
          String tglac = tgla.substring(8,10);       
          tglap = tglaa+tglab+tglac;
          noman = manifestnumberreport; 
        // Uses Login.bacasetHost with port 5556 rather than the report host.
        strURL = "http://"+Login.bacasetHost+":5556/goarapospay/cetakrekapmanifes?list=cetakrekapmanifes|"+tglap+"|"+ Login.kodeagen+"|"+Login.userLogin+"|"+Login.deviceid;
        URL jSonString = new  URL(strURL.replace( " ", "%20" ).replace( "&", "-" ));
        URLConnection conn = jSonString.openConnection();
        conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
        conn.setReadTimeout(45000);
        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        String line;
          // The buffer is parsed after each line, so the response has to arrive on one line.
          while ((line = reader.readLine()) != null) {
               sb.append(line + "\n");
               String jsonhitung = sb.toString();
               JSONObject jObj1 = new JSONObject(jsonhitung);      
               int sukses = jObj1.getInt(TAG_SUKSES);
                if (sukses == 1) {
                     Data_BK  = jObj1.getJSONArray("Data_BK");
                     // Overwrites the summary file only when sukses is 1.
                     BufferedWriter out = new BufferedWriter(new FileWriter("cetakmanifesrekap.txt"));
                    out.write("BUKTI SERAH KIRIMAN POS : " + Lapp + "  \n" +"TUJUAN : " + Login.lkotaorigin + "  "+Login.lkdstation + " \n"+ "AGEN    : " + kdagenp +" / "+agenid+ " \n" + "PETUGAS : " + officerid + " \n" + "NOMOR MANIFES : " + noman+"\n" + "=================================================================================================================== \n"+"NO    TGL TRX               KD PRODUK                                 JUMLAH          BERAT         \n"+ "=================================================================================================================== \n");
                    String space35 = "                                   ";
                    String space20 = "                    ";
                    String space15 = "               ";
                    String space12 = "            ";
                    String space6 = "      ";
                    String str = "BUKTI SERAH KIRIMAN POS : " + Lapp + "  \n" +"TUJUAN : " + Login.lkotaorigin + "  "+Login.lkdstation + " \n"+ "AGEN    : " + kdagenp +" / "+agenid+ "  \n" + "PETUGAS : " + officerid +" \n" + "NOMOR MANIFES : " + noman+"\n" + "================================================================================================================== \n"+"NO    TGL TRX               KD PRODUK                                 JUMLAH          BERAT         \n" + "================================================================================================================== \n";
                    int n = 0;
                    int jmlgram=0,jmlberatpaket=0,jmlgram2=0,jmlberatpaket2=0;
                    for (int i = 0;i < Data_BK.length();i++){   
                        n++;
                        JSONObject cekharga = Data_BK.getJSONObject(i);
                           String tgl_trx_cek = cekharga.getString(TAG_tgl_trx);
                           String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                           String totaltrx_cek = cekharga.getString(TAG_totaltrx);
                           String jumlah_cek = cekharga.getString(TAG_jumlah);                        
                           // Widths: number 6, date 20, product 35, count right-aligned in 12 and
                           // weight in 15; the texts are printed as received, not reformatted by
                           // CustomFormat.
                           str = str + "" +((n+space6).substring(0, 6))+ "" + ((tgl_trx_cek+space20).substring(0, 20))+" " + ((kdproduktrx_cek+space35).substring(0, 35))+" "+((space12+totaltrx_cek).substring(totaltrx_cek.length(),totaltrx_cek.length()+12))+""+(space15+ jumlah_cek).substring(jumlah_cek.length(), jumlah_cek.length()+15) +"\n";                       
                        out.write((n+space6).substring(0, 6) + "" + ((tgl_trx_cek+space20).substring(0, 20))+ " " + ((kdproduktrx_cek+space35).substring(0, 35))+" "+((space12+totaltrx_cek).substring(totaltrx_cek.length(),totaltrx_cek.length()+12))+" "+(space15+ jumlah_cek).substring(jumlah_cek.length(), jumlah_cek.length()+15) +"\n");
                       // Weight text may carry '.' separators, which are stripped before parsing,
                       // e.g. '1.250' counts as 1250 grams; the count must be plain integer text.
                       jmlgram = Integer.parseInt(jumlah_cek.replace(".",""));
                       jmlgram2 = jmlgram2 + jmlgram;                       
                       jmlberatpaket = Integer.parseInt(totaltrx_cek);
                       jmlberatpaket2 = jmlberatpaket2 + jmlberatpaket;
                    }
                    // Footer totals: n is the number of records, jmlberatpaket2 the summed counts
                    // and jmlgram2 the summed weight in grams.
                    out.write("================================================================================================================== \n" + " \n Total Item : " + n + "    Total Kiriman Item : "+jmlberatpaket2+"     Berat Kiriman Item (Gr.) : "+ jmlgram2+"\n"+" \n "+" \n "+"Diserahkan sebanyak : ................  Item dengan berat : ......................... \n "+ "Diterima sebanyak   : ................  Item dengan berat : ......................... \n "  +"Terdapat : ( Cocok  / Tidak Cocok ) \n "+" \n "+" \n "+"                                                Tanggal Cetak : " + ((new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date())))+ "  \n "+"                  Disahkan Oleh                           Diterima Oleh\n "+" \n "+" \n "+" \n "+" \n "+" \n "+"               ( ................ )                 ( ................... )  \n "+"" );
                    str = str + "================================================================================================================== \n"+" \n "+"Total Item : " + n + "    Total Kiriman Item : "+jmlberatpaket2+"     Berat Kiriman Item (Gr.) : "+ jmlgram2+"\n"+"Rekap per produk : "+" \n "+" \n "+"Diserahkan sebanyak : ................  Item dengan berat : ......................... \n "+ "Diterima sebanyak   : ................  Item dengan berat : ......................... \n "  +"Terdapat : ( Cocok  / Tidak Cocok ) \n "+" \n "+" \n "+"                                                Tanggal Cetak : " + ((new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date())))+ "  \n "+"                  Disahkan Oleh                           Diterima Oleh\n "+" \n "+" \n "+" \n "+" \n "+" \n "+"               ( ................ )                 ( ................... )  \n ";                  
                    // The preview gets str, which carries an extra 'Rekap per produk' line that
                    // the file does not have.
                    JFrame am = new FmLaporanTransaksi(str);                    
                    am.setVisible(true);                    
                    out.flush();
                    out.close();                    
                } else JOptionPane.showMessageDialog(jPanel2, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }
    }
    /**
     * Reads urlparamcm.par through param and assigns its first five entries by position: 0
     * uniqmaid, 1 manifestnumberreport, 2 agenid, 3 parentid, 4 officerid. A result with fewer
     * than five entries throws ArrayIndexOutOfBoundsException; the manifest methods call it before
     * building their headers so agenid and officerid are current.
     */
    private void bacaurlparamcm() throws FileNotFoundException, IOException {
        File file = param.setFile("urlparamcm.par");
        String[] hasil = param.fileRead(file);
        uniqmaid = hasil[0];
        manifestnumberreport = hasil[1];
        agenid = hasil[2];
        parentid = hasil[3];
        officerid = hasil[4];      
    }
    /**
     * Detail report that sends '&'-joined query parameters to .php endpoints on Login.bacasetHost
     * without an x-api-key header, echoes the response and each row to standard output, and opens
     * a FmLaporanTransaksi window with the text instead of filling the table. It writes
     * rinciantransaksi.txt like rinciantransaksi and has no catch, so every exception leaves the
     * method.
     */
    private void rinciantransaksi_origin() throws IOException, JSONException, BadLocationException {
        
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        String Lapp = (String)jCBLaporan.getSelectedItem();
          String kdagenp = Login.kodeagen;
          String kdmit = (String) jCBproduk.getSelectedItem();
           // Six-digit code before the '-'; a null selection throws here.
           String kdmitra1 = kdmit.substring(0, 6);
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
          Date tglp=(Date)jStglstart.getValue();
          String tgla =sdf.format(tglp);
          String tglaa = tgla.substring(0, 4);
          String tglab = tgla.substring(5, 7);       
          String tglac = tgla.substring(8,10);      
          String tglap = tglaa+tglab+tglac;
         
           // Codes 700003 and 700002 share listtransaksi.php and differ only in the kdmitra
           // parameter; 100000 is sent as kdmitra=100; any other code leaves isiXMLR and strURL as
           // the last run set them.
           switch(kdmitra1){
                case "000000":
                     isiXMLR="kdagen="+ Login.kodeagen+"&tgla="+tglap;
                     strURL = "http://"+Login.bacasetHost+"/goarapay/login_pc/listtransaksiall.php?";   
                    break;
                case "700003":
                     isiXMLR="kdagen="+ Login.kodeagen+"&kdmitra=700003&tgla="+tglap;
                     strURL = "http://"+Login.bacasetHost+"/goarapay/login_pc/listtransaksi.php?";
                    break;
                case "100000":
                     isiXMLR="kdagen="+ Login.kodeagen+"&kdmitra=100&tgla="+tglap;
                     strURL = "http://"+Login.bacasetHost+"/goarapay/login_pc/listtransaksipdam.php?";   
                    break;
                case "700002":
                     isiXMLR ="kdagen="+ Login.kodeagen+"&kdmitra=700002&tgla="+tglap;
                     strURL = "http://"+Login.bacasetHost+"/goarapay/login_pc/listtransaksi.php?";
                    break; 
            }   
          // Endpoint plus query string; the read timeout is 20 seconds.
          URL jSonString = new URL(strURL + isiXMLR);  
          URLConnection conn = jSonString.openConnection();
          conn.setReadTimeout(20000);
          reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
          String line;
          // The buffer is parsed after each line, so the response has to arrive on one line.
          while ((line = reader.readLine()) != null) {
               sb.append(line + "\n");
               System.out.println(line);
               String jsonhitung = sb.toString();
               JSONObject jObj1 = new JSONObject(jsonhitung);
               System.out.println(isiXMLR);
               int sukses = jObj1.getInt(TAG_SUKSES);
                if (sukses == 1) {
                    Data_BK  = jObj1.getJSONArray("Data_BK");
                    int nilai_cekplus = 0;
                    int nilai_cekplus2 = 0;
                    jmltrx_cekplus = 0;
                    jmltrx_cekplus2 = 0;
                    // Overwrites the detail file only when sukses is 1.
                    BufferedWriter out = new BufferedWriter(new FileWriter("rinciantransaksi.txt"));
                    System.out.print("LAPORAN : " + Lapp + "  \n" + "TANGGAL : " + tglap + " \n" + "AGEN    : " + kdagenp + " \n" + "\n " + "NO    CN                  NO STRUK       PENERIMA            PRODUK           PETUGAS    JML TRX"  + "        NILAI \n" + "================================================================================================================ \n");
                    out.write("LAPORAN : " + Lapp + "  \n" + "TANGGAL : " + tglap + " \n" + "AGEN    : " + kdagenp + " \n" + "\n " + "NO    CN                  N0 STRUK       PENERIMA            PRODUK           PETUGAS    JML TRX"  + "        NILAI \n" + "================================================================================================================ \n");
                    String space20 = "                    ";
                    String space15 = "               ";
                    String space12 = "            ";
                    String space6 = "      ";
                    String str = "LAPORAN : " + Lapp + "  \n" + "TANGGAL : " + tglap + "\n" + "AGEN    : " + kdagenp + "\n" + "\n" + "NO    CN                  NO STRUK       PENERIMA            PRODUK           PETUGAS     JML TRX       NILAI \n" + "================================================================================================================ \n";
                    int n = 0;
                    for (int i = 0;i < Data_BK.length();i++){
                        n++;
                        JSONObject cekharga = Data_BK.getJSONObject(i);
                           String kdagen_cek = cekharga.getString(TAG_kdagent);
                           String kdmitra_cek = cekharga.getString(TAG_kdmitra);
                           String kodebarcode_cek = cekharga.getString(TAG_kodebarcode);
                           String nomorstruk_cek = cekharga.getString(TAG_nomorstruk);
                           String idpel_cek = cekharga.getString(TAG_idpelanggan);
                           String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                           String jnkiriman_cek = cekharga.getString(TAG_userid);
                           String nilai_cek = cekharga.getString(TAG_debet);
                           String jmltrx_cek = cekharga.getString(TAG_jmltrx);
                           String tgltrx_cek = cekharga.getString(TAG_tgltrx);                       
                           String tanggal_cek = cekharga.getString(TAG_tanggal);                        
                            if ("700003".equals(kdmitra_cek)) {
                              kodebarcode=kodebarcode_cek;
                            }
                            else {kodebarcode=kodebarcode_cek;}
                       // 'debet' and 'jmltrx' must be integer text.
                       nilai_cekplus = Integer.parseInt(nilai_cek);
                       nilai_cekplus2 = nilai_cekplus2 + nilai_cekplus;                       
                       jmltrx_cekplus = Integer.parseInt(jmltrx_cek);
                       jmltrx_cekplus2 = jmltrx_cekplus2 + jmltrx_cekplus;
                       // Same widths and right-aligned amount as rinciantransaksi.
                       str = str + "" +((n+space6).substring(0, 6))+ "" + ((kodebarcode.trim()+space20).substring(0, 20))+ "" + ((nomorstruk_cek+space15).substring(0,15))+ "" + ((idpel_cek+space20).substring(0, 20))+" " + ((kdproduktrx_cek+space15).substring(0, 15))+" "+((jnkiriman_cek+space15).substring(0,15))+""+((jmltrx_cek+space6).substring(0,6))+""+(space12 + CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12)+"\n";
                       System.out.print((n+space6).substring(0, 6) + "" + ((kodebarcode.trim()+space20).substring(0, 20))+ "" + ((nomorstruk_cek+space15).substring(0,15))+ "" + ((idpel_cek+space20).substring(0, 20))+" " + ((kdproduktrx_cek+space15).substring(0, 15))+" "+((jnkiriman_cek+space15).substring(0,15))+" "+((jmltrx_cek+space6).substring(0,6))+""+(space12+ CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12)+"\n");
                       out.write((n+space6).substring(0, 6) + "" + ((kodebarcode.trim()+space20).substring(0, 20))+ "" + ((nomorstruk_cek+space15).substring(0,15))+ "" + ((idpel_cek+space20).substring(0, 20))+ " "+((kdproduktrx_cek+space15).substring(0, 15))+" "+((jnkiriman_cek+space15).substring(0,15))+" "+((jmltrx_cek+space6).substring(0,6))+""+(space12+ CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12)+"\n");
                    }
                    String nilai_cekplus22 = String.valueOf(nilai_cekplus2);
                    System.out.print("================================================================================================================ \n");
                    // Console copy of the total line.
                    System.out.print("TOTAL    :                                                                                   " + (CustomFormat(String.valueOf(jmltrx_cekplus2))) + "        "+CustomFormat(nilai_cekplus22) + "  \n");
                    out.write("================================================================================================================ \n");
                    out.write("TOTAL  :                                                                                     " + ((CustomFormat(String.valueOf(jmltrx_cekplus2)))) + "        "+CustomFormat(nilai_cekplus22) + ""+"\n");
                    str = str + "================================================================================================================ \n";
                    str = str + "TOTAL :                                                                                      " + ((CustomFormat(String.valueOf(jmltrx_cekplus2)))) + "        "+CustomFormat(nilai_cekplus22) + ""+"\n ";
                    // The window receives str; the file differs only in spacing before the count
                    // column.
                    JFrame a = new FmLaporanTransaksi(str);
                    a.setVisible(true);
                    out.flush();
                    out.close();
                } else JOptionPane.showMessageDialog(jPanel2, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }
    }
    /**
     * Per-user counterpart of rinciantransaksi_origin: sends kduser and tgla to
     * listtransaksiuser.php, writes rinciantransaksiperuser.txt and opens the text in a
     * FmLaporanTransaksi window. No api key is sent, the read timeout is 20 seconds and there is
     * no catch.
     */
    private void rinciantransaksiperuser_origin() throws IOException, JSONException, BadLocationException {
        
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
          String kdagenp = Login.kodeagen;
          String kduserid = Login.userLogin;
          
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
          Date tglp=(Date)jStglstart.getValue();
          String tgla =sdf.format(tglp);
          String tglaa = tgla.substring(0, 4);
          String tglab = tgla.substring(5, 7);       
          String tglac = tgla.substring(8,10);       
          String tglap = tglaa+tglab+tglac;
         
                     // The user id replaces the agent code as the filter.
                     isiXMLR="kduser="+ kduserid+"&tgla="+tglap;
                     strURL = "http://"+Login.bacasetHost+"/goarapay/login_pc/listtransaksiuser.php?";
             URL jSonString = new URL(strURL + isiXMLR);  
             URLConnection conn = jSonString.openConnection(); 
          conn.setReadTimeout(20000);
          reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
          String line;
          // The buffer is parsed after each line, so the response has to arrive on one line.
          while ((line = reader.readLine()) != null) {
               sb.append(line + "\n");
               System.out.println(line);
               String jsonhitung = sb.toString();
               JSONObject jObj1 = new JSONObject(jsonhitung);
               System.out.println(isiXMLR);
               int sukses = jObj1.getInt(TAG_SUKSES);
                if (sukses == 1) {
                    Data_BK  = jObj1.getJSONArray("Data_BK");
                    int nilai_cekplus = 0;
                    int nilai_cekplus2 = 0;
                    jmltrx_cekplus = 0;
                    jmltrx_cekplus2 = 0;
                    BufferedWriter out = new BufferedWriter(new FileWriter("rinciantransaksiperuser.txt"));
                    System.out.print("LAPORAN : " + kduserid + "  \n" + "TANGGAL : " + tglap + " \n" + "AGEN    : " + kdagenp + " \n" + "\n " + "NO    CN                  NO STRUK       PENERIMA            PRODUK           PETUGAS    JML TRX"  + "        NILAI \n" + "================================================================================================================ \n");
                    out.write("LAPORAN : " + kduserid + "  \n" + "TANGGAL : " + tglap + " \n" + "AGEN    : " + kdagenp + " \n" + "\n " + "NO    CN                  N0 STRUK       PENERIMA            PRODUK           PETUGAS    JML TRX"  + "        NILAI \n" + "================================================================================================================ \n");
                    String space20 = "                    ";
                    String space15 = "               ";
                    String space12 = "            ";
                    String space6 = "      ";
                    String str = "LAPORAN :" + kduserid + "  \n" + "TANGGAL : " + tglap + "\n" + "AGEN    : " + kdagenp + "\n" + "\n" + "NO    CN                  NO STRUK       PENERIMA            PRODUK           PETUGAS     JML TRX       NILAI \n" + "================================================================================================================ \n";
                    int n = 0;
                    for (int i = 0;i < Data_BK.length();i++){
                        n++;
                        JSONObject cekharga = Data_BK.getJSONObject(i);
                           String kdagen_cek = cekharga.getString(TAG_kdagent);
                           String kdmitra_cek = cekharga.getString(TAG_kdmitra);
                           String kodebarcode_cek = cekharga.getString(TAG_kodebarcode);
                           String nomorstruk_cek = cekharga.getString(TAG_nomorstruk);
                           String idpel_cek = cekharga.getString(TAG_idpelanggan);
                           String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                           String jnkiriman_cek = cekharga.getString(TAG_userid);
                           String nilai_cek = cekharga.getString(TAG_debet);
                           String jmltrx_cek = cekharga.getString(TAG_jmltrx);                    
                           String tgltrx_cek = cekharga.getString(TAG_tgltrx);
                           String tanggal_cek = cekharga.getString(TAG_tanggal);
                            if ("700003".equals(kdmitra_cek)) {
                              kodebarcode=kodebarcode_cek;
                            }
                            else {kodebarcode=kodebarcode_cek;}
                       // Integer totals of amount and count, shown in the TOTAL line.
                       nilai_cekplus = Integer.parseInt(nilai_cek);
                       nilai_cekplus2 = nilai_cekplus2 + nilai_cekplus;
                       jmltrx_cekplus = Integer.parseInt(jmltrx_cek);
                       jmltrx_cekplus2 = jmltrx_cekplus2 + jmltrx_cekplus;
                       // Same widths as the other detail reports: 6, 20, 15, 20, 15, 15, 6 and 12.
                       str = str + "" +((n+space6).substring(0, 6))+ "" + ((kodebarcode.trim()+space20).substring(0, 20))+ "" + ((nomorstruk_cek+space15).substring(0,15))+ "" + ((idpel_cek+space20).substring(0, 20))+" " + ((kdproduktrx_cek+space15).substring(0, 15))+" "+((jnkiriman_cek+space15).substring(0,15))+""+((jmltrx_cek+space6).substring(0,6))+""+(space12 + CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12)+"\n";
                       System.out.print((n+space6).substring(0, 6) + "" + ((kodebarcode.trim()+space20).substring(0, 20))+ "" + ((nomorstruk_cek+space15).substring(0,15))+ "" + ((idpel_cek+space20).substring(0, 20))+" " + ((kdproduktrx_cek+space15).substring(0, 15))+" "+((jnkiriman_cek+space15).substring(0,15))+" "+((jmltrx_cek+space6).substring(0,6))+""+(space12+ CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12)+"\n");
                       out.write((n+space6).substring(0, 6) + "" + ((kodebarcode.trim()+space20).substring(0, 20))+ "" + ((nomorstruk_cek+space15).substring(0,15))+ "" + ((idpel_cek+space20).substring(0, 20))+ " "+((kdproduktrx_cek+space15).substring(0, 15))+" "+((jnkiriman_cek+space15).substring(0,15))+" "+((jmltrx_cek+space6).substring(0,6))+""+(space12+ CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12)+"\n");
                    }
                    String nilai_cekplus22 = String.valueOf(nilai_cekplus2);
                    System.out.print("================================================================================================================ \n");
                    System.out.print("TOTAL    :                                                                                   " + (CustomFormat(String.valueOf(jmltrx_cekplus2))) + "        "+CustomFormat(nilai_cekplus22) + "  \n");
                    out.write("================================================================================================================ \n");
                    out.write("TOTAL  :                                                                                     " + ((CustomFormat(String.valueOf(jmltrx_cekplus2)))) + "        "+CustomFormat(nilai_cekplus22) + ""+"\n");
                    str = str + "================================================================================================================ \n";
                    str = str + "TOTAL :                                                                                      " + ((CustomFormat(String.valueOf(jmltrx_cekplus2)))) + "        "+CustomFormat(nilai_cekplus22) + ""+"\n ";
                    // The window shows str, the text copy of the file.
                    JFrame a = new FmLaporanTransaksi(str);
                    a.setVisible(true);
                    out.flush();
                    out.close();
                } else JOptionPane.showMessageDialog(jPanel2, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }
    }
    /**
     * Summary counterpart using listrekap.php with kdagen and tgla; it writes rekap.txt, echoes
     * everything to standard output and shows the text in a FmLaporanTransaksi window. No api key
     * is sent and there is no catch.
     */
    private void rekap_ori() throws IOException, JSONException {
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        String Lapp = (String)jCBLaporan.getSelectedItem();
          String kdagenp = Login.kodeagen;
          String kdmit = (String) jCBproduk.getSelectedItem();
          String kdmitra = kdmit.substring(0, 6);
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
          Date tglp=(Date)jStglstart.getValue();
          String tgla =sdf.format(tglp);
          String tglaa = tgla.substring(0, 4);
          String tglab = tgla.substring(5, 7);       
          String tglac = tgla.substring(8,10);       
          String tglap = tglaa+tglab+tglac;
          String isiXML="kdagen="+ Login.kodeagen+"&tgla="+tglap;
          strURL = "http://"+Login.bacasetHost+"/goarapay/login_pc/listrekap.php?";   
            URL jSonString = new URL(strURL + isiXML); 
            URLConnection conn = jSonString.openConnection();
            conn.setReadTimeout(20000);
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
          // The buffer is parsed after each line, so the response has to arrive on one line.
          while ((line = reader.readLine()) != null) {
               sb.append(line + "\n");
               System.out.println(line);
               String jsonhitung = sb.toString();
               JSONObject jObj1 = new JSONObject(jsonhitung);
               System.out.println(isiXML);
               int sukses = jObj1.getInt(TAG_SUKSES);
                if (sukses == 1) {
                    Data_BK  = jObj1.getJSONArray("Data_BK");
                    nilai_totaltrx = 0;
                    nilai_totaltrx2 = 0;
                    nilai_jumlah = 0;
                    nilai_jumlah2 = 0;
                    BufferedWriter out = new BufferedWriter(new FileWriter("rekap.txt"));
                    System.out.print("LAPORAN : " + Lapp + "  \n" + "TANGGAL : " + tglap + " \n" + "AGEN    : " + kdagenp + " \n" + "\n " + "NO    KD MITRA            TANGGAL          KD PRODUK          TRX                NILAI \n" + "========================================================================================= \n");
                    out.write("LAPORAN : " + Lapp + "  \n" + "TANGGAL : " + tglap + " \n" + "AGEN    : " + kdagenp + " \n" + "\n " + "NO    KD MITRA            TANGGAL          KD PRODUK          TRX                NILAI \n" + "========================================================================================= \n");
                    String space20 = "                    ";
                    String space15 = "               ";
                    String space12 = "            ";
                    String space6 = "      ";
                    String str = "LAPORAN : " + Lapp + "  \n" + "TANGGAL : " + tglap + "\n" + "AGEN    : " + kdagenp + "\n" + "\n" + "NO    KD MITRA            TANGGAL          KD PRODUK          TRX                NILAI \n" + "========================================================================================= \n";
                    int n = 0;
                    for (int i = 0;i < Data_BK.length();i++){
                        n++;
                        JSONObject cekharga = Data_BK.getJSONObject(i);
                           String kdmitra_cek = cekharga.getString(TAG_kdmitra);
                           String tgl_trx_cek = cekharga.getString(TAG_tgl_trx);
                           String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                           String totaltrx_cek = cekharga.getString(TAG_totaltrx);
                           String jumlah_cek = cekharga.getString(TAG_jumlah);                    
                       // totaltrx and jumlah must be integer text; their sums go into the field
                       // totals.
                       nilai_totaltrx = Integer.parseInt(totaltrx_cek);
                       nilai_totaltrx2 = nilai_totaltrx2 + nilai_totaltrx;                     
                       nilai_jumlah = Integer.parseInt(jumlah_cek);
                       nilai_jumlah2 = nilai_jumlah2 + nilai_jumlah;
                    // Widths: number 6, partner code 20, date 15, product 20, count 12, amount
                    // right-aligned in 12.
                    str = str + "" +((n+space6).substring(0, 6))+ "" + ((kdmitra_cek+space20).substring(0, 20))+" " + ((tgl_trx_cek+space15).substring(0,15))+" "+((kdproduktrx_cek+space20).substring(0, 20))+""+((totaltrx_cek+space12).substring(0,12))+""+(space12 + CustomFormat(jumlah_cek)).substring(CustomFormat(jumlah_cek).length(), CustomFormat(jumlah_cek).length()+12)+"\n";
                       System.out.print((n+space6).substring(0, 6) + "" + ((kdmitra_cek+space20).substring(0, 20))+ " " + ((tgl_trx_cek+space15).substring(0,15))+" "+((kdproduktrx_cek+space20).substring(0, 20))+" "+((totaltrx_cek+space12).substring(0,12))+" "+(space12+ CustomFormat(jumlah_cek)).substring(CustomFormat(jumlah_cek).length(), CustomFormat(jumlah_cek).length()+12)+"\n");
                       out.write((n+space6).substring(0, 6) + "" + ((kdmitra_cek+space20).substring(0, 20))+ " " + ((tgl_trx_cek+space15).substring(0,15))+" "+((kdproduktrx_cek+space20).substring(0, 20))+" "+((totaltrx_cek+space12).substring(0,12))+" "+(space12+ CustomFormat(jumlah_cek)).substring(CustomFormat(jumlah_cek).length(), CustomFormat(jumlah_cek).length()+12)+"\n");
                    }
                    String nilai_jumlah23 = String.valueOf(nilai_jumlah2);
                    System.out.print("========================================================================================= \n");
                    System.out.print("TOTAL    :                                                     " + (CustomFormat(String.valueOf(nilai_totaltrx2))) + "               "+CustomFormat(nilai_jumlah23) + "  \n");
                    out.write("========================================================================================= \n");
                    out.write("TOTAL  :                                                       " + ((CustomFormat(String.valueOf(nilai_totaltrx2)))) + "               "+CustomFormat(nilai_jumlah23) + ""+"\n");
                    str = str + "========================================================================================= \n";
                    str = str + "TOTAL :                                                        " + ((CustomFormat(String.valueOf(nilai_totaltrx2)))) + "              "+CustomFormat(nilai_jumlah23) + ""+"\n ";
                    // The window shows str with the TOTAL line appended.
                    JFrame a = new FmLaporanTransaksi(str);
                    a.setVisible(true);
                    out.flush();
                    out.close();
                } else JOptionPane.showMessageDialog(jPanel2, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }
    }
    /**
     * Statement counterpart using rekon.php with kdagen and tgla: same per-row fields as rekon and
     * the same closing balance of credit total minus debit total, shown in a FmLaporanTransaksi
     * window and written to rekeningkoran.txt. No api key is sent and there is no catch.
     */
    private void rekon_ori() throws IOException, JSONException {
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        String Lapp = (String)jCBLaporan.getSelectedItem();
          String kdagenp = Login.kodeagen;
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
          Date tglp=(Date)jStglstart.getValue();
          String tgla =sdf.format(tglp);
          String tglaa = tgla.substring(0, 4);
          String tglab = tgla.substring(5, 7);       
          String tglac = tgla.substring(8,10);       
          String tglap = tglaa+tglab+tglac; 
          String isiXML="kdagen="+ Login.kodeagen+"&tgla="+tglap;
          strURL = "http://"+Login.bacasetHost+"/goarapay/login_pc/rekon.php?";   
            URL jSonString = new URL(strURL + isiXML);
            URLConnection conn = jSonString.openConnection();
            conn.setReadTimeout(20000);
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
          // The buffer is parsed after each line, so the response has to arrive on one line.
          while ((line = reader.readLine()) != null) {
               sb.append(line + "\n");
               System.out.println(line);
               String jsonhitung = sb.toString();
               JSONObject jObj1 = new JSONObject(jsonhitung);
               System.out.println(isiXML);
               int sukses = jObj1.getInt(TAG_SUKSES);
                if (sukses == 1) {
                    Data_BK  = jObj1.getJSONArray("Data_BK");
                    int kredit_cekplus = 0;
                    int kredit_cekplus2 = 0;
                    int nilai_cekplus = 0;
                    int nilai_cekplus2 = 0;
                    BufferedWriter out = new BufferedWriter(new FileWriter("rekeningkoran.txt"));
                    System.out.print("LAPORAN : " + Lapp + "  \n" + "TANGGAL : " + tglap + " \n" + "AGEN    : " + kdagenp + " \n" + "\n " + "NO    CN         NO STRUK       PENERIMA               PRODUK            JAM            DEBET           KREDIT \n" + "=================================================================================================================== \n");
                    out.write("LAPORAN : " + Lapp + "  \n" + "TANGGAL : " + tglap + " \n" + "AGEN    : " + kdagenp + " \n" + "\n " + "NO    CN         NO STRUK       PENERIMA               PRODUK            JAM            DEBET           KREDIT \n" + "=================================================================================================================== \n");
                    String space20 = "                    ";
                    String space15 = "               ";
                    String space12 = "            ";
                    String space4 = "      ";
                    String str = "LAPORAN : " + Lapp + "  \n" + "TANGGAL : " + tglap + "\n" + "AGEN    : " + kdagenp + "\n" + "\n" + "NO    CN         NO STRUK       PENERIMA               PRODUK            JAM            DEBET           KREDIT \n" + "=================================================================================================================== \n";
                    int n = 0;
                    for (int i = 0;i < Data_BK.length();i++){
                    n++;
                    JSONObject cekharga = Data_BK.getJSONObject(i);
                            String kdagen_cek = cekharga.getString(TAG_kdagent);
                            String kdmitra_cek = cekharga.getString(TAG_kdmitra);
                            String kodebarcode_cek = cekharga.getString(TAG_kodebarcode);
                            String nomorstruk_cek = cekharga.getString(TAG_nomorstruk);
                            String idpel_cek = cekharga.getString(TAG_idpelanggan);
                            String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                            String jam_cek = cekharga.getString(TAG_jam);
                            String kredit_cek = cekharga.getString(TAG_kredit);
                            String nilai_cek = cekharga.getString(TAG_debet);                           
                            String tgltrx_cek = cekharga.getString(TAG_tgltrx);
                             if ("700003".equals(kdmitra_cek)) {
                               kodebarcode=kodebarcode_cek;
                             }
                             else {kodebarcode=kodebarcode_cek;}
                        // kredit and debet must be integer text.
                        kredit_cekplus = Integer.parseInt(kredit_cek);
                        kredit_cekplus2 = kredit_cekplus2 + kredit_cekplus;
                        nilai_cekplus = Integer.parseInt(nilai_cek);
                        nilai_cekplus2 = nilai_cekplus2 + nilai_cekplus;
                        // Same widths as rekon: 4, 15, 15, 20, 15, 12, then 15 and 12
                        // right-aligned.
                        str = str + "" +((n+space4).substring(0, 4))+ "" + ((kodebarcode+space15).substring(0, 15))+ "" + ((nomorstruk_cek+space15).substring(0,15))+ "" + ((idpel_cek+space20).substring(0, 20))+" " + ((kdproduktrx_cek+space15).substring(0, 15))+" "+((jam_cek+space12).substring(0, 12))+""+(space15+ CustomFormat(kredit_cek)).substring(CustomFormat(kredit_cek).length(), CustomFormat(kredit_cek).length()+15)+"    "+(space12 + CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12)+"\n";
                        System.out.print((n+space4).substring(0, 4) + "" + ((kodebarcode+space15).substring(0, 15)) + ""+((nomorstruk_cek+space15).substring(0,15)) + "" + ((idpel_cek+space20).substring(0, 20)) + " " + ((kdproduktrx_cek+space15).substring(0, 15)) + " " + ((jam_cek+space12).substring(0, 12))+" "+(space15+ CustomFormat(kredit_cek)).substring(CustomFormat(kredit_cek).length(), CustomFormat(kredit_cek).length()+15)+"    "+(space12+ CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12)+"\n");
                        out.write((n+space4).substring(0, 4) + "" + ((kodebarcode+space15).substring(0, 15)) + ""+((nomorstruk_cek+space15).substring(0,15)) + "" + ((idpel_cek+space20).substring(0, 20)) + " " + ((kdproduktrx_cek+space15).substring(0, 15)) + " " + ((jam_cek+space12).substring(0, 12))+" "+(space15+ CustomFormat(kredit_cek)).substring(CustomFormat(kredit_cek).length(), CustomFormat(kredit_cek).length()+15)+"    "+(space12+ CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12)+"\n");
                    } 
                    // e.g. credits 300000 and debits 450000 give -150000, shown as '-150.000'.
                    int SaldoAkhir = kredit_cekplus2 - nilai_cekplus2;
                    String Saldoakhir22 = String.valueOf(SaldoAkhir);
                    String kredit_cekplus22 = String.valueOf(kredit_cekplus2);
                    String nilai_cekplus22 = String.valueOf(nilai_cekplus2);
                    System.out.print("=================================================================================================================== \n");
                    System.out.print("                                                                       TOTAL  :                   " + CustomFormat(kredit_cekplus22) + "      "+CustomFormat(nilai_cekplus22) + "  \n");
                    System.out.print("                                                                  Saldo Akhir :                         " + CustomFormat(Saldoakhir22) + "  \n");
                    out.write("=================================================================================================================== \n");
                    out.write("                                                                       TOTAL  :                   " + CustomFormat(kredit_cekplus22) + "      "+CustomFormat(nilai_cekplus22) + ""+"\n");
                    out.write("                                                                 Saldo Akhir  :                          " + CustomFormat(Saldoakhir22) + "  \n");
                    str = str + "=================================================================================================================== \n";
                    str = str + "                                                                      TOTAL  :                   " + CustomFormat(kredit_cekplus22) + "       "+CustomFormat(nilai_cekplus22) + ""+"\n ";
                    str = str + "                                                                Saldo Akhir  :                         " + CustomFormat(Saldoakhir22) + "  \n";
                    // The window shows the text with the TOTAL and balance lines.
                    JFrame a = new FmLaporanTransaksi(str);
                    a.setVisible(true);
                    out.flush();
                    out.close();
                } else JOptionPane.showMessageDialog(jPanel2, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }
    }
    /**
     * Builds a one-line-per-item manifest with barcode, product, weight, cost and destination, the
     * last three taken from the item's no48 fields, and shows it in a FmLaporanManifes window
     * while writing cetakmanifes.txt. The manifest number is made locally from the date plus
     * BuatStandNumber().standnumber() rather than read from urlparamcm.par. The request goes to
     * listmanifest.php with kdagen and tgla, no api key is sent and there is no catch.
     */
    private void cetakmanifes_old() throws IOException, JSONException {
        
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        String Lapp = (String)jCBLaporan.getSelectedItem(); 
          String kdagenp = Login.kodeagen;
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
          Date tglp=(Date)jStglstart.getValue();
          String tgla =sdf.format(tglp);
          String tglaa = tgla.substring(0, 4);
          String tglab = tgla.substring(5, 7);       
          String tglac = tgla.substring(8,10);       
          tglap = tglaa+tglab+tglac;
          // noman is static, so printmanifes sends whatever number this or a later manifest run
          // left in it.
          noman = (tglap + new  BuatStandNumber().standnumber()); 
          String isiXML="kdagen="+ Login.kodeagen+"&tgla="+tglap;
          strURL = "http://"+Login.bacasetHost+"/goarapay/login_pc/listmanifest.php?";   
            URL jSonString = new URL(strURL + isiXML);
            URLConnection conn = jSonString.openConnection();
            conn.setReadTimeout(20000);
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
          String line;
          // The buffer is parsed after each line, so the response has to arrive on one line.
          while ((line = reader.readLine()) != null) {
               sb.append(line + "\n");
               System.out.println(line);
               String jsonhitung = sb.toString();
               JSONObject jObj1 = new JSONObject(jsonhitung);
               System.out.println(isiXML);
               int sukses = jObj1.getInt(TAG_SUKSES);
                if (sukses == 1) {
                    Data_BK  = jObj1.getJSONArray("Data_BK");
                    BufferedWriter out = new BufferedWriter(new FileWriter("cetakmanifes.txt"));
                    System.out.print("LAPORAN : " + Lapp + "  \n" + "TANGGAL : " + tglap + " \n" + "AGEN    : " + kdagenp + " \n" + "NOMOR MANIFES : " + noman+"\n" + "=================================================================================================================== \n"+"NO    NOMOR CN              KD PRODUK                                 BERAT (Gr)  BIAYA          TUJUAN\n"+ "=================================================================================================================== \n");
                    out.write("LAPORAN : " + Lapp + "  \n" + "TANGGAL : " + tglap + " \n" + "AGEN    : " + kdagenp + " \n" + "NOMOR MANIFES : " + noman+"\n" + "=================================================================================================================== \n"+"NO    NOMOR CN              KD PRODUK                                 BERAT (Gr)  BIAYA          TUJUAN\n"+ "=================================================================================================================== \n");
                    String space35 = "                                   ";
                    String space30 = "                              ";
                    String space20 = "                    ";
                    String space15 = "               ";
                    String space12 = "            ";
                    String space6 = "      ";
                    String str = "LAPORAN : " + Lapp + "  \n"+"TANGGAL : " + tglap + "\n" + "AGEN    : " + kdagenp + "\n" + "NOMOR MANIFES : " + noman+"\n" + "================================================================================================================== \n"+"NO    NOMOR CN              KD PRODUK                                 BERAT (Gr)  BIAYA         TUJUAN\n" + "================================================================================================================== \n";
                    int n = 0;
                    for (int i = 0;i < Data_BK.length();i++){   
                    n++;
                    JSONObject cekharga = Data_BK.getJSONObject(i);
                       String kodebarcode_cek = cekharga.getString(TAG_kodebarcode);
                       String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                       String no48_cek = cekharga.getString(TAG_no48);
                       
                    // no48 holds the shipment fields separated by '-'
                    String[] bkode = no48_cek.split("-");
                    for (int counter = 0; counter < bkode.length; counter++) {
                        // Echoes every no48 part to standard output.
                        System.out.println(bkode[counter]);
                    }

                    // Fields are read by position, so no48 needs at least 40 parts; fewer throw,
                    // and a '-' inside a field shifts the later indexes.
                    String  labeljnkiriman         = bkode[0];
                    String  barkode                = bkode[1];
                    String  namapenerima           = bkode[2];
                    String  namacompanypenerima        = bkode[3];
                    String  alamatpenerima1         = bkode[4];
                    String  alamatpenerima2            = bkode[5];
                    String  alamatpenerima3           = bkode[6];
                    String  kotatujuan = bkode[7];
                    String  kdposdes               = bkode[8];
                    String  hppenerima             = bkode[9];
                    String  emailpenerima          = bkode[10];
                    String  penerimaprovinsi       = bkode[11];
                    String  penerimanegara         = bkode[12];
                    String  namapengirim           = bkode[13];
                    String  namacompanypengirim        = bkode[14];
                    String  customerId             = bkode[15];
                    String  alamatpengirim1       = bkode[16];
                    String  alamatpengirim2         = bkode[17];
                    String  alamatpengirim3         = bkode[18];
                    String  kotapengirim           = bkode[19];
                    String  kdposorigin            = bkode[20];
                    String  tlppengirim            = bkode[21];
                    String  emailpengirim             = bkode[22];
                    String  senderprovinsi         = bkode[23];
                    String  sendercountry          = bkode[24];

                    String  npwp                   = bkode[25];
                    String  orderDate              = bkode[26];
                    String  orderDate2             = bkode[27];

                    // Index 28 is printed as the weight, 36 as the cost and 7 as the destination.
                    String  beratpaket          = bkode[28];
                    String  textpanjang            = bkode[29];
                    String  textlebar              = bkode[30];
                    String  texttinggi             = bkode[31];
                    String  beakirim               = bkode[32];
                    String  diskon                 = bkode[33];
                    String  ppn                    = bkode[34];
                    String  htnb                    = bkode[35];
                    String  jumlahrp               = bkode[36];
                    String  estimasiwaktu              = bkode[37];
                    String isikiriman                    = bkode[38];
                    String nilaikiriman = bkode[39];

                    // Widths: number 6, barcode 20, product 35, weight right-aligned in 12, cost
                    // right-aligned in 15, then four spaces and the destination left-aligned in
                    // 30.
                    str = str + "" +((n+space6).substring(0, 6))+ "" + ((kodebarcode_cek+space20).substring(0, 20))+" " + ((kdproduktrx_cek+space35).substring(0, 35))+" "+((space12+beratpaket).substring(beratpaket.length(),beratpaket.length()+12))+""+(space15+ jumlahrp).substring(jumlahrp.length(), jumlahrp.length()+15) +"    "+((kotatujuan+space30).substring(0, 30))+"\n";                       
                        System.out.print((n+space6).substring(0, 6) + "" + ((kodebarcode_cek+space20).substring(0, 20))+ " " + ((kdproduktrx_cek+space35).substring(0, 35))+" "+((space12+beratpaket).substring(beratpaket.length(),beratpaket.length()+12))+" "+(space15+ jumlahrp).substring(jumlahrp.length(), jumlahrp.length()+15) +"    "+((kotatujuan+space30).substring(0, 30))+"\n");
                        out.write((n+space6).substring(0, 6) + "" + ((kodebarcode_cek+space20).substring(0, 20))+ " " + ((kdproduktrx_cek+space35).substring(0, 35))+" "+((space12+beratpaket).substring(beratpaket.length(),beratpaket.length()+12))+" "+(space15+ jumlahrp).substring(jumlahrp.length(), jumlahrp.length()+15) +"    "+((kotatujuan+space30).substring(0, 30))+"\n");
                    }
                    System.out.print("================================================================================================================== \n");
                    // Footer with blank handover fields and the print time; this variant prints no
                    // item or weight totals.
                    out.write("================================================================================================================== \n"+" \n  \n Diserahkan sebanyak : ................  Item dengan berat : ......................... \n "+ "Diterima sebanyak   : ................  Item dengan berat : ......................... \n "  +"Terdapat : ( Cocok  / Tidak Cocok ) \n "+" \n "+" \n "+"                                                Tanggal Cetak : " + ((new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date())))+ "  \n "+"                  Disahkan Oleh                           Diterima Oleh\n "+" \n "+" \n "+" \n "+" \n "+" \n "+"               ( ................ )                 ( ................... )  \n "+"" );
                    str = str + "================================================================================================================== \n"+" \n "+" \n "+"Diserahkan sebanyak : ................  Item dengan berat : ......................... \n "+ "Diterima sebanyak   : ................  Item dengan berat : ......................... \n "  +"Terdapat : ( Cocok  / Tidak Cocok ) \n "+" \n "+" \n "+"                                                Tanggal Cetak : " + ((new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date())))+ "  \n "+"                  Disahkan Oleh                           Diterima Oleh\n "+" \n "+" \n "+" \n "+" \n "+" \n "+"               ( ................ )                 ( ................... )  \n ";
                    JFrame am = new FmLaporanManifes(str);                    
                    am.setVisible(true);                    
                    out.flush();
                    out.close();                    
                } else JOptionPane.showMessageDialog(jPanel2, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }
    }
    /**
     * Reports the manifest in noman for the spinner date to updatemanifest.php and shows a success
     * or 'Laporan Kosong' dialog according to sukses. It uses the static noman, so whichever
     * manifest method ran last decides the number sent; before any of them runs noman is null and
     * the query carries the text 'null'.
     */
    private void printmanifes() throws IOException, JSONException {
        
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
          Date tglp=(Date)jStglstart.getValue();
          String tgla =sdf.format(tglp);
          String tglaa = tgla.substring(0, 4);
          String tglab = tgla.substring(5, 7);       
          String tglac = tgla.substring(8,10);       
          String tglap = tglaa+tglab+tglac;           
          // Agent, date and manifest number as '&'-joined parameters; no api key is sent.
          String isiXML="kdagen="+ Login.kodeagen+"&tgla="+tglap+"&noman="+noman;
          strURL = "http://"+Login.bacasetHost+"/goarapay/login_pc/updatemanifest.php?";   
            URL jSonString = new URL(strURL + isiXML);
            URLConnection conn = jSonString.openConnection();
            conn.setReadTimeout(20000);
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
          String line;
          // The buffer is parsed after each line, so the response has to arrive on one line.
          while ((line = reader.readLine()) != null) {
               sb.append(line + "\n");
               System.out.println(line);
               String jsonhitung = sb.toString();
               JSONObject jObj1 = new JSONObject(jsonhitung);
               System.out.println(isiXML);
               int sukses = jObj1.getInt(TAG_SUKSES);
                if (sukses == 1) {
                    // A null parent places the dialog independently of this panel.
                    JOptionPane.showMessageDialog(null, "Sukses Cetak manifest", "Warning", JOptionPane.ERROR_MESSAGE); 
                }
                else JOptionPane.showMessageDialog(jPanel2, "Laporan Kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            }
    }
    /**
     * Empties tabelRinciantrx from the last row to the first; removing from the end keeps each
     * remaining index valid, whereas an ascending index would skip rows as later ones shift up.
     * tabelrinciantrx must have run first, since the field is null until then.
     */
    public void cleanTable(){
        int baris = tabelRinciantrx.getRowCount();
        for (int a=baris-1; a>=0; a--){
            tabelRinciantrx.removeRow(a);
        }
    }
    /**
     * Installs a new eight-column model on jTableReport, then sets widths and renderers. The model
     * is attached before the columns are added so the table creates a column for each addColumn;
     * getColumn(0..7) only works once all eight exist, and a fresh model drops the previous
     * report's rows.
     */
    public void tabelrinciantrx(){
        tabelRinciantrx = new DefaultTableModel() ;
        jTableReport.setModel(tabelRinciantrx);  
        tabelRinciantrx.addColumn("No");
        tabelRinciantrx.addColumn("CN");
        tabelRinciantrx.addColumn("NO RESI");
        tabelRinciantrx.addColumn("PENERIMA [IDPEL]");
        tabelRinciantrx.addColumn("PRODUK");
        tabelRinciantrx.addColumn("PETUGAS");
        tabelRinciantrx.addColumn("JML TRX");
        tabelRinciantrx.addColumn("NILAI");
        // Maximum widths in pixels; column 6 uses tengah and column 7 kanan, the same renderers
        // tabelrekap puts on its count and amount columns.
        jTableReport.getColumnModel().getColumn(0).setMaxWidth(40);
        jTableReport.getColumnModel().getColumn(1).setMaxWidth(210);
        jTableReport.getColumnModel().getColumn(2).setMaxWidth(80);        
        jTableReport.getColumnModel().getColumn(3).setMaxWidth(200);
        jTableReport.getColumnModel().getColumn(4).setMaxWidth(450);
        jTableReport.getColumnModel().getColumn(5).setMaxWidth(150);      
        jTableReport.getColumnModel().getColumn(6).setMaxWidth(60);
        jTableReport.getColumnModel().getColumn(6).setCellRenderer(tengah);
        jTableReport.getColumnModel().getColumn(7).setCellRenderer(kanan);
        jTableReport.getColumnModel().getColumn(7).setMaxWidth(150);
    }
    /**
     * Same last-to-first removal as cleanTable; tabelrekap must have run first or the field is
     * null.
     */
    public void cleanTableRekap(){
        int baris1 = tabelRekap.getRowCount();
        for (int a=baris1-1; a>=0; a--){
            tabelRekap.removeRow(a);
        }
    }
    /**
     * Six-column model for rekap, attached before its columns are added; only renderers are set,
     * no width caps, so the table's default sizing applies.
     */
    public void tabelrekap(){
        tabelRekap = new DefaultTableModel() ;
        jTableReport.setModel(tabelRekap);  
        tabelRekap.addColumn("No");
        tabelRekap.addColumn("KD PRODUK");
        tabelRekap.addColumn("TANGGAL");
        tabelRekap.addColumn("NM PRODUK");
        tabelRekap.addColumn("TRX");
        tabelRekap.addColumn("NILAI");
        // Renderers are set after the sixth addColumn because getColumn needs each index to exist.
        jTableReport.getColumnModel().getColumn(0).setCellRenderer(tengah);
        jTableReport.getColumnModel().getColumn(1).setCellRenderer(kiri);
        jTableReport.getColumnModel().getColumn(2).setCellRenderer(kiri);
        jTableReport.getColumnModel().getColumn(3).setCellRenderer(kiri);        
        jTableReport.getColumnModel().getColumn(4).setCellRenderer(tengah);
        jTableReport.getColumnModel().getColumn(5).setCellRenderer(kanan);
    }
    /**
     * Eight-column model for rekon: the CN column holds the barcode, JAM the time, and KREDIT and
     * DEBET the formatted amounts with kanan renderers.
     */
    public void tabelrekon(){
        tabelRekon = new DefaultTableModel() ;
        jTableReport.setModel(tabelRekon);  
        tabelRekon.addColumn("No");
        tabelRekon.addColumn("CN [KD STATUS]");
        tabelRekon.addColumn("NO RESI");
        tabelRekon.addColumn("PENERIMA [IDPEL]");
        tabelRekon.addColumn("PRODUK");
        tabelRekon.addColumn("JAM");
        tabelRekon.addColumn("KREDIT");
        tabelRekon.addColumn("DEBET");
        // Width caps in pixels; both amount columns allow up to 200.
        jTableReport.getColumnModel().getColumn(0).setMaxWidth(40);
        jTableReport.getColumnModel().getColumn(1).setMaxWidth(210);
        jTableReport.getColumnModel().getColumn(2).setMaxWidth(80);        
        jTableReport.getColumnModel().getColumn(3).setMaxWidth(200);
        jTableReport.getColumnModel().getColumn(4).setMaxWidth(400);
        jTableReport.getColumnModel().getColumn(5).setMaxWidth(100);
        jTableReport.getColumnModel().getColumn(6).setMaxWidth(200);
        jTableReport.getColumnModel().getColumn(6).setCellRenderer(kanan);
        jTableReport.getColumnModel().getColumn(7).setMaxWidth(200);
        jTableReport.getColumnModel().getColumn(7).setCellRenderer(kanan);
    }
    /**
     * Asks for a target in a save dialog and writes the current table model as text: a line of
     * column names, then one line per row, with a tab after every cell including the last. '.xls'
     * is always appended, so choosing 'report.xls' writes 'report.xls.xls'. Cancelling writes
     * nothing; any exception, such as a null cell, shows 'Export tidak berhasil' with the message.
     */
    private void exportToExcel(JTable table, java.io.File file) {
      JFileChooser chooser = new JFileChooser();
      chooser.setCurrentDirectory(new File("[B]export_output/excel[/B]"));
      // A null parent means the dialog is not attached to this panel's window.
      int retrival = chooser.showSaveDialog(null);
      if (retrival == JFileChooser.APPROVE_OPTION) {
    try {
        // Exports whichever model the last report installed, including its TOTAL rows.
        TableModel tableModel = table.getModel();
        // tab-separated text saved with an .xls extension
        java.io.FileWriter fOut = new java.io.FileWriter(new java.io.File(chooser.getSelectedFile()+".xls"));
        for (int i = 0; i < tableModel.getColumnCount(); i++) {
            fOut.write(tableModel.getColumnName(i)+"\t");
        }
        fOut.write("\n");
        for (int i=0; i<tableModel.getRowCount(); i++) {
            for (int j=0; j<tableModel.getColumnCount(); j++) {
                // Rows from the report methods hold strings, so every cell has text; a null value
                // would throw here and lead to the error dialog.
                fOut.write(tableModel.getValueAt(i,j).toString()+"\t");
            }
            fOut.write("\n");
        }
        fOut.close();
      } catch (Exception e) {e.printStackTrace();
        JOptionPane.showMessageDialog(jPanel2, "Export tidak berhasil : " + e.getMessage(), "Warning", JOptionPane.ERROR_MESSAGE);}
    }
  }
    /**
     * Derives the text file name from the report label and shows its lines in a FmLaporanTransaksi
     * window: trim, drop spaces and '-', lowercase, add '.txt', so 'RINCIAN TRANSAKSI PER-USER'
     * opens rinciantransaksiperuser.txt and 'REKENING KORAN' opens rekeningkoran.txt, the files
     * rinciantransaksiperuser and rekon write. The name is also kept in the static mlappor, and
     * IOException is left to jButton2ActionPerformed to log.
     */
    private void cetakReportMatrik(String namalappor) throws IOException {
        mlappor=namalappor.trim().replace(" ", "").replace("-", "").toLowerCase()+".txt";
        int n=0;
        String hhasil = "";
        File file = param.setFile(mlappor);
	String[] hasilreport = param.fileRead(file);
	// n indexes the same element the loop variable holds; each line gets a newline and a space, so
	// every line after the first starts with one space.
	for (String barisreport : hasilreport) {
                hhasil =  hhasil + hasilreport[n] + "\n" +" ";
                n++;
        }
        // The window shows the file as saved, not the current table.
        JFrame a = new FmLaporanTransaksi(hhasil);
        a.setVisible(true);        
    }  
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButtonOK;
    /**
     * Its selected label picks both the report method that OK runs and the file PRINT opens.
     */
    private javax.swing.JComboBox jCBLaporan;
    /**
     * Holds 'code-name' partner entries or 'transref:manifestnumber' manifest entries, depending
     * on the report type.
     */
    private javax.swing.JComboBox jCBproduk;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Date source for every request; only its year, month and day are sent.
     */
    private javax.swing.JSpinner jStglstart;
    /**
     * Its model is replaced by tabelrinciantrx, tabelrekap or tabelrekon on each run, and
     * exportToExcel reads whichever model is current.
     */
    private javax.swing.JTable jTableReport;
}
