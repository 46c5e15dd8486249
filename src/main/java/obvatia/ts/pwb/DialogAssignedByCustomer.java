/*
 * Shows a modal warning that a scanned unique residential item carries a flag, with the flag's
 * description, the item's product and size, and a background colored from the flag. The caller
 * runs showDialog, which blocks until one of three buttons disposes the dialog, and then reads
 * isOkPressed. Accept marks the flag accepted and detaches it from the item on the server. Change
 * product opens DialogAssignProduct and, if that is confirmed, sends the new product to the server
 * when it differs, detaches the flag and rewrites the same URIScanInfo object in place, so the
 * caller sees the new values.
 */
package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.garment.Flag;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.JABSDialog;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ABSScanSettings;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSLabel;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.button.JABSCancelButton;
import obvatia.swing.button.JABSModifyButton;
import obvatia.swing.button.JABSOKButton;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;

import javax.swing.SwingConstants;

public class DialogAssignedByCustomer extends JABSDialog
{
	/**
	 * Transient, so the bundle is not part of the dialog's serialized state; it supplies every
	 * label, button and error text.
	 */
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
	private JABSLabel lblWarning, lblProduct, lblSize;
	private JABSRedisplayField lblWarningMessage, txtProduct, txtSize;
	private JABSLabel warningIcon;
	private JABSOKButton btnAccept;
	private JABSModifyButton btnChangeProduct;
	private JABSCancelButton btnCancel;
	private ABSGridBagPanel gbPanel;
		
	/**
	 * Kept as the owner of the nested DialogAssignProduct and as the source of this dialog's
	 * title.
	 */
	private Frame					parentFrame;
	/**
	 * Kept after the nested dialog closes so changeProductInfo can still read the product, size,
	 * finishing method, washing process and color chosen there.
	 */
	private DialogAssignProduct		dlgAssignProduct;
	
	/**
	 * Reset to false by showDialog, and set to true only by Accept or by a confirmed product
	 * change.
	 */
	private boolean					okPressed;
	/**
	 * Set by showDialog; every button handler reads it and the flag, so they assume showDialog has
	 * already run.
	 */
	private URIScanInfo				uniqueResidentialItemScanInfo;
	private Flag					flag;
	
	public DialogAssignedByCustomer(final DTODialogInfo dialogInfo, final Frame f) 
	{
		super(dialogInfo,f);
		parentFrame = f;		
		// initialize must come first, because jbinit adds the labels, fields and buttons to the
		// panel and they are null until initialize creates them.
		initialize();
		jbinit();
		// Runs after jbinit, so centering uses the final 600x250 size.
		setLocationRelativeTo(getParent());
		setTitle(parentFrame.getTitle());
	}
	
	private void jbinit()
	{
		gbPanel = new ABSGridBagPanel(getDialogInfo(), new Insets(6, 10, 6, 10));
		// row is advanced only after a row is complete, so the icon and the warning label share
		// row 1, then the message, product, size and button rows follow one per row.
		int row = 1;
		gbPanel.addFilledComponent(warningIcon, row, 1, 1, 2, 1, new Insets(10, 15, 0, 0));
		gbPanel.addFilledComponent(lblWarning, row++, 2, 1, 1, 2);
		gbPanel.addFilledComponent(lblWarningMessage, row++, 2, 4, 1, 2);
		gbPanel.addComponent(lblProduct, row, 1);
		gbPanel.addFilledComponent(txtProduct, row++, 2, 4, 1, 2);
		gbPanel.addComponent(lblSize, row, 1);
		gbPanel.addFilledComponent(txtSize, row++, 2, 4, 1, 2);
		gbPanel.addComponent(btnAccept, row, 2);
		gbPanel.addFilledComponent(btnChangeProduct, row, 3, 2, 1, 2);				
		gbPanel.addComponent(btnCancel, row, 5);
		getContentPane().add(gbPanel,BorderLayout.PAGE_START);
		pack();
		// Overrides the size that pack computed, so the dialog always opens at 600x250.
		setSize(600,250);
	}
	
	/**
	 * The flag is marked accepted on the local object before the server detach, so the caller sees
	 * it accepted even if the detach fails, because that failure is handled without aborting.
	 */
	private void acceptPressed()
	{
		okPressed = true;
		
		// 1.- Accept flag
		flag.setAssignedByCustomerFlagAccepted(true);
		
		// 2.- Remove flag from unique item
		removeFlagFromUniqueItem();
		dispose();
	}
	
	private void cancelPressed()
	{
		okPressed = false;
		dispose();
	}
	
