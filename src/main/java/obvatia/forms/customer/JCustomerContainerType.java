/*
 * Shows how a customer relates to one container type, and lets the user edit only the
 * customer-specific maximum theoretical weight. jbInit first calls initialize to build the labels
 * and fields, then places them in four grid rows. mapObjectToScreen fills the fields from the
 * current CustomerContainerType and the parent Customer. mapScreenToObject copies back only the
 * customer weight and, in update mode, marks the record for update or insert when something
 * changed. Both weight fields take their fraction digits from the decimals setting, so that value
 * must be present before initialize runs.
 */
package obvatia.forms.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.SystemSettingValue;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerContainerType;
import obvatia.bl.delivery.ContainerType;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSRealTextField;
import obvatia.swing.JABSRedisplayField;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;

import javax.swing.JLabel;

public class JCustomerContainerType extends JABSPresentationObject {

        /**
         * Digits allowed before the decimal point; the field width adds the fraction digits, so
         * with decimals = 3 each weight field holds 7 digits, 3 of them fractional.
         */
        private static final int MAXIMUM_INTEGER_DIGITS = 4;

        protected ABSGridBagPanel gridBagPanel;

        private JLabel lblCustomer;
        private JABSRedisplayField txtCustomer;
        private JLabel lblContainerType;
        private JABSRedisplayField txtContainerType;
        private JLabel lblDefaultMaximumTheoreticalWeight;
        private JABSRealTextField txtDefaultMaximumTheoreticalWeight;
        private JLabel lblCustomerMaximumTheoreticalWeight;
        private JABSRealTextField txtCustomerMaximumTheoreticalWeight;

        /**
         * Read by initialize as the fraction-digit count for both weight fields; it is zero unless
         * set before the components are built.
         */
        @SystemSettingValue(settingCode = "WEIGHTDECIMALSMANUALINPUT")
        private int decimals;

        public JCustomerContainerType(DTODialogInfo dialogInfo) {
                super(dialogInfo);
                // Starts with an empty record, so the panel has a current object of the right type
                // before any load or mapping happens.
                setCurrentObject(new CustomerContainerType());
        }

        @Override
        public PersistentObject load(long id) throws Exception { // NOSONAR
                // Not implemented!
                return null;
        }

        @Override
        public void store() throws Exception {
                // Not implemented
        }

        @Override
        protected void mapObjectToScreen(PersistentObject po) {
                CustomerContainerType customercontainertype = (CustomerContainerType) po;
                // The parent object is expected to be the Customer that owns this record; with no
                // parent, both customer parts are blanked.
                Customer customer = (Customer) getParentObject();
                ContainerType containerType = customercontainertype.getContainerType();
                if (customer != null) {
                        txtCustomer.setText(String.valueOf(customer.getNumber()), customer.getName());
                } else {
                        txtCustomer.setText("", "");
                }
                if (containerType == null) {
                        txtContainerType.setText("", "");
                } else {
                        // The description is looked up for the current UI language; when none
                        // exists for that language, only the code is shown.
                        if (containerType.getDescription(ABSSettings.getCurrentLanguage()) == null) {
                                txtContainerType.setText(containerType.getCode(), "");
                        } else {
                                txtContainerType.setText(containerType.getCode(), containerType.getDescription(ABSSettings.getCurrentLanguage()).getDescription());
                        }
                }
                // With no container type the default-weight field is not set here, so it keeps
                // whatever value it held before.
                if (containerType != null) {
                        txtDefaultMaximumTheoreticalWeight.setValue(containerType.getMaxTheoreticalWeight());
                }
                txtCustomerMaximumTheoreticalWeight.setValue(customercontainertype.getMaxTheoreticalWeight());
        }

