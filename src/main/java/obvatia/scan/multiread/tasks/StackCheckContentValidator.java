/*
 * Decides whether a stack check's content rows form one clean stack. Content is supplied through
 * setContentList and then checked by isValid. A null or empty list counts as valid.
 */
package obvatia.scan.multiread.tasks;

import obvatia.bl.scan.MultiReadStackCheckStackContents;

import java.util.List;

public class StackCheckContentValidator {

    private List<MultiReadStackCheckStackContents> contentList;

    public boolean isValid() {
        // The first row's customer is the reference, even when that row is a pack. Pack rows skip
        // the customer check. For example, customers 5, 5 and pack 9 pass, but customers 5 and 7
        // fail. Any row with other products, mixed customers or an exception ID above 0 fails the
        // whole list.
        if (contentList != null && !contentList.isEmpty()) {
            MultiReadStackCheckStackContents first = contentList.get(0);
            for (MultiReadStackCheckStackContents mrsc : contentList) {
                if (!mrsc.isPack()) {
                    if (mrsc.getCustomerID() != first.getCustomerID()) {
                        return false;
                    }
                }
                if (mrsc.getOtherProductsQuantity() > 0) {
                    return false;
                }
                if (mrsc.getMixedCustomers() > 0) {
                    return false;
                }
                if (mrsc.getMultiReadExceptionID() > 0) {
                    return false;
                }
            }
        }
        return true;
    }

    public void setContentList(List<MultiReadStackCheckStackContents> contentList) {
        this.contentList = contentList;
    }
}
