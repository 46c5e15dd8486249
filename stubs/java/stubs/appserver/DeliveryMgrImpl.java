// Stand-in for the application server, which is not part of this project: its IDeliveryMgr.
package stubs.appserver;

import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.IDeliveryMgr;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.Collections;
import java.util.List;

/**
 * The plain store queries and updates of deliveries, packing notes and exchange carts.
 */
class DeliveryMgrImpl implements IDeliveryMgr
{
  private final DataStore store;

  DeliveryMgrImpl(DataStore store)
  {
    this.store = store;
  }

  @Override
  public <T extends PersistentObject> List<T> genericGetAll(SelectionCriteria sc, Class<T> poClass)
      throws ServerArchipelException
  {
    return SelectionMatcher.select(store.getAll(poClass), sc, poClass, Collections.emptyMap());
  }

  /** The stay of an exchange cart's container when it is scanned in at the laundry. */
  private static final long EXCHANGE_CART_STAY_IN = 11;

  /**
   * Answers with the exchange cart of the container: not an exchange cart, a substitute cart, or valid; the pickup
   * date is the cart's, else today.
   */
  @Override
  public void validateExchangeCartForCleanReturn(long containerID) throws ServerArchipelException
  {
    obvatia.bl.delivery.ExchangeCart cart = exchangeCartOf(containerID);
    if (cart == null)
    {
      throw new obvatia.exceptions.ExchangeCartValidationException(null, null,
          obvatia.exceptions.ExchangeCartValidationException.NOT_AN_EXCHANGE_CART);
    }
    java.sql.Date pickupDate = (java.sql.Date) exchangeCartGet(cart, "pickupDate");
    throw new obvatia.exceptions.ExchangeCartValidationException(cart,
        pickupDate != null ? pickupDate : new java.sql.Date(System.currentTimeMillis()),
        (Boolean) exchangeCartGet(cart, "substitute")
            ? obvatia.exceptions.ExchangeCartValidationException.SUBSTITUTE_CART
            : obvatia.exceptions.ExchangeCartValidationException.VALID);
  }

  @Override
  public boolean existsCleanReturnWeighingTicket(obvatia.bl.delivery.ExchangeCart exchangeCart)
  {
    return !cleanReturnTicketsOf(exchangeCart.getID()).isEmpty();
  }

  /**
   * Scans the cart's container in; with a weight it makes the clean return weighing ticket of the cart, for its
   * customer and department, with the number of items scanned in on the lines.
   */
  @Override
  public obvatia.bl.delivery.WeighingTicket processExchangeCartFromCleanReturn(
      List<obvatia.bl.scan.MultiReadExchangeCartCleanReturn> cleanReturnLines, long containerID,
      obvatia.bl.delivery.ExchangeCart exchangeCart, double weight, int weightDecimals, String weighingSequenceNr)
      throws ServerArchipelException
  {
    obvatia.bl.delivery.ExchangeCart cart = scanInExchangeCart(containerID, exchangeCart);
    if (weight <= 0)
    {
      return null;
    }
    obvatia.bl.customer.Department department = cart.getDistributionPoint().getDepartment();
    int quantity = 0;
    for (obvatia.bl.scan.MultiReadExchangeCartCleanReturn line : cleanReturnLines)
    {
      quantity += line.getScannedIn();
    }
    obvatia.bl.delivery.WeighingTicket ticket = createWeighingTicket(
        obvatia.bl.delivery.WeighingTransaction.WEIGHINGTRANSACTIONTYPE_CLEAN_RETURN_WEIGHING,
        department.getCustomer(), department, null, weight, weightDecimals, weighingSequenceNr);
    exchangeCartSet(ticket, "exchangeCart", cart);
    exchangeCartSet(ticket, "quantity", quantity);
    return ticket;
  }

  @Override
  public void processExchangeCartFromCleanReturnSubstitute(long containerID,
      obvatia.bl.delivery.ExchangeCart exchangeCart) throws ServerArchipelException
  {
    scanInExchangeCart(containerID, exchangeCart);
  }

  /**
   * Marks the stored ticket processed.
   */
  @Override
  public void processWeighingTicket(obvatia.bl.delivery.WeighingTicket weighingTicket)
      throws ServerArchipelException
  {
    obvatia.bl.delivery.WeighingTicket stored = store.get(obvatia.bl.delivery.WeighingTicket.class,
        weighingTicket.getID());
    if (stored == null)
    {
      throw new ServerArchipelException("Unknown weighing ticket " + weighingTicket.getTicketNumber());
    }
    exchangeCartSet(stored, "processed", Boolean.TRUE);
  }

