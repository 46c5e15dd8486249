package obvatia.swing.table;

/**
 * A row that a table model refuses, because it breaks a rule of the model (a duplicate, for instance).
 */
public class TableModelConstraintException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  public TableModelConstraintException(String message)
  {
    super(message);
  }
}
