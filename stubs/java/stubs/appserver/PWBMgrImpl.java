// Stand-in for the application server, which is not part of this project: its IPWBMgr.
package stubs.appserver;

import obvatia.bl.PersistentObject;
import obvatia.bl.pwb.IPWBMgr;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.Collections;
import java.util.List;

/**
 * The plain store queries and updates of the residential (private wardrobe) linen.
 */
class PWBMgrImpl implements IPWBMgr
{
  private final DataStore store;

  PWBMgrImpl(DataStore store)
  {
    this.store = store;
  }

  @Override
  public <T extends PersistentObject> List<T> genericGetAll(SelectionCriteria sc, Class<T> poClass)
      throws ServerArchipelException
  {
    return SelectionMatcher.select(store.getAll(poClass), sc, poClass, Collections.emptyMap());
  }

  @Override
  public java.util.ArrayList getPresortBatchDetails(long batchID) throws ServerArchipelException
  {
    SelectionCriteria sc = new SelectionCriteria();
    sc.addCondition("batch_id", 1, Long.valueOf(batchID), 9);
    java.util.ArrayList<obvatia.bl.pwb.PresortBatch> presortBatches = new java.util.ArrayList<>(
        genericGetAll(sc, obvatia.bl.pwb.PresortBatch.class));
    presortBatches.sort(java.util.Comparator.comparingInt(obvatia.bl.pwb.PresortBatch::getPresortNumber));
    return presortBatches;
  }

  @Override
  public long getUniquePresortBatch(long batchID, int presortNumber) throws ServerArchipelException
  {
    SelectionCriteria sc = new SelectionCriteria();
    sc.addCondition("batch_id", 1, Long.valueOf(batchID), 9);
    sc.addCondition("presortNumber", 1, Integer.valueOf(presortNumber), 9);
    List<obvatia.bl.pwb.PresortBatch> found = genericGetAll(sc, obvatia.bl.pwb.PresortBatch.class);
    return found.isEmpty() ? -1 : found.get(0).getID();
  }

  @Override
  public java.util.Collection getAllBatchesForTS(long businessUnitID, int year, int week, int dayOfWeek,
      List<Integer> statuses, SelectionCriteria sc) throws ServerArchipelException
  {
    List<obvatia.bl.pwb.Batch> batches = store.find(obvatia.bl.pwb.Batch.class, b -> b.getYear() == year
        && b.getWeek() == week && (dayOfWeek == -1 || b.getDay() != null && b.getDay().getDayNumber() == dayOfWeek)
        && statuses.contains(b.getStatus()) && businessUnitID == idOf(FieldAccess.get(b,
            FieldAccess.requireField(obvatia.bl.pwb.Batch.class, "businessUnit"))));
    return SelectionMatcher.select(batches, sc, obvatia.bl.pwb.Batch.class, Collections.emptyMap());
  }

  private static long idOf(Object po)
  {
    return po == null ? -1 : ((PersistentObject) po).getID();
  }

  @Override
  public boolean existsCDNForBatch(long batchID)
  {
    return !store.find(obvatia.bl.pwb.ClientDeliveryNote.class,
        n -> n.getBatch() != null && n.getBatch().getID() == batchID).isEmpty();
  }

  @Override
  public java.util.Collection getDelayedPiecesForBatch(long batchID)
  {
    List<obvatia.bl.pwb.SoilInscan> inscans = store.find(obvatia.bl.pwb.SoilInscan.class,
        i -> i.getBatch().getID() == batchID);
    java.util.Set<Long> clients = new java.util.HashSet<>();
    java.util.Set<Long> received = new java.util.HashSet<>();
    for (obvatia.bl.pwb.SoilInscan inscan : inscans)
    {
      clients.add(inscan.getUniqueResidentialItem().getClient().getID());
      received.add(inscan.getUniqueResidentialItem().getID());
    }
    return store.find(obvatia.bl.pwb.UniqueResidentialItem.class,
        u -> u.getClient() != null && clients.contains(u.getClient().getID()) && !received.contains(u.getID()));
  }