	private void changeProductPressed()
	{
		// Disposes any nested dialog left from an earlier press, so only one is ever held.
		if (dlgAssignProduct != null)
		{
			dlgAssignProduct.dispose();
			dlgAssignProduct = null;
		}
		
		dlgAssignProduct = new DialogAssignProduct(getDialogInfo(),parentFrame);
		// Customer and Client are rebuilt from the IDs, numbers and names in the scan info to give
		// the assignment dialog its context.
		Customer customer = new Customer(uniqueResidentialItemScanInfo.getCustomerID());
		customer.setNumber(uniqueResidentialItemScanInfo.getCustomerNumber());
		customer.setName(uniqueResidentialItemScanInfo.getCustomerName());
		
		Client client = new Client(uniqueResidentialItemScanInfo.getClientID());
		client.setClientNumber(uniqueResidentialItemScanInfo.getClientNumber());
		client.setName(uniqueResidentialItemScanInfo.getClientName());
		client.setCustomer(customer);
		
		// On modification
		dlgAssignProduct.showDialog(uniqueResidentialItemScanInfo.getUriPrimaryID(), customer, client, uniqueResidentialItemScanInfo, 2);
		
		// In both branches this dialog closes; okPressed simply mirrors whether the nested dialog
		// was confirmed.
		if (!dlgAssignProduct.isOkPressed())
		{
			// 1.- Modification is cancelled
			okPressed = false;
			dispose();			
		}
		else
		{
			// 2.- Modification is accepted			
			okPressed = true;
			changeProductInfo();
			dispose();	
		}	
	}
		
	private void changeProductInfo()
	{
		try
		{
			// A missing washing process or color is sent to the server as -1.
			long wpID = dlgAssignProduct.getWashingProcess() == null ? -1 : dlgAssignProduct.getWashingProcess().getID();
			long colorID = dlgAssignProduct.getColor() == null ? -1 : dlgAssignProduct.getColor().getID();
			// 1.- Only change item data if product, sizeDef or finMethod is different. 
			if (dlgAssignProduct.getProduct().getID() != uniqueResidentialItemScanInfo.getProductID() ||
					dlgAssignProduct.getSizeDefinition().getID() != uniqueResidentialItemScanInfo.getSizeID() ||
						dlgAssignProduct.getFinishingMethod().getID() != uniqueResidentialItemScanInfo.getFinishingMethodID())	
							ProxyAppServer.getInstance().getPWBMgr(getDialogInfo()).modifyProduct(
								uniqueResidentialItemScanInfo.getId(),
								dlgAssignProduct.getProduct().getID(),
								dlgAssignProduct.getSizeDefinition().getID(),
								dlgAssignProduct.getFinishingMethod().getID(),
								wpID, colorID, -1, false);
						
			// 2.- Remove flag from unique item
			removeFlagFromUniqueItem();
					
			// 3.- Change product info on uniqueItemScanInfo itemBean
			uniqueResidentialItemScanInfo.setProductID(dlgAssignProduct.getProduct().getID());
			uniqueResidentialItemScanInfo.setProductCode(dlgAssignProduct.getProduct().getCode());
			uniqueResidentialItemScanInfo.setProductDescription(dlgAssignProduct.getProduct().getDescription(
								ABSSettings.getCurrentLanguage()).getDescription());
			uniqueResidentialItemScanInfo.setSizeID(dlgAssignProduct.getSizeDefinition().getID());
			uniqueResidentialItemScanInfo.setSizeCode(dlgAssignProduct.getSizeDefinition().getCode());
			uniqueResidentialItemScanInfo.setSizeDescription(dlgAssignProduct.getSizeDefinition().getDescription(
								ABSSettings.getCurrentLanguage()).getDescription());
			uniqueResidentialItemScanInfo.setFinishingMethodID(dlgAssignProduct.getFinishingMethod().getID());
			uniqueResidentialItemScanInfo.setFinishingMethodCode(dlgAssignProduct.getFinishingMethod().getCode());
			uniqueResidentialItemScanInfo.setFinishingMethodDescr(dlgAssignProduct.getFinishingMethod().getDescription());
		}
		catch (Exception ex)
		{
			// Any exception shows an error dialog and skips the remaining steps. For example, if
			// modifyProduct fails, the flag stays attached and the scan info keeps its old
			// product, size and finishing method.
			ExceptionHandler.handleWithDialog(ex, res.getString("Error"));
		}
	}
	
