package obvatia.ts.fields;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.FieldTypeTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.search.DialogFindDate;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSResourceBundle;

import java.awt.event.ActionEvent;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;

import javax.swing.JOptionPane;

/**
 * Date field of a touchscreen screen. The user types the date on the keypad (e.g. 31.12.2024, 311224) or, when the
 * field has a calendar, picks it in the calendar dialog. A date the user enters must lie between the minimum and
 * maximum date, when they are set.
 */
public class DateTS extends EntityFileldTS {

	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	private Date minDate;
	private Date maxDate;

	// true while the date comes from the user, who may not choose one out of the allowed range
	private boolean userInput;

	/**
	 * @param calendar <code>true</code> - the field has a button that opens the calendar
	 */
	public DateTS(DTODialogInfo dialogInfo, boolean calendar) {
		super(dialogInfo, 0, calendar);
		setName(res.getString("Date"));
		setType(FieldTypeTS.DATE);
	}

	/**
	 * Sets the earliest date the user may enter; null for none.
	 */
	public void setMinDate(Date minDate) {
		this.minDate = minDate;
	}

	/**
	 * Sets the latest date the user may enter; null for none.
	 */
	public void setMaxDate(Date maxDate) {
		this.maxDate = maxDate;
	}

	/**
	 * Opens the calendar when its button is pressed.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() != btnFind) {
			super.actionPerformed(e);
			return;
		}
		DialogFindDate dialog = new DialogFindDate(getFrameForTSFindDialogs(), this);
		dialog.setLocationRelativeTo(getFrameForTSFindDialogs());
		userInput = true;
		try {
			dialog.setVisible(true);
		} finally {
			userInput = false;
		}
	}

	/**
	 * Sets the date typed on the keypad; an empty text clears the field.
	 */
	public void setText(String text) throws Exception {
		if (text == null || text.trim().length() == 0) {
			setDataObject(null);
			return;
		}
		Date date = parse(text.trim());
		if (date == null) {
			OptionPaneTS.showMessageDialog(getFrameForTSFindDialogs(), res.getString("Invalid_date") + " " + text,
					getName(), JOptionPane.ERROR_MESSAGE);
			return;
		}
		userInput = true;
		try {
			setDataObject(date);
		} finally {
			userInput = false;
		}
	}

	/**
	 * Sets the date. A date the user entered out of the allowed range is refused with a message.
	 */
	public void setDataObject(Object dataObject) {
		Date date = (Date) dataObject;
		if (userInput && date != null && !isInRange(date)) {
			OptionPaneTS.showMessageDialog(getFrameForTSFindDialogs(), res.getString("Date_out_of_range") + " "
					+ format(minDate) + " - " + format(maxDate), getName(), JOptionPane.ERROR_MESSAGE);
			return;
		}
		txtEntity.setText(format(date));
		super.setDataObject(dataObject);
	}

	private boolean isInRange(Date date) {
		return (minDate == null || ABSDateUtils.compareSQLDates(date, minDate) >= 0)
				&& (maxDate == null || ABSDateUtils.compareSQLDates(date, maxDate) <= 0);
	}

	private String format(Date date) {
		return date == null ? "" : DateFormat.getDateInstance(DateFormat.SHORT).format(date);
	}

	/**
	 * Reads a date typed on the keypad: ddMMyy, ddMMyyyy, d.M.yy, d.M.yyyy, or the short date format of the machine.
	 * @return the date, or null when the text is no date
	 */
	private Date parse(String text) {
		DateFormat format;
		if (text.matches("\\d{6}")) {
			format = new SimpleDateFormat("ddMMyy");
		} else if (text.matches("\\d{8}")) {
			format = new SimpleDateFormat("ddMMyyyy");
		} else if (text.matches("\\d{1,2}\\.\\d{1,2}\\.\\d{2}(\\d{2})?")) {
			// a year of two digits is taken in the century around today, one of four digits as it is
			format = new SimpleDateFormat("d.M.yy");
		} else {
			format = DateFormat.getDateInstance(DateFormat.SHORT);
		}
		format.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		java.util.Date date = format.parse(text, position);
		if (date == null || position.getIndex() != text.length()) {
			return null;
		}
		return new Date(date.getTime());
	}
}
