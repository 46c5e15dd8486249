package obvatia.ts;

import java.awt.Dimension;

import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Scroll pane for a table of the touchscreen: its scroll bars are wide enough to be used with a finger.
 */
public class ScrollTablePaneTS extends JScrollPane {

	private static final int SCROLL_BAR_SIZE = 40;

	public ScrollTablePaneTS(JTable table) {
		super(table);
		getVerticalScrollBar().setPreferredSize(new Dimension(SCROLL_BAR_SIZE, 0));
		getHorizontalScrollBar().setPreferredSize(new Dimension(0, SCROLL_BAR_SIZE));
		getViewport().setBackground(table.getBackground());
	}
}
