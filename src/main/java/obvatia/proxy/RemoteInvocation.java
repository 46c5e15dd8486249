package obvatia.proxy;

import java.io.Serializable;

/**
 * A call of a manager method, as it travels to the application server: the manager interface, the method and its
 * parameter types, the arguments, the session of the caller and the access rights of the calling dialog.
 */
public class RemoteInvocation implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final String interfaceName;
  private final String methodName;
  private final Class<?>[] parameterTypes;
  private final Object[] arguments;
  private final String sessionUUID;
  private final DialogsAccessRightsDetails dialogsAccessRightsDetails;

  public RemoteInvocation(String interfaceName, String methodName, Class<?>[] parameterTypes, Object[] arguments,
      String sessionUUID, DialogsAccessRightsDetails dialogsAccessRightsDetails)
  {
    this.interfaceName = interfaceName;
    this.methodName = methodName;
    this.parameterTypes = parameterTypes;
    this.arguments = arguments;
    this.sessionUUID = sessionUUID;
    this.dialogsAccessRightsDetails = dialogsAccessRightsDetails;
  }

  public String getInterfaceName()
  {
    return interfaceName;
  }

  public String getMethodName()
  {
    return methodName;
  }

  public Class<?>[] getParameterTypes()
  {
    return parameterTypes;
  }

  public Object[] getArguments()
  {
    return arguments;
  }

  public String getSessionUUID()
  {
    return sessionUUID;
  }

  public DialogsAccessRightsDetails getDialogsAccessRightsDetails()
  {
    return dialogsAccessRightsDetails;
  }
}
