package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.ts.ActionTS;
import obvatia.ts.ScreenTS;
import obvatia.ts.ScrollTablePaneTS;
import obvatia.ts.TableTS;
import obvatia.ts.pwb.model.SortDeviceInfoTableModel;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.Box;

/**
 * Screen 14 of the sort device scan: the boxes of the sort session at the sorting device, open and full, with the
 * client and the number of items of each. Close goes back to the scan screen (screen 12).
 */
public class ScreenSortDeviceInfo extends ScreenTS {

  private ABSResourceBundle res;
  private SortDeviceInfoTableModel tableModel;

  public ScreenSortDeviceInfo(DTODialogInfo dialogInfo) {
    super(dialogInfo);
    setTitle(res.getString("TitleSortDeviceInfo"));
  }

  @Override
  protected void initialize() {
    res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
    tableModel = new SortDeviceInfoTableModel();
  }

  @Override
  protected void jbInit() {
    setLayout(new BorderLayout());
    add(new ScrollTablePaneTS(new TableTS(tableModel)), BorderLayout.CENTER);
  }

  /**
   * Shows the boxes of the session each time the screen is opened.
   */
  @Override
  public void setInitialMode() {
    tableModel.populate(((ScreenSortDeviceScan) getTSParent().getScreen(12)).getBoxes());
  }

  @Override
  public boolean canChangeScreen() {
    return true;
  }

  @Override
  public void selectNextField() {
    // the screen has no fields
  }

  @Override
  protected Box createToolBar() {
    return PWBGenericScanPanel.createToolBar(PWBGenericScanPanel.createButton(new ActionClose(getDialogInfo())));
  }

  /**
   * Action that goes back to the scan screen.
   */
  private class ActionClose extends ActionTS {
    ActionClose(DTODialogInfo dialogInfo) {
      super(dialogInfo, ActionTS.CLOSE);
    }

    public void actionPerformed(ActionEvent e) {
      getTSParent().showScreen(12);
    }
  }
}
