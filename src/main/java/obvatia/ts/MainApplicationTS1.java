/*
 * Builds and runs the touchscreen main window. The static initialize step sets the look and feel,
 * starts the application and logs in. It then checks the libraries, loads the settings and the
 * user's absclient.properties, and configures the printing engine. The constructor builds a
 * header, a card-layout screen area and a card-layout toolbar strip, then starts the
 * server-shutdown and license timers. Screens are registered under an integer id with addScreen
 * and switched with showScreen, which moves the one shared numeric keypad to the new screen and
 * can push named values into it through reflected setters. Closing the window goes through
 * shutDown, and complete is the step that sizes, centers and shows the frame.
 */
package obvatia.ts;

import obvatia.bl.VersionEnum;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.ReportServer;
import obvatia.forms.ClientLicenseCheckTimer;
import obvatia.forms.JABSFrame;
import obvatia.forms.applicationaccess.TaskCheckServerShutDownTime;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStringUtils;
import obvatia.util.ExceptionHandler;
import obvatia.util.LastUserProperties;
import obvatia.util.PropertiesChecked;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;

/**
 * Main class for TS client
 *
 */
public class MainApplicationTS1 extends JABSFrame    //
  implements
    WindowListener, IMainApplicationTS
{    
  /**
   * Bundle loaded lazily by whichever of setTitle, setVersion or shutDown runs first.
   */
  private transient ABSResourceBundle res;
  
  /**
   * Header showing the plain title; its east panel holds the version label at the north and an
   * optional COM panel at the south.
   */
  protected JABSFaddingLabel    titleLabel;
  protected JLabel    lblVersion;
    
  /**
   * One keypad shared by all screens; showScreen detaches it from the old screen and attaches it
   * to the new one.
   */
  protected KeypadNumeric keypad;
  
  private CardLayout cardLayout;
  /**
   * Holds one card per registered screen, each named by the decimal string of its id, for example
   * "3" for id 3.
   */
  private JPanel screenPanel;
  /**
   * Maps each id to its screen; it is only created by the first addScreen, so showScreen and
   * getScreen need at least one screen registered first.
   */
  private Hashtable allScreens;
  /**
   * Screen last shown by showScreen; null until the first call, which is why showScreen checks it
   * before detaching the keypad.
   */
  private IScreenTS currentScreen;

  
  /**
   * Switches the toolbar cards in step with the screen cards, using the same id strings.
   */
  private CardLayout cardLayoutToolBar;
  private JPanel toolBarPanel;
  private JPanel toolBar;
  /**
   * Keeps each screen's own toolbar, which may be null; showScreen hides the whole strip for a
   * null entry.
   */
  private HashMap<Integer, Box> screenToolbars = new HashMap<Integer, Box>();

  /**
   * Title and version are the two variable parts of the frame title; each setter rebuilds the
   * whole string from both.
   */
  private String title = null;
  private String version = null;
  
  /**
   * Read from the properties file during initialize; the port keeps its previous value, 0 at
   * first, when the property is not numeric.
   */
  private static String absConveyerBeltRMI32BitHost;
  private static long absConveyerBeltRMI32BitPort;

  /**
   * Daemon timer for the server shutdown-time check; set back to null when stopped so it can be
   * recreated.
   */
  protected transient Timer timerServerShutDownTime;
  
  protected transient ClientLicenseCheckTimer touchscreenLicenseCheckTimer;
  
  
  static {
    // use legacy merge sort
    System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
  }
  
    /**
     * Finds the client version as the specification version of the "obvatia.ts" package; in debug
     * working mode the search is skipped and the version stays null.
     */
    public MainApplicationTS1(DTODialogInfo dialogInfo) {                
      super(dialogInfo);
      ABSSettings.setDeliveryNoteFont();

      String clientVersion = null;
      
      if(!ExceptionHandler.isDebugWorkingMode()){
        Package[] packages = Package.getPackages();      
        for (int i=0; i<packages.length; i++) {
          if("obvatia.ts".equals(packages[i].getName())){
            clientVersion = packages[i].getSpecificationVersion();
            break;            
          }
        }
      }
      setVersion(clientVersion);
      
      // The components, including the keypad, must exist before any screen is added or shown.
      createAndLayoutComponents();
      addWindowListener(this);
      setIconImage(Toolkit.getDefaultToolkit().createImage(getClass().getResource("/obvatia/icons/NewLook/abslogo.png")));
      
      initializeTimerForServerShutdownCheck();
      startLicenseCheckTimer();
      
      // Turns a windowClosed event back into WINDOW_CLOSING on this frame; windowClosing calls
      // shutDown only while the frame is visible, so the event raised after dispose does nothing.
      this.addWindowListener(new WindowAdapter() {
          public void windowClosed(WindowEvent evt) {
              WindowEvent winEvt = new WindowEvent(MainApplicationTS1.this, WindowEvent.WINDOW_CLOSING);
              MainApplicationTS1.this.dispatchEvent(winEvt);
              
          }
      });
      
    }    


    /**
     * Initializes the application: look and feel, login, settings and printing engine.
     */
  public static void initialize(String[] args) throws Exception {  
     // A MissingResourceException anywhere in this block is shown, logged and rethrown; other
     // exceptions propagate unchanged, except those from the printing setup.
     try{
       System.setProperty("swing.noxp", "true");
       UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());  
       
       // The server jar check and the library version check below both run only when no manual
       // version is set.
       ABSTSApplication.startUp(args, false);

       if(ABSTSApplication.getManualAbsVersion() == null){
         checkServerJarIncludes();
       }
       
       boolean noRevision = false;
       
       // Either "-NOREVISION" or "/NOREVISION", in any case, sets the flag; for example args
       // {"/norevision"} gives true.
       for (int i = 0; i < args.length; i++) {
         if("-NOREVISION".equalsIgnoreCase(args[i]) || "/NOREVISION".equalsIgnoreCase(args[i])){
           noRevision = true;
         }
       }
       
       ABSTSApplication.login();
       
       // The library check needs the login above; a failed check aborts initialize with an
       // unchecked exception that has no message.
       if (ABSTSApplication.getManualAbsVersion() == null && !ABSTSApplication.checkLibrariesVersion(noRevision)) {
         throw new RuntimeException();
       }
       
       ABSTSApplication.retrieveSettings();

       PropertiesChecked prop = new PropertiesChecked(null);
       // The file is read from the user config folder; if it cannot be opened, the exception
       // leaves initialize before any printing setup.
       prop.load(new FileInputStream(ABSTSApplication.getFolders().getUserConfigFolder() + "absclient.properties"));

       retrieveABSConveyerBeltRMI32BitProperties(prop);
       
       // Failures in the printing setup are reported through ExceptionHandler and do not stop
       // initialize.
       try {
         // Printing engine setup
         PrintingEngineManager.getInstance().setZoom(LastUserProperties.getZoomLevelPreviewerNew());
         String rptSrvClusterLogging = prop.getProperty("ReportServerLogging", "false", false);
         // Report server logging is on only when the property is "true" in any case; it defaults
         // to "false".
         boolean rptSrvClusterLoggingEnabled = "true".equalsIgnoreCase(rptSrvClusterLogging); 
         PrintingEngineManager.getInstance().setClosePreviewAfterPrint(true);
         int asciiCharset;
         asciiCharset = getSSExportCharset();
         
         ReportServer rs = new ReportServer();
         
         // Report server details
         rs.setActive(false);
         // The host falls back from NSReportServerHost to NSServer, and the HTTP port defaults to
         // 9000. The RMI port tries NSReportServerRMIPort, then NSRMIreportport, then 2004. A
         // non-numeric port throws here and is caught by the handler below.
         rs.setHostName(prop.getProperty("NSReportServerHost", prop.getProperty("NSServer", false)));
         rs.setDescription(rs.getHostName());
         rs.setPortNumber(Integer.parseInt(prop.getProperty("NSReportServerHTTPPort", "9000")));
         rs.setRMIPortNumber(Integer.parseInt(prop.getProperty("NSReportServerRMIPort", prop.getProperty("NSRMIreportport", "2004"))));
         
         // Tags the engine's database logging with the user name, workstation code and business
         // unit code.
         PrintingEngineManager.DbLoggingInfo dbl = new PrintingEngineManager.DbLoggingInfo(ProxyAppServer.getInstance().getSysUserProfile().getName(), ABSSettings.getWorkstationSettings().getCode(), ABSSettings.getCurrentBusinessUnit().getCode());
         PrintingEngineManager.getInstance().initializeConfiguration( 
           ProxyAppServer.getInstance().getReportServerClusterProvider(null), // Report Server Provider 
           LastUserProperties.getZoomLevelPreviewer(),
           rptSrvClusterLoggingEnabled, // used to control usage of Report server logging mechanism 
           true,
           ABSStringUtils.getCharsetForSystemSetting(asciiCharset), dbl, rs, rs.getHostName(), rs.getPortNumber());
         // The workstation's cluster and code are set after initializeConfiguration, and the
         // default cluster is taken from the engine only once it is configured.
         PrintingEngineManager.getInstance().setWorkstationCluster(ABSSettings.getWorkstationSettings().getReportServerCluster());

         PrintingEngineManager.getInstance().setWorkstationCode(ABSSettings.getWorkstationSettings());
          // Set the default Report Server Cluster
          rs.setReportServerCluster(PrintingEngineManager.getInstance().getDefaultReportServerCluster(0));

         String reportServerName = null; 
         // The same host fallback as above is applied to the name handed to the engine.
         reportServerName = prop.getProperty("NSReportServerHost", false);

         //if there is no "NSReportServerHost" on the properties, the "NSServer" property will be used
         if (reportServerName == null) {
           reportServerName = prop.getProperty("NSServer", true);
         }

         PrintingEngineManager.getInstance().setReportServerName(reportServerName);

       } catch (Exception exc) {
         ExceptionHandler.handle(exc, "There was a problem when setting printing engine configuration. Please check.");
       }

       
     }catch(MissingResourceException mre){
       JOptionPane.showMessageDialog(null, "Resources.jar should be included in classpath!", "Error", JOptionPane.ERROR_MESSAGE);
       ExceptionHandler.addToLogNoDialogMessage("ERROR: " + mre.getMessage() + "\nCheck if resources.jar is included in classpath.");
       throw mre; 
     }   
  }

  /**
   * Reads the EXPORTCHARSET integer setting, which ABSStringUtils converts into the charset passed
   * to the printing engine.
   */
  private static int getSSExportCharset() {
    return ProxyAppServer.getInstance().getIntegerSettingValue("EXPORTCHARSET");
  }

  /**
   * Registers this frame as the main frame and as the parent for error dialogs, then shows it and
   * hides the splash screen.
   */
  public void complete() {
    ProxyAppServer.getInstance().setMainFrame(this);
    ExceptionHandler.setParentFrame(this);

    // pack lays out the components first; setFrameSize then overrides the packed size.
    pack();
    setFrameSize();
    centerFrame(ABSTSApplication.getSplashScreen());
    setVisible(true);
    ABSTSApplication.getSplashScreen().setVisible(false);
  }
  
    protected void setFrameSize(){
      // The frame is maximized when the workstation setting asks for it; otherwise it is sized to
      // 800x600.
      if(ABSSettings.getWorkstationSettings().isStartClientMaximized()){
        setExtendedState(JFrame.MAXIMIZED_BOTH); 
      }
      else{
        setSize(800,600);
      }
    }

  /**
   * Places the header at the north, the screen cards in the center and the toolbar strip at the
   * south of the content pane.
   */
  private void createAndLayoutComponents() {

    titleLabel = new JABSFaddingLabel();
    titleLabel.setFont(TSSettings.TITLE_LABEL_FONT);
    
    lblVersion = new JLabel();
    // Fixed text; it is shown or hidden only through setWeighUnitVersionVisible.
    lblVersion.setText("Weight-unit 1.03-a  Certified: TC6653 CRC: 7866787D");
    lblVersion.setForeground(Color.white);
    titleLabel.getEastPanel().setLayout(new BorderLayout());
    titleLabel.getEastPanel().add(lblVersion, BorderLayout.NORTH);
    
    cardLayout = new CardLayout();
    screenPanel = new JPanel();
    screenPanel.setLayout(cardLayout);
    
    cardLayoutToolBar = new CardLayout();
    toolBarPanel = new JPanel();
    toolBarPanel.setLayout(cardLayoutToolBar);        

    // Goes through the overridable initializeKeypad, so a subclass can supply its own keypad.
    initializeKeypad();    
    
    JLabel dummyLabel1 = new JLabel();    
    dummyLabel1.setPreferredSize(new Dimension(5, 5));
    
    toolBar = new JPanel();
    toolBar.setLayout(new BorderLayout());
    // A blank fading label above and a 130x20 rigid area below pad the toolbar cards inside the
    // strip.
    JABSFaddingLabel dummy = new JABSFaddingLabel();  
    dummy.setText("  ");
    toolBar.add(dummy, BorderLayout.NORTH);    
    toolBar.add(toolBarPanel, BorderLayout.CENTER);
    
    Dimension dim = new Dimension(130, 20); 
    Component dummyBox = Box.createRigidArea(dim);
    toolBar.add(dummyBox, BorderLayout.SOUTH);
    
    
    getContentPane().add(titleLabel, BorderLayout.NORTH);    
    getContentPane().add(screenPanel, BorderLayout.CENTER);
    getContentPane().add(toolBar, BorderLayout.SOUTH);
  }


    /**
     * setter for localized title of the client
     */
    public void setTitle(String title) {
    // The frame title is built as title + the "super_Title" text + version, while the header shows
    // the title alone.
    this.title = title;
    if(res == null)
        res = ABSResourceBundle.getBundle("TSGeneral_Res");
    super.setTitle(title + res.getString("super_Title") + version);
    titleLabel.setText(title);
    }
  /**
   * Changes only the frame title; the header keeps its text.
   */
  public void setVersion(String version) {
    this.version = version;
    if(res == null)
      res = ABSResourceBundle.getBundle("TSGeneral_Res");
    super.setTitle(title + res.getString("super_Title") + version);
  }

  public void setWeighUnitVersionVisible(boolean visible) {
    lblVersion.setVisible(visible);
  }

  /**
   * Adds the panel below the version label in the header; a null panel is ignored, as in
   * removeCOMPanel.
   */
  public void setCOMPanel(final JPanel panel){
    if (panel != null) {
      titleLabel.getEastPanel().add(panel, BorderLayout.SOUTH);
    }
  }
  
  public void removeCOMPanel(final JPanel panel){
    if (panel != null) {
      titleLabel.getEastPanel().remove(panel);
    }
  }
  
  

  /**
   * Makes this frame the screen's parent, stores the screen and adds it as a card named by its id.
   * The screen then receives its id as its screen number, and its toolbar is added as a card under
   * the same name.
   */
  protected void addScreen(IScreenTS screen, int id) {    
    screen.setTSParent(this);
    
    if (allScreens == null) {
      allScreens = new Hashtable();
    }

    allScreens.put(id, screen);

    screenPanel.add((JPanel)screen, ""+id);
    screen.setScreenNumber(id);

    Box localToolBar = screen.getToolBar();
    
    // A null toolbar still gets an empty box card so every id has a toolbar card, but the map
    // below keeps the null so showScreen can hide the strip.
    toolBarPanel.add(localToolBar == null ? Box.createHorizontalBox() : localToolBar, ""+id);
    
    screenToolbars.put(id, localToolBar);
  }


    /**
     * showScreen in predefined position and visibility while passing the parameter inputs in a key value pair 
     * where the keys are the field names which have to be inputted from outside
     * @param id
     * @param mode
     * @param fields
     */
  public void showScreen(int id, int mode, HashMap fields) {
    // The previous screen loses the keypad and is closed before the switch.
    if (currentScreen != null) {
      keypad.removeKeypadListener(currentScreen);
      currentScreen.removeKeyadNumeric(keypad);
      currentScreen.close();
    }

    keypad.clear();    
    // The id must be registered; an unknown id yields null here, and the call on it below fails.
    IScreenTS screen = (IScreenTS)allScreens.get(id);
    currentScreen = screen;
    screen.addKeyadNumeric(keypad);
    cardLayout.show(screenPanel, String.valueOf(id));
    // For example, a screen added with a null toolbar hides the strip, and the next screen with a
    // toolbar shows it again.
    if (screenToolbars.get(id) != null) {
        toolBar.setVisible(true);
        cardLayoutToolBar.show(toolBarPanel, String.valueOf(id));
    } else {
        toolBar.setVisible(false);
    }
    validate();
    repaint();
    // The keypad listener is attached only after the new card is laid out and repainted.
    keypad.addKeypadListener(currentScreen);
    // A screen title is appended to the main title, for example "Main" and "Edit" give "Main -
    // Edit"; without one the header shows "Main".
    if(currentScreen.getTitle() != null){
      this.titleLabel.setText(this.title + " - " + currentScreen.getTitle());
    }
    else{
      this.titleLabel.setText(this.title);
    }
    // The mode and initial state are set before the fields, so the passed values are applied on
    // top of the initial state.
    currentScreen.setMode(mode);
    currentScreen.setInitialMode();
    if (fields == null) 
        return;
    Set keys = fields.keySet();
    //keys of the parameter map
    Iterator it = keys.iterator();
    String key;
    Object val;
    // loop thru all keys
    while (it.hasNext()) {
        // Keys must be Strings; each key and value pair goes to setField.
        key = (String)it.next();
        val = fields.get(key);
        setField(screen, key, val);
    }
  }
    
     /**
      * calls the setter for the given field on the screen by reflection
      */
    public void setField(Object screen, String key, Object val){
        // Builds the setter name from the key, so "weight" with an Integer value calls
        // setWeight(int). Integer, Boolean and Long values look up primitive parameters; any other
        // value needs a public setter whose parameter class is exactly the value's class. A null
        // value is skipped, and any failure is shown in a dialog instead of being thrown.
        try {
            Class screenClass = screen.getClass();
            if (val == null) {
                return;
            }
            Class valueClass = val.getClass();
            if (val instanceof Integer) {
               valueClass = int.class; 
            } else if (val instanceof Boolean) {
                valueClass = boolean.class;
            } else if (val instanceof Long) {
                valueClass = long.class;
            }
            Class[] paramTypes = new Class[1];
            paramTypes[0] = valueClass;
            String setMethodName = "set" +
                Character.toUpperCase(key.charAt(0)) + key.substring(1);
            Method method = screenClass.getMethod(setMethodName, paramTypes);
            Object[] valArray = new Object[1];
            valArray[0] = val;
            method.invoke(screen, valArray);
        } catch(Exception ex){ 
            ExceptionHandler.handleWithDialog(ex, "Method set: " + key);
        }
    }

    /**
     * Mode 0 and no field values.
     */
    public void showScreen(int id, int mode) {
        showScreen(id, mode, null);
    }

    public void showScreen(int id) {
        showScreen(id, 0);
    }

    public void windowOpened(WindowEvent e) {
    }

    /**
     * Reached both from the user closing the window and from the event re-dispatched after
     * windowClosed.
     */
    public void windowClosing(WindowEvent e) {
    // close application
        if (isVisible()) {
            shutDown();
        }
      
    }

    public void windowClosed(WindowEvent e) {        
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    /**
     * Repaints whenever the frame is activated.
     */
    public void windowActivated(WindowEvent e) {
      repaint();
    }
  
    public void windowDeactivated(WindowEvent e) {
    }
  
    public int getMode() {
      // Always mode 1.
      return 1;
    }
    
    public void setKeypadEnabled(boolean enabled) {
      keypad.setEnabled(enabled);
    }
    
    public void setKeypadType(int type) {
      keypad.setType(type);
    }
    
    
    /**
     * Change events are forwarded only while a screen is current.
     */
    public void stateChanged(ChangeEvent e) {
      if (currentScreen != null) {
        currentScreen.stateChanged(e);
      }
    }
    
  /**
   * The user is asked for confirmation only when the workstation requires it, and 0 is the YES
   * answer. Because listeners run before the frame's default close operation, switching to
   * EXIT_ON_CLOSE ends the application after this closing event. DO_NOTHING_ON_CLOSE keeps the
   * window open when the user declines.
   */
  public void shutDown()  {
    
    if(res == null)
      res = ABSResourceBundle.getBundle("TSGeneral_Res");
        
    boolean close = !ABSSettings.getWorkstationSettings().isConfirmClosingClient();
    if (!close) {
      close = 0 == OptionPaneTS.showConfirmDialog(this, res.getString("Are_you_sure_you_want"), res.getString("Warning"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
    }
    
    if (close) {
      setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
      
      // The timers are stopped before logout and dispose.
      stopTimerServerShutdownCheck();
      
      stopLicenseCheckTimer();
      
      ProxyAppServer.getInstance().logoutAndUpdateUserTimestamp();
      dispose();
      
    } else {
      setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    }
    
  }
  
  

  private void stopTimerServerShutdownCheck() {
    // Guarded so that a second stop does nothing.
    if(timerServerShutDownTime != null){
      timerServerShutDownTime.cancel();
      timerServerShutDownTime = null;        
    }
  }
  
    /**
     * Protected so subclasses can supply a different keypad; the keypad is built from this frame's
     * dialog info.
     */
    protected void initializeKeypad() {
        keypad = new KeypadNumeric(getDialogInfo());
    }
    public KeypadNumeric getKeypad() {
      return this.keypad;
    }
    
    public IScreenTS getCurrentScreen() {
      return currentScreen;
    }

  /**
   * Loads the server API class only to prove that its library is on the classpath; when it is
   * missing, an error dialog is shown and the exception is rethrown.
   */
  private static void checkServerJarIncludes() throws ClassNotFoundException{
    try{
      Class.forName(VersionEnum.SERVER_API.getClassToInstantiate());
    }catch(ClassNotFoundException cnfe){
      JOptionPane.showMessageDialog(null, VersionEnum.SERVER_API.getLibraryName() + " should be included in classpath!", "Error", JOptionPane.ERROR_MESSAGE);
      throw cnfe;
    }
        
  }



  public IScreenTS getScreen(int id) {
    // Returns null for an id that was never added.
    return (IScreenTS)allScreens.get(id);
  }
  
  /**
   * Daemon timer, so it does not keep the JVM alive; the first check runs after 10 seconds and
   * then every 60 seconds. The null guard prevents a second timer.
   */
  private void initializeTimerForServerShutdownCheck(){
    if(timerServerShutDownTime == null){      
      timerServerShutDownTime = new Timer(true);
      TimerTask timerTask = new TaskCheckServerShutDownTime(null, this, null, ABSSettings.getCurrentLanguage().getID());
      timerServerShutDownTime.schedule(timerTask, 10000, 60000);
    }
  }


  public void startLicenseCheckTimer() {    
    // The login-menu hook is left empty because this frame has no login menu to disable.
    touchscreenLicenseCheckTimer = new ClientLicenseCheckTimer(this, ABSSettings.getCurrentLanguage().getID()) {      
      @Override
      public void disableLoginMenu() {
        //nothing to do here
      }
    };
    
    touchscreenLicenseCheckTimer.startExecutorService();
  }
  
  /**
   * Safe to call before the timer exists; the null check skips it.
   */
  public void stopLicenseCheckTimer() {
    if (touchscreenLicenseCheckTimer != null) {
      touchscreenLicenseCheckTimer.stopExecutorService();
    }
  }
  
  
  /**
   * The host defaults to "localhost" and the port to 58888; a non-numeric port is only logged and
   * leaves the previous port value.
   */
  private static void retrieveABSConveyerBeltRMI32BitProperties(PropertiesChecked properties){

    absConveyerBeltRMI32BitHost = properties.getProperty("ABSConveyerBeltRMI32BitHost", "localhost");

    try
    {
      absConveyerBeltRMI32BitPort = Long.parseLong(properties.getProperty("ABSConveyerBeltRMI32BitPort", "58888"));
    }
    catch(NumberFormatException nfe)
    {
      ExceptionHandler.handleWithLogOnly(nfe, "ABSConveyerBeltRMI32BitPort needs to be a numeric value!");
    }

  }


  public static String getABSConveyerBeltRMI32BitHost(){
    return absConveyerBeltRMI32BitHost;
  }

  public static long getABSConveyerBeltRMI32BitPort(){
    return absConveyerBeltRMI32BitPort;
  }
  
}
