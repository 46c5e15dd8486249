package obvatia.ts.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.ProdSizeFM;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.product.Product;
import obvatia.bl.scan.Repair;
import obvatia.bl.scan.UniqueItem;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.DialogFind;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.FieldTypeTS;
import obvatia.ts.MainApplicationTS1;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.ScreenEntityFieldsTS;
import obvatia.ts.ScrollTablePaneTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TableTS;
import obvatia.ts.TextFieldTS;
import obvatia.ts.ToggleButtonTS;
import obvatia.ts.fields.IDCodeTS;
import obvatia.ts.pwb.PWBSettings;
import obvatia.ts.search.DialogFindProduct;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.sql.Date;
import java.text.DateFormat;
import java.util.List;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

/**
 * Screen 11 of the service charge registration: repairs per consumption point. It shows the customer, department,
 * consumption point and date chosen on the selection screen (screen 10) and the repairs registered there on that
 * date. The user registers a repair of a product, or of a uniquely coded item (its ID code gives the product and the
 * wearer), with the minutes it took. When the registration was started from a client scan, the item, product, wearer
 * and ownership given then (PWBSettings) are filled in.
 */
public class ScreenRepairsPerConsumptionPoint extends ScreenEntityFieldsTS
{
	// resources
	private ABSResourceBundle res;

	// the selection made on screen 10
	private TextFieldTS txtCustomer;
	private TextFieldTS txtDepartment;
	private TextFieldTS txtConsPoint;
	private TextFieldTS txtDate;

	// the repair to register
	private UniqueItemTS tsUniqueItem;
	private ProductTS tsProduct;
	private EntityFileldTS tsMinutes;
	private TextFieldTS txtWearer;
	private ToggleButtonTS btnCustomerOwned;
	private WearerEmployment wearerEmployment;

	// the repairs registered at the consumption point on the date
	private RepairTableModel tableModel;
	private TableTS table;

	public ScreenRepairsPerConsumptionPoint(DTODialogInfo dialogInfo, MainApplicationTS1 parent)
	{
		super(dialogInfo);
		setTitle(res.getString("Repairs_per_Consumption_Point"));
	}

	protected void initialize()
	{
		res = ABSResourceBundle.getBundle("TSAppServiceChargeRegistration_Res");
		txtCustomer = createRedisplayField();
		txtDepartment = createRedisplayField();
		txtConsPoint = createRedisplayField();
		txtDate = createRedisplayField();
		tsUniqueItem = new UniqueItemTS(getDialogInfo());
		tsProduct = new ProductTS(getDialogInfo());
		tsMinutes = new MinutesTS(getDialogInfo());
		txtWearer = createRedisplayField();
		btnCustomerOwned = new ToggleButtonTS();
		btnCustomerOwned.setText(res.getString("Customer_owned"));
		tableModel = new RepairTableModel();
		table = new TableTS(tableModel);
		addEntityField(tsUniqueItem);
		addEntityField(tsProduct);
		addEntityField(tsMinutes);
	}

	private TextFieldTS createRedisplayField()
	{
		TextFieldTS txt = new TextFieldTS();
		txt.setEditable(false);
		txt.setPreferredSize(TSSettings.MAX_TEXT_FIELD_SIZE_2);
		txt.setMinimumSize(TSSettings.MAX_TEXT_FIELD_SIZE_2);
		return txt;
	}

	/**
	 * Method creates the ScreenPanel for this screen: the selection, the fields of the repair with the keypad, and
	 * the table of the repairs registered.
	 */
	protected void jbInit()
	{
		panelKeypad = new JPanel();
		panelKeypadLetters = new ABSGridBagPanel(getDialogInfo());
		ABSGridBagPanel p1 = new ABSGridBagPanel(getDialogInfo());
		addRow(p1, 1, res.getString("Customer"), txtCustomer);
		addRow(p1, 2, res.getString("Department"), txtDepartment);
		addRow(p1, 3, res.getString("Consumption_Point"), txtConsPoint);
		addRow(p1, 4, res.getString("Date"), txtDate);
		int rowIndex = tsUniqueItem.display(5, p1, 2) + 1;
		rowIndex = tsProduct.display(rowIndex, p1, 2) + 1;
		addRow(p1, rowIndex++, res.getString("Wearer"), txtWearer);
		rowIndex = tsMinutes.display(rowIndex, p1, 2) + 1;
		p1.addComponent(btnCustomerOwned, rowIndex++, 2);
		p1.addComponent(panelKeypad, 1, 6, 2, rowIndex);
		p1.addComponent(panelKeypadLetters, rowIndex, 1, 7, 1);
		setLayout(new BorderLayout());
		add(p1, BorderLayout.NORTH);
		add(new ScrollTablePaneTS(table), BorderLayout.CENTER);
	}

