/*
 * Shows a report string in a monospaced text area inside a centered window, with two buttons.
 * CETAK hands panelReport.mlappor to cetakdos.cresi, and CANCEL disposes the window. The
 * constructor must call initComponents first, because both the centering math and the append need
 * the components and the packed size that it creates.
 */
package form;

import selraria.cetakdos;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class FmLaporanTransaksi extends javax.swing.JFrame {
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();

    public FmLaporanTransaksi(String s) {
        initComponents();
        // getWidth and getHeight only have real values after pack() in initComponents. For
        // example, a 1366x768 screen and a 920x500 window put the corner at (223, 134).
        this.setLocation(UM.width/2-this.getWidth()/2, UM.height/2-this.getHeight()/2);
        ImageIcon ico = new ImageIcon("DTU_210x150.png");
        this.setIconImage(ico.getImage());
        jTextAreaLaporan.append(s);
    }

    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jTextAreaLaporan = new javax.swing.JTextArea();
        jPanel2 = new javax.swing.JPanel();
        jButtonCetak = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();

        // Closing disposes only this frame, so the rest of the application keeps running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jTextAreaLaporan.setColumns(20);
        jTextAreaLaporan.setRows(5);
        jTextAreaLaporan.setFont(new java.awt.Font("Monospaced", 0, 12)); // NOI18N
        // With focus disabled the area takes no caret or keyboard input, so the shown report
        // cannot be typed over.
        jTextAreaLaporan.setFocusable(false);
        jScrollPane1.setViewportView(jTextAreaLaporan);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(900, 450));

        jButtonCetak.setText("CETAK");
        jButtonCetak.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonCetakActionPerformed(evt);
            }
        });
        jPanel2.add(jButtonCetak);

        jButton1.setText("CANCEL");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1);

        getContentPane().add(jScrollPane1, java.awt.BorderLayout.CENTER);
        getContentPane().add(jPanel2, java.awt.BorderLayout.SOUTH);

        pack();
    }

    // cetak file laporan ke printer dot matrix
    private void jButtonCetakActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // What gets printed is panelReport.mlappor, not the text area contents. Any
            // IOException is shown in an error dialog and the window stays open.
            cetakdos.cresi(panelReport.mlappor);
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(this, "Printer tidak siap : " + ex.getMessage(), "Warning", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        this.dispose();
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButtonCetak;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextArea jTextAreaLaporan;
}
