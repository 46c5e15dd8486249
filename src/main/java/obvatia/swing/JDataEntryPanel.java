package obvatia.swing;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.JABSPanel;
import obvatia.swing.button.JABSButton;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Screen that shows its presentation object (createPresentationObject) under a title, with a tool bar.
 * The constructor builds it (jbInit).
 */
public abstract class JDataEntryPanel extends JABSPanel implements DataEntryFormIC
{
  private static final long serialVersionUID = 1L;

  @SuppressWarnings("rawtypes")
  protected JABSPresentationObjectGeneric absPresentationObject;
  protected JABSButton btnSave;
  protected JABSButton btnAdd;
  protected JABSButton btnModify;
  protected JABSFaddingLabel titleLabel = new JABSFaddingLabel();
  /** Tool bar under the title, hidden until a screen adds its buttons. */
  protected final ButtonsToolBar toolBar = new ButtonsToolBar();

  private final Frame parentFrame;
  private final boolean withToolBar;
  private int accessLevel;
  private int mode;
  private transient PersistentObject parentObject;

  public JDataEntryPanel(DTODialogInfo dialogInfo)
  {
    this(dialogInfo, 0, null, "", true);
  }

  public JDataEntryPanel(DTODialogInfo dialogInfo, Frame parentFrame, int accessLevel)
  {
    this(dialogInfo, accessLevel, parentFrame, "", true);
  }

  public JDataEntryPanel(DTODialogInfo dialogInfo, int accessLevel, Frame parentFrame, String title, int initialMode)
  {
    this(dialogInfo, accessLevel, parentFrame, title, true);
    setMode(initialMode);
  }

  /**
   * @param withToolBar whether the panel has a tool bar with a save button
   */
  public JDataEntryPanel(DTODialogInfo dialogInfo, int accessLevel, Frame parentFrame, String title,
      boolean withToolBar)
  {
    super(dialogInfo);
    this.accessLevel = accessLevel;
    this.parentFrame = parentFrame;
    this.withToolBar = withToolBar;
    titleLabel.setText(title);
    jbInit();
  }

