// Stand-in for the application server, which is not part of this project: the store queries and updates of
// container shipping (packing notes in containers, their weights, routes and consignment notes) and of the soil
// weighing of containers.
package stubs.appserver;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.ConsignmentNote;
import obvatia.bl.delivery.Container;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.bl.delivery.Route;
import obvatia.bl.delivery.Status;
import obvatia.bl.delivery.WeighingTransaction;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.scan.ContainerScanInfo;
import obvatia.bl.scan.DeliveryScan;
import obvatia.dto.customer.DTOCustomerInfo;
import obvatia.dto.delivery.DTOContainerWeightInfo;
import obvatia.dto.delivery.DTOTSRouteExtraInfo;
import obvatia.dto.delivery.DTOTSRouteInfo;
import obvatia.exceptions.InvalidSysUserException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Container shipping as the managers answer it. A packing note is delivered when it has status PN 30 and
 * cancelled with PN 40; a workstation holds a note while it is scanned into a container (inProcessAtWorkstation).
 * Mutations synchronize on the store, as the remote calls come in on several threads.
 */
final class ContainerShipping
{
  private static final Logger logger = LogManager.getLogger();

  static final String PACKING_NOTE_STATUSES = "PN";
  static final String DELIVERED = "30";
  static final String CANCELLED = "40";

  private final DataStore store;

  ContainerShipping(DataStore store)
  {
    this.store = store;
  }

  private static Object get(Object object, String field)
  {
    return FieldAccess.get(object, FieldAccess.requireField(object.getClass(), field));
  }

  private static void set(Object object, String field, Object value)
  {
    FieldAccess.set(object, FieldAccess.requireField(object.getClass(), field), value);
  }

  private static long id(PersistentObject po)
  {
    return po == null ? -1 : po.getID();
  }

  private static boolean sameDay(java.util.Date date, long day)
  {
    return ABSDateUtils.compareSQLDates(date, ABSDateUtils.fromLongToDate(day)) == 0;
  }

  ContainerScanInfo getContainerScanInfo(String idCode)
  {
    List<Container> containers = store.find(Container.class, c -> c.getPrimaryID() != null
        && c.getPrimaryID().equalsIgnoreCase(idCode == null ? "" : idCode.trim()));
    if (containers.isEmpty())
    {
      return null;
    }
    Container container = containers.get(0);
    ContainerScanInfo info = new ContainerScanInfo();
    set(info, "containerID", container.getID());
    set(info, "containerIDCode", container.getPrimaryID());
    Customer owner = container.getOwnerCustomer();
    if (owner != null)
    {
      set(info, "ownerCustomer_ID", owner.getID());
      set(info, "ownerCustomerNumber", owner.getNumber());
      set(info, "ownerCustomerName", owner.getName());
    }
    return info;
  }

  long getStatusID(String category, String code) throws ServerArchipelException
  {
    Status status = findStatus(category, code);
    if (status == null)
    {
      throw new ServerArchipelException("No status " + code + " of " + category);
    }
    return status.getID();
  }

  private Status findStatus(String category, String code)
  {
    List<Status> statuses = store.find(Status.class,
        s -> category.equalsIgnoreCase(s.getCategory()) && code.equals(s.getCode()));
    return statuses.isEmpty() ? null : statuses.get(0);
  }

  private static boolean hasStatus(PackingNote note, String... codes)
  {
    return note.getStatus() != null && Arrays.asList(codes).contains(note.getStatus().getCode());
  }

  private List<PackingNoteLine> linesOf(long packingNoteID)
  {
    return store.find(PackingNoteLine.class, line -> id((PackingNote) get(line, "packingNote")) == packingNoteID);
  }

  /**
   * The delivered amount of each line times the weight of its product. When the product weights are checked, a
   * product without a weight makes the weight of the note unknown (0).
   */
  double getTheoreticalWeight(long packingNoteID, boolean checkProductWeights)
  {
    double weight = 0;
    for (PackingNoteLine line : linesOf(packingNoteID))
    {
      double productWeight = line.getProduct() == null ? 0 : line.getProduct().getTheoreticalWeight();
      if (productWeight == 0 && checkProductWeights)
      {
        return 0;
      }
      weight += line.getDeliveredAmount() * productWeight;
    }
    return weight;
  }

  PackingNote loadPackingNote(long noteNumber)
  {
    List<PackingNote> notes = store.find(PackingNote.class, pn -> pn.getNoteNumber() == noteNumber);
    if (notes.isEmpty())
    {
      return null;
    }
    PackingNote note = notes.get(0);
    synchronized (store)
    {
      note.setTotalCalculatedWeight(getTheoreticalWeight(note.getID(), true));
    }
    return note;
  }