  @Override
  public obvatia.bl.delivery.WeighingTicket createWeighingTicketAndWTLForSoilWeighing(
      obvatia.bl.customer.Customer customer, obvatia.bl.customer.Department department, long weighingCategoryID,
      double weight, int weightDecimals, String weighingSequenceNr) throws ServerArchipelException
  {
    obvatia.bl.product.WeighingCategory category = store.get(obvatia.bl.product.WeighingCategory.class,
        weighingCategoryID);
    if (category == null)
    {
      throw new ServerArchipelException("Unknown weighing category " + weighingCategoryID);
    }
    return createWeighingTicket(obvatia.bl.delivery.WeighingTransaction.WEIGHINGTRANSACTIONTYPE_SOIL,
        store.get(obvatia.bl.customer.Customer.class, customer.getID()),
        store.get(obvatia.bl.customer.Department.class, department.getID()), category, weight, weightDecimals,
        weighingSequenceNr);
  }

  /**
   * The stand-in holds no weighing categories per customer: all weighing categories are answered.
   */
  @Override
  public List<obvatia.bl.product.WeighingCategory> getWeighingCategoryForExchangeCart(long customerID)
  {
    return store.getAll(obvatia.bl.product.WeighingCategory.class);
  }

  /**
   * Returns the soil weighing tickets of the customer weighed today.
   */
  @Override
  public List<obvatia.bl.delivery.WeightInfo> getWeightsForExchangeCart(long customerID)
  {
    java.sql.Date today = new java.sql.Date(System.currentTimeMillis());
    List<obvatia.bl.delivery.WeightInfo> weights = new java.util.ArrayList<>();
    for (obvatia.bl.delivery.WeighingTicket ticket : store.find(obvatia.bl.delivery.WeighingTicket.class,
        t -> (Integer) exchangeCartGet(t, "weighingTransactionType")
            == obvatia.bl.delivery.WeighingTransaction.WEIGHINGTRANSACTIONTYPE_SOIL
            && ((PersistentObject) exchangeCartGet(t, "customer")).getID() == customerID
            && obvatia.util.ABSDateUtils.compareSQLDates(t.getWeighingDate(), today) == 0))
    {
      weights.add(new obvatia.bl.delivery.WeightInfo(
          ((obvatia.bl.customer.Department) exchangeCartGet(ticket, "department")).getDescription(),
          ((obvatia.bl.product.WeighingCategory) exchangeCartGet(ticket, "weighingCategory")).getDescription(),
          (Double) exchangeCartGet(ticket, "grossWeight")));
    }
    return weights;
  }

  private obvatia.bl.delivery.ExchangeCart exchangeCartOf(long containerID)
  {
    List<obvatia.bl.delivery.ExchangeCart> carts = store.find(obvatia.bl.delivery.ExchangeCart.class,
        c -> exchangeCartGet(c, "container") != null
            && ((PersistentObject) exchangeCartGet(c, "container")).getID() == containerID);
    return carts.isEmpty() ? null : carts.get(0);
  }

  /** Puts the container of the exchange cart in the stay scanned in; returns the stored cart. */
  private obvatia.bl.delivery.ExchangeCart scanInExchangeCart(long containerID,
      obvatia.bl.delivery.ExchangeCart exchangeCart) throws ServerArchipelException
  {
    obvatia.bl.delivery.ExchangeCart cart = exchangeCartOf(containerID);
    if (cart == null || cart.getID() != exchangeCart.getID())
    {
      throw new ServerArchipelException("The container " + containerID + " is not the exchange cart "
          + exchangeCart.getID());
    }
    exchangeCartSet(exchangeCartGet(cart, "container"), "stayID", EXCHANGE_CART_STAY_IN);
    return cart;
  }

  private List<obvatia.bl.delivery.WeighingTicket> cleanReturnTicketsOf(long exchangeCartID)
  {
    return store.find(obvatia.bl.delivery.WeighingTicket.class,
        t -> exchangeCartGet(t, "exchangeCart") != null
            && ((PersistentObject) exchangeCartGet(t, "exchangeCart")).getID() == exchangeCartID);
  }

