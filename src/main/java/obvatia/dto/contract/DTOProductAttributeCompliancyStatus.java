package obvatia.dto.contract;

import obvatia.bl.PersistentObject;

/**
 * One attribute row pairing its plpc value with its contract value. Both are Object, so they carry
 * whatever type the attribute uses.
 */
@SuppressWarnings("serial")
public class DTOProductAttributeCompliancyStatus extends PersistentObject {
    public static final String NO_VALUE = "no value";
    public static final String CUSTOMER_SPECIFIC = "Customer specific";

    private String attribute;
    private String attributeDescription;
    private Object plpcValue;
    private Object contractValue;

    public DTOProductAttributeCompliancyStatus() {
        super(-1L);
        fillDefaultValues();
    }

    public DTOProductAttributeCompliancyStatus(long id) {
        super(id);
        fillDefaultValues();
    }

    /**
     * Only the two values get defaults. Empty strings keep them non-null, while attribute and
     * attributeDescription stay null until set.
     */
    @Override
    public void fillDefaultValues() {
        plpcValue = "";
        contractValue = "";
    }

    /**
     * @return the attribute
     */
    public String getAttribute() {
        return attribute;
    }

    /**
     * @param attribute the attribute to set
     */
    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    /**
     * @return the attributeDescription
     */
    public String getAttributeDescription() {
        return attributeDescription;
    }

    /**
     * @param attributeDescription the attributeDescription to set
     */
    public void setAttributeDescription(String attributeDescription) {
        this.attributeDescription = attributeDescription;
    }

    /**
     * @return the plpcValue
     */
    public Object getPlpcValue() {
        return plpcValue;
    }

    /**
     * @param plpcValue the plpcValue to set
     */
    public void setPlpcValue(Object plpcValue) {
        // Accepts null, which replaces the empty-string default.
        this.plpcValue = plpcValue;
    }


    /**
     * @return the contractValue
     */
    public Object getContractValue() {
        return contractValue;
    }

    /**
     * @param contractValue the contractValue to set
     */
    public void setContractValue(Object contractValue) {
        this.contractValue = contractValue;
    }

}
