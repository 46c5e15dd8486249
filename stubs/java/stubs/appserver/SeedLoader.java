// Stand-in for the application server, which is not part of this project: loads the data it starts with from a
// plain text file.
package stubs.appserver;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.customer.Language;
import obvatia.util.ABSCripto;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the seed data file into a DataStore. The format is described at the top of the file itself:
 * <pre>
 * import obvatia.bl.customer.Customer              makes a class known by its simple name
 * setting EXPORTCHARSET = 2                         a system setting
 * Customer:1 | number=1001 | plant=Plant:1 | ...    a record: class:ID, then its fields
 * </pre>
 * All records are created first and their fields set afterwards, so records may refer to records further down.
 * A field named password holds the plain password and is stored as ABSCripto encrypts it.
 */
class SeedLoader
{
  private final DataStore store;
  private final Map<String, Class<? extends PersistentObject>> classes = new HashMap<>();
  private final List<Record> records = new ArrayList<>();

  private SeedLoader(DataStore store)
  {
    this.store = store;
  }

  /**
   * Loads the file into the store.
   * @throws IOException when the file cannot be read or a line is wrong (the message names the line)
   */
  static void load(Path dataFile, DataStore store) throws IOException
  {
    SeedLoader loader = new SeedLoader(store);
    List<String> lines = Files.readAllLines(dataFile, StandardCharsets.UTF_8);
    for (int i = 0; i < lines.size(); i++)
    {
      try
      {
        loader.readLine(lines.get(i).trim(), i + 1);
      }
      catch (RuntimeException e)
      {
        throw new IOException(dataFile + " line " + (i + 1) + ": " + e.getMessage(), e);
      }
    }
    for (Record record : loader.records)
    {
      try
      {
        loader.fill(record);
      }
      catch (RuntimeException e)
      {
        throw new IOException(dataFile + " line " + record.line + ": " + e.getMessage(), e);
      }
    }
    loader.describeInAllLanguages();
  }

  /**
   * The data file gives an object one plain description; the server answers the description of every language with
   * it, as the clients ask for the description in the language of the user.
   */
  private void describeInAllLanguages()
  {
    List<Language> languages = store.getAll(Language.class);
    for (Record record : records)
    {
      if (record.po instanceof PersistentObjectDesc && record.values.containsKey("description"))
      {
        PersistentObjectDesc po = (PersistentObjectDesc) record.po;
        List<DescriptionObject> descriptions = new ArrayList<>();
        for (Language language : languages)
        {
          descriptions.add(new DescriptionObject('U', language, po.getDescription()));
        }
        po.setAllDescriptions(descriptions);
      }
    }
  }

  private void readLine(String line, int lineNumber)
  {
    if (line.isEmpty() || line.startsWith("#"))
    {
      return;
    }
    if (line.startsWith("import "))
    {
      importClass(line.substring("import ".length()).trim());
    }
    else if (line.startsWith("setting "))
    {
      String setting = line.substring("setting ".length());
      int eq = setting.indexOf('=');
      if (eq <= 0)
      {
        throw new IllegalArgumentException("a setting is written NAME = value");
      }
      store.putSetting(setting.substring(0, eq).trim(), setting.substring(eq + 1).trim());
    }
    else
    {
      readRecord(line, lineNumber);
    }
  }

  private void importClass(String className)
  {
    Class<?> cls;
    try
    {
      cls = Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new IllegalArgumentException("unknown class " + className, e);
    }
    if (!PersistentObject.class.isAssignableFrom(cls))
    {
      throw new IllegalArgumentException(className + " is not a PersistentObject");
    }
    classes.put(cls.getSimpleName(), cls.asSubclass(PersistentObject.class));
  }

  private void readRecord(String line, int lineNumber)
  {
    String[] parts = line.split("\\|");
    PersistentObject po = newObject(parts[0].trim());
    Record record = new Record(po, lineNumber);
    for (int i = 1; i < parts.length; i++)
    {
      String part = parts[i].trim();
      int eq = part.indexOf('=');
      if (eq <= 0)
      {
        throw new IllegalArgumentException("a field is written name=value, not '" + part + "'");
      }
      record.values.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
    }
    store.add(po);
    records.add(record);
  }

  /** Creates the object that a "Class:ID" stands for, with its default values and the ID. */
  private PersistentObject newObject(String classAndId)
  {
    int colon = classAndId.indexOf(':');
    if (colon <= 0)
    {
      throw new IllegalArgumentException("a record starts with Class:ID, not '" + classAndId + "'");
    }
    Class<? extends PersistentObject> cls = knownClass(classAndId.substring(0, colon));
    try
    {
      PersistentObject po = cls.getDeclaredConstructor().newInstance();
      po.fillDefaultValues();
      po.setID(Long.parseLong(classAndId.substring(colon + 1).trim()));
      return po;
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalArgumentException("cannot create a " + cls.getName(), e);
    }
  }

