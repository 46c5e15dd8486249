/*
 * Provides an editing panel for one EmailSetting record: document type, an optional specific
 * business unit, sending application, From/To/CC/BCC addresses, subject, body and delay. jbInit
 * creates the controls through initialize, fetches the replaceable-parameter texts from the
 * application server into a map, and then lays everything out on a grid. Changing the document
 * type runs checkDocumentType, which decides which fields are enabled or required, resets
 * dependent fields, shows that type's parameter text and reloads the sending-application list.
 * mapObjectToScreen and mapScreenToObject copy values between the record and the controls, and
 * validateObject adds address-format checks on top of the base class's mandatory-field checks.
 */
package obvatia.forms.applicationaccess;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.EmailSetting;
import obvatia.bl.plant.BusinessUnit;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.plant.BusinessUnitComboBox;
import obvatia.models.applicationaccess.EmailSettingTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSCheckBox;
import obvatia.swing.JABSOptionsComboBox;
import obvatia.swing.JABSPresentationObjectGeneric;
import obvatia.swing.JABSSpinField;
import obvatia.swing.JABSStringTextField;
import obvatia.swing.JABSTextArea;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStringUtils;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

@SuppressWarnings("serial")
public class JEmailSetting extends JABSPresentationObjectGeneric<EmailSetting> {

	/**
	 * Loaded as the first step of initialize, because every label and error message below is read
	 * from it; it is transient, so it is not serialized with the panel.
	 */
	private transient ABSResourceBundle res;

	private JLabel lblDocumentType;
	private JABSOptionsComboBox cmbDocumentType;
	private JLabel lblSpecificBU;
	private JABSCheckBox cbUseBU;
	private BusinessUnitComboBox cmbSpecificBU;

	private JLabel lblSendingApplication;
	private SendingApplicationComboBox cmbSendingApplication;

	private JLabel lblFromAccount;
	private JABSStringTextField txtFromAccount;
	private JLabel lblToAccount;
	private JABSStringTextField txtToAccount;
	private JLabel lblToCC;
	private JABSStringTextField txtToCC;
	private JLabel lblToBCC;
	private JABSStringTextField txtToBCC;

	private JLabel lblSubject;
	private JABSStringTextField txtSubject;
	private JLabel lblBody;
	private JABSTextArea txtBody;

	private JLabel lblDelay;
	private JABSSpinField spDelay;
	private JLabel lblDelayExplained;
	private JLabel lblReplParams;
	private JABSTextArea txtReplParams;

	/**
	 * Keyed by document-type option, this holds the text that lists the parameters usable for that
	 * type. loadAllReplParams fills it once, and it stays unassigned if that server call throws.
	 */
	private Map<Integer, String> hmReplaceParams;

	/**
	 * Creates a new JEmailSetting object.
	 * 
	 * @param dialogInfo
	 *            descriptor holding information relative to the calling panel.
	 */
	public JEmailSetting(DTODialogInfo dialogInfo) {
		super(dialogInfo);
		// A new panel starts with a blank record that is already tied to the plant of the current
		// business unit.
		EmailSetting es = new EmailSetting();
		es.setPlant(ABSSettings.getCurrentBusinessUnit().getPlant());
		setCurrentObject(es);
	}

	/**
	 * Maps an object to the values displayed on the screen.
	 * 
	 * @param es
	 *            Object to map.
	 */
	@Override
	protected void mapObjectToScreen(EmailSetting es) {
		// A null record leaves every control as it is.
		if (es == null) {
			return;
		}
		cmbDocumentType.setSelectedOption(es.getDocumentType());

		// For option 1 the dependent-field rules are applied explicitly here; for other options
		// they are applied only by the combo's item listener, if the selection change fires it.
		if (cmbDocumentType.getSelectedOption() == 1) {
			checkDocumentType();
		}

		// A record with a business unit selects it in the combo; otherwise the combo is disabled
		// and cleared.
		if (es.getBusinessUnit() != null) {
			cmbSpecificBU.setSelectedItem(es.getBusinessUnit());
		} else {
			disableSpecificBU();
		}
		// Calling setSelected on a check box fires no action event, so this line does not trigger
		// showSpecificBU.
		cbUseBU.setSelected(es.getBusinessUnit() != null);

		cmbSendingApplication.setSelectedItem(es.getSendingApplication());

		// These assignments run after checkDocumentType, so the stored addresses replace any text
		// that method just put into the From and To fields.
		txtFromAccount.setText(es.getFromAccount());
		txtToAccount.setText(es.getToAccount());
		txtToCC.setText(es.getToCC());
		txtToBCC.setText(es.getToBCC());
		txtSubject.setText(es.getSubject());
		txtBody.setText(es.getBody());
		// The stored delay also replaces the 0 that checkDocumentType forces for types 22 and 36.
		spDelay.setIntValue(es.getDelay());
	}

