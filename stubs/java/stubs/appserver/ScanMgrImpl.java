// Stand-in for the application server, which is not part of this project: its IScanMgr.
package stubs.appserver;

import obvatia.bl.PersistentObject;
import obvatia.bl.scan.IScanMgr;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.Collections;
import java.util.List;

/**
 * The plain store queries and updates of scanning.
 */
class ScanMgrImpl implements IScanMgr
{
  private final DataStore store;

  ScanMgrImpl(DataStore store)
  {
    this.store = store;
  }

  @Override
  public <T extends PersistentObject> List<T> genericGetAll(SelectionCriteria sc, Class<T> poClass)
      throws ServerArchipelException
  {
    return SelectionMatcher.select(store.getAll(poClass), sc, poClass,
        poClass == obvatia.bl.scan.DeliveryScan.class ? DELIVERY_SCAN_COLUMNS : Collections.emptyMap());
  }

  /**
   * A container carries a UHF tag when it has an ID code.
   */
  @Override
  public boolean existsUHFTagForContainers()
  {
    return !store.find(obvatia.bl.delivery.Container.class,
        container -> container.getPrimaryID() != null && !container.getPrimaryID().isEmpty()).isEmpty();
  }

  /** The columns of the delivery scans that are no field names. */
  private static final java.util.Map<String, SelectionMatcher.Column> DELIVERY_SCAN_COLUMNS = java.util.Map.of(
      "UNIQUEITEM_LINK_ID", SelectionMatcher.referenceID(obvatia.bl.scan.DeliveryScan.class, "uniqueItem"),
      "PRODUCT_LINK_ID", SelectionMatcher.referenceID(obvatia.bl.scan.DeliveryScan.class, "product"));

  @Override
  public <T extends PersistentObject> List<T> genericDynamicGetAll(SelectionCriteria sc, Class<T> poClass)
      throws ServerArchipelException
  {
    return genericGetAll(sc, poClass);
  }

  @Override
  public void genericDelete(long id, Class<? extends PersistentObject> poClass)
  {
    store.remove(poClass, id);
  }

  /**
   * Returns the workstations whose field peripheralAgent is the agent.
   */
  @Override
  public List<obvatia.bl.peripheralagent.LinkedWorkstationDTO> getWorkstationsInUseByPeripheralAgent(
      long peripheralAgentID)
  {
    java.lang.reflect.Field field = FieldAccess.requireField(obvatia.bl.applicationaccess.Workstation.class,
        "peripheralAgent");
    List<obvatia.bl.peripheralagent.LinkedWorkstationDTO> result = new java.util.ArrayList<>();
    for (obvatia.bl.applicationaccess.Workstation ws : store.getAll(obvatia.bl.applicationaccess.Workstation.class))
    {
      Object agent = FieldAccess.get(ws, field);
      if (agent != null && ((PersistentObject) agent).getID() == peripheralAgentID)
      {
        result.add(new obvatia.bl.peripheralagent.LinkedWorkstationDTO(ws.getCode(), ws.getDescription()));
      }
    }
    return result;
  }

  /**
   * Stores the object under the next free ID of its class.
   */
  @Override
  public long genericCreate(PersistentObject po)
  {
    synchronized (store)
    {
      po.setID(store.nextID(po.getClass()));
      store.add(po);
    }
    return po.getID();
  }

  /**
   * Returns the special scans of the workstation (its field specialScans); none for an unknown workstation.
   */
  @Override
  public java.util.ArrayList getAllTransactionsForWorkstation(long workstationID)
  {
    obvatia.bl.applicationaccess.Workstation ws = store.get(obvatia.bl.applicationaccess.Workstation.class,
        workstationID);
    Object specialScans = ws == null ? null
        : FieldAccess.get(ws, FieldAccess.requireField(ws.getClass(), "specialScans"));
    return specialScans == null ? new java.util.ArrayList() : new java.util.ArrayList((java.util.List) specialScans);
  }