  Workstation updateInProcessAtWorkstation(long packingNoteID, long workstationID, boolean inProcess)
      throws ServerArchipelException
  {
    synchronized (store)
    {
      PackingNote note = requirePackingNote(packingNoteID);
      Workstation holder = note.getInProcessAtWorkstation();
      if (holder != null && holder.getID() != workstationID)
      {
        return holder;
      }
      Workstation workstation = inProcess ? store.get(Workstation.class, workstationID) : null;
      set(note, "inProcessAtWorkstation", workstation);
      return workstation;
    }
  }

  /**
   * Frees the notes. The stand-in does not know the workstation of the caller, so any holder lets go.
   */
  void unlock(List<Long> packingNoteIDs)
  {
    synchronized (store)
    {
      for (Long packingNoteID : packingNoteIDs)
      {
        PackingNote note = store.get(PackingNote.class, packingNoteID);
        if (note != null)
        {
          set(note, "inProcessAtWorkstation", null);
        }
      }
    }
  }

  private PackingNote requirePackingNote(long packingNoteID) throws ServerArchipelException
  {
    PackingNote note = store.get(PackingNote.class, packingNoteID);
    if (note == null)
    {
      throw new ServerArchipelException("No packing note with ID " + packingNoteID);
    }
    return note;
  }

  void processPackingNotesInContainer(long containerID, List<Long> packingNoteIDs, DTOContainerWeightInfo weightInfo)
      throws ServerArchipelException
  {
    synchronized (store)
    {
      Container container = store.get(Container.class, containerID);
      Status delivered = findStatus(PACKING_NOTE_STATUSES, DELIVERED);
      if (container == null || delivered == null)
      {
        throw new ServerArchipelException("No container " + containerID + " or no status " + DELIVERED);
      }
      for (Long packingNoteID : packingNoteIDs)
      {
        PackingNote note = requirePackingNote(packingNoteID);
        set(note, "status", delivered);
        set(note, "container", container);
        set(note, "weightOverrideSystemUserID", weightInfo.getWeightOverrideSystemUserID());
        set(note, "inProcessAtWorkstation", null);
      }
    }
    logger.info("Packing notes {} shipped in container {}: weight {}, theoretical weight {}, deviation approved by "
        + "user {}", packingNoteIDs, containerID, weightInfo.getRealWeight(), weightInfo.getCalculatedWeight(),
        weightInfo.getWeightOverrideSystemUserID());
  }

  void processDeliveryNotes(List<PackingNote> packingNotes) throws ServerArchipelException
  {
    List<Long> packingNoteIDs = new ArrayList<>();
    synchronized (store)
    {
      Status delivered = findStatus(PACKING_NOTE_STATUSES, DELIVERED);
      if (delivered == null)
      {
        throw new ServerArchipelException("No status " + DELIVERED);
      }
      for (PackingNote packingNote : packingNotes)
      {
        PackingNote note = requirePackingNote(packingNote.getID());
        set(note, "status", delivered);
        packingNoteIDs.add(note.getID());
      }
    }
    logger.info("Delivery notes processed for packing notes {}", packingNoteIDs);
  }

  List<PackingNoteLine> getPackingNoteLines(long packingNoteID)
  {
    return linesOf(packingNoteID);
  }

  void updatePackingNoteLines(long packingNoteID, List<PackingNoteLine> lines) throws ServerArchipelException
  {
    synchronized (store)
    {
      PackingNote note = requirePackingNote(packingNoteID);
      for (PackingNoteLine old : linesOf(packingNoteID))
      {
        store.remove(PackingNoteLine.class, old.getID());
      }
      for (PackingNoteLine line : lines)
      {
        if (line.getID() <= 0)
        {
          line.setID(store.nextID(PackingNoteLine.class));
        }
        set(line, "packingNote", note);
        store.add(line);
      }
    }
  }

  Map<Long, Boolean> getPackingNoteLinesWithDeliveryScans(List<PackingNoteLine> lines)
  {
    Map<Long, Boolean> scanned = new HashMap<>();
    for (PackingNoteLine line : lines)
    {
      long noteID = id((PackingNote) get(line, "packingNote"));
      long productID = id(line.getProduct());
      scanned.put(line.getID(), !store.find(DeliveryScan.class, scan -> id((PersistentObject) get(scan,
          "packingNote")) == noteID && id((PersistentObject) get(scan, "product")) == productID).isEmpty());
    }
    return scanned;
  }

  private List<PackingNote> notesOn(long date, Predicate<PackingNote> filter)
  {
    return store.find(PackingNote.class, pn -> sameDay(pn.getDeliveryDate(), date) && filter.test(pn));
  }