  /** Stores a new weighing ticket of today; its ticket number is its ID. */
  private obvatia.bl.delivery.WeighingTicket createWeighingTicket(int type, obvatia.bl.customer.Customer customer,
      obvatia.bl.customer.Department department, obvatia.bl.product.WeighingCategory category, double weight,
      int weightDecimals, String weighingSequenceNr)
  {
    obvatia.bl.delivery.WeighingTicket ticket = new obvatia.bl.delivery.WeighingTicket();
    exchangeCartSet(ticket, "weighingTransactionType", type);
    exchangeCartSet(ticket, "weighingDate", new java.sql.Date(System.currentTimeMillis()));
    exchangeCartSet(ticket, "customer", customer);
    exchangeCartSet(ticket, "department", department);
    exchangeCartSet(ticket, "weighingCategory", category);
    exchangeCartSet(ticket, "grossWeight", weight);
    exchangeCartSet(ticket, "weightDecimals", weightDecimals);
    exchangeCartSet(ticket, "weighingSequenceNr", weighingSequenceNr);
    synchronized (store)
    {
      ticket.setID(store.nextID(obvatia.bl.delivery.WeighingTicket.class));
      exchangeCartSet(ticket, "ticketNumber", ticket.getID());
      store.add(ticket);
    }
    return ticket;
  }

  /**
   * The stand-in keeps no status of route controls: only the packing note gets the status (of category PN).
   */
  @Override
  public obvatia.bl.POUpdateInfo updatePackingNoteAndRouteControlStatusAndRetrieveUpdateInfo(long packingNoteID,
      String statusCode, obvatia.bl.billing.RouteControl routeControl) throws ServerArchipelException
  {
    long statusID = new ContainerShipping(store).getStatusID(ContainerShipping.PACKING_NOTE_STATUSES, statusCode);
    synchronized (store)
    {
      obvatia.bl.delivery.PackingNote note = store.get(obvatia.bl.delivery.PackingNote.class, packingNoteID);
      if (note == null)
      {
        throw new ServerArchipelException("No packing note with ID " + packingNoteID);
      }
      exchangeCartSet(note, "status", store.get(obvatia.bl.delivery.Status.class, statusID));
      java.sql.Timestamp now = new java.sql.Timestamp(System.currentTimeMillis());
      note.setTimestamp(now);
      return new obvatia.bl.POUpdateInfo(note.getSystemUserID(), now);
    }
  }

  @Override
  public List<obvatia.dto.stackcheck.DTOPackingNoteStackCheck> getPackingNotesForStackCheck(SelectionCriteria sc,
      String customerSearchName, long customerID, long productID, long sizeID)
  {
    List<obvatia.bl.delivery.PackingNote> notes = store.find(obvatia.bl.delivery.PackingNote.class,
        pn -> isOfStackCheckCustomer(pn, customerSearchName, customerID)
            && (productID <= 0 && sizeID <= 0 || hasStackCheckLine(pn.getID(), productID, sizeID)));
    notes.sort((a, b) -> Long.compare(b.getNoteNumber(), a.getNoteNumber()));
    boolean last10 = sc != null && sc.getConditions().stream().anyMatch(c -> "LAST10".equals(c.getField()));
    List<obvatia.dto.stackcheck.DTOPackingNoteStackCheck> answer = new java.util.ArrayList<>();
    for (obvatia.bl.delivery.PackingNote note : last10 && notes.size() > 10 ? notes.subList(0, 10) : notes)
    {
      obvatia.dto.stackcheck.DTOPackingNoteStackCheck dto = new obvatia.dto.stackcheck.DTOPackingNoteStackCheck(
          note.getID());
      dto.setNoteNumber(note.getNoteNumber());
      dto.setDeliveryDate(note.getDeliveryDate());
      obvatia.bl.customer.Customer customer = note.getCustomer() == null ? null
          : store.get(obvatia.bl.customer.Customer.class, note.getCustomer().getID());
      dto.setCustomerName(customer == null ? null : customer.getName());
      obvatia.bl.customer.Department department = note.getDepartment() == null ? null
          : store.get(obvatia.bl.customer.Department.class, note.getDepartment().getID());
      dto.setDepartmentDescription(department == null ? null : department.getDescription());
      obvatia.bl.delivery.Route route = note.getRoute() == null ? null
          : store.get(obvatia.bl.delivery.Route.class, note.getRoute().getID());
      dto.setRouteDescription(route == null ? null : route.getDescription());
      answer.add(dto);
    }
    return answer;
  }

