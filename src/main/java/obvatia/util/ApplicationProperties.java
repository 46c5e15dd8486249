package obvatia.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Settings of an application that has an application.properties file in its config folder. Without that file there is
 * no instance.
 */
public class ApplicationProperties
{
  private static final String FILE_NAME = "application.properties";
  private static ApplicationProperties instance;

  private final PropertiesChecked propertiesFile;

  private ApplicationProperties(PropertiesChecked propertiesFile)
  {
    this.propertiesFile = propertiesFile;
  }

  public static synchronized ApplicationProperties getInstance()
  {
    if (instance == null)
    {
      PropertiesChecked prop = getPropertiesForRMI(FILE_NAME);
      if (prop != null)
      {
        instance = new ApplicationProperties(prop);
      }
    }
    return instance;
  }

  /**
   * Reads a settings file of the config folder; null when it is not there or can't be read.
   */
  public static PropertiesChecked getPropertiesForRMI(String fileName)
  {
    File file = new File(new ABSFolders().getUserConfigFolder() + fileName);
    if (!file.isFile())
    {
      return null;
    }
    PropertiesChecked prop = new PropertiesChecked(null);
    try (InputStream in = new FileInputStream(file))
    {
      prop.load(in);
      return prop;
    }
    catch (IOException e)
    {
      ExceptionHandler.addToLog("Can't read " + file + ": " + e.getMessage());
      return null;
    }
  }

  public PropertiesChecked getPropertiesFile()
  {
    return propertiesFile;
  }

  public void addLogLine(String line)
  {
    ExceptionHandler.addToLog(line);
  }
}