  private void fillRouteInfo(DTOTSRouteInfo info, Route route, long date)
  {
    List<PackingNote> notes = notesOn(date, pn -> id(pn.getRoute()) == route.getID());
    set(info, "id", route.getID());
    set(info, "number", route.getNumber());
    set(info, "description", route.getDescription());
    set(info, "deliveryDate", ABSDateUtils.fromLongToDate(date));
    set(info, "numberOfPackingNotes", notes.size());
    set(info, "numberOfPendingPackingNotes",
        (int) notes.stream().filter(pn -> !hasStatus(pn, DELIVERED, CANCELLED)).count());
  }

  List<DTOTSRouteInfo> getRoutesForSelection(long date, boolean pendingNotes)
  {
    List<DTOTSRouteInfo> routes = new ArrayList<>();
    for (Route route : store.getAll(Route.class))
    {
      DTOTSRouteInfo info = new DTOTSRouteInfo();
      fillRouteInfo(info, route, date);
      if (pendingNotes ? info.getNumberOfPendingPackingNotes() > 0 : info.getNumberOfPackingNotes() > 0)
      {
        routes.add(info);
      }
    }
    return routes;
  }

  private static boolean delivers(Route route, long customerID)
  {
    return customerID <= 0
        || route.getCustomers() != null && route.getCustomers().stream().anyMatch(c -> c.getID() == customerID);
  }

  List<DTOTSRouteExtraInfo> getRoutesForSelection(long date, long customerID)
  {
    int dayOfWeek = ABSDateUtils.getABSDayOfWeek(ABSDateUtils.fromLongToDate(date));
    List<DTOTSRouteExtraInfo> routes = new ArrayList<>();
    for (Route route : store.find(Route.class, r -> r.isDeliveredOn(dayOfWeek) && delivers(r, customerID)))
    {
      DTOTSRouteExtraInfo info = new DTOTSRouteExtraInfo();
      fillRouteInfo(info, route, date);
      set(info, "driverName", route.getDriverName());
      set(info, "truckCode", route.getTruckCode());
      set(info, "truckDescription", route.getTruckDescription());
      routes.add(info);
    }
    return routes;
  }

  private boolean hasConsignmentNote(PackingNote note)
  {
    return !store.find(ConsignmentNote.class, cn -> cn.getPackingNotes() != null
        && cn.getPackingNotes().stream().anyMatch(pn -> pn.getID() == note.getID())).isEmpty();
  }

  /**
   * The delivered packing notes with a delivery date up to the date that have no consignment note yet.
   */
  private List<PackingNote> notesToConsign(long date)
  {
    Date day = ABSDateUtils.fromLongToDate(date);
    return store.find(PackingNote.class, pn -> hasStatus(pn, DELIVERED)
        && ABSDateUtils.compareSQLDates(pn.getDeliveryDate(), day) <= 0 && !hasConsignmentNote(pn));
  }

  List<ConsignmentNote> generateAllConsignmentNotesForCustomer(long customerID, long routeID, long date)
  {
    synchronized (store)
    {
      Route route = routeID > 0 ? store.get(Route.class, routeID) : null;
      Map<Long, List<PackingNote>> notesPerCustomer = new LinkedHashMap<>();
      for (PackingNote note : notesToConsign(date))
      {
        long customer = id(note.getCustomer());
        if ((customerID <= 0 || customer == customerID)
            && (route == null || id(note.getRoute()) == routeID || delivers(route, customer)))
        {
          notesPerCustomer.computeIfAbsent(customer, c -> new ArrayList<>()).add(note);
        }
      }
      List<ConsignmentNote> made = new ArrayList<>();
      for (List<PackingNote> notes : notesPerCustomer.values())
      {
        ConsignmentNote consignmentNote = new ConsignmentNote(store.nextID(ConsignmentNote.class));
        set(consignmentNote, "noteNumber", store.getAll(ConsignmentNote.class).stream()
            .mapToLong(ConsignmentNote::getNoteNumber).max().orElse(0) + 1);
        set(consignmentNote, "customer", notes.get(0).getCustomer());
        set(consignmentNote, "businessUnit", notes.get(0).getProcessBU());
        set(consignmentNote, "route", route != null ? route : notes.get(0).getRoute());
        set(consignmentNote, "deliveryDate", ABSDateUtils.fromLongToDate(date));
        set(consignmentNote, "packingNotes", new ArrayList<>(notes));
        store.add(consignmentNote);
        made.add(consignmentNote);
      }
      return made;
    }
  }

  List<ConsignmentNote> getConsignmentNotes(long date, Predicate<ConsignmentNote> filter)
  {
    return store.find(ConsignmentNote.class, cn -> sameDay(cn.getDeliveryDate(), date) && filter.test(cn));
  }

