/*
 * Drives WaveRingPanel through a shown window and through off-screen images. The tests cover main
 * opening a window titled "WaveRing" with a 300x300 panel, and a click starting a ring that grows
 * and is later removed. They also check the colours a painted ring leaves and that painting keeps
 * working while another thread changes the rings. Rings are read through the panel's rings
 * collection and changed with add and remove.
 */
package cp1;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class WaveRingPanelTest {

	@Test
	public void mainShowsTheWaveRingWindow() {
		WaveRingPanel.main(new String[0]);
		// Scans every frame the toolkit knows for a visible one with the expected title; if
		// several match, the last one found is used.
		JFrame shown = null;
		for (Frame f : Frame.getFrames())
			if (f.isVisible() && "WaveRing".equals(f.getTitle()))
				shown = (JFrame) f;
		assertNotNull(shown);
		try {
			WaveRingPanel wrp = (WaveRingPanel) shown.getContentPane().getComponent(0);
			assertEquals(new Dimension(300, 300), wrp.getPreferredSize());
		} finally {
			// Disposed in finally so that a failed size check does not leave the window open for
			// later tests.
			shown.dispose();
		}
	}

	@Test
	public void clickStartsARingThatGrowsPastTheFarthestCornerThenIsRemoved() throws Exception {
		// A one-element array lets the anonymous subclass set the flag, which records whether any
		// paint ran off the event dispatch thread.
		boolean[] paintedOffTheEventThread = new boolean[1];
		WaveRingPanel wrp = new WaveRingPanel() {
			protected void paintComponent(Graphics g) {
				paintedOffTheEventThread[0] |= !SwingUtilities.isEventDispatchThread();
				super.paintComponent(g);
			}
		};
		JFrame frame = new JFrame();
		frame.getContentPane().add(wrp);
		frame.pack();
		frame.setVisible(true);
		// The click at (100,100) is dispatched on the event thread, and invokeAndWait returns only
		// after it is handled, so the ring already exists when the count is checked.
		SwingUtilities.invokeAndWait(() -> wrp.dispatchEvent(new MouseEvent(wrp,
				MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 100, 100, 1, false)));

		assertEquals(1, wrp.rings.size());
		WaveRing ring = (WaveRing) wrp.rings.elementAt(0);
		assertEquals(100, ring.getX());
		assertEquals(100, ring.getY());

		// Polls every 20 ms for up to ten seconds until the panel has removed the ring.
		long end = System.currentTimeMillis() + 10000;
		while (!wrp.rings.isEmpty() && System.currentTimeMillis() < end)
			Thread.sleep(20);
		assertTrue(wrp.rings.isEmpty());
		// stopped on the first step past the farthest corner
		assertTrue(ring.getDiameter() / 2 > ring.maxDistance());
		assertTrue((ring.getDiameter() - WaveRing.GrowRate) / 2 <= ring.maxDistance());
		frame.dispose();
		assertFalse(paintedOffTheEventThread[0]);
	}

	@Test
	public void paintsEachRingAsABlackCircleOverTheBackground() {
		WaveRingPanel wrp = new WaveRingPanel();
		wrp.setSize(300, 300);
		wrp.add(new WaveRing(150, 150, 100));
		BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		// Calls paint directly on an image's Graphics, so the panel never has to be shown.
		wrp.paint(g);
		g.dispose();

		// The outline is expected 50 px from the centre in each direction, with background colour
		// at the centre and 5 px beyond the outline (x = 95 and 205).
		int black = Color.BLACK.getRGB(), blue = new Color(20, 150, 255).getRGB();
		assertEquals(black, img.getRGB(100, 150));
		assertEquals(black, img.getRGB(200, 150));
		assertEquals(black, img.getRGB(150, 100));
		assertEquals(black, img.getRGB(150, 200));
		assertEquals(blue, img.getRGB(150, 150));
		assertEquals(blue, img.getRGB(95, 150));
		assertEquals(blue, img.getRGB(205, 150));
	}

	@Test
	public void paintingWhileAnotherThreadRemovesRingsDoesNotFail() {
		WaveRingPanel wrp = new WaveRingPanel();
		wrp.setSize(300, 300);
		// Adds and removes rings in a loop until interrupted, so the collection keeps changing
		// while the main thread paints.
		Thread ringThread = new Thread(() -> {
			while (!Thread.currentThread().isInterrupted()) {
				WaveRing ring = new WaveRing(150, 150);
				wrp.add(ring);
				wrp.remove(ring);
			}
		});
		ringThread.start();
		Graphics g = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB).getGraphics();
		try {
			// Paints for one second; the test passes only if no paint call throws.
			for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end;)
				wrp.paint(g);
		} finally {
			// Interrupted in finally so the background thread stops even if painting throws.
			ringThread.interrupt();
			g.dispose();
		}
	}
}
