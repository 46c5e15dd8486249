package obvatia.ts.fields;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.Route;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.DialogFind;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.FieldTypeTS;
import obvatia.ts.search.DialogFindRoute;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

/**
 * Route field of a touchscreen screen: one of the routes that run on the route day and deliver the customer set
 * with setCustomer (any customer when none). It shows the number of the route and, below it, the description.
 * The user chooses the route with the find dialog.
 */
public class RouteTS extends EntityFileldTS {

	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	private int routeDay;
	private Customer customer;
	private int typeOfMerchandise;

	public RouteTS(DTODialogInfo dialogInfo, int routeDay, int typeOfMerchandise) {
		super(dialogInfo, 1, true);
		this.routeDay = routeDay;
		this.typeOfMerchandise = typeOfMerchandise;
		setName(res.getString("lblRoute"));
		setType(FieldTypeTS.INTEGER);
	}

	public void setRouteDay(int routeDay) {
		this.routeDay = routeDay;
		if (dlgFind != null) {
			((DialogFindRoute) dlgFind).setRouteDay(routeDay);
		}
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
		if (dlgFind != null) {
			((DialogFindRoute) dlgFind).setCustomer(customer);
		}
	}

	protected DialogFind createDialogFind(Frame f) {
		return new DialogFindRoute(getDialogInfo(), f, this, routeDay, customer, typeOfMerchandise);
	}

	/**
	 * Returns the routes that run on the day of the week (1 = Monday ... 7 = Sunday, -1 any day) and deliver the
	 * customer (null for any customer). Routes are not kept per type of merchandise: every type gets the same routes.
	 */
	public List<Route> getAllRoutes(int routeDay, Customer customer, int typeOfMerchandise) throws Exception {
		List<Route> routes = ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo())
				.genericGetAll(new SelectionCriteria(), Route.class);
		List<Route> result = new ArrayList<Route>();
		if (routes == null) {
			return result;
		}
		for (Route route : routes) {
			if ((routeDay == -1 || route.isDeliveredOn(routeDay))
					&& (customer == null || route.getCustomers() != null && route.getCustomers().contains(customer))) {
				result.add(route);
			}
		}
		return result;
	}

	public void setDataObject(Object dataObject) {
		Route route = (Route) dataObject;
		txtEntity.setText(route == null ? "" : String.valueOf(route.getNumber()));
		if (txtRedisplayInfo != null) {
			txtRedisplayInfo[0].setText(route == null ? "" : route.getDescription());
		}
		super.setDataObject(dataObject);
	}
}
