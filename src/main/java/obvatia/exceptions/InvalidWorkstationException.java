package obvatia.exceptions;

/**
 * The settings of the workstation (or of its plant) do not allow the program to run on it.
 */
public class InvalidWorkstationException extends Exception
{
  private static final long serialVersionUID = 1L;

  public InvalidWorkstationException()
  {
    super("The settings of the workstation do not allow this program");
  }
}
