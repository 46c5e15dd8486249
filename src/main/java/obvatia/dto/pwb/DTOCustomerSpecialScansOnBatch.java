package obvatia.dto.pwb;

import java.io.Serializable;

/**
 * The special scans of the clients of one customer that can be added to a batch: how many items, the boxes they
 * need (one a client) and whether the user adds them.
 */
public class DTOCustomerSpecialScansOnBatch implements Serializable {

  private static final long serialVersionUID = 1L;

  private long customerID;
  private long customerNumber;
  private String customerName;
  private int totalCustomerSpecialScans;
  private int neededBoxes;
  private boolean addToBatch;

  public DTOCustomerSpecialScansOnBatch(long customerID, long customerNumber, String customerName,
      int totalCustomerSpecialScans, int neededBoxes) {
    this.customerID = customerID;
    this.customerNumber = customerNumber;
    this.customerName = customerName;
    this.totalCustomerSpecialScans = totalCustomerSpecialScans;
    this.neededBoxes = neededBoxes;
  }

  public long getCustomerID() {
    return customerID;
  }

  public long getCustomerNumber() {
    return customerNumber;
  }

  public String getCustomerName() {
    return customerName;
  }

  public int getTotalCustomerSpecialScans() {
    return totalCustomerSpecialScans;
  }

  public int getNeededBoxes() {
    return neededBoxes;
  }

  public boolean isAddToBatch() {
    return addToBatch;
  }

  public void setAddToBatch(boolean addToBatch) {
    this.addToBatch = addToBatch;
  }
}
