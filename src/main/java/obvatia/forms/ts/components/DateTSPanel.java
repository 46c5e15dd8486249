/*
 * Date picker built from a left arrow, a date text field and a right arrow above a day-of-week
 * field. Each arrow press moves selectedDate through setNextOrPreviousDate, which subclasses can
 * override. It then redraws both fields and re-enables the arrows against a window around the date
 * the panel was created on. selectedDate starts null and is first given by setDate or
 * setDefaultDate.
 */
package obvatia.forms.ts.components;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.JABSPanel;
import obvatia.forms.ts.TSUtils;
import obvatia.swing.JABSRedisplayDate;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.button.JABSButton;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSIconProvider;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.sql.Date;
import java.text.DateFormat;
import java.time.LocalDate;

import javax.swing.JPanel;

/**
 * Panel optimized for bigger screens with high DPI
 * Consists of button to descrease the given date, text field showing the date,
 * button to increase date and text field showing textual representaion of the date.
 *
 */
public class DateTSPanel extends JABSPanel {
  private JABSRedisplayField txtDeliveryDate;
  private JABSRedisplayDate dfDayOfWeek;
  private JABSButton btnDecreaseDate;
  private JABSButton btnIncreaseDate;

  /**
   * Today as of construction; the allowed range is measured from it and does not move if the panel
   * stays open past midnight.
   */
  private Date currentDate;
  protected Date selectedDate;

  private int daysInThePast;
  private int daysInTheFuture;

  public DateTSPanel(final DTODialogInfo dialogInfo) {
    super(dialogInfo, new BorderLayout());
    initialize();
    addComponents();
  }

  private void initialize() {
    currentDate = Date.valueOf(LocalDate.now());

    txtDeliveryDate = new JABSRedisplayField();
    txtDeliveryDate.setPreferredSize(new Dimension(200, 60));
    txtDeliveryDate.setFont(TSUtils.FIELD_PREFERRED_FONT);

    dfDayOfWeek = new JABSRedisplayDate();
    dfDayOfWeek.setPreferredSize(new Dimension(200, 60));
    dfDayOfWeek.setFont(TSUtils.FIELD_PREFERRED_FONT);

    btnIncreaseDate = TSUtils.getStandardTSClientButton("", ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/NewLook/MoveRightBig.gif"));
    btnIncreaseDate.addActionListener(l -> actionChangeDate(1));

    btnDecreaseDate = TSUtils.getStandardTSClientButton("", ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/NewLook/MoveLeftBig.gif"));
    btnDecreaseDate.addActionListener(l -> actionChangeDate(-1));

    // The default window is one day either side of currentDate.
    daysInThePast = 1;
    daysInTheFuture = 1;
  }

  private void addComponents() {
    JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
    panel.add(btnDecreaseDate);
    panel.add(txtDeliveryDate);
    panel.add(btnIncreaseDate);

    add(panel, BorderLayout.NORTH);
    add(dfDayOfWeek, BorderLayout.SOUTH);
  }

  private void actionChangeDate(final int dayNo) {
    setNextOrPreviousDate(dayNo);
    txtDeliveryDate.setText(DateFormat.getDateInstance().format(selectedDate));
    dfDayOfWeek.setDate(selectedDate);
    enableButtons();
  }

  /**
   * Sets the selected date to the next (+1) or previous (-1) date based on the selected date.
   * @param dayNo - number of days added to the selected date
   */
  protected void setNextOrPreviousDate(final int dayNo) {
    selectedDate = ABSDateUtils.getDatePlusDays(selectedDate, dayNo);
  }

  private void enableButtons() {
    // An arrow stays enabled only while selectedDate lies strictly inside the window bound on its
    // side. With the default range 1/1 and today D: at D both arrows are enabled; at D-1 the left
    // one is disabled because D-1 is not after D-1; at D+1 the right one is disabled.
    btnDecreaseDate.setEnabled(ABSDateUtils.compareSQLDates(selectedDate, ABSDateUtils.getDatePlusDays(currentDate, -daysInThePast)) > 0);
    btnIncreaseDate.setEnabled(ABSDateUtils.compareSQLDates(selectedDate, ABSDateUtils.getDatePlusDays(currentDate, daysInTheFuture)) < 0);
  }

  /**
   * The new range is not applied to the arrows until the next setDate or arrow press.
   */
  public void setDateRange(final int daysInThePast, final int daysInTheFuture) {
    this.daysInThePast = daysInThePast;
    this.daysInTheFuture = daysInTheFuture;
  }

  public Date getSelectedDate() {
    return selectedDate;
  }

  /**
   * Resets to the construction-time date, not the current clock.
   */
  public void setDefaultDate() {
    setDate(currentDate);
  }

  public void setDate(final Date date) {
    selectedDate = date;
    txtDeliveryDate.setText(DateFormat.getDateInstance().format(selectedDate));
    dfDayOfWeek.setDate(selectedDate);
    enableButtons();
  }

  public void actionDestroy() {
    if (btnDecreaseDate != null) {
      btnDecreaseDate.actionDestroy();
      btnDecreaseDate = null;
    }
    if (btnIncreaseDate != null) {
      btnIncreaseDate.actionDestroy();
      btnIncreaseDate = null;
    }
  }
}
