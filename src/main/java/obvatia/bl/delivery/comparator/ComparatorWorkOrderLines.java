/*
 * Orders WorkOrderLine objects so that lines with equal product, size definition and finishing
 * method compare as 0. Other lines are ordered by the hash codes of those three parts in turn, and
 * null lines sort before non-null ones.
 */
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
                // For lines that are not equal on all three parts, the first non-zero hash-code
                // comparison decides: product, then size definition, then finishing method.
                int c = Integer.compare(o1.getProduct().hashCode(), o2.getProduct().hashCode());
                if (c == 0) {
                    c = Integer.compare(o1.getSizeDefinition().hashCode(), o2.getSizeDefinition().hashCode());
                }
                if (c == 0) {
                    c = Integer.compare(o1.getFinishingMethod().hashCode(), o2.getFinishingMethod().hashCode());
                }
                return c;
            }
        }
        else if(o1 == null && o2 == null) {
            return 0;
        }
        else {
            // When exactly one side is null, a null o1 gives -1 and a null o2 gives 1, which puts
            // nulls first.
            return o1 == null ? -1 : 1;
        }
}
}
