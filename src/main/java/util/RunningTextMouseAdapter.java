/*
 * Holds the timer behind a running-text label and toggles it on mouse clicks.
 */
package util;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Timer;

public class RunningTextMouseAdapter extends MouseAdapter {

    private final Timer timer;

    public RunningTextMouseAdapter(Timer timer) {
        this.timer = timer;
    }

    // klik menghentikan teks berjalan, klik berikutnya menjalankannya lagi
    @Override
    public void mouseClicked(MouseEvent e) {
        // Because the Timer object is shared, stopping it here also halts every listener that the
        // timer fires.
        if (timer.isRunning()) {
            timer.stop();
        } else {
            timer.start();
        }
    }
}