  /**
   * Finds the unique item by its ID code (case ignored) and refuses it when it is of another customer than the
   * stored packing note (or the given customer), when the note has no line of its product, or when it is on the note
   * already. The stand-in knows one kind of scan, so the scan type is not looked at.
   */
  @Override
  public obvatia.bl.scan.UniqueItemScanInfo validateDeliveryNote_UniqueItem(String idCode,
      obvatia.bl.customer.Customer customer, obvatia.bl.delivery.PackingNote packingNote, int scanType)
      throws ServerArchipelException
  {
    List<obvatia.bl.scan.UniqueItem> items = store.find(obvatia.bl.scan.UniqueItem.class,
        ui -> ui.getPrimaryID() != null && ui.getPrimaryID().equalsIgnoreCase(idCode));
    if (items.isEmpty())
    {
      throw new ServerArchipelException("Unknown ID code " + idCode);
    }
    obvatia.bl.scan.UniqueItem item = items.get(0);
    obvatia.bl.delivery.PackingNote note = packingNote == null ? null
        : store.get(obvatia.bl.delivery.PackingNote.class, packingNote.getID());
    obvatia.bl.customer.Customer owner = note != null ? note.getCustomer() : customer;
    if (owner != null && (item.getCustomer() == null || item.getCustomer().getID() != owner.getID()))
    {
      throw new ServerArchipelException("Item " + idCode + " is not of customer " + owner.getNumber());
    }
    if (note != null && cleanRoomLineOf(note, item) == null)
    {
      throw new ServerArchipelException("Packing note " + note.getNoteNumber() + " has no line of the product of item "
          + idCode);
    }
    if (note != null && !cleanRoomScansOf(note, item).isEmpty())
    {
      throw new ServerArchipelException("Item " + idCode + " is on packing note " + note.getNoteNumber() + " already");
    }
    obvatia.bl.scan.UniqueItemScanInfo info = new obvatia.bl.scan.UniqueItemScanInfo();
    setCleanRoomField(info, "id", item.getID());
    setCleanRoomField(info, "primaryID", item.getPrimaryID());
    setCleanRoomField(info, "productID", item.getProduct() == null ? -1L : item.getProduct().getID());
    setCleanRoomField(info, "productCode", item.getProduct() == null ? null : item.getProduct().getCode());
    setCleanRoomField(info, "productDescription",
        item.getProduct() == null ? null : item.getProduct().getDescription());
    setCleanRoomField(info, "customerID", item.getCustomer() == null ? -1L : item.getCustomer().getID());
    return info;
  }

