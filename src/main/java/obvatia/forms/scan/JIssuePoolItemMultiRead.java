package obvatia.forms.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.garment.ReasonCodeComboBox;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSRBBtnGroup;
import obvatia.swing.DataEntryFormIC;

import javax.swing.JLabel;

/**
 * Issue of pool items on a workstation with a scanner that reads many ID codes at once (UHF). The items can be issued
 * only (usage 1), or ragged and issued in one go (usage 2): then a reason code and a rag reason are chosen.
 * The ID codes come in one at a time, as on the barcode screen.
 */
@SuppressWarnings("serial")
public class JIssuePoolItemMultiRead extends JIssuePoolItem
{
  protected JLabel lblUsage;
  protected ABSRBBtnGroup rbGroupUsage;
  protected JLabel lblReasonCodeForRag;
  protected ReasonCodeComboBox cmbReasonCodeForRag;
  protected JLabel lblRagReason;
  protected RagReasonComboBox cmbRagReason;
  protected ABSGridBagPanel usagePanel;

  public JIssuePoolItemMultiRead(DTODialogInfo dialogInfo, DataEntryFormIC parent)
  {
    super(dialogInfo, parent);
  }

  /**
   * The reason fields are only chosen when the items are ragged and issued (usage 2).
   */
  protected void actionUsage()
  {
    boolean rag = rbGroupUsage != null && rbGroupUsage.getSelectedValue() == 2;
    if (cmbReasonCodeForRag != null)
      cmbReasonCodeForRag.setEnabled(rag);
    if (cmbRagReason != null)
      cmbRagReason.setEnabled(rag);
  }

  /**
   * A reason code or a rag reason was chosen; both are read when the items are issued.
   */
  protected void ReasonCodeForRagAndRagReasonListener()
  {
    setSomethingChanged(true);
  }

  /**
   * Whether ID codes were read that are not yet issued; each code is issued as it comes in, so none.
   */
  public boolean areIDCodesNotProcessed()
  {
    return false;
  }

  /**
   * Stops reading.
   */
  public void closeReader()
  {
    idCodesPanel.closeCOMPorts();
  }
}
