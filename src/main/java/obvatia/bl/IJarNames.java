package obvatia.bl;

/**
 * Defined symbolic names for all application relevant jar-files used by the project
 * <p>
 * It is not necessary that every jar has its defined symbolic name.
 * This symbolic names can be used to determine the build-/manifest values from
 * one jar.
 */
public interface IJarNames {

  // common business-layer
  String SERVER_API_JAR = "server-api.jar";
  /**
   * Interface fields are implicitly public static final. These literal Strings are compile-time
   * constants copied into the classes that use them, so those classes must be recompiled when a
   * value changes.
   */
  String SERVER_COMMON_JAR = "server-common.jar";
  String SERVER_IMPL_JAR = "server-impl.jar";
  String PATCH_SERVER_API_JAR = "patchserver-api.jar";
  String PATCH_SERVER_COMMON_JAR = "patchserver-common.jar";
  String PATCH_SERVER_IMPL_JAR = "patchserver-impl.jar";

  // client specific
  String CLIENT = "client.jar";
  String PATCH_CLIENT = "patchclient.jar";
  String REPORT_SERVER = "reportserver.jar";
  String RESOURCES = "resources.jar";
  String ICONS = "icons.jar";
  String ABS_COMM_API = "ABSCommAPI.jar";
  String ABS_SNMP_AGENT = "ABSSnmpAgent.jar";

  // web portal / scanner
  String WEB_ABS_PORTAL = "webabsportal.jar";
  String WEB_UHF_MONITOR = "uhfmonitor.jar";

  // web client
  String WEB_CLIENTX = "webclientx.jar";
  String WEB_CLIENTAPI = "webclient-api.jar";
  String WEB_CLIENTROUTERETURNS = "webclientroutereturns.jar";
  String WEB_CLIENTREPLACESMARTBARCODE = "webclientreplacesmartbarcode.jar";
  String WEB_CLIENTCLEANROOMPACKINGINSTRUCTIONS = "webclientcleanroompackinginstructions.jar";

  /**
   * Like the others, this value is a bare file name with no directory part.
   */
  String WEB_MOBILE_FIREBASE_SERVICES = "absmobilefirebaseservices.jar";
}
