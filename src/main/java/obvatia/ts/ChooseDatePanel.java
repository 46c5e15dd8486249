/*
 * Shows one month as a clickable grid and keeps the chosen day in the calendar field, which every
 * method reads or moves. Setting a date or pressing a header button changes calendar and calls
 * updateDays. updateDays refills the day, week-number and weekday arrays, sets the month caption
 * and highlights a cell. MonthTM reads those arrays, and MonthTable turns clicks back into a day
 * of the month. Cells are addressed by position 8 * row + column, where row 0 holds weekday names
 * and column 0 holds week numbers.
 */
package obvatia.ts;

import obvatia.ABSClientUtils;
import obvatia.util.ABSCalendar;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Date;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Acts as the listener for its own two header buttons.
 */
public final class ChooseDatePanel extends JPanel implements ActionListener {
	
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
	
	private int first, last;
	/**
	 * Four or more M letters make SimpleDateFormat print the full month name, followed by the
	 * four-digit year, for the caption.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MMMMM, yyyy");
	/**
	 * Holds the selected date: its month is the one shown and its day is the highlighted cell.
	 */
	private Calendar calendar = ABSCalendar.getInstance();

	/**
	 * Six rows of seven days fit any month, since a 31-day month starting in the last column
	 * (offset 6) ends at index 36, which is still in the sixth row.
	 */
	private int[][] days;
	private String[] dayNames;
	private int[] weekNumbers;

	/**
	 * Weekday index of the first day of the shown month, relative to the first day of week
	 */
	private int offset;

	/**
	 * Swing components
	 */
	private ButtonTS btnUp, btnDown;
	private TextFieldTS txtMonth;
	private MonthTable tableMonth;



	public ChooseDatePanel() {
		// Runs before the first day of week is read below, so the weekday header order follows
		// whatever this call sets.
		ABSDateUtils.correctCLDRFirstDayOfWeekIfISO(calendar);
		
		days = new int[6][7];
		dayNames = new String[7];
		weekNumbers = new int[6];

		// getShortWeekdays is indexed by the Calendar constants 1 (Sunday) to 7 (Saturday). The
		// loop starts at the first day of week and wraps from 7 to 1, so with Monday (2) first the
		// header reads Monday through Sunday.
		String[] daySymbols = new DateFormatSymbols().getShortWeekdays();
		for (int day = calendar.getFirstDayOfWeek(), i = 0; i < 7; i++) {
			dayNames[i] = daySymbols[day];
			if (++day > 7)
				day = 1;
		}

		// jbInit must come first, because updateDays uses tableMonth and txtMonth, which would
		// otherwise still be null.
		jbInit();
		updateDays();
	}



	public void setSelectedDate(Date date) {
		calendar.setTime(date);
		updateDays();
	}



	public Date getSelectedDate() {
		// Builds a new java.sql.Date from calendar's milliseconds on each call, so the result also
		// carries calendar's time of day.
		return new Date(calendar.getTime().getTime());
	}



	public void actionPerformed(ActionEvent e) {
		// btnDown steps back one month and btnUp steps forward one month; any other source is
		// ignored.
		if (e.getSource() == btnDown)
			showPreviousMonth();
		if (e.getSource() == btnUp)
			showNextMonth();
	}



	private void showNextMonth() {
		// Calendar.add on MONTH keeps the day but clamps it to the new month's length, so day 31
		// stepping into a 30-day month becomes 30.
		calendar.add(Calendar.MONTH, 1);
		updateDays();
	}



	private void showPreviousMonth() {
		calendar.add(Calendar.MONTH, -1);
		updateDays();
	}



