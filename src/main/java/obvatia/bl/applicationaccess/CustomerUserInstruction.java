package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An instruction about a customer, shown on the screens it is linked to while that customer is at hand.
 */
public class CustomerUserInstruction extends PersistentObject implements IUserInstruction
{
  private static final long serialVersionUID = 1L;

  private String instruction;
  private List<UserInstructionPerScreen> allScreens = new ArrayList<>();

  public CustomerUserInstruction()
  {
    this(-1);
  }

  public CustomerUserInstruction(long id)
  {
    super(id);
  }

  /**
   * @return the screens on which the instruction is shown
   */
  public List<UserInstructionPerScreen> getAllScreens()
  {
    return allScreens;
  }

  @Override
  public String getHeaderForPrint()
  {
    return instruction;
  }

  @Override
  public void fillDefaultValues()
  {
    instruction = "";
  }
}
