package obvatia.forms.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.scan.multiread.view.table.IMultiReadBatchContentsTable;
import obvatia.swing.JABSTablePanel;
import obvatia.util.ABSResourceBundle;

import java.awt.Frame;

/**
 * Read-only table of the contents of the batch of a multi-read scan screen. Subclasses fill it from the parameters
 * given to init.
 */
public abstract class MultiReadBatchContentsTable extends JABSTablePanel implements IMultiReadBatchContentsTable
{
  private static final long serialVersionUID = 1L;

  protected transient ABSResourceBundle res;
  protected Frame frame;

  /**
   * @param config the buttons of the tool bar, added up (BUTTON_ADD, BUTTON_MODIFY, ...)
   */
  protected MultiReadBatchContentsTable(DTODialogInfo dialogInfo, Frame frame, int config)
  {
    super(dialogInfo, true, config);
    this.frame = frame;
  }

  @Override
  public void deleteRecord(long id) throws Exception
  {
    // the contents of a batch are not deleted from the table
  }
}
