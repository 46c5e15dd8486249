// Stand-in for the application server, which is not part of this project: the store of its business objects and
// system settings, kept in memory.
package stubs.appserver;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * The stored business objects by class and ID, and the system settings by name (names compared ignoring case).
 * Objects are listed in the order of their IDs. All access is synchronized, as the remote calls come in on several
 * threads.
 */
class DataStore
{
  private final Map<Class<?>, TreeMap<Long, PersistentObject>> objects = new HashMap<>();
  private final Map<String, String> settings = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

  /**
   * Stores the object under its class and ID.
   * @throws IllegalArgumentException when an object of the class with that ID is stored already
   */
  synchronized void add(PersistentObject po)
  {
    TreeMap<Long, PersistentObject> ofClass = objects.computeIfAbsent(po.getClass(), c -> new TreeMap<>());
    if (ofClass.containsKey(po.getID()))
    {
      throw new IllegalArgumentException(po.getClass().getSimpleName() + ":" + po.getID() + " is stored already");
    }
    ofClass.put(po.getID(), po);
  }

  /**
   * Returns an ID that no stored object of the class has yet: one more than the highest.
   */
  synchronized long nextID(Class<? extends PersistentObject> poClass)
  {
    TreeMap<Long, PersistentObject> ofClass = objects.get(poClass);
    return ofClass == null || ofClass.isEmpty() ? 1 : ofClass.lastKey() + 1;
  }

  /**
   * Removes the object of the class with the ID, if it is stored.
   */
  synchronized void remove(Class<? extends PersistentObject> poClass, long id)
  {
    TreeMap<Long, PersistentObject> ofClass = objects.get(poClass);
    if (ofClass != null)
    {
      ofClass.remove(id);
    }
  }

  /**
   * Returns the object of the class with the ID, or null.
   */
  synchronized <T extends PersistentObject> T get(Class<T> poClass, long id)
  {
    TreeMap<Long, PersistentObject> ofClass = objects.get(poClass);
    return ofClass == null ? null : poClass.cast(ofClass.get(id));
  }

  /**
   * Returns the objects of the class (not of its sub classes) that pass the filter, by ID.
   */
  synchronized <T extends PersistentObject> List<T> find(Class<T> poClass, Predicate<? super T> filter)
  {
    List<T> result = new ArrayList<>();
    TreeMap<Long, PersistentObject> ofClass = objects.get(poClass);
    if (ofClass != null)
    {
      for (PersistentObject po : ofClass.values())
      {
        T object = poClass.cast(po);
        if (filter.test(object))
        {
          result.add(object);
        }
      }
    }
    return result;
  }

  /**
   * Returns all objects of the class, by ID.
   */
  <T extends PersistentObject> List<T> getAll(Class<T> poClass)
  {
    return find(poClass, po -> true);
  }

  /**
   * Returns the classes of which objects are stored.
   */
  synchronized List<Class<?>> classes()
  {
    return new ArrayList<>(objects.keySet());
  }

  synchronized void putSetting(String name, String value)
  {
    settings.put(name, value);
  }

  /**
   * Returns the value of the system setting, or null when there is no such setting.
   */
  synchronized String getSetting(String name)
  {
    return settings.get(name);
  }
}
