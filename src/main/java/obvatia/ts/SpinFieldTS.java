package obvatia.ts;

import obvatia.util.ABSResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SpinnerModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This class simplifies a spin field with the following structure:
 * [Previous Button] [Renderer] [Next Button] [All Button (optional)]. It is fully handled as if it was a spin field.
 */
public abstract class SpinFieldTS extends JPanel implements ActionListener, ChangeListener {
  private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
  private ButtonTS btnPrevious;
  private ButtonTS btnNext;
  private ButtonTS btnAll;
  protected boolean nullSelected = false;
  protected SpinnerModel model;
  protected JComponent renderer;
  private ArrayList listeners = new ArrayList();

  /** This should never be instantiated directly. It is abstract and must be subclassed.
   * 
   * @param optionAll Enables or disables the addition of the "All" option. This is used
   * to make some fields able or unable to filter.
   *
   */
  public SpinFieldTS(boolean optionAll) {
    btnPrevious = new ButtonTS();
    btnPrevious.setText(res.getString("btnPrevious_Text"));
    btnPrevious.setIconResource("/obvatia/ts/icons/PreviousScreen.gif");
    btnPrevious.addActionListener(this);
    btnNext = new ButtonTS();
    btnNext.setText(res.getString("btnNext_Text"));
    btnNext.setIconResource("/obvatia/ts/icons/NextScreen.gif");
    btnNext.addActionListener(this);
    // Next and All copy Previous's preferred size so all buttons share one size.
    btnNext.setPreferredSize(btnPrevious.getPreferredSize());
    if (optionAll) {
      btnAll = new ButtonTS();
      btnAll.setText(res.getString("btnAll_Text1"));
      btnAll.setPreferredSize(btnNext.getPreferredSize());
      btnAll.addActionListener(this);
    } else {
      // With no All option, btnAll stays null, which setEnabled() checks for.
      btnAll = null;
    }
    // Both factory methods run inside this constructor, before subclass field initializers. The
    // renderer exists before the model, so model events can display values.
    renderer = createRenderer();
    model = createModel();
    // Every model value change is redisplayed through stateChanged().
    model.addChangeListener(this);
    add(btnPrevious);
    add(renderer);
    add(btnNext);
    if (optionAll) add(btnAll);
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    btnPrevious.setEnabled(enabled);
    btnNext.setEnabled(enabled);
    if (btnAll != null) btnAll.setEnabled(enabled);
    renderer.setEnabled(enabled);
  }

  public void addChangeListener(ChangeListener cl) {
    listeners.add(cl);
  }
  
  public void removeChangeListener(ChangeListener cl) {
    listeners.remove(cl);
  }
  
  public void fireChangeEvent(ChangeEvent ce) {
    Iterator it = listeners.iterator();
    while (it.hasNext()) {
      ChangeListener cl = (ChangeListener)it.next();
      cl.stateChanged(ce);
    }
  }

  /** Implement this to create the object's SpinnerModel.
   * 
   */
  abstract protected SpinnerModel createModel();

  /** Implement this to create the object's renderer (JLabel, JComboBox, etc.).
   * 
   */
  abstract protected JComponent createRenderer();

  /** Implement this to display a value in the object's renderer. */
  abstract protected void displayValue(Object value);

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == btnPrevious) {
      // While All is shown, Previous or Next first returns to the model's current value without
      // stepping.
      if (nullSelected) {
        nullSelected = false;
        displayValue(model.getValue());
      } else {
        model.setValue(model.getPreviousValue());
      }
    }
    if (e.getSource() == btnNext) {
      if (nullSelected) {
        nullSelected = false;
        displayValue(model.getValue());
      } else {
        model.setValue(model.getNextValue());
      }
    }
    if (e.getSource() == btnAll) {
      // All only blanks the display; the model keeps its value.
      nullSelected = true;
      displayValue(null);
    }
    // Listeners are notified on every button press, even when the model value did not change.
    // Model changes alone are not forwarded to them.
    fireChangeEvent(new ChangeEvent(this));
  }

  public void stateChanged(ChangeEvent e) {
    displayValue(model.getValue());
  }
}
