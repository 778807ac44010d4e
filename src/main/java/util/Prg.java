/*
 * Shows a window with a 0-1000 progress bar and, from main, advances the bar by one every 50 ms,
 * about 50 seconds in all.
 */
package util;

import javax.swing.JFrame;
import javax.swing.JProgressBar;

public class Prg extends JFrame{
	/**
	 * The bar is static so that main can update the bar that the constructor created.
	 */
	static JProgressBar pgb;
static int i=0;


public Prg() {
    setLayout(null);

    pgb = new JProgressBar(0, 1000);
    pgb.setBounds(20, 20, 200, 20);
    pgb.setValue(0);
    pgb.setStringPainted(true);
    add(pgb);

    setSize(300, 200);
    setVisible(true);
}

public static void main(String args[]) {

    new Prg();  
    while (i <= 1000) {
      pgb.setValue(i);
      i = i + 1;
      try {

        Thread.sleep(50);

      } catch (Exception e) {
      }
    }
  }  
}
