package obvatia.ts.ors;

import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.ts.newts.TableCellRendererTSnewTS;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Parts of the distribution points table of the assembly of packs that the other tables of the assembly share.
 */
public class DistributionPointsTable {

    private DistributionPointsTable() {
    }

    /**
     * Renderer of a quantity still to do: red while something is left to do, green when all is done.
     */
    public static class ToDoCellRenderer extends TableCellRendererTSnewTS {

        private static final long serialVersionUID = 1L;

        public ToDoCellRenderer() {
            super(RIGHT);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            if (!isSelected && value instanceof Number) {
                setBackground(((Number) value).intValue() > 0 ? TSSettingsNewTS.COLOR_LIGHT_RED : TSSettingsNewTS.COLOR_LIGHT_GREEN);
            }
            return c;
        }
    }
}
