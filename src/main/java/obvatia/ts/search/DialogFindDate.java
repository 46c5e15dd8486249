/*
 * Shows a modal month calendar from which the user picks a day; OK writes that day into the given
 * DateTS field as a java.sql.Date. The shared calendar field holds the selected date. The arrow
 * buttons move it by a month, and clicking a day cell sets its day of month. After each month
 * change, updateDays refills the day grid, the week numbers and the active cell range, then
 * reselects the day. MonthTM reads those arrays into an 8-column, 7-row table with weekday names
 * in row 0 and week numbers in column 0. MonthTable picks a renderer per cell, so only days of the
 * shown month look active and can be selected.
 */
package obvatia.ts.search;

import obvatia.ts.ButtonCancel;
import obvatia.ts.ButtonOk;
import obvatia.ts.ButtonTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TextFieldTS;
import obvatia.ts.fields.DateTS;
import obvatia.util.ABSCalendar;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Date;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class DialogFindDate extends JDialog implements ActionListener {
    private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
    /**
     * Table positions of the month's first and last day, encoded as 8*row+column, so a single
     * range test tells whether a cell belongs to the shown month.
     */
    private int first, last;
    private SimpleDateFormat dateFormat;
    private Calendar calendar;
    /**
     * Day of month for each of the 6x7 body cells, including days of the neighbouring months that
     * pad the grid; table row r reads days[r-1].
     */
    private int[][] days;
    private String[] dayNames;
    private int[] weekNumbers;
    /**
     * Number of padding cells before the 1st of the month in the first body row; changeSelection
     * and updateDays both need it to map cells to days.
     */
    private int offset;
    private ButtonTS btnUp;
    private ButtonTS btnDown;
    private TextFieldTS txtMonth;
    private MonthTable tableMonth;
    private ButtonTS btnOk,btnCancel;
    private DateTS dateField;
     
    /**
     * Constructor
     */
    public DialogFindDate(Frame parent, DateTS dateField) {
         	
        super(parent);
    	
    	this.setModal(true);
    	
    	this.dateField=dateField;
    	
        // Five M letters give the full month name, so the caption reads as month name, comma,
        // year.
        dateFormat=new SimpleDateFormat("MMMMM, yyyy");
        calendar=ABSCalendar.getInstance();
        days=new int[6][7];
        dayNames=new String[7];
        weekNumbers=new int[6];
        String[] daySymbols=new DateFormatSymbols().getShortWeekdays();
        // Rotates the short weekday names so column 1 starts at the calendar's first day of week.
        // DateFormatSymbols indexes them 1..7 by the Calendar day constants, hence the wrap from 8
        // back to 1. With Monday (2) first, the names run Mon to Sat, then Sun.
        for (int i=0,day=calendar.getFirstDayOfWeek(); i<7; i++) {
            dayNames[i]=daySymbols[day];
            if (++day>7) {
                day=1;
            }
        }

        // jbInit must come first because updateDays repaints tableMonth and writes txtMonth; pack
        // then sizes the dialog around the filled table.
        jbInit();
        
        updateDays();
        this.pack();
    }


    /**
     * OK copies the calendar's instant into dateField when one was given, then closes. Cancel
     * closes and leaves the field untouched.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource()==btnDown) showPreviousMonth();
        if (e.getSource()==btnUp) showNextMonth();
        if (e.getSource()==btnOk) { 
        	if (dateField!=null) dateField.setDataObject(new java.sql.Date(calendar.getTime().getTime()));
            dispose();
        }
        if (e.getSource()==btnCancel) { 
        	dispose();	
        }
        
    }

    /**
     * Calendar.add keeps the day of month where the target month allows it, so Jan 31 moves to the
     * last day of February; the grid is then rebuilt.
     */
    public void showNextMonth() {
        calendar.add(Calendar.MONTH,1);
        updateDays();
    }

    public void showPreviousMonth() {
        calendar.add(Calendar.MONTH,-1);
        updateDays();
    }

    public void setVisible(boolean visible) {
        super.setVisible(visible);
    }

 
    /**
     * Works on a copy set to the 1st, so the selected date in calendar is not moved while the grid
     * is built.
     */
    private void updateDays() {
        Calendar cal=ABSCalendar.getInstance();
        cal.setTime(calendar.getTime());
        cal.set(Calendar.DATE,1);

        int dayOfWeek=cal.get(Calendar.DAY_OF_WEEK);
        // number of leading cells before the 1st of the month, counted from the first day of the week
        offset=(dayOfWeek-cal.getFirstDayOfWeek()+7)%7;

        // Row 1, column offset+1 in the 8*row+column encoding. For example, with Monday first and
        // the 1st on a Thursday, offset is (5-2+7)%7 = 3 and first is 8+3+1 = 12.
        first=8+offset+1;
        int lastDayOffset=cal.getActualMaximum(Calendar.DATE)+offset;
        // Encodes the cell of the month's last day: for 31 days and offset 3, lastDayOffset is 34
        // and last is 8*(4+1)+6 = 46, i.e. row 5, column 6. When lastDayOffset is a multiple of 7
        // the value lands on column 0 of the next row, which both range tests reach only after the
        // week-column check.
        last=8*(lastDayOffset/7+1)+lastDayOffset%7;

        // Steps back to the date of the first body cell, so the 42-cell loop also fills the tail
        // of the previous month and the head of the next.
        cal.roll(Calendar.DAY_OF_YEAR,-offset);
        for (int i=0; i<42; i++) {
            // weekNumbers[i/7] is rewritten for every cell, so each row keeps the week of its last
            // column.
            weekNumbers[i/7]=cal.get(Calendar.WEEK_OF_YEAR);
            days[i/7][i%7]=cal.get(Calendar.DATE);
            cal.roll(Calendar.DAY_OF_YEAR,1);
        }


        tableMonth.repaint();
        txtMonth.setText(dateFormat.format(calendar.getTime()));

        // Selects the chosen day's cell directly, which bypasses MonthTable.changeSelection and so
        // leaves calendar unchanged. For example, day 15 with offset 3 gives totalOffset 17, row
        // 3, column 4.
        int totalOffset=calendar.get(Calendar.DATE)+offset-1;
        int selRow=totalOffset/7+1;
        int selCol=totalOffset%7+1;
        tableMonth.setRowSelectionInterval(selRow,selRow);
        tableMonth.setColumnSelectionInterval(selCol,selCol);
    }




    /**
     * Opens the dialog on its own with no parent and no target field, so OK only closes it.
     */
    public static void main(String[] args){
       (new DialogFindDate(null,null)).setVisible(true);  
    	
    }
    /**
     * Initialize dialog components.
     */
    private void jbInit(){
        //
        // Initialize buttons up and down.
        //
    	
        btnUp=new ButtonTS();
        btnUp.setText(res.getString("btnUp_Text"));
        btnUp.addActionListener(this);
        
        btnDown=new ButtonTS();
        btnDown.setText(res.getString("btnDown_Text"));
        btnDown.addActionListener(this);

        txtMonth=new TextFieldTS();
        txtMonth.setEnabled(true);
        txtMonth.setEditable(false);
        txtMonth.setHorizontalAlignment(JTextField.CENTER);
        txtMonth.setForeground(Color.black);

        JPanel panelHeader=new JPanel();
        panelHeader.setLayout(new BorderLayout());
        // The up button on the right advances a month and the down button on the left goes back,
        // as dispatched in actionPerformed.
        panelHeader.add(btnUp,BorderLayout.EAST);
        panelHeader.add(btnDown,BorderLayout.WEST);
        panelHeader.add(txtMonth,BorderLayout.CENTER);

        this.getContentPane().add(panelHeader, java.awt.BorderLayout.NORTH);

        tableMonth=new MonthTable();
        this.getContentPane().add(tableMonth, java.awt.BorderLayout.CENTER);
        
        btnOk=new ButtonOk();
        btnOk.addActionListener(this);
        
        btnCancel=new ButtonCancel();
        btnCancel.addActionListener(this);
        
        JPanel panelFooter = new JPanel();
        
        panelFooter.add(btnOk,null);
        panelFooter.add(btnCancel,null);
        
        this.getContentPane().add(panelFooter, java.awt.BorderLayout.SOUTH);
        
    }



    /**
     * Serves cells straight from the dialog's arrays: the corner gets the localized week label,
     * row 0 the day names, column 0 the week numbers, and the rest days[row-1][col-1]. It fires no
     * change events, which is why updateDays repaints the table itself.
     */
    class MonthTM extends AbstractTableModel {
        public int getColumnCount() {return 8;}
        public int getRowCount() {return 7;}
        public Object getValueAt(int row, int col) {
            if (row==0 && col==0) return res.getString("Week");
                        else if (col==0) return weekNumbers[row-1];
                             else if (row==0) return dayNames[col-1];
                                  else return days[row-1][col-1];
        }
    }



    class MonthTable extends JTable {
        HeaderRenderer headerRenderer;
        WeekRenderer weekRenderer;
        DayRenderer dayRenderer;
        InactiveDayRenderer inactiveDayRenderer;
        public MonthTable() {
            headerRenderer=new HeaderRenderer();
            weekRenderer=new WeekRenderer();
            dayRenderer=new DayRenderer();
            inactiveDayRenderer=new InactiveDayRenderer();
            this.setModel(new MonthTM());
            this.setRowHeight(55);
            this.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            this.setCellSelectionEnabled(true);
            this.setColumnSelectionAllowed(true);
            this.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.getColumnModel().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }

        /**
         * Filters every selection attempt: the header row, the week column and cells outside
         * first..last are ignored, keeping the previous selection. For an accepted cell the day is
         * its 1-based grid index minus offset; row 3, column 4 with offset 3 gives 7*2+4-3 = 15.
         */
        public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend) {
            if (rowIndex==0) return;
            if (columnIndex==0) return;
            int pos=8*rowIndex+columnIndex;
            if (first<=pos && pos<=last) {
                super.changeSelection(rowIndex, columnIndex, toggle, extend);
                calendar.set(Calendar.DATE,7*(rowIndex-1)+(columnIndex)-offset);
            }
        }

        /**
         * Uses the same layout and range test as changeSelection, so padding days from adjacent
         * months get inactiveDayRenderer.
         */
        public TableCellRenderer getCellRenderer(int row, int col) {
            if (row==0) return headerRenderer;
            if (col==0) return weekRenderer;
            int pos=8*row+col;
            if (first<=pos && pos<=last) {
                return dayRenderer;
            } else return inactiveDayRenderer;
        }
    }



    /**
     * Centres the text. Subclasses set colours and font on every call because one component
     * instance paints all cells of its kind.
     */
    private class CalendarRenderer extends DefaultTableCellRenderer {
        CalendarRenderer() {
            super();
            this.setHorizontalTextPosition(CENTER);
            this.setHorizontalAlignment(CENTER);
        }
    }


    private class HeaderRenderer extends CalendarRenderer {
             public Component getTableCellRendererComponent(
                     JTable table, Object value, boolean isSelected,
                     boolean hasFocus, int row, int column) {
             super.setBackground(SystemColor.control);
             super.setForeground(SystemColor.controlText);
             this.setFont(new Font("Dialog",Font.BOLD | Font.ITALIC, 20));
             super.setValue(value);
             return this;
         }
    }



    private class WeekRenderer extends CalendarRenderer {
             public Component getTableCellRendererComponent(
                     JTable table, Object value, boolean isSelected,
                     boolean hasFocus, int row, int column) {
                 super.setForeground(SystemColor.scrollbar);
                 super.setBackground(table.getBackground());

             this.setFont(TSSettings.BUTTON_DIGIT_FONT);
             super.setValue(value);
             return this;
         }
    }



    private class DayRenderer extends CalendarRenderer {
             public Component getTableCellRendererComponent(
                     JTable table, Object value, boolean isSelected,
                     boolean hasFocus, int row, int column) {

             // Only active days show the table's selection colours; the inactive renderer ignores
             // isSelected.
             if (isSelected) {
                 super.setForeground(table.getSelectionForeground());
                 super.setBackground(table.getSelectionBackground());
             } else {
                 super.setForeground(table.getForeground());
                 super.setBackground(table.getBackground());
             }

             this.setFont(TSSettings.BUTTON_DIGIT_FONT);
             super.setValue(value);
             return this;
         }
    }



    private class InactiveDayRenderer extends CalendarRenderer {
         public Component getTableCellRendererComponent(
                 JTable table, Object value, boolean isSelected,
                 boolean hasFocus, int row, int column) {
         super.setForeground(Color.white);
         super.setBackground(Color.lightGray);
         this.setFont(TSSettings.BUTTON_DIGIT_FONT);
         super.setValue(value);
         return this;
     }
}


}
