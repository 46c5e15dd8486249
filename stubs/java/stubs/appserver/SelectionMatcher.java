// Stand-in for the application server, which is not part of this project: evaluates the conditions of a
// SelectionCriteria against the stored objects.
package stubs.appserver;

import obvatia.bl.PersistentObject;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.ABSDateUtils;
import obvatia.util.SelectionCriteria;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Selects the objects of a class that meet a SelectionCriteria, as the where clause of the real server would.
 * <p>
 * A condition names a column. The columns a manager maps by hand (names of the real database that are no field
 * names) come first; any other column is the field of the class with that name, case and underscores ignored;
 * "x_id" or "xID" is the ID of the reference field x. A reference field compared with a number compares its ID.
 * "Y" and "N" compare with booleans; dates compare by day, timestamps to the millisecond.
 * <p>
 * Operators: 1 =, 2 &lt;&gt;, 3 &lt;, 4 &gt;=, 5 &lt;=, 6 &gt;, 11 starts with (SQL like on value%), 12 contains
 * (like on %value%), 14 is null, 17 in and 18 not in (a collection or an array). Like ignores case. Conditions are
 * joined with AND (connector 9). As in SQL, a column without a value meets no condition but "is null".
 * A column, operator, connector or value the stand-in cannot evaluate makes the selection fail.
 */
class SelectionMatcher
{
  /** A column of the selection: the value it has for an object. */
  interface Column
  {
    Object valueOf(PersistentObject po);
  }

  private static final int AND = 9;

  private SelectionMatcher()
  {
  }

  /** The column that is the field with this exact name. */
  static Column field(Class<?> poClass, String fieldName)
  {
    Field field = FieldAccess.requireField(poClass, fieldName);
    return po -> FieldAccess.get(po, field);
  }

  /** The column that is the ID of the reference field with this exact name. */
  static Column referenceID(Class<?> poClass, String fieldName)
  {
    Field field = FieldAccess.requireField(poClass, fieldName);
    return po -> idOf(FieldAccess.get(po, field));
  }

  /**
   * Returns the objects that meet the selection (all of them for a null selection), in their order.
   * @param mappedColumns the columns the manager maps by hand, by name; names compared ignoring case and underscores
   * @throws ServerArchipelException when a condition cannot be evaluated
   */
  static <T extends PersistentObject> List<T> select(List<T> objects, SelectionCriteria sc, Class<T> poClass,
      Map<String, Column> mappedColumns) throws ServerArchipelException
  {
    List<SelectionCriteria.Condition> conditions = sc == null ? Collections.emptyList() : sc.getConditions();
    List<Column> columns = new ArrayList<>();
    for (SelectionCriteria.Condition condition : conditions)
    {
      checkCondition(condition);
      columns.add(column(condition.getField(), poClass, mappedColumns));
    }
    List<T> result = new ArrayList<>();
    for (T po : objects)
    {
      boolean meets = true;
      for (int i = 0; i < conditions.size() && meets; i++)
      {
        meets = meets(columns.get(i).valueOf(po), conditions.get(i));
      }
      if (meets)
      {
        result.add(po);
      }
    }
    return result;
  }

  private static void checkCondition(SelectionCriteria.Condition condition) throws ServerArchipelException
  {
    if (condition.getConnector() != AND)
    {
      throw new ServerArchipelException("Unknown selection connector " + condition.getConnector() + " of "
          + condition.getField());
    }
    int op = condition.getOperator();
    if (!(op >= 1 && op <= 6 || op == 11 || op == 12 || op == 14 || op == 17 || op == 18))
    {
      throw new ServerArchipelException("Unknown selection operator " + op + " of " + condition.getField());
    }
  }

  private static Column column(String name, Class<?> poClass, Map<String, Column> mappedColumns)
      throws ServerArchipelException
  {
    if (name == null)
    {
      throw new ServerArchipelException("Unknown selection field null for " + poClass.getSimpleName());
    }
    String wanted = FieldAccess.normalize(name);
    for (Map.Entry<String, Column> mapped : mappedColumns.entrySet())
    {
      if (FieldAccess.normalize(mapped.getKey()).equals(wanted))
      {
        return mapped.getValue();
      }
    }
    Field field = FieldAccess.findFieldLoosely(poClass, name);
    if (field != null)
    {
      return po -> FieldAccess.get(po, field);
    }
    if (wanted.endsWith("id"))
    {
      Field reference = FieldAccess.findFieldLoosely(poClass, wanted.substring(0, wanted.length() - 2));
      if (reference != null && PersistentObject.class.isAssignableFrom(reference.getType()))
      {
        return po -> idOf(FieldAccess.get(po, reference));
      }
    }
    throw new ServerArchipelException("Unknown selection field " + name + " for " + poClass.getSimpleName());
  }

