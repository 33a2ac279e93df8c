/*
 * A stand-in for an applet viewer, which this machine lacks: it does the host's part and no more.
 * It creates the applet class named by its first argument, calls init(), shows the applet in a
 * window packed to its preferred size, then calls start().
 * Run after `mvn -q compile`: java -cp target/classes stubs/AppletViewer.java cp1.WaveApplet
 */
import java.applet.Applet;

import javax.swing.JFrame;

public class AppletViewer {
	@SuppressWarnings("removal")
	public static void main(String[] args) throws Exception {
		Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		applet.init();

		JFrame frame = new JFrame(args[0]);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(applet);
		frame.pack();
		frame.setVisible(true);

		applet.start();
	}
}
