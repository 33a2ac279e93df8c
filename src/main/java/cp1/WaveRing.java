package cp1;

public class WaveRing implements Runnable{
	private int xPoint,yPoint;
	private int diameter;
	WaveRingPanel panel;

	// Controls the speed of the ring
	static int GrowRate = 10, Wait = 30;

	public WaveRing(int x, int y, int d)
	{
		xPoint = x;
		yPoint = y;
		diameter = d;
	}
	public WaveRing(int x, int y)
	{
		this(x, y, 1);
	}
	public WaveRing(){
		this(100,100);
	}
	//call to enroll a Panel
	void setPanel(WaveRingPanel wrp)
	{
		panel=wrp;
	}
	void pcheck()
	{
		if(	 panel==null){
			System.out.println("You need to add a WaveRing to a Panel befor you use it!!");
			System.exit(1);
		}
	}
	public void showRing(int wait)
	{
		// ask for the whole panel to be painted on the event thread,
		// which ends up calling paintComponent in the WaveRingPanel
		panel.repaint();
		try {
			Thread.sleep(wait);
		} catch (InterruptedException ie) {
		}
	}

	public void makeRing()
	{
		// diameter/2 is the radius; with the farthest corner 150 away, growth stops once
		// diameter passes 301.
		while(diameter/2 <= maxDistance())
		{
			showRing(Wait);
			grow();
		}
		// Draws the final size once more before the ring is removed.
		showRing(Wait);
	}

	public void run()
	{
		makeRing();
		// done growing, remove yourself!
		panel.remove(this);
	}

	public void grow()
	{
		diameter += GrowRate;
	}
	public void grow(int rate)
	{
		diameter += rate;
	}
	public int getDiameter()
	{
		return diameter;

	}
	public int getX()
	{
		return xPoint;
	}
	public int getY()
	{
		return yPoint;
	}
	// distance from the centre to the farthest corner of the panel
	public int maxDistance()
	{
		// Exits the program when no panel is set, so setPanel must come first.
		pcheck();
		int xx,yy;
		if(getX()>panel.getWidth()/2){
			xx=getX();
		}else{
			xx=panel.getWidth()-getX();
		}
		if(getY()>panel.getHeight()/2){
			yy=getY();
		}else{
			yy=panel.getHeight()-getY();
		}
		// A centre of (100,100) in a 300 by 300 panel gives xx = yy = 200 and a distance of 282.
		return (int)Math.sqrt(xx*xx+yy*yy);
	}

}
