package obvatia.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Conditions of a selection, sent to the application server, which turns them into the where clause of its query.
 * A condition is (field, operator, value, connector). Operators: 1 =, 2 &lt;&gt;, 3 &lt;, 4 &gt;=, 5 &lt;=, 6 &gt;,
 * 11 like, 14 is null, 18 in (a collection). The connector joins the condition to the ones before it; 9 is AND.
 */
public class SelectionCriteria implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final List<Condition> conditions = new ArrayList<>();

  public void addCondition(String field, int operator, Object value, int connector)
  {
    conditions.add(new Condition(field, operator, value, connector));
  }

  /**
   * Adds the condition that the field equals the value (AND).
   */
  public void addEqualCondition(String field, Object value)
  {
    addCondition(field, 1, value, 9);
  }

  /**
   * Removes all conditions.
   */
  public void resetConditions()
  {
    conditions.clear();
  }

  /**
   * Returns a new selection with the conditions of this one followed by those of the other one (which may be null).
   */
  public SelectionCriteria concatWithSC(SelectionCriteria other)
  {
    SelectionCriteria result = new SelectionCriteria();
    result.conditions.addAll(conditions);
    if (other != null)
    {
      result.conditions.addAll(other.conditions);
    }
    return result;
  }

  /**
   * Returns a new selection with the same conditions.
   */
  public SelectionCriteria makeCopy()
  {
    return concatWithSC(null);
  }

  public List<Condition> getConditions()
  {
    return Collections.unmodifiableList(conditions);
  }

  /**
   * Returns the number of conditions.
   */
  public int getNoConditions()
  {
    return conditions.size();
  }

  /**
   * Returns the first condition on the field; null when there is none.
   */
  public Condition getConditionForField(String field)
  {
    for (Condition condition : conditions)
    {
      if (condition.getField() != null && condition.getField().equals(field))
      {
        return condition;
      }
    }
    return null;
  }

  /**
   * One condition of the selection.
   */
  public static class Condition implements Serializable
  {
    private static final long serialVersionUID = 1L;

    private final String field;
    private final int operator;
    private final Object value;
    private final int connector;

    public Condition(String field, int operator, Object value, int connector)
    {
      this.field = field;
      this.operator = operator;
      this.value = value;
      this.connector = connector;
    }

    public String getField()
    {
      return field;
    }

    public int getOperator()
    {
      return operator;
    }

    public Object getValue()
    {
      return value;
    }

    public int getConnector()
    {
      return connector;
    }
  }
}