  static boolean matches(Long wanted, PersistentObject po)
  {
    return wanted == null || wanted == id(po);
  }

  /**
   * Writes what the report server would export as a PDF file as a text file into the export folder: the report
   * and its arguments.
   */
  static void export(String folder, String report, long noteNumber, Object... arguments)
      throws ServerArchipelException
  {
    try
    {
      Path file = Paths.get(folder, report + "-" + noteNumber + ".txt");
      Files.createDirectories(file.getParent());
      Files.writeString(file, "report: " + report + "\narguments: " + Arrays.toString(arguments) + "\n");
    }
    catch (IOException e)
    {
      throw new ServerArchipelException("Cannot export " + report + " " + noteNumber + " to " + folder, e);
    }
  }

  WeighingTransaction createSoilWeighingTransaction(WeighingTransaction weighing) throws ServerArchipelException
  {
    synchronized (store)
    {
      Container container = store.get(Container.class, id(weighing.getContainer()));
      Customer customer = store.get(Customer.class, id(weighing.getCustomer()));
      if (container == null || customer == null)
      {
        throw new ServerArchipelException("Unknown container or customer of the weighing");
      }
      weighing.setContainer(container);
      weighing.setCustomer(customer);
      weighing.setBusinessUnit(store.get(BusinessUnit.class, id(weighing.getBusinessUnit())));
      if (weighing.getCreationTimestamp() == null)
      {
        weighing.setCreationTimestamp(new Timestamp(System.currentTimeMillis()));
      }
      weighing.setID(store.nextID(WeighingTransaction.class));
      store.add(weighing);
    }
    logger.info("Soil weighing {}: container {} of customer {}, {} kg", weighing.getID(),
        weighing.getContainer().getPrimaryID(), weighing.getCustomer().getNumber(), weighing.getGrossWeight());
    return weighing;
  }

  private List<DTOCustomerInfo> customerInfos(String searchName, List<PackingNote> notes)
  {
    String start = searchName == null ? "" : searchName.trim().toUpperCase();
    Map<Long, List<PackingNote>> notesPerCustomer = new LinkedHashMap<>();
    for (PackingNote note : notes)
    {
      Customer customer = note.getCustomer();
      if (customer != null && (upper(customer.getSearchName()).startsWith(start)
          || upper(customer.getName()).startsWith(start)))
      {
        notesPerCustomer.computeIfAbsent(customer.getID(), c -> new ArrayList<>()).add(note);
      }
    }
    List<DTOCustomerInfo> customers = new ArrayList<>();
    for (List<PackingNote> ofCustomer : notesPerCustomer.values())
    {
      Customer customer = ofCustomer.get(0).getCustomer();
      DTOCustomerInfo info = new DTOCustomerInfo();
      set(info, "id", customer.getID());
      set(info, "number", customer.getNumber());
      set(info, "searchName", customer.getSearchName());
      set(info, "name", customer.getName());
      set(info, "numberOfPackingNotes", ofCustomer.size());
      customers.add(info);
    }
    return customers;
  }

  private static String upper(String text)
  {
    return text == null ? "" : text.toUpperCase();
  }

  List<DTOCustomerInfo> getCustomersForSearch(String searchName, long date, boolean pendingNotes)
  {
    return customerInfos(searchName, notesOn(date, pn -> !pendingNotes || !hasStatus(pn, DELIVERED, CANCELLED)));
  }

  List<DTOCustomerInfo> getCustomersForSearchForConsNoteScreen(String searchName, long date, boolean forGenerate)
  {
    if (forGenerate)
    {
      return customerInfos(searchName, notesToConsign(date));
    }
    List<PackingNote> consigned = new ArrayList<>();
    for (ConsignmentNote consignmentNote : getConsignmentNotes(date, cn -> true))
    {
      consigned.addAll(consignmentNote.getPackingNotes());
    }
    return customerInfos(searchName, consigned);
  }

  /**
   * The ID of the user, who must be known with this password, and a supervisor when asked.
   */
  long verifyUserForWeightDeviation(String userName, String encryptedPassword, boolean supervisorOnly)
      throws ServerArchipelException
  {
    List<SysUserProfile> users = store.find(SysUserProfile.class,
        u -> u.getName() != null && u.getName().equalsIgnoreCase(userName));
    if (users.isEmpty() || encryptedPassword == null || !encryptedPassword.equals(get(users.get(0), "password")))
    {
      throw new InvalidSysUserException("Invalid user name or password");
    }
    if (supervisorOnly && !users.get(0).isSupervisor())
    {
      throw new InvalidSysUserException("User " + userName + " is no supervisor");
    }
    return users.get(0).getID();
  }
}