  @Override
  public obvatia.bl.pwb.Batch addBatch(long businessUnitID, int year, int week, int dayOfWeek, long batchColorID)
      throws ServerArchipelException
  {
    synchronized (store)
    {
      int number = 1;
      for (obvatia.bl.pwb.Batch b : store.getAll(obvatia.bl.pwb.Batch.class))
      {
        if (b.getYear() == year && b.getWeek() == week && b.getBatchNumber() >= number)
        {
          number = b.getBatchNumber() + 1;
        }
      }
      obvatia.bl.pwb.Batch batch = new obvatia.bl.pwb.Batch(store.nextID(obvatia.bl.pwb.Batch.class));
      batch.fillDefaultValues();
      Object[][] values = {{"year", year}, {"week", week}, {"batchNumber", number},
          {"productionCode", "B" + year + "-" + week + "-" + number},
          {"batchColor", store.get(obvatia.bl.pwb.BatchColor.class, batchColorID)},
          {"day", store.find(obvatia.bl.customer.Day.class, d -> d.getDayNumber() == dayOfWeek).stream()
              .findFirst().orElse(null)},
          {"businessUnit", store.get(obvatia.bl.plant.BusinessUnit.class, businessUnitID)}};
      for (Object[] value : values)
      {
        FieldAccess.set(batch, FieldAccess.requireField(obvatia.bl.pwb.Batch.class, (String) value[0]), value[1]);
      }
      store.add(batch);
      return batch;
    }
  }

  @Override
  public long inscanItemIntoBatch(long batchID, long uniqueResidentialItemID) throws ServerArchipelException
  {
    synchronized (store)
    {
      obvatia.bl.pwb.SoilInscan inscan = new obvatia.bl.pwb.SoilInscan(store.nextID(obvatia.bl.pwb.SoilInscan.class));
      inscan.setBatch(store.get(obvatia.bl.pwb.Batch.class, batchID));
      inscan.setUniqueResidentialItem(store.get(obvatia.bl.pwb.UniqueResidentialItem.class, uniqueResidentialItemID));
      store.add(inscan);
      return inscan.getID();
    }
  }

  /** The special scans of the customer's clients (all customers for -1) whose items are known and not in the batch. */
  private List<obvatia.bl.scan.SpecialScanRegistration> specialScansNotInBatch(long batchID, long customerID)
  {
    java.util.Set<String> inBatch = new java.util.HashSet<>();
    for (obvatia.bl.pwb.SoilInscan inscan : store.find(obvatia.bl.pwb.SoilInscan.class,
        i -> i.getBatch().getID() == batchID))
    {
      inBatch.add(inscan.getUniqueResidentialItem().getPrimaryID());
    }
    return store.find(obvatia.bl.scan.SpecialScanRegistration.class, r -> r.getClient() != null
        && r.getClient().getCustomer() != null && (customerID == -1 || r.getClient().getCustomer().getID() == customerID)
        && !inBatch.contains(r.getIdCode()) && item(r.getIdCode()) != null);
  }

  private obvatia.bl.pwb.UniqueResidentialItem item(String idCode)
  {
    return store.find(obvatia.bl.pwb.UniqueResidentialItem.class, u -> u.getPrimaryID().equals(idCode)).stream()
        .findFirst().orElse(null);
  }

  @Override
  public java.util.ArrayList getCustomerSpecialScansOnBatch(long batchID)
  {
    java.util.Map<Long, List<obvatia.bl.scan.SpecialScanRegistration>> perCustomer = new java.util.TreeMap<>();
    for (obvatia.bl.scan.SpecialScanRegistration r : specialScansNotInBatch(batchID, -1))
    {
      perCustomer.computeIfAbsent(r.getClient().getCustomer().getID(), c -> new java.util.ArrayList<>()).add(r);
    }
    java.util.ArrayList<obvatia.dto.pwb.DTOCustomerSpecialScansOnBatch> result = new java.util.ArrayList<>();
    for (List<obvatia.bl.scan.SpecialScanRegistration> scans : perCustomer.values())
    {
      obvatia.bl.customer.Customer customer = scans.get(0).getClient().getCustomer();
      result.add(new obvatia.dto.pwb.DTOCustomerSpecialScansOnBatch(customer.getID(), customer.getNumber(),
          customer.getName(), scans.size(),
          (int) scans.stream().mapToLong(r -> r.getClient().getID()).distinct().count()));
    }
    return result;
  }

