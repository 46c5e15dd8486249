package obvatia.forms.contract;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.contract.Contract;
import obvatia.dto.customer.DTOCustomerInfo;
import obvatia.swing.JABSPresentationObject;

import java.awt.BorderLayout;

import javax.swing.JSplitPane;

/**
 * The compliancy of the products of a customer with the contract, for one group of attributes: the products above,
 * the attributes of the selected product below.
 */
@SuppressWarnings("serial")
public class JProductCompliancyStatus extends JABSPresentationObject {

	private final transient Contract contract;
	private final transient DTOCustomerInfo dtoCustomer;
	private final String groupAttribute;

	private ProductCompliancyStatusTable productsTable;
	private ProductAttributeCompliancyStatusTable productAttributesTable;

	public JProductCompliancyStatus(DTODialogInfo dialogInfo, Contract contract, DTOCustomerInfo dtoCustomer,
			String groupAttribute) {
		super(dialogInfo);
		this.contract = contract;
		this.dtoCustomer = dtoCustomer;
		this.groupAttribute = groupAttribute;
		productsTable.populate();
	}

	@Override
	protected void jbInit() {
		productAttributesTable = new ProductAttributeCompliancyStatusTable(getDialogInfo(), this);
		productsTable = new ProductCompliancyStatusTable(this);
		JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, productsTable, productAttributesTable);
		splitPane.setResizeWeight(0.6);
		setLayout(new BorderLayout());
		add(splitPane, BorderLayout.CENTER);
	}

	public Contract getContract() {
		return contract;
	}

	public DTOCustomerInfo getDtoCustomer() {
		return dtoCustomer;
	}

	/**
	 * The name of the group of attributes (IContractFields) whose compliancy is shown.
	 */
	public String getGroupAttribute() {
		return groupAttribute;
	}

	public ProductAttributeCompliancyStatusTable getProductAttributesTable() {
		return productAttributesTable;
	}
}