  /**
   * Packs the item into the box of the location (dialog type 1) or takes it out (2): the box quantity, the delivery
   * scan of the item on the packing note and the delivered amount of the note's line of its product follow.
   * When the client's location holds no box, a new box (container numbered by its ID) is put there for the product.
   */
  @Override
  public obvatia.bl.scan.CleanRoomBoxLocation updateBoxQuantityForCleanRoom(obvatia.bl.scan.CleanRoomBoxLocation crbl,
      obvatia.bl.scan.UniqueItemScanInfo uisi, long packingNoteID, int dialogType) throws ServerArchipelException
  {
    synchronized (store)
    {
      obvatia.bl.scan.CleanRoomBoxLocation location = store.get(obvatia.bl.scan.CleanRoomBoxLocation.class,
          crbl.getID());
      obvatia.bl.delivery.PackingNote note = store.get(obvatia.bl.delivery.PackingNote.class, packingNoteID);
      obvatia.bl.scan.UniqueItem item = store.get(obvatia.bl.scan.UniqueItem.class, uisi.getId());
      if (location == null || note == null || item == null)
      {
        throw new ServerArchipelException("Unknown box location " + crbl.getID() + ", packing note " + packingNoteID
            + " or item " + uisi.getId());
      }
      obvatia.bl.delivery.PackingNoteLine line = cleanRoomLineOf(note, item);
      int change = dialogType == 2 ? -1 : 1;
      if (change < 0)
      {
        for (obvatia.bl.scan.DeliveryScan scan : cleanRoomScansOf(note, item))
        {
          store.remove(obvatia.bl.scan.DeliveryScan.class, scan.getID());
        }
      }
      else
      {
        if (crbl.getContainer() == null)
        {
          obvatia.bl.delivery.Container box = new obvatia.bl.delivery.Container(
              store.nextID(obvatia.bl.delivery.Container.class));
          box.setPrimaryID(String.valueOf(box.getID()));
          store.add(box);
          location.setContainer(box);
          location.setProduct(item.getProduct());
          location.setQuantity(0);
        }
        obvatia.bl.scan.DeliveryScan scan = new obvatia.bl.scan.DeliveryScan(
            store.nextID(obvatia.bl.scan.DeliveryScan.class));
        setCleanRoomField(scan, "uniqueItem", item);
        setCleanRoomField(scan, "packingNote", note);
        setCleanRoomField(scan, "product", item.getProduct());
        store.add(scan);
      }
      location.setQuantity(location.getQuantity() + change);
      if (line != null)
      {
        setCleanRoomField(line, "deliveredAmount", line.getDeliveredAmount() + change);
      }
      return location;
    }
  }

  private obvatia.bl.delivery.PackingNoteLine cleanRoomLineOf(obvatia.bl.delivery.PackingNote note,
      obvatia.bl.scan.UniqueItem item)
  {
    java.lang.reflect.Field lineNote = FieldAccess.requireField(obvatia.bl.delivery.PackingNoteLine.class,
        "packingNote");
    List<obvatia.bl.delivery.PackingNoteLine> lines = store.find(obvatia.bl.delivery.PackingNoteLine.class,
        l -> FieldAccess.get(l, lineNote) == note && l.getProduct() != null && item.getProduct() != null
            && l.getProduct().getID() == item.getProduct().getID());
    return lines.isEmpty() ? null : lines.get(0);
  }

  private List<obvatia.bl.scan.DeliveryScan> cleanRoomScansOf(obvatia.bl.delivery.PackingNote note,
      obvatia.bl.scan.UniqueItem item)
  {
    return store.find(obvatia.bl.scan.DeliveryScan.class, ds -> ds.getPackingNote() != null
        && ds.getPackingNote().getID() == note.getID() && ds.getUniqueItem() != null
        && ds.getUniqueItem().getID() == item.getID());
  }

  private static void setCleanRoomField(Object object, String fieldName, Object value)
  {
    FieldAccess.set(object, FieldAccess.requireField(object.getClass(), fieldName), value);
  }

  /** Why the stand-in rejects a tag read: no unique item has its ID code. */
  static final String MULTIREAD_UNKNOWN_ID_CODE = "Unknown ID code";
  /** Why the stand-in rejects a tag read: the item was counted into the exchange cart before. */
  static final String MULTIREAD_COUNTED_ALREADY = "Counted in this cart already";

  /** The ID codes (upper case) counted per screen and exchange cart: an item is counted once in a cart. */
  private final java.util.Map<String, java.util.Set<String>> multiReadCounted =
      new java.util.concurrent.ConcurrentHashMap<>();