  private static Object idOf(Object reference)
  {
    return reference == null ? null : Long.valueOf(((PersistentObject) reference).getID());
  }

  private static boolean meets(Object fieldValue, SelectionCriteria.Condition condition)
      throws ServerArchipelException
  {
    int op = condition.getOperator();
    if (op == 14)
    {
      return fieldValue == null;
    }
    Object value = condition.getValue();
    if (fieldValue == null)
    {
      return false;
    }
    switch (op)
    {
      case 11:
        return like(fieldValue, value, condition, false);
      case 12:
        return like(fieldValue, value, condition, true);
      case 17:
      case 18:
        for (Object item : items(value, condition))
        {
          if (item != null && compare(fieldValue, item, condition) == 0)
          {
            return op == 17;
          }
        }
        return op == 18;
      default:
        if (value == null)
        {
          return false;
        }
        int c = compare(fieldValue, value, condition);
        switch (op)
        {
          case 1:
            return c == 0;
          case 2:
            return c != 0;
          case 3:
            return c < 0;
          case 4:
            return c >= 0;
          case 5:
            return c <= 0;
          default:
            return c > 0;
        }
    }
  }

  private static Collection<?> items(Object value, SelectionCriteria.Condition condition)
      throws ServerArchipelException
  {
    if (value instanceof Collection)
    {
      return (Collection<?>) value;
    }
    if (value instanceof Object[])
    {
      return Arrays.asList((Object[]) value);
    }
    throw new ServerArchipelException("The selection field " + condition.getField() + " takes a collection for 'in'");
  }

  /**
   * Compares the value of the column with the value of the condition.
   * @return a negative number, zero or a positive number as the column's value is less, equal or greater
   */
  private static int compare(Object fieldValue, Object value, SelectionCriteria.Condition condition)
      throws ServerArchipelException
  {
    Object left = fieldValue instanceof PersistentObject ? idOf(fieldValue) : fieldValue;
    Object right = value instanceof PersistentObject ? idOf(value) : value;
    if (left instanceof Boolean)
    {
      Boolean b = toBoolean(right);
      if (b != null)
      {
        return Boolean.compare((Boolean) left, b);
      }
    }
    else if (left instanceof Number)
    {
      BigDecimal n = toNumber(right);
      if (n != null)
      {
        return new BigDecimal(left.toString()).compareTo(n);
      }
    }
    else if (left instanceof String || left instanceof Character)
    {
      if (right instanceof String || right instanceof Character || right instanceof Number)
      {
        return left.toString().compareTo(right.toString());
      }
    }
    else if (left instanceof java.util.Date && right instanceof java.util.Date)
    {
      if (left instanceof Timestamp)
      {
        return Long.compare(((java.util.Date) left).getTime(), ((java.util.Date) right).getTime());
      }
      return ABSDateUtils.compareSQLDates((java.util.Date) left, (java.util.Date) right);
    }
    throw new ServerArchipelException("The selection field " + condition.getField() + " ("
        + left.getClass().getSimpleName() + ") cannot be compared with " + right + " ("
        + right.getClass().getSimpleName() + ")");
  }

  private static Boolean toBoolean(Object value)
  {
    if (value instanceof Boolean)
    {
      return (Boolean) value;
    }
    if ("Y".equals(value) || "N".equals(value))
    {
      return "Y".equals(value);
    }
    return null;
  }

  private static BigDecimal toNumber(Object value)
  {
    try
    {
      if (value instanceof Number || value instanceof String)
      {
        return new BigDecimal(value.toString().trim());
      }
    }
    catch (NumberFormatException e)
    {
      // not a number: cannot be compared with a numeric column
    }
    return null;
  }

  /** SQL like, ignoring case: starts with the value, or contains it; % and _ in the value are wildcards. */
  private static boolean like(Object fieldValue, Object value, SelectionCriteria.Condition condition,
      boolean contains) throws ServerArchipelException
  {
    if (!(value instanceof String) || fieldValue instanceof PersistentObject || fieldValue instanceof Boolean
        || fieldValue instanceof java.util.Date)
    {
      throw new ServerArchipelException("The selection field " + condition.getField() + " cannot be compared with "
          + value + " by 'like'");
    }
    StringBuilder regex = new StringBuilder(contains ? ".*" : "");
    for (char ch : ((String) value).toCharArray())
    {
      if (ch == '%')
      {
        regex.append(".*");
      }
      else if (ch == '_')
      {
        regex.append('.');
      }
      else
      {
        regex.append(Pattern.quote(String.valueOf(ch)));
      }
    }
    regex.append(".*");
    return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL)
        .matcher(fieldValue.toString()).matches();
  }
}
