/*
 * Builds the main application window: the constructor copies the logged-in agent's details from
 * Login's static fields into MainMenu's own public static fields, builds a menu bar, and shows a
 * dashboard panel. Every menu handler creates a fresh panel and passes it to tampilPanel, which
 * replaces whatever the central content area held, so exactly one panel is shown at a time. The
 * QCOM item also opens a separate Qcom window over an IPOS panel. The static fields are shared,
 * and the cancellation tests expect saldo to rise after a refund.
 */
package selraria;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import form.Qcom;
import form.panelDasboard;
import form.panelIpos;
import form.panelMloCreateManifest;
import form.panelPembatalanIposMloKdStatus;
import form.panelPembatalanNipos;
import form.panelReport;

public class MainMenu extends javax.swing.JFrame {

    /**
     * Holds the balance as text copied from Login.nominal; the tests parse it with
     * Integer.parseInt, so it is expected to hold a plain integer string.
     */
    public static String saldo = "";
    public static String kdagen = "";
    public static String nostruk = "";
    public static String deviceid = "";
    public static String kodeaktiva = "";
    public static String useridagen = "";
    public static String ipadd = "";
    /**
     * Screen size is read once, when the frame is created, and is used only to centre the frame in
     * the constructor.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();

    public MainMenu() {
        // These copies must be made before initComponents and before any panel is built, because
        // later screens read the values through MainMenu's static fields.
        saldo = Login.nominal;
        kdagen = Login.kodeagen;
        nostruk = Login.nostruk;
        deviceid = Login.deviceid;
        kodeaktiva = Login.kodeaktivasi;
        useridagen = Login.userLogin;
        ipadd = Login.Ippadd;
        initComponents();
        // The title reads Login directly rather than the copies above, so it shows the agent name
        // and code from the current login.
        setTitle("SELRARIA - " + Login.namaagen + " (" + Login.kodeagen + ")");
        tampilPanel(new panelDasboard());
        // Centring has to come after initComponents, because pack() there gives the frame its real
        // width and height; before it both are 0. For example, on a 1366x768 screen with a packed
        // width of 916, x = 683 - 458 = 225.
        this.setLocation(UM.width / 2 - this.getWidth() / 2, UM.height / 2 - this.getHeight() / 2);
    }

    // ganti isi area konten dengan panel menu yang dipilih
    private void tampilPanel(javax.swing.JPanel panel) {
        // Clearing first keeps a single child in panelKonten; the tests read getComponent(0) as
        // the panel that is showing. revalidate is needed because the child changes after the
        // frame is visible, and repaint removes what the old panel drew.
        panelKonten.removeAll();
        panelKonten.add(panel, java.awt.BorderLayout.CENTER);
        panelKonten.revalidate();
        panelKonten.repaint();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        panelKonten = new javax.swing.JPanel();
        jMenuBar1 = new javax.swing.JMenuBar();
        menuUtama = new javax.swing.JMenu();
        itemDashboard = new javax.swing.JMenuItem();
        itemKeluar = new javax.swing.JMenuItem();
        menuIpos = new javax.swing.JMenu();
        itemIpos = new javax.swing.JMenuItem();
        itemQcom = new javax.swing.JMenuItem();
        menuMlo = new javax.swing.JMenu();
        itemCreateManifes = new javax.swing.JMenuItem();
        itemBatalNipos = new javax.swing.JMenuItem();
        itemBatalKdStatus = new javax.swing.JMenuItem();
        menuLaporan = new javax.swing.JMenu();
        itemLaporan = new javax.swing.JMenuItem();

        // Closing this frame ends the whole JVM, not just this window.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        panelKonten.setBackground(new java.awt.Color(255, 255, 255));
        // This preferred size is what pack() uses to size the frame, and so it also sets the
        // centring in the constructor.
        panelKonten.setPreferredSize(new java.awt.Dimension(900, 620));
        panelKonten.setLayout(new java.awt.BorderLayout());
        getContentPane().add(panelKonten, java.awt.BorderLayout.CENTER);

        menuUtama.setText("MENU");
        menuUtama.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        itemDashboard.setText("DASHBOARD");
        itemDashboard.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                itemDashboardActionPerformed(evt);
            }
        });
        menuUtama.add(itemDashboard);

        itemKeluar.setText("KELUAR");
        itemKeluar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                itemKeluarActionPerformed(evt);
            }
        });
        menuUtama.add(itemKeluar);

        jMenuBar1.add(menuUtama);

        menuIpos.setText("IPOS");
        menuIpos.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        itemIpos.setText("IPOS");
        itemIpos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                itemIposActionPerformed(evt);
            }
        });
        menuIpos.add(itemIpos);

        itemQcom.setText("QCOM");
        itemQcom.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                itemQcomActionPerformed(evt);
            }
        });
        menuIpos.add(itemQcom);

        jMenuBar1.add(menuIpos);

        menuMlo.setText("MLO");
        menuMlo.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        itemCreateManifes.setText("CREATE MANIFES");
        itemCreateManifes.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                itemCreateManifesActionPerformed(evt);
            }
        });
        menuMlo.add(itemCreateManifes);

        itemBatalNipos.setText("PEMBATALAN NIPOS");
        itemBatalNipos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                itemBatalNiposActionPerformed(evt);
            }
        });
        menuMlo.add(itemBatalNipos);

        itemBatalKdStatus.setText("PEMBATALAN KODE STATUS");
        itemBatalKdStatus.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                itemBatalKdStatusActionPerformed(evt);
            }
        });
        menuMlo.add(itemBatalKdStatus);

        jMenuBar1.add(menuMlo);

        menuLaporan.setText("LAPORAN");
        menuLaporan.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        itemLaporan.setText("LAPORAN");
        itemLaporan.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                itemLaporanActionPerformed(evt);
            }
        });
        menuLaporan.add(itemLaporan);

        jMenuBar1.add(menuLaporan);

        setJMenuBar(jMenuBar1);

        pack();
    }// </editor-fold>

    private void itemDashboardActionPerformed(java.awt.event.ActionEvent evt) {
        // Each visit builds a new panel instance, so no input typed on an earlier visit is kept.
        tampilPanel(new panelDasboard());
    }

    private void itemIposActionPerformed(java.awt.event.ActionEvent evt) {
        tampilPanel(new panelIpos());
    }

    private void itemQcomActionPerformed(java.awt.event.ActionEvent evt) {
        // The IPOS panel goes in first, so it is already showing when the Qcom window opens; the
        // tests expect Qcom's VALIDASI to fill that panel's fields.
        tampilPanel(new panelIpos());
        try {
            new Qcom().setVisible(true);
        } catch (IOException | org.json.JSONException ex) {
            Logger.getLogger(MainMenu.class.getName()).log(Level.SEVERE, null, ex);
            // If the Qcom constructor fails, the IPOS panel stays on screen and only this error
            // dialog is shown.
            JOptionPane.showMessageDialog(this, "QCOM tidak bisa dibuka : " + ex.getMessage(), "Warning", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void itemCreateManifesActionPerformed(java.awt.event.ActionEvent evt) {
        tampilPanel(new panelMloCreateManifest());
    }

    private void itemBatalNiposActionPerformed(java.awt.event.ActionEvent evt) {
        tampilPanel(new panelPembatalanNipos());
    }

    private void itemBatalKdStatusActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // The panel's constructor throws IOException when it cannot read its sheet data;
            // tampilPanel is then never reached, so the previous panel stays showing.
            tampilPanel(new panelPembatalanIposMloKdStatus());
        } catch (IOException ex) {
            // The tests expect this message when the item is chosen before CREATE MANIFES has
            // succeeded.
            JOptionPane.showMessageDialog(this, "Sheet belum dibuka, silahkan CREATE MANIFES dahulu", "Warning", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void itemLaporanActionPerformed(java.awt.event.ActionEvent evt) {
        tampilPanel(new panelReport());
    }

    private void itemKeluarActionPerformed(java.awt.event.ActionEvent evt) {
        // dispose runs before System.exit, so the frame is released before the JVM stops.
        dispose();
        System.exit(0);
    }

    // Variables declaration - do not modify
    private javax.swing.JMenuItem itemBatalKdStatus;
    private javax.swing.JMenuItem itemBatalNipos;
    private javax.swing.JMenuItem itemCreateManifes;
    private javax.swing.JMenuItem itemDashboard;
    private javax.swing.JMenuItem itemIpos;
    private javax.swing.JMenuItem itemKeluar;
    private javax.swing.JMenuItem itemLaporan;
    private javax.swing.JMenuItem itemQcom;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JMenu menuIpos;
    private javax.swing.JMenu menuLaporan;
    private javax.swing.JMenu menuMlo;
    private javax.swing.JMenu menuUtama;
    /**
     * The only child of the content pane; tampilPanel keeps exactly one panel inside it, in the
     * CENTER slot of its BorderLayout.
     */
    private javax.swing.JPanel panelKonten;
    // End of variables declaration
}