  /**
   * Builds the panel around the presentation object.
   */
  protected void jbInit()
  {
    setLayout(new BorderLayout());
    absPresentationObject = createPresentationObject();
    absPresentationObject.setParentDataEntryForm(this);
    absPresentationObject.setAccessLevel(accessLevel);
    javax.swing.JPanel north = new javax.swing.JPanel(new BorderLayout());
    north.add(titleLabel, BorderLayout.CENTER);
    north.add(toolBar, BorderLayout.SOUTH);
    add(north, BorderLayout.NORTH);
    add(absPresentationObject, BorderLayout.CENTER);
    btnSave = new JABSButton(ABSResourceBundle.getBundle("General_Res").getString("btnSave"));
    btnSave.addActionListener(e -> actionSave());
    btnSave.setEnabled(accessLevel == 0);
    btnAdd = new JABSButton(ABSResourceBundle.getBundle("General_Res").getString("btnAdd"));
    btnAdd.addActionListener(e -> setMode(1));
    btnModify = new JABSButton(ABSResourceBundle.getBundle("General_Res").getString("btnModify"));
    btnModify.addActionListener(e -> { actionModify(); setMode(2); });
    if (withToolBar)
    {
      javax.swing.JPanel buttons = new javax.swing.JPanel();
      buttons.add(btnAdd);
      buttons.add(btnModify);
      buttons.add(btnSave);
      add(buttons, BorderLayout.SOUTH);
    }
    registerKeyboardAction(e -> actionEnterPressed(), KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
        JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
  }

  @SuppressWarnings("rawtypes")
  protected abstract JABSPresentationObjectGeneric createPresentationObject();

  public abstract void enableKeyFields();

  public abstract void firstKeyFieldGetFocus();

  public abstract void firstModifiableFieldGetFocus();

  protected abstract void actionEnterPressed();

  /**
   * Checks the fields and puts them into the object of the presentation object; false when a field is refused.
   */
  @SuppressWarnings("unchecked")
  public boolean actionSave()
  {
    if (!absPresentationObject.validateObject())
    {
      return false;
    }
    absPresentationObject.mapScreenToObject(absPresentationObject.getCurrentObject());
    absPresentationObject.setSomethingChanged(false);
    return true;
  }

  /**
   * Checks the fields, puts them into the object and creates it (mode 1) or stores it (mode 2) on the server;
   * false when a field is refused or the server refuses.
   */
  @SuppressWarnings("unchecked")
  public boolean saveCurrentRecord()
  {
    if (!absPresentationObject.validateObject())
    {
      return false;
    }
    absPresentationObject.mapScreenToObject(absPresentationObject.getCurrentObject());
    try
    {
      if (absPresentationObject instanceof JABSPresentationObject && absPresentationObject.getMode() == 1)
      {
        ((JABSPresentationObject) absPresentationObject).create();
      }
      else if (absPresentationObject instanceof JABSPresentationObject && absPresentationObject.getMode() == 2)
      {
        ((JABSPresentationObject) absPresentationObject).store();
      }
    }
    catch (Exception ex)
    {
      obvatia.util.ExceptionHandler.handle(ex);
      return false;
    }
    absPresentationObject.setSomethingChanged(false);
    return true;
  }

  /** Shows the shown object again as it was, dropping the changes. */
  @SuppressWarnings("unchecked")
  public void actionCancel()
  {
    absPresentationObject.mapObjectToScreen(absPresentationObject.getCurrentObject());
    absPresentationObject.setSomethingChanged(false);
  }

  /** Deletes the shown object; screens that can delete override it. */
  public boolean actionDelete()
  {
    return false;
  }

  /** Disables the buttons that change the shown object (nothing to change). */
  public void disableModifyingButtons()
  {
    btnModify.setEnabled(false);
  }

  /** Called after an object was loaded: it can now be changed. */
  public void actionAfterLoad()
  {
    btnModify.setEnabled(accessLevel == 0);
  }

  /** Puts the focus on the first field to fill in the current mode. */
  public void setFocusFields()
  {
    if (mode == 1 || mode == 2)
    {
      firstModifiableFieldGetFocus();
    }
    else
    {
      firstKeyFieldGetFocus();
    }
  }

  /** The object the screen shows. */
  protected PersistentObject getPersistentObject()
  {
    return absPresentationObject.getCurrentObject();
  }

  /** Starts reading the devices (scanners) of the screen, when it has any. */
  public void openComports() throws Exception
  {
  }

  /** Stops reading the devices of the screen. */
  public void closeComports()
  {
  }

  /** Changes the shown object (on screens that have no modify mode of their own). */
  public void actionModify()
  {
  }

  /** Makes all fields of the presentation object editable and enabled. */
  public void enableAllFields()
  {
    for (Object component : absPresentationObject.getControls())
    {
      if (component instanceof javax.swing.text.JTextComponent)
      {
        ((javax.swing.text.JTextComponent) component).setEditable(true);
      }
      if (component instanceof java.awt.Component)
      {
        ((java.awt.Component) component).setEnabled(true);
      }
    }
  }

  /** Empties the text fields of the presentation object. */
  public void clearAllFields()
  {
    for (Object component : absPresentationObject.getControls())
    {
      if (component instanceof JABSTextField)
      {
        ((JABSTextField) component).clearField();
      }
    }
  }

  @Override
  public boolean actionOpen(int mode, JABSTablePanel tablePanel, JABSPresentationObjectGeneric parentPresentationObject)
  {
    setMode(mode);
    return true;
  }

  /**
   * Lets go of the presentation object when the window of the panel closes.
   */
  @Override
  public boolean actionDestroy()
  {
    absPresentationObject.actionDestroy();
    return true;
  }

  /** Whether the screen may close; screens that must ask first override it. */
  public boolean actionClose()
  {
    return true;
  }

  /**
   * The panel is shown in the tab (index) of the tabbed pane, or again on its own (null).
   */
  public void setParentTabbedPane(javax.swing.JTabbedPane tabPane, int index)
  {
    titleLabel.setVisible(true);
  }

  /** Tool bar of the screen's own buttons. */
  public static class ButtonsToolBar extends javax.swing.JToolBar
  {
    private static final long serialVersionUID = 1L;

    public ButtonsToolBar()
    {
      setFloatable(false);
      setVisible(false);
    }

    /** Adds the buttons (components) and shows the tool bar. */
    public void addButtonsToolBar(java.util.List<?> buttons)
    {
      for (Object button : buttons)
      {
        add((java.awt.Component) button);
      }
      setVisible(!buttons.isEmpty());
    }
  }

  @SuppressWarnings("rawtypes")
  public JABSPresentationObjectGeneric getPresentationObject()
  {
    return absPresentationObject;
  }

  public JABSFaddingLabel getTitleLabel()
  {
    return titleLabel;
  }

  public void setTitle(String title)
  {
    titleLabel.setText(title);
  }

  public Frame getParentFrame()
  {
    return parentFrame;
  }

  @Override
  public int getMode()
  {
    return mode;
  }

  public void setMode(int mode)
  {
    this.mode = mode;
    absPresentationObject.setMode(mode);
  }

  public int getAccessLevel()
  {
    return accessLevel;
  }

  public void setAccessLevel(int accessLevel)
  {
    this.accessLevel = accessLevel;
    absPresentationObject.setAccessLevel(accessLevel);
    btnSave.setEnabled(accessLevel == 0);
  }

  public PersistentObject getParentObject()
  {
    return parentObject;
  }

  @Override
  public void setParentObject(PersistentObject parentObject)
  {
    this.parentObject = parentObject;
  }
}
