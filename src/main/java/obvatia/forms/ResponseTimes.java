/*
 * Swing frame that measures how long the application server takes to answer a version request, and
 * shows the running statistics. jbInit builds four stacked groups of read-only fields: server
 * address, workstation identity and user folder, sampling settings, and current results. The
 * Start/Stop button toggles a MyThread that times each call and writes count, last, shortest,
 * longest and average milliseconds into the fields. A TimeThread refreshes a clock field every 200
 * ms and is suspended when sampling stops. Both threads are stopped only through boolean flags
 * they check at the top of their loops, which actionDestroy sets when the window closes.
 */
package obvatia.forms;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSSpinField;
import obvatia.swing.JABSStringTextField;
import obvatia.swing.button.JABSOKButton;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public final class ResponseTimes extends JABSFrame implements WindowListener {

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("ResponseTimes_Res");
	JPanel panelCenter = new JPanel();
	JPanel panelSouth = new JPanel();
	JABSOKButton btnStart = new JABSOKButton();
	private JPanel panelLicense = new JPanel();
	private JABSFaddingLabel lblLicense = new JABSFaddingLabel();
	private JPanel panelStation = new JPanel();
	private JABSFaddingLabel lblStation = new JABSFaddingLabel();
	private JLabel lblCurrentDateTime;
	private JPanel panelResponseTimes = new JPanel();
	private JABSFaddingLabel lblResponseTimes = new JABSFaddingLabel();
	private JABSSpinField  spSampleInterval;
	private JABSStringTextField txtSampleStart;
	private JPanel panelCurrent = new JPanel();
	private JABSFaddingLabel lblCurrent = new JABSFaddingLabel();
	private JABSStringTextField txtNumberOfSamples;
	private JABSStringTextField txtLast;
	private JABSStringTextField txtCurrentDateTime;
	private JABSStringTextField txtShortest;
	private JABSStringTextField txtLongest;
	private JABSStringTextField txtAverage;
	/**
	 * Non-null only while sampling runs; actionStart uses null to mean "stopped", so each new run
	 * gets a fresh MyThread with empty statistics.
	 */
	private transient MyThread myThread;
	/**
	 * Created once and started in the constructor; it is never replaced, so after actionDestroy
	 * finishes it the clock cannot run again in this frame.
	 */
	private transient TimeThread timeThread = new TimeThread();
	
	/**
	 * If jbInit throws, pack and the clock thread start are skipped and the error is only logged,
	 * leaving the frame unpacked with no running clock.
	 */
	public ResponseTimes(DTODialogInfo dialogInfo) {
		super(dialogInfo);
		this.addWindowListener(this);
        this.setResizable(false);
        this.setIconImage(ABSIconProvider.getInstance().getImage("/obvatia/icons/abslogo.gif"));
		try {
			jbInit();
			this.pack();
			timeThread.start();
		} catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e, e.getMessage());
		}
	}
	
	/**
	 * Sets the finish flags but does not interrupt the threads, so each one exits only after its
	 * current sleep or server call returns.
	 */
	public void actionDestroy() {
		timeThread.setFinished(true);
		if (myThread != null) {
			myThread.setFinished(true);
			myThread = null;
		}
	}

	/**
	 * Builds the whole frame; the server address, station code, station description and user
	 * folder are read once here and are not refreshed later.
	 */
	private void jbInit() {
		this.setTitle(res.getString("titleResponseTimes"));
		this.setResizable(false);
		panelCenter.setLayout(new BorderLayout());
		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
		// Application server
		lblLicense.setText(res.getString("lblServerInf"));
		ABSGridBagPanel gridBagPanelGroup = new ABSGridBagPanel(getDialogInfo());
		panelLicense.setLayout(new BorderLayout());
		panelLicense.add(lblLicense,BorderLayout.NORTH);
		panelLicense.add(gridBagPanelGroup,BorderLayout.CENTER);
		JLabel lblApplicationServer = new JLabel();
		JABSStringTextField txtApplicationServer = new JABSStringTextField();
		// The address is shown as host and port joined by a colon and is fetched through two
		// separate manager lookups.
		createControl(lblApplicationServer, res.getString("lblAppServer"), txtApplicationServer, ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).getApplicationServerHostName() + ":" + ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).getApplicationServerPortNumber(), ABSGridBagPanel.LONG_FIELD, 50);
		gridBagPanelGroup.addComponent(lblApplicationServer, 1, 1);
		gridBagPanelGroup.addFilledComponent(txtApplicationServer, 1, 2, 4, 1, GridBagConstraints.HORIZONTAL);
		// Station
		lblStation.setText(res.getString("lblStation_Text"));
		gridBagPanelGroup = new ABSGridBagPanel(getDialogInfo());
		panelStation.setLayout(new BorderLayout());
		panelStation.add(lblStation,BorderLayout.NORTH);
		panelStation.add(gridBagPanelGroup,BorderLayout.CENTER);
		JLabel lblID = new JLabel();
		JABSStringTextField txtID = new JABSStringTextField();
		String idStation = ABSSettings.getWorkstationSettings().getCode();
		createControl(lblID, res.getString("lblID"), txtID, idStation, ABSGridBagPanel.MEDIUM_FIELD, 12);
		JLabel lblStationName = new JLabel();
		JABSStringTextField txtStationName = new JABSStringTextField();
		String nameStation = ABSSettings.getWorkstationSettings().getDescription();
		createControl(lblStationName, res.getString("lblStationName"), txtStationName, nameStation, ABSGridBagPanel.LONG_FIELD, 30);
		JLabel lblUserDir = new JLabel();
		JABSStringTextField txtUserDir = new JABSStringTextField();
		String userDir = MainFrame.getFolders().getUserFolder();
		createControl(lblUserDir, res.getString("lblUserDir"), txtUserDir, userDir, ABSGridBagPanel.LONG_FIELD, 255);
		gridBagPanelGroup.addComponent(lblID, 1, 1);
		gridBagPanelGroup.addComponent(txtID, 1, 2);
		gridBagPanelGroup.addComponent(lblStationName, 2, 1);
		gridBagPanelGroup.addFilledComponent(txtStationName, 2, 2, 4, 1, GridBagConstraints.HORIZONTAL);
		gridBagPanelGroup.addComponent(lblUserDir, 3, 1);
		gridBagPanelGroup.addFilledComponent(txtUserDir, 3, 2, 4, 1, GridBagConstraints.HORIZONTAL);
		// Response times
		lblResponseTimes.setText(res.getString("lblResponseTimes_Text"));
		gridBagPanelGroup = new ABSGridBagPanel(getDialogInfo());
		panelResponseTimes.setLayout(new BorderLayout());
		panelResponseTimes.add(lblResponseTimes,BorderLayout.NORTH);
		panelResponseTimes.add(gridBagPanelGroup,BorderLayout.CENTER);
		JLabel lblSampleInterval = new JLabel();
		spSampleInterval = new JABSSpinField();
		spSampleInterval.setNotNull(true);
		// Interval in whole seconds, limited to 1 to 60; MyThread multiplies it by 1000 to get its
		// sleep time.
		spSampleInterval.setMinMaxValues(1, 60);
		spSampleInterval.setSpinStep(1);
		spSampleInterval.setIntValue(2); // default value
		JLabel lblSeconds = new JLabel(res.getString("lblSeconds"));
		// Passes txtID, so the sampling-interval label is attached to the station ID field, and
		// that field's text is set to the station code again.
		createControl(lblSampleInterval, res.getString("lblSampleInterval"), txtID, idStation, ABSGridBagPanel.MEDIUM_FIELD, 12);
		JLabel lblSampleStart = new JLabel();
		txtSampleStart = new JABSStringTextField();
		createControl(lblSampleStart, res.getString("lblSampleStart"), txtSampleStart, "", ABSGridBagPanel.LONG_FIELD, 30);
		gridBagPanelGroup.addComponent(lblSampleInterval, 1, 1);
		gridBagPanelGroup.addComponent(spSampleInterval, 1, 2);
		gridBagPanelGroup.addComponent(lblSeconds, 1, 3);
		gridBagPanelGroup.addComponent(lblSampleStart, 2, 1);
		gridBagPanelGroup.addFilledComponent(txtSampleStart, 2, 2, 4, 1, GridBagConstraints.HORIZONTAL);
		// Current data
		lblCurrent.setText(res.getString("lblCurrent_Text"));
		gridBagPanelGroup = new ABSGridBagPanel(getDialogInfo());
		panelCurrent.setLayout(new BorderLayout());
		panelCurrent.add(lblCurrent,BorderLayout.NORTH);
		panelCurrent.add(gridBagPanelGroup,BorderLayout.CENTER);
		JLabel lblNumberOfSamples = new JLabel();
		txtNumberOfSamples = new JABSStringTextField();
		createControl(lblNumberOfSamples, res.getString("lblNumberOfSamples"), txtNumberOfSamples, "", ABSGridBagPanel.SHORT_FIELD, 12);
		JLabel lblLast = new JLabel();
		txtLast = new JABSStringTextField();
		JLabel lblMs1 = new JLabel(res.getString("lblMs_text"));
		createControl(lblLast, res.getString("lblLast"), txtLast, "", ABSGridBagPanel.SHORT_FIELD, 12);
		lblCurrentDateTime = new JLabel();
		txtCurrentDateTime = new JABSStringTextField();
		createControl(lblCurrentDateTime, res.getString("lblCurrentDateTime"), txtCurrentDateTime, "", ABSGridBagPanel.MEDIUM_FIELD, 25);
		JLabel lblShortest = new JLabel();
		txtShortest = new JABSStringTextField();
		JLabel lblMs2 = new JLabel(res.getString("lblMs_text"));
		createControl(lblShortest, res.getString("lblShortest"), txtShortest, "", ABSGridBagPanel.SHORT_FIELD, 12);
		JLabel lblLongest = new JLabel();
		txtLongest = new JABSStringTextField();
		JLabel lblMs3 = new JLabel(res.getString("lblMs_text"));
		createControl(lblLongest, res.getString("lblLongest"), txtLongest, "", ABSGridBagPanel.SHORT_FIELD, 12);
		JLabel lblAverage = new JLabel();
		txtAverage = new JABSStringTextField();
		JLabel lblMs4 = new JLabel(res.getString("lblMs_text"));
		createControl(lblAverage, res.getString("lblAverage"), txtAverage, "", ABSGridBagPanel.SHORT_FIELD, 12);
		// Post-increments in the third call of each row move the following components to the next
		// row. For example, lblMs1 is placed at row 1, column 6, and then line becomes 2.
		int line = 1;
		gridBagPanelGroup.addComponent(lblNumberOfSamples, line, 1);
		gridBagPanelGroup.addComponent(txtNumberOfSamples, line, 2);
		gridBagPanelGroup.addComponent(lblShortest, line, 4);
		gridBagPanelGroup.addComponent(txtShortest, line, 5);
		gridBagPanelGroup.addComponent(lblMs1, line++, 6);
		gridBagPanelGroup.addComponent(lblLast, line, 1);
		gridBagPanelGroup.addFilledComponent(txtLast, line, 2, 1, 1, GridBagConstraints.HORIZONTAL);
		gridBagPanelGroup.addComponent(lblMs2, line, 3);
		gridBagPanelGroup.addComponent(lblLongest, line, 4);
		gridBagPanelGroup.addComponent(txtLongest, line, 5);
		gridBagPanelGroup.addComponent(lblMs3, line++, 6);
		gridBagPanelGroup.addComponent(lblCurrentDateTime, line, 1);
		gridBagPanelGroup.addFilledComponent(txtCurrentDateTime, line, 2, 2, 1, GridBagConstraints.HORIZONTAL);
		gridBagPanelGroup.addComponent(lblAverage, line, 4);
		gridBagPanelGroup.addComponent(txtAverage, line, 5);
		gridBagPanelGroup.addComponent(lblMs4, line, 6);
		// Add all gridBagPanelGroup
		JPanel panel1 = new JPanel();
		panel1.setLayout(new BoxLayout(panel1, BoxLayout.Y_AXIS));
		panel1.add(panelLicense);
		panel1.add(panelStation);
		panel1.add(panelResponseTimes);
		panel1.add(panelCurrent);
		// All four groups sit in one vertical box that fills a 2 by 7 cell area of the outer grid.
		gridBagPanel.addFilledComponent(panel1, 1, 1, 2, 7, GridBagConstraints.BOTH);
		// Buttons
		btnStart.setSelected(true);
		btnStart.setText(res.getString("btnStart"));
		btnStart.setPreferredSize(new Dimension(70, 30));
		btnStart.setHorizontalAlignment(SwingConstants.LEFT);
        btnStart.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Ok.gif"));
        btnStart.setMargin(new Insets(0, 0, 0, 0));
		// The same button both starts and stops sampling; actionStart decides which by checking
		// whether myThread is null.
		btnStart.addActionListener(e -> actionStart());
		panelCenter.add(gridBagPanel, BorderLayout.CENTER);		
		panelSouth.add(btnStart, BorderLayout.CENTER);
		panelCenter.add(panelSouth,BorderLayout.SOUTH);
		this.getContentPane().add(panelCenter,null);
	}
	
	/**
	 * Toggles sampling. Stopping flags the old thread, drops the reference and suspends the clock,
	 * so the date-time field keeps roughly the stop moment, within one 200 ms tick. The label is
	 * relabelled as the finish time. Starting reads the spinner value, stamps the start time and
	 * resumes the clock.
	 */
	private void actionStart() {
		if (myThread != null) {
			// Stop
			btnStart.setText(res.getString("btnStart"));
	        btnStart.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Ok.gif"));
			myThread.setFinished(true);
			myThread = null;
			lblCurrentDateTime.setText(res.getString("FinishDateTime"));
			timeThread.setSuspended(true);
		} else {
			// Run
			btnStart.setText(res.getString("btnStop"));
			btnStart.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Cancel.gif"));
			// The interval is read once here; changing the spinner during a run has no effect
			// until the next start.
			myThread = new MyThread(spSampleInterval.getIntValue());
			txtSampleStart.setText((DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")).format(LocalDateTime.now()));
			myThread.start();
			lblCurrentDateTime.setText(res.getString("lblCurrentDateTime"));
			timeThread.setSuspended(false);
		}
	}

	/**
	 * Sets up a label and read-only text field pair: the field gets a character limit, a preferred
	 * size from one of the grid panel's width constants, and initial text, and the label is linked
	 * to it.
	 */
	private static void createControl(JLabel lblControl, String lblText, JABSStringTextField txtControl, String txtText, Dimension fieldType, int noOfChars) {
		lblControl.setText(lblText);
		txtControl.setNotNull(true);
		txtControl.setNoOfChars(noOfChars);
		txtControl.setEditable(false);
		txtControl.setPreferredSize(fieldType);
		txtControl.setText(txtText);
		lblControl.setLabelFor(txtControl);
	}

	@Override
	public void windowOpened(WindowEvent e) {
	}
	
	/**
	 * Stops both threads, releases the window, then clears MainFrame's reference to this frame.
	 */
	@Override
	public void windowClosing(WindowEvent e) {
		actionDestroy();
		this.dispose();
		MainFrame.getInstance().setResponseTimeFrame(null);
	}
	
	@Override
	public void windowClosed(WindowEvent e) {
	}
	
	@Override
	public void windowIconified(WindowEvent e) {
	}
	
	@Override
	public void windowDeiconified(WindowEvent e) {
	}
	
	@Override
	public void windowActivated(WindowEvent e) {
	}
	
	@Override
	public void windowDeactivated(WindowEvent e) {
	}
	
	/**
	 * Sampling loop: each pass times one server version call, updates the statistics and sleeps
	 * for the interval. A pass therefore lasts the response time plus the interval.
	 */
	private class MyThread extends Thread {
		
		/**
		 * Milliseconds between samples; a spinner value of 2 gives 2000.
		 */
		private long samplingRate;
		private long noOfSamples;
		/**
		 * Starts at Long.MAX_VALUE so the first measured time always becomes the shortest.
		 */
		private long shortestRT = Long.MAX_VALUE;
		private long longestRT;
		private long sumRT;
		private boolean finished;

		MyThread(int samplingRate) {
			this.samplingRate = 1000L * samplingRate;
		}
		
		@Override
		public void run() {
			try {
				// The flag is checked only here, so a stop request set during the sleep or the
				// call takes effect after that step completes.
				while (!isFinished()) {
					long save = System.currentTimeMillis();
					// Call server version
					ProxyAppServer.getInstance().getServerVersionCheckMgr(getDialogInfo()).getServerVersion();
					// Wall-clock milliseconds around the call; a call that ends within the same
					// millisecond counts as 0.
					long lastRT = System.currentTimeMillis() - save;
					if (lastRT > longestRT) {
						longestRT = lastRT;
					}
					if (lastRT < shortestRT) {
						shortestRT = lastRT;
					}
					sumRT += lastRT;
					noOfSamples++;
					txtNumberOfSamples.setText(String.valueOf(noOfSamples));
					txtLast.setText(String.valueOf(lastRT));
					txtShortest.setText(String.valueOf(shortestRT));
					txtLongest.setText(String.valueOf(longestRT));
					// Integer division truncates the average. For example, a sum of 250 ms over 3
					// samples shows 83. noOfSamples was just incremented, so it is at least 1
					// here.
					txtAverage.setText(String.valueOf(sumRT/noOfSamples));
					Thread.sleep(samplingRate);
				}
			} catch (InterruptedException ie) {
				Thread.currentThread().interrupt();
			} catch (Exception e) {
				ExceptionHandler.handle(e);
			}
		}

		public boolean isFinished() {
			return finished;
		}

		public void setFinished(boolean finished) {
			this.finished = finished;
		}
		
	}
	
	/**
	 * Clock thread that writes the current date and time into txtCurrentDateTime. It runs from
	 * construction, because suspended starts false, until finished is set.
	 */
	private class TimeThread extends Thread {
		
		private boolean finished;
		private boolean suspended;
		
		public TimeThread() {
			// NOP
		}
		
		public boolean isFinished() {
			return finished;
		}
		
		public void setFinished(boolean finished) {
			this.finished = finished;
		}
		
		@Override
	    public void run() {
			try {
				// The outer loop keeps polling every 200 ms while suspended, so resuming is
				// noticed within about that long.
				while(!this.isFinished()) {
					// The inner loop also checks finished, so a finish request is seen even while
					// the clock is actively updating.
					while (!isSuspended() && !this.isFinished()) {
						txtCurrentDateTime.setText((DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")).format(LocalDateTime.now()));
						Thread.sleep(200);
					}
					Thread.sleep(200);
				}				
			} catch (InterruptedException ie) {
				Thread.currentThread().interrupt();
			} catch (Exception e) {
				ExceptionHandler.handle(e);
			}			
	    }
	    
	    public void setSuspended(boolean suspended) {
	    	this.suspended = suspended;
	    }
	    
	    public boolean isSuspended() {
	    	return suspended;
	    }
		
	}
	
}
