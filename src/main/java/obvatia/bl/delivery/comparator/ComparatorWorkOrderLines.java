package obvatia.bl.delivery.comparator;

import obvatia.bl.garment.WorkOrderLine;

import java.io.Serializable;
import java.util.Comparator;

/**
 *  Comparator to compare 2 WorkOrderlines by: - product, -
 *  sizeDefinition - Finishing
 */
public class ComparatorWorkOrderLines implements Comparator<WorkOrderLine>, Serializable {

    //Compare based on: Product, sizedefinition, finishing method
    @Override
    public int compare(WorkOrderLine o1, WorkOrderLine o2) {

        if (o1 != null && o2 != null) {
            if (o1.getProduct().equals(o2.getProduct()) && o1.getSizeDefinition().equals(o2.getSizeDefinition()) && o1.getFinishingMethod().equals(o2.getFinishingMethod())) {
                return 0;
            }
            else {
                return -1;
            }
        }
        else if(o1 == null && o2 == null) {
            return 0;
        }
        else {
            return -1;
        }
}
}
