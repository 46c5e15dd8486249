package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An instruction for all users, shown on the screens it is linked to.
 */
public class GeneralUserInstruction extends PersistentObject implements IUserInstruction
{
  private static final long serialVersionUID = 1L;

  private String instruction;
  private List<UserInstructionPerScreen> allScreens = new ArrayList<>();

  public GeneralUserInstruction()
  {
    this(-1);
  }

  public GeneralUserInstruction(long id)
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
