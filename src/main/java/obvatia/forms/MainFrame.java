/*
 * Runs the desktop client's main window. main initializes the application, builds this frame on
 * the Swing event thread, shows it, hides the splash screen and starts the background timers. The
 * constructor fills the menu through addScreens, where each item keeps a factory that openScreen
 * calls on every click. openScreen wraps a panel in a window of its own, whose closing asks the
 * panel first. Closing the main window or choosing exit goes through shutDown, which stops the
 * timers, logs out and ends the JVM.
 */
package obvatia.forms;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.applicationaccess.TaskCheckServerShutDownTime;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JDataEntryPanel;
import obvatia.swing.JABSTablePanel;
import obvatia.ts.ABSTSApplication;
import obvatia.ts.DialogLoginTS;
import obvatia.ts.MainApplicationTS1;
import obvatia.util.ABSFolders;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.Timer;
import java.util.function.Function;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Main window of the desktop client: its menu opens the screens, each in a window of its own.
 */
public class MainFrame extends JABSFrame
{
  private static final long serialVersionUID = 1L;
  private static final Logger logger = LogManager.getLogger();

  /**
   * Holds the most recently constructed frame; it is null until the constructor first runs.
   */
  private static MainFrame instance;

  /**
   * Transient, so the bundle is not part of the frame's serialized state.
   */
  private final transient ABSResourceBundle res = ABSResourceBundle.getBundle("MainFrame_Res");
  private final ABSMenuBar menuBar;
  private final JLabel lblStatus = new JLabel(" ");
  private final JLabel lblMemory = new JLabel(" ");
  /**
   * Created on first use and then reused; setResponseTimeFrame can set it back to null so the next
   * open builds a new window.
   */
  private ResponseTimes responseTimeFrame;
  /**
   * Both timer fields stay null unless startTimers ran, which only main does, so shutDown checks
   * them before stopping them.
   */
  private transient Timer timerServerShutDownTime;
  private transient ClientLicenseCheckTimer clientLicenseCheckTimer;

