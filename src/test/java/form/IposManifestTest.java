/*
 * Tests two flows through the real screens against the stub server. In the first, a Qcom
 * external-ID lookup and its VALIDASI copy shipment details into panelIpos's static fields. In the
 * second, a manifest is created, listed and printed from the report panel, and closed from the
 * print window. Each step is checked both by its dialog messages and by the .par and .txt files
 * the application writes to the working folder; several checks read fixed line indexes of those
 * files. Editing the files mid-test drives the refused-close, already-closed and E04 reprint
 * paths. Refusal cases cover empty or unopened IDs, a wrong API key, an unknown main agent and an
 * invalid signature.
 */
package form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

import selraria.Gui;
import selraria.Login;
import selraria.MainMenu;

public class IposManifestTest {

    @Before
    public void bersih() {
        // Clears the files from earlier runs; the manifest flow depends on
        // resparamcreatemanifest.par being absent at the start.
        Gui.bersihkan();
    }

    /**
     * Disposes any Qcom still showing, so Gui.window returns the new one and not a stale one. It
     * also asserts that the QCOM item put a panelIpos in the content area.
     */
    private static Qcom bukaQcom(MainMenu m) throws Exception {
        Qcom lama = Gui.showing(Qcom.class);
        if (lama != null) {
            Gui.onEdt(() -> {
                lama.dispose();
                return null;
            });
        }
        assertTrue(Gui.menu(m, "itemQcom") instanceof panelIpos);
        return Gui.window(Qcom.class);
    }

    /**
     * Types the external ID on the EDT, then sends Enter to the same field to start the lookup.
     */
    private static void enter(Qcom q, String extid) throws Exception {
        JTextField t = Gui.get(q, "jTextexternalid");
        Gui.onEdt(() -> {
            t.setText(extid);
            return null;
        });
        Gui.tekan(t, KeyEvent.VK_ENTER);
    }

    @Test
    public void qcomFillsTheIposForm() throws Exception {
        MainMenu m = Gui.masuk();
        Qcom q = bukaQcom(m);
        enter(q, "1234567890");
        JTextArea area = Gui.get(q, "jTextAreaQcom");
        // The lookup answer arrives asynchronously, so the test polls the text area instead of
        // reading it at once.
        Gui.waitFor(() -> area.getText().contains("ANDI WIJAYA"), "the external ID's details");
        Gui.klik(Gui.get(q, "jToggleButtonValidasi"));
        // VALIDASI fills panelIpos's static fields; the external ID label is polled because it is
        // set along with the other fields.
        Gui.waitFor(() -> "1234567890".equals(panelIpos.labelExternalID.getText()), "VALIDASI");
        assertEquals("ANDI WIJAYA", panelIpos.namapenerima.getText());
        assertEquals("INDONESIA", panelIpos.penerimanegara.getText());
        assertEquals("CITARUM BANDUNG WETAN", panelIpos.kecpenerima.getText());
        assertEquals("TOKO BERKAH", panelIpos.namapengirim.getText());
        assertEquals("1500", panelIpos.berataktual.getText());
        assertEquals("350000", panelIpos.NilaiCod.getText());
        assertEquals("COD", panelIpos.jComboBoxStatusCod.getSelectedItem());
        assertEquals("8800123456789", panelIpos.labelVA.getText());

        // A second lookup runs after both combo boxes are set to index 1; for the international ID
        // the test expects SINGAPORE and NON COD.
        q = bukaQcom(m);
        Gui.onEdt(() -> {
            panelIpos.jComboBoxkiriman.setSelectedIndex(1);
            panelIpos.jComboBoxStatusCod.setSelectedIndex(1);
            return null;
        });
        enter(q, "9876543210");
        JTextArea area2 = Gui.get(q, "jTextAreaQcom");
        Gui.waitFor(() -> area2.getText().contains("JOHN SMITH"), "the international external ID");
        Gui.klik(Gui.get(q, "jToggleButtonValidasi"));
        Gui.waitFor(() -> "SINGAPORE".equals(panelIpos.penerimanegara.getText()), "the country");
        assertEquals("NON COD", panelIpos.jComboBoxStatusCod.getSelectedItem());
    }

