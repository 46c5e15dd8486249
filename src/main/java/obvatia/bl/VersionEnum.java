package obvatia.bl;

/**
 * Libraries a client needs beside its own classes, with a class of each that proves the library is on the class path.
 */
public enum VersionEnum
{
  SERVER_API("ServerAPI", "obvatia.bl.session.IAuthenticationMgr");

  private final String libraryName;
  private final String classToInstantiate;

  private VersionEnum(String libraryName, String classToInstantiate)
  {
    this.libraryName = libraryName;
    this.classToInstantiate = classToInstantiate;
  }

  public String getLibraryName()
  {
    return libraryName;
  }

  public String getClassToInstantiate()
  {
    return classToInstantiate;
  }
}
