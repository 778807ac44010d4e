/*
 * Test helper that drives the real screens against the stub server. Clicks and key presses are
 * queued on the EDT with invokeLater, so a modal dialog they open does not block the test thread.
 * Reads go through onEdt, and waitFor polls a condition on the EDT until it holds or 20 seconds
 * pass. dialog answers the showing JOptionPane and returns its message, so tests call it once for
 * each expected dialog, in order. Components are found by their private field names through
 * reflection. masuk starts the stub server, closes the windows of a previous run, logs in and
 * returns the new MainMenu.
 */
package selraria;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import stub.StubServer;

/** Drives the screens through their own components, against the stub server. */
public class Gui {

    /**
     * The data folder comes from the stubs.data system property, or from the relative default when
     * the property is not set.
     */
    public static StubServer server() throws Exception {
        return StubServer.start(Paths.get(System.getProperty("stubs.data", "../../stubs/data")));
    }

    /** Removes what an earlier run left in the working folder. */
    public static void bersihkan() {
        // Only the working folder itself is scanned, with no subfolders; files are chosen by
        // extension alone, and delete's result is ignored.
        for (File f : new File(".").listFiles()) {
            String n = f.getName();
            if (n.endsWith(".par") || n.endsWith(".txt") || n.endsWith(".xls") || n.endsWith(".log")) {
                f.delete();
            }
        }
    }

