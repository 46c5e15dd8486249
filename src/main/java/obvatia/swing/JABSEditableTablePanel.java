package obvatia.swing;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;

/**
 * Table panel whose rows are edited in the table itself and saved row by row (saveRecord), the values of a row being
 * copied into its object by mapRowToObject.
 */
public abstract class JABSEditableTablePanel extends JABSTablePanel
{
  private static final long serialVersionUID = 1L;

  private final String reportName;
  private String reportTitle;
  private int mode = 3;

  /**
   * @param reportName the name of the report of the table, "" for none
   */
  public JABSEditableTablePanel(DTODialogInfo dialogInfo, String reportName, boolean readOnly, int buttons)
  {
    super(dialogInfo, readOnly, buttons);
    this.reportName = reportName;
  }

  /**
   * Copies the values of the row into the object, and returns it.
   */
  public abstract PersistentObject mapRowToObject(int row, PersistentObject obj);

  /**
   * Saves the values of the row.
   */
  public abstract void saveRecord(int row) throws Exception;

  public void setReportTitle(String reportTitle)
  {
    this.reportTitle = reportTitle;
  }

  /**
   * The mode of the table: 1 add, 2 modify, 3 view.
   */
  public int getMode()
  {
    return mode;
  }

  public void setMode(int mode)
  {
    this.mode = mode;
  }
}
