/*
 * Shows one contract product (contract, product, size and finishing method) as read-only fields
 * above an UpdateToCustomerTable. The table is filtered by the contract ID and the contract
 * product ID. The constructor makes the dialog visible and hides the save button. Closing the
 * dialog, or destroying its inner form, asks jContractComponentsProducts to refresh the product
 * compliancy buttons for the contract, when that object is not null.
 */
package obvatia.forms.contract;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.contract.Contract;
import obvatia.bl.contract.ContractProduct;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSPresentationObjectGeneric;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.JDataEntryDialog;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class UpdateToCustomerDialog extends JDataEntryDialog {
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("ContractComponents_Res");
    private Contract contract;
    protected UpdateToCustomerTable updateToCustomerTable ;
    private JContractComponentsProducts jContractComponentsProducts;

    /**
     * The contract is stored before the dialog is shown, because the inner form's
     * mapObjectToScreen reads it from this outer instance.
     */
    public UpdateToCustomerDialog (DTODialogInfo dialogInfo, int accessLevel,IABSTableModel myModel, Contract contract, final JContractComponentsProducts jContractComponentsProducts) throws Exception {
        super(dialogInfo, accessLevel, myModel, false, true);
        this.contract = contract;
        setTitleForm(res.getString("titleUpdateToCust"));
        setSize(new Dimension(800, 500));
        this.centerFrame();
        this.setVisible(true);
        btnSave.setVisible(false);
        // This reference may be null. actionClose and actionDestroy both check it before asking
        // for a refresh.
        this.jContractComponentsProducts = jContractComponentsProducts;
    }

    @Override
    protected JABSPresentationObjectGeneric createPresentationObject() {
        return new JUpdateToCustomer(getDialogInfo());
    }

    @Override
    public synchronized boolean actionClose() {
        if(jContractComponentsProducts != null) {
            jContractComponentsProducts.refreshCommonProductsButtonsCompliancy(contract);
        }
        return super.actionClose();
    }


    /**
     * Inner form that reads the outer dialog's contract, resource bundle and title label.
     */
    public  class JUpdateToCustomer extends  JABSPresentationObjectGeneric<ContractProduct>  {

        private JLabel lblContract;
        private JABSRedisplayField txtContract;
        private JLabel lblProduct;
        private JABSRedisplayField txtProduct;
        private JLabel lblSizeFinishingMethod;
        private JABSRedisplayField txtSize;
        private JABSRedisplayField txtFinishingMethod;

        public JUpdateToCustomer(DTODialogInfo dialogInfo) {
            super(dialogInfo);
        }

        @Override
        protected void jbInit() {

            // The labels and fields must exist before they are placed in the grid below.
            initialize();

            ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
            // The index advances only after each row's text field is placed. Contract takes index
            // 1 and product index 2, and size and finishing method share index 3.
            int index = 1;
            gridBagPanel.addComponent(lblContract, index, 1, 1, 1);
            gridBagPanel.addComponent(txtContract, index++, 2, 2, 1);
            gridBagPanel.addComponent(lblProduct, index, 1, 1, 1);
            gridBagPanel.addComponent(txtProduct, index++, 2, 2, 1);
            gridBagPanel.addComponent(lblSizeFinishingMethod, index, 1, 1, 1);
            gridBagPanel.addComponent(txtSize, index, 2, 1, 1);
            gridBagPanel.addComponent(txtFinishingMethod, index, 3, 1, 1);

            setLayout(new BorderLayout());
            JPanel panel = new JPanel(new BorderLayout());

            // The table exists only after jbInit runs, and mapObjectToScreen populates it.
            updateToCustomerTable = new UpdateToCustomerTable(getDialogInfo(), this);
            panel.add(gridBagPanel, BorderLayout.WEST);
            this.add(panel, BorderLayout.NORTH);
            this.add(updateToCustomerTable, BorderLayout.CENTER);
        }



        private void initialize(){

            // The outer bundle is transient, so it is null after deserialization; it is reloaded
            // here before the label texts are read.
            if(UpdateToCustomerDialog.this.res==null) {
                UpdateToCustomerDialog.this.res = ABSResourceBundle.getBundle("ContractComponents_Res");
            }
            lblContract =    new JLabel();
            lblContract.setText(UpdateToCustomerDialog.this.res.getString("lblContract"));

            txtContract =    new JABSRedisplayField();
            txtContract.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
            txtContract.setName("txtContract");
            lblContract.setLabelFor(txtContract);

            lblProduct =    new JLabel();
            lblProduct.setText(UpdateToCustomerDialog.this.res.getString("lblProduct"));

            txtProduct =    new JABSRedisplayField();
            txtProduct.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
            lblProduct.setLabelFor(txtProduct);

            lblSizeFinishingMethod =    new JLabel();
            lblSizeFinishingMethod.setText(UpdateToCustomerDialog.this.res.getString("lblSizeFinishingMethod"));

            txtSize =    new JABSRedisplayField();
            txtSize.setPreferredSize(ABSGridBagPanel.SHORT_5_FIELD);
            txtSize.setName("txtSize");
            lblSizeFinishingMethod.setLabelFor(txtSize);

            txtFinishingMethod =    new JABSRedisplayField();
            txtFinishingMethod.setPreferredSize(ABSGridBagPanel.SHORT_5_FIELD);
            txtFinishingMethod.setName("txtFinishingMethod");
        }


        @Override
        protected void mapObjectToScreen(ContractProduct contractProduct) {
            // The title is reset each time a record is shown. The table is then reloaded for this
            // contract product.
            UpdateToCustomerDialog.this.titleLabel.setText(UpdateToCustomerDialog.this.res.getString("titleUpdateToCust"));
            txtContract.setText(contract.getCode(), contract.getDescription());
            txtProduct.setText(contractProduct.getProduct().getCode(), contractProduct.getProduct().getDescription());
            txtSize.setText(contractProduct.getSizeDefinition().getCode(), contractProduct.getSizeDefinition().getDescription());
            txtFinishingMethod.setText(contractProduct.getFinishingMethod().getCode(),  contractProduct.getFinishingMethod().getDescription());
            SelectionCriteria sc = new SelectionCriteria();
            // The filter uses the contract_id and contractproduct_id keys, so the table lists rows
            // for this contract and this contract product only.
            sc.addEqualCondition("contract_id",contract.getID());
            sc.addEqualCondition("contractproduct_id",  contractProduct.getID());
            updateToCustomerTable.populate(sc);
        }

        @Override
        protected void mapScreenToObject(ContractProduct contractProduct) {

        }

        @Override
        public void actionDestroy() {
            // The table is destroyed and the refresh is requested only once. Setting the field to
            // null turns later calls into plain superclass destroys.
            if (updateToCustomerTable != null) {
                updateToCustomerTable.actionDestroy();
                if(jContractComponentsProducts != null) {
                    jContractComponentsProducts.refreshCommonProductsButtonsCompliancy(contract);
                }
                updateToCustomerTable = null;
            }
            super.actionDestroy();
        }
    }

}
