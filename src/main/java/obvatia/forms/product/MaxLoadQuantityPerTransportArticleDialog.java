/*
 * Lets the user edit, per transport article, the maximum cart quantity of a product or of one
 * product size, and stores the rows through the application access manager. The caller builds the
 * dialog and passes the rows to populate. The inner table model shows each row's code, description
 * and an editable quantity column that writes straight into the row objects. Saving sends each row
 * to the server as an update or a create, hands the saved list to the size when one was given or
 * else to the product, and closes the dialog.
 */
package obvatia.forms.product;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.IApplicationAccessMgr;
import obvatia.bl.delivery.ContainerType;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductSize;
import obvatia.bl.product.ProductTransportArticle;
import obvatia.forms.ABSSimpleDialog;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTable;
import obvatia.swing.button.JABSButton;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Dialog of the maximum load quantities of a product, or of one of its sizes, per transport article. A quantity left
 * empty means the default maximum cart quantity applies.
 */
@SuppressWarnings("serial")
public class MaxLoadQuantityPerTransportArticleDialog extends ABSSimpleDialog {

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("MaxCartQuantity_Res");
	private final JABSPresentationObject parentPresentation;
	private final Product product;
	/**
	 * Null when the dialog is opened for a whole product; when set, saving assigns the list to the
	 * size instead of the product.
	 */
	private final ProductSize productSize;
	private final TransportArticleTableModel tableModel = new TransportArticleTableModel();
	private JABSTable table;

	public MaxLoadQuantityPerTransportArticleDialog(DTODialogInfo dialogInfo, Frame parent,
			JABSPresentationObject parentPresentation, Product product) {
		this(dialogInfo, parent, parentPresentation, product, null);
	}

	public MaxLoadQuantityPerTransportArticleDialog(DTODialogInfo dialogInfo, Frame parent,
			JABSPresentationObject parentPresentation, ProductSize productSize) {
		// The product is taken from the size, so both fields are set, and saving then favours the
		// size.
		this(dialogInfo, parent, parentPresentation, productSize.getProduct(), productSize);
	}

	private MaxLoadQuantityPerTransportArticleDialog(DTODialogInfo dialogInfo, Frame parent,
			JABSPresentationObject parentPresentation, Product product, ProductSize productSize) {
		super(dialogInfo, parent);
		this.parentPresentation = parentPresentation;
		this.product = product;
		this.productSize = productSize;
		// Errors while building the components go to ExceptionHandler, so construction still
		// completes.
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
		TableColumnModel tcm = new DefaultTableColumnModel();
		// Column model indices 0, 1 and 2 map to the code, description and quantity columns of
		// TransportArticleTableModel; the second argument is the preferred width.
		tcm.addColumn(new TableColumn(0, 75));
		tcm.addColumn(new TableColumn(1, 200));
		tcm.addColumn(new TableColumn(2, 100));
		table = new JABSTable(tableModel, tcm);
		JABSButton btnSave = new JABSButton(res.getString("btnSave"));
		btnSave.addActionListener(e -> actionSave());
		JABSButton btnCancel = new JABSButton(res.getString("btnCancel"));
		btnCancel.addActionListener(e -> actionCancel());
		// Access level 1 disables saving; isCellEditable applies the same test to the quantity
		// cells.
		btnSave.setEnabled(parentPresentation.getAccessLevel() != 1);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(btnSave);
		buttons.add(btnCancel);
		getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		setSize(450, 300);
		setLocationRelativeTo(getOwner());
	}

	/**
	 * Shows the maximum quantities per transport article.
	 */
	public void populate(ArrayList<?> data) {
		// A null argument shows an empty table; otherwise the rows are copied into a new list
		// before they reach the model.
		tableModel.populate(data == null ? new ArrayList<Object>() : new ArrayList<Object>(data));
	}

	/**
	 * Stores the quantities and hands them to the product or size; closes the dialog.
	 */
	public boolean actionSave() {
		// Ends an open cell edit first, so a quantity still being typed reaches setValueAt and is
		// included in what gets stored.
		if (table.isEditing()) {
			table.getCellEditor().stopCellEditing();
		}
		ArrayList<ProductTransportArticle> articles = new ArrayList<ProductTransportArticle>();
		try {
			IApplicationAccessMgr mgr = ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo());
			for (Object row : tableModel.getDataArray()) {
				ProductTransportArticle pta = (ProductTransportArticle) row;
				// An ID above zero marks a stored row, which is updated; any other row is created
				// and takes the ID the server returns, so a second save updates it.
				if (pta.getID() > 0) {
					mgr.genericUpdate(pta);
				} else {
					pta.setID(mgr.genericCreate(pta));
				}
				articles.add(pta);
			}
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, e.getMessage());
			return false;
		}
		if (productSize != null) {
			productSize.setTransportArticles(articles);
		} else if (product != null) {
			product.setTransportArticles(articles);
		}
		close();
		return true;
	}

	/**
	 * Closes the dialog without storing the quantities.
	 */
	public boolean actionCancel() {
		close();
		return true;
	}

	/**
	 * Closes only when actionsBeforeClosing agrees; otherwise the dialog stays open, though the
	 * save or cancel still returns true.
	 */
	private void close() {
		if (actionsBeforeClosing()) {
			actionDestroy();
			dispose();
		}
	}

	private class TransportArticleTableModel extends ABSPOTableModel {

		public int getColumnCount() {
			return 3;
		}

		public String getColumnName(int col) {
			switch (col) {
			case 0:
				return res.getString("lblCode");
			case 1:
				return res.getString("lblTransportArticle");
			case 2:
				return res.getString("lblMaxCartQty");
			default:
				return "";
			}
		}

		public Class<?> getColumnClass(int col) {
			return col == 2 ? Integer.class : String.class;
		}

		public boolean isCellEditable(int row, int col) {
			return col == 2 && parentPresentation.getAccessLevel() != 1;
		}

		public Object getValueAt(int row, int col) {
			ProductTransportArticle pta = (ProductTransportArticle) getObjectAt(row);
			ContainerType article = pta.getTransportArticle();
			switch (col) {
			case 0:
				return article == null ? null : article.getCode();
			case 1:
				return article == null ? null : article.getDescription();
			case 2:
				// NOT_SET is shown as an empty cell, so the user sees a blank instead of the
				// marker value.
				return pta.getMaxCartQty() == ProductTransportArticle.NOT_SET ? null : pta.getMaxCartQty();
			default:
				return null;
			}
		}

		public void setValueAt(Object value, int row, int col) {
			if (col == 2) {
				((ProductTransportArticle) getObjectAt(row))
						.setMaxCartQty(value == null ? ProductTransportArticle.NOT_SET : (Integer) value);
				isAnythingEdited = true;
				fireTableCellUpdated(row, col);
			}
		}
	}
}
