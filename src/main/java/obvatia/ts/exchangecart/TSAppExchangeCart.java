package obvatia.ts.exchangecart;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.ExchangeCart;
import obvatia.bl.scan.ContainerScanInfo;
import obvatia.ts.ABSTSApplication;
import obvatia.ts.UI.TSSettingsUI;
import obvatia.ts.newts.MainApplicationNewTS;

import java.awt.Dimension;
import java.sql.Date;

/**
 * Window of the exchange cart programs. Screen 1 is the login screen of the program (addLoginScreen); the window
 * keeps the exchange cart the user works on while he goes from one screen to another.
 */
public abstract class TSAppExchangeCart extends MainApplicationNewTS {

    private static final long serialVersionUID = 1L;

    public static final Dimension DIM_SMALL_BUTTON = new Dimension(150, 60);

    private transient ExchangeCart exchangeCart;
    private transient ContainerScanInfo containerInfo;
    private Date pickUpDate;
    private boolean substitute;
    private long customerId = -1;
    private String customerName;

    public TSAppExchangeCart(DTODialogInfo dialogInfo) throws Exception {
        super(dialogInfo);
        setUndecorated(true);
        complete();
        setVisible(false);
        addLoginScreen();
        setMinimumSize(TSSettingsUI.DIM_MINIMUM_WINDOW);
    }

    /**
     * Adds the login screen of the program as screen 1.
     */
    protected abstract void addLoginScreen() throws Exception;

    /**
     * Shows the window of a started program as the workstation settings ask, with the version in its title.
     */
    public static void generalSettingsForStartup(TSAppExchangeCart app) {
        app.setVersion(ABSTSApplication.getVersionTs());
        app.checkWindowState();
    }

    public ExchangeCart getExchangeCart() {
        return exchangeCart;
    }

    public void setExchangeCart(ExchangeCart exchangeCart) {
        this.exchangeCart = exchangeCart;
    }

    public ContainerScanInfo getContainerInfo() {
        return containerInfo;
    }

    public void setContainerInfo(ContainerScanInfo containerInfo) {
        this.containerInfo = containerInfo;
    }

    public Date getPickUpDate() {
        return pickUpDate;
    }

    public void setPickUpDate(Date pickUpDate) {
        this.pickUpDate = pickUpDate;
    }

    public boolean isSubstitute() {
        return substitute;
    }

    public void setSubstitute(boolean substitute) {
        this.substitute = substitute;
    }

    public void setCustomerInfo(long customerId, String customerName) {
        this.customerId = customerId;
        this.customerName = customerName;
    }

    public long getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }
}
