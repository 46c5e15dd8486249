package obvatia.ts.fields;

import obvatia.ts.SpinFieldTS;
import obvatia.ts.TSSettings;
import obvatia.util.ABSResourceBundle;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SpinnerListModel;
import javax.swing.SpinnerModel;

/**
 * Spin field of the days of the week, Monday (1) to Sunday (7), the numbering of ABSDateUtils.getABSDayOfWeek.
 */
public class DayOfWeekSpinTS extends SpinFieldTS {

  private static final Integer[] DAYS = {1, 2, 3, 4, 5, 6, 7};

  public DayOfWeekSpinTS() {
    super(false);
    displayValue(model.getValue());
  }

  @Override
  protected SpinnerModel createModel() {
    return new SpinnerListModel(DAYS);
  }

  @Override
  protected JComponent createRenderer() {
    JLabel label = new JLabel();
    label.setFont(TSSettings.TEXT_FIELD_FONT);
    label.setPreferredSize(new java.awt.Dimension(160, 35));
    return label;
  }

  /**
   * Shows the day, or nothing for null.
   */
  @Override
  public void displayValue(Object value) {
    ((JLabel) renderer).setText(value == null ? "" : ABSResourceBundle.getBundle("TSGeneral_Res").getString("Day" + value));
  }

  /**
   * @return the day chosen, 1 (Monday) to 7 (Sunday); -1 when none is shown
   */
  public int getSelectedABSDayOfWeek() {
    return nullSelected ? -1 : (Integer) model.getValue();
  }

  public void setSelectedABSDayOfWeek(int day) {
    nullSelected = false;
    model.setValue(Integer.valueOf(day));
  }
}
