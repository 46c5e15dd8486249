package obvatia.ts.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.MainApplicationTS1;
import obvatia.ts.ScreenTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TextFieldTS;
import obvatia.ts.pwb.PWBSettings;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.sql.Date;
import java.text.DateFormat;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Screen 11 of the service charge registration: repairs per consumption point. It shows, read only, the customer,
 * department, consumption point and date chosen on the selection screen (screen 10). The toolbar leads back to the
 * selection screen, or closes the program.
 */
public class ScreenRepairsPerConsumptionPoint extends ScreenTS
{
	// resources
	private ABSResourceBundle res;

	// the selection made on screen 10
	private TextFieldTS txtCustomer;
	private TextFieldTS txtDepartment;
	private TextFieldTS txtConsPoint;
	private TextFieldTS txtDate;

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
	 * Method creates the ScreenPanel for this screen: a label and a field for each part of the selection.
	 */
	protected void jbInit()
	{
		ABSGridBagPanel p1 = new ABSGridBagPanel(getDialogInfo());
		addRow(p1, 1, res.getString("Customer"), txtCustomer);
		addRow(p1, 2, res.getString("Department"), txtDepartment);
		addRow(p1, 3, res.getString("Consumption_Point"), txtConsPoint);
		addRow(p1, 4, res.getString("Date"), txtDate);
		setLayout(new BorderLayout());
		add(p1, BorderLayout.NORTH);
	}

	private void addRow(ABSGridBagPanel panel, int row, String label, TextFieldTS txt)
	{
		JLabel lbl = new JLabel(label);
		lbl.setFont(TSSettings.TEXT_FIELD_FONT);
		lbl.setLabelFor(txt);
		panel.addComponent(lbl, row, 1);
		panel.addFilledComponent(txt, row, 2, 1, 1, GridBagConstraints.HORIZONTAL);
	}

	/**
	 * Shows the selection of screen 10 each time the screen is opened.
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
	}

	public boolean canChangeScreen()
	{
		return true;
	}

	/**
	 * Method sets up the ToolBar.
	 */
	protected Box createToolBar()
	{
		Box toolBarPanel = Box.createHorizontalBox();
		ButtonTS btnPreviousScreen = new ButtonTS();
		btnPreviousScreen.setAction(new ActionPreviousScreen(getDialogInfo(), res.getString("Previous_Screen")));
		ButtonTS btnQuit = new ButtonTS();
		btnQuit.setAction(new ActionQuit(getDialogInfo()));
		JPanel panel = new JPanel();
		panel.setLayout(new GridLayout(1, 6, 25, 1));
		panel.add(btnPreviousScreen);
		panel.add(btnQuit);
		toolBarPanel.add(Box.createHorizontalStrut(40));
		toolBarPanel.add(panel);
		toolBarPanel.add(Box.createHorizontalStrut(40));
		return toolBarPanel;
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
