package obvatia.bl.customer.containerbilling;

import obvatia.bl.IPOChild;
import obvatia.bl.price.GenericPrice;

/**
 * This class presents Customer Container Price BO
 */
public class CustomerContainerPrice extends GenericPrice implements IPOChild{
    /**
     * Parent containerBillPerCustomer property
     */
    private ContainerBillPerCustomer containerBillperCustomer;

   /**
    * Constructor
    */
    public CustomerContainerPrice(){
        // Delegates so that fillDefaultValues runs for both constructors.
        this(-1);
    }

    /**
     * Constructor with parameters
     */
    public CustomerContainerPrice(long id){
        super(id);
        fillDefaultValues();
    }

    //<editor-fold defaultstate="collapsed" desc="Properties getters and setters">
    /**
     * @return the containerBillperCustomer
     */
    public ContainerBillPerCustomer getContainerBillperCustomer() {
        return containerBillperCustomer;
    }
    /**
     * @param containerBillperCust the containerBillperCustomer to set
     */
    public void setContainerBillperCustomer(ContainerBillPerCustomer containerBillperCust) {
        this.containerBillperCustomer = containerBillperCust;
    }
    //</editor-fold>

    /**
     * Fill fields with default values
     */
    @Override
    public void fillDefaultValues(){
        // Parent defaults are applied first, then the link to the owning ContainerBillPerCustomer
        // is cleared. A new price has no parent until setContainerBillperCustomer is called.
        super.fillDefaultValues();
        containerBillperCustomer = null;
    }
}