  /**
   * Validates the ID codes into the batch of the DTO, or into a new batch of the workstation for the screen: the
   * codes of stored unique items (case ignored) not yet counted into the exchange cart of the parameters are
   * validated, the others rejected; codes in the batch already are skipped. VALIDATE_AND_PROCESS processes the batch afterwards.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void registerScannedTagsForMultiRead(int screen, int operationType,
      obvatia.dto.multiread.MultiReadDTO multiReadDTO) throws ServerArchipelException
  {
    obvatia.bl.scan.MultiReadScanBatch batch = store.get(obvatia.bl.scan.MultiReadScanBatch.class,
        multiReadDTO.getMultiReadScanBatchID());
    if (batch == null)
    {
      batch = new obvatia.bl.scan.MultiReadScanBatch();
      multiReadSet(batch, "workstationID", multiReadDTO.getWorkstationID());
      multiReadSet(batch, "screenType", screen);
      genericCreate(batch);
    }
    List<String> rejected = (List<String>) FieldAccess.get(batch,
        FieldAccess.requireField(batch.getClass(), "rejectedIDCodes"));
    java.util.Set<String> counted = multiReadCountedIn(screen, multiReadDTO.getParams());
    for (String idCode : multiReadDTO.getIdcodes())
    {
      if (!batch.getValidatedIDCodes().contains(idCode) && !rejected.contains(idCode))
      {
        (multiReadItemOf(idCode) == null || counted.contains(idCode.toUpperCase()) ? rejected
            : batch.getValidatedIDCodes()).add(idCode);
      }
    }
    if (operationType == obvatia.bl.scan.MultiReadScanBatch.MultiReadOperationTypeEnum.VALIDATE_AND_PROCESS.type)
    {
      doMultiReadProcedure(screen, batch.getID(), operationType, multiReadDTO.getParams());
    }
  }

  /**
   * Processes the validated items of the batch once, for the exchange cart of the parameter EXCHANGECART_ID (an item
   * counted into the cart before is skipped): the
   * clean return (screen 17) counts each item as scanned in for its product in the cart (a product the cart does not
   * hold gets a line without par); the soil weighing (18) counts it as soil inscan for its product, for the department
   * and weighing category of the parameters DEPARTMENT_ID and WEIGHINGCATEGORY_ID.
   */
  @Override
  public void doMultiReadProcedure(int screen, long multiReadScanBatchID, int operationType,
      java.util.Map<String, Object> params) throws ServerArchipelException
  {
    if (screen != 17 && screen != 18)
    {
      throw new ServerArchipelException("The stand-in processes the multi-reads of the exchange cart clean return "
          + "(17) and soil weighing (18) only, not of screen " + screen);
    }
    obvatia.bl.scan.MultiReadScanBatch batch = store.get(obvatia.bl.scan.MultiReadScanBatch.class,
        multiReadScanBatchID);
    java.lang.reflect.Field processed = FieldAccess.requireField(obvatia.bl.scan.MultiReadScanBatch.class,
        "processed");
    if (batch == null || (Boolean) FieldAccess.get(batch, processed))
    {
      return;
    }
    obvatia.bl.delivery.ExchangeCart cart = store.get(obvatia.bl.delivery.ExchangeCart.class,
        multiReadParam(params, "EXCHANGECART_ID"));
    obvatia.bl.customer.Department department = store.get(obvatia.bl.customer.Department.class,
        multiReadParam(params, "DEPARTMENT_ID"));
    obvatia.bl.product.WeighingCategory category = store.get(obvatia.bl.product.WeighingCategory.class,
        multiReadParam(params, "WEIGHINGCATEGORY_ID"));
    if (cart == null || screen == 18 && (department == null || category == null))
    {
      throw new ServerArchipelException("The multi-read batch " + multiReadScanBatchID
          + " lacks its exchange cart, department or weighing category");
    }
    java.util.Set<String> counted = multiReadCountedIn(screen, params);
    for (String idCode : batch.getValidatedIDCodes())
    {
      if (!counted.add(idCode.toUpperCase()))
      {
        continue;
      }
      obvatia.bl.product.Product product = multiReadItemOf(idCode).getProduct();
      if (screen == 17)
      {
        List<obvatia.bl.scan.MultiReadExchangeCartCleanReturn> lines = store.find(
            obvatia.bl.scan.MultiReadExchangeCartCleanReturn.class,
            l -> multiReadRef(l, "exchangeCart") == cart.getID() && l.getProduct().getID() == product.getID());
        obvatia.bl.scan.MultiReadExchangeCartCleanReturn line = lines.isEmpty()
            ? multiReadCreate(new obvatia.bl.scan.MultiReadExchangeCartCleanReturn(), cart, product) : lines.get(0);
        multiReadSet(line, "scannedIn", line.getScannedIn() + 1);
      }
      else
      {
        List<obvatia.bl.scan.MultiReadExchangeCartSoilInscan> inscans = store.find(
            obvatia.bl.scan.MultiReadExchangeCartSoilInscan.class,
            i -> multiReadRef(i, "exchangeCart") == cart.getID() && i.getProduct().getID() == product.getID()
                && i.getDepartment().getID() == department.getID()
                && i.getWeighingCategory().getID() == category.getID());
        obvatia.bl.scan.MultiReadExchangeCartSoilInscan inscan = inscans.isEmpty()
            ? multiReadCreate(new obvatia.bl.scan.MultiReadExchangeCartSoilInscan(), cart, product) : inscans.get(0);
        multiReadSet(inscan, "department", department);
        multiReadSet(inscan, "weighingCategory", category);
        multiReadSet(inscan, "quantity", inscan.getQuantity() + 1);
      }
    }
    FieldAccess.set(batch, processed, Boolean.TRUE);
  }

