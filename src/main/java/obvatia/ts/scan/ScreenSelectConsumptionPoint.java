/*
 * Lets the user pick a customer, a department, a consumption point and a date, writing each choice
 * into the static PWBSettings that later screens read. stateChanged reacts to whichever field
 * fired: a customer choice sets the date bounds and narrows departments, and a department choice
 * narrows consumption points. The date range runs from the customer's active date to the later of
 * its cached maximum cut-off date and its inactive date. Fields built in initialize are laid out
 * by jbInit, and Next stays disabled until both a date and a distribution point exist; Next shows
 * screen 11 and Quit shuts the parent down.
 */
package obvatia.ts.scan;

import obvatia.bl.ABSModules;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.product.Product;
import obvatia.bl.scan.UniqueItem;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.ScreenEntityFieldsTS;
import obvatia.ts.fields.ConsumptionPointTS;
import obvatia.ts.fields.CustomerTS;
import obvatia.ts.fields.DateTS;
import obvatia.ts.fields.DepartmentTS;
import obvatia.ts.pwb.PWBSettings;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.sql.Date;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

public class ScreenSelectConsumptionPoint extends ScreenEntityFieldsTS
{
	// resources
	private ABSResourceBundle res;

	// tsFields, handling which a user can select on this screen
	private CustomerTS tsCustomer;
	private DepartmentTS tsDepartment;
	private ConsumptionPointTS tsConsPoint;
	private DateTS tsDate;
	// Actions
	private ActionTS actionNextScreen;
	private ActionTS actionQuit;
	// tsButtons
	private ButtonTS btnNextScreen;
	private ButtonTS btnQuit;

	Frame parentFrame;
	
	// value representing whether the module Internal calculation is available, or not.
	// Initialized in initialize() with the value got from ProxyAppServer
	private boolean hasInternalCalc;
	
	/**
	 * Maps a customer ID (Long) to its maximum cut-off Date; failed or empty lookups are stored as
	 * the ABS minimum date, so the server is asked at most once per customer while this screen
	 * lives.
	 */
	private HashMap cachedCutOfDatesPerCustomer = new HashMap(); 

	public ScreenSelectConsumptionPoint(DTODialogInfo dialogInfo, Frame parentFrame)
	{
		super(dialogInfo);
		this.parentFrame = parentFrame;
	}

	public CustomerTS getTsCustomer()
	{
		return tsCustomer;
	}

	/**
	 * Handles the field that fired, then always recomputes the Next button and moves focus on; any
	 * exception is shown in a dialog instead of being propagated to the caller.
	 */
	public void stateChanged(ChangeEvent e)
	{
		try
		{
			if (e.getSource() == tsCustomer)
			{
				Customer customer = (Customer) tsCustomer.getDataObject();
				// Besides storing the customer, this resets the date to today or clears it if
				// today falls outside the new customer's range.
				setCustomerAndMinMaxDate(customer);
				tsDepartment.setCustomer(customer);
				setFocusedField(tsCustomer);
			}

			if (e.getSource() == tsDepartment)
			{
				Department dep = (Department) tsDepartment.getDataObject();
				PWBSettings.setDepartment(dep);
				// The department field stays usable only while a department is selected.
				tsDepartment.setEnabled(dep != null);
				tsDepartment.setDataObject(dep);
				// The customer comes from PWBSettings, which the customer branch filled on an
				// earlier event.
				tsConsPoint.setCustomer(PWBSettings.getCustomer());
				tsConsPoint.setDepartment(dep);
				setFocusedField(tsDepartment);
			}

			if (e.getSource() == tsConsPoint)
			{
				DistributionPoint dip = (DistributionPoint) tsConsPoint.getDataObject();
				PWBSettings.setDistribPoint(dip);
				setFocusedField(tsConsPoint);
			}
				
			if (e.getSource() == tsDate)
			{
				Date date = (Date) tsDate.getDataObject();
				PWBSettings.setDateSelection(date);
				btnNextScreen.setEnabled((date != null && PWBSettings.getDistribPoint() != null));
				setFocusedField(tsDate);
			}

			// Checked after every event, not just date events, so that a date cleared by a new
			// customer also disables Next.
			btnNextScreen.setEnabled(tsDate.getDataObject() != null && PWBSettings.getDistribPoint() != null);
			selectNextField();
		}
		catch (Exception ex)
		{
			ExceptionHandler.handleWithDialog(ex, "");
		}
	}
	
