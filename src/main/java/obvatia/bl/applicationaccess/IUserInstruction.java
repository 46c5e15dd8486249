package obvatia.bl.applicationaccess;

/**
 * An instruction shown to the users on the screens it is linked to.
 */
public interface IUserInstruction
{
  /**
   * @return the text that identifies the instruction in the header of a printed grid
   */
  String getHeaderForPrint();
}