	private void updateDays() {
		// Works on a copy so that walking through the grid below leaves the selected date in
		// calendar untouched.
		Calendar cal = ABSCalendar.getInstance();
		cal.setTime(calendar.getTime());
		ABSClientUtils.synchronizeFirstDayOfWeek(cal,calendar);

		cal.set(Calendar.DATE, 1);
		int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

		// offset is the weekday distance from the first day of week, wrapped into 0..6. With
		// Monday (2) first, a month starting on Wednesday (4) gives 2, and one starting on Sunday
		// (1) gives -1 + 7 = 6.
		offset = dayOfWeek - cal.getFirstDayOfWeek();
		if (offset < 0)
			offset += 7;

		// first and last are cell positions (8 * row + col) of the month's first and last day
		first = 8 + offset + 1;
		int lastDayOffset = cal.getActualMaximum(Calendar.DATE) + offset;
		// With offset 0 and 31 days, lastDayOffset is 31, so last is 8 * 5 + 3 = 43, which is row
		// 5, column 3. When lastDayOffset is a multiple of 7, the result lands on column 0 of the
		// next row, one past the last day's column 7. The range test treats this the same, since
		// column 0 never holds a day.
		last = 8 * (lastDayOffset / 7 + 1) + (lastDayOffset % 7);

		// Steps back offset days so the first cell is the first day of the first row; leading and
		// trailing cells therefore show days of the neighbouring months.
		cal.add(Calendar.DAY_OF_YEAR, -offset);
		for (int i = 0; i < 42; i++) {
			// Written once for each of the row's seven days, so the row keeps the week number of
			// its last day.
			weekNumbers[i / 7] = cal.get(Calendar.WEEK_OF_YEAR);
			days[i / 7][i % 7] = cal.get(Calendar.DATE);
			cal.add(Calendar.DAY_OF_YEAR, 1);
		}
		// The model reads the arrays directly and no table-model event is fired, so a repaint is
		// what makes the new values visible.
		tableMonth.repaint();
		txtMonth.setText(dateFormat.format(calendar.getTime()));

		// Zero-based index of the selected day in the grid, shifted past the header row and week
		// column. Day 15 with offset 2 gives 16, which is row 3, column 3.
		int totalOffset = (calendar.get(Calendar.DATE) + offset - 1);
		int selRow = totalOffset / 7 + 1;
		int selCol = totalOffset % 7 + 1;
        // These set the selection models directly rather than going through changeSelection, so
        // they do not write back into calendar.
        tableMonth.setRowSelectionInterval(selRow, selRow);
		tableMonth.setColumnSelectionInterval(selCol, selCol);
	}



	/**
	 * Builds a header with two step buttons around a read-only month caption, puts the day table
	 * below it, and sends both buttons' events to actionPerformed.
	 */
	private void jbInit() {
		btnUp = new ButtonTS();
		btnUp.setMargin(new Insets(0, 0, 0, 0));
		btnUp.setIconResource("/obvatia/ts/icons/PriorVert.gif");
		btnUp.setMinimumSize(TSSettings.MIN_BUTTON_SIZE);
		btnUp.setMaximumSize(TSSettings.MIN_BUTTON_SIZE);
		btnUp.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
		btnUp.addActionListener(this);

		btnDown = new ButtonTS();
		btnDown.setMargin(new Insets(0, 0, 0, 0));
		btnDown.setIconResource("/obvatia/ts/icons/NextVert.gif");
		btnDown.setMinimumSize(TSSettings.MIN_BUTTON_SIZE);
		btnDown.setMaximumSize(TSSettings.MIN_BUTTON_SIZE);
		btnDown.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
		btnDown.addActionListener(this);

		txtMonth = new TextFieldTS();
		txtMonth.setEnabled(true);
		txtMonth.setEditable(false);
		txtMonth.setHorizontalAlignment(SwingConstants.CENTER);
		txtMonth.setForeground(Color.black);		

		JPanel panelHeader = new JPanel();
		panelHeader.setLayout(new BorderLayout());

		panelHeader.add(btnUp, BorderLayout.EAST);
		panelHeader.add(btnDown, BorderLayout.WEST);
		panelHeader.add(txtMonth, BorderLayout.CENTER);

		tableMonth = new MonthTable();

		setLayout(new BorderLayout());
		add(panelHeader, BorderLayout.NORTH);
		add(tableMonth, BorderLayout.CENTER);

		setBorder(BorderFactory.createLoweredBevelBorder());
	}



	/**
	 * Presents the arrays as 7 rows by 8 columns: the corner shows the Week1 resource label,
	 * column 0 the week numbers, row 0 the weekday names, and the rest the day numbers. Table
	 * indices are shifted by one to index the arrays.
	 */
	class MonthTM extends AbstractTableModel {

		public int getColumnCount() {
			return 8;
		}



		public int getRowCount() {
			return 7;
		}