  private boolean isOfStackCheckCustomer(obvatia.bl.delivery.PackingNote note, String customerSearchName,
      long customerID)
  {
    if (note.getCustomer() == null)
    {
      return customerID <= 0 && (customerSearchName == null || customerSearchName.isEmpty());
    }
    if (customerID > 0)
    {
      return note.getCustomer().getID() == customerID;
    }
    if (customerSearchName == null || customerSearchName.isEmpty())
    {
      return true;
    }
    obvatia.bl.customer.Customer customer = store.get(obvatia.bl.customer.Customer.class, note.getCustomer().getID());
    return customer != null && customer.getName() != null
        && customer.getName().toLowerCase().startsWith(customerSearchName.toLowerCase());
  }

  private boolean hasStackCheckLine(long packingNoteID, long productID, long sizeID)
  {
    return !store.find(obvatia.bl.delivery.PackingNoteLine.class, line -> {
      PersistentObject note = (PersistentObject) exchangeCartGet(line, "packingNote");
      return note != null && note.getID() == packingNoteID
          && (productID <= 0 || line.getProduct() != null && line.getProduct().getID() == productID)
          && (sizeID <= 0 || line.getSizeDefinition() != null && line.getSizeDefinition().getID() == sizeID);
    }).isEmpty();
  }

  private static Object exchangeCartGet(Object object, String fieldName)
  {
    return FieldAccess.get(object, FieldAccess.requireField(object.getClass(), fieldName));
  }

  private static void exchangeCartSet(Object object, String fieldName, Object value)
  {
    FieldAccess.set(object, FieldAccess.requireField(object.getClass(), fieldName), value);
  }

  // container shipping and soil weighing of containers: see ContainerShipping

  @Override
  public obvatia.bl.delivery.PackingNote loadPackingNoteForContainerShipping(long noteNumber)
  {
    return new ContainerShipping(store).loadPackingNote(noteNumber);
  }

  @Override
  public double getTheoreticalWeightOfPackingNote(long packingNoteID, boolean checkProductAndProductSizeWeights)
  {
    return new ContainerShipping(store).getTheoreticalWeight(packingNoteID, checkProductAndProductSizeWeights);
  }

  @Override
  public obvatia.bl.applicationaccess.Workstation updateInProcessAtWorkstation(long packingNoteID, long workstationID,
      boolean inProcess) throws ServerArchipelException
  {
    return new ContainerShipping(store).updateInProcessAtWorkstation(packingNoteID, workstationID, inProcess);
  }

  @Override
  public void unlockPNInProcessAtCurrentWS(long packingNoteID)
  {
    new ContainerShipping(store).unlock(List.of(packingNoteID));
  }

  @Override
  public void unlockPNsInProcessAtCurrentWS(List<Long> packingNoteIDs)
  {
    new ContainerShipping(store).unlock(packingNoteIDs);
  }

  @Override
  public void processPackingNotesInContainer(long containerID, List<Long> packingNoteIDs,
      obvatia.dto.delivery.DTOContainerWeightInfo weightInfo) throws ServerArchipelException
  {
    new ContainerShipping(store).processPackingNotesInContainer(containerID, packingNoteIDs, weightInfo);
  }

  @Override
  public void processDeliveryNotes(obvatia.callback.CallbackObject callbackObject,
      List<obvatia.bl.delivery.PackingNote> packingNotes, obvatia.bl.plant.Plant plant, boolean reprocess,
      String dialogCode, long workstationID) throws ServerArchipelException
  {
    new ContainerShipping(store).processDeliveryNotes(packingNotes);
    AppServerMgrImpl.reportEnd(callbackObject);
  }

  @Override
  public List<obvatia.bl.delivery.PackingNoteLine> getPackingNoteLines(long packingNoteID)
  {
    return new ContainerShipping(store).getPackingNoteLines(packingNoteID);
  }

  @Override
  public void updatePackingNoteLines(long packingNoteID, List<obvatia.bl.delivery.PackingNoteLine> lines)
      throws ServerArchipelException
  {
    new ContainerShipping(store).updatePackingNoteLines(packingNoteID, lines);
  }

  @Override
  public java.util.Map<Long, Boolean> getPackingNoteLinesWithDeliveryScans(
      List<obvatia.bl.delivery.PackingNoteLine> lines)
  {
    return new ContainerShipping(store).getPackingNoteLinesWithDeliveryScans(lines);
  }

