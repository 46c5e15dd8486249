package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.product.Product;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.Client;
import obvatia.bl.scan.UniqueItem;
import obvatia.proxy.ProxyAppServer;

import java.sql.Date;

/**
 * Settings and selections that the screens of a touchscreen program share: the customer, department,
 * consumption (distribution) point and date chosen by the user, and the item a service charge is registered for
 * when the registration was started from a client scan.
 */
public class PWBSettings {

  /** the number of the touchscreen program the settings were initialized for, -1 for none in particular */
  public static int tsApplicationNumber = -1;

  /** the batch of residential linen being worked on */
  public static Batch batch;
  /** the client (resident) chosen or scanned */
  public static Client client;
  /** the presort number of the client scanned last */
  public static int presortNumber;
  /** the system setting BATCHCODEUSAGE: which code a batch is shown with */
  public static int ssBatchCodeUsage;
  /** the label printer of the workstation, null for the default label printer */
  public static obvatia.bl.PersistentObject labelPrinter;
  /** the client delivery note being worked on */
  public static obvatia.bl.pwb.ClientDeliveryNote clientDeliveryNote;
  /** the system setting: whether the completeness check shows the delayed items */
  public static boolean ssShowDelayCompletenessCheck;
  /** whether the residential linen has special scans (the completeness check then shows them instead of the missing items) */
  public static boolean hasSpecialResidentialScan;
  /** the configurations of the unique ID codes of the business unit */
  public static java.util.ArrayList<obvatia.bl.applicationaccess.UniqueIdConfiguration> uiConfigurations;

  private static Customer customer;
  private static Department department;
  private static DistributionPoint distribPoint;
  private static Date dateSelection;

  private static Boolean serviceRegCustomerOwned;
  private static WearerEmployment serviceRegWearerEmployment;
  private static Product serviceRegProduct;
  private static UniqueItem serviceRegUniqueItem;

  private PWBSettings() {
  }

  /**
   * Starts the settings of a touchscreen program: nothing is selected yet.
   * @param dialogInfo the dialog the program runs as; the selections need nothing of it
   * @param tsApplicationNumber the number of the touchscreen program, -1 for none in particular
   */
  public static void initialize(DTODialogInfo dialogInfo, int tsApplicationNumber) {
    PWBSettings.tsApplicationNumber = tsApplicationNumber;
    customer = null;
    department = null;
    distribPoint = null;
    dateSelection = null;
    serviceRegCustomerOwned = null;
    serviceRegWearerEmployment = null;
    serviceRegProduct = null;
    serviceRegUniqueItem = null;
    batch = null;
    client = null;
    presortNumber = 0;
    ssBatchCodeUsage = ProxyAppServer.getInstance().getIntegerSettingValue("BATCHCODEUSAGE");
  }

  public static Customer getCustomer() {
    return customer;
  }

  public static void setCustomer(Customer customer) {
    PWBSettings.customer = customer;
  }

  public static Department getDepartment() {
    return department;
  }

  public static void setDepartment(Department department) {
    PWBSettings.department = department;
  }

  /**
   * @return the consumption (distribution) point chosen
   */
  public static DistributionPoint getDistribPoint() {
    return distribPoint;
  }

  public static void setDistribPoint(DistributionPoint distribPoint) {
    PWBSettings.distribPoint = distribPoint;
  }

  public static Date getDateSelection() {
    return dateSelection;
  }

  public static void setDateSelection(Date dateSelection) {
    PWBSettings.dateSelection = dateSelection;
  }

  /**
   * Sets whether the item of the service charge registration is owned by the customer.
   */
  public static void setServiceRegCustomerOwned(Boolean customerOwned) {
    serviceRegCustomerOwned = customerOwned;
  }

  /**
   * Sets the wearer (employment) of the item of the service charge registration.
   */
  public static void setServiceRegWearerEmployment(WearerEmployment wearerEmployment) {
    serviceRegWearerEmployment = wearerEmployment;
  }

  /**
   * Sets the product of the service charge registration.
   */
  public static void setServiceRegProduct(Product product) {
    serviceRegProduct = product;
  }

  /**
   * Sets the uniquely coded item of the service charge registration.
   */
  public static void setServiceRegUniqueItem(UniqueItem uniqueItem) {
    serviceRegUniqueItem = uniqueItem;
  }

  public static Boolean getServiceRegCustomerOwned() {
    return serviceRegCustomerOwned;
  }

  public static WearerEmployment getServiceRegWearerEmployment() {
    return serviceRegWearerEmployment;
  }

  public static Product getServiceRegProduct() {
    return serviceRegProduct;
  }

  public static UniqueItem getServiceRegUniqueItem() {
    return serviceRegUniqueItem;
  }
}
