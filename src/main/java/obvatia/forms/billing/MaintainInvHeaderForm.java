/*
 * A dialog that hosts a JMaintainInvoiceHeader panel. The constructor builds, packs, centers and
 * shows it. setInvoice reloads the given invoice by ID and puts the panel into mode 3 with access
 * level 1. actionDestroy releases the panel before the dialog itself.
 */
package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.forms.ABSSimpleDialog;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Frame;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MaintainInvHeaderForm extends ABSSimpleDialog  {

	private static final Logger logger = LogManager.getLogger();

	JMaintainInvoiceHeader pres;
	ABSResourceBundle res = ABSResourceBundle.getBundle("CustomerFinDetails_Res");

	public MaintainInvHeaderForm(DTODialogInfo dialogInfo, Frame f) {
		super(dialogInfo, f);

		// If jbInit fails, the error is only logged, and the dialog is still packed, centered and
		// shown.
		try {
			jbInit();
		} catch(Exception e) {
			logger.error("", e);
		}

		pack();
		centerDialog();
		setVisible(true);

	}

	@Override
	public void jbInit() throws Exception{
		super.jbInit();
		pres = new JMaintainInvoiceHeader(this.getDialogInfo());
		this.setTitleDialog(res.getString("titlesMaintainInvoices"));
		this.getContentPane().add(pres, BorderLayout.CENTER);
	}

	public void setInvoice(InvoiceHeader invoiceHeader) throws Exception {
		// The invoice is reloaded by its ID, so only the passed header's ID is used.
		InvoiceHeader ih = (InvoiceHeader) pres.load(invoiceHeader.getID()); 
		pres.setCalledFromRecordLostCustomer(true);
		pres.setCurrentObject(ih);
		pres.setMode(3);
		pres.setAccessLevel(1);
		pres.getInvoiceLineTable().setAccessLevel(1);
	}

	@Override
	public void actionDestroy() {
		// pres is null if jbInit failed before creating it.
		if (pres!=null){
			pres.actionDestroy();
		}
		super.actionDestroy();
	}

}
