package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Department;
import obvatia.bl.delivery.ExchangeCart;
import obvatia.bl.product.Product;
import obvatia.bl.product.WeighingCategory;

/**
 * Soiled items of a product that came in with an exchange cart, read by the UHF reader at the soil weighing for a
 * department of the customer and a weighing category.
 */
public class MultiReadExchangeCartSoilInscan extends PersistentObject {

    private static final long serialVersionUID = 1L;

    private ExchangeCart exchangeCart;
    private Department department;
    private WeighingCategory weighingCategory;
    private Product product;
    private int quantity;

    public MultiReadExchangeCartSoilInscan() {
        this(-1L);
    }

    public MultiReadExchangeCartSoilInscan(long id) {
        super(id);
    }

    @Override
    public void fillDefaultValues() {
        // no default values
    }

    public Department getDepartment() {
        return department;
    }

    public WeighingCategory getWeighingCategory() {
        return weighingCategory;
    }

    public Product getProduct() {
        return product;
    }

    public int getQuantity() {
        return quantity;
    }
}