  @Override
  public List<obvatia.dto.delivery.DTOTSRouteInfo> getRoutesForSelection(long date, boolean pendingNotes)
  {
    return new ContainerShipping(store).getRoutesForSelection(date, pendingNotes);
  }

  @Override
  public List<obvatia.dto.delivery.DTOTSRouteExtraInfo> getRoutesForSelection(long date, long customerID)
  {
    return new ContainerShipping(store).getRoutesForSelection(date, customerID);
  }

  @Override
  public List<obvatia.bl.delivery.ConsignmentNote> generateAllConsignmentNotesForCustomer(long customerID,
      long routeID, long date)
  {
    return new ContainerShipping(store).generateAllConsignmentNotesForCustomer(customerID, routeID, date);
  }

  @Override
  public List<obvatia.bl.delivery.ConsignmentNote> getConsignmentNotesForCustomerAndDate(long date, long customerID,
      Long departmentID, Long distributionPointID, Long routeID)
  {
    return new ContainerShipping(store).getConsignmentNotes(date, cn -> cn.getCustomer().getID() == customerID
        && ContainerShipping.matches(departmentID, cn.getDepartment())
        && ContainerShipping.matches(distributionPointID, cn.getDeliveryPoint())
        && ContainerShipping.matches(routeID, cn.getRoute()));
  }

  @Override
  public List<obvatia.bl.delivery.ConsignmentNote> getConsignmentNotesForRouteAndDate(long date, long routeID,
      Long customerID, Long departmentID)
  {
    return new ContainerShipping(store).getConsignmentNotes(date, cn -> ContainerShipping.matches(routeID,
        cn.getRoute()) && ContainerShipping.matches(customerID, cn.getCustomer())
        && ContainerShipping.matches(departmentID, cn.getDepartment()));
  }

  @Override
  public void exportConsignmentNoteOnServer(String pdfExportPath, long reportRunID, long noteNumber,
      long customerNumber, Boolean correctionTickets, String minBusinessUnit, String maxBusinessUnit,
      int minDepartment, int maxDepartment, String minDeliveryPoint, String maxDeliveryPoint,
      String externalOrderNumber, String languageCode) throws ServerArchipelException
  {
    ContainerShipping.export(pdfExportPath, "ConsignmentNote", noteNumber, reportRunID, customerNumber,
        correctionTickets, minBusinessUnit, maxBusinessUnit, minDepartment, maxDepartment, minDeliveryPoint,
        maxDeliveryPoint, externalOrderNumber, languageCode);
  }

  @Override
  public void exportOrderFormOnServer(String pdfExportPath, long reportRunID, long noteNumber, long customerNumber,
      String minBusinessUnit, String maxBusinessUnit, int minDepartment, int maxDepartment, String languageCode)
      throws ServerArchipelException
  {
    ContainerShipping.export(pdfExportPath, "OrderForm", noteNumber, reportRunID, customerNumber, minBusinessUnit,
        maxBusinessUnit, minDepartment, maxDepartment, languageCode);
  }

  @Override
  public obvatia.bl.delivery.WeighingTransaction createSoilWeighingTransaction(
      obvatia.bl.delivery.WeighingTransaction weighing) throws ServerArchipelException
  {
    return new ContainerShipping(store).createSoilWeighingTransaction(weighing);
  }

  /**
   * The stand-in keeps one kind of exchange cart: the carts that meet the selection are counted per customer of
   * their distribution point.
   */
  @Override
  public List<obvatia.dto.delivery.DTOCustomerPerExchangeCarts> getCustomersForDateExchangeCartDetails(
      SelectionCriteria sc, long cartKind, Long customerID) throws ServerArchipelException
  {
    java.util.Map<Long, obvatia.dto.delivery.DTOCustomerPerExchangeCarts> perCustomer = new java.util.LinkedHashMap<>();
    for (obvatia.bl.delivery.ExchangeCart cart : getExchangeCartsForCustomerAndDay(sc, cartKind))
    {
      obvatia.bl.customer.Customer customer = cart.getDistributionPoint() == null
          || cart.getDistributionPoint().getDepartment() == null ? null
          : cart.getDistributionPoint().getDepartment().getCustomer();
      if (customer == null || customerID != null && customer.getID() != customerID.longValue())
      {
        continue;
      }
      obvatia.dto.delivery.DTOCustomerPerExchangeCarts dto = perCustomer.get(customer.getID());
      if (dto == null)
      {
        dto = new obvatia.dto.delivery.DTOCustomerPerExchangeCarts(customer.getID());
        dto.setCustomer(customer);
        dto.setAddress(customer.getAddress());
        perCustomer.put(customer.getID(), dto);
      }
      dto.setContainersNumber(dto.getContainersNumber() + 1);
      if (cart.getStay() != null && cart.getStay().getStayNr() == EXCHANGE_CART_STAY_IN)
      {
        dto.setScannedInContainers(dto.getScannedInContainers() + 1);
      }
    }
    return new java.util.ArrayList<>(perCustomer.values());
  }

