/*
 * Date picker that, once a customer is set, steps and snaps only to that customer's delivery days.
 * It tells registered listeners with a DATE_CHANGED_EVENT after every arrow step and every
 * setDate. setCustomer creates the DeliveryDateValidation that both paths rely on.
 */
package obvatia.forms.ts.components;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class TSDateSelectionControl extends DateTSPanel implements ITSComponentChangeNotifier {
  private Customer customer;

  private transient List<ITSComponentListener> listeners = new ArrayList<>();
  private transient DeliveryDateValidation deliveryDateValidation;

  public TSDateSelectionControl(final DTODialogInfo dialogInfo) {
    super(dialogInfo);
  }

  @Override
  protected void setNextOrPreviousDate(final int dayNo) {
    // With a customer, only the sign of dayNo matters; without one, the plain day step of the base
    // panel is used.
    if (customer != null) {
      // jump to the next (+1) or previous (-1) delivery day
      if (dayNo > 0) {
        selectedDate = deliveryDateValidation.getNextDeliveryDate(selectedDate);
      } else {
        selectedDate = deliveryDateValidation.getPreviousDeliveryDate(selectedDate);
      }
    } else {
      // jump to the next (+1) or previous (-1) day
      super.setNextOrPreviousDate(dayNo);
    }
    notifyTSComponentListeners(new TSComponentEvent(TSComponentEvent.DATE_CHANGED_EVENT));
  }

  public void setCustomer(final Customer customer) {
    this.customer = customer;
    // A fresh validator is created per customer; after setCustomer(null) no date counts as a
    // delivery day, so setDate lands on today's date.
    deliveryDateValidation = new DeliveryDateValidation(getDialogInfo());
    deliveryDateValidation.setCustomer(customer);
  }

  @Override
  public void addTSComponentListener(final ITSComponentListener listener) {
    listeners.add(listener);
  }

  @Override
  public void removeTSComponentListener(final ITSComponentListener listener) {
    listeners.remove(listener);
  }

  @Override
  public void notifyTSComponentListeners(final TSComponentEvent event) {
    listeners.forEach(listener -> listener.eventOccurred(event));
  }

  @Override
  public void actionDestroy() {
    super.actionDestroy();
    if (deliveryDateValidation != null) {
      deliveryDateValidation = null;
    }
  }

  @Override
  public void setDate(final Date date) {
    // A date that is not a delivery day is moved forward to the next one before display; without a
    // validator the date is shown as given.
    if (deliveryDateValidation != null && !deliveryDateValidation.isDeliveryDate(date)) {
      super.setDate(deliveryDateValidation.getNextDeliveryDate(date));
    } else {
      super.setDate(date);
    }
    notifyTSComponentListeners(new TSComponentEvent(TSComponentEvent.DATE_CHANGED_EVENT));
  }

  public void clearDate() {
    // Only clears the value; the fields, arrow state and listeners are not updated.
    selectedDate = null;
  }
}
