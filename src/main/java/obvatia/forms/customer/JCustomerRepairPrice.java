/*
 * Edits one repair price for a customer: repair type, price and per-minute price in the customer's
 * currency, start date and, with the price ratification module, a ratification start date. jbInit
 * reads the variable-services module flag, then initialize reads the ratification module flag,
 * loads the current user and builds the components, then jbInit lays them out. mapObjectToScreen
 * switches the panel between editable and read-only from the price's start date and the user's
 * ratification authorization, and mapScreenToObject writes the fields back, forcing the start date
 * for some users. load, store and create go through the contract manager from ProxyAppServer, and
 * validateObject rejects negative prices and ratification dates before today.
 */
package obvatia.forms.customer;

import obvatia.bl.ABSModules;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.customer.Customer;
import obvatia.bl.price.CustomerRepairPrice;
import obvatia.bl.scan.RepairType;
import obvatia.forms.scan.RepairTypeComboBox;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSRBBtnGroup;
import obvatia.swing.JABSDateField;
import obvatia.swing.JABSOptionsComboBox;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSRealTextField;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.JABSStringTextField;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.sql.Date;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class JCustomerRepairPrice extends JABSPresentationObject {

        /**
         * Loaded in initialize and reused by validateObject for its error messages, so initialize
         * must have run before validation.
         */
        private transient ABSResourceBundle res;

        private JLabel lblCustomer;
        private JABSRedisplayField txtCustomer;
        private JLabel lblRepairType;
        private RepairTypeComboBox cmbRepairType;
        private JLabel lblPrice;
        private JLabel lblPricePerMinute;
        private JABSStringTextField txtCurrency;
        private JABSRealTextField txtPrice;
        private JABSRealTextField txtPricePerMinute;
        private JLabel lblStartDate;
        private JABSDateField dfStartDate;

        /**
         * Set in jbInit before initialize, which uses it to decide whether the category combo and
         * ownership buttons are created at all.
         */
        private boolean hasVariableServices;
        private JLabel lblRepairTypeCateg;
        private JABSOptionsComboBox cmbRepairTypeCateg;
        private JLabel lblSelectableOwnership;
        private ABSRBBtnGroup rbSelectableOwnership;
        /**
         * Loaded only when the ratification module is present; every use in the mapping, layout
         * and validation methods sits behind the hasPriceRatification check.
         */
        private SysUserProfile currentUser;
        private JLabel lblRatificationStartDate;
        private JABSDateField dfRatificationStartDate;
        private boolean hasPriceRatification;


        public JCustomerRepairPrice(DTODialogInfo dialogInfo) {
                super(dialogInfo);

                setCurrentObject(new CustomerRepairPrice());
        }


        protected void mapObjectToScreen(PersistentObject po) {
                CustomerRepairPrice repairprice = (CustomerRepairPrice) po;
                Customer customer = (Customer) getParentObject();
                // Today's date at call time, used both for the start-date comparison and as a
                // lower bound for the ratification start date.
                Date today = new Date(System.currentTimeMillis());
                // Two fraction digits by default; a customer with a currency replaces this with
                // that currency's decimals.
                int decimals = 2;

                /*
                 * When viewing or updating an existing price, a price starting today
                 * or later stays editable; a price that started earlier becomes read-only.
                 */
                if (hasPriceRatification && getParentDataEntryForm() != null && (getParentDataEntryForm().getMode() == 2 || getParentDataEntryForm().getMode() == 3)
                                && (getMode() == 3 || getMode() == 2)
                                && (currentUser.getRatificationAuthorization() == 1 || currentUser.getRatificationAuthorization() == 3)) {
                        // A start date today or later keeps the price editable (mode 2, access
                        // level 0, toolbar 0); an earlier one makes it read-only (mode 3, access
                        // level 1, toolbar 1). For example a price starting tomorrow stays
                        // editable, one that started yesterday does not. The cast requires the
                        // parent form to be a CustomerRepairPriceDialog.
                        if (ABSDateUtils.compareSQLDates(repairprice.getStartDate(), today) >= 0) {
                                setMode(2);
                                setAccessLevel(0);
                                ((CustomerRepairPricesTable.CustomerRepairPriceDialog) getParentDataEntryForm()).refreshToolbar(0);
                        } else {
                                setMode(3);
                                setAccessLevel(1);
                                ((CustomerRepairPricesTable.CustomerRepairPriceDialog) getParentDataEntryForm()).refreshToolbar(1);

                        }

                }

                if (customer != null && customer.getCurrency() != null) {
                        decimals = customer.getCurrency().getDecimals();
                        txtCustomer.setText(String.valueOf(customer.getNumber()), customer.getName(), cmbRepairType);
                        txtCustomer.setDisplayInactiveHighlighted(customer.isDisplayInactive());
                        txtCurrency.setText(customer.getCurrency().getCode());
                }
                
                if (hasVariableServices) {
                		// With a repair type, its category and ownership value are shown; without
                		// one, the category is cleared and ownership value 1 is selected.
                		if ( repairprice.getRepairType()!=null ){
                		    cmbRepairTypeCateg.setSelectedOption(repairprice.getRepairType().getCategory());
                		    // The repair-type list is refreshed for the category before the repair
                		    // type is selected further down, so that selection is made against the
                		    // refreshed list.
                		    cmbRepairType.refresh(repairprice.getRepairType().getCategory() );
                		    rbSelectableOwnership.setSelectedValue(repairprice.getRepairType().getSelectableFor());
                		}
                		else{
                		    cmbRepairTypeCateg.setSelectedItem(null);
                		    rbSelectableOwnership.setSelectedValue(1);
                		}
                		// The ownership buttons are display only; their value follows the selected
                		// repair type through the listener added in initialize.
                		rbSelectableOwnership.getRBButton(1).setEnabled(false);
        				rbSelectableOwnership.getRBButton(2).setEnabled(false);
        				rbSelectableOwnership.getRBButton(0).setEnabled(false);
                }

	    		cmbRepairType.setSelectedItem(repairprice.getRepairType());

                // Both price fields are 10 characters wide with the currency's decimals, e.g. 3
                // fraction digits for a currency with 3 decimals.
                txtPrice.setNoOfChars(10);
                txtPrice.setFractionDigits(decimals);
                txtPrice.setValue(repairprice.getPrice());
                
                txtPricePerMinute.setNoOfChars(10);
    			txtPricePerMinute.setFractionDigits(decimals);
    			txtPricePerMinute.setValue(repairprice.getPricePerMinute());
                
                // For authorization 1 or 3 the start date cannot be edited; new prices show the
                // maximum date, which matches what mapScreenToObject stores for these users.
                if (hasPriceRatification && (currentUser.getRatificationAuthorization() == 1 || currentUser.getRatificationAuthorization() == 3)) {
                        dfStartDate.setEnabled(false);
                        // Modes 1, 6 and 4 add a new price
                        if (getMode() == 1 || getMode() == 6
                                        || getMode() == 4) {
                                dfStartDate.setDate(ABSDateUtils.getABSMaxDate());
                        } else {
                                dfStartDate.setDate(repairprice.getStartDate());
                        }
                } else {
                        dfStartDate.setDate(repairprice.getStartDate());
                }
                if (hasPriceRatification && currentUser.getRatificationAuthorization() != 0) {
                        if (getMode() == 1 || getMode() == 6) {
                                try {
                                        // A new price's ratification start defaults to the later
                                        // of today and the customer's active date, so a customer
                                        // active from next month gets that date. A failure here is
                                        // only logged and leaves the field unset.
                                        dfRatificationStartDate.setDate(ABSDateUtils.getMaxDate(today, customer.getDateActive()));
                                } catch (Exception e) {
                                        ExceptionHandler.handleWithLogOnly(e, e.getMessage());
                                }
                        } else {
                                dfRatificationStartDate.setDate(repairprice.getRatificationStartDate());
                        }
                }
                // In update mode the repair type and its category are locked; in other modes they
                // are re-enabled unless the access level is 1 (read-only), which leaves them as
                // they are.
                if (getMode() == 2) {
                        cmbRepairType.setEnabled(false);
                        if (hasVariableServices){
                     			cmbRepairTypeCateg.setEnabled(false);
                        }
                } else if (getAccessLevel() != 1) {
                        cmbRepairType.setEnabled(true);
                        if (hasVariableServices){
                     			cmbRepairTypeCateg.setEnabled(true);
                        }
                }

                // The currency code comes from the customer and is never edited here.
                txtCurrency.setEnabled(false);
        }


        protected void mapScreenToObject(PersistentObject po) {
                CustomerRepairPrice repairprice = (CustomerRepairPrice) po;
                Customer customer = (Customer) getParentObject();

                // The customer is always taken from the parent object, not from the screen.
                repairprice.setCustomer(customer);
                repairprice.setRepairType((RepairType) cmbRepairType.getSelectedItem());
                repairprice.setPrice(txtPrice.getValue());
                repairprice.setPricePerMinute(txtPricePerMinute.getValue());
                if (hasPriceRatification && (currentUser.getRatificationAuthorization() == 1 || currentUser.getRatificationAuthorization() == 3)) {
                        // For authorization 1 or 3 the start date is always the maximum date,
                        // whatever the field shows.
                        repairprice.setStartDate(ABSDateUtils.getABSMaxDate());
                } else {
                        repairprice.setStartDate(dfStartDate.getSQLDate());
                }
                if (hasPriceRatification && currentUser.getRatificationAuthorization() != 0) {
                        // The ratification start date is stored only when the user has some
                        // ratification authorization; otherwise it is cleared.
                        repairprice.setRatificationStartDate(dfRatificationStartDate.getSQLDate());
                } else {
                        repairprice.setRatificationStartDate(null);
                }
                // In the new-record modes 1, 6 and 4 the ratification timestamp and user are
                // reset, so a new price starts with no ratification recorded.
                if (getMode() == 1 || getMode() == 6 || getMode() == 4) {
                        repairprice.setRatificationTimestamp(null);
                        repairprice.setRatificationUserID(0);
                }
        }


        /**
         * Loads the repair price record.
         *
         * @param id
         *                the repair price's ID
         */
        public PersistentObject load(long id) throws Exception {
                // Loads the price by ID through the contract manager's generic load.
                return ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).genericLoad(id, CustomerRepairPrice.class);
        }


        public void store() throws Exception {
                PersistentObject po = getCurrentObject();
                // Writes the current object back through the contract manager's generic update.
                ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).genericUpdate(po);
        }


        public void create() throws Exception {
                PersistentObject po = getCurrentObject();

                // The server returns the new ID, which is set on the object so later calls refer
                // to the stored row.
                long newID = ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).genericCreate(po);
                po.setID(newID);

        }


        public void remove() {
                // Not applicable
        }


        /**
         * Initialize the components.
         */
        protected void initialize() {
                res = ABSResourceBundle.getBundle("PriceListPerCustomer_Res"); //$NON-NLS-1$

                // Check whether the RepairPriceRatification module is available.
                hasPriceRatification = ProxyAppServer.getInstance().hasModule(ABSModules.PRICERATIFICATION);

                // Labels, textfields and comboboxes
                lblCustomer = new JLabel();
                lblCustomer.setText(res.getString("lblCustomer_Text")); //$NON-NLS-1$
                txtCustomer = new JABSRedisplayField();
                txtCustomer.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
                
    			if (hasVariableServices) {
            		lblRepairTypeCateg = new JLabel(res.getString("lblRepairTypeCateg"));
            		JGeneralRepairPrice.RepairCategoryComboModel repairTypeCateg = new JGeneralRepairPrice.RepairCategoryComboModel();
            		cmbRepairTypeCateg = repairTypeCateg.createComboBox(getDialogInfo());
            		cmbRepairTypeCateg.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        	    	// Changing the category refreshes the repair-type list to the selected
        	    	// category.
        	    	cmbRepairTypeCateg.addActionListener(e-> cmbRepairType.refresh(cmbRepairTypeCateg.getSelectedOption()));
                    
                    lblSelectableOwnership = new JLabel(res.getString("lblSelectableOwnership"));
                    JGeneralRepairPrice.SelectableOwnership selectableFor = new JGeneralRepairPrice.SelectableOwnership();
                    rbSelectableOwnership = selectableFor.createABSRBBtnGroup();
                    // Disabled from the start; mapObjectToScreen keeps them disabled as well.
                    rbSelectableOwnership.getRBButton(0).setEnabled(false);
            		rbSelectableOwnership.getRBButton(1).setEnabled(false);
            		rbSelectableOwnership.getRBButton(2).setEnabled(false);
            	}
                lblRepairType = new JLabel();
                lblRepairType.setText(res.getString("lblRepairType_Text")); //$NON-NLS-1$
                cmbRepairType = RepairTypeComboBox.createComboBox(getDialogInfo(), hasVariableServices? -1 : -2);
                cmbRepairType.setNotNull(true);
                cmbRepairType.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
                if (hasVariableServices) {
	    			// Selecting a repair type shows its ownership value on the radio buttons; a
	    			// cleared selection leaves them unchanged.
	    			cmbRepairType.addActionListener(
	    					e -> {
	    						if ( cmbRepairType.getSelectedItem() != null){
	    							rbSelectableOwnership.setSelectedValue(((RepairType)cmbRepairType.getSelectedItem()).getSelectableFor());
	    						}
	    					}
	    			);
                }
                lblRepairType.setLabelFor(cmbRepairType);

                lblPrice = new JLabel();
                lblPrice.setText(res.getString("lblPrice_Text")); //$NON-NLS-1$

                txtCurrency = new JABSStringTextField();
                txtCurrency.setPreferredSize(ABSGridBagPanel.TINY_FIELD);
                txtCurrency.setEditable(false);

                txtPrice = new JABSRealTextField();
                txtPrice.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
                txtPrice.setNotNull(true);
                lblPrice.setLabelFor(txtPrice);
                
                lblPricePerMinute = new JLabel();
                lblPricePerMinute.setText(res.getString("lblPricePerMinute_Text")); //$NON-NLS-1$
                
                txtPricePerMinute = new JABSRealTextField();
                txtPricePerMinute.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
                txtPricePerMinute.setNotNull(true);
                lblPricePerMinute.setLabelFor(txtPricePerMinute);

                lblStartDate = new JLabel();
                lblStartDate.setText(res.getString("lblDateActive_Text")); //$NON-NLS-1$
                dfStartDate = new JABSDateField();
                dfStartDate.setNotNull(true);
                lblStartDate.setLabelFor(dfStartDate);
                if (hasPriceRatification) {
                        try {
                                // The current user's profile is needed for the authorization
                                // checks; a load failure shows a dialog.
                                currentUser = (SysUserProfile) ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericLoad(ProxyAppServer.getInstance().getCurrentSysUserID(), SysUserProfile.class);
                        } catch (Exception ex) {
                                ExceptionHandler.handleWithDialog(ex, res.getString("msgCannotLoadCurrentUser"));
                        }
                        // The ratification date field exists only for a nonzero authorization, and
                        // every other use of it repeats this same check.
                        if (currentUser.getRatificationAuthorization() != 0) {
                                lblRatificationStartDate = new JLabel();
                                lblRatificationStartDate.setText(res.getString("lblRatificationStartDate")); //$NON-NLS-1$
                                dfRatificationStartDate = new JABSDateField();
                                dfRatificationStartDate.setNotNull(true);
                                lblRatificationStartDate.setLabelFor(dfRatificationStartDate);
                                dfStartDate.setEndDateField();
                        }
                }
        }


        protected void jbInit() {
    		// Must be set before initialize, which builds the category combo and ownership buttons
    		// only when this flag is true.
    		hasVariableServices = ProxyAppServer.getInstance().hasModule(ABSModules.VARIABLESERVICES);
    		// Row counter: each label goes on the current row and the post-increment on its
    		// field's call advances to the next row.
    		int line = 1;
            initialize();

            ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
            gridBagPanel.addComponent(lblCustomer, line, 1);
            gridBagPanel.addComponent(txtCustomer, line++, 3, 5, 1);
            
            if (hasVariableServices) {
	    		gridBagPanel.addComponent(lblRepairTypeCateg, line, 1);
	    		gridBagPanel.addComponent(cmbRepairTypeCateg, line++, 3, 5, 1);
	    		
            }
            gridBagPanel.addComponent(lblRepairType, line, 1);
            gridBagPanel.addComponent(cmbRepairType, line++, 3, 5, 1);
            if (hasVariableServices) {
	            // The ownership buttons are placed in the order 1, 2, 0 across columns 3 to 5 of
	            // one row.
	            gridBagPanel.addComponent(lblSelectableOwnership, line, 1);
	    			// CHECKSTYLE IGNORE MagicNumber FOR NEXT 3 LINES
		    		gridBagPanel.addComponent(rbSelectableOwnership.getRBButton(1), 	line, 3);
		    		gridBagPanel.addComponent(rbSelectableOwnership.getRBButton(2), line, 4);
		    		gridBagPanel.addComponent(rbSelectableOwnership.getRBButton(0), line++, 5);
	    	}

            gridBagPanel.addComponent(lblPrice, line, 1);
            gridBagPanel.addComponent(txtCurrency, line, 2, 1, 1);
            gridBagPanel.addComponent(txtPrice, line++, 3);
            
            gridBagPanel.addComponent(lblPricePerMinute, line, 1);
            gridBagPanel.addComponent(txtPricePerMinute, line++, 3);
            
            gridBagPanel.addComponent(lblStartDate, line, 1);
            gridBagPanel.addComponent(dfStartDate, line++, 3);
            if (hasPriceRatification && currentUser.getRatificationAuthorization() != 0) {
                    gridBagPanel.addComponent(lblRatificationStartDate, line, 1);
                    gridBagPanel.addComponent(dfRatificationStartDate, line++, 3);
            }
            
            setLayout(new BorderLayout());
            add(gridBagPanel, BorderLayout.WEST);
        }


        protected boolean validateObject() {
                // The base class checks run first; any failure there stops validation before the
                // price checks.
                if (!super.validateObject()) {
                        return false;
                }
                // Only negative prices are rejected; zero is accepted. The per-minute price below
                // uses the same rule and message.
                if (txtPrice.getValue() < 0.0) {
                        JOptionPane.showMessageDialog(this, res.getString("msgPriceShouldBe"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-2$
                        return false;
                }
                if (txtPricePerMinute.getValue()< 0.0) {
        			JOptionPane.showMessageDialog(this, res.getString("msgPriceShouldBe"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-2$
        			return false;
    			}
                if (hasPriceRatification && currentUser != null && currentUser.getRatificationAuthorization() != 0) {
                        Date today = new Date(System.currentTimeMillis());
                        // A ratification start date before today is rejected; today itself passes,
                        // since the comparison is strictly less than zero.
                        if (ABSDateUtils.compareSQLDates(dfRatificationStartDate.getSQLDate(), today) < 0) {
                                JOptionPane.showMessageDialog(this, res.getString("msgRatificationDateToday"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
                                return false;
                        }
                }
                return true;
        }

}
