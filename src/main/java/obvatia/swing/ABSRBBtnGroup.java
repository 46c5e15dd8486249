package obvatia.swing;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * Group of radio buttons, one for each value of an ABSRBBtnGroupModel; one of them is selected. The group is a
 * component so that a label can be set for it; its buttons are laid out one by one.
 */
public class ABSRBBtnGroup extends java.awt.Component
{
  private final ButtonGroup group = new ButtonGroup();
  private final Map<Integer, JRadioButton> buttons = new LinkedHashMap<>();
  private final java.util.List<java.beans.PropertyChangeListener> listeners = new java.util.ArrayList<>();

  ABSRBBtnGroup(int[] values, String[] texts)
  {
    for (int i = 0; i < values.length; i++)
    {
      JRadioButton button = new JRadioButton(texts[i]);
      group.add(button);
      buttons.put(values[i], button);
    }
    if (values.length > 0)
    {
      buttons.get(values[0]).setSelected(true);
    }
  }

  /**
   * Tells the listener when another button gets selected (property "selectedValue").
   */
  public void addPropertyChangeListener(java.beans.PropertyChangeListener listener)
  {
    listeners.add(listener);
    for (JRadioButton button : buttons.values())
    {
      button.addItemListener(e -> {
        if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED)
        {
          listener.propertyChange(new java.beans.PropertyChangeEvent(this, "selectedValue", null, getSelectedValue()));
        }
      });
    }
  }

  /**
   * Tells the listener when the user clicks one of the buttons.
   */
  public void addActionListener(java.awt.event.ActionListener listener)
  {
    buttons.values().forEach(button -> button.addActionListener(listener));
  }

  /**
   * Selects none of the buttons.
   */
  public void deselectAll()
  {
    group.clearSelection();
  }

  /**
   * The radio button of the value.
   */
  public JRadioButton getRBButton(int value)
  {
    return buttons.get(value);
  }

  /**
   * The value of the selected button, or -1 when none is selected.
   */
  public int getSelectedValue()
  {
    for (Map.Entry<Integer, JRadioButton> entry : buttons.entrySet())
    {
      if (entry.getValue().isSelected())
      {
        return entry.getKey();
      }
    }
    return -1;
  }

  /**
   * Selects the button of the value; none when the group has no such value. The listeners are told, also when the
   * button was selected already.
   */
  public void setSelectedValue(int value)
  {
    JRadioButton button = buttons.get(value);
    if (button == null)
    {
      group.clearSelection();
    }
    else if (button.isSelected())
    {
      listeners.forEach(l -> l.propertyChange(new java.beans.PropertyChangeEvent(this, "selectedValue", null, value)));
    }
    else
    {
      button.setSelected(true);
    }
  }

  /**
   * Whether one of the buttons is laid out and visible.
   */
  @Override
  public boolean isVisible()
  {
    for (JRadioButton button : buttons.values())
    {
      if (button.getParent() != null && button.isVisible())
      {
        return true;
      }
    }
    return false;
  }

  public void setEnabled(boolean enabled)
  {
    for (JRadioButton button : buttons.values())
    {
      button.setEnabled(enabled);
    }
  }
}
