package obvatia.forms.customer;

import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.util.ABSResourceBundle;

/**
 * The options of the repair prices: the category of a repair type and the items it can be chosen for.
 */
public class JGeneralRepairPrice {

    private JGeneralRepairPrice() {
    }

    /**
     * The categories of the repair types (values from 0).
     */
    public static class RepairCategoryComboModel extends ABSRBBtnGroupModel {
        public RepairCategoryComboModel() {
            ABSResourceBundle res = ABSResourceBundle.getBundle("PriceListPerCustomer_Res");
            configureABSRBBtnGroup(false, new String[] {res.getString("optRepairCategory0"),
                    res.getString("optRepairCategory1"), res.getString("optRepairCategory2")});
        }
    }

    /**
     * For whose items a repair type can be chosen: 0 all items, 1 rented items, 2 items the customer owns.
     */
    public static class SelectableOwnership extends ABSRBBtnGroupModel {
        public SelectableOwnership() {
            ABSResourceBundle res = ABSResourceBundle.getBundle("PriceListPerCustomer_Res");
            configureABSRBBtnGroup(false, new String[] {res.getString("optSelectableForAll"),
                    res.getString("optSelectableForRented"), res.getString("optSelectableForOwned")});
        }
    }
}