    @Test
    public void qcomRefusals() throws Exception {
        MainMenu m = Gui.masuk();
        Qcom q = bukaQcom(m);
        enter(q, "");
        // An empty ID is refused before any lookup.
        assertEquals("ExternalID tidak boleh kosong", Gui.dialog());
        enter(q, "5555555555");
        assertTrue(Gui.dialog().startsWith("Externalid belum terbuka"));
        // With a wrong API key, a known ID gets the same unopened answer as an unknown one; the
        // correct key is restored afterwards.
        Login.bacasetsapikey = "654321";
        enter(q, "1234567890");
        assertTrue(Gui.dialog().startsWith("Externalid belum terbuka"));
        Login.bacasetsapikey = "123456";
        // VALIDASI with no successful lookup must be refused with this exact text, trailing spaces
        // included.
        Gui.klik(Gui.get(q, "jToggleButtonValidasi"));
        assertEquals("External ID tidak boleh kosong  ", Gui.dialog());
        // the window stays usable for the lookup that was missing
        Thread.sleep(300);
        assertTrue(Gui.onEdt(() -> ((JTextField) Gui.get(q, "jTextexternalid")).isEnabled()
                && ((javax.swing.JToggleButton) Gui.get(q, "jToggleButtonValidasi")).isEnabled()));
    }

    @Test
    public void createListPrintAndCloseManifest() throws Exception {
        MainMenu m = Gui.masuk();
        panelMloCreateManifest p = (panelMloCreateManifest) Gui.menu(m, "itemCreateManifes");
        Gui.klik(Gui.get(p, "jButtonOK"));
        assertTrue(Gui.dialog(JOptionPane.YES_OPTION).startsWith("Apakah akan Create Manifes"));
        assertEquals("Buka BackSheet Berhasil : 000 ", Gui.dialog());
        String urut = Gui.dialog().replace("Nomor Manifes Berhasil : ", "").trim();
        String dibuat = Gui.dialog();
        assertTrue(dibuat, dibuat.startsWith("createManifest Berhasil : 000\n Manifest dibuat, 4 kiriman\nTRM"));
        // The manifest number joins the fixed parts expected from the stub with the sequence
        // number, padded to nine digits.
        String nomor = "AC12345~BAG01~BANDUNG~BAG02~KURIR~" + String.format("%09d", Integer.parseInt(urut));
        assertEquals(nomor, ((JTextField) Gui.get(p, "txt_manifesid")).getText());
        assertEquals("UMA0001", ((JTextField) Gui.get(p, "txt_uniqmaid")).getText());
        assertEquals("AC12345", ((JTextField) Gui.get(p, "txt_agenid")).getText());
        assertEquals("BANDUNG", ((JTextField) Gui.get(p, "txt_parentid")).getText());
        assertEquals("12345", ((JTextField) Gui.get(p, "txt_officerid")).getText());
        // Each .par file is checked at a fixed line index, so changing their line layout breaks
        // these checks.
        assertEquals("UMA0001", Files.readAllLines(Paths.get("resparamgetsheet.par")).get(3));
        assertEquals(nomor, Files.readAllLines(Paths.get("nomanifest.par")).get(2));
        assertEquals(nomor, Files.readAllLines(Paths.get("urlparamcm.par")).get(1));
        String transref = Files.readAllLines(Paths.get("resparamcreatemanifest.par")).get(2);

        panelReport r = (panelReport) Gui.menu(m, "itemLaporan");
        JComboBox<?> lap = Gui.get(r, "jCBLaporan");
        JComboBox<?> id = Gui.get(r, "jCBproduk");
        Gui.onEdt(() -> {
            lap.setSelectedItem("CETAK MANIFES");
            return null;
        });
        // With CETAK MANIFES chosen, the product box lists entries as transref:nomor.
        assertEquals(transref + ":" + nomor, id.getItemAt(0));
        Gui.klik(Gui.get(r, "jButtonOK"));
        FmLaporanManifes f = Gui.window(FmLaporanManifes.class);
        String lembar = ((JTextArea) Gui.get(f, "jTextAreaLaporan")).getText();
        assertTrue(lembar.contains("NOMOR MANIFES : " + nomor));
        assertTrue(lembar.contains("P2612100002"));
        assertTrue(lembar.contains("Total Item : 4    Total Berat Item (Gr.) : 5200"));
        // the printed file breaks its rows as the screen does: three items a row
        List<String> cetak = Files.readAllLines(Paths.get("cetakmanifes.txt"));
        assertTrue(cetak.get(8), cetak.get(8).startsWith("1     P2612") && cetak.get(8).contains("3     P2612"));
        assertTrue(cetak.get(9), cetak.get(9).startsWith("4     P2612") && !cetak.get(9).contains("====="));
        assertTrue(cetak.get(10).startsWith("====="));

        // a refused close keeps the manifest open, so that the retry closes it
        List<String> param = Files.readAllLines(Paths.get("urlparamcm.par"));
        List<String> salah = new java.util.ArrayList<>(param);
        salah.set(1, "TIDAKADA");
        Files.write(Paths.get("urlparamcm.par"), salah);
        Gui.klik(Gui.get(f, "jButtonWin"));
        assertEquals("Close Manifest Tidak Berhasil, Silahkan di Ulang E03 Manifest tidak ditemukan", Gui.dialog());
        // After the refused close the manifest file still exists, so the manifest counts as open
        // and a retry is allowed.
        assertTrue(new File("resparamcreatemanifest.par").exists());
        // The original parameters are restored, so the retry closes the real manifest.
        Files.write(Paths.get("urlparamcm.par"), param);
        Gui.klik(Gui.get(f, "jButtonWin"));
        assertEquals("Close Manifest Berhasil : 000 Manifest ditutup", Gui.dialog());
        // cetakwin reached: with no printer on this machine the JDK says so
        assertEquals("No print service found.", Gui.dialog());
        // Answering NO to the print question still ends with resparamcreatemanifest.par removed,
        // which marks the manifest closed.
        assertTrue(Gui.dialog(JOptionPane.NO_OPTION).startsWith("Apakah Cetak Manifes berhasil?"));
        Gui.waitFor(() -> !new File("resparamcreatemanifest.par").exists(), "the manifest to be marked closed");
        assertTrue(Files.readAllLines(Paths.get("cetakmanifes.txt")).get(4).contains(nomor));

        // With the file gone, the close button only reports that the manifest is already closed.
        Gui.klik(Gui.get(f, "jButtonWin"));
        assertTrue(Gui.dialog().startsWith("Manifes Sudah tertutup"));
        // the switch answers E04 to a second close: the sheet is printed again
        Files.write(Paths.get("resparamcreatemanifest.par"), List.of("000", "Manifest dibuat", transref));
        Gui.klik(Gui.get(f, "jButtonWin"));
        assertEquals("No print service found.", Gui.dialog());
        assertTrue(Gui.dialog(JOptionPane.NO_OPTION).startsWith("Apakah Cetak Manifes berhasil?"));
        Gui.waitFor(() -> !new File("resparamcreatemanifest.par").exists(), "the closed manifest");

        // The separate Print button asks first, then reports progress and the printing result.
        Gui.klik(Gui.get(f, "Print"));
        assertTrue(Gui.dialog(JOptionPane.YES_OPTION).startsWith("Anda akan Print Manifes?"));
        assertEquals("Print proses .... ", Gui.dialog());
        assertEquals("No print service found.", Gui.dialog());
    }

