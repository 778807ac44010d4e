/*
 * Shows a small window where an operator types a numeric external ID, fetches the matching
 * shipment record over HTTP and, after review, copies it into the static fields of panelIpos.
 * Pressing Enter in the ID field calls sendPost_getQcom. That method builds a GET URL from Login's
 * host, agent, user and device values and sends an encoded API key header. It then parses the JSON
 * reply into this frame's string fields and shows a formatted summary in the text area. Clicking
 * VALIDASI calls kevalidasi, which reads those same fields, so a successful fetch must come first.
 * An empty extid means no usable record is loaded.
 */
package form;

import selraria.Login;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.StringXORer;

/**
 * The frame holds at most one fetched record in its instance fields; each fetch overwrites them,
 * and a failed fetch clears only extid.
 */
public class Qcom extends JFrame {
    /**
     * Screen size is read once when the frame is created; the constructor uses it to centre the
     * window.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    
    private static final String TAG_BERHASIL = "berhasil";
    private static final String TAG_SUKSES = "sukses";
    public static JSONArray Data_Trac = null;
    static String json = "";
    /**
     * This is a placeholder value; each request replaces it with Login.bacasetsapikey before
     * encoding.
     */
    private String XAPIKEY="123456";
    /**
     * Header value actually sent as x-api-key; it is recomputed on every request from the current
     * key and password.
     */
    private String XAPIKEYMODIF="";
    /**
     * Record fields filled from the JSON reply and read by kevalidasi. extid starts as an empty
     * string so validation before any fetch is refused, while the other fields start as null.
     */
    private String kdpickup, extid = "",kdpelanggan,kdlayanan,ketlayanan,namapenerima,alamatpenerima,tlppenerima,emailpenerima,kotapenerima,kodepospenerima,namapengirim,alamatpengirim,tlppengirim,emailpengirim,kotapengirim,kodepospengirim,berat,beadasar,htnb,ppn,ppnhtnb,lainnya,nilaibarang,keterangan,nilaicod,ketcod,kelurahanpenerima,kecamatanpenerima,va,dimensi_panjang,dimensi_lebar,dimensi_tinggi,dimensi_diagonal,kategori;
    
    private JOptionPane KotakPesan;    
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JTextArea jTextAreaQcom;
    private JTextField jTextexternalid;
    private JToggleButton jToggleButtonValidasi;
    
    /**
     * Performs one lookup for the ID in the text field and stores every returned value in the
     * record fields. Any failure is handled inside: network errors, timeouts, missing JSON keys,
     * non-string values or a short password all reach the Throwable handler, which clears extid
     * and shows a dialog.
     */
    private void sendPost_getQcom() throws Exception {
      try{
            XAPIKEY=Login.bacasetsapikey;
            // API key is XOR-encoded with the first 12 characters of the password
            StringXORer xtr2 = new StringXORer();
            // substring(0, 12) throws when the password is shorter than 12 characters; the catch
            // below then treats it like any other failed lookup.
            XAPIKEYMODIF=xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));
            StringBuilder sb = null;
            sb = new StringBuilder();
            // The ID is trimmed here, while the caller's empty check uses the untrimmed text.
            String isiXML = jTextexternalid.getText().trim();
     
