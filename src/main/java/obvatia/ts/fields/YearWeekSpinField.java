/*
 * Spin field that steps through weeks, holding each week as the LocalDate of its Monday in
 * WeekModel, which starts at this week's Monday and moves seven days a step. displayValue,
 * getSelectedYear and getSelectedWeek turn that Monday into a year and week through ABSDateUtils,
 * and setSelectedYearWeek builds the Monday back from a year and week.
 */
package obvatia.ts.fields;

import obvatia.ts.SpinFieldTS;
import obvatia.ts.TSSettings;
import obvatia.util.ABSDateUtils;

import java.sql.Date;
import java.time.LocalDate;
import java.time.temporal.IsoFields;

import javax.swing.AbstractSpinnerModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SpinnerModel;

/**
 * Spin field of the weeks, shown as year / week; it starts at the week of today.
 */
public class YearWeekSpinField extends SpinFieldTS {

  public YearWeekSpinField() {
    super(false);
    // The label from createRenderer starts empty, so the starting week is written into it here.
    displayValue(model.getValue());
  }

  @Override
  protected SpinnerModel createModel() {
    return new WeekModel();
  }

  @Override
  protected JComponent createRenderer() {
    JLabel label = new JLabel();
    label.setFont(TSSettings.TEXT_FIELD_FONT);
    label.setPreferredSize(new java.awt.Dimension(160, 35));
    return label;
  }

  /**
   * Shows the week of the date (a Monday), or nothing for null.
   */
  @Override
  public void displayValue(Object value) {
    ((JLabel) renderer).setText(value == null ? ""
        : getYear((LocalDate) value) + " / " + getWeek((LocalDate) value));
  }

  public int getSelectedYear() {
    return getYear((LocalDate) model.getValue());
  }

  public int getSelectedWeek() {
    return getWeek((LocalDate) model.getValue());
  }

  public void setSelectedYearWeek(int year, int week) {
    nullSelected = false;
    // The first of June always lies in the week-based year equal to the calendar year, so setting
    // the week stays in the asked year; moving to Monday then gives that week's start.
    model.setValue(LocalDate.of(year, 6, 1).with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, week)
        .with(java.time.DayOfWeek.MONDAY));
  }

  private static int getYear(LocalDate monday) {
    return ABSDateUtils.getYearNumberOfWeek(Date.valueOf(monday));
  }

  private static int getWeek(LocalDate monday) {
    return ABSDateUtils.getWeekNumber(Date.valueOf(monday));
  }

  /**
   * The Mondays of the weeks, one week a step.
   */
  private static class WeekModel extends AbstractSpinnerModel {
    /**
     * Moves back to the Monday of the current week, or stays on a Monday.
     */
    private LocalDate monday = LocalDate.now().with(java.time.DayOfWeek.MONDAY);

    public Object getValue() {
      return monday;
    }

    public void setValue(Object value) {
      // Listeners are told only when the week really changes.
      if (!monday.equals(value)) {
        monday = (LocalDate) value;
        fireStateChanged();
      }
    }

    public Object getNextValue() {
      return monday.plusWeeks(1);
    }

    public Object getPreviousValue() {
      return monday.minusWeeks(1);
    }
  }
}
