/*
 * Builds a shipment entry form on three inherited panels, each a column of label and input rows:
 * shipment details on jPanel1, recipient data on jPanel3 and sender data on jPanel4. Every row
 * goes through baris, which sets the fonts and computes the absolute position from the row index.
 * The inputs are public static fields, so other code can read and write them without an instance.
 * Each new panelIpos replaces those static references with its own components.
 */
package form;

public class panelIpos extends panelIpos_kosong {

    /**
     * Creates new form panelIpos: isian tab panelIpos_kosong yang diisi Qcom
     */
    public panelIpos() {
        // jPanel1, jPanel3 and jPanel4 are not declared here, so the superclass constructor must
        // leave them non-null before initComponents sets their layouts.
        super();
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        labelExternalID = new javax.swing.JLabel();
        labelVA = new javax.swing.JLabel();
        jComboBoxkiriman = new javax.swing.JComboBox<>();
        jeniskiriman = new javax.swing.JComboBox<>();
        berataktual = new javax.swing.JTextField();
        NilaiCod = new javax.swing.JTextField();
        jComboBoxStatusCod = new javax.swing.JComboBox<>();
        namapenerima = new javax.swing.JTextField();
        alamatpenerima1 = new javax.swing.JTextField();
        hppenerima = new javax.swing.JTextField();
        penerimanegara = new javax.swing.JTextField();
        kotatujuan = new javax.swing.JTextField();
        kdpostujuan = new javax.swing.JTextField();
        kdposdes = new javax.swing.JTextField();
        kecpenerima = new javax.swing.JTextField();
        namapengirim = new javax.swing.JTextField();
        alamatpengirim1 = new javax.swing.JTextField();
        tlppengirim = new javax.swing.JTextField();
        kecpengirim = new javax.swing.JTextField();

        // Each kiriman choice is a number and a label joined by a pipe, and the whole string is
        // the selected item.
        jComboBoxkiriman.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "1|Domestic", "2|International" }));
        jeniskiriman.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "PAKET", "DOKUMEN" }));
        jComboBoxStatusCod.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "NON COD", "COD" }));

        // AbsoluteLayout is needed because baris places components with AbsoluteConstraints.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        // labelExternalID and labelVA get no text here, so these two rows start with an empty
        // value.
        baris(jPanel1, 0, "EXTERNAL ID", labelExternalID);
        baris(jPanel1, 1, "NO VA", labelVA);
        baris(jPanel1, 2, "KIRIMAN", jComboBoxkiriman);
        baris(jPanel1, 3, "JENIS KIRIMAN", jeniskiriman);
        baris(jPanel1, 4, "BERAT AKTUAL (Gr)", berataktual);
        baris(jPanel1, 5, "NILAI COD", NilaiCod);
        baris(jPanel1, 6, "STATUS COD", jComboBoxStatusCod);

        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        // Row numbers restart at 0 on each panel, so the recipient and sender columns begin at the
        // same height as the shipment column.
        baris(jPanel3, 0, "NAMA PENERIMA", namapenerima);
        baris(jPanel3, 1, "ALAMAT PENERIMA", alamatpenerima1);
        baris(jPanel3, 2, "HP PENERIMA", hppenerima);
        baris(jPanel3, 3, "NEGARA", penerimanegara);
        baris(jPanel3, 4, "KOTA TUJUAN", kotatujuan);
        baris(jPanel3, 5, "KODE POS TUJUAN", kdpostujuan);
        baris(jPanel3, 6, "KODE POS DESTINASI", kdposdes);
        baris(jPanel3, 7, "KEL / KEC PENERIMA", kecpenerima);

        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        baris(jPanel4, 0, "NAMA PENGIRIM", namapengirim);
        baris(jPanel4, 1, "ALAMAT PENGIRIM", alamatpengirim1);
        baris(jPanel4, 2, "TLP PENGIRIM", tlppengirim);
        baris(jPanel4, 3, "KECAMATAN PENGIRIM", kecpengirim);
    }// </editor-fold>

    /**
     * Places a bold caption at x=30 (180 wide) and the input at x=220 (500 wide), both 25 high at
     * y = 30 + no*40. Row 7, for example, lands at y=310, and each row leaves a 15-pixel gap
     * before the next. The input's font is replaced with plain Tahoma 12, whatever it was before.
     */
    private void baris(javax.swing.JPanel tab, int no, String judul, javax.swing.JComponent isi) {
        javax.swing.JLabel label = new javax.swing.JLabel(judul);
        label.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        isi.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        tab.add(label, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 30 + no * 40, 180, 25));
        tab.add(isi, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 30 + no * 40, 500, 25));
    }

    // Variables declaration - do not modify
    public static javax.swing.JTextField NilaiCod;
    public static javax.swing.JTextField alamatpenerima1;
    public static javax.swing.JTextField alamatpengirim1;
    public static javax.swing.JTextField berataktual;
    public static javax.swing.JTextField hppenerima;
    public static javax.swing.JComboBox<String> jComboBoxStatusCod;
    public static javax.swing.JComboBox<String> jComboBoxkiriman;
    public static javax.swing.JComboBox<String> jeniskiriman;
    public static javax.swing.JTextField kdposdes;
    public static javax.swing.JTextField kdpostujuan;
    public static javax.swing.JTextField kecpenerima;
    public static javax.swing.JTextField kecpengirim;
    public static javax.swing.JTextField kotatujuan;
    public static javax.swing.JLabel labelExternalID;
    public static javax.swing.JLabel labelVA;
    public static javax.swing.JTextField namapenerima;
    public static javax.swing.JTextField namapengirim;
    public static javax.swing.JTextField penerimanegara;
    public static javax.swing.JTextField tlppengirim;
    // End of variables declaration
}
