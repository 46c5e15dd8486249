package obvatia.ts.exchangecart.manualcount;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Manual count of an exchange cart: the product and size selected in the products table of the cart, and the
 * count of that product, which starts at what was already returned (scanned in plus counted in).
 */
public class ScreenExchangeCartManualCount extends JBasePanelNewTS {

    private static final long serialVersionUID = 1L;

    private final transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");

    private final JLabel lblProductContent = new JLabel();
    private final JLabel lblSizeContent = new JLabel();
    private final JABSRoundTextField countField = new JABSRoundTextField(6);

    public ScreenExchangeCartManualCount(DTODialogInfo dialogInfo, Frame parentFrame) {
        super(dialogInfo, parentFrame);
        setNorthToolbar(northPanel());
        setContentNorth(contentPanel());
    }

    private JPanel northPanel() {
        JLabel lblTitle = new JLabel(res.getString("titleManualCount"));
        lblTitle.setFont(TSSettingsNewTS.TITLE_FONT);
        lblTitle.setForeground(TSSettingsNewTS.COLOR_BTN_PRESSED_BACKGROUND);
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(lblTitle, BorderLayout.WEST);
        return panel;
    }

    private JPanel contentPanel() {
        ABSGridBagPanel grid = new ABSGridBagPanel(getDialogInfo());
        addLine(grid, 1, res.getString("screen.product"), lblProductContent);
        addLine(grid, 2, res.getString("screen.size"), lblSizeContent);
        countField.setFont(TSSettingsNewTS.FONT_TEXT);
        addLine(grid, 3, res.getString("screen.count"), countField);
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(grid, BorderLayout.WEST);
        return panel;
    }

    private static void addLine(ABSGridBagPanel grid, int row, String label, Component value) {
        JLabel lblLabel = new JLabel(label);
        lblLabel.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
        value.setFont(TSSettingsNewTS.FONT_TEXT);
        grid.addComponent(lblLabel, row, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(2, 5, 2, 5));
        grid.addComponent(value, row, 2, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(2, 5, 2, 5));
    }

    /**
     * Shows the product and the size of the line selected in the products table.
     */
    public void populateProductInfo(String product, String size) {
        lblProductContent.setText(product == null ? "" : product);
        lblSizeContent.setText(size == null ? "" : size);
    }

    /**
     * Sets the count the user starts from for the selected line.
     */
    public void setDefaultCount(int count) {
        countField.setText(String.valueOf(count));
        countField.selectAll();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // the screen has no buttons of its own
    }
}
