package obvatia.util;

import java.io.File;

/**
 * Folders of a client installation, under one root folder: the system property obvatia.home, or .obvatia in the
 * user's home folder. Folder names end with a separator.
 */
public class ABSFolders
{
  /** System property that points the root folder elsewhere. */
  public static final String ROOT_PROPERTY = "obvatia.home";

  public String getRootFolder()
  {
    String root = System.getProperty(ROOT_PROPERTY, System.getProperty("user.home") + File.separator + ".obvatia");
    return root.endsWith(File.separator) ? root : root + File.separator;
  }

  /** Folder of the client settings (absclient.properties) and of what the client remembers of the last user. */
  public String getUserConfigFolder()
  {
    return folder("config");
  }

  /** Folder of this user's files: the root folder. */
  public String getUserFolder()
  {
    return getRootFolder();
  }

  /** Folder of the log files. */
  public String getLogFolder()
  {
    return folder("log");
  }

  private String folder(String name)
  {
    File folder = new File(getRootFolder() + name);
    folder.mkdirs();
    return folder.getPath() + File.separator;
  }
}
