/*
 * Builds an undecorated, fixed-size splash window that takes the splash image's size, is centred
 * on screen and can be dragged with the mouse. The constructors record whether enterprise mode is
 * on and then run jbInit. jbInit wires the mouse and window listeners, picks the window icon by
 * taskbar height, and lays a vertical edition label over the splash background. setEnterpriseMode
 * can show that label later.
 */
package obvatia.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.SwingConstants;

public class StartScreen extends JFrame {

	private static final String TITLE_ABSSOLUTE = "ABSSolute";
	public static final String TITLE_ENTERPRISE = "Enterprise Edition";
	private JLabel backgroundLabel = new JLabel();
	private VerticalLabel eeLabel = new VerticalLabel();
	private boolean enterpriseMode;
	/**
	 * Static, so all instances share it. A press stores the cursor offset inside the frame, a
	 * release clears it, and dragging subtracts it so the grabbed point stays under the cursor.
	 */
	private static Point mouseDownCompCoordsDragSplash; 

	public StartScreen() {
		this(false);
	}

	public StartScreen(boolean enterpriseMode) {
		this.enterpriseMode = enterpriseMode;
		try {
			// Any failure during setup is printed and swallowed, so the constructor still returns
			// a possibly half-built frame.
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		setUndecorated(true);

		getRootPane().setWindowDecorationStyle(JRootPane.NONE);
		this.addMouseListener(new MouseListener() {
			@Override
			public void mouseReleased(MouseEvent e) {
				mouseDownCompCoordsDragSplash = null;
			}

			@Override
			public void mousePressed(MouseEvent e) {
				mouseDownCompCoordsDragSplash = e.getPoint();
			}

			@Override
			public void mouseExited(MouseEvent e) {
			}

			@Override
			public void mouseEntered(MouseEvent e) {
			}

			@Override
			public void mouseClicked(MouseEvent e) {
			}
		});

		
		this.addMouseMotionListener(new MouseMotionListener() {				
			@Override
			public void mouseMoved(MouseEvent e) {
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				Point currCoords = e.getLocationOnScreen();
				// Example: pressed at (40,10) within the frame, with the cursor now at screen
				// point (500,300), the frame's top-left moves to (460,290).
				setLocation (currCoords.x - mouseDownCompCoordsDragSplash.x,
						     currCoords.y - mouseDownCompCoordsDragSplash.y);
			}
		});
		
		this.addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent windowEvent) {
				// Re-dispatching a closed event as a closing event sends it through the default
				// close operation, which is set below to exit the application.
				WindowEvent windowClosing = new WindowEvent(StartScreen.this, WindowEvent.WINDOW_CLOSING);
				StartScreen.this.dispatchEvent(windowClosing);
			}
		});
		
		boolean showEe = enterpriseMode;
		String title;

		if (showEe)
			title = TITLE_ABSSOLUTE + " " + TITLE_ENTERPRISE;
		else
			title = TITLE_ABSSOLUTE;
		setTitle(title);

		setResizable(false);

		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		Dimension scrnSize = Toolkit.getDefaultToolkit().getScreenSize();
		Rectangle winSize = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		// The height the maximum window bounds lose against the full screen. Example: 1080 - 1040
		// = 40, which is not under 35, so the big logo is chosen.
		int taskBarHeight = scrnSize.height - winSize.height;

		Image img = null;
		if (taskBarHeight < 35)
			img = ABSIconProvider.getInstance().getImage("/obvatia/icons/abslogo.png");
		else 
			img = ABSIconProvider.getInstance().getImage("/obvatia/icons/abslogo_big.png");
		setIconImage(img);

		backgroundLabel.setText("");
		ImageIcon imgIc = ABSIconProvider.getInstance().getImageIconNoCache("/obvatia/icons/abssolutesplash.gif");

		// The frame is sized from this icon's dimensions, not from the cached image drawn by the
		// background panel.
		int h = imgIc.getIconHeight();
		int w = imgIc.getIconWidth();
		eeLabel.setRotation(1);
		eeLabel.setText("Enterprise Edition ");
		eeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		Font font = new Font("Dialog", Font.PLAIN, 22);
		eeLabel.setFont(font);
		eeLabel.setForeground(Color.BLACK);
		
		JPanel p = new JPanel (new BorderLayout());
		p.setOpaque(false);
		p.add( eeLabel, BorderLayout.SOUTH );
		eeLabel.setOpaque(false);
		// Hidden unless enterprise mode was requested at construction.
		eeLabel.setVisible(enterpriseMode);

		Image image = ABSIconProvider.getInstance().getImage("/obvatia/icons/abssolutesplash.gif");
		BackgroundPanel panel = new BackgroundPanel (image, 2, 0.0f, 0.0f);
		panel.add(eeLabel, BorderLayout.EAST);

		panel.validate();
		Container contentPane = this.getContentPane();
		contentPane.setLayout(new BorderLayout());
		contentPane.add(panel, BorderLayout.CENTER);
		contentPane.validate();

		setSize(w, h);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();  
		Dimension frameSize  = getSize();
		// The clamped values only feed the centring below. An image larger than the screen is
		// therefore placed at the screen origin rather than shrunk.
		if (frameSize.height > screenSize.height) {  
			frameSize.height = screenSize.height;  
		}  
		if (frameSize.width > screenSize.width) {  
			frameSize.width = screenSize.width;  
		}  
		// Example: with a 1920x1080 screen and a 600x400 image, the window goes to (660,340).
		setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);  

	}

	public void setBackgroundIcon(ImageIcon backgroundIcon) {
		try {
			// Any exception here is printed rather than propagated to the caller.
			backgroundLabel.setIcon(backgroundIcon);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This switch only turns the mode on. The window title set during construction is not updated.
	 */
	public void setEnterpriseMode() {
		enterpriseMode = true;
		eeLabel.setVisible(enterpriseMode);
		repaint();
	}

}
