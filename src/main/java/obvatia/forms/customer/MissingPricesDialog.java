/*
 * Non-modal dialog that shows a MissingPricesForm in its center, with the title text from
 * PriceListPerCustomer_Res on both the dialog and the form. The constructor runs jbInit to build
 * the form, puts the form in mode 2 and centers the dialog on its parent frame. setParameters and
 * hasAnyMissingPrices pass straight through to the form.
 */
package obvatia.forms.customer;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.forms.ABSSimpleDialog;
import obvatia.forms.MainFrame;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.sql.Date;

import javax.swing.JPanel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MissingPricesDialog extends ABSSimpleDialog {

	private static final Logger logger = LogManager.getLogger();
	ABSResourceBundle res = ABSResourceBundle.getBundle("PriceListPerCustomer_Res");
	MissingPricesForm missingPricesForm;

	Frame parentFrame;

	public MissingPricesDialog(DTODialogInfo dialogInfo) {
		// Uses the application's main frame as parent, then clears the form's changed flag so the
		// freshly built dialog does not count as modified.
		this(dialogInfo, MainFrame.getInstance());

		if(missingPricesForm!=null &&missingPricesForm.getPresentationObject()!=null){
			missingPricesForm.getPresentationObject().setSomethingChanged(false);
		}
	}

	public MissingPricesDialog(DTODialogInfo dialogInfo, Frame parentFrame) {
		super(dialogInfo, parentFrame);
		// parentFrame must be stored before jbInit, which passes it to the new form.
		this.parentFrame = parentFrame;
		setModal(false);
		try {
			// Failures while building are only logged, and construction carries on.
			jbInit();
		} catch (Exception e) {

			logger.error("",e);
		}
		pack();

		if (res == null)
			res = ABSResourceBundle.getBundle("PriceListPerCustomer_Res");
		setTitleDialog(res.getString("titleMissingPrices"));
		missingPricesForm.setTitle(res.getString("titleMissingPrices"));
		missingPricesForm.setMode(2);

		this.setLocationRelativeTo(parentFrame);

		// Packed again after the titles and mode have been set.
		pack();
	}

	public void addToTitle(JPanel panel) {
		// Puts the given panel at the east side of the dialog's title area.
		titleForm.add(panel, BorderLayout.EAST);
	}

	@Override
	public void jbInit() throws Exception {
		super.jbInit();
		try {
			missingPricesForm = new MissingPricesForm(getDialogInfo(), parentFrame);
			// The form's own title label is hidden, since the dialog shows the same title.
			missingPricesForm.getTitleLabel().setVisible(false);
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}

		getContentPane().add(missingPricesForm, BorderLayout.CENTER);
	}

	public void setParameters(Customer customer, Date referenceDate, int priceType) {
		missingPricesForm.setParameters(customer, referenceDate, priceType);
	}

	public boolean hasAnyMissingPrices() {
		// Returns false when the form was never created.
		return missingPricesForm != null && missingPricesForm.hasAnyMissingPrices();
	}
}
