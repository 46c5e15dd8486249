package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * A category in which linen is weighed, e.g. for the soil weighing of a customer's department.
 */
public class WeighingCategory extends PersistentObject {

    private static final long serialVersionUID = 1L;

    private String code;
    private String description;

    public WeighingCategory() {
        this(-1L);
    }

    public WeighingCategory(long id) {
        super(id);
    }

    @Override
    public void fillDefaultValues() {
        // no default values
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
