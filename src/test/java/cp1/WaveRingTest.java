/*
 * Checks that maxDistance reaches the panel corner farthest from each ring.
 */
package cp1;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WaveRingTest {

	@Test
	public void maxDistanceReachesTheFarthestCornerFromEitherHalf() {
		WaveRingPanel wrp = new WaveRingPanel();
		wrp.setSize(300, 300);
		WaveRing upperLeft = new WaveRing(100, 100);
		WaveRing lowerRight = new WaveRing(250, 200);
		wrp.add(upperLeft);
		wrp.add(lowerRight);

		// Farthest corner (300,300): sqrt(200²+200²) ≈ 282.8, truncated to 282.
		assertEquals(282, upperLeft.maxDistance());
		assertEquals((int) Math.sqrt(250 * 250 + 200 * 200), lowerRight.maxDistance());
	}
}
