/*
 * Holds everything needed to create a unique item service: supplier, currency, business unit,
 * customer, product, size, finishing method, primary ID code, remark and two element IDs. It has
 * no logic beyond field access, so the caller fills it through the setters and reads the values
 * back later.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.Customer;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.Supplier;

public class DTOUniqueItemServiceCreateHelper extends PersistentObject {

	private Supplier supplier;
	private Currency currency;
	private String remark;
	/**
	 * Both element IDs start at -1 instead of the long default 0, so a caller can tell a never-set
	 * ID from a real one only if 0 and -1 are never valid IDs.
	 */
	private long uisForElementId = -1L;
	private long uisForSubElementId = -1L;
	/**
	 * Stays null until set, since neither the field initializer nor fillDefaultValues assigns it.
	 */
	private String primaryIdCode;
    private BusinessUnit businessUnit;
	private Product product;
	private SizeDefinition sizeDefinition;
	private FinishingMethod finishingMethod;
    private Customer customer;

	public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public FinishingMethod getFinishingMethod() {
		return finishingMethod;
	}

	public void setFinishingMethod(FinishingMethod finishingMethod) {
		this.finishingMethod = finishingMethod;
	}

	public SizeDefinition getSizeDefinition() {
		return sizeDefinition;
	}

	public void setSizeDefinition(SizeDefinition sizeDefinition) {
		this.sizeDefinition = sizeDefinition;
	}

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}

	public void setBusinessUnit(BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}

	public String getPrimaryIdCode() {
		return primaryIdCode;
	}

	public void setPrimaryIdCode(String primaryIdCode) {
		this.primaryIdCode = primaryIdCode;
	}

    public long getUisForElementId() {
        return uisForElementId;
    }

    public void setUisForElementId(long uisForElementId) {
        this.uisForElementId = uisForElementId;
    }

    public long getUisForSubElementId() {
        return uisForSubElementId;
    }

    public void setUisForSubElementId(long uisForSubElementId) {
        this.uisForSubElementId = uisForSubElementId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public Supplier getSupplier() {
        return supplier;
    }

    public void setSupplier(Supplier supplier) {
        this.supplier = supplier;
    }

    /**
     * Empty, so the only defaults are the two -1 element IDs from the field initializers. Every
     * object reference, including supplier, product and customer, stays null until set.
     */
    @Override
    public void fillDefaultValues() {

    }
}
