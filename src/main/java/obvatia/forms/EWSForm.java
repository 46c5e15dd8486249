/*
 * Hosts an extended wearer search form inside a frame that builds, sizes and shows itself from the
 * constructor. jbInit places the search form in nested panels and warns when the dashboard module
 * is absent. It sets the form to access level 1 when that module is missing or the current user's
 * group has a dashboard-wearer value of 1. The exit button, Escape and the window's close box all
 * go through actionCloseForm, which disposes the frame only if the search form agrees to be
 * destroyed.
 */
package obvatia.forms;

import obvatia.bl.ABSModules;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.forms.garment.ExtendedWearerSearchForm;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public class EWSForm extends JABSFrame {

  ABSResourceBundle res = ABSResourceBundle.getBundle("ExtendedWearerSearchForm_Res");
  JPanel centerPanel2;
  ExtendedWearerSearchForm mainForm;
  SysUserProfile currentUser;

  public EWSForm(DTODialogInfo dialogInfo) {
    super(dialogInfo);
    // Enabling window events makes processWindowEvent below receive WINDOW_CLOSING even when no
    // listeners are registered.
    enableEvents(AWTEvent.KEY_EVENT_MASK | AWTEvent.WINDOW_EVENT_MASK);
    jbInit();
    Image img = ABSIconProvider.getInstance().getImage("/obvatia/icons/abslogo.png");
    setIconImage(img);
    pack();

    // Each dimension is capped on its own after pack: a packed 950 by 700 frame becomes 800 by 700
    // and then 800 by 600, while 500 by 400 stays unchanged.
    if (getWidth() > 800) {
      setSize(800, getHeight());
    }

    if (getHeight() > 600) {
      setSize(getWidth(), 600);
    }
    centerFrame();

    // Constructing the form also shows it, so callers need no separate setVisible.
    setVisible(true);
  }

  /**
   * Returns true unless the user group's dashboard-wearer value is 1. On a load failure the error
   * is shown in a dialog and false is returned, and currentUser stays null, so the next call tries
   * the load again.
   */
  private boolean canChangeRecords1() {
    // the current user's profile is loaded once and cached
    if (currentUser == null) {
      try {
        currentUser = (SysUserProfile) ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo())
                .genericLoad(ProxyAppServer.getInstance().getCurrentSysUserID(), SysUserProfile.class);
      } catch (Exception ex) {
        ExceptionHandler.handleWithDialog(ex, "");
        return false;
      }
    }
    if (currentUser == null) {
      return false;
    }
    return currentUser.getUserGroup().getDashboardWearer() != 1;
  }

  protected void jbInit() {

    BorderLayout borderLayout1 = new BorderLayout();

    JPanel centerPanel1 =
            new JPanel() {
              public boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
                return super.processKeyBinding(ks, e, condition, pressed);
              }
            };

    JPanel centerPanel2 = new JPanel();
    BorderLayout borderLayout2 = new BorderLayout();

    JPanel contentPane = (JPanel) this.getContentPane();

    contentPane.setBorder(BorderFactory.createEmptyBorder(0, 2, 2, 2));
    contentPane.setLayout(borderLayout1);

    this.setTitle(res.getString("formTitle"));
    this.setResizable(true);
    this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);

    centerPanel1.setLayout(borderLayout2);
    contentPane.add(centerPanel1, BorderLayout.CENTER);

    boolean hasDashboardModule = ProxyAppServer.getInstance().hasModule(ABSModules.DASHBOARD);
    // A missing module only produces this error message; the form is still built, but at the
    // restricted access level set below.
    if (!hasDashboardModule) {
      JOptionPane.showMessageDialog(
              this,
              res.getString("msgYour_dashboard_expired"),
              res.getString("msgWarning"),
              JOptionPane.ERROR_MESSAGE);
    }

    centerPanel2.setLayout(new BorderLayout());
    mainForm =
            new ExtendedWearerSearchForm(getDialogInfo(), 0, this) {
              // The search form's exit button and the Escape listener below share the same close
              // path as the window's close box.
              protected void btnExitActionPerformed() {
                EWSForm.this.actionCloseForm();
              }

              protected boolean canChangeRecords() {
                return EWSForm.this.canChangeRecords1();
              }
            };

    mainForm.setCalledFromDashboard(true);
    mainForm.setMode(2);
    // Because of short-circuit evaluation, a missing module skips canChangeRecords1, so the user
    // profile is not loaded at this point.
    if (!hasDashboardModule || !canChangeRecords1()) {
      mainForm.setAccessLevel(1);
    }
    centerPanel2.add(mainForm, BorderLayout.CENTER);
    centerPanel1.add(centerPanel2, BorderLayout.CENTER);

    addKeyListener(
            new KeyAdapter() {
              public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                  actionCloseForm();
                }
              }
            });
  }

  public boolean actionCloseForm() {
    // mainForm is cleared after a successful destroy, so a second call finds it null and returns
    // false without disposing again.
    if (mainForm != null && (mainForm.actionDestroy())) {
      mainForm = null;
      dispose();
      return true;
    }
    return false;
  }

  protected void processWindowEvent(WindowEvent e) {

    // overrides closing method
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      // Returning without calling super drops the closing event, so a refused destroy keeps the
      // window open despite DISPOSE_ON_CLOSE.
      if (!actionCloseForm()) {
        return;
      }
    }
    super.processWindowEvent(e);
  }
}
