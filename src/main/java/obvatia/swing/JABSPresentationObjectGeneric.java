package obvatia.swing;

import obvatia.bl.ABSModules;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.LicenseModuleAvailable;
import obvatia.bl.applicationaccess.SystemSettingValue;
import obvatia.forms.JABSPanel;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Panel that shows one persistent object and lets the user change it. Before the constructor builds the panel
 * (jbInit), the fields marked LicenseModuleAvailable and SystemSettingValue get their values from the server.
 * Modes: 1 add, 2 modify, 3 view; access levels: 0 full, 1 read-only.
 */
public abstract class JABSPresentationObjectGeneric<T extends PersistentObject> extends JABSPanel
    implements java.beans.PropertyChangeListener
{
  private static final long serialVersionUID = 1L;

  protected T currentObject;
  private boolean somethingChanged;
  private int mode = 3;
  private int accessLevel;
  private DataEntryFormIC parentDataEntryForm;
  private JComponent parentPresentationObject;

  public JABSPresentationObjectGeneric(DTODialogInfo dialogInfo)
  {
    super(dialogInfo);
    injectServerValues();
    jbInit();
  }

  /**
   * Builds the panel.
   */
  protected abstract void jbInit();

  /**
   * Shows the object in the fields.
   */
  protected void mapObjectToScreen(T po)
  {
  }

  /**
   * Puts the values of the fields into the object.
   */
  protected void mapScreenToObject(T po)
  {
  }

  /**
   * Refuses a required field (setNotNull) that is visible, enabled and empty: the user is told which one, by the
   * text of its label, and it gets the focus.
   */
  protected boolean validateObject()
  {
    for (Component component : getControls())
    {
      if (isEmptyRequiredField(component))
      {
        String name = labelOf(component);
        JOptionPane.showMessageDialog(this,
            MessageFormat.format(ABSResourceBundle.getBundle("General_Res").getString("msgFieldRequired"), name),
            ABSResourceBundle.getBundle("General_Res").getString("msgError"), JOptionPane.ERROR_MESSAGE);
        component.requestFocusInWindow();
        return false;
      }
    }
    return true;
  }

  private static boolean isEmptyRequiredField(Component component)
  {
    if (!component.isShowing() || !component.isEnabled())
    {
      return false;
    }
    if (component instanceof JABSTextField)
    {
      JABSTextField field = (JABSTextField) component;
      return field.isNotNull() && field.isEditable() && !field.isFilled();
    }
    if (component instanceof JABSComboBox)
    {
      JABSComboBox<?> comboBox = (JABSComboBox<?>) component;
      return comboBox.isNotNull() && comboBox.getObjectSelected() == null;
    }
    if (component instanceof JABSTextArea)
    {
      JABSTextArea area = (JABSTextArea) component;
      return area.isNotNull() && area.isEditable() && area.getText().trim().isEmpty();
    }
    if (component instanceof JABSOptionsComboBox)
    {
      JABSOptionsComboBox comboBox = (JABSOptionsComboBox) component;
      return comboBox.isNotNull() && comboBox.getSelectedOption() == -1;
    }
    return false;
  }

  private String labelOf(Component component)
  {
    for (Component other : getControls())
    {
      if (other instanceof JLabel && ((JLabel) other).getLabelFor() == component)
      {
        return ((JLabel) other).getText();
      }
    }
    return component.getName() == null ? "" : component.getName();
  }

  /**
   * A component the panel listens to changed a property; subclasses that listen override it, by default nothing
   * happens.
   */
  @Override
  public void propertyChange(java.beans.PropertyChangeEvent evt)
  {
  }

  /**
   * Returns a panel that holds the panel at the place given (a BorderLayout place, e.g. "North") and an empty panel
   * at the other place given (e.g. "Center"), which takes the remaining room: so the panel keeps its size, aligned.
   */
  protected javax.swing.JPanel getAlignedPanel(ABSGridBagPanel panel, String panelPlace, String fillPlace)
  {
    javax.swing.JPanel alignedPanel = new javax.swing.JPanel(new java.awt.BorderLayout());
    alignedPanel.add(panel, panelPlace);
    alignedPanel.add(new javax.swing.JPanel(), fillPlace);
    return alignedPanel;
  }

  /**
   * Lets go of what the panel holds when its window closes.
   */
  public void actionDestroy()
  {
  }

  /**
   * Loads the object with the ID, of the class of the current object, from the server.
   */
  @SuppressWarnings("unchecked")
  public T load(long id) throws Exception
  {
    return (T) obvatia.proxy.ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericLoad(id,
        getCurrentObject().getClass());
  }

  public T getCurrentObject()
  {
    return currentObject;
  }

  public T getObject()
  {
    return currentObject;
  }

  /**
   * Makes the object the one the panel shows (mapObjectToScreen shows it).
   */
  public void setCurrentObject(T currentObject)
  {
    this.currentObject = currentObject;
  }

  /** Shows the default values of a new object in the fields; presentation objects with defaults override it. */
  public void fillDefaultValues()
  {
  }

  public int getMode()
  {
    return mode;
  }

  public void setMode(int mode)
  {
    this.mode = mode;
  }

  public int getAccessLevel()
  {
    return accessLevel;
  }

  /**
   * 1 makes the panel read-only: its fields cannot be changed.
   */
  public void setAccessLevel(int accessLevel)
  {
    this.accessLevel = accessLevel;
    if (accessLevel == 1)
    {
      for (Component component : getControls())
      {
        if (component instanceof javax.swing.text.JTextComponent)
        {
          ((javax.swing.text.JTextComponent) component).setEditable(false);
        }
        else if (component instanceof javax.swing.AbstractButton || component instanceof javax.swing.JComboBox)
        {
          component.setEnabled(false);
        }
      }
    }
  }

  public boolean isSomethingChanged()
  {
    return somethingChanged;
  }

  public void setSomethingChanged(boolean somethingChanged)
  {
    this.somethingChanged = somethingChanged;
  }

  /**
   * The form (dialog or panel) that holds this presentation object.
   */
  public DataEntryFormIC getParentDataEntryForm()
  {
    return parentDataEntryForm;
  }

  public void setParentDataEntryForm(DataEntryFormIC parentDataEntryForm)
  {
    this.parentDataEntryForm = parentDataEntryForm;
  }

  /**
   * The form or presentation object this one is part of.
   */
  public void setParentPresentationObject(JComponent parentPresentationObject)
  {
    this.parentPresentationObject = parentPresentationObject;
  }

  public JComponent getParentPresentationObject()
  {
    return parentPresentationObject;
  }

  /**
   * The presentation object this one is part of: the parent itself, or the one of the parent data entry panel;
   * null when there is none.
   */
  public JABSPresentationObjectGeneric<?> getParentPresObj()
  {
    if (parentPresentationObject instanceof JABSPresentationObjectGeneric)
    {
      return (JABSPresentationObjectGeneric<?>) parentPresentationObject;
    }
    if (parentPresentationObject instanceof JDataEntryPanel)
    {
      return ((JDataEntryPanel) parentPresentationObject).getPresentationObject();
    }
    return null;
  }

  /**
   * The object shown by the parent presentation object, or null when there is none.
   */
  public PersistentObject getParentObject()
  {
    if (parentPresentationObject instanceof JABSPresentationObjectGeneric)
    {
      return ((JABSPresentationObjectGeneric<?>) parentPresentationObject).getCurrentObject();
    }
    return null;
  }

  /**
   * The frame the panel is shown in, or null.
   */
  public Frame getParentFrame()
  {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  /**
   * All components inside the panel, the nested ones too.
   */
  public List<Component> getControls()
  {
    List<Component> controls = new ArrayList<>();
    addControls(this, controls);
    return controls;
  }

  private static void addControls(Container container, List<Component> controls)
  {
    for (Component component : container.getComponents())
    {
      controls.add(component);
      if (component instanceof Container)
      {
        addControls((Container) component, controls);
      }
    }
  }

  private void injectServerValues()
  {
    for (Class<?> type = getClass(); type != JABSPresentationObjectGeneric.class; type = type.getSuperclass())
    {
      for (Field field : type.getDeclaredFields())
      {
        LicenseModuleAvailable module = field.getAnnotation(LicenseModuleAvailable.class);
        SystemSettingValue setting = field.getAnnotation(SystemSettingValue.class);
        try
        {
          if (module != null)
          {
            boolean available = false;
            for (ABSModules each : module.module())
            {
              available |= ProxyAppServer.getInstance().hasModule(each);
            }
            field.setAccessible(true);
            field.setBoolean(this, available);
          }
          else if (setting != null)
          {
            field.setAccessible(true);
            field.setInt(this, ProxyAppServer.getInstance().getIntegerSettingValue(setting.settingCode()));
          }
        }
        catch (IllegalAccessException e)
        {
          ExceptionHandler.handle(e);
        }
      }
    }
  }
}
