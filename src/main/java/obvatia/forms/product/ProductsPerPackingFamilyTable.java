/*
 * Lists, without editing, the products linked to the packing family that the parent presentation
 * object currently shows. The table panel calls getCollection with the user's selection criteria.
 * The model turns each LinkedProductDTO into three columns: product code, description and plant
 * code. Deleting does nothing and no entry dialog is created.
 */
package obvatia.forms.product;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.product.LinkedProductDTO;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.util.Collection;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The products linked to the packing family of the parent screen; read only.
 */
public class ProductsPerPackingFamilyTable extends JABSTablePanel {

	public ProductsPerPackingFamilyTable(DTODialogInfo dialogInfo, JABSPresentationObject parentDataEntryForm) {
		super(dialogInfo, true, 0);
		setParentPresentationObject(parentDataEntryForm);
	}

	@Override
	public Collection<LinkedProductDTO> getCollection(SelectionCriteria conditions) throws Exception {
		// The family ID comes from the parent's current object, so a parent must be set and must
		// show a family before the table is filled.
		return ProxyAppServer.getInstance().getProductMgr(getDialogInfo()).getProductsPerPackingFamily(conditions,
				getParentPresentationObject().getCurrentObject().getID());
	}

	@Override
	public void deleteRecord(long id) throws Exception {
		// the links are kept with the products
	}

	@Override
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		// Without an entry dialog, rows cannot be opened for editing.
		return null;
	}

	@Override
	protected IABSTableModel initTableModel() {
		return new LinkedProductTableModel();
	}

	@Override
	protected TableColumnModel initTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 100));
		tcm.addColumn(new TableColumn(1, 200));
		tcm.addColumn(new TableColumn(2, 75));
		return tcm;
	}

	private static class LinkedProductTableModel extends ABSPOTableModel {
		private transient ABSResourceBundle res = ABSResourceBundle.getBundle("PackingFamily_Res");

		public int getColumnCount() {
			return 3;
		}

		public String getColumnName(int col) {
			switch (col) {
			case 0:
				return res.getString("lblProductCode");
			case 1:
				return res.getString("lblProductDescription");
			// Every column index other than 0 and 1 falls into the plant column, for the header
			// and for the value alike.
			default:
				return res.getString("lblPlant");
			}
		}

		public Object getValueAt(int row, int col) {
			LinkedProductDTO product = (LinkedProductDTO) getObjectAt(row);
			switch (col) {
			case 0:
				return product.getProductCode();
			case 1:
				return product.getProductDescription();
			default:
				return product.getPlantCode();
			}
		}
	}
}
