/*
 * Runs the click-driven wave ring panel as an applet filling its content pane.
 */
package cp1;

import java.awt.Container;

import javax.swing.JApplet;

public class WaveApplet extends JApplet {
	WaveRingPanel wrp;

	public void init() {
		wrp = new WaveRingPanel();
		Container c = getContentPane();
		c.add(wrp);
	}
}