	public void setParametersFromClientScanScreen(Boolean customerOwned, WearerEmployment wearerEmployment, Product product, UniqueItem uniqueItem, Date countDate)
	{
		PWBSettings.setServiceRegCustomerOwned(customerOwned);
		PWBSettings.setServiceRegWearerEmployment(wearerEmployment);
		PWBSettings.setServiceRegProduct(product);
		PWBSettings.setServiceRegUniqueItem(uniqueItem);
		tsDate.setDataObject(countDate);; 
		// The stored date is read back from the field so PWBSettings holds exactly what the field
		// holds.
		PWBSettings.setDateSelection((Date) tsDate.getDataObject());		
	}
	public void setCustomer(Customer customer, Date countDate)
	{
		tsDate.setDataObject(countDate);; 
		// setCustomerAndMinMaxDate below overwrites this date with today or null for any non-null
		// customer, so countDate is kept only when customer is null.
		PWBSettings.setDateSelection((Date) tsDate.getDataObject());
		setCustomerAndMinMaxDate(customer);
		tsCustomer.setDataObject(customer);
		tsDepartment.setCustomer(customer);
		tsConsPoint.setCustomer(customer);
		setFocusedField(tsCustomer);
	}
	
	public void setDepartment(Department dep)
	{
		PWBSettings.setDepartment(dep);
		tsDepartment.setEnabled(dep !=null);
		tsDepartment.setDataObject(dep);
		// Re-applies the date bounds for the stored customer, which also resets the date to today
		// or null.
		setCustomerAndMinMaxDate(PWBSettings.getCustomer());
		tsConsPoint.setDepartment(dep);
		setFocusedField(tsDepartment);
	}
	
	public void setDistributionPoint(DistributionPoint dip)
	{
		PWBSettings.setDistribPoint(dip);
		tsConsPoint.setDataObject(dip);
		// Unlike the department field, this is enabled whether or not dip is null.
		tsConsPoint.setEnabled(true);
		setFocusedField(tsConsPoint);
	}

	public void enableBtnNextScreen(boolean enable)
	{
		btnNextScreen.setEnabled(enable);
	}	

	/**
	 * A null customer removes both date bounds and leaves the current date untouched; otherwise
	 * bounds are set and the date is reset.
	 */
	private void setCustomerAndMinMaxDate(Customer customer)
	{
		PWBSettings.setCustomer(customer);
		if (PWBSettings.getCustomer() == null)
		{
			tsDate.setMinDate(null);
			tsDate.setMaxDate(null);
			return;
		}
		Date today     = new Date(System.currentTimeMillis());
		Date minDate   = PWBSettings.getCustomer().getDateActive();
		Date maxDate   = getMaxCutOffDate(PWBSettings.getCustomer().getID());
		// use the customer's inactive date as maximum if it is later than the cut-off date
		if (ABSDateUtils.compareSQLDates(maxDate, PWBSettings.getCustomer().getDateInactive()) < 0)
		{
			maxDate =  PWBSettings.getCustomer().getDateInactive();
		}
		tsDate.setMinDate(minDate);
		tsDate.setMaxDate(maxDate);
		tsDate.setDataObject(today);
		Date date = (Date) tsDate.getDataObject();
		// Today is kept only if minDate <= today <= maxDate; otherwise the date is cleared and the
		// user must pick one.
		if ((ABSDateUtils.compareSQLDates(date, minDate) < 0) || (ABSDateUtils.compareSQLDates(maxDate, date) < 0 ))
		{
			tsDate.setDataObject(null);
		}
		PWBSettings.setDateSelection((Date) tsDate.getDataObject());
	}