  /**
   * The stand-in keeps one kind of exchange cart: the carts that meet the selection, each with the stay of its
   * container (the stand-in numbers a stay by its ID).
   */
  @Override
  public List<obvatia.bl.delivery.ExchangeCart> getExchangeCartsForCustomerAndDay(SelectionCriteria sc, long cartKind)
      throws ServerArchipelException
  {
    List<obvatia.bl.delivery.ExchangeCart> carts = SelectionMatcher.select(
        store.getAll(obvatia.bl.delivery.ExchangeCart.class), sc, obvatia.bl.delivery.ExchangeCart.class,
        Collections.emptyMap());
    List<obvatia.bl.delivery.ExchangeCart> answer = new java.util.ArrayList<>();
    for (obvatia.bl.delivery.ExchangeCart stored : carts)
    {
      obvatia.bl.delivery.ExchangeCart cart = (obvatia.bl.delivery.ExchangeCart) stored.makeCopy();
      Object container = exchangeCartGet(cart, "container");
      if (container != null)
      {
        long stayID = (Long) exchangeCartGet(container, "stayID");
        obvatia.bl.garment.Stay stay = new obvatia.bl.garment.Stay(stayID);
        stay.setStayNr((int) stayID);
        cart.setStay(stay);
      }
      answer.add(cart);
    }
    return answer;
  }

  @Override
  public java.util.Collection<obvatia.bl.delivery.SortBatchDefinitionDetail> getAllSortBatchDefinitionsContents(
      long batchID)
  {
    List<obvatia.bl.delivery.SortBatchDefinitionDetail> details = store.find(
        obvatia.bl.delivery.SortBatchDefinitionDetail.class, detail -> detail.getSortBatchID() == batchID);
    details.sort(java.util.Comparator.comparingInt(obvatia.bl.delivery.SortBatchDefinitionDetail::getSequenceNumber));
    return details;
  }

  @Override
  public void autoOrderSequenceNumberOnSortBatchDefinitionDetailRecordsForSortBatch(long batchID)
  {
    synchronized (store)
    {
      List<obvatia.bl.delivery.SortBatchDefinitionDetail> details = store.find(
          obvatia.bl.delivery.SortBatchDefinitionDetail.class, detail -> detail.getSortBatchID() == batchID);
      details.sort(java.util.Comparator
          .comparingInt(obvatia.bl.delivery.SortBatchDefinitionDetail::getAxis)
          .thenComparing(obvatia.bl.delivery.SortBatchDefinitionDetail::getSortValue,
              java.util.Comparator.nullsFirst(java.util.Comparator.naturalOrder()))
          .thenComparing(obvatia.bl.delivery.SortBatchDefinitionDetail::getItem,
              java.util.Comparator.nullsFirst(java.util.Comparator.naturalOrder())));
      short sequenceNumber = 1;
      for (obvatia.bl.delivery.SortBatchDefinitionDetail detail : details)
      {
        detail.setSequenceNumber(sequenceNumber++);
      }
    }
  }

  /**
   * The lines and services of a stored note are kept with it, so the flags ask for nothing more here; nor does the
   * stand-in lock notes.
   */
  @Override
  public obvatia.bl.delivery.PackingNote getPackingNote(long packingNoteID, boolean withLines,
      boolean withAdditionalServices, boolean lock)
  {
    return store.get(obvatia.bl.delivery.PackingNote.class, packingNoteID);
  }

  @Override
  public java.util.ArrayList<Long> updatePackingNoteForShowOnInvoiceAppendix(long packingNoteID,
      boolean showOnInvoiceAppendix)
  {
    java.util.ArrayList<Long> updated = new java.util.ArrayList<>();
    obvatia.bl.delivery.PackingNote note = store.get(obvatia.bl.delivery.PackingNote.class, packingNoteID);
    if (note != null)
    {
      note.setShowOnInvoiceAppendix(showOnInvoiceAppendix);
      updated.add(note.getID());
    }
    return updated;
  }
}