  /**
   * Returns the rejected tags of the batch per reason: an unknown ID code, or an item counted into the cart before.
   */
  @Override
  @SuppressWarnings("unchecked")
  public java.util.Collection<obvatia.bl.scan.MultiReadExceptionReasonInfo> getAllRejectReasonsForBatch(
      long multiReadScanBatchID)
  {
    java.util.ArrayList<obvatia.bl.scan.MultiReadExceptionReasonInfo> reasons = new java.util.ArrayList<>();
    obvatia.bl.scan.MultiReadScanBatch batch = store.get(obvatia.bl.scan.MultiReadScanBatch.class,
        multiReadScanBatchID);
    List<String> rejected = batch == null ? Collections.emptyList() : (List<String>) FieldAccess.get(batch,
        FieldAccess.requireField(batch.getClass(), "rejectedIDCodes"));
    java.util.Map<String, Integer> perReason = new java.util.TreeMap<>();
    for (String idCode : rejected)
    {
      perReason.merge(multiReadItemOf(idCode) == null ? MULTIREAD_UNKNOWN_ID_CODE : MULTIREAD_COUNTED_ALREADY, 1,
          Integer::sum);
    }
    perReason.forEach((description, quantity) -> {
      obvatia.bl.scan.MultiReadExceptionReasonInfo reason = new obvatia.bl.scan.MultiReadExceptionReasonInfo();
      reason.setReasonDescription(description);
      reason.setQuantity(quantity);
      reasons.add(reason);
    });
    return reasons;
  }

  private obvatia.bl.scan.UniqueItem multiReadItemOf(String idCode)
  {
    List<obvatia.bl.scan.UniqueItem> items = store.find(obvatia.bl.scan.UniqueItem.class,
        ui -> ui.getPrimaryID() != null && ui.getPrimaryID().equalsIgnoreCase(idCode));
    return items.isEmpty() ? null : items.get(0);
  }

  private java.util.Set<String> multiReadCountedIn(int screen, java.util.Map<String, Object> params)
  {
    return multiReadCounted.computeIfAbsent(screen + ":" + multiReadParam(params, "EXCHANGECART_ID"),
        key -> java.util.concurrent.ConcurrentHashMap.newKeySet());
  }

  private static long multiReadParam(java.util.Map<String, Object> params, String name)
  {
    Object value = params.get(name);
    return value == null ? -1 : Long.parseLong(value.toString());
  }

