package obvatia.forms.customer;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.BorderFactory;

/**
 * Asks the user what to do with the open work orders when wearers are made inactive: inactivate the wearers and
 * cancel the work orders, inactivate the wearers only (unless that is denied), or abort. The constructor shows the
 * dialog (modal) and returns when the user answered; getAnswer tells the answer.
 */
public class InactivateWearerDialog extends JDialog
{
  private static final long serialVersionUID = 1L;

  /** From where wearers are made inactive. */
  public enum CallingSource
  {
    WEARER, RECORD_LOST_BUSINESS
  }

  /** What the user chose. */
  public enum Answer
  {
    INACTIVATE_WEARER_AND_CANCEL_WORK_ORDERS, INACTIVATE_WEARER_ONLY, ABORT
  }

  private Answer answer = Answer.ABORT;

  /**
   * @param denyInactivateWearerOnly the wearers may not be made inactive without cancelling the work orders
   * @param hasWorkOrderPicked some of the work orders have a printed pick list
   * @param workOrderCounter the number of work orders concerned
   * @param inactivateWeeksInFuture in how many weeks the wearers become inactive
   */
  public InactivateWearerDialog(DTODialogInfo dialogInfo, Frame parentFrame, CallingSource callingSource,
      boolean denyInactivateWearerOnly, boolean hasWorkOrderPicked, int workOrderCounter,
      int inactivateWeeksInFuture)
  {
    super(parentFrame, true);
    ABSResourceBundle res = ABSResourceBundle.getBundle("Wearer_Res");
    setTitle(res.getString("titleInactivateWearer"));
    String message = MessageFormat.format(
        res.getString(hasWorkOrderPicked ? "msgPickedWorkOrdersForWearer" : "msgOpenWorkOrdersForWearer"),
        workOrderCounter, inactivateWeeksInFuture);
    JLabel lblMessage = new JLabel(message);
    lblMessage.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    JPanel buttons = new JPanel();
    buttons.add(button(res.getString("btnInactivateAndCancelWorkOrders"),
        Answer.INACTIVATE_WEARER_AND_CANCEL_WORK_ORDERS));
    if (!denyInactivateWearerOnly)
    {
      buttons.add(button(res.getString("btnInactivateWearerOnly"), Answer.INACTIVATE_WEARER_ONLY));
    }
    buttons.add(button(res.getString("btnAbort"), Answer.ABORT));
    getContentPane().add(lblMessage, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    pack();
    setLocationRelativeTo(parentFrame);
    setVisible(true);
  }

  private JButton button(String text, Answer buttonAnswer)
  {
    JButton button = new JButton(text);
    button.addActionListener(e -> {
      answer = buttonAnswer;
      setVisible(false);
    });
    return button;
  }

  public Answer getAnswer()
  {
    return answer;
  }
}