    @Test
    public void manifestRefusals() throws Exception {
        MainMenu m = Gui.masuk();
        // An unknown main agent makes the BackSheet open fail with E01, and no
        // resparamgetsheet.par is written.
        Login.mainagenid = "MA999";
        panelMloCreateManifest p = (panelMloCreateManifest) Gui.menu(m, "itemCreateManifes");
        Gui.klik(Gui.get(p, "jButtonOK"));
        Gui.dialog(JOptionPane.YES_OPTION);
        assertEquals("BackSheet belum terbuka, silahkan hubungi HelpDesk : E01 ", Gui.dialog());
        assertFalse(new File("resparamgetsheet.par").exists());

        // A fresh login comes before the next case; the test expects the BackSheet open to succeed
        // again after it.
        m = Gui.masuk();
        // A wrong MLO key lets the BackSheet and numbering steps pass, but createManifest is
        // refused with E02 and resparamcreatemanifest.par is not written.
        Login.keymlo = "KUNCISALAH";
        p = (panelMloCreateManifest) Gui.menu(m, "itemCreateManifes");
        Gui.klik(Gui.get(p, "jButtonOK"));
        Gui.dialog(JOptionPane.YES_OPTION);
        assertEquals("Buka BackSheet Berhasil : 000 ", Gui.dialog());
        assertTrue(Gui.dialog().startsWith("Nomor Manifes Berhasil : "));
        assertTrue(Gui.dialog().startsWith("createManifest Tidak Berhasil : E02\n Sign tidak valid"));
        assertFalse(new File("resparamcreatemanifest.par").exists());
    }
}
