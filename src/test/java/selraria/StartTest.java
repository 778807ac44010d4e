/*
 * Runs the application's main entry from a cleaned working directory against the local server and
 * checks what the first start produces. These are the activation-code dialog, the Login window's
 * labels, the default host and the commands recorded in cmd.log.
 */
package selraria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Label;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JButton;

import org.junit.Test;

public class StartTest {

    @Test
    public void startOpensLoginWithActivationCodeAndVersion() throws Exception {
        Gui.bersihkan();
        Gui.server();
        Selraria.main(new String[0]);
        assertEquals("Berhasil membuat KODE AKTIVASI", Gui.dialog());
        Login l = Gui.window(Login.class);
        // The activation code written to mpaymen.par must be the same text shown on the
        // bkdaktivasi button.
        String kode = Files.readAllLines(Paths.get("mpaymen.par")).get(0);
        // The other labels are read only after labelsystem reads SYSTEM READY.
        Gui.waitFor(() -> "SYSTEM READY".equals(((Label) Gui.get(l, "labelsystem")).getText()), "SYSTEM READY");
        assertEquals(kode, ((JButton) Gui.get(l, "bkdaktivasi")).getLabel());
        assertEquals("1.00", ((Label) Gui.get(l, "labelversi")).getText());
        assertEquals("CONNECTED", ((Label) Gui.get(l, "labelconnect")).getText());
        // labelhd must show this machine's /etc/machine-id without its trailing newline.
        assertEquals(new String(Files.readAllBytes(Paths.get("/etc/machine-id"))).trim(), ((Label) Gui.get(l, "labelhd")).getText());
        // the default param.par written on the first start is applied at once
        assertEquals("localhost:40002", Login.bacasetHost);
        // Starting must also run printer.bat, which cmd.log must record.
        assertTrue(new String(Files.readAllBytes(new File("cmd.log").toPath())).contains("printer.bat"));
    }
}
