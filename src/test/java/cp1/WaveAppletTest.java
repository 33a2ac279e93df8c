/*
 * Checks that init() places a WaveRingPanel as the first component of the applet's content pane.
 */
package cp1;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WaveAppletTest {

	@Test
	public void initPutsAWaveRingPanelInTheContentPane() {
		WaveApplet applet = new WaveApplet();
		applet.init();
		assertTrue(applet.getContentPane().getComponent(0) instanceof WaveRingPanel);
	}
}