            // The query is one pipe-separated value. For ID 123, agent A1, user u and device d it
            // reads list=cekgetexternalid|123|A1|u|d.
            String strURL = "http://"+Login.bacasetHost+"/goaraposmlo/listcekgetexternalid?list=cekgetexternalid|" + 
                isiXML + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;
            // Spaces become %20 and ampersands become hyphens, so a value containing & cannot
            // start a new query parameter; pipes are left as they are.
            URL jSonString = new URL (strURL.replace(" ", "%20").replace("&", "-"));                      
            URLConnection conn = jSonString.openConnection();
            conn.setRequestProperty ("x-api-key", XAPIKEYMODIF);
            conn.setRequestProperty("Content-type", "application/json");
            // The read timeout is 80 seconds; a slower reply raises a timeout exception that lands
            // in the Throwable handler.
            conn.setReadTimeout(80000);
            // Opening the input stream sends the request; an HTTP error status makes this call
            // throw, which also ends in the catch below.
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String Gabungan = null;
            if (reader.toString() != null ) {                
            String line = null;
                while ((line = reader.readLine()) != null) {
                // Each line is appended and the whole buffer is parsed again inside the loop; for
                // a reply on a single line this is one parse of the complete object.
                sb.append(line + "\n");
                String jsonhitung = sb.toString();
                    JSONObject jObj1;
                    jObj1 = new JSONObject(jsonhitung);
                    // JSONObject.get throws when a key is absent, and the cast throws when a value
                    // is not a string, for example a number or JSON null. Either one abandons the
                    // remaining assignments, so every listed key must arrive as a string.
                    kdpickup=(String)jObj1.get("kdpickup");
                    extid=(String) jObj1.get("extid");
                    kdpelanggan=(String) jObj1.get("kdpelanggan");
                    kdlayanan=(String) jObj1.get("kdlayanan");
                    ketlayanan=(String) jObj1.get("ketlayanan");
                    namapenerima=(String) jObj1.get("namapenerima");
                    alamatpenerima=(String) jObj1.get("alamatpenerima");
                    tlppenerima=(String) jObj1.get("tlppenerima");
                    emailpenerima=(String) jObj1.get("emailpenerima");
                    kotapenerima=(String) jObj1.get("kotapenerima");
                    kodepospenerima=(String) jObj1.get("kodepospenerima");
                    namapengirim=(String) jObj1.get("namapengirim");
                    alamatpengirim=(String) jObj1.get("alamatpengirim");
                    tlppengirim=(String) jObj1.get("tlppengirim");
                    emailpengirim=(String) jObj1.get("emailpengirim");
                    kotapengirim=(String) jObj1.get("kotapengirim");
                    kodepospengirim=(String) jObj1.get("kodepospengirim");
                    berat=(String) jObj1.get("berat");
                    beadasar=(String) jObj1.get("beadasar");
                    htnb=(String) jObj1.get("htnb");
                    ppn=(String) jObj1.get("ppn");
                    ppnhtnb=(String) jObj1.get("ppnhtnb");
                    lainnya=(String) jObj1.get("lainnya");
                    nilaibarang=(String) jObj1.get("nilaibarang");
                    keterangan=(String) jObj1.get("keterangan");
                    nilaicod=(String) jObj1.get("nilaicod");
                    ketcod=(String) jObj1.get("ketcod");
                    kelurahanpenerima=(String) jObj1.get("kelurahanpenerima");
                    kecamatanpenerima=(String) jObj1.get("kecamatanpenerima");
                    va=(String) jObj1.get("va");
                    dimensi_panjang=(String) jObj1.get("dimensi_panjang");
                    dimensi_lebar=(String) jObj1.get("dimensi_lebar");
                    dimensi_tinggi=(String) jObj1.get("dimensi_tinggi");
                    dimensi_diagonal=(String) jObj1.get("dimensi_diagonal");
                    kategori=(String) jObj1.get("kategori");
                    
                    // Console trace of the parsed values, as far as the COD note; the VA,
                    // dimension, category, kelurahan and kecamatan values are not printed.
                    System.out.println("kdpickup : "+kdpickup);
                    System.out.println("extid : "+extid);
                    System.out.println("kdpelanggan : "+kdpelanggan);
                    System.out.println("kdlayanan : "+kdlayanan);
                    System.out.println("ketlayanan : "+ketlayanan);
                    System.out.println("namapenerima : "+namapenerima);
                    System.out.println("alamatpenerima : "+alamatpenerima);
                    System.out.println("tlppenerima : "+tlppenerima);
                    System.out.println("emailpenerima : "+emailpenerima);
                    System.out.println("kotapenerima : "+kotapenerima);
                    System.out.println("kodepospenerima : "+kodepospenerima);
                    System.out.println("namapengirim : "+namapengirim);
                    System.out.println("alamatpengirim : "+alamatpengirim);
                    System.out.println("tlppengirim : "+tlppengirim);
                    System.out.println("emailpengirim : "+emailpengirim);
                    System.out.println("kotapengirim : "+kotapengirim);
                    System.out.println("kodepospengirim : "+kodepospengirim);
                    System.out.println("berat : "+berat);
                    System.out.println("beadasar : "+beadasar);
                    System.out.println("htnb : "+htnb);
                    System.out.println("ppn : "+ppn);
                    System.out.println("ppnhtnb : "+ppnhtnb);
                    System.out.println("lainnya : "+lainnya);
                    System.out.println("nilaibarang : "+nilaibarang);
                    System.out.println("keterangan : "+keterangan);
                    System.out.println("nilaicod : "+nilaicod);
                    System.out.println("ketcod : "+ketcod);
                    String apie,apis;

                    if (alamatpenerima.length()>70)
                    {
                        apie=alamatpenerima.substring(0, 70);
                    } else
                    {
                        apie=alamatpenerima;
                    }

                    if (alamatpengirim.length()>60)
                    {
                        apis=alamatpengirim.substring(0, 60);
                    } else
                    {
                        apis=alamatpengirim;
                    }

                    // Labels are padded with spaces so the colons line up in the monospaced text
                    // area; the full addresses are shown here.
                    Gabungan="\nKode Pickup    : "+kdpickup+"     Ext Id : "+extid+"\n"+
                        "Kode pelanggan : "+kdpelanggan+"     Kode Layanan : "+kdlayanan+"\n"+
                        "Keterangan Layanan  : "+ketlayanan+"\n"+
                        "\n"+
                        "Nama Penerima      : "+namapenerima+"\n"+
                        "Alamat Penerima    : "+alamatpenerima+"     Tlp Penerima : "+tlppenerima+"\n"+
                        "Email Penerima     : "+emailpenerima+"     Kota Penerima : "+kotapenerima+"\n"+
                        "Kelurahan Penerima : "+kelurahanpenerima+"\n"+
                        "Kecamatan Penerima : "+kecamatanpenerima+"\n"+
                        "Kode Pos Penerima  : "+kodepospenerima+"\n"+
                        "\n"+
                        "Nama Pengirim      : "+namapengirim+"\n"+
                        "Alamat Pengirim    : "+alamatpengirim+"     Tlp Pengirim : "+tlppengirim+"\n"+
                        "Email Pengirim     : "+emailpengirim+"     Kota Pengirim : "+kotapengirim+"\n"+
                        "Kode Pos Pengirim  : "+kodepospengirim+"\n"+
                        "\n"+
                        "Berat          : "+berat+"\n"+
                        "Bea Dasar      : "+beadasar+"\n"+
                        "Htnb           : "+htnb+"\n"+
                        "PPN            : "+ppn+"\n"+
                        "PPN Htnb       : "+ppnhtnb+"\n"+
                        "Lainnya        : "+lainnya+"\n"+
                        "Nilai Barang   : "+nilaibarang+"\n"+
                        "Keterangan     : "+keterangan+"\n"+
                        "Nilai COD      : "+nilaicod+"\n"+
                        "Keterangan COD : "+ketcod+"\n"+
                        "No VA          : "+va+"\n"+
                        "Panjang        : "+dimensi_panjang+"\n"+
                        "Lebar          : "+dimensi_lebar+"\n"+
                        "Tinggi         : "+dimensi_tinggi+"\n"+
                        "Dimensi        : "+dimensi_diagonal+"\n"+
                        "Kategori       : "+kategori
                        ;
                        // setText replaces the previous content, so the area shows only the latest
                        // record.
                        jTextAreaQcom.setText(Gabungan);
                }
            } 
            else    {
                KotakPesan.showMessageDialog(jPanel2, "Externalid time out : ", "Warning", KotakPesan.INFORMATION_MESSAGE);
            }
        }   catch (Throwable t){
            // Clearing extid makes kevalidasi refuse to copy anything. The other fields keep
            // whatever was assigned before the failure, possibly from an earlier record.
            extid = "";
            KotakPesan.showMessageDialog(jPanel2, "Externalid belum terbuka, silahkan hubungi HelpDesk : ", "Warning", KotakPesan.INFORMATION_MESSAGE);
        }       
    }
    
    /**
     * Copies the loaded record into panelIpos's shared fields, normalising text with the same
     * hyphen-to-space and ampersand-to-"dan" rule. For example "Jl. A-B & C" becomes "Jl. A B dan
     * C". Codes, postcodes, weight and COD value are copied unchanged.
     */
    private void kevalidasi(){
      // This guard runs before any record field is dereferenced; until a lookup succeeds the other
      // fields are null, so skipping it would throw.
      if (extid.equals(""))
        {
          KotakPesan.showMessageDialog(jPanel2, "External ID tidak boleh kosong  ", "Warning", KotakPesan.ERROR_MESSAGE);
          return;
        }
      panelIpos.labelExternalID.setText(extid);
      panelIpos.labelVA.setText(va);
      panelIpos.namapenerima.setText(namapenerima.replace("-", " ").replace("&", "dan"));
      panelIpos.alamatpenerima1.setText(alamatpenerima.replace("-", " ").replace("&", "dan"));
      panelIpos.hppenerima.setText(tlppenerima.replace("-", " ").replace("&", "dan"));
      // Only the exact combo item "2|International" counts as international. In that case the
      // recipient city goes into the country field; any other choice fixes it to INDONESIA.
      if ("2|International".equals(panelIpos.jComboBoxkiriman.getSelectedItem()))
      {
          panelIpos.penerimanegara.setText(kotapenerima.replace("-", " ").replace("&", "dan"));
      } else
      {
          panelIpos.penerimanegara.setText("INDONESIA");
      }
      
      if (emailpenerima.equals(""))
      {

      }
      
      panelIpos.kotatujuan.setText(kotapenerima.replace("-", " ").replace("&", "dan"));
      // The same postcode fills both the destination and the description postcode fields.
      panelIpos.kdpostujuan.setText(kodepospenerima);
      panelIpos.kdposdes.setText(kodepospenerima);
      // Kelurahan and kecamatan are joined with one space, so "A-1" and "B&C" give "A 1 BdanC".
      panelIpos.kecpenerima.setText(kelurahanpenerima.replace("-", " ").replace("&", "dan")+" "+kecamatanpenerima.replace("-", " ").replace("&", "dan"));
      
      panelIpos.namapengirim.setText(namapengirim.replace("-", " ").replace("&", "dan"));
      panelIpos.alamatpengirim1.setText(alamatpengirim.replace("-", " ").replace("&", "dan"));
        
      if (emailpengirim.equals(""))
      {
          
      }
      
      panelIpos.tlppengirim.setText(tlppengirim.replace("-", " ").replace("&", "dan"));
      // The reply carries no sender district, so the field is set to a single space.
      panelIpos.kecpengirim.setText(" ");
      panelIpos.berataktual.setText(berat);
      panelIpos.NilaiCod.setText(nilaicod);
      
      // The comparison is case-sensitive: only exactly "COD" selects index 1, and "cod" or an
      // empty string selects index 0.
      if (ketcod.equals("COD"))
      {
          panelIpos.jComboBoxStatusCod.setSelectedIndex(1);
      }   else
      {
          panelIpos.jComboBoxStatusCod.setSelectedIndex(0);
      }
      
      // The shipment type combo is always reset to its first entry, whatever was selected before.
      panelIpos.jeniskiriman.setSelectedIndex(0);
    
    
    }
    
    /**
     * Builds the UI, centres the frame, sets its icon and puts the cursor in the ID field ready
     * for the first lookup.
     */
    public Qcom() throws IOException, JSONException 
    {
        initComponents(); 
        // This step works only after initComponents has packed the frame, so getWidth and
        // getHeight are real. For a 1366x768 screen and a 720x400 frame the origin is (323, 184).
        this.setLocation(UM.width / 2 - this.getWidth() / 2, UM.height / 2 - this.getHeight() / 2);
        // The relative path resolves against the process working directory, not the class path.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        this.setIconImage(ico.getImage());
        jTextexternalid.requestFocus();

    }  
  

    /**
     * Creates every component, wires the key and button listeners, and lays out a top input panel
     * above a scrolling result area.
     */
    private void initComponents() {

        KotakPesan = new JOptionPane();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jTextexternalid = new JTextField();
        jLabel3 = new JLabel();
        jToggleButtonValidasi = new JToggleButton();
        jLabel4 = new JLabel();
        jPanel2 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jTextAreaQcom = new JTextArea();
        // Closing disposes only this frame, leaving the application and panelIpos running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setBackground(new Color(0, 51, 255));
        jPanel1.setBackground(new Color(153, 204, 255));
        jLabel1.setFont(new Font("Tahoma", 1, 12));
        jLabel1.setText("Masukkan Nomor QOB/PON/CDS");
        jLabel2.setFont(new Font("Tahoma", 1, 14));
        jLabel2.setText("LAYANAN QOB / PON / CDS");
        jTextexternalid.setFont(new Font("Tahoma", 1, 12));
        jTextexternalid.setToolTipText("");
        // Both key events go to one handler: the pressed event carries the Enter key code and the
        // typed event carries the inserted character.
        jTextexternalid.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTextexternalidKeyPressed(evt);
            }
            // the text is inserted on the typed key: the digit filter must see it too
            public void keyTyped(KeyEvent evt) {
                jTextexternalidKeyPressed(evt);
            }
        });
        jLabel3.setFont(new Font("Tahoma", 1, 10));
        jLabel3.setText("Tekan [ Enter ]");
        jToggleButtonValidasi.setFont(new Font("Tahoma", 1, 14));
        jToggleButtonValidasi.setText("VALIDASI");
        // A click runs validation through jToggleButtonValidasiActionPerformed.
        jToggleButtonValidasi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jToggleButtonValidasiActionPerformed(evt);
            }
        });
        jLabel4.setFont(new Font("Tahoma", 1, 10));
        jLabel4.setText("Tekan [ Klik ]");

        // Top row from left to right: title and prompt stacked, the 167-pixel ID field, the Enter
        // hint, a flexible gap, then the button and its click hint.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jLabel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, 204, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTextexternalid, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jToggleButtonValidasi)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel4)
                .addGap(26, 26, 26))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(41, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jTextexternalid, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel3)
                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jToggleButtonValidasi)
                        .addComponent(jLabel4)))
                .addGap(19, 19, 19))
        );

        jPanel2.setBackground(new Color(153, 204, 255));
        // Results are display-only; Monospaced keeps the padded labels from sendPost_getQcom
        // aligned.
        jTextAreaQcom.setEditable(false);
        jTextAreaQcom.setColumns(20);
        jTextAreaQcom.setFont(new Font("Monospaced", 1, 13));
        jTextAreaQcom.setRows(5);
        jScrollPane1.setViewportView(jTextAreaQcom);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 676, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(33, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 274, Short.MAX_VALUE)
                .addContainerGap())
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel2, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack sizes the frame to its preferred layout size, which the constructor's centring
        // uses.
        pack();
    }

    /**
     * Filters input to digits and backspace, and starts a lookup when Enter is pressed with a
     * non-empty field.
     */
    private void jTextexternalidKeyPressed(KeyEvent evt) {
        char karakter = evt.getKeyChar();
        // The empty branch lets digits and backspace through; any other character is consumed. On
        // the pressed event for Enter the key char is a newline, so the event is consumed, but the
        // key-code test below still fires.
        if (Character.isDigit(karakter) || (karakter == '\b'));
        else {
            evt.consume();
        }
        // Typed events report VK_UNDEFINED as their key code, so only the pressed event triggers a
        // request, giving one lookup per Enter.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
        try {
            if(!("".equals(jTextexternalid.getText()))){
                        sendPost_getQcom();
                        // Focus goes back to the ID field so the next number can be typed straight
                        // away.
                        jTextexternalid.requestFocus();
                }else{
                         KotakPesan.showMessageDialog(jPanel1, "ExternalID tidak boleh kosong", "Warning", KotakPesan.ERROR_MESSAGE);
                         return;
                }
        } catch (IOException ex) {
            Logger.getLogger(panelIpos.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JSONException ex) {
            Logger.getLogger(panelIpos.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(Qcom.class.getName()).log(Level.SEVERE, null, ex);
        }
         
        }
    }

    /**
     * Copies the record into panelIpos, then either re-arms the toggle or locks this window's
     * input.
     */
    private void jToggleButtonValidasiActionPerformed(ActionEvent evt) {
        kevalidasi();
        // The extid check repeats here because kevalidasi only returns: it unselects the toggle so
        // the button can be clicked again after a new lookup.
        if (extid.equals("")) {
            jToggleButtonValidasi.setSelected(false);
            return;
        }
        // Disabling both the button and the field locks in the validated record; loading another
        // one needs a new window. Focus then moves to the weight field in panelIpos.
        jToggleButtonValidasi.setEnabled(false);
        jTextexternalid.setEnabled(false);
        panelIpos.berataktual.requestFocus();
    }

    /**
     * Standalone entry point: picks the Nimbus look and feel when it is installed, otherwise the
     * default stays, and opens the frame on the event thread.
     */
    public static void main(String args[]) {

            try {
                for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                    if ("Nimbus".equals(info.getName())) {
                        UIManager.setLookAndFeel(info.getClassName());
                        break;
                    }
                }
            } catch (ClassNotFoundException ex) {
                Logger.getLogger(Qcom.class.getName()).log(Level.SEVERE, null, ex);
            } catch (InstantiationException ex) {
                Logger.getLogger(Qcom.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IllegalAccessException ex) {
                Logger.getLogger(Qcom.class.getName()).log(Level.SEVERE, null, ex);
            } catch (UnsupportedLookAndFeelException ex) {
                Logger.getLogger(Qcom.class.getName()).log(Level.SEVERE, null, ex);
            }

        // Swing components are created on the event dispatch thread via invokeLater; a failure
        // during construction is logged rather than rethrown.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                try {
                    new Qcom().setVisible(true);
                } catch (IOException ex) {
                    Logger.getLogger(Qcom.class.getName()).log(Level.SEVERE, null, ex);
                } catch (JSONException ex) {
                    Logger.getLogger(Qcom.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }  

}