  @Override
  public int addSpecialScansToBatch(long batchID, java.util.ArrayList<Long> customerIDs) throws ServerArchipelException
  {
    java.util.Set<String> added = new java.util.HashSet<>();
    for (Long customerID : customerIDs)
    {
      for (obvatia.bl.scan.SpecialScanRegistration r : specialScansNotInBatch(batchID, customerID))
      {
        if (added.add(r.getIdCode()))
        {
          inscanItemIntoBatch(batchID, item(r.getIdCode()).getID());
        }
      }
    }
    return added.size();
  }

  /** Records the item (a new one with a new ID code when it has none) with its client and product; returns its label. */
  @Override
  public obvatia.bl.pwb.IDCodeAndPrintQueue generateLabel(obvatia.bl.pwb.UniqueResidentialItemDTO uniqueResItem,
      long labelPrinterID, boolean shouldInvoiceLabels, int dialogType) throws ServerArchipelException
  {
    synchronized (store)
    {
      obvatia.bl.pwb.Client client = store.get(obvatia.bl.pwb.Client.class, uniqueResItem.getClientID());
      obvatia.bl.product.Product product = store.get(obvatia.bl.product.Product.class, uniqueResItem.getProductID());
      if (client == null || product == null)
      {
        throw new ServerArchipelException("The label needs a client and a product");
      }
      String idCode = uniqueResItem.getIdCode();
      obvatia.bl.pwb.UniqueResidentialItem item = idCode == null ? null : item(idCode);
      if (item == null)
      {
        item = new obvatia.bl.pwb.UniqueResidentialItem(store.nextID(obvatia.bl.pwb.UniqueResidentialItem.class));
        item.fillDefaultValues();
        if (idCode == null)
        {
          idCode = String.format("RI%06d", item.getID());
        }
        FieldAccess.set(item, FieldAccess.requireField(obvatia.bl.pwb.UniqueResidentialItem.class, "primaryID"), idCode);
        store.add(item);
      }
      FieldAccess.set(item, FieldAccess.requireField(obvatia.bl.pwb.UniqueResidentialItem.class, "client"), client);
      FieldAccess.set(item, FieldAccess.requireField(obvatia.bl.pwb.UniqueResidentialItem.class, "product"), product);
      obvatia.bl.applicationaccess.PrintQueueResidentialItem label = new obvatia.bl.applicationaccess.PrintQueueResidentialItem();
      label.setLabelPrinterID(labelPrinterID);
      label.setIdCode(idCode);
      label.setClientNumber(client.getClientNumber());
      label.setClientName(client.getName());
      label.setDescription(product.getCode() + " " + product.getDescription());
      label.setQuantity(1);
      return new obvatia.bl.pwb.IDCodeAndPrintQueue(idCode, label);
    }
  }

  /** The batches the item with the scanned ID code is inscanned into, as the arguments say (-1 for any). */
  @Override
  public List<obvatia.bl.pwb.Batch> getBatchesForScanID(obvatia.bl.pwb.URIScanInfo uriScanInfo, int year, int week,
      int dayOfWeek, List<Integer> statuses, boolean fromReceivingSoil) throws ServerArchipelException
  {
    String idCode = uriScanInfo == null ? null : uriScanInfo.getUriPrimaryID();
    List<obvatia.bl.pwb.Batch> batches = new java.util.ArrayList<>();
    for (obvatia.bl.pwb.SoilInscan inscan : store.find(obvatia.bl.pwb.SoilInscan.class,
        i -> i.getUniqueResidentialItem() != null && idCode != null
            && idCode.equals(i.getUniqueResidentialItem().getPrimaryID())))
    {
      obvatia.bl.pwb.Batch b = inscan.getBatch();
      if (b != null && !batches.contains(b) && (year == -1 || b.getYear() == year)
          && (week == -1 || b.getWeek() == week)
          && (dayOfWeek == -1 || b.getDay() != null && b.getDay().getDayNumber() == dayOfWeek)
          && (statuses == null || statuses.contains(b.getStatus()))
          && (!fromReceivingSoil || !Integer.valueOf(4).equals(FieldAccess.get(b,
              FieldAccess.requireField(obvatia.bl.pwb.Batch.class, "batchTS")))))
      {
        batches.add(b);
      }
    }
    return batches;
  }

