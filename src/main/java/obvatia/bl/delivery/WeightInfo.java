/*
 * Carries one soil weight, with the descriptions of its department and weighing category, as an
 * immutable serializable value. All three fields are final and set once by the constructor, and
 * only getters follow.
 */
package obvatia.bl.delivery;

import java.io.Serializable;

/**
 * The soil weight registered for a department of a customer in a weighing category.
 */
public class WeightInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String departmentDescription;
    private final String weighingCategoryDescription;
    /**
     * A bare double: no unit or rounding is applied here, and the constructor takes any value,
     * including zero or a negative one.
     */
    private final double soilWeight;

    public WeightInfo(String departmentDescription, String weighingCategoryDescription, double soilWeight) {
        this.departmentDescription = departmentDescription;
        this.weighingCategoryDescription = weighingCategoryDescription;
        this.soilWeight = soilWeight;
    }

    public String getDepartmentDescription() {
        return departmentDescription;
    }

    public String getWeighingCategoryDescription() {
        return weighingCategoryDescription;
    }

    public double getSoilWeight() {
        return soilWeight;
    }
}
