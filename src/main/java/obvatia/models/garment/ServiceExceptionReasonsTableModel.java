/*
 * Shows RejectReason rows in five columns: sequence number, code, description in the current
 * language, action text and the show-on-web flag. The nested ActionRBBtnGroup turns the action
 * value into text, with options configured in the order no delivery, delivery charged, delivery
 * free of charge. getColumnProperty names the property behind each column in the same order as
 * getValueAt. The column classes make the sequence number sort as Short and show-on-web render as
 * a Boolean.
 */
package obvatia.models.garment;

import obvatia.bl.garment.RejectReason;
import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

public class ServiceExceptionReasonsTableModel extends ABSPOTableModel
{
    transient ABSResourceBundle res = ABSResourceBundle.getBundle("RejectReason_Res");
    /**
     * One group per model, built at construction and reused in getValueAt to translate each row's
     * action.
     */
    private final transient ActionRBBtnGroup actions = new ActionRBBtnGroup();

    public int getColumnCount()
    {
        return 5;
    }

    public Object getValueAt(int row, int col)
    {
        RejectReason rejectReason = (RejectReason) getObjectAt(row);

        switch (col)
        {
            case 0:
                // Boxed as Short to match the class that getColumnClass declares for column 0.
                return Short.valueOf(rejectReason.getSequenceNumber());
            case 1:
                return rejectReason.getCode();
            case 2:
                return rejectReason.getStringDescription(ABSSettings.getCurrentLanguage());
            case 3:
                // The action value selects one of the group's three option texts.
                return actions.getOptionText(rejectReason.getAction());
            case 4:
                return Boolean.valueOf(rejectReason.isShowOnWeb());
            default:
                return null;
        }
    }

    public String getColumnName(int col)
    {
        switch (col)
        {
            case 0:
                return res.getString("lblSequenceNumber_Text");
            case 1:
                return res.getString("lblCode");
            case 2:
                return res.getString("lblDescription");
            case 3:
                return res.getString("lblAction");
            case 4:
                return res.getString("cbShowOnWeb_Text");
            default:
                return "";
        }
    }

    public Class<?> getColumnClass(int col)
    {
        switch (col)
        {
            case 0:
                return Short.class;
            case 4:
                return Boolean.class;
            default:
                return String.class;
        }
    }

    /**
     * Names the RejectReason property behind each column, in the same index order as getValueAt.
     */
    public String getColumnProperty(int col)
    {
        switch (col)
        {
            case 0:
                return "sequenceNumber";
            case 1:
                return "code";
            case 2:
                return "description";
            case 3:
                return "action";
            case 4:
                return "showOnWeb";
            default:
                return null;
        }
    }

    /**
     * What is done with an item rejected for the reason: the values of RejectReason.ACTION_*, from 0.
     */
    public static class ActionRBBtnGroup extends ABSRBBtnGroupModel
    {
        public ActionRBBtnGroup()
        {
            // Loads its own bundle because the static nested class has no access to the outer
            // model's field.
            ABSResourceBundle res = ABSResourceBundle.getBundle("RejectReason_Res");
            // The order of these texts fixes the mapping from action value to text, starting at 0;
            // reordering them changes what every row displays.
            configureABSRBBtnGroup(false, new String[] { res.getString("rbActionNoDelivery"),
                res.getString("rbActionDeliveryCharged"), res.getString("rbActionDeliveryFreeOfCharge") });
        }
    }
}
