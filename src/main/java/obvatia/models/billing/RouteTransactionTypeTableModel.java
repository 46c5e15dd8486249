/*
 * Lists the route transaction types of one category in four columns: ID, factory description,
 * description in the current language, and whether the type is approved manually. The last column
 * shows only while setRTTInvoiceAdjustment(true) is in force, which the model reports through
 * isColumnSuposeToShow.
 */
package obvatia.models.billing;

import obvatia.bl.billing.RouteTransactionType;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Table model of the route transaction types of a route transaction category. The column whether a type is
 * approved manually is shown only for the invoice adjustment category.
 */
public class RouteTransactionTypeTableModel extends ABSPOTableModel
{
  private static final long serialVersionUID = 1L;

  private transient ABSResourceBundle res = ABSResourceBundle.getBundle("RouteTransactionCategory_Res");

  private boolean rttInvoiceAdjustment;

  public void setRTTInvoiceAdjustment(boolean rttInvoiceAdjustment)
  {
    // No table event is fired here; the new value takes effect the next time the table asks
    // isColumnSuposeToShow.
    this.rttInvoiceAdjustment = rttInvoiceAdjustment;
  }

  @Override
  public boolean isColumnSuposeToShow(int col)
  {
    // Column 3 follows the flag; every other column is always shown, without asking the
    // superclass.
    if (col == 3)
    {
      return rttInvoiceAdjustment;
    }
    return true;
  }

  @Override
  public int getColumnCount()
  {
    return 4;
  }

  @Override
  public String getColumnName(int col)
  {
    // res is transient, so it is reloaded here after deserialization.
    if (res == null)
    {
      res = ABSResourceBundle.getBundle("RouteTransactionCategory_Res");
    }
    switch (col)
    {
      case 0:
        // The ID header is a fixed text, not read from the bundle.
        return "ID";
      case 1:
        return res.getString("colFactoryDescription");
      case 2:
        return res.getString("colDescription");
      case 3:
        return res.getString("colApproveManually_YN");
      default:
        return null;
    }
  }

  @Override
  public Class<?> getColumnClass(int col)
  {
    // Column 3 is Boolean, so a JTable draws it as a check box by default; column 0 is Long and
    // every other column is String.
    switch (col)
    {
      case 0:
        return Long.class;
      case 3:
        return Boolean.class;
      default:
        return String.class;
    }
  }

  @Override
  public Object getValueAt(int row, int col)
  {
    RouteTransactionType rtt = (RouteTransactionType) getObjectAt(row);
    if (rtt == null)
    {
      return null;
    }
    switch (col)
    {
      case 0:
        return Long.valueOf(rtt.getID());
      case 1:
        return rtt.getFactoryDescription();
      case 2:
        // If the type has no description in the current language, this falls back to the factory
        // description. A type with only a factory text therefore shows that same text in both
        // column 1 and column 2.
        return rtt.getDescription(ABSSettings.getCurrentLanguage()) != null
            ? rtt.getDescription(ABSSettings.getCurrentLanguage()).getDescription()
            : rtt.getFactoryDescription();
      case 3:
        return Boolean.valueOf(rtt.isApproveManually_YN());
      default:
        return null;
    }
  }
}
