/*
 * Renders one clean-room box slot as a rounded Swing panel, with the location number on top,
 * product description and count in a central inner panel, and the container ID at the bottom. Its
 * data comes from the CleanRoomBoxLocation passed to setCRBL, and setBoxStatus maps a status code
 * to a panel color and label contents. For the assigned statuses it reads the container and
 * product from that object, so setCRBL must come first. The confirm status starts a background
 * thread that alternates the color every second. A shared disableBlinking flag stops that thread,
 * and setBoxCurrent pauses blinking while the box is current and resumes it afterwards.
 */
package obvatia.ts.cleanroom;

import obvatia.bl.scan.CleanRoomBoxLocation;
import obvatia.ts.UI.JABSRoundedPanel;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class BoxButtonCR extends JABSRoundedPanel {

	Frame parentFrame;
	private JLabel boxNumberLabel;
	private String boxNumber; //USED FOR CONTAINERID
	private JLabel boxLocationLabel;
	/**
	 * Pixel sizes: the inner box is boxSize minus both margins, so 160 - 2*20 = 120 pixels square,
	 * flanked by 20-pixel strips.
	 */
	private int boxMargin = 20;
	private int boxSize = 160;
	private JPanel innerBox;
	private String productDescription;
	private int productCount;
	JLabel productDescLabel;
	JLabel productCountLabel;
	
	static int BOXSTATUS_AVAILABLE = 0; //INITIAL 
	static int BOXSTATUS_BOX_ASSIGNED = 1; //BOX NUMBER ASSIGNED
	static int BOXSTATUS_BOX_AND_PRODUCT_ASSIGNED = 2; //BOX NO. AND PRODUCT CODE ASSIGNED
	static int BOXSTATUS_CONFIRM = 3; //CONFIRM
	static int BOXSTATUS_COMPLETED = 5; //COMPLETED
	
	/**
	 * The blinking loop checks disableBlinking on every pass and in every queued repaint, so
	 * setting it true ends blinking within about one second.
	 */
	Thread blinking; 
	private boolean disableBlinking = false;
	/**
	 * Lets the anonymous Thread refer to the panel, since this inside it means the thread.
	 */
	private BoxButtonCR thisBox = this;
	/**
	 * Captured when confirm starts and painted back on every odd tick.
	 */
	Color oldColor;
	
	private int boxStatus = BOXSTATUS_AVAILABLE;
	private boolean isBoxCurrent = false;
	
	private CleanRoomBoxLocation crbl;
	
	public BoxButtonCR(Frame parentFrame){
		super();
		this.parentFrame = parentFrame;
		jbInit();
		this.setColor(TSSettingsNewTS.COLOR_FIELD_DISABLED);
	}
	
	private void jbInit() {
		this.setLayout(new BorderLayout());
		
		boxNumberLabel = new JLabel("", SwingConstants.RIGHT);
		
		boxLocationLabel = new JLabel("");
		boxNumberLabel.setFont(TSSettingsNewTS.LABEL_BOX);
		boxLocationLabel.setFont(TSSettingsNewTS.LABEL_BOX);
		
		boxNumberLabel.setPreferredSize(new Dimension(boxSize, boxMargin));
		boxLocationLabel.setPreferredSize(new Dimension(boxSize, boxMargin));
		boxLocationLabel.setBorder(new EmptyBorder(0,5,0,0));
		boxNumberLabel.setBorder(new EmptyBorder(0,0,0,5));
		
		add(boxLocationLabel, BorderLayout.NORTH);
		
		innerBox = new JPanel(new BorderLayout());
		innerBox.setBackground(TSSettingsNewTS.COLOR_FIELD_DISABLED);
		innerBox.setPreferredSize(new Dimension(boxSize-2*boxMargin, boxSize-2*boxMargin));
		
		productDescLabel = new JLabel("");
		productDescLabel.setFont(TSSettingsNewTS.LABEL_BOX2);
		
		productCountLabel = new JLabel("");
		productCountLabel.setFont(TSSettingsNewTS.MENU_FONT);
		
		JPanel productDescPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		productDescPanel.setOpaque(false);
		productDescPanel.add(productDescLabel);
		
		JPanel productCountPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		productCountPanel.setOpaque(false);
		productCountPanel.add(productCountLabel);
		
		innerBox.add(productDescPanel, BorderLayout.NORTH);
		innerBox.add(productCountPanel, BorderLayout.SOUTH);
		
		JPanel leftBox = new JPanel();
		leftBox.setOpaque(false);
		leftBox.setPreferredSize(new Dimension(boxMargin, boxSize-2*boxMargin));
		add(leftBox, BorderLayout.EAST);
		
		JPanel rightBox = new JPanel();
		rightBox.setOpaque(false);
		rightBox.setPreferredSize(new Dimension(boxMargin, boxSize-2*boxMargin));
		add(rightBox, BorderLayout.WEST);
		
		
		add(innerBox, BorderLayout.CENTER);
		add(boxNumberLabel, BorderLayout.SOUTH);
		
	}
	
	
	private void setBoxNumber(String boxNumber) {
		this.boxNumber = boxNumber;
		boxNumberLabel.setText(boxNumber);
	}
	
	public String getBoxNumber(){
		return boxNumber;
	}
	
	public void setBoxLocation(int boxLocation) {
		boxLocationLabel.setText(String.valueOf(boxLocation));
		// The cast keeps only the low byte, so the location must fit in a byte; 200 would be
		// stored as -56 while the label still shows 200.
		crbl.setLocation((byte)boxLocation);
	}
	
	public void setCRBL(CleanRoomBoxLocation crbl){
		this.crbl = crbl;
		// Syncs the label with the new object's stored location and writes that value back to it.
		setBoxLocation(crbl.getLocation());
	}
	
	public CleanRoomBoxLocation getCRBL(){
		return this.crbl;
	}
	
	public int getBoxLocation(){
		return crbl.getLocation();
	}
	public void clearBox(){
		setColor(TSSettingsNewTS.COLOR_FIELD_DISABLED);
	}
	
	private void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
		// The fixed 95x60 table cell makes long descriptions wrap and stay centered inside the
		// 120-pixel inner box.
		productDescLabel.setText("<html><table><td width=95px height=60px align=center valign=center>"+productDescription+"</td></table></html>");
	}
	
	public String getProductDescription() {
		return this.productDescription;
	}
	
	public void setProductCount(int productCount) {
		this.productCount = productCount;
		productCountLabel.setText(String.valueOf(productCount));
	}
	
	public int getProductCount() {
		return this.productCount;
	}
	
	/**
	 * A code that matches no branch changes no state but still revalidates the panel.
	 */
	public void setBoxStatus(int boxstatus) {
		// Available resets every field, including the box number, and stops any blinking.
		if(boxstatus == BOXSTATUS_AVAILABLE){
			setColor(TSSettingsNewTS.COLOR_FIELD_DISABLED);
			productCountLabel.setText("");
			productCount = 0;
			productDescription = "";
			productDescLabel.setText("");
			disableBlinking = true;
			boxStatus = BOXSTATUS_AVAILABLE;
			setBoxNumber("");
		}
		else if(boxstatus == BOXSTATUS_BOX_ASSIGNED){
			setColor(TSSettingsNewTS.COLOR_FIELD_ENABLED);
			disableBlinking = true;
			boxStatus = BOXSTATUS_BOX_ASSIGNED;			
			productCountLabel.setText("");
			productCount = 0;
			productDescription = "";
			productDescLabel.setText("");
			// Without a container, the box number from the previous state stays on screen.
			if (crbl.getContainer() != null) {
				setBoxNumber(crbl.getContainer().getPrimaryID());
			}
		}
		else if(boxstatus == BOXSTATUS_BOX_AND_PRODUCT_ASSIGNED){
			setColor(TSSettingsNewTS.COLOR_FIELD_FOCUS);
			disableBlinking = true;
			boxStatus = BOXSTATUS_BOX_AND_PRODUCT_ASSIGNED;
			// A null or empty description falls back to the product code; the count is left as it
			// was.
			if (crbl.getProduct() != null) {
				if (crbl.getProduct().getDescription() == null || "".equals(crbl.getProduct().getDescription())) {
					setProductDescription(crbl.getProduct().getCode());
				} else {
					setProductDescription(crbl.getProduct().getDescription());
				}
			}
			if (crbl.getContainer() != null) {
				setBoxNumber(crbl.getContainer().getPrimaryID());
			}
		}
		else if(boxstatus == BOXSTATUS_CONFIRM) {
			
			// The flag must be cleared before the thread starts, otherwise the loop would exit at
			// once.
			disableBlinking = false;
			oldColor = this.getColor1();
			// toggles between light red and the previous color once a second until blinking is disabled
			blinking = new Thread() {
				@Override
				public void run() {
					try {
						long count = 0;
						while (!disableBlinking) {
							// The lambda needs an effectively final copy of the counter. Tick 0
							// paints red, tick 1 the old color, tick 2 red again.
							final long tick = count;
							// the box is painted, and its status set, on the event dispatch thread
							SwingUtilities.invokeLater(() -> {
								// Checked again on the event thread because blinking may have
								// stopped after this repaint was queued. Without it, a late red
								// tick could overwrite the green set by the completed status.
								if (disableBlinking) {
									return;
								}
								if (tick%2 == 0) {
									thisBox.setColor(TSSettingsNewTS.COLOR_LIGHT_RED);
								} else {
									thisBox.setColor(oldColor);
								}
								thisBox.validate();
								thisBox.updateUI();
							});
							count++;
							sleep(1000);
						}
					} catch (InterruptedException e) {
						ExceptionHandler.handleWithLogOnly(e, "");
						// Restores the interrupt status that sleep cleared.
						Thread.currentThread().interrupt();
					}
				}
			};
			blinking.start();
			boxStatus = BOXSTATUS_CONFIRM;
		}
		else if(boxstatus == BOXSTATUS_COMPLETED){
			setColor(TSSettingsNewTS.COLOR_LIGHT_GREEN);
			disableBlinking = true;
			boxStatus = BOXSTATUS_COMPLETED;
		}
		thisBox.validate();
		thisBox.updateUI();
	}
	
	public int getBoxStatus(){
		return boxStatus;
	}
	
	public void setBoxCurrent(boolean boxCurrent) {
		// A current box stops blinking and keeps whichever color the last tick painted, with its
		// location shown in red.
		if (boxCurrent) {
			this.boxLocationLabel.setForeground(Color.RED);
			disableBlinking = true;
		} else {
			this.boxLocationLabel.setForeground(Color.BLACK);
			// Only a box still in confirm resumes blinking. If the old thread is still sleeping,
			// it sees the cleared flag and continues its loop, so no second thread is started.
			if (boxStatus == BOXSTATUS_CONFIRM) {
				disableBlinking = false;
				// a finished thread cannot be started again, so run the blinking loop in a new one
				if (!blinking.isAlive()) {
					blinking = new Thread(blinking);
					blinking.start();
				}
			}
		}
		isBoxCurrent = boxCurrent;
		this.validate();
		this.updateUI();
	}
	
	public boolean isBoxCurrent() {
		return isBoxCurrent;
	}
}