    public static void waitFor(Callable<Boolean> c, String what) throws Exception {
        // Polls every 50 ms for up to 20 seconds; an exception from the condition ends the wait at
        // once and is thrown to the test.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            if (Boolean.TRUE.equals(onEdt(c))) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /**
     * Runs the callable on the EDT with invokeAndWait and returns its result, so Swing state is
     * read on the thread that owns it. A checked exception thrown there is rethrown in the caller.
     * It cannot be called from the EDT itself, where invokeAndWait throws an Error.
     */
    public static <T> T onEdt(Callable<T> c) throws Exception {
        AtomicReference<T> r = new AtomicReference<>();
        AtomicReference<Exception> e = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                r.set(c.call());
            } catch (Exception ex) {
                e.set(ex);
            }
        });
        if (e.get() != null) {
            throw e.get();
        }
        return r.get();
    }

    /** Runs a handler later on the EDT: it may block in a modal dialog. */
    public static void later(Runnable r) {
        SwingUtilities.invokeLater(r);
    }

    /**
     * Swing buttons are clicked with doClick; anything else is cast to an AWT Button, which gets a
     * direct ACTION_PERFORMED event because it has no doClick. Any other type fails with
     * ClassCastException on the EDT, not in the test.
     */
    public static void klik(Object c) {
        later(() -> {
            if (c instanceof AbstractButton) {
                ((AbstractButton) c).doClick();
            } else {
                java.awt.Button b = (java.awt.Button) c;
                b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
            }
        });
    }

    /** Presses a key on the component, as the keyboard does where it has the focus. */
    public static void tekan(Component c, int key) {
        // Only a KEY_PRESSED event is sent, with no modifiers and no KEY_TYPED or KEY_RELEASED, so
        // only key-pressed listeners react.
        later(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED)));
    }

    /** The showing dialog's component of that type: a JOptionPane or a JFileChooser. */
    private static <T> T inDialog(Class<T> type) {
        // Returns the first match in Window.getWindows order, searching only showing JDialogs.
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing()) {
                T t = find(((JDialog) w).getContentPane(), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static JOptionPane pane() {
        return inDialog(JOptionPane.class);
    }

    /** Waits for a JOptionPane, answers it with the given option and returns its message. */
    public static String dialog(int option) throws Exception {
        // Setting the value closes the dialog that showOptionDialog or showMessageDialog opened,
        // and the blocked handler then gets that option as its answer.
        waitFor(() -> pane() != null, "a dialog");
        return onEdt(() -> {
            JOptionPane p = pane();
            p.setValue(option);
            return String.valueOf(p.getMessage());
        });
    }

    public static String dialog() throws Exception {
        return dialog(JOptionPane.OK_OPTION);
    }

    /** Answers the next dialogs until one whose message contains the text. */
    public static String dialogWith(String text, int option) throws Exception {
        // Answers up to ten dialogs with the same option and fails after that; the dialogs skipped
        // on the way are answered too.
        for (int i = 0; i < 10; i++) {
            String m = dialog(option);
            if (m.contains(text)) {
                return m;
            }
        }
        throw new AssertionError("no dialog with " + text);
    }

    /** Picks the file in the showing file chooser and approves it. */
    public static void chooseFile(File f) throws Exception {
        // Selecting and approving the file closes the chooser as if the user had pressed its
        // approve button.
        waitFor(() -> chooser() != null, "a file chooser");
        onEdt(() -> {
            JFileChooser c = chooser();
            c.setSelectedFile(f);
            c.approveSelection();
            return null;
        });
    }

    private static JFileChooser chooser() {
        return inDialog(JFileChooser.class);
    }

    /**
     * Depth-first search that returns the first component of the type, c itself included, or null.
     */
    public static <T> T find(Component c, Class<T> type) {
        if (type.isInstance(c)) {
            return type.cast(c);
        }
        if (c instanceof Container) {
            for (Component k : ((Container) c).getComponents()) {
                T t = find(k, type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    public static <T extends Window> T window(Class<T> type) throws Exception {
        // Waits until a showing window of the type exists, then looks it up again for the return
        // value.
        waitFor(() -> showing(type) != null, type.getSimpleName());
        return showing(type);
    }

    public static <T extends Window> T showing(Class<T> type) {
        for (Window w : Window.getWindows()) {
            if (type.isInstance(w) && w.isShowing()) {
                return type.cast(w);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Object o, String name) throws Exception {
        // A Class argument reads a static field, so the field is read with a null instance.
        Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass();
        while (true) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o instanceof Class ? null : o);
            } catch (NoSuchFieldException e) {
                // Walks up the superclasses, so inherited private fields are found; past Object
                // the NoSuchFieldException is thrown.
                c = c.getSuperclass();
                if (c == null) {
                    throw e;
                }
            }
        }
    }

    /** Opens the Login window as Login.main does, after the first-start dialog. */
    public static Login bukaLogin() throws Exception {
        AtomicReference<Login> ref = new AtomicReference<>();
        // Login is built on the EDT, and its constructor can block in a first-start dialog, so ref
        // stays null until that dialog is answered by the loop below.
        later(() -> {
            try {
                Login l = new Login();
                l.setVisible(true);
                ref.set(l);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        long end = System.currentTimeMillis() + 20000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            if (pane() != null) {
                dialog();
            }
            Thread.sleep(50);
        }
        Login l = ref.get();
        // The login form counts as ready only when its labelsystem label shows SYSTEM READY.
        waitFor(() -> "SYSTEM READY".equals(((java.awt.Label) get(l, "labelsystem")).getText()), "SYSTEM READY");
        return l;
    }

    public static void isiLogin(Login l, String user, String pass) throws Exception {
        onEdt(() -> {
            ((javax.swing.JTextField) get(l, "txtuserid")).setText(user);
            ((javax.swing.JPasswordField) get(l, "jtxtpswd")).setText(pass);
            return null;
        });
        // The OK click is queued, so the caller has to wait for its result, as masuk does with
        // window().
        klik(get(l, "buttonok"));
    }

    /** Logs in agen01 and returns the MainMenu it opens. */
    public static MainMenu masuk() throws Exception {
        // The stub server is started on every login, before any window is opened.
        server();
        // Every window except a Login is disposed, so window() below finds only the MainMenu this
        // login opens.
        for (Window w : Window.getWindows()) {
            if (!(w instanceof Login)) {
                onEdt(() -> {
                    w.dispose();
                    return null;
                });
            }
        }
        isiLogin(bukaLogin(), "agen01", "rahasia01");
        return window(MainMenu.class);
    }

    /** Chooses a MainMenu item and returns what its content area then shows. */
    public static Component menu(MainMenu m, String item) throws Exception {
        // The click is queued; konten then waits before it reads the content area.
        klik(get(m, item));
        return konten(m);
    }

    public static Component konten(MainMenu m) throws Exception {
        // The pause gives the queued menu click time to swap the panel; getComponent(0) is the
        // panel tampilPanel put there, and it throws if the area is empty.
        Thread.sleep(300);
        return onEdt(() -> ((Container) get(m, "panelKonten")).getComponent(0));
    }
}
