/*
 * Find dialog listing routes for a day of week, customer and merchandise type, fetched through the
 * given RouteTS rather than from search criteria. A day-of-week spinner in the footer changes the
 * day. setRouteDay and setCustomer reload the list only when the value changes.
 * createAddFooterPanel creates the footer, the spinner and the resource bundle while the
 * superclass constructor runs, so this constructor can use them right after super returns.
 */
package obvatia.ts.search;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.models.delivery.RouteTableModel;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.DialogFind;
import obvatia.ts.TSSettings;
import obvatia.ts.fields.DayOfWeekSpinTS;
import obvatia.ts.fields.RouteTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DialogFindRoute extends DialogFind {
	
	private DayOfWeekSpinTS spDayOfWeek;
	/**
	 * Has no initializer, so the bundle assigned in createAddFooterPanel during the super
	 * constructor survives; adding one would overwrite it once super returns. The same holds for
	 * spDayOfWeek.
	 */
	ABSResourceBundle res;
	private int routeDay;
	private Customer customer;
	private int typeOfMerchandise;
	private RouteTS routeTS;
	

    public DialogFindRoute(DTODialogInfo dialogInfo, Frame parent,RouteTS tsroute, int routeDay, Customer customer, int typeOfMerchandise)  {
        super(dialogInfo, parent,239);
        // res is initialized in createAddFooterPanel, called during the super constructor
        this.setTitleDialog(res.getString("Find_Route"));
        table.setColumnSelectionAllowed(false);
        this.routeDay=routeDay;
        this.customer=customer;
        this.typeOfMerchandise=typeOfMerchandise;
        this.routeTS=tsroute;
        spDayOfWeek.setSelectedABSDayOfWeek(routeDay);
        // Loads only after day, customer, merchandise type and routeTS are all set, since
        // getDataArrayForSelection reads each of them.
        populate(null);
    }
    
    public void setDayEnabled(boolean dayEnabled)
    {
        spDayOfWeek.setEnabled(dayEnabled);
    }
    
    public void setRouteDay(int routeDay){
    	// routeDay is assigned before the spinner is updated, so any change event from that update
    	// reaches here with the same day and stops at this check.
    	if (this.routeDay!=routeDay){
    		this.routeDay=routeDay;
    		spDayOfWeek.setSelectedABSDayOfWeek(routeDay);
    		populate(null);
    	}
    }
    
    public void setCustomer(Customer customer){
    	// Compared by reference, so an equal but distinct Customer object still triggers a reload.
    	if (this.customer!=customer){
    		this.customer=customer;
    		populate(null);
    	}
    }
    
    /**
     * The criteria are ignored; the rows depend only on the stored day, customer and merchandise
     * type.
     */
    protected List getDataArrayForSelection(SelectionCriteria sc) throws Exception {
        return routeTS.getAllRoutes(routeDay,customer,typeOfMerchandise);
    }

    
    
    protected IABSTableModel createTableModel() {
        return  new RouteTableModel(getDialogInfo());
    }
    
    protected TableColumnModel createTableColumnModel() {
        TableColumnModel tcm=new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(1,75));
        tcm.addColumn(new TableColumn(2,150));
        // Model column 0 is shown third, after columns 1 and 2.
        tcm.addColumn(new TableColumn(0,75));
        tcm.addColumn(new TableColumn(7,100));
        tcm.addColumn(new TableColumn(8,100));
        return tcm;
    }
    
    
    public void stateChanged(ChangeEvent e) {
    	super.stateChanged(e);
    	if (e.getSource()==spDayOfWeek) setRouteDay(spDayOfWeek.getSelectedABSDayOfWeek()); 
    }
    
    protected JPanel createAddFooterPanel() {
        res  = ABSResourceBundle.getBundle("TSGeneral_Res");
        spDayOfWeek=new DayOfWeekSpinTS(); 
        spDayOfWeek.addChangeListener(this);
        JPanel panel=new JPanel();
        panel.setLayout(new BorderLayout());
        JABSFaddingLabel lblDayOfWeek = new JABSFaddingLabel();
        lblDayOfWeek.setFont(TSSettings.BUTTON_BIG_FONT);
        lblDayOfWeek.setText(res.getString("lblDayOfWeek"));
        panel.add(lblDayOfWeek,java.awt.BorderLayout.NORTH);
        panel.add(spDayOfWeek,java.awt.BorderLayout.WEST);
    	return panel;
    }
}
