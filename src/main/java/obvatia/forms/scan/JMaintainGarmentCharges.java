package obvatia.forms.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.text.DecimalFormat;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * The charges of the garments of a customer (emblems and the like); the tables of the charges sit on it and show
 * their amounts with its renderer.
 */
@SuppressWarnings("serial")
public class JMaintainGarmentCharges extends JABSPresentationObject
{
  private transient ABSResourceBundle res;
  private transient TableCellRenderer amountRenderer;

  public JMaintainGarmentCharges(DTODialogInfo dialogInfo, DataEntryFormIC parentDataEntryForm)
  {
    super(dialogInfo, parentDataEntryForm);
  }

  @Override
  protected void jbInit()
  {
    res = ABSResourceBundle.getBundle("MaintainGarmentCharges_Res");
    setLayout(new BorderLayout());
    add(new JLabel(res.getString("titleGarmentCharges")), BorderLayout.NORTH);
  }

  /**
   * Renderer of amount columns: right aligned, with two decimals.
   */
  public TableCellRenderer getAmountRenderer()
  {
    if (amountRenderer == null)
    {
      amountRenderer = new DefaultTableCellRenderer()
      {
        private final DecimalFormat format = new DecimalFormat("#,##0.00");

        @Override
        protected void setValue(Object value)
        {
          setHorizontalAlignment(SwingConstants.RIGHT);
          setText(value instanceof Number ? format.format(((Number) value).doubleValue()) : "");
        }
      };
    }
    return amountRenderer;
  }
}