	private void addRow(ABSGridBagPanel panel, int row, String label, TextFieldTS txt)
	{
		JLabel lbl = new JLabel(label);
		lbl.setFont(TSSettings.TEXT_FIELD_FONT);
		lbl.setLabelFor(txt);
		panel.addComponent(lbl, row, 1);
		panel.addFilledComponent(txt, row, 2, 3, 1, GridBagConstraints.HORIZONTAL);
	}

	public boolean isPanelLettersShown()
	{
		return true;
	}

	/**
	 * Shows the selection of screen 10 and its repairs each time the screen is opened, and fills in what a client
	 * scan gave for the repair.
	 */
	public void setInitialMode()
	{
		Customer customer = PWBSettings.getCustomer();
		Department department = PWBSettings.getDepartment();
		DistributionPoint consPoint = PWBSettings.getDistribPoint();
		Date date = PWBSettings.getDateSelection();
		txtCustomer.setText(customer == null ? "" : customer.getNumber() + " - " + customer.getName());
		txtDepartment.setText(department == null ? "" : department.getNumber() + " - " + department.getDescription());
		txtConsPoint.setText(consPoint == null ? ""
				: consPoint.getDistributionPointNumber() + " - " + consPoint.getDescription());
		txtDate.setText(date == null ? "" : DateFormat.getDateInstance(DateFormat.MEDIUM).format(date));

		tsUniqueItem.setDataObject(PWBSettings.getServiceRegUniqueItem());
		tsProduct.setDataObject(PWBSettings.getServiceRegProduct());
		tsMinutes.setDataObject(null);
		setWearerEmployment(PWBSettings.getServiceRegWearerEmployment());
		btnCustomerOwned.setSelected(Boolean.TRUE.equals(PWBSettings.getServiceRegCustomerOwned()));
		focusField(tsUniqueItem);
		refreshRepairs();
		try
		{
			tsUniqueItem.openComPorts();
		}
		catch (Exception ex)
		{
			ExceptionHandler.handleWithLogOnly(ex, res.getString("msgCannotOpenComports"));
		}
	}

	public void close()
	{
		tsUniqueItem.closeComPorts();
	}

	private void focusField(EntityFileldTS field)
	{
		field.setFocused(true);
		setFocusedField(field);
		field.getTextField().requestFocusInWindow();
	}

	private void setWearerEmployment(WearerEmployment wearerEmployment)
	{
		this.wearerEmployment = wearerEmployment;
		txtWearer.setText(wearerEmployment == null || wearerEmployment.getWearer() == null ? ""
				: wearerEmployment.getWearer().getWearerNumber() + " - " + wearerEmployment.getWearer().getFullName());
	}

	/**
	 * A scanned item brings its product, wearer and ownership.
	 */
	public void stateChanged(ChangeEvent e)
	{
		if (e.getSource() == tsUniqueItem)
		{
			UniqueItem uniqueItem = (UniqueItem) tsUniqueItem.getDataObject();
			setWearerEmployment(uniqueItem == null ? null : uniqueItem.getWearerEmployment());
			if (uniqueItem != null)
			{
				tsProduct.setDataObject(uniqueItem.getProduct());
				btnCustomerOwned.setSelected(uniqueItem.isCustomerOwned());
			}
		}
		selectNextField();
	}