        @Override
        protected void mapScreenToObject(PersistentObject po) {
                CustomerContainerType customercontainertype = (CustomerContainerType) po;
                customercontainertype.setMaxTheoreticalWeight(txtCustomerMaximumTheoreticalWeight.getValue());
                // Mode 2: update
                if (getMode() == 2) {
                        // Flags are only touched in update mode with a change; otherwise the
                        // record's existing flag is left as it is.
                        if (isSomethingChanged()) {
                                // An ID above zero means the row already exists, so it gets 'U';
                                // an ID of zero or less has not been stored yet and gets 'I'.
                                if (customercontainertype.getID() > 0) {
                                        customercontainertype.setDbFlag('U');
                                } else {
                                        customercontainertype.setDbFlag('I');
                                }
                        }
                }
        }

        protected void initialize() {
                ABSResourceBundle res = ABSResourceBundle.getBundle("AllowedContainerTypes_Res"); //$NON-NLS-1$

                lblCustomer = new JLabel(res.getString("lblCustomer_Text")); //$NON-NLS-1$
                txtCustomer = new JABSRedisplayField();
                txtCustomer.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
                txtCustomer.setName("txtCustomer");
                lblCustomer.setLabelFor(txtCustomer);
                
    			lblContainerType = new JLabel(res.getString("lblContainerType"));
    			txtContainerType = new JABSRedisplayField();
    			txtContainerType.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
    			txtContainerType.setName("txtCustomer");
    			lblContainerType.setLabelFor(txtContainerType);
    			
    			lblDefaultMaximumTheoreticalWeight = new JLabel(res.getString("lblDefaultMaximumTheoreticalWeight"));
    			txtDefaultMaximumTheoreticalWeight = new JABSRealTextField(MAXIMUM_INTEGER_DIGITS + decimals, decimals);
    			// The default weight comes from the container type and is shown only for
    			// reference, so it is both non-editable and disabled.
    			txtDefaultMaximumTheoreticalWeight.setEditable(false);
    			txtDefaultMaximumTheoreticalWeight.setEnabled(false);
    			txtDefaultMaximumTheoreticalWeight.setName("txtDefaultMaximumTheoreticalWeight");
    			lblDefaultMaximumTheoreticalWeight.setLabelFor(txtDefaultMaximumTheoreticalWeight);
    			
    			lblCustomerMaximumTheoreticalWeight = new JLabel(res.getString("lblCustomerMaximumTheoreticaWeight"));
    			txtCustomerMaximumTheoreticalWeight = new JABSRealTextField(MAXIMUM_INTEGER_DIGITS + decimals, decimals);
    			// The customer weight is required and must be positive, so an empty or
    			// non-positive entry fails the field's own checks.
    			txtCustomerMaximumTheoreticalWeight.setNotNull(true);
    			txtCustomerMaximumTheoreticalWeight.setPositive(true);
    			txtCustomerMaximumTheoreticalWeight.setEditable(true);
    			txtCustomerMaximumTheoreticalWeight.setName("txtCustomerMaximumTheoreticalWeight");
    			lblCustomerMaximumTheoreticalWeight.setLabelFor(txtCustomerMaximumTheoreticalWeight);
        }


        @Override
        protected void jbInit() {
                initialize();

                gridBagPanel = new ABSGridBagPanel(getDialogInfo());
                // Each label goes in column 1 and its field in column 2 of the same row; the
                // post-increment on the field's call moves to the next row, and the last row needs
                // no increment.
                int line = 1;
                gridBagPanel.addComponent(lblCustomer, line, 1);
                gridBagPanel.addComponent(txtCustomer, line++, 2, 2, 1);
                
                gridBagPanel.addComponent(lblContainerType, line, 1);
                gridBagPanel.addComponent(txtContainerType, line++, 2, 2, 1);
                
                gridBagPanel.addComponent(lblDefaultMaximumTheoreticalWeight, line, 1);
                gridBagPanel.addComponent(txtDefaultMaximumTheoreticalWeight, line++, 2, 1, 1);
                
                gridBagPanel.addComponent(lblCustomerMaximumTheoreticalWeight, line, 1);
                gridBagPanel.addComponent(txtCustomerMaximumTheoreticalWeight, line, 2, 1, 1);
                

                setLayout(new BorderLayout());
                add(gridBagPanel, BorderLayout.CENTER);
        }

}
