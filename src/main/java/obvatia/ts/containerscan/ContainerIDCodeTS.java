package obvatia.ts.containerscan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.scan.ContainerScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ABSScanSettings;
import obvatia.scan.ScanEvent;
import obvatia.ts.fields.IDCodeTS;
import obvatia.util.ABSSoundsProvider;
import obvatia.util.ExceptionHandler;
import obvatia.util.SoundPlayer;

import javax.swing.event.ChangeEvent;

/**
 * ID-code field in which a container is scanned. The container must be known to the server; the screen is told of
 * each container accepted.
 */
public class ContainerIDCodeTS extends IDCodeTS {

	private ContainerScanInfo containerScanInfo;

	public ContainerIDCodeTS(DTODialogInfo dialogInfo) {
		super(dialogInfo);
		setType(0);
		setName(res.getString("Container"));
	}

	@Override
	public void scanPerformed(ScanEvent event) {
		containerScanInfo = null;
		txtError.setText(null);
		idCodeField.setEditable(false);
		try {
			containerScanInfo = ProxyAppServer.getInstance().getScanMgr(getDialogInfo())
							.getContainerScanInfo(event.getIDCode());
			if (containerScanInfo == null)
				txtError.setText(res.getString("error.containerUnknown") + " " + event.getIDCode());
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		}
		boolean scanOk = containerScanInfo != null;
		SoundPlayer.playSound(scanOk ? ABSSoundsProvider.getInstance().getGoodScanningSound(false)
						: ABSSoundsProvider.getInstance().getErrorScanningSound(false));
		panel.setBackground(scanOk ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
		panelB.setBackground(scanOk ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
		txtError.setBackground(scanOk ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
		if (scanOk && parent != null)
			parent.stateChanged(new ChangeEvent(this));
		timer.start();
	}

	/**
	 * The container scanned last, or null when the last scan was refused.
	 */
	public ContainerScanInfo getContainerScanInfo() {
		return containerScanInfo;
	}

	/**
	 * Shows a message about the container in the message area, in the colour of an accepted or a refused scan.
	 */
	public void setMessage(String message, boolean ok) {
		txtError.setText(message);
		panel.setBackground(ok ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
		panelB.setBackground(ok ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
		txtError.setBackground(ok ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
	}
}
