package cp1;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class WaveRingPanel extends JPanel {
	static final Color BackGroundColor = new Color(20, 150, 255);
	Vector rings;

	public WaveRingPanel(int width, int height) {
		rings = new Vector(10);

		// note the use of a static member here
		setBackground(BackGroundColor);

		setPreferredSize(new Dimension(width, height));

		// start a ring wherever the panel is clicked
		addMouseListener(new WaveRingEvent(this));

	}

	public WaveRingPanel() {
		this(300, 300);
	}

	protected void paintComponent(Graphics g) {
		// Clears to the background colour first, otherwise every earlier ring size stays on
		// screen.
		super.paintComponent(g);

		g.setColor(Color.BLACK);

		// Ring threads remove rings while this runs, so hold the vector between size and elementAt.
		synchronized (rings) {
			for (int i = 0; i < rings.size(); i++) {
				WaveRing ring = (WaveRing) rings.elementAt(i);
				// Shifting by half the diameter centres the oval on the click point.
				g.drawOval(ring.getX() - ring.getDiameter() / 2,
						   ring.getY() - ring.getDiameter() / 2, ring.getDiameter(), ring.getDiameter());

			}
		}
	}

	public void add(WaveRing wr) {
		rings.addElement(wr);
		wr.setPanel(this);
	}

	public void remove(WaveRing wr) {
		rings.removeElement(wr);
		// Repaints so the finished ring disappears without waiting for another event.
		repaint();
	}

	//--------------------------- mouse listener
	static class WaveRingEvent extends MouseAdapter {

		WaveRingPanel wavePanel;
		public WaveRingEvent(WaveRingPanel panel) {
			wavePanel = panel;
		}

		public void mouseClicked(MouseEvent e) {
			WaveRing r = new WaveRing(e.getX(), e.getY());
			// Added before the thread starts, so the ring already has its panel when run checks
			// for one.
			wavePanel.add(r);

			//--------------------------- a thread
			Thread t = new Thread(r); // r implements Runnable

			// start will eventually call r.run()
			t.start();
		}

	}

	//--------------------------- mouse listener ends



	//--------------------------- Main, used to launch the application
	public static void main(String[] args) {
		WaveRingPanel wrp = new WaveRingPanel();

		JFrame frame = new JFrame("WaveRing");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		Container content = frame.getContentPane();
		content.add(wrp); // add will call getPreferredSize
		// for placement of wrp

		// pack sets the window size proportional to the size
		// of the panel, thus the panels preferred size is used
		frame.pack();
		frame.setVisible(true);
	}
}
