package obvatia.forms;

/**
 * Checked exception, so callers must catch or declare it.
 */
public class FormCannotBeLoadedException extends Exception {

  /**
   * Constructs an instance of <code>FormCannotBeLoadedException</code> with the specified detail
   * message.
   *
   * @param msg the detail message.
   */
  public FormCannotBeLoadedException(String msg) {
    super(msg);
  }

}
