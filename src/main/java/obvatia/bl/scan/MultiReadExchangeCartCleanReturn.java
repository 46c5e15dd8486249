package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.ExchangeCart;
import obvatia.bl.product.Product;

/**
 * A product of an exchange cart in the clean return: how many items the cart holds when full (par) and how many
 * came back clean, as read by the UHF reader (scanned in).
 */
public class MultiReadExchangeCartCleanReturn extends PersistentObject {

    private static final long serialVersionUID = 1L;

    private ExchangeCart exchangeCart;
    private Product product;
    private int par;
    private int scannedIn;

    public MultiReadExchangeCartCleanReturn() {
        this(-1L);
    }

    public MultiReadExchangeCartCleanReturn(long id) {
        super(id);
    }

    @Override
    public void fillDefaultValues() {
        // no default values
    }

    public Product getProduct() {
        return product;
    }

    public int getPar() {
        return par;
    }

    public int getScannedIn() {
        return scannedIn;
    }
}
