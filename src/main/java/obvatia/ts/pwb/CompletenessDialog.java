/*
 * Shows the special scans of the current batch per customer in a table on a tab of a dialog. The
 * scans are fetched once, in the constructor, for PWBSettings.batch, and setSelectedSpecialScanTab
 * brings that tab to the front.
 */
package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.JABSDialog;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.ScrollTablePaneTS;
import obvatia.ts.TableTS;
import obvatia.ts.pwb.model.SpecialScansPerCustomerTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JTabbedPane;

/**
 * Completeness check of the batch: the special scans of the batch per customer.
 */
public class CompletenessDialog extends JABSDialog {

  private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");

  private JTabbedPane tabbedPane;
  private int specialScanTab;

  public CompletenessDialog(DTODialogInfo dialogInfo, Frame f) {
    super(dialogInfo, f, true);
    setTitle(res.getString("TitleCompleteness"));
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    SpecialScansPerCustomerTableModel specialScansModel = new SpecialScansPerCustomerTableModel();
    try {
      // The batch lookup is inside the try, so a null PWBSettings.batch or a server failure goes
      // to the ExceptionHandler and the dialog is still built, with the model left unpopulated.
      specialScansModel.populate(ProxyAppServer.getInstance().getPWBMgr(dialogInfo)
          .getCustomerSpecialScansOnBatch(PWBSettings.batch.getID()));
    } catch (Exception ex) {
      ExceptionHandler.handle(ex);
    }
    tabbedPane = new JTabbedPane();
    tabbedPane.addTab(res.getString("TitleSpecialScans"), new ScrollTablePaneTS(new TableTS(specialScansModel)));
    // The tab just added is the last one, so with this single tab the index is 0.
    specialScanTab = tabbedPane.getTabCount() - 1;
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(tabbedPane, BorderLayout.CENTER);
    setSize(700, 450);
    // Placed after setSize, so the final size is used for the centring.
    setLocationRelativeTo(f);
  }

  /**
   * Shows the tab of the special scans.
   */
  public void setSelectedSpecialScanTab() {
    tabbedPane.setSelectedIndex(specialScanTab);
  }
}
