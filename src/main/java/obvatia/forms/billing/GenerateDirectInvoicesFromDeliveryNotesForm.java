package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.PackingNote;
import obvatia.forms.ABSSimpleDialog;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.button.JABSButton;
import obvatia.util.ABSProcessListener;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Dialog that generates the direct invoices of the chosen delivery (packing) notes; the process listener is told
 * when the generation starts and when it has finished.
 */
@SuppressWarnings("serial")
public class GenerateDirectInvoicesFromDeliveryNotesForm extends ABSSimpleDialog {

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("GenerateDirectInvoices_Res");
	private final transient ABSProcessListener processListener;
	private final String dialogName;
	private final int tabNr;
	private final boolean directInvAllServices;
	private boolean differentInvoicingBU;
	private List<PackingNote> deliveryNotes = new ArrayList<PackingNote>();
	private JLabel lblNotes;

	/**
	 * @param dialogName the dialog the notes were chosen in
	 * @param tabNr the tab of that dialog
	 * @param directInvAllServices whether all services of the customer are invoiced directly
	 */
	public GenerateDirectInvoicesFromDeliveryNotesForm(DTODialogInfo dialogInfo, Frame parent,
			ABSProcessListener processListener, String dialogName, int tabNr, boolean directInvAllServices) {
		super(dialogInfo, parent);
		this.processListener = processListener;
		this.dialogName = dialogName;
		this.tabNr = tabNr;
		this.directInvAllServices = directInvAllServices;
		try {
			jbInit();
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
	}

	@Override
	public void jbInit() throws Exception {
		super.jbInit();
		setTitleDialog(res.getString("title"));
		lblNotes = new JLabel();
		JABSButton btnGenerate = new JABSButton(res.getString("btnGenerate"));
		btnGenerate.addActionListener(e -> actionGenerate());
		JABSButton btnCancel = new JABSButton(res.getString("btnCancel"));
		btnCancel.addActionListener(e -> {
			actionDestroy();
			dispose();
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(btnGenerate);
		buttons.add(btnCancel);
		getContentPane().add(lblNotes, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		setSize(400, 160);
		setLocationRelativeTo(getOwner());
	}

	/**
	 * Whether the notes are invoiced by different business units (they cannot be on one invoice then).
	 */
	public void setDifferentInvoicingBU(boolean differentInvoicingBU) {
		this.differentInvoicingBU = differentInvoicingBU;
	}

	/**
	 * The notes (PackingNote) to invoice.
	 */
	public void setDeliveryNotes(ArrayList deliveryNotes) {
		this.deliveryNotes = new ArrayList<PackingNote>();
		for (Object note : deliveryNotes) {
			this.deliveryNotes.add((PackingNote) note);
		}
		lblNotes.setText(MessageFormat.format(res.getString("lblNotes"), this.deliveryNotes.size()));
	}

	/**
	 * Whether the notes can be invoiced together: all of one customer and none invoiced yet.
	 */
	public boolean isValidSelectionPackingNotes() {
		long customerID = -1;
		for (PackingNote pn : deliveryNotes) {
			if (pn.getCustomer() == null || pn.getInvoiceStatus() == 2
					|| (customerID != -1 && customerID != pn.getCustomer().getID())) {
				return false;
			}
			customerID = pn.getCustomer().getID();
		}
		return !deliveryNotes.isEmpty();
	}

	private void actionGenerate() {
		if (differentInvoicingBU) {
			JOptionPane.showMessageDialog(this, res.getString("msgDifferentInvoicingBU"), res.getString("Error"),
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		List<Long> noteIDs = new ArrayList<Long>();
		for (PackingNote pn : deliveryNotes) {
			noteIDs.add(pn.getID());
		}
		processListener.processStarted();
		try {
			List<Long> invoiceNumbers = ProxyAppServer.getInstance().getBillingMgr(getDialogInfo())
					.generateDirectInvoicesFromDeliveryNotes(noteIDs, directInvAllServices);
			JOptionPane.showMessageDialog(this,
					MessageFormat.format(res.getString("msgInvoicesGenerated"), invoiceNumbers.size()));
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, e.getMessage());
		} finally {
			processListener.processFinished();
		}
		actionDestroy();
		dispose();
	}

	public String getDialogName() {
		return dialogName;
	}
}