  private static long multiReadRef(PersistentObject po, String fieldName)
  {
    Object reference = FieldAccess.get(po, FieldAccess.requireField(po.getClass(), fieldName));
    return reference == null ? -1 : ((PersistentObject) reference).getID();
  }

  private <T extends PersistentObject> T multiReadCreate(T line, obvatia.bl.delivery.ExchangeCart cart,
      obvatia.bl.product.Product product)
  {
    multiReadSet(line, "exchangeCart", cart);
    multiReadSet(line, "product", product);
    genericCreate(line);
    return line;
  }

  private static void multiReadSet(Object object, String fieldName, Object value)
  {
    FieldAccess.set(object, FieldAccess.requireField(object.getClass(), fieldName), value);
  }

  /** The item with the ID code (case ignored), with its product, size, customer, finishing method and flags. */
  @Override
  public obvatia.bl.scan.UniqueItemScanInfo getUniqueItemInfoForScan(long customerID, long wearerID, String idCode,
      int screen, long scanDate, long pickListID, long workOrderID)
  {
    List<obvatia.bl.scan.UniqueItem> items = store.find(obvatia.bl.scan.UniqueItem.class,
        ui -> ui.getPrimaryID() != null && ui.getPrimaryID().equalsIgnoreCase(idCode));
    if (items.isEmpty())
    {
      return null;
    }
    obvatia.bl.scan.UniqueItem item = items.get(0);
    obvatia.bl.scan.UniqueItemScanInfo info = new obvatia.bl.scan.UniqueItemScanInfo();
    multiReadSet(info, "id", item.getID());
    multiReadSet(info, "primaryID", item.getPrimaryID());
    multiReadSet(info, "productID", item.getProduct() == null ? -1L : item.getProduct().getID());
    multiReadSet(info, "productCode", item.getProduct() == null ? null : item.getProduct().getCode());
    multiReadSet(info, "productDescription", item.getProduct() == null ? null : item.getProduct().getDescription());
    multiReadSet(info, "sizeID", item.getSizeDefinition() == null ? -1L : item.getSizeDefinition().getID());
    multiReadSet(info, "customerID", item.getCustomer() == null ? -1L : item.getCustomer().getID());
    multiReadSet(info, "relatedCustomerID", item.getCustomer() == null ? -1L : item.getCustomer().getID());
    info.setFinishingMethodID(item.getFinishingMethod() == null ? -1L : item.getFinishingMethod().getID());
    multiReadSet(info, "sizeCodeCrSticker", item.getSizeDefinition() == null ? null : item.getSizeDefinition().getCode());
    multiReadSet(info, "sizeDescription",
        item.getSizeDefinition() == null ? null : item.getSizeDefinition().getDescription());
    multiReadSet(info, "finishingMethodCode",
        item.getFinishingMethod() == null ? null : item.getFinishingMethod().getCode());
    multiReadSet(info, "finishingMethodDescr",
        item.getFinishingMethod() == null ? null : item.getFinishingMethod().getDescription());
    info.getFlags().addAll(item.getFlags());
    return info;
  }

  /** The product-list line of the customer for the item's product (and size, when the line has one). */
  private obvatia.bl.customer.ProductListPerCustomer productListLine(long customerID,
      obvatia.bl.scan.UniqueItemScanInfo uisi)
  {
    return store.find(obvatia.bl.customer.ProductListPerCustomer.class,
        p -> p.getCustomer() != null && p.getCustomer().getID() == customerID && p.getProduct() != null
            && p.getProduct().getID() == uisi.getProductID()
            && (p.getSizeDefinition() == null || p.getSizeDefinition().getID() == uisi.getSizeID()))
        .stream().findFirst().orElse(null);
  }

