package obvatia.forms.contract;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.contract.IContractMiscellaneousGroupFields;
import obvatia.dto.contract.DTOProductAttributeCompliancyStatus;
import obvatia.dto.contract.DTOProductCompliancyStatus;
import obvatia.models.customer.ProductAttributeCompliancyStatusTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Product attribute Compliancy Status Table
 */
public class ProductAttributeCompliancyStatusTable extends JABSTablePanel {
	/** Resource Bundle to be associated with the container data entry form **/
	protected transient ABSResourceBundle res = ABSResourceBundle
			.getBundle("ContractComponents_Res");
	/**
	 * Must keep no initializer: if createAddToolPanel runs from the super constructor, an
	 * initializer here would run afterwards and wipe the checkbox it created.
	 */
	private JCheckBox cbShowCompliantLines;
	private DTOProductCompliancyStatus dtoProductCompliancyStatus;

	/**
	 * ProductAttributeCompliancyStatusTable Constructor
	 * 
	 * @param dialogInfo DTODialogInfo
	 * @param parentDataEntryForm JABSPresentationObject
	 */
	public ProductAttributeCompliancyStatusTable(DTODialogInfo dialogInfo, JABSPresentationObject parentDataEntryForm) {
		super(dialogInfo, false, 96);
		setParentPresentationObject(parentDataEntryForm);
		// Rows are never deleted from the database; deleteRecord below is empty as well.
		setDelFromDatabase(false);
		table.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		setTitle(res.getString("titleProductAttributeCompliancyStatus"));
	}

	/** This table has no data entry dialog
	 * @return null
	 */
	@Override
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		return null;
	}

	/**
	   * Initialize the tablemodel and return it.
	   *
	   * @see obvatia.swing.JABSTablePanel
	   * @return IABSTableModel, the newly created table model
	   */
	@Override
	protected IABSTableModel initTableModel() {
		return new ProductAttributeCompliancyStatusTableModel(getDialogInfo());
	}

	/**
	 * Initialize the table column model and return it.
	 *
	 * @see obvatia.swing.JABSTablePanel
	 * @return TableColumnModel, the newly created table column model
	 */
	@Override
	protected TableColumnModel initTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 200));
		tcm.addColumn(new TableColumn(1, 300));
		tcm.addColumn(new TableColumn(2, 300));
		return tcm;
	}

	/**
	 * Method getCollection
	 *
	 * @see obvatia.swing.JABSTablePanel
	 * @param conditions SelectionCriteria
	 * @throws Exception when the data cannot be reached
	 * @return List<DTOProductAttributeCompliancyStatus>, list of DTOProductAttributeCompliancyStatus to be displayed in the table
	 */
	@Override
	public Collection<DTOProductAttributeCompliancyStatus> getCollection(SelectionCriteria conditions) throws Exception {
		// Immutable empty list, returned while no product status has been set.
		List<DTOProductAttributeCompliancyStatus> attributes = Collections.emptyList();
		if(dtoProductCompliancyStatus == null) {
			return attributes;
		}
		List<DTOProductAttributeCompliancyStatus> allAttributes = dtoProductCompliancyStatus.getAttributes();

		// Rows are matched on their description against the field labels, so a row whose
		// description differs from the label is kept. The filter builds a new list and leaves the
		// DTO's own list untouched.
		if(ProxyAppServer.getInstance().getIntegerSettingValue("SIMPLEINVOICEPO")==1) {//exclude PO Line, PO Number from the list
			String[] strAttributeLabelToBeExcluded = new String[]{IContractMiscellaneousGroupFields.FIELDS.cmbPurchaseOrderLine.getLabel(), IContractMiscellaneousGroupFields.FIELDS.cmbPurchaseOrderNumber.getLabel()};
			allAttributes = allAttributes.stream().filter(line -> !Arrays.asList(strAttributeLabelToBeExcluded).contains(line.getAttributeDescription())).collect(Collectors.toList());
		}

		// Needs the checkbox created in createAddToolPanel. When it is checked, compliant rows are
		// shown too.
		if(cbShowCompliantLines.isSelected()) {
			return allAttributes;
		}
		return getNonCompliantAttribute(allAttributes);
	}

	/**
	 * <p>Allow to retrieve the non compliant attributes
	 *  </p> 
	 */
	protected List<DTOProductAttributeCompliancyStatus> getNonCompliantAttribute(List<DTOProductAttributeCompliancyStatus> allAttributes){
		// A row is non-compliant when the contract holds a value and the PLPC value differs.
		// Example: contract "" with PLPC "X" is hidden; contract "A" with PLPC "B" is shown. The
		// PLPC value must not be null here.
		return allAttributes.stream().filter(
				line -> !"".equals(line.getContractValue())
				&& !line.getPlpcValue().equals(line.getContractValue())).collect(Collectors.toList());

	}

	/**
	 * Populate the table with the provided set of lines
	 *
	 * @param lines List<DTOProductAttributeCompliancyStatus>
	 */
	public void populate(List<DTOProductAttributeCompliancyStatus> lines) {
		// Copied into a new ArrayList so the model gets its own mutable list, even when it is
		// handed an immutable one.
		tableModel.setDataArray(lines.stream().collect(Collectors.toCollection(ArrayList::new)));
	}

	/**
	 * Deleting is not supported; does nothing.
	 *
	 * @param id long
	 */
	@Override
	public void deleteRecord(long id) throws Exception {
	}


	/** Create the private panel contains the check box
	 * @see obvatia.swing.JABSTablePanel
	 * 
	 */
	@Override
	protected void createAddToolPanel() {
		// The field initializer has not run yet if this is called from the super constructor, so
		// the bundle is loaded here.
		if (res == null) {
			res = ABSResourceBundle.getBundle("ContractComponents_Res");
		}
		addToolPanel=new JPanel();
		cbShowCompliantLines= new JCheckBox(res.getString("cbShowCompliantLines"));
		// Item events fire on both check and uncheck, so every toggle calls populate().
		cbShowCompliantLines.addItemListener(il -> actionShowCompliantLines());
		addToolPanel.add(cbShowCompliantLines);
	}

	private void actionShowCompliantLines(){
		populate();
	}
	
	/** Set the checkbox that allow to show or not compliant PLPC
	 * <li> true : show compliant PLPC
	 * <li> false : show only non compliant PLPC
	 * @param select, boolean
	 */
	public void selectShowCompliantLines(boolean select) {
		// The item listener, and so a reload, fires only when the state actually changes.
		cbShowCompliantLines.setSelected(select);
	}
	
	/**
	 * Does not reload; call populate() afterwards, as valueChanged in ProductCompliancyStatusTable
	 * does. With null, getCollection returns an empty list.
	 */
	public void setDtoProductCompliancyStatus(
			DTOProductCompliancyStatus dtoProductCompliancyStatus) {
		this.dtoProductCompliancyStatus = dtoProductCompliancyStatus;
	}

	
}
