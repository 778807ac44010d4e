/*
 * Tests the report panel against the stub server's data for fixed dates. Before each test, a new
 * login opens the report panel. The laporan helper sets the date, the report type and an optional
 * product, empties the table, clicks OK and waits for rows. The tests check row counts, cells and
 * total rows, which use a dot as the thousands separator, then the effect of a refund on the
 * account statement, the empty-date message, the .xls export and the dot-matrix print.
 */
package form;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

import org.junit.Before;
import org.junit.Test;

import selraria.Gui;
import selraria.MainMenu;

public class ReportTest {

    private MainMenu m;
    private panelReport r;

    @Before
    public void masuk() throws Exception {
        Gui.bersihkan();
        m = Gui.masuk();
        r = (panelReport) Gui.menu(m, "itemLaporan");
    }

    /** Runs a report for a date (yyyyMMdd) and returns the table it fills. */
    private TableModel laporan(String jenis, String produk, String tgl) throws Exception {
        // The date is parsed before the EDT block, so a bad date string fails in the test thread.
        Date d = new SimpleDateFormat("yyyyMMdd").parse(tgl);
        Gui.onEdt(() -> {
            ((JSpinner) Gui.get(r, "jStglstart")).setValue(d);
            ((JComboBox<?>) Gui.get(r, "jCBLaporan")).setSelectedItem(jenis);
            if (produk != null) {
                ((JComboBox<?>) Gui.get(r, "jCBproduk")).setSelectedItem(produk);
            }
            ((JTable) Gui.get(r, "jTableReport")).setModel(new javax.swing.table.DefaultTableModel());
            return null;
        });
        Gui.klik(Gui.get(r, "jButtonOK"));
        JTable t = Gui.get(r, "jTableReport");
        Gui.waitFor(() -> t.getModel().getRowCount() > 0, jenis);
        return t.getModel();
    }

    /**
     * Turns row i into strings with String.valueOf, so a null cell reads as "null" and numbers
     * compare as text.
     */
    private static String[] baris(TableModel t, int i) {
        String[] b = new String[t.getColumnCount()];
        for (int j = 0; j < b.length; j++) {
            b[j] = String.valueOf(t.getValueAt(i, j));
        }
        return b;
    }

    /**
     * The last row, which in these reports holds the totals.
     */
    private static String[] akhir(TableModel t) {
        return baris(t, t.getRowCount() - 1);
    }

    @Test
    public void rincianTransaksiPerProduk() throws Exception {
        // Six rows are five transactions plus the total row; 203.500 matches the recap sum 78.000
        // + 74.500 + 51.000.
        TableModel t = laporan("RINCIAN TRANSAKSI", "000000-ALL", "20261210");
        assertEquals(6, t.getRowCount());
        assertArrayEquals(new String[]{"1", "P2612100001", "000012", "BUDI SANTOSO", "KURIR DOMESTIK", "agen01", "1", "25.000"}, baris(t, 0));
        assertArrayEquals(new String[]{"", "", "", "", "", "TOTAL :", "5", "203.500"}, akhir(t));
        assertTrue(new String(Files.readAllBytes(Paths.get("rinciantransaksi.txt"))).contains("203.500"));
        // Filtering by product narrows the list: four rows are three courier shipments plus the
        // total, and one PDAM payment plus its total makes two rows.
        t = laporan("RINCIAN TRANSAKSI", "700005-KURIR", "20261210");
        assertEquals(4, t.getRowCount());
        assertEquals("78.000", akhir(t)[7]);
        t = laporan("RINCIAN TRANSAKSI", "100000-PDAM", "20261210");
        assertEquals(2, t.getRowCount());
        assertEquals("74.500", akhir(t)[7]);
    }

    @Test
    public void rincianPerUserAndPerDownline() throws Exception {
        TableModel t = laporan("RINCIAN TRANSAKSI PER-USER", "000000-ALL", "20261210");
        assertEquals(4, t.getRowCount());
        assertArrayEquals(new String[]{"", "", "", "", "", "TOTAL :", "3", "131.500"}, akhir(t));
        // The downline report takes no product, so null skips that combo box.
        t = laporan("RINCIAN TRANSAKSI PER-DOWNLINE", null, "20261210");
        assertEquals(3, t.getRowCount());
        assertEquals("P2612100006", baris(t, 0)[1]);
        assertArrayEquals(new String[]{"", "", "", "", "", "TOTAL :", "2", "87.000"}, akhir(t));
    }

    @Test
    public void rekapitulasiPerProduk() throws Exception {
        TableModel t = laporan("REKAPITULASI TRANSAKSI", null, "20261210");
        // Rows are numbered from 1 and each carries a product code, the date, a name, a count and
        // an amount; the total row sums the counts 3 + 1 + 1 = 5.
        assertArrayEquals(new String[]{"1", "700005", "20261210", "KURIR DOMESTIK", "3", "78.000"}, baris(t, 0));
        assertArrayEquals(new String[]{"2", "100000", "20261210", "PDAM TIRTAWENING", "1", "74.500"}, baris(t, 1));
        assertArrayEquals(new String[]{"3", "700002", "20261210", "VOUCHER PULSA 50K", "1", "51.000"}, baris(t, 2));
        assertArrayEquals(new String[]{"", "", "", "TOTAL :", "5", "203.500"}, akhir(t));
    }

