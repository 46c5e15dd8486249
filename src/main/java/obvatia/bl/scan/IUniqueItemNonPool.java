package obvatia.bl.scan;

import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.Status;
import obvatia.bl.garment.Stay;

/**
 * A unique item that is not in the linen pool of a customer: where it is (status, stay) and the department and
 * distribution point it belongs to.
 */
public interface IUniqueItemNonPool
{
  Status getStatus();

  Stay getStay();

  Department getDepartment();

  DistributionPoint getDistributionPoint();
}