  private Class<? extends PersistentObject> knownClass(String simpleName)
  {
    Class<? extends PersistentObject> cls = classes.get(simpleName.trim());
    if (cls == null)
    {
      throw new IllegalArgumentException("class " + simpleName + " is not imported");
    }
    return cls;
  }

  private void fill(Record record)
  {
    for (Map.Entry<String, String> entry : record.values.entrySet())
    {
      Field field = FieldAccess.findField(record.po.getClass(), entry.getKey());
      if (field == null)
      {
        throw new IllegalArgumentException(record.po.getClass().getSimpleName() + " has no field " + entry.getKey());
      }
      String text = entry.getValue();
      if (field.getName().equals("password"))
      {
        text = ABSCripto.encryptPassword(text);
      }
      FieldAccess.set(record.po, field, convert(text, field));
    }
  }

  /** Converts the text of the data file to the type of the field. */
  private Object convert(String text, Field field)
  {
    Class<?> type = field.getType();
    if (Collection.class.isAssignableFrom(type))
    {
      return referenceList(text, field);
    }
    if (text.isEmpty() && !type.isPrimitive() && type != String.class)
    {
      return null;
    }
    if (type == String.class)
    {
      return text;
    }
    if (type == long.class || type == Long.class)
    {
      return Long.valueOf(text);
    }
    if (type == int.class || type == Integer.class)
    {
      return Integer.valueOf(text);
    }
    if (type == short.class || type == Short.class)
    {
      return Short.valueOf(text);
    }
    if (type == byte.class || type == Byte.class)
    {
      return Byte.valueOf(text);
    }
    if (type == double.class || type == Double.class)
    {
      return Double.valueOf(text);
    }
    if (type == boolean.class || type == Boolean.class)
    {
      return parseBoolean(text);
    }
    if (type == char.class || type == Character.class)
    {
      if (text.length() != 1)
      {
        throw new IllegalArgumentException(field.getName() + " takes one character, not '" + text + "'");
      }
      return text.charAt(0);
    }
    if (type == Date.class)
    {
      return Date.valueOf(text);
    }
    if (type == Timestamp.class)
    {
      return Timestamp.valueOf(text);
    }
    if (PersistentObject.class.isAssignableFrom(type))
    {
      return reference(text, type);
    }
    throw new IllegalArgumentException("the type " + type.getName() + " of " + field.getName() + " cannot be read");
  }

  private static Boolean parseBoolean(String text)
  {
    if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("Y"))
    {
      return Boolean.TRUE;
    }
    if (text.equalsIgnoreCase("false") || text.equalsIgnoreCase("N"))
    {
      return Boolean.FALSE;
    }
    throw new IllegalArgumentException("'" + text + "' is not true, false, Y or N");
  }

  /** Resolves "Class:ID" to the stored record, which must fit the type. */
  private PersistentObject reference(String text, Class<?> type)
  {
    int colon = text.indexOf(':');
    if (colon <= 0)
    {
      throw new IllegalArgumentException("a reference is written Class:ID, not '" + text + "'");
    }
    Class<? extends PersistentObject> cls = knownClass(text.substring(0, colon));
    PersistentObject po = store.get(cls, Long.parseLong(text.substring(colon + 1).trim()));
    if (po == null)
    {
      throw new IllegalArgumentException("no record " + text);
    }
    if (!type.isInstance(po))
    {
      throw new IllegalArgumentException(text + " is no " + type.getSimpleName());
    }
    return po;
  }

  /** Resolves a comma separated list of "Class:ID" references; an empty text gives an empty list. */
  private List<PersistentObject> referenceList(String text, Field field)
  {
    Class<?> elementType = PersistentObject.class;
    Type generic = field.getGenericType();
    if (generic instanceof ParameterizedType
        && ((ParameterizedType) generic).getActualTypeArguments()[0] instanceof Class)
    {
      elementType = (Class<?>) ((ParameterizedType) generic).getActualTypeArguments()[0];
    }
    if (!field.getType().isAssignableFrom(ArrayList.class))
    {
      throw new IllegalArgumentException("the type " + field.getType().getName() + " of " + field.getName()
          + " cannot be read");
    }
    List<PersistentObject> list = new ArrayList<>();
    for (String item : text.split(","))
    {
      if (!item.trim().isEmpty())
      {
        list.add(reference(item.trim(), elementType));
      }
    }
    return list;
  }

  /** A record line: the object created for it and the text of its fields. */
  private static class Record
  {
    final PersistentObject po;
    final int line;
    final Map<String, String> values = new LinkedHashMap<>();

    Record(PersistentObject po, int line)
    {
      this.po = po;
      this.line = line;
    }
  }
}
