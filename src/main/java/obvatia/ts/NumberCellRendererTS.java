package obvatia.ts;

import java.text.NumberFormat;

import javax.swing.JLabel;

/**
 * Cell renderer of the touchscreen tables for numbers: right aligned, in the given format.
 */
public class NumberCellRendererTS extends TableCellRendererTS {

	private NumberFormat formatter;

	public NumberCellRendererTS(NumberFormat formatter) {
		super();
		this.formatter = formatter;
		setHorizontalAlignment(JLabel.RIGHT);
	}

	protected void setValue(Object value) {
		if (value instanceof Number && formatter != null) {
			setText(formatter.format(value));
		} else {
			super.setValue(value);
		}
	}
}
