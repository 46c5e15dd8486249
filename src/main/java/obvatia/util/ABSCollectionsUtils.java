/*
 * Null-tolerant emptiness checks: a null collection counts as empty, so isNotEmpty returns false
 * for it.
 */
package obvatia.util;

import java.util.Collection;

public class ABSCollectionsUtils
{
  private ABSCollectionsUtils()
  {
  }

  public static boolean isEmpty(Collection<?> collection)
  {
    return collection == null || collection.isEmpty();
  }

  public static boolean isNotEmpty(Collection<?> collection)
  {
    return !isEmpty(collection);
  }
}