	/**
	 * Lists the repairs registered at the consumption point on the date.
	 */
	private void refreshRepairs()
	{
		try
		{
			SelectionCriteria sc = new SelectionCriteria();
			sc.addCondition("distributionPoint_id", 1, Long.valueOf(PWBSettings.getDistribPoint().getID()), 9);
			sc.addCondition("repairDate", 1, PWBSettings.getDateSelection(), 9);
			tableModel.populate(ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).genericGetAll(sc, Repair.class));
		}
		catch (Exception ex)
		{
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		}
	}

	/**
	 * Registers the repair at the consumption point on the date; a repair needs a product.
	 */
	private void registerRepair()
	{
		Product product = (Product) tsProduct.getDataObject();
		if (product == null)
		{
			OptionPaneTS.showMessageDialog(this, res.getString("No_product_chosen"), getTitle(), JOptionPane.ERROR_MESSAGE);
			focusField(tsProduct);
			return;
		}
		Repair repair = new Repair();
		repair.setDistributionPoint(PWBSettings.getDistribPoint());
		repair.setRepairDate(PWBSettings.getDateSelection());
		repair.setProduct(product);
		repair.setUniqueItem((UniqueItem) tsUniqueItem.getDataObject());
		repair.setWearerEmployment(wearerEmployment);
		repair.setCustomerOwned(btnCustomerOwned.isSelected());
		repair.setMinutes(tsMinutes.getDataObject() == null ? 0 : ((Integer) tsMinutes.getDataObject()).intValue());
		try
		{
			repair.setID(ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).genericCreate(repair));
		}
		catch (Exception ex)
		{
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
			return;
		}
		tsUniqueItem.setDataObject(null);
		tsProduct.setDataObject(null);
		tsMinutes.setDataObject(null);
		setWearerEmployment(null);
		btnCustomerOwned.setSelected(false);
		focusField(tsUniqueItem);
		refreshRepairs();
	}

	/**
	 * Method sets up the ToolBar.
	 */
	protected Box createToolBar()
	{
		Box toolBarPanel = Box.createHorizontalBox();
		ButtonTS btnRegister = new ButtonTS();
		btnRegister.setAction(new ActionRegister(getDialogInfo(), res.getString("Register")));
		ButtonTS btnPreviousScreen = new ButtonTS();
		btnPreviousScreen.setAction(new ActionPreviousScreen(getDialogInfo(), res.getString("Previous_Screen")));
		ButtonTS btnQuit = new ButtonTS();
		btnQuit.setAction(new ActionQuit(getDialogInfo()));
		JPanel panel = new JPanel();
		panel.setLayout(new GridLayout(1, 6, 25, 1));
		panel.add(btnRegister);
		panel.add(btnPreviousScreen);
		panel.add(btnQuit);
		toolBarPanel.add(Box.createHorizontalStrut(40));
		toolBarPanel.add(panel);
		toolBarPanel.add(Box.createHorizontalStrut(40));
		return toolBarPanel;
	}

	/**
	 * The item repaired: its ID code is scanned, or typed on the keypad.
	 */
	private class UniqueItemTS extends IDCodeTS
	{
		UniqueItemTS(DTODialogInfo dialogInfo)
		{
			super(dialogInfo);
			setType(FieldTypeTS.STRING);
		}

		public void setText(String text)
		{
			scanPerformed(new ScanEvent(this, text.trim()));
		}

		/**
		 * Chooses the item with the ID code; the message area tells when there is none.
		 */
		public void scanPerformed(ScanEvent event)
		{
			txtError.setText(null);
			UniqueItem uniqueItem = null;
			if (event.getIDCode().length() > 0)
			{
				try
				{
					SelectionCriteria sc = new SelectionCriteria();
					sc.addCondition("primaryID", 1, event.getIDCode(), 9);
					List<UniqueItem> items = ProxyAppServer.getInstance().getScanMgr(getDialogInfo())
							.genericGetAll(sc, UniqueItem.class);
					if (items.isEmpty())
					{
						txtError.setText(ScreenRepairsPerConsumptionPoint.this.res.getString("Unique_item_not_found")
								+ " " + event.getIDCode());
					}
					else
					{
						uniqueItem = items.get(0);
					}
				}
				catch (Exception ex)
				{
					ExceptionHandler.handleWithDialog(ex, ex.getMessage());
				}
			}
			setDataObject(uniqueItem);
		}

		public void setDataObject(Object dataObject)
		{
			idCodeField.setText(dataObject == null ? "" : ((UniqueItem) dataObject).getPrimaryID());
			// the next code scanned replaces this one
			idCodeField.selectAll();
			super.setDataObject(dataObject);
		}
	}

	/**
	 * The product repaired: chosen with the product search, or by its code typed on the keypad.
	 */
	private class ProductTS extends EntityFileldTS
	{
		ProductTS(DTODialogInfo dialogInfo)
		{
			super(dialogInfo, 1, true);
			setName(res.getString("Product"));
			setType(FieldTypeTS.STRING);
		}

		protected DialogFind createDialogFind(Frame f)
		{
			DialogFindProduct dialog = new DialogFindProduct(getDialogInfo(), f);
			dialog.populate(null);
			return dialog;
		}

		public void setText(String text) throws Exception
		{
			if (text == null || text.trim().length() == 0)
			{
				setDataObject(null);
				return;
			}
			SelectionCriteria sc = new SelectionCriteria();
			sc.addCondition("code", 1, text.trim(), 9);
			sc.addCondition("active", 1, true, 9);
			List<Product> products = ProxyAppServer.getInstance().getProductMgr(getDialogInfo())
					.getAllProductsForTouchScreenSearch(sc);
			if (products.isEmpty())
			{
				OptionPaneTS.showMessageDialog(ScreenRepairsPerConsumptionPoint.this,
						res.getString("Product_not_found") + " " + text, getName(), JOptionPane.ERROR_MESSAGE);
				return;
			}
			setDataObject(products.get(0));
		}

		/**
		 * Takes a product, or the product of what the product search hands over.
		 */
		public void setDataObject(Object dataObject)
		{
			Product product = dataObject instanceof ProdSizeFM ? ((ProdSizeFM) dataObject).getProduct()
					: (Product) dataObject;
			txtEntity.setText(product == null ? "" : product.getCode());
			txtRedisplayInfo[0].setText(product == null ? "" : product.getDescription());
			super.setDataObject(product);
		}
	}

	/**
	 * The minutes the repair took, typed on the keypad.
	 */
	private class MinutesTS extends EntityFileldTS
	{
		MinutesTS(DTODialogInfo dialogInfo)
		{
			super(dialogInfo);
			setName(res.getString("Minutes"));
			setType(FieldTypeTS.INTEGER);
		}

		public void setText(String text) throws Exception
		{
			setDataObject(text == null || text.trim().length() == 0 ? null : Integer.valueOf(text.trim()));
		}

		public void setDataObject(Object dataObject)
		{
			txtEntity.setText(dataObject == null ? "" : String.valueOf(dataObject));
			super.setDataObject(dataObject);
		}
	}

	/**
	 * The repairs: ID code, product, wearer, customer owned and minutes.
	 */
	private class RepairTableModel extends ABSPOTableModel
	{
		public int getColumnCount()
		{
			return 6;
		}

		public String getColumnName(int col)
		{
			switch (col)
			{
				case 0:
					return res.getString("ID_Code");
				case 1:
					return res.getString("Product");
				case 2:
					return res.getString("Description");
				case 3:
					return res.getString("Wearer");
				case 4:
					return res.getString("Customer_owned");
				default:
					return res.getString("Minutes");
			}
		}

		public Class<?> getColumnClass(int col)
		{
			return col == 4 ? Boolean.class : col == 5 ? Integer.class : String.class;
		}

		public Object getValueAt(int row, int col)
		{
			Repair repair = (Repair) getObjectAt(row);
			switch (col)
			{
				case 0:
					return repair.getUniqueItem() == null ? null : repair.getUniqueItem().getPrimaryID();
				case 1:
					return repair.getProduct().getCode();
				case 2:
					return repair.getProduct().getDescription();
				case 3:
					return repair.getWearerEmployment() == null || repair.getWearerEmployment().getWearer() == null
							? null : repair.getWearerEmployment().getWearer().getFullName();
				case 4:
					return repair.isCustomerOwned();
				default:
					return repair.getMinutes();
			}
		}
	}

	/**
	 * Class implements the action Register: registers the repair.
	 */
	private class ActionRegister extends ActionTS
	{
		ActionRegister(DTODialogInfo dialogInfo, String description)
		{
			super(dialogInfo, description, KeyEvent.VK_F2, "/obvatia/ts/icons/Ok.gif");
		}

		public void actionPerformed(ActionEvent e)
		{
			registerRepair();
		}
	}

	/**
	 * Class implements the action PreviousScreen: back to the selection screen.
	 */
	private class ActionPreviousScreen extends ActionTS
	{
		ActionPreviousScreen(DTODialogInfo dialogInfo, String description)
		{
			super(dialogInfo, description, KeyEvent.VK_PAGE_UP, "/obvatia/ts/icons/PreviousScreen.gif");
		}

		public void actionPerformed(ActionEvent e)
		{
			// screen 10: selection of the consumption point
			getTSParent().showScreen(10);
		}
	}

	/**
	 * Class implements the action Quit.
	 */
	private class ActionQuit extends ActionTS
	{
		ActionQuit(DTODialogInfo dialogInfo)
		{
			super(dialogInfo, 2);
		}

		public void actionPerformed(ActionEvent e)
		{
			getTSParent().shutDown();
		}
	}
}
