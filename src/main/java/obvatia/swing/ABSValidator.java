package obvatia.swing;

/**
 * Checks a value the user entered before it is taken.
 */
public interface ABSValidator
{
  /**
   * @return whether the value may be taken
   */
  boolean validateObject(Object obj);
}
