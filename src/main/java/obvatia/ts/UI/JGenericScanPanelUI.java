package obvatia.ts.UI;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.IScanListener;
import obvatia.scan.ScanEvent;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * NewTS screen on which unique items are scanned one by one into an ID-code field (idCodeLabel, idCodeField, for
 * the subclass to place). For each scanned ID code the item is looked up for the screen number; an unknown code
 * is reported. A found item goes through validateUniqueItem, and when valid through actionsBeforeProcess,
 * setScreenFields, processScan and actionsAfterProcess. The subclass sets its resource bundle in res.
 */
public abstract class JGenericScanPanelUI extends JBasePanelNewTS implements IScanListener
{
	private static final long serialVersionUID = 1L;

	protected transient ABSResourceBundle res;
	protected JLabel idCodeLabel;
	protected JIDCodeFieldUI idCodeField;

	private final transient ABSResourceBundle resGeneral = ABSResourceBundle.getBundle("TSGeneral_Res");
	private final int screen;

	/**
	 * @param screen the number of the scan screen the items are looked up for
	 */
	public JGenericScanPanelUI(DTODialogInfo dialogInfo, Frame parentFrame, int screen)
	{
		super(dialogInfo, parentFrame);
		this.screen = screen;
		idCodeLabel = new JLabel(resGeneral.getString("IDCode"));
		idCodeLabel.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
		idCodeField = new JIDCodeFieldUI(dialogInfo, 20);
		idCodeField.setFont(TSSettingsNewTS.FONT_TEXT);
		idCodeField.addScanListener(this);
	}

	@Override
	public void scanPerformed(ScanEvent event)
	{
		String idCode = event.getIDCode();
		try
		{
			UniqueItemScanInfo uisi = ProxyAppServer.getInstance().getScanMgr(getDialogInfo())
					.getUniqueItemInfoForScan(-1, -1, idCode, screen, System.currentTimeMillis(), -1, -1);
			if (uisi == null)
			{
				JABSOptionPane.showConfirmDialog(getDialogInfo(), getParentFrame(),
						resGeneral.getString("IDCode") + " " + idCode + " " + resGeneral.getString("ReasonNotFound"),
						getParentFrame() == null ? "" : getParentFrame().getTitle(), JOptionPane.DEFAULT_OPTION,
						JOptionPane.ERROR_MESSAGE);
			}
			else if (validateUniqueItem(uisi))
			{
				actionsBeforeProcess();
				setScreenFields(uisi);
				processScan();
				actionsAfterProcess();
			}
		}
		catch (Exception ex)
		{
			ExceptionHandler.handle(ex);
		}
		finally
		{
			idCodeField.setText("");
			idCodeField.requestFocusInWindow();
		}
	}

	/**
	 * The buttons of the subclass have their own listeners.
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
	}

	/** Empties the fields that show the last scanned item. */
	protected abstract void clearAllFields();

	/** Shows the scanned item. */
	protected abstract void setScreenFields(UniqueItemScanInfo uisi);

	protected abstract void actionsBeforeProcess();

	protected abstract void actionsAfterProcess();

	/** Whether the scanned item may be processed on this screen. */
	protected abstract boolean validateUniqueItem(UniqueItemScanInfo uisi);

	/** Processes the scanned item. */
	protected abstract void processScan();
}