  public MainFrame(DTODialogInfo dialogInfo)
  {
    // main passes null here for the dialog info of the main window.
    super(dialogInfo);
    // Set before the rest of construction, so code reached from later in this constructor already
    // gets this frame from getInstance.
    instance = this;
    setTitle(res.getString("titleMainFrame"));
    setIconImage(Toolkit.getDefaultToolkit().createImage(getClass().getResource("/obvatia/icons/NewLook/abslogo.png")));
    // The two listeners route the login and exit menu actions back into this frame; addScreens
    // needs menuBar, so this has to come first.
    menuBar = new ABSMenuBar(e -> actionLogin(), e -> shutDown());
    setJMenuBar(menuBar);
    addScreens();
    JPanel statusBar = new JPanel(new BorderLayout());
    statusBar.setBorder(BorderFactory.createEtchedBorder());
    statusBar.add(lblStatus, BorderLayout.CENTER);
    statusBar.add(lblMemory, BorderLayout.EAST);
    getContentPane().add(statusBar, BorderLayout.SOUTH);
    // Closing does nothing by itself, so the listener below can send every close through shutDown,
    // which may still be cancelled at its confirmation.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent e)
      {
        shutDown();
      }
    });
    // Fills the memory label once at start; later updates come only from callers of the public
    // method.
    updateClientMemoryUsageInformation();
  }

  /**
   * One menu item for each screen; a screen opens with its own (DTODialogInfo, Frame) constructor.
   */
  private void addScreens()
  {
    // Each lambda only builds its screen when the menu item is clicked, so adding the items
    // creates no screens.
    addScreen("AuditTrailMonitor", res.getString("menuAuditTrailMonitor"), di -> new obvatia.forms.applicationaccess.AuditTrailMonitorForm(di, this));
    addScreen("PackingFamily", res.getString("menuPackingFamily"), di -> new obvatia.forms.product.PackingFamilyTable(di, this));
    addScreen("GarmentBatch", res.getString("menuGarmentBatch"), di -> new obvatia.forms.garment.GarmentBatchTable(di, this));
    addScreen("GarmentDispenser", res.getString("menuGarmentDispenser"), di -> new obvatia.forms.garment.GarmentDispenserTable(di, this));
    addScreen("ReceiveItemsInStockNoPO", res.getString("menuReceiveItemsInStockNoPO"), di -> new obvatia.forms.garment.ReceiveItemsInStockNoPOForm(di, this));
    addScreen("RejectReasons", res.getString("menuRejectReasons"), di -> new obvatia.forms.garment.RejectReasonTableGeneric(di, this));
    addScreen("RejectReasonsForm", res.getString("menuRejectReasonsForm"), di -> new obvatia.forms.garment.RejectReasonsForm(di, this));
    addScreen("PeripheralAgent", res.getString("menuPeripheralAgents"), di -> new obvatia.forms.peripheralagent.PeripheralAgentTable(di, this));
    addScreen("MasterAgreement", res.getString("menuMasterAgreement"), di -> new obvatia.forms.customer.MasterAgreementForm(di, this));
    addScreen("RecordLostBusiness", res.getString("menuRecordLostBusiness"), di -> new obvatia.forms.customer.RecordLostBusinessForm(di, this));
    addScreen("BM6WeeklyUsageManagement", res.getString("menuBM6WeeklyUsageManagement"), di -> new obvatia.forms.billing.BM6WeeklyUsageManagementForm(di, this));
    addScreen("GenerateStatements", res.getString("menuGenerateStatements"), di -> new obvatia.forms.billing.GenerateStatementsForm(di, this));
    addScreen("FlagScan", res.getString("menuFlagScan"), di -> new obvatia.forms.scan.FlagScanDialog(di, this));
    addScreen("OutScan", res.getString("menuOutScanPool"), di -> new obvatia.forms.scan.ProductScansAndCountsTable(di, this));
    addScreen("OutScanSortBatch", res.getString("menuOutScanSortBatch"), di -> new obvatia.forms.scan.CleanCountDeliveryTableForProducts(di, this));
    addScreen("IssuePoolGarmentsDirect", res.getString("menuIssuePoolGarmentsDirect"), di -> new obvatia.forms.scan.IssuePoolGarmentsDirectForm(di, this));
    // This screen is built with only the dialog info, without this frame as parent.
    addScreen("ExtendedWearerSearch", res.getString("menuExtendedWearerSearch"), di -> new EWSForm(di));
    // Response times bypasses addScreen, so it reuses one window instead of building a new one per
    // click.
    menuBar.addScreenItem(res.getString("menuResponseTimes"), e -> openResponseTimes());
  }

  /**
   * Adds a menu item that opens a screen for the dialog code.
   */
  private void addScreen(String dialogCode, String text, Function<DTODialogInfo, Component> screen)
  {
    // The dialog code, title and factory are captured, so each click opens a new instance with
    // fresh dialog info.
    menuBar.addScreenItem(text, e -> openScreen(dialogCode, text, screen));
  }

  /**
   * Opens a screen: a window shows itself, a panel is shown in a window of its own, which asks the panel
   * (actionDestroy) before it closes.
   */
  void openScreen(String dialogCode, String title, Function<DTODialogInfo, Component> screen)
  {
    // A new DTODialogInfo per opening, so two open copies of a screen do not share one.
    DTODialogInfo dialogInfo = new DTODialogInfo(dialogCode, false);
    Component component;
    try
    {
      // Only RuntimeException is caught, because Function.apply cannot throw checked exceptions;
      // the user sees a message naming the screen, and nothing is opened.
      component = screen.apply(dialogInfo);
    }
    catch (RuntimeException ex)
    {
      ExceptionHandler.handleWithDialog(ex, MessageFormat.format(res.getString("msgScreenNotOpened"), title));
      return;
    }
    // A screen that is itself a window gets no wrapper frame; it is only made visible if it is not
    // visible yet.
    if (component instanceof Window)
    {
      if (!component.isVisible())
      {
        component.setVisible(true);
      }
      return;
    }
    JABSFrame frame = new JABSFrame(dialogInfo, title);
    frame.setIconImage(getIconImage());
    // The listener below decides whether the window really closes.
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    JPanel contentPane = (JPanel) frame.getContentPane();
    contentPane.setBorder(BorderFactory.createEmptyBorder(0, 2, 2, 2));
    contentPane.setLayout(new BorderLayout());
    contentPane.add(component, BorderLayout.CENTER);
    frame.addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent e)
      {
        // Components that are neither data entry forms nor table panels always close.
        boolean close = true;
        // Ports are closed before asking the panel, and are opened again at the else branch if the
        // panel refuses to close.
        if (component instanceof JDataEntryPanel)
        {
          ((JDataEntryPanel) component).closeComports();
        }
        if (component instanceof DataEntryFormIC)
        {
          close = ((DataEntryFormIC) component).actionDestroy();
        }
        else if (component instanceof JABSTablePanel)
        {
          close = ((JABSTablePanel) component).actionDestroy(false);
        }
        if (close)
        {
          frame.dispose();
        }
        else
        {
          openComports(component);
        }
      }
    });
    frame.pack();
    // Enforces a minimum size of 800 by 500 after packing: a packed size of 640 by 420 becomes 800
    // by 500, and 1000 by 400 becomes 1000 by 500.
    frame.setSize(Math.max(frame.getWidth(), 800), Math.max(frame.getHeight(), 500));
    frame.centerFrame();
    frame.setVisible(true);
    // Ports are opened only once the window is shown.
    openComports(component);
  }

  /**
   * Failures opening ports are reported through ExceptionHandler and not thrown, so the window
   * stays open without them.
   */
  private static void openComports(Component component)
  {
    if (component instanceof JDataEntryPanel)
    {
      try
      {
        ((JDataEntryPanel) component).openComports();
      }
      catch (Exception ex)
      {
        ExceptionHandler.handle(ex);
      }
    }
  }

  private void openResponseTimes()
  {
    // Built and centred only on the first call; later calls show the same window again and bring
    // it to the front.
    if (responseTimeFrame == null)
    {
      responseTimeFrame = new ResponseTimes(new DTODialogInfo("ResponseTimes", false));
      responseTimeFrame.centerFrame();
    }
    responseTimeFrame.setVisible(true);
    responseTimeFrame.toFront();
  }

  /**
   * Remembers the response-times window that is open, or that none is (null).
   */
  public void setResponseTimeFrame(ResponseTimes responseTimeFrame)
  {
    this.responseTimeFrame = responseTimeFrame;
  }

  public static MainFrame getInstance()
  {
    return instance;
  }

  public static ABSFolders getFolders()
  {
    return ABSTSApplication.getFolders();
  }

  public ABSMenuBar getABSMenuBar()
  {
    return menuBar;
  }

  /**
   * Shows in the status bar how much memory the client uses.
   */
  public void updateClientMemoryUsageInformation()
  {
    Runtime runtime = Runtime.getRuntime();
    // Integer division from bytes to whole megabytes: 157,286,400 bytes used shows as 150.
    long usedMB = (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024);
    long maxMB = runtime.maxMemory() / (1024 * 1024);
    // The numbers are taken now, but the label is set on the event thread, so this method may be
    // called from any thread.
    SwingUtilities.invokeLater(() -> lblMemory.setText(MessageFormat.format(res.getString("lblMemory"),
        String.valueOf(usedMB), String.valueOf(maxMB))));
  }

  /**
   * Logs in as another user, and takes that user's settings.
   */
  private void actionLogin()
  {
    DialogLoginTS dialog = new DialogLoginTS(getDialogInfo(), this);
    dialog.setVisible(true);
    // Settings, the menu and the status line are refreshed only after a successful login; a
    // cancelled dialog leaves everything as it was.
    if (dialog.isLoggedIn())
    {
      ABSTSApplication.retrieveSettings();
      menuBar.refreshMenuBU();
      showUser();
    }
  }

  private void showUser()
  {
    lblStatus.setText(MessageFormat.format(res.getString("lblUser"), ProxyAppServer.getInstance().getSysUserProfile()
        .getName(), ABSSettings.getWorkstationSettings().getCode()));
  }

  private void startTimers()
  {
    // A daemon timer, so it does not keep the JVM alive; the shutdown check first runs after 10
    // seconds and then every 60 seconds.
    timerServerShutDownTime = new Timer(true);
    timerServerShutDownTime.schedule(new TaskCheckServerShutDownTime(getDialogInfo(), this, lblStatus,
        ABSSettings.getCurrentLanguage().getID()), 10000, 60000);
    // The anonymous subclass decides what the license check does to this frame: it disables the
    // login menu item.
    clientLicenseCheckTimer = new ClientLicenseCheckTimer(this, ABSSettings.getCurrentLanguage().getID())
    {
      @Override
      public void disableLoginMenu()
      {
        menuBar.setMenuLoginEnabled(false);
      }
    };
    clientLicenseCheckTimer.startExecutorService();
  }

  /**
   * Asks whether the user wants to close the client, if the workstation asks for it, and ends the program.
   */
  public void shutDown()
  {
    // Any answer other than YES_OPTION (0), including closing the dialog, cancels the shutdown;
    // without the workstation setting, no question is asked.
    if (ABSSettings.getWorkstationSettings().isConfirmClosingClient() && JOptionPane.showConfirmDialog(this,
        res.getString("msgConfirmExit"), res.getString("titleMainFrame"), JOptionPane.YES_NO_OPTION) != 0)
    {
      return;
    }
    if (timerServerShutDownTime != null)
    {
      timerServerShutDownTime.cancel();
    }
    if (clientLicenseCheckTimer != null)
    {
      clientLicenseCheckTimer.stopExecutorService();
    }
    // Logs out at the server before the window is disposed and the JVM ends.
    ProxyAppServer.getInstance().logoutAndUpdateUserTimestamp();
    dispose();
    System.exit(0);
  }

  public static void main(String[] args)
  {
    try
    {
      // Initialization runs before any Swing work; invokeAndWait then blocks until the frame is
      // built, so the start message is logged only after that.
      MainApplicationTS1.initialize(args);
      SwingUtilities.invokeAndWait(() -> {
        // The fonts go into UIManager before the frame is built, so components created with it can
        // read them.
        UIManager.put("FaddingLabel.font", new Font("Dialog", Font.BOLD, 14));
        UIManager.put("ABSTitleLabel.font", new Font("Dialog", Font.BOLD, 16));
        MainFrame frame = new MainFrame(null);
        // The frame is registered with the server proxy and the exception handler before anything
        // can show a message that needs a parent window.
        ProxyAppServer.getInstance().setMainFrame(frame);
        ExceptionHandler.setParentFrame(frame);
        frame.showUser();
        // The default size is 1000 by 700, replaced by the maximized state when the workstation
        // setting asks for it.
        frame.setSize(1000, 700);
        if (ABSSettings.getWorkstationSettings().isStartClientMaximized())
        {
          frame.setExtendedState(MAXIMIZED_BOTH);
        }
        frame.centerFrame();
        frame.setVisible(true);
        // The splash screen is hidden only after the main window is visible, and the timers start
        // last.
        ABSTSApplication.getSplashScreen().setVisible(false);
        frame.startTimers();
      });
      logger.info("Desktop client started");
    }
    catch (Exception ex)
    {
      // Any failure at start, including one wrapped by invokeAndWait, shows a message from a
      // freshly loaded bundle and then ends the program.
      ExceptionHandler.handleWithDialog(ex, ABSResourceBundle.getBundle("MainFrame_Res").getString("msgCannotStart"));
      System.exit(0);
    }
  }
}