  @Override
  public obvatia.bl.scan.UniqueItemScanInfo validateAndReturnDataFromUisi(obvatia.bl.scan.UniqueItemScanInfo uisi,
      long customerID, long deliveryDate, int useTreatmentCheck, boolean checkOnSiteInvLimit3)
  {
    obvatia.bl.customer.ProductListPerCustomer line = productListLine(customerID, uisi);
    obvatia.bl.scan.UniqueItemScanInfo info = new obvatia.bl.scan.UniqueItemScanInfo();
    info.setFinishingMethodID(line == null ? -1L
        : line.getFinishingMethod() == null ? uisi.getFinishingMethodID() : line.getFinishingMethod().getID());
    info.getFlags().addAll(uisi.getFlags());
    return info;
  }

  @Override
  public void processOutScanFromScansAndCounts(long uniqueItemID, long finishingMethodID, long customerID,
      long deliveryDate, long departmentID, long distributionPointID, List scanFlags) throws ServerArchipelException
  {
    synchronized (store)
    {
      obvatia.bl.scan.UniqueItem item = store.get(obvatia.bl.scan.UniqueItem.class, uniqueItemID);
      if (item == null)
      {
        throw new ServerArchipelException("No unique item " + uniqueItemID);
      }
      item.setCustomer(store.get(obvatia.bl.customer.Customer.class, customerID));
      item.setFinishingMethod(store.get(obvatia.bl.product.FinishingMethod.class, finishingMethodID));
      for (obvatia.bl.scan.ScanAndCount sac : store.find(obvatia.bl.scan.ScanAndCount.class,
          s -> s.getDistributionPoint() != null && s.getDistributionPoint().getID() == distributionPointID
              && s.getProductListPerCustomer() != null && s.getProductListPerCustomer().getProduct() != null
              && item.getProduct() != null
              && s.getProductListPerCustomer().getProduct().getID() == item.getProduct().getID()))
      {
        sac.setQtyOutscanned(sac.getQtyOutscanned() + 1);
      }
    }
  }

  @Override
  public void processOutScanFromOutscanSortBatch(obvatia.bl.scan.PoolOutScanInfoForOutscanSortBatch info,
      List scanFlags) throws ServerArchipelException
  {
    synchronized (store)
    {
      obvatia.bl.scan.UniqueItem item = store.get(obvatia.bl.scan.UniqueItem.class, info.getUniqueItemID());
      if (item == null)
      {
        throw new ServerArchipelException("No unique item " + info.getUniqueItemID());
      }
      item.setCustomer(store.get(obvatia.bl.customer.Customer.class, info.getDistributionPointInfo().getCustomerID()));
      item.setFinishingMethod(store.get(obvatia.bl.product.FinishingMethod.class, info.getFinishingMethodID()));
      java.sql.Date date = obvatia.util.ABSDateUtils.fromLongToDate(info.getDeliveryDate());
      for (obvatia.bl.delivery.CleanCountDelivery ccd : store.find(obvatia.bl.delivery.CleanCountDelivery.class,
          c -> c.getDistributionPoint() != null
              && c.getDistributionPoint().getID() == info.getDistributionPointInfo().getDistributionPointID()
              && c.getProduct() != null && item.getProduct() != null && c.getProduct().getID() == item.getProduct().getID()
              && obvatia.util.ABSDateUtils.compareSQLDates(c.getDeliveryDate(), date) == 0))
      {
        ccd.setQtyOutscanned(ccd.getQtyOutscanned() + 1);
      }
    }
  }

  @Override
  public obvatia.bl.scan.ContainerScanInfo getContainerScanInfo(String idCode)
  {
    obvatia.bl.scan.ContainerScanInfo info = new ContainerShipping(store).getContainerScanInfo(idCode);
    if (info != null)
    {
      // the stay the container is in
      obvatia.bl.delivery.Container container = store.get(obvatia.bl.delivery.Container.class,
          info.getContainerID());
      multiReadSet(info, "stayID",
          FieldAccess.get(container, FieldAccess.requireField(obvatia.bl.delivery.Container.class, "stayID")));
    }
    return info;
  }