	/**
	 * Server errors are handled without a dialog and are not rethrown, so the accept and change
	 * paths still reach dispose.
	 */
	private void removeFlagFromUniqueItem()
	{
		try 
		{
			ProxyAppServer.getInstance().getPWBMgr(getDialogInfo()).detachFlagFromUniqueItem(flag.getID(), uniqueResidentialItemScanInfo.getId());
		} 
		catch (ServerArchipelException e) 
		{
			ExceptionHandler.handle(e);
		}
	}
	
	private void initialize() 
	{
		// Modal, so setVisible(true) in showDialog blocks until a button handler or the window
		// close disposes the dialog.
		setModal(true);
		setDefaultCloseOperation(JABSDialog.DISPOSE_ON_CLOSE);
		
		// Visual components
		lblWarning = new JABSLabel(res.getString("lblAssignedByCustomerWarning"));
		lblWarningMessage = new JABSRedisplayField();
		lblProduct = new JABSLabel(res.getString("lblAssignedByCustomerProduct"));
		lblSize = new JABSLabel(res.getString("lblAssignedByCustomerSize"));
		txtProduct = new JABSRedisplayField();
		txtSize = new JABSRedisplayField();
		
		// Image
		warningIcon = new JABSLabel();
		warningIcon.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Warning.gif"));
		
		// Buttons
		btnCancel = new JABSCancelButton(false);
		btnCancel.setText(res.getString("btnCancel_Text"));
		btnCancel.setHorizontalTextPosition(SwingConstants.CENTER);
		btnCancel.setVerticalTextPosition(SwingConstants.BOTTOM);
		btnCancel.addActionListener(e -> cancelPressed());
		btnCancel.setFont(ABSScanSettings.BUTTON_FONT); 
		// Cancel gets 1.5 times its own preferred width, for example 100 to 150 pixels, and Accept
		// and Change product then copy that size so all three buttons match.
		btnCancel.setPreferredSize(new Dimension((int) (btnCancel.getPreferredSize().getWidth()*1.5), (int) btnCancel.getPreferredSize().getHeight()));
		
		btnAccept = new JABSOKButton(false);
		btnAccept.setPreferredSize(btnCancel.getPreferredSize());
		btnAccept.setText(res.getString("btnAssignedByCustomerAccept"));
		btnAccept.setHorizontalTextPosition(SwingConstants.CENTER);
		btnAccept.setVerticalTextPosition(SwingConstants.BOTTOM);
		btnAccept.addActionListener(e -> acceptPressed());
		
		btnChangeProduct = new JABSModifyButton(false);
		btnChangeProduct.setPreferredSize(btnCancel.getPreferredSize());
		btnChangeProduct.setText(res.getString("btnAssignedByCustomerChangeProduct"));
		btnChangeProduct.setHorizontalTextPosition(SwingConstants.CENTER);
		btnChangeProduct.setVerticalTextPosition(SwingConstants.BOTTOM);
		btnChangeProduct.addActionListener(event -> changeProductPressed());
	}
	
	/**
	 * Each call stores the item and flag, clears okPressed, fills the fields and blocks while the
	 * dialog is visible.
	 */
	public void showDialog(URIScanInfo urip, Flag flag)
	{
		uniqueResidentialItemScanInfo = urip;
		this.flag = flag;
		okPressed	= false;
		
		// Prefers the flag's description in the current language and falls back to its plain
		// description when none exists for that language.
		if (flag.getDescription(ABSSettings.getCurrentLanguage()) != null)
			lblWarningMessage.setText(flag.getDescription(ABSSettings.getCurrentLanguage()).getDescription());
		else
		{
			lblWarningMessage.setText(flag.getDescription());
		}
		txtProduct.setText(urip.getProductCode(), urip.getProductDescription());
		txtSize.setText(urip.getSizeCode(), urip.getSizeDescription());
		// The flag color is stored as hex digits without the leading '#', so one is prepended;
		// "FFCC00" becomes #FFCC00, RGB 255, 204, 0. Text that is not a valid number makes
		// Color.decode throw NumberFormatException.
		setDialogColor(Color.decode("#"+flag.getColor()));
		
		setVisible(true);
	}
	
	private void setDialogColor(Color color)
	{
		// Both the content pane and the grid panel are colored, because the panel covers the top
		// of the content pane.
		getContentPane().setBackground(color);
		gbPanel.setBackground(color);
		warningIcon.setBackground(Color.RED);
	}
	
	/**
	 * Meaningful only after showDialog has returned.
	 */
	public boolean isOkPressed()
	{
		return okPressed;
	}
}
