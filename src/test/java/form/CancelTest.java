/*
 * Tests both cancellation panels through the real screens, against the stub server: each
 * cancellation is confirmed with YES and its answer is read from the next dialog. Each test checks
 * that a valid cancellation refunds MainMenu.saldo once, that repeating it returns TRANSAKSI
 * GAGAL(94), and that an unknown reference is reported as not found. A refused entry must leave OK
 * usable, a non-Enter key on OK sends nothing, and the kode status panel first needs a manifest to
 * have been created.
 */
package form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

import selraria.Gui;
import selraria.Login;
import selraria.MainMenu;

public class CancelTest {

    @Before
    public void bersih() {
        // Removes the .par, .txt, .xls and .log files left by earlier tests, so the sheet and
        // manifest state starts empty.
        Gui.bersihkan();
    }

    /**
     * Opens the panel through its menu item, types the value on the EDT, and clicks OK. When tanya
     * is set, it also checks the confirmation prompt and answers YES. It returns the message of
     * the dialog that follows, answered with OK.
     */
    private static String batal(MainMenu m, String item, String isi, boolean tanya) throws Exception {
        Object p = Gui.menu(m, item);
        JTextField t = Gui.get(p, "kodestatustxt");
        Gui.onEdt(() -> {
            t.setText(isi);
            return null;
        });
        Gui.klik(Gui.get(p, "jButtonOK"));
        if (tanya) {
            assertTrue(Gui.dialog(JOptionPane.YES_OPTION).startsWith("Apakah akan melalukan Pembatalan ?"));
        }
        return Gui.dialog();
    }

    /**
     * On one panel: a refused entry leaves OK usable; then on OK a key other than
     * Enter sends nothing, and Enter asks first. Returns the answer to the cancellation.
     */
    private static String tolakLaluEnter(MainMenu m, String item, String tolak, String pesan, String isi) throws Exception {
        // The confirmation is asked even for a refused entry; the validation message arrives only
        // after YES.
        assertEquals(pesan, batal(m, item, tolak, true));
        Object p = Gui.konten(m);
        JButton ok = Gui.get(p, "jButtonOK");
        // Waits until OK is enabled again, because the refused attempt must not leave the button
        // blocked.
        Gui.waitFor(ok::isEnabled, "OK to be usable again");
        Gui.onEdt(() -> {
            ((JTextField) Gui.get(p, "kodestatustxt")).setText(isi);
            return null;
        });
        // VK_A is pressed first: if it sent anything, the next dialog would not be the
        // confirmation that Enter should bring.
        Gui.tekan(ok, KeyEvent.VK_A);
        Gui.tekan(ok, KeyEvent.VK_ENTER);
        assertTrue(Gui.dialog(JOptionPane.YES_OPTION).startsWith("Apakah akan melalukan Pembatalan ?"));
        return Gui.dialog();
    }

    @Test
    public void pembatalanNiposRefundsTheSaldo() throws Exception {
        MainMenu m = Gui.masuk();
        // The balance is read after login and before any cancellation, as the base for the
        // expected refund.
        int saldo = Integer.parseInt(MainMenu.saldo);
        assertEquals("Respon ( 00 ) Pembatalan P2612100004 berhasil, Rp 74500 dikembalikan ke saldo",
                tolakLaluEnter(m, "itemBatalNipos", "", "Nomor Resi tidak boleh kosong", "P2612100004"));
        assertEquals(String.valueOf(saldo + 74500), MainMenu.saldo);
        // The same resi a second time is refused with 94, and the balance stays at saldo + 74500,
        // so the refund is paid once only.
        assertEquals("TRANSAKSI GAGAL(94)", batal(m, "itemBatalNipos", "P2612100004", true));
        assertTrue(batal(m, "itemBatalNipos", "P0000000000", true).startsWith("Transaksi tidak ditemukan."));
        assertEquals(String.valueOf(saldo + 74500), MainMenu.saldo);
        // the next login reads the refunded saldo
        Gui.masuk();
        assertEquals(String.valueOf(saldo + 74500), MainMenu.saldo);
    }

    @Test
    public void pembatalanKodeStatusAfterTheSheetIsOpened() throws Exception {
        MainMenu m = Gui.masuk();
        // Chosen before any manifest exists, the item must produce the sheet-not-opened dialog
        // from MainMenu.
        Gui.klik(Gui.get(m, "itemBatalKdStatus"));
        assertEquals("Sheet belum dibuka, silahkan CREATE MANIFES dahulu", Gui.dialog());

        // Creates a manifest: answers YES, checks the BackSheet message, then answers the
        // remaining dialogs until the createManifest one.
        Gui.klik(Gui.get(Gui.menu(m, "itemCreateManifes"), "jButtonOK"));
        Gui.dialog(JOptionPane.YES_OPTION);
        assertEquals("Buka BackSheet Berhasil : 000 ", Gui.dialog());
        Gui.dialogWith("createManifest", JOptionPane.OK_OPTION);

        int saldo = Integer.parseInt(MainMenu.saldo);
        assertEquals("Respon ( 00 ) Pembatalan P2612100005 berhasil, Rp 51000 dikembalikan ke saldo",
                tolakLaluEnter(m, "itemBatalKdStatus", "10020", "jumlah input harus 6 digit", "100205"));
        assertEquals(String.valueOf(saldo + 51000), MainMenu.saldo);
        assertEquals("TRANSAKSI GAGAL(94)", batal(m, "itemBatalKdStatus", "100205", true));
        assertTrue(batal(m, "itemBatalKdStatus", "999999", true).startsWith("Transaksi tidak ditemukan."));
        // A wrong MLO key must make the switch reject the signature with code 63, and the balance
        // must not change.
        Login.keymlo = "KUNCISALAH";
        assertEquals("Respon ( 63 ) Sign tidak valid", batal(m, "itemBatalKdStatus", "100203", true));
        assertEquals(String.valueOf(saldo + 51000), MainMenu.saldo);
    }
}