	/**
	 * Maps the values on the screen back to the object in the model.
	 * 
	 * @param es
	 *            Object to used for the mapping.
	 */
	@Override
	protected void mapScreenToObject(EmailSetting es) {
		if (es == null) {
			return;
		}

		es.setDocumentType(cmbDocumentType.getSelectedOption());
		// The business unit is read from the combo, not from the check box, so clearing the combo
		// is the only way a unit is dropped from the record.
		es.setBusinessUnit((BusinessUnit) cmbSpecificBU.getObjectSelected());
		es.setFromAccount(txtFromAccount.getText());
		es.setToAccount(txtToAccount.getText());
		es.setToCC(txtToCC.getText());
		es.setToBCC(txtToBCC.getText());
		es.setSubject(txtSubject.getText());
		es.setBody(txtBody.getText());
		// The plant is taken again from the current business unit on every save, not kept from the
		// loaded record.
		es.setPlant(ABSSettings.getCurrentBusinessUnit().getPlant());
		es.setDelay(spDelay.getIntValue());
		// The cast requires the sending-application combo to hold Integer values.
		es.setSendingApplication((Integer) cmbSendingApplication.getObjectSelected());
	}

	/**
	 * Performs string validation.
	 * 
	 * @return True if the email format of all email fields is valid.
	 */
	@Override
	protected boolean validateObject() {
		// check for mandatory fields
		if (!super.validateObject()) {
			return false;
		}
		// Check the from field for a valid email format
		if (!ABSStringUtils.isValidEmail(txtFromAccount.getText())) {
			JOptionPane.showMessageDialog(this, res.getString("Not_a_valid_From"), //$NON-NLS-1$
					res.getString("Error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			txtFromAccount.requestFocus();
			return false;
		}

		// Check the to field for a valid email format
		if (!ABSStringUtils.isValidEmail(txtToAccount.getText())) {
			JOptionPane.showMessageDialog(this, res.getString("Not_a_valid_To"), //$NON-NLS-1$
					res.getString("Error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			txtToAccount.requestFocus();
			return false;
		}

		// Check the CC field for a valid email format
		if (!ABSStringUtils.isValidEmail(txtToCC.getText())) {
			JOptionPane.showMessageDialog(this, res.getString("Not_a_valid_CC_email"), //$NON-NLS-1$
					res.getString("Error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			txtToCC.requestFocus();
			return false;
		}

		// Check the BCC field for a valid email format
		if (!ABSStringUtils.isValidEmail(txtToBCC.getText())) {
			JOptionPane.showMessageDialog(this, res.getString("Not_a_valid_BCC_email"), //$NON-NLS-1$
					res.getString("Error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			txtToBCC.requestFocus();
			return false;
		}

		return true;
	}

	/**
	 * Types 8, 17, 18, 22 and 35 require a To address. Type 35 also matches isToAccountEnabled,
	 * but checkDocumentType tests this method first, so type 35 ends up mandatory.
	 */
	private static boolean isToAccountMandatory(int documentType) {
		return documentType == 8 || documentType == 17
				|| documentType == 18 || documentType == 22
				|| documentType == 35;

	}

	private void checkDocumentType() {
		if (isToAccountMandatory(cmbDocumentType.getSelectedOption())) {
			txtToAccount.setNotNull(true);
			txtToAccount.setEnabled(true);
			txtToAccount.setText(txtToAccount.getNotNullText());
		} else if (isToAccountEnabled(cmbDocumentType.getSelectedOption())) {
			txtToAccount.setEnabled(true);
			txtToAccount.setNotNull(false);
			txtToAccount.setText("");//$NON-NLS-1$
		} else {
			txtToAccount.setEnabled(false);
			txtToAccount.setNotNull(false);
			txtToAccount.setText("");//$NON-NLS-1$
			txtBody.setNotNull(true);
		}

		// Type 37 has no From address: the field is disabled, made optional and emptied.
		if (cmbDocumentType.getSelectedOption() == 37) {
			txtFromAccount.setEnabled(false);
			txtFromAccount.setNotNull(false);
			txtFromAccount.setText("");//$NON-NLS-1$
		} else {
			txtFromAccount.setEnabled(true);
			txtFromAccount.setNotNull(true);
			txtFromAccount.setText(txtFromAccount.getNotNullText());
		}

		// only these document types allow a specific business unit
		if (cmbDocumentType.getSelectedOption() != 1 && cmbDocumentType.getSelectedOption() != 9
				&& cmbDocumentType.getSelectedOption() != 37
				&& cmbDocumentType.getSelectedOption() != 38) {
			// The check box is unticked before the combo is cleared, so a unit chosen under a
			// previous type is not saved.
			cbUseBU.setSelected(false);
			cbUseBU.setEnabled(false);
			disableSpecificBU();
		} else {
			// Allowed types reload the unit list for the current plant, and clear the selection
			// when the box is unticked so that no unit is stored silently.
			cbUseBU.setEnabled(true);
			cmbSpecificBU.refresh(ABSSettings.getCurrentBusinessUnit().getPlant().getID());
			if (!cbUseBU.isSelected()) {
				cmbSpecificBU.clearField();
			}
		}

		// Type 22 gets a fixed subject and no delay; type 36 only has its delay locked to 0.
		if (cmbDocumentType.getSelectedOption() == 22) {
			txtSubject.setText(res.getString("msgAutoSubjectGenerated"));
			txtSubject.setEnabled(false);
			spDelay.setIntValue(0);
			spDelay.setEnabled(false);
		} else if (cmbDocumentType.getSelectedOption() == 36) {
			spDelay.setIntValue(0);
			spDelay.setEnabled(false);
		} else {
			// Subject and delay stay editable only when the mode is not 3 and the access level is
			// 0.
			boolean fullAccess = getMode() != 3 && getAccessLevel() == 0;
			txtSubject.setEnabled(fullAccess);
			spDelay.setEnabled(fullAccess);
		}

		if (hmReplaceParams.get(cmbDocumentType.getSelectedOption()) != null) {
			// A line break is put before every "Parameter" so that each entry starts on its own
			// line, and trim removes the leading break. For example, "Parameter1 a Parameter2 b"
			// becomes "Parameter1 a", a line break, then "Parameter2 b".
			txtReplParams.setText(hmReplaceParams.get(cmbDocumentType.getSelectedOption()).replace("Parameter", System.lineSeparator() + "Parameter").trim()); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			// This branch runs only when the type has no entry, so the null lookup result is
			// passed on.
			txtReplParams.setText(hmReplaceParams.get(cmbDocumentType.getSelectedOption())); 
		}
		
		// The sending-application choices depend on the document type, so they are reloaded as the
		// last step.
		cmbSendingApplication.refresh(cmbDocumentType.getSelectedOption());
	}

	private static boolean isToAccountEnabled(int selectedOption) {
		// These types allow an optional To address; types that match neither this method nor
		// isToAccountMandatory disable the field.
		return selectedOption == 26 || selectedOption == 34 || selectedOption == 33 || selectedOption == 35;
	}

	/**
	 * Method to initialize the labels and text fields.
	 */
	protected void initialize() {
		// The bundle must be loaded before any label below is created.
		res = ABSResourceBundle.getBundle("EmailSetting_Res");
		lblDocumentType = new JLabel(res.getString("Document_Type1")); //$NON-NLS-1$
		cmbDocumentType = new EmailSettingTableModel.DocumentTypeRBBtnGroup().createComboBox(getDialogInfo());
		cmbDocumentType.setNotNull(true);
		cmbDocumentType.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		// Every item event on the document-type combo reapplies the field rules.
		cmbDocumentType.addItemListener(e -> {
			checkDocumentType();
		});

		lblDocumentType.setLabelFor(cmbDocumentType);

		// specific business unit
		lblSpecificBU = new JLabel(res.getString("Specific_BU_Text"));
		cbUseBU = new JABSCheckBox();
		cbUseBU.setText("");//$NON-NLS-1$
		cbUseBU.setSelected(false);
		// This runs only on user clicks; programmatic setSelected calls do not reach it.
		cbUseBU.addActionListener(event -> {
			showSpecificBU();
		});

		cmbSpecificBU = new BusinessUnitComboBox(getDialogInfo());
		cmbSpecificBU.setPreferredSize(ABSGridBagPanel.MEDIUM_9_FIELD);
		// The unit combo starts disabled and is enabled only through the check box.
		cmbSpecificBU.setEnabled(false);

		lblSpecificBU.setLabelFor(cmbSpecificBU);

		// sending application
		lblSendingApplication = new JLabel(res.getString("SendingApplication"));

		cmbSendingApplication = SendingApplicationComboBox.createComboBox(getDialogInfo());
		cmbSendingApplication.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		cmbSendingApplication.setNotNull(true);

		lblSendingApplication.setLabelFor(cmbSendingApplication);

		lblFromAccount = new JLabel(res.getString("lblFromAccount_Text")); //$NON-NLS-1$
		txtFromAccount = new JABSStringTextField();
		txtFromAccount.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		txtFromAccount.setNotNull(true);
		txtFromAccount.setNoOfChars(80);

		lblFromAccount.setLabelFor(txtFromAccount);

		lblToAccount = new JLabel(res.getString("lblToAccount_Text")); //$NON-NLS-1$
		txtToAccount = new JABSStringTextField();
		txtToAccount.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		txtToAccount.setNotNull(true);
		txtToAccount.setNoOfChars(80);
		lblToAccount.setLabelFor(txtToAccount);

		lblToCC = new JLabel(res.getString("lblToCC_Text")); //$NON-NLS-1$
		txtToCC = new JABSStringTextField();
		txtToCC.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		txtToCC.setNoOfChars(300);
		lblToCC.setLabelFor(txtToCC);

		lblToBCC = new JLabel(res.getString("lblToBCC_Text")); //$NON-NLS-1$
		txtToBCC = new JABSStringTextField();
		txtToBCC.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		txtToBCC.setNoOfChars(300);
		lblToBCC.setLabelFor(txtToBCC);

		lblSubject = new JLabel(res.getString("lblSubject_Text")); //$NON-NLS-1$
		txtSubject = new JABSStringTextField();
		txtSubject.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		txtSubject.setNotNull(true);
		txtSubject.setNoOfChars(80);
		lblSubject.setLabelFor(txtSubject);

		lblBody = new JLabel("<html>" + res.getString("lblBody_Text") + "</html>"); //$NON-NLS-1$
		txtBody = new JABSTextArea(30, 30);
		txtBody.setPreferredSize(new Dimension(400, 120));
		txtBody.setNoOfChars(500);
		txtBody.setNotNull(true);
		lblBody.setLabelFor(txtBody);

		lblDelay = new JLabel(res.getString("lblDelay")); //$NON-NLS-1$
		spDelay = new JABSSpinField();
		// The delay is limited to 0 through 9999.
		spDelay.setMinMaxValues(0, 9999);

		lblDelayExplained = new JLabel(res.getString("lblDelayExplained")); //$NON-NLS-1$
		lblDelayExplained.setLabelFor(spDelay);

		lblReplParams = new JLabel(res.getString("lblSubjectReplaceableParams")); // $NON-NLS-1$
		// This area is read-only and only displays the parameter text chosen by checkDocumentType.
		txtReplParams = new JABSTextArea();
		txtReplParams.setEditable(false);
		txtReplParams.setWrapStyleWord(true);
	}

	/**
	 * Ticking the box loads the units of the current plant and preselects the current unit;
	 * unticking it disables and clears the combo.
	 */
	private void showSpecificBU() {
		if (cbUseBU.isSelected()) {
			cmbSpecificBU.setEnabled(true);
			cmbSpecificBU.refresh(ABSSettings.getCurrentBusinessUnit().getPlant().getID());
			BusinessUnit businessUnit = ABSSettings.getCurrentBusinessUnit();
			cmbSpecificBU.setSelectedItem(businessUnit);
		} else {
			disableSpecificBU();
		}
	}

	private void disableSpecificBU() {
		cmbSpecificBU.setEnabled(false);
		cmbSpecificBU.clearField();
	}

	/**
	 * Method to lay out the screens.
	 */
	@Override
	protected void jbInit() {
		initialize();

		// The map must be filled before any document-type change, because checkDocumentType reads
		// it.
		loadAllReplParams();

		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
		// A label and its field share one row, and the lineNo++ in the row's last call moves on to
		// the next row. Rows run from 1 (document type) to 10 (delay).
		int lineNo = 1;
		gridBagPanel.addComponent(lblDocumentType, lineNo, 1);
		gridBagPanel.addFilledComponent(cmbDocumentType, lineNo, 2, 2, 1, GridBagConstraints.NONE);
		gridBagPanel.addComponent(lblReplParams, lineNo++, 4);
		JScrollPane scrollPaneParams = new JScrollPane(txtReplParams);
		scrollPaneParams.setPreferredSize(new Dimension(250, 100));
		// The parameter pane starts at column 4 of row 2, to the right of the main fields.
		gridBagPanel.addFilledComponent(scrollPaneParams, lineNo, 4, 3, 6, GridBagConstraints.BOTH);

		gridBagPanel.addComponent(lblSpecificBU, lineNo, 1);

		// A nested panel keeps the check box and the unit combo together in column 2.
		ABSGridBagPanel buPanel = new ABSGridBagPanel(getDialogInfo());
		buPanel.addComponent(cbUseBU, 1, 1);
		buPanel.addComponent(cmbSpecificBU, 1, 2);
		gridBagPanel.addFilledComponent(buPanel, lineNo++, 2, 2, 1, GridBagConstraints.NONE);
		
		// sending application
		gridBagPanel.addComponent(lblSendingApplication, lineNo, 1);
		gridBagPanel.addFilledComponent(cmbSendingApplication, lineNo++, 2, 2, 1, GridBagConstraints.NONE);

		gridBagPanel.addComponent(lblFromAccount, lineNo, 1);
		gridBagPanel.addFilledComponent(txtFromAccount, lineNo++, 2, 2, 1, GridBagConstraints.NONE);
		gridBagPanel.addComponent(lblToAccount, lineNo, 1);
		gridBagPanel.addFilledComponent(txtToAccount, lineNo++, 2, 2, 1, GridBagConstraints.NONE);
		gridBagPanel.addComponent(lblToCC, lineNo, 1);
		gridBagPanel.addFilledComponent(txtToCC, lineNo++, 2, 2, 1, GridBagConstraints.HORIZONTAL);
		gridBagPanel.addComponent(lblToBCC, lineNo, 1);
		gridBagPanel.addFilledComponent(txtToBCC, lineNo++, 2, 2, 1, GridBagConstraints.HORIZONTAL);
		gridBagPanel.addComponent(lblSubject, lineNo, 1);
		gridBagPanel.addFilledComponent(txtSubject, lineNo++, 2, 2, 1, GridBagConstraints.HORIZONTAL);
		gridBagPanel.addComponent(lblBody, lineNo, 1);

		JScrollPane scrollPaneBody = new JScrollPane(txtBody);
		scrollPaneBody.setPreferredSize(new Dimension(400, 100));
		gridBagPanel.addFilledComponent(scrollPaneBody, lineNo++, 2, 5, 1, GridBagConstraints.HORIZONTAL);

		gridBagPanel.addComponent(lblDelay, lineNo, 1);
		gridBagPanel.addComponent(spDelay, lineNo, 2);
		gridBagPanel.addComponent(lblDelayExplained, lineNo, 3);


		setLayout(new BorderLayout());
		add(gridBagPanel, BorderLayout.CENTER);
	}

	private void loadAllReplParams() {
		try {
			// A server failure is handed to ExceptionHandler, and the map is not assigned.
			hmReplaceParams = ProxyAppServer.getInstance().getEmailMgr(getDialogInfo()).getReplaceableParameters();
		} catch (ServerArchipelException e) {
			ExceptionHandler.handle(e);
		}
	}

}
