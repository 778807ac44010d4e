/*
 * On each timer tick it rotates a label's text by one character, which makes the text scroll.
 */
package util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;

public class RunningTextActionListener implements ActionListener {

    private final JLabel label;

    public RunningTextActionListener(JLabel label) {
        this.label = label;
    }

    // huruf pertama dipindah ke belakang: teks berjalan
    @Override
    public void actionPerformed(ActionEvent e) {
        String teks = label.getText();
        // Null and one-character texts stay unchanged; "ABC", for example, becomes "BCA".
        if (teks != null && teks.length() > 1) {
            label.setText(teks.substring(1) + teks.charAt(0));
        }
    }
}