    @Test
    public void rekeningKoranWithARefund() throws Exception {
        // Row 2 is the total, with KREDIT 0 and DEBET 73.000; the last row shows -73.000 under
        // KREDIT, which equals 0 minus 73.000.
        TableModel t = laporan("REKENING KORAN", null, "20261209");
        assertEquals(4, t.getRowCount());
        assertEquals("KREDIT", t.getColumnName(6));
        assertEquals("DEBET", t.getColumnName(7));
        assertArrayEquals(new String[]{"", "", "", "", "", "TOTAL :", "0", "73.000"}, baris(t, 2));
        assertEquals("-73.000", akhir(t)[6]);

        // Cancelling the shipment from that day refunds its fee, which must then appear as a
        // credit on today's statement.
        Object p = Gui.menu(m, "itemBatalNipos");
        Gui.onEdt(() -> {
            ((JTextField) Gui.get(p, "kodestatustxt")).setText("P2612090001");
            return null;
        });
        Gui.klik(Gui.get(p, "jButtonOK"));
        Gui.dialog(JOptionPane.YES_OPTION);
        assertTrue(Gui.dialog().startsWith("Respon ( 00 )"));
        r = (panelReport) Gui.menu(m, "itemLaporan");
        t = laporan("REKENING KORAN", null, new SimpleDateFormat("yyyyMMdd").format(new Date()));
        // On today's statement the totals are in the second-to-last row, and the loop scans only
        // the rows above it for the refund.
        String[] total = baris(t, t.getRowCount() - 2);
        assertEquals("18.000", total[6]);
        boolean kredit = false;
        for (int i = 0; i < t.getRowCount() - 2; i++) {
            kredit |= baris(t, i)[1].equals("P2612090001") && baris(t, i)[6].equals("18.000");
        }
        assertTrue(kredit);
        // the shipment's own day still shows its debit
        t = laporan("REKENING KORAN", null, "20261209");
        assertEquals("73.000", baris(t, 2)[7]);
        // that day has no manifest: the list is empty, not the rows of the report before
        Gui.onEdt(() -> {
            ((JComboBox<?>) Gui.get(r, "jCBLaporan")).setSelectedItem("CETAK MANIFES");
            return null;
        });
        // The product list must be refilled for the date that is showing, so it is empty and does
        // not keep entries from the previous report.
        assertEquals(0, ((JComboBox<?>) Gui.get(r, "jCBproduk")).getItemCount());
    }

    @Test
    public void dateWithoutDataIsEmpty() throws Exception {
        // No data exists for this date, so OK must give the empty-report message instead of
        // filling the table.
        Date d = new SimpleDateFormat("yyyyMMdd").parse("20260101");
        Gui.onEdt(() -> {
            ((JSpinner) Gui.get(r, "jStglstart")).setValue(d);
            return null;
        });
        Gui.klik(Gui.get(r, "jButtonOK"));
        assertEquals("Laporan Kosong", Gui.dialog());
    }

    @Test
    public void saveToExelAndPrintOnTheDotMatrix() throws Exception {
        TableModel t = laporan("RINCIAN TRANSAKSI PER-USER", "000000-ALL", "20261210");
        // The export asks for a file name; the application adds the .xls extension, so the test
        // waits for laporan.xls.
        Gui.klik(Gui.get(r, "jButton1"));
        File xls = new File("laporan").getAbsoluteFile();
        Gui.chooseFile(xls);
        File out = new File(xls.getPath() + ".xls");
        Gui.waitFor(out::exists, "the export");
        List<String> isi = Files.readAllLines(out.toPath());
        // The file starts with a tab-separated header with a trailing tab, so table row i is file
        // line i + 1 and the total row is at line getRowCount().
        assertEquals("No\tCN\tNO RESI\tPENERIMA [IDPEL]\tPRODUK\tPETUGAS\tJML TRX\tNILAI\t", isi.get(0));
        assertEquals(String.join("\t", akhir(t)) + "\t", isi.get(t.getRowCount()));

        // The printer device path is created as an empty plain file, so the printed bytes can be
        // read back here.
        File lp0 = new File("/dev/usb/lp0");
        lp0.getParentFile().mkdirs();
        Files.write(lp0.toPath(), new byte[0]);
        Gui.klik(Gui.get(r, "jButton2"));
        FmLaporanTransaksi f = Gui.window(FmLaporanTransaksi.class);
        assertTrue(((JTextArea) Gui.get(f, "jTextAreaLaporan")).getText().contains("131.500"));
        // The print window takes the per-user report from the text file named in
        // panelReport.mlappor.
        assertEquals("rinciantransaksiperuser.txt", panelReport.mlappor);
        Gui.klik(Gui.get(f, "jButtonCetak"));
        Gui.waitFor(() -> new String(Files.readAllBytes(lp0.toPath()), StandardCharsets.ISO_8859_1).contains("131.500"), "the printed report");
        String cetak = new String(Files.readAllBytes(lp0.toPath()), StandardCharsets.ISO_8859_1);
        // The print must begin with this fixed escape-code prefix before the report text.
        assertTrue(cetak.startsWith("\u001bC\u0016\u001b@"));
        assertTrue(cetak.contains("P2612100001"));
    }
}
