/*
 * Edits the eight parameter lines of param.par in a window. The constructor reads the file through
 * param.fileRead and fills the fields by position, so the first line goes to HOST, the second to
 * PRINTER, and so on in JUDUL order. SIMPAN overwrites the file with the trimmed field texts, one
 * per line in that same order. If the file is missing, the constructor throws instead of opening
 * an empty window.
 */
package selraria;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JOptionPane;

import form.param;

public class MenuSetting extends javax.swing.JFrame {

    private static final String[] JUDUL = {"HOST", "PRINTER", "SKIRIM", "SVOLUME", "CODVALUE", "DMANIFEST", "BIAYA PULSA HP", "PAPIFUND"};
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    private javax.swing.JTextField[] isian;

    public MenuSetting() throws FileNotFoundException, IOException {
        initComponents();
        // Centering relies on the size set by pack() in initComponents.
        this.setLocation(UM.width / 2 - this.getWidth() / 2, UM.height / 2 - this.getHeight() / 2);
        String[] hasil = param.fileRead(param.setFile("param.par"));
        // A file with fewer lines leaves the remaining fields empty. Lines past the eighth are
        // ignored and are lost on the next save.
        for (int i = 0; i < isian.length && i < hasil.length; i++) {
            isian[i].setText(hasil[i]);
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        buttonSimpan = new javax.swing.JButton();
        buttonKeluar = new javax.swing.JButton();
        // isian must exist before the loop below fills it. Its length follows JUDUL, so labels and
        // fields stay paired.
        isian = new javax.swing.JTextField[JUDUL.length];

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("SETTING PARAMETER");

        jPanel1.setBackground(new java.awt.Color(0, 204, 204));
        // JUDUL.length + 1 rows gives eight label/field pairs plus one row for the two buttons.
        jPanel1.setLayout(new java.awt.GridLayout(JUDUL.length + 1, 2, 5, 5));
        for (int i = 0; i < JUDUL.length; i++) {
            javax.swing.JLabel label = new javax.swing.JLabel(JUDUL[i]);
            label.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
            jPanel1.add(label);
            isian[i] = new javax.swing.JTextField(20);
            jPanel1.add(isian[i]);
        }

        buttonSimpan.setText("SIMPAN");
        buttonSimpan.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonSimpanActionPerformed(evt);
            }
        });
        jPanel1.add(buttonSimpan);

        buttonKeluar.setText("KELUAR");
        buttonKeluar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        jPanel1.add(buttonKeluar);

        jPanel1.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
        getContentPane().add(jPanel1);

        pack();
    }// </editor-fold>

    // tulis kembali 8 baris param.par
    private void buttonSimpanActionPerformed(java.awt.event.ActionEvent evt) {
        // false truncates the file, so afterwards it holds exactly the current fields.
        try (PrintWriter out = new PrintWriter(new FileWriter(new File("param.par"), false))) {
            for (javax.swing.JTextField t : isian) {
                out.append(t.getText().trim()).println();
            }
        } catch (IOException ex) {
            // Only a failure to open the file lands here, since PrintWriter records later write
            // errors instead of throwing them.
            JOptionPane.showMessageDialog(this, "Parameter gagal disimpan", "Warning", JOptionPane.ERROR_MESSAGE);
            // Returning keeps the window and the typed values open so the save can be retried.
            return;
        }
        JOptionPane.showMessageDialog(this, "Parameter berhasil disimpan");
        dispose();
    }

    // Variables declaration - do not modify
    private javax.swing.JButton buttonKeluar;
    private javax.swing.JButton buttonSimpan;
    private javax.swing.JPanel jPanel1;
    // End of variables declaration
}