		public Object getValueAt(int row, int col) {
			if (row == 0 && col == 0) {
				return res.getString("Week1"); 
			} else if (col == 0) {
				return weekNumbers[row - 1];
			} else if (row == 0) {
				return dayNames[col - 1];
			} else {
				return days[row - 1][col - 1];
			}
		}

	}



	class MonthTable extends JTable {
		HeaderRenderer headerRenderer = new HeaderRenderer();
		WeekRenderer weekRenderer = new WeekRenderer();
		DayRenderer dayRenderer = new DayRenderer();
		InactiveDayRenderer inactiveDayRenderer = new InactiveDayRenderer();



		public MonthTable() {
			setModel(new MonthTM());
			setRowHeight(55);

			setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			// Cell selection, together with single selection on both the row and column models,
			// keeps exactly one cell highlighted.
			setCellSelectionEnabled(true);
			setColumnSelectionAllowed(true);

			getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			getColumnModel().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}



		/**
		 * Ignores clicks on the header row, the week column and days of the neighbouring months,
		 * so only days of the shown month can be chosen.
		 */
		public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend) {
			if (rowIndex == 0)
				return;

			if (columnIndex == 0)
				return;

			int pos = 8 * rowIndex + columnIndex;
			if (first <=  pos && pos <= last) {
				super.changeSelection(rowIndex, columnIndex, toggle, extend);
				// Turns the cell back into a day of the month; with offset 2, row 1, column 3
				// gives 0 + 3 - 2 = 1. The month does not change, so the caption needs no update.
				calendar.set(Calendar.DATE, 7 * (rowIndex - 1) + columnIndex - offset);
			}
		}



		/**
		 * Uses the same first..last range test as changeSelection, so cells look inactive exactly
		 * where clicks are refused.
		 */
		public TableCellRenderer getCellRenderer(int row, int col) {
			if (row == 0)
				return headerRenderer;
			else if (col == 0)
				return weekRenderer;
			else {
				int pos = 8 * row + col;
				if (first <=  pos  && pos <= last)
					return dayRenderer;
				else
					return inactiveDayRenderer;
			}
		}

	}



	/**
	 * Each renderer instance is one component reused for every cell it paints, so the subclasses
	 * set colours, font and value on every call.
	 */
	private class CalendarRenderer extends DefaultTableCellRenderer {
		CalendarRenderer() {
			setHorizontalTextPosition(SwingConstants.CENTER);
			setHorizontalAlignment(SwingConstants.CENTER);
		}
	}



	private class HeaderRenderer extends CalendarRenderer {
		private HeaderRenderer() {
			super();
		}

        /* (non-Javadoc)
         * @see javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
         */
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
			super.setBackground(SystemColor.control);
			super.setForeground(SystemColor.controlText);

			// Creates a new bold italic 20-point Dialog font for each header cell painted.
			this.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 20));
			setValue(value);
            return this;
        }
    }



	private class WeekRenderer extends CalendarRenderer {
		private WeekRenderer() {
			super();
		}

        /* (non-Javadoc)
         * @see javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
         */
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
			// Week numbers ignore selection and use the scrollbar system colour on the table
			// background.
			super.setForeground(SystemColor.scrollbar);
			super.setBackground(table.getBackground());
			this.setFont(TSSettings.BUTTON_DIGIT_FONT);
			setValue(value);
            return this;
        }
    }



	private class DayRenderer extends CalendarRenderer {
		private DayRenderer() {
			super();
		}

        /* (non-Javadoc)
         * @see javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
         */
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
			// Only days of the shown month switch to the table's selection colours.
			if (isSelected) {
				super.setForeground(table.getSelectionForeground());
				super.setBackground(table.getSelectionBackground());
			} else {
				super.setForeground(table.getForeground());
				super.setBackground(table.getBackground());
			}
			this.setFont(TSSettings.BUTTON_DIGIT_FONT);
			setValue(value);
            return this;
        }
    }



	private class InactiveDayRenderer extends CalendarRenderer {
		private InactiveDayRenderer() {
			super();
		}

        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
			// Days of the neighbouring months are white on light grey whether or not they are
			// selected.
			super.setForeground(Color.white);
			super.setBackground(Color.lightGray);
			this.setFont(TSSettings.BUTTON_DIGIT_FONT);
			setValue(value);
            return this;
        }
    }    
}