	/**
		 * Method returns the maximum date for the cut of day of the customer, or the ABS minimum date if none was found.
		 * Returns null for an invalid customer ID.
		 * @param custID 
		 * @return Date
		 */
	private Date getMaxCutOffDate(long custID)
	{
		// Non-positive IDs skip both the cache and the server.
		if (custID <= 0 )
		{
			return null;
		}	

		Date maxCutOffDate;
		Long key = custID;
		maxCutOffDate = (Date) cachedCutOfDatesPerCustomer.get(key);
		// if customer/cut of day was not found in hashmap, retrieve the value with a particular query and store it in hashmap
		if (maxCutOffDate == null)
		{
			try
			{
				// The server returns the date as a long, converted here; on an exception the value
				// stays null and the fallback below applies.
				maxCutOffDate = ABSDateUtils.fromLongToDate(ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo()).getMaxCutOffDate(custID));	
			}
			catch (Exception ex)
			{
				ExceptionHandler.handle(ex);
			}
			if (maxCutOffDate == null)
			{
				// A non-null fallback keeps the cache entry usable and lets the inactive date win
				// the comparison in setCustomerAndMinMaxDate.
				maxCutOffDate = ABSDateUtils.getABSMinDate();
			}
			cachedCutOfDatesPerCustomer.put(key, maxCutOffDate);
		}
		return maxCutOffDate;
	}


	/**
		 * Method determines whether all relevant fields are filled or not.
		 * @return boolean
		 */
	public boolean allFieldsFilled()
	{
		// All four fields must hold a value; any one null gives false.
		if ((tsCustomer.getDataObject() != null) && (tsDepartment.getDataObject() != null )&& (tsConsPoint.getDataObject() != null) && tsDate.getDataObject() != null)
		{
			return true;
		}
		else
		{
			return false;
		}

	}

	/**
		 * Method returns the Frame which has to be the parent to the FindDialogs, launched from TSFields of this screen
		 * @return Frame
		 */
	protected Frame getParentFrameForTSFindDialogs()
	{
		return parentFrame;
	}

	protected void initialize()
	{
		res = ABSResourceBundle.getBundle("TSAppServiceChargeRegistration_Res");
		// Must be read before the customer criteria are built below, because
		// getCustomerAdditionalSelectionCriteria branches on it.
		hasInternalCalc = ProxyAppServer.getInstance().hasModule(ABSModules.INTERNALCALC);
		// The anonymous subclass makes the customer find dialogs open over the frame given to the
		// constructor.
		tsCustomer = new CustomerTS(getDialogInfo(), false, false)
		{
			protected  Frame getFrameForTSFindDialogs()
			{	
				return ScreenSelectConsumptionPoint.this.getParentFrameForTSFindDialogs();
			};
		};
		tsCustomer.setNoOfRedisplays(1);
		tsCustomer.setAdditionalSC(getCustomerAdditionalSelectionCriteria());
		// The screen's parent must be a JDialog here, or the cast throws ClassCastException.
		tsDepartment = new DepartmentTS(getDialogInfo(), (JDialog)getTSParent());
		// Department and consumption point start disabled; choices made in stateChanged or the
		// setters enable them.
		tsDepartment.setEnabled(false);
		tsConsPoint = new ConsumptionPointTS(getDialogInfo(), (JDialog)getTSParent());
		tsConsPoint.setEnabled(false);
		tsDate = new DateTS(getDialogInfo(), true);
		// The date starts as today and is mirrored into PWBSettings so it is set even before a
		// customer is chosen.
		tsDate.setDataObject(new Date(System.currentTimeMillis()));
		PWBSettings.setDateSelection((Date) tsDate.getDataObject());
		addEntityField(tsCustomer);
		addEntityField(tsDepartment);
		addEntityField(tsConsPoint);
		addEntityField(tsDate); 
	}

	/**
	 * Restricts selectable customers by the active flag, by the active and inactive dates compared
	 * with today, by the current business unit and by VARIABLESERVICES.
	 */
	protected SelectionCriteria getCustomerAdditionalSelectionCriteria()
	{
		Date today = new Date(System.currentTimeMillis());
		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition("active_YN", 1, "Y", 9);
		sc.addCondition("dateactive", 5, today, 9);
		sc.addCondition("dateinactive", 4, today, 9);
		// With internal calculation the business unit is matched on a different column than
		// without it.
		if (hasInternalCalc)
		{
			sc.addCondition("BUSSINESSUNIT_ID_DorPorInternal", 1, Long.valueOf(ABSSettings.getCurrentBusinessUnit().getID()), 9);			
		}
		else
		{
			sc.addCondition("processedbu_id", 1, Long.valueOf(ABSSettings.getCurrentBusinessUnit().getID()), 9);
		}
		sc.addCondition("VARIABLESERVICES", 2, Integer.valueOf(0), 9);
		return sc;
	}

	public void setInitialMode() {}

	public void close() {}

	/**
	 * Method creates the ScreenPanel for this screen from EntityFields and NumericPad.
	 */
	protected void jbInit()
	{
		panelKeypad = new JPanel();
		ABSGridBagPanel p1 = new ABSGridBagPanel(getDialogInfo());
		int rowIndex = 1;
		// Each display call returns the next free row; the extra increment leaves a gap between
		// fields.
		rowIndex = tsCustomer.display(rowIndex, p1, 2);
		rowIndex++;
		rowIndex = tsDepartment.display(rowIndex, p1, 2);
		rowIndex++;
		rowIndex = tsConsPoint.display(rowIndex, p1, 2);
		rowIndex++;
		rowIndex = tsDate.display(rowIndex, p1, 2);
		rowIndex++;
		p1.addComponent(panelKeypad, 1, 6, 2, 12);
		setLayout(new BorderLayout());
		add(p1, BorderLayout.NORTH);
	}

	public void setFocusedField(EntityFileldTS ef)
	{
		super.setFocusedField(ef);
	}

	/**
		 * Method sets up the ToolBar.
		 */
	protected Box createToolBar()
	{
		// res must already be loaded by initialize, or this throws.
		actionNextScreen = new ActionNextScreen(getDialogInfo(), res.getString("Next_Screen"));
		actionQuit = new ActionQuit(getDialogInfo());
		Box toolBarPanel = Box.createHorizontalBox();
		btnNextScreen = new ButtonTS();
		btnNextScreen.setAction(actionNextScreen);
		// Starts disabled; stateChanged enables it once a date and a distribution point are
		// present.
		btnNextScreen.setEnabled(false);
		btnQuit = new ButtonTS();
		btnQuit.setAction(actionQuit);
		JPanel panel = new JPanel();
		panel.setLayout(new GridLayout(1, 6, 25, 1));
		panel.add(btnNextScreen);
		panel.add(btnQuit);
		toolBarPanel.add(Box.createHorizontalStrut(40));
		toolBarPanel.add(panel);
		toolBarPanel.add(Box.createHorizontalStrut(40));
		return toolBarPanel;
	}

	public DepartmentTS getTsDepartment()
	{
		return tsDepartment;
	}

	public ConsumptionPointTS getTsConsPoint()
	{
		return tsConsPoint;
	}

	/**
	 * Class implements the action NextScreen.
	 */
	private class ActionNextScreen extends ActionTS
	{
		ActionNextScreen(DTODialogInfo dialogInfo, String description)
		{
			super(dialogInfo, description, 34, "/obvatia/ts/icons/NextScreen.gif");
		}

		/**
		 * Screen 11 is the repairs screen that TSAppServiceChargeRegistration registers alongside
		 * this one.
		 */
		public void actionPerformed(ActionEvent e)
		{
			// screen 11: repairs per consumption point
			ScreenSelectConsumptionPoint.this.getTSParent().showScreen(11);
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
			// Quitting shuts down the whole parent application, not only this screen.
			ScreenSelectConsumptionPoint.this.getTSParent().shutDown();
		}
	}		
}
