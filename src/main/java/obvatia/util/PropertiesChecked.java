package obvatia.util;

import java.util.Properties;

/**
 * Properties whose reader says whether a key is mandatory: a mandatory key that is missing or empty is an error.
 */
public class PropertiesChecked extends Properties
{
  private static final long serialVersionUID = 1L;

  public PropertiesChecked(Properties defaults)
  {
    super(defaults);
  }

  public String getProperty(String key, boolean mandatory)
  {
    return getProperty(key, null, mandatory);
  }

  /**
   * @throws IllegalArgumentException when the key is mandatory and has no value
   */
  public String getProperty(String key, String defaultValue, boolean mandatory)
  {
    String value = getProperty(key);
    if (value == null || value.trim().isEmpty())
    {
      if (mandatory)
      {
        throw new IllegalArgumentException("The setting " + key + " is missing");
      }
      return defaultValue;
    }
    return value.trim();
  }
}
