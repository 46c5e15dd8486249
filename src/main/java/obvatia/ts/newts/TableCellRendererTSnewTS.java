package obvatia.ts.newts;

import obvatia.ts.TableTS;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Cell renderer of the NewTS tables: the table font, the alternating row colour and an alignment.
 * Subclasses colour a cell after calling getTableCellRendererComponent.
 */
public class TableCellRendererTSnewTS extends DefaultTableCellRenderer
{
	private static final long serialVersionUID = 1L;

	public TableCellRendererTSnewTS()
	{
		this(LEFT);
	}

	/**
	 * @param horizontalAlignment a SwingConstants alignment (LEFT, CENTER, RIGHT)
	 */
	public TableCellRendererTSnewTS(int horizontalAlignment)
	{
		setHorizontalAlignment(horizontalAlignment);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		setFont(TSSettingsNewTS.TABLE_FONT);
		if (!isSelected)
		{
			setForeground(table.getForeground());
			setBackground(row % 2 == 0 && table instanceof TableTS ? ((TableTS) table).getBackgroundAlt() : table.getBackground());
		}
		return this;
	}
}
