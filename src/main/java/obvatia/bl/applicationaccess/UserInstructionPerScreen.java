/*
 * Records one dialog (screen) on which a user instruction is shown; the dialog is its only field
 * of its own, it can be read and replaced, and fillDefaultValues leaves it as it is.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * A screen on which a user instruction is shown.
 */
public class UserInstructionPerScreen extends PersistentObject implements IPOChild
{
  private static final long serialVersionUID = 1L;

  private Dialogs dialog;

  public UserInstructionPerScreen()
  {
    this(-1);
  }

  public UserInstructionPerScreen(long id)
  {
    super(id);
  }

  public Dialogs getDialog()
  {
    return dialog;
  }

  public void setDialog(Dialogs dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
