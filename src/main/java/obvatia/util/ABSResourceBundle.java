package obvatia.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the user interface. A bundle X_Res is read from the file obvatia/resources/X_Res.properties on the class path
 * (with the usual locale variants); a missing bundle or key throws MissingResourceException.
 */
public class ABSResourceBundle
{
  private static final String FOLDER = "obvatia.resources.";

  private final ResourceBundle bundle;

  private ABSResourceBundle(ResourceBundle bundle)
  {
    this.bundle = bundle;
  }

  public static ABSResourceBundle getBundle(String name) throws MissingResourceException
  {
    return new ABSResourceBundle(ResourceBundle.getBundle(FOLDER + name));
  }

  /**
   * Returns the bundle in the language of the locale (e.g. of a customer), not in that of the user.
   */
  public static ABSResourceBundle getBundle(String name, java.util.Locale locale) throws MissingResourceException
  {
    return new ABSResourceBundle(ResourceBundle.getBundle(FOLDER + name, locale));
  }

  public String getString(String key) throws MissingResourceException
  {
    return bundle.getString(key);
  }
}
