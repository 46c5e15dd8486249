// Stand-in for the application server, which is not part of this project: reads and writes the private fields of
// the business objects it stores.
package stubs.appserver;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;

/**
 * Finds the fields of a business object by name, walking up its class hierarchy, and reads or writes them.
 * Static fields (the constants of the classes) are never taken as fields of an object.
 */
final class FieldAccess
{
  private FieldAccess()
  {
  }

  /**
   * Returns the field with exactly this name, declared in the class or one of its super classes; null if none.
   */
  static Field findField(Class<?> cls, String name)
  {
    for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass())
    {
      for (Field field : c.getDeclaredFields())
      {
        if (!Modifier.isStatic(field.getModifiers()) && field.getName().equals(name))
        {
          return accessible(field);
        }
      }
    }
    return null;
  }

  /**
   * Returns the field whose name equals this one when case and underscores are ignored; null if none.
   * A field of the class itself wins over one of a super class.
   */
  static Field findFieldLoosely(Class<?> cls, String name)
  {
    String wanted = normalize(name);
    for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass())
    {
      for (Field field : c.getDeclaredFields())
      {
        if (!Modifier.isStatic(field.getModifiers()) && normalize(field.getName()).equals(wanted))
        {
          return accessible(field);
        }
      }
    }
    return null;
  }

  /**
   * Returns the field with this name, or fails: for the columns the stand-in maps by hand, whose fields must exist.
   */
  static Field requireField(Class<?> cls, String name)
  {
    Field field = findField(cls, name);
    if (field == null)
    {
      throw new IllegalStateException(cls.getName() + " has no field " + name);
    }
    return field;
  }

  /** The name in lower case and without underscores, as names are compared loosely. */
  static String normalize(String name)
  {
    return name.replace("_", "").toLowerCase(Locale.ROOT);
  }

  static Object get(Object object, Field field)
  {
    try
    {
      return field.get(object);
    }
    catch (IllegalAccessException e)
    {
      throw new IllegalStateException("Cannot read " + field, e);
    }
  }

  static void set(Object object, Field field, Object value)
  {
    try
    {
      field.set(object, value);
    }
    catch (IllegalAccessException e)
    {
      throw new IllegalStateException("Cannot write " + field, e);
    }
  }

  private static Field accessible(Field field)
  {
    field.setAccessible(true);
    return field;
  }
}