  /**
   * The first flag that is set automatically for the event type; null when none is.
   */
  @Override
  public obvatia.bl.garment.Flag getAutoFlag(int autoFlagType)
  {
    List<obvatia.bl.garment.Flag> flags = store.find(obvatia.bl.garment.Flag.class, f -> autoFlagType
        == (Integer) FieldAccess.get(f, FieldAccess.requireField(obvatia.bl.garment.Flag.class, "autoFlagType")));
    return flags.isEmpty() ? null : flags.get(0);
  }

  @Override
  public List<obvatia.bl.scan.MultiReadOutscanPoolScanAndCountBatchContents> getBatchContentsForOutscanPoolScanAndCount(
      long multiReadScanBatchID)
  {
    return store.find(obvatia.bl.scan.MultiReadOutscanPoolScanAndCountBatchContents.class,
        c -> c.getMultiReadScanBatchID() == multiReadScanBatchID);
  }

  @Override
  public List<obvatia.bl.scan.ActiveStockDelivery> loadProductsForOutscanBulkByRoute(long routeControlID)
  {
    return store.find(obvatia.bl.scan.ActiveStockDelivery.class, d -> d.getRouteControlID() == routeControlID);
  }

  @Override
  public List<obvatia.bl.scan.DeliveryLoadDetail> getDeliveryLoadDetails(long deliveryLoadID)
  {
    return store.find(obvatia.bl.scan.DeliveryLoadDetail.class,
        d -> d.getDeliveryLoad() != null && d.getDeliveryLoad().getID() == deliveryLoadID);
  }

  /**
   * A line per ID code: the item with the ID code, or an error when there is none or it is of another product or
   * size than the issue. When processing, an item without error goes to the customer's pool.
   */
  @Override
  public List<obvatia.bl.scan.MultiReadDirectIssuePoolBatchContents> processIDCodes(long customerID, Long workOrderID,
      Long workOrderLineID, Long productID, Long sizeDefinitionID, Long finishingMethodID, Long reasonCodeID,
      Long qualityGradeID, Long issuedQualityGradeID, Long pickListLineID, long endDateRent, Boolean itemWillBeSold,
      boolean fromPickList, Boolean chargeItem, java.util.ArrayList<String> idCodes, Boolean directIssue,
      Boolean uniqueStock, boolean validate, boolean process, obvatia.bl.garment.PurchaseOrderLine purchaseOrderLine,
      int usageMode, obvatia.dto.multiread.MultiReadDTO multiReadDTO)
  {
    List<obvatia.bl.scan.MultiReadDirectIssuePoolBatchContents> result = new java.util.ArrayList<>();
    obvatia.bl.customer.Customer customer = store.get(obvatia.bl.customer.Customer.class, customerID);
    for (String idCode : idCodes)
    {
      obvatia.bl.scan.MultiReadDirectIssuePoolBatchContents line = new obvatia.bl.scan.MultiReadDirectIssuePoolBatchContents();
      line.setPrimaryID(idCode);
      List<obvatia.bl.scan.UniqueItem> items = store.find(obvatia.bl.scan.UniqueItem.class,
          ui -> idCode.equals(ui.getPrimaryID()));
      obvatia.bl.scan.UniqueItem item = items.isEmpty() ? null : items.get(0);
      if (item == null)
      {
        line.setErrorMessage("Unknown ID code");
      }
      else
      {
        line.setUniqueItemID(item.getID());
        if (validate && productID != null && (item.getProduct() == null || item.getProduct().getID() != productID))
          line.setErrorMessage("Other product");
        else if (validate && sizeDefinitionID != null
            && (item.getSizeDefinition() == null || item.getSizeDefinition().getID() != sizeDefinitionID))
          line.setErrorMessage("Other size");
        else if (process && customer != null)
          item.setCustomer(customer);
      }
      result.add(line);
    }
    return result;
  }
}