  /** The last delivery note of the client in the batch, null when there is none. */
  @Override
  public obvatia.bl.pwb.ClientDeliveryNote getClientDelNoteForEmptyBox(long clientID, long batchID)
  {
    List<obvatia.bl.pwb.ClientDeliveryNote> notes = store.find(obvatia.bl.pwb.ClientDeliveryNote.class,
        n -> n.getClient() != null && n.getClient().getID() == clientID && n.getBatch() != null
            && n.getBatch().getID() == batchID);
    return notes.stream().max(java.util.Comparator.comparingLong(PersistentObject::getID)).orElse(null);
  }

  @Override
  public obvatia.bl.pwb.CustomerResidentialSettings getCustomerResidentialSettings(long customerID)
  {
    obvatia.bl.customer.Customer customer = store.get(obvatia.bl.customer.Customer.class, customerID);
    return customer == null ? null : customer.getCustomerResidentialSettings();
  }

  /** A new delivery note of the client in the batch; the box number is the count of the notes of the batch. */
  @Override
  public int processURIForExtraBox(obvatia.bl.pwb.URIScanInfo uriScanInfo, long batchID, boolean presortCustomer)
      throws ServerArchipelException
  {
    synchronized (store)
    {
      obvatia.bl.pwb.Client client = store.get(obvatia.bl.pwb.Client.class, uriScanInfo.getClientID());
      obvatia.bl.pwb.Batch batch = store.get(obvatia.bl.pwb.Batch.class, batchID);
      if (client == null || batch == null)
      {
        throw new ServerArchipelException("No client " + uriScanInfo.getClientID() + " or batch " + batchID);
      }
      obvatia.bl.pwb.ClientDeliveryNote note = new obvatia.bl.pwb.ClientDeliveryNote(
          store.nextID(obvatia.bl.pwb.ClientDeliveryNote.class));
      FieldAccess.set(note, FieldAccess.requireField(obvatia.bl.pwb.ClientDeliveryNote.class, "batch"), batch);
      FieldAccess.set(note, FieldAccess.requireField(obvatia.bl.pwb.ClientDeliveryNote.class, "client"), client);
      store.add(note);
      return store.find(obvatia.bl.pwb.ClientDeliveryNote.class, n -> n.getBatch() != null
          && n.getBatch().getID() == batchID && (!presortCustomer
              || n.getClient() != null && n.getClient().getPresortNumber() == client.getPresortNumber())).size();
    }
  }

  /** The item gets the product; the other attributes are not kept by the store. */
  @Override
  public void modifyProduct(long uriID, long productID, long sizeID, long finishingMethodID, long washingProcessID,
      long colorID, long labelPrinterID, boolean shouldInvoiceLabels) throws ServerArchipelException
  {
    synchronized (store)
    {
      obvatia.bl.pwb.UniqueResidentialItem item = store.get(obvatia.bl.pwb.UniqueResidentialItem.class, uriID);
      obvatia.bl.product.Product product = store.get(obvatia.bl.product.Product.class, productID);
      if (item == null || product == null)
      {
        throw new ServerArchipelException("No residential item " + uriID + " or product " + productID);
      }
      FieldAccess.set(item, FieldAccess.requireField(obvatia.bl.pwb.UniqueResidentialItem.class, "product"), product);
    }
  }

  /** The item loses the flag when it carries it. */
  @Override
  public void detachFlagFromUniqueItem(long flagID, long uriID)
  {
    synchronized (store)
    {
      obvatia.bl.pwb.UniqueResidentialItem item = store.get(obvatia.bl.pwb.UniqueResidentialItem.class, uriID);
      java.lang.reflect.Field field = FieldAccess.requireField(obvatia.bl.pwb.UniqueResidentialItem.class, "flag");
      if (item != null && idOf(FieldAccess.get(item, field)) == flagID)
      {
        FieldAccess.set(item, field, null);
      }
    }
  }
}
