/*
 * Opens a window holding a 0-1000 progress bar and fills it from the constructor, so new
 * Progress() returns only once the bar is full.
 */
package util;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class Progress {
    
    private JProgressBar JP;
    private JFrame frame = new JFrame();
    private JPanel panel = new JPanel();
    
    public static void main(String[] args) {
        new Progress();
    }
    
    public Progress() {
        panel.setPreferredSize(new Dimension(300,350));
        JP = new JProgressBar(0, 1000);
        JP.setStringPainted(true);
        JP.setLocation(100,500);
        panel.add(JP);
        // Closing the window ends the JVM, even while the fill loop is still running.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setContentPane(panel);
        frame.pack();
        frame.setVisible(true);
        Task();
    }
    
    public void Task() {

        // Runs 1001 steps of 50 ms each, about 50 seconds; an interrupted sleep is ignored and the
        // loop goes on.
        for (int i = 0; i <= 1000; i++) {
            try {
                JP.setValue(i);
                Thread.sleep(50);
            } catch (Exception e) {
            }
        }
    }
}
