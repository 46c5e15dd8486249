package obvatia.bl.customer.containerbilling;

import obvatia.bl.IPOChild;
import obvatia.bl.delivery.ContainerType;
import obvatia.bl.price.GenericPrice;

/**
 * This class presents General Container Price BO
 */
public class GeneralContainerPrice extends GenericPrice implements IPOChild{

    /**
     * ContainerType property
     */
    private ContainerType containerType;

    /**
     * Constant used for comparing keys from ResultSet
     */
    public static final String CONTAINER_TYPE_CODE = "CODE";
    /**
     * Constant used for comparing keys from ResultSet
     */
    public static final String PRICE = "PRICE";
    /**
     * Constant used for comparing keys from ResultSet
     */
    public static final String START_DATE = "STARTDATE";

    /**
     * Constructor
     */
    public GeneralContainerPrice(){
        this(-1);
    }

     /**
     * Constructor with parameters
     */
    public GeneralContainerPrice(long id){
        super(id);
        // This class does not override fillDefaultValues, so containerType stays null after
        // construction until setContainerType is called.
        fillDefaultValues();
    }

    //<editor-fold defaultstate="collapsed" desc="Properties getters and setters">
    /**
     * @return the containerType
     */
    public ContainerType getContainerType() {
        return containerType;
    }

    /**
     * @param containerType the containerType to set
     */
    public void setContainerType(ContainerType containerType) {
        this.containerType = containerType;
    }
    //</editor-fold>
}
