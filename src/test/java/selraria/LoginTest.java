/*
 * Tests the login window end to end, and each test first calls Gui.server() and then opens a fresh
 * Login through Gui.bukaLogin(). The four tests cover a good login that must open MainMenu on the
 * dashboard panel, four refused logins, saving the settings form to param.par, and the update and
 * exit buttons. Results are read back from static fields, labels, dialogs and files the
 * application writes in the working directory.
 */
package selraria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Label;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.Timer;

import org.junit.Test;

import form.panelDasboard;

public class LoginTest {

    @Test
    public void goodLoginOpensMainMenuOnTheDashboard() throws Exception {
        Gui.server();
        Login l = Gui.bukaLogin();
        Gui.isiLogin(l, "agen01", "rahasia01");
        MainMenu m = Gui.window(MainMenu.class);
        // MainMenu's static fields hold the raw values from the login answer, while the dashboard
        // label below shows the same saldo grouped with dots, so 1500000 appears as 1.500.000.
        assertEquals("1500000", MainMenu.saldo);
        assertEquals("12345", MainMenu.kdagen);
        assertEquals("agen01", MainMenu.useridagen);
        assertEquals(Login.deviceid, MainMenu.deviceid);
        panelDasboard d = (panelDasboard) Gui.konten(m);
        assertEquals("1.500.000", panelDasboard.labelsaldobuffer.getText());
        assertEquals("17", panelDasboard.labelnotrx.getText());
        assertTrue(panelDasboard.jareaInfo.getText().startsWith("Info: layanan pembatalan"));
        JLabel run = panelDasboard.jLabelruntext;
        // The label text is read on the event thread first, so the wait below can tell a later
        // change from the starting value.
        String awal = Gui.onEdt(run::getText);
        Gui.waitFor(() -> !run.getText().equals(awal), "the running text to move");
        // The dashboard's timer is fetched by field name so the test can check that the click
        // below stops it.
        Timer t = Gui.get(d, "timer");
        Gui.onEdt(() -> {
            // The first mouse listener is called directly with a null event, so the test passes
            // only if that listener does not use its event argument.
            run.getMouseListeners()[0].mouseClicked(null);
            return null;
        });
        assertFalse(t.isRunning());
        // A good login must also hide the Login window, unlike the refused logins in the next
        // test.
        assertFalse(l.isShowing());
    }

    @Test
    public void refusedLogins() throws Exception {
        Gui.server();
        Login l = Gui.bukaLogin();
        Gui.isiLogin(l, "", "x");
        // The expected message ends with a space, and assertEquals needs it exactly.
        assertEquals("User ID kosong ", Gui.dialog());
        Gui.isiLogin(l, "agen01", "salah");
        assertEquals("Userid atau Password Salah", Gui.dialog());
        Gui.isiLogin(l, "tidakada", "salah");
        // An unknown user gets the server's response code in brackets, because the stub server
        // sets field 39 to 78 for a user ID it does not know.
        assertEquals("User Id salah (78)", Gui.dialog());
        Gui.isiLogin(l, "agen02", "rahasia02");
        assertEquals("AGEN Status NONAKTIF, silahkan hubungi helpdesk", Gui.dialog());
        // After all four refusals the same Login window must still be showing.
        assertTrue(l.isShowing());
    }

    @Test
    public void settingParameterSavesParamPar() throws Exception {
        Gui.server();
        Login l = Gui.bukaLogin();
        Gui.klik(Gui.get(l, "buttonsetting"));
        MenuSetting s = Gui.window(MenuSetting.class);
        JTextField[] isian = Gui.get(s, "isian");
        // isian[1] holds the printer name, and it starts as Dotmatrix when the form is first
        // opened.
        assertEquals("Dotmatrix", isian[1].getText());
        Gui.onEdt(() -> {
            isian[1].setText("Epson LX-310");
            isian[6].setText("1500");
            return null;
        });
        Gui.klik(Gui.get(s, "buttonSimpan"));
        assertEquals("Parameter berhasil disimpan", Gui.dialog());
        List<String> par = Files.readAllLines(Paths.get("param.par"));
        // param.par must have eight lines, and for the two fields checked the line index matches
        // the isian index: entry 1 is the printer and entry 6 is the value set to 1500.
        assertEquals(8, par.size());
        assertEquals("Epson LX-310", par.get(1));
        assertEquals("1500", par.get(6));
        Gui.klik(Gui.get(l, "buttonsetting"));
        MenuSetting lagi = Gui.window(MenuSetting.class);
        // A second settings form opened from Login must show the saved printer, so the saved value
        // has to be loaded back.
        assertEquals("Epson LX-310", ((JTextField[]) Gui.get(lagi, "isian"))[1].getText());
    }

    @Test
    public void updateAplikasiRunsTheUpdaterAndKeluarCloses() throws Exception {
        Gui.server();
        Login l = Gui.bukaLogin();
        Gui.klik(Gui.get(l, "buttonUpdate"));
        // The confirm dialog is answered with YES, and its message only has to begin with the
        // question.
        assertTrue(Gui.dialog(JOptionPane.YES_OPTION).startsWith("Apakah akan melakukan Update?"));
        Gui.waitFor(() -> new String(Files.readAllBytes(Paths.get("cmd.log"))).contains("dtu_UpdateSelraria.exe"), "the updater");
        // parampid.par must hold this process's ID on its first line.
        assertEquals(String.valueOf(Login.getPID()), Files.readAllLines(Paths.get("parampid.par")).get(0));
        Gui.klik(Gui.get(l, "button2"));
        // The test waits for Login to stop showing rather than asserting at once.
        Gui.waitFor(() -> !l.isShowing(), "Login to close");
    }
}
