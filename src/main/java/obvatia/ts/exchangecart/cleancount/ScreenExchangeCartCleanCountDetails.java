/*
 * Builds a read-only screen for the current exchange cart from the state held by the
 * TSAppExchangeCart frame. It shows a header with cart ID, customer and pickup date, a products
 * table and a weights table, plus a back button. Everything is built and loaded once in the
 * constructor, so the frame's cart, customer and container info must be set before the screen is
 * created, and later changes are not shown. Back closes this screen and shows a new clean return
 * screen registered under a fixed screen number.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.TSSettingsUI;
import obvatia.ts.exchangecart.TSAppExchangeCart;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Details of the clean count of the exchange cart the user works on: the products of the cart, expected and
 * scanned in, and the soil weights registered today for its customer. Back returns to the clean return with the cart.
 */
public class ScreenExchangeCartCleanCountDetails extends JBasePanelNewTS {

    private static final long serialVersionUID = 1L;

    private final transient ABSResourceBundle res1 = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
    /**
     * Source of the cart, customer, container and pickup date. It is read while building and again
     * by back.
     */
    private final TSAppExchangeCart parentFrame;

    public ScreenExchangeCartCleanCountDetails(DTODialogInfo dialogInfo, TSAppExchangeCart parentFrame) {
        super(dialogInfo, parentFrame);
        this.parentFrame = parentFrame;
        // The header, content and toolbar are built in this order, each reading the frame state at
        // this moment.
        setNorthToolbar(northPanel());
        setContentNorth(contentPanel());
        setSouthToolbar(toolbarPanel());
    }

    private JPanel northPanel() {
        ABSGridBagPanel grid = new ABSGridBagPanel(getDialogInfo());
        JLabel lblTitle = new JLabel(res1.getString("titleCleanCountDetails"));
        lblTitle.setFont(TSSettingsUI.TITLE_FONT);
        grid.addComponent(lblTitle, 1, 1, 2, 1, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 5, 5, 5));
        // Shows empty text when the frame has no container info. That same condition later decides
        // whether back refills the clean return screen.
        addLine(grid, 2, res1.getString("screen.cartid"),
                parentFrame.getContainerInfo() == null ? "" : parentFrame.getContainerInfo().getContainerIDCode());
        addLine(grid, 3, res1.getString("screen.customer"), customerName());
        addLine(grid, 4, res1.getString("screen.pickupDate"),
                parentFrame.getPickUpDate() == null ? "" : parentFrame.getPickUpDate().toString());
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(grid, BorderLayout.WEST);
        return panel;
    }

    /** The customer as the clean return screen showed it, else the customer of the cart. */
    private String customerName() {
        String name = parentFrame.getCustomerName();
        // Falls back to the cart's customer only when the frame's name is null or empty. With a
        // name of "" and a bound cart, the cart customer's name is shown.
        if ((name == null || name.isEmpty()) && parentFrame.getExchangeCart() != null) {
            name = parentFrame.getExchangeCart().getDistributionPoint().getDepartment().getCustomer().getName();
        }
        // Null becomes empty text for the label.
        return name == null ? "" : name;
    }

    private static void addLine(ABSGridBagPanel grid, int row, String label, String value) {
        JLabel lblLabel = new JLabel(label);
        lblLabel.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
        JLabel lblValue = new JLabel(value);
        lblValue.setFont(TSSettingsNewTS.FONT_TEXT);
        grid.addComponent(lblLabel, row, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(2, 5, 2, 5));
        grid.addComponent(lblValue, row, 2, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(2, 5, 2, 5));
    }

    private JPanel contentPanel() {
        ExchangeCartCleanReturnProductsTable products = new ExchangeCartCleanReturnProductsTable(getDialogInfo(), this);
        // The products table gets the frame's cart and is loaded at once.
        products.init(parentFrame.getExchangeCart());
        products.populate();
        WeightsTable weights = new WeightsTable(getDialogInfo(), 0);
        // The weights are filtered by the frame's customer ID before loading.
        weights.setCustomerId(parentFrame.getCustomerId());
        weights.populate(null);
        JPanel panel = new JPanel(new GridLayout(2, 1, 0, 10));
        panel.add(products);
        panel.add(weights);
        return panel;
    }

    private JPanel toolbarPanel() {
        ButtonTSUI btnBack = new ButtonTSUI(res1.getString("button.back"), true);
        btnBack.setPreferredSize(TSSettingsUI.DIM_MENU_BUTTON);
        btnBack.setFont(TSSettingsUI.MENU_FONT);
        btnBack.addActionListener(ev -> actionBack());
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(btnBack, BorderLayout.WEST);
        return panel;
    }

    private void actionBack() {
        try {
            // This screen is closed before the clean return screen is added and shown.
            closeCurrentScreen();
            ScreenExchangeCartCleanReturn screen = new ScreenExchangeCartCleanReturn(getDialogInfo(), parentFrame);
            // The same number must be passed to showScreen below to show the screen just added.
            addScreen(screen, 15);
            // Fields and tables are refilled only when the frame has container info.
            if (parentFrame.getContainerInfo() != null) {
                screen.repopulateFieldsAndTables();
            }
            showScreen(15);
        } catch (Exception ex) {
            // Any failure during the switch goes to the handler, and steps already done are not
            // undone.
            ExceptionHandler.handle(ex);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // the back button has its own listener
    }
}
