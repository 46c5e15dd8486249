package obvatia.forms.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.JABSTablePanel;

/**
 * Table of the items for which garment delivery notes are generated. Its type tells how the rows are grouped; the
 * delivery date of the notes cannot be changed for types 2 and 3, and containers are only scanned for one row of
 * types 1 and 2.
 */
public abstract class GarmentDeliveryNoteAbstractTable extends JABSTablePanel
{
  private static final long serialVersionUID = 1L;

  private final int tableType;

  protected GarmentDeliveryNoteAbstractTable(DTODialogInfo dialogInfo, int buttons, int tableType)
  {
    super(dialogInfo, true, buttons);
    this.tableType = tableType;
  }

  public int getTableType()
  {
    return tableType;
  }
}
