package obvatia.dto;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * Light stand-in for a persistent object that has a code and a description: it holds only these and the ID.
 * The getters of the persistent classes give the object with this ID.
 */
public class DTOCodeDesc extends PersistentObject {
    private static final long serialVersionUID = 1L;

    private String code;
    private String description;

    public DTOCodeDesc(long id, String code, String description) {
        super(id);
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Product getProduct() {
        return new Product(getID());
    }

    public SizeDefinition getSizeDefinition() {
        return new SizeDefinition(getID());
    }

    public FinishingMethod getFinishingMethod() {
        return new FinishingMethod(getID());
    }

    public BusinessUnit getBusinessUnit() {
        return new BusinessUnit(getID());
    }

    @Override
    public void fillDefaultValues() {
        code = null;
        description = null;
    }
}
