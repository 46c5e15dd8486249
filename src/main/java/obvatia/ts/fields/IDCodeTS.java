package obvatia.ts.fields;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.IScanListener;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TextFieldTS;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;

import stubs.devices.BarcodeScannerStandIn;

/**
 * ID-code field of a touchscreen (TS1) screen, with a message area below it. A code comes from the barcode scanner
 * on the COM port of the workstation (between openComPorts and closeComPorts), or is typed and confirmed with Enter,
 * as a keyboard-wedge scanner does. Each code goes to scanPerformed, on the event thread; the field takes no new
 * code until the timer (the system setting SCANMESSAGETIME, in milliseconds) has shown the outcome of the scan.
 * Subclasses check the code in scanPerformed, colour the panels and start the timer.
 */
public class IDCodeTS extends EntityFileldTS implements IScanListener {

	protected ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	/** the field the code is scanned or typed into */
	protected TextFieldTS idCodeField;
	/** message area: what is wrong with the last scan */
	protected JTextPane txtError = new JTextPane();
	/** panel of the field, and panel of the message area */
	protected JPanel panel = new JPanel(new BorderLayout());
	protected JPanel panelB = new JPanel(new BorderLayout());
	/** ends the showing of a scan's outcome */
	protected Timer timer;

	private final Color background = panel.getBackground();
	private transient BarcodeScannerStandIn scanner;

	public IDCodeTS(DTODialogInfo dialogInfo) {
		super(dialogInfo);
		idCodeField = txtEntity;
		idCodeField.setEditable(true);
		idCodeField.addActionListener(e -> {
			if (idCodeField.isEditable() && !idCodeField.getText().trim().isEmpty()) {
				scanPerformed(new ScanEvent(this, idCodeField.getText().trim()));
			}
		});
		setName(res.getString("IDCode"));
		txtError.setEditable(false);
		txtError.setFont(TSSettings.TEXT_FIELD_FONT);
		panel.add(btnEntity, BorderLayout.WEST);
		panel.add(idCodeField, BorderLayout.CENTER);
		panelB.add(txtError, BorderLayout.CENTER);
		timer = new Timer(ProxyAppServer.getInstance().getIntegerSettingValue("SCANMESSAGETIME"), this::timerAction);
		timer.setRepeats(false);
	}

	/**
	 * @param serialDeviceTypes the kinds of serial device the field reads codes from; the workstation has one
	 * barcode scanner, which serves them all
	 */
	public IDCodeTS(DTODialogInfo dialogInfo, String[] serialDeviceTypes) {
		this(dialogInfo);
	}

	/**
	 * A code typed on the keypad is scanned, as one confirmed with Enter.
	 */
	@Override
	protected void actionsAfterSetText(String text) {
		if (idCodeField.isEditable() && text != null && !text.trim().isEmpty()) {
			scanPerformed(new ScanEvent(this, text.trim()));
		}
	}

	/**
	 * Starts reading the barcode scanner of the workstation.
	 */
	public void openComPorts() throws Exception {
		closeComPorts();
		scanner = BarcodeScannerStandIn.open(code -> SwingUtilities.invokeLater(() -> {
			if (idCodeField.isEditable()) {
				idCodeField.setText(code);
				scanPerformed(new ScanEvent(this, code));
			}
		}));
	}

	/**
	 * Stops reading the barcode scanner.
	 */
	public void closeComPorts() {
		if (scanner != null) {
			scanner.close();
			scanner = null;
		}
	}

	/**
	 * A code was scanned: tells the screen. Subclasses check the code first.
	 */
	public void scanPerformed(ScanEvent event) {
		if (parent != null) {
			parent.stateChanged(new ChangeEvent(this));
		}
	}

	/**
	 * The outcome of the scan has been shown: the field is cleared and takes the next code.
	 */
	private void timerAction(ActionEvent e) {
		timer.stop();
		panel.setBackground(background);
		panelB.setBackground(background);
		txtError.setBackground(Color.WHITE);
		idCodeField.setText("");
		idCodeField.setEditable(true);
		idCodeField.requestFocusInWindow();
	}

	/**
	 * Shows the field (with its name) on the row and the message area on the row below; returns the last row used.
	 */
	@Override
	public int display(int row, int col, ABSGridBagPanel gridBagPanel, int txtEntityWidth, int redisplayWidth,
			boolean showEntityText, boolean showButton) {
		gridBagPanel.addFilledComponent(panel, row, col, txtEntityWidth + 1, 1, GridBagConstraints.HORIZONTAL);
		gridBagPanel.addFilledComponent(panelB, row + 1, col, txtEntityWidth + 1, 1, GridBagConstraints.BOTH);
		return row + 1;
	}
}
