package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.bl.pwb.UniqueResidentialItem;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.TextFieldTS;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import stubs.devices.SortDeviceStandIn;

/**
 * Out-scan at the sorting device: each item scanned goes to the box of its client on the sorting device (the first
 * item of a client opens a box at the next free place). The sorting interface takes the item to its box, and the screen
 * waits until the SorTexx sensors see it there (or the user presses Done). The buttons of the sorting device enter an
 * empty box, or an extra box for the client when his box is full.
 */
public class ScreenOutscan extends PWBGenericScanPanel implements IPopupListener {

  private static final Logger logger = LogManager.getLogger();

  /** the place of the box of each client (by client ID), in the order the boxes were opened */
  private final Map<Long, String> boxes = new LinkedHashMap<>();

  private URIScanInfo lastScan;
  private boolean waitingForSensors;

  private TextFieldTS txtClient;
  private TextFieldTS txtBox;
  private TextFieldTS txtMessage;
  private JPanel panelSortingDevice;
  private PanelForSortingDevice<URIScanInfo> panelEmptyBox;
  private PanelForSortingDevice<URIScanInfo> panelFullBox;
  private PanelForSortingDevice<URIScanInfo> panelSorTexx;

  public ScreenOutscan(DTODialogInfo dialogInfo) {
    super(dialogInfo);
    setTitle(res.getString("TitleOutscan"));
  }

  /**
   * The screen is shown: the first time, the buttons of the sorting device are made for the frame of the screen.
   */
  @Override
  public void setInitialMode() {
    super.setInitialMode();
    if (panelEmptyBox == null) {
      JFrame frame = (JFrame) SwingUtilities.getWindowAncestor(this);
      panelEmptyBox = new PanelForSortingDevice<>(getDialogInfo(), ActionForSortDeviceFactory.TYPE_EMPTY_BOX, this, frame);
      panelFullBox = new PanelForSortingDevice<>(getDialogInfo(), ActionForSortDeviceFactory.TYPE_FULL_BOX, this, frame);
      panelSorTexx = new PanelForSortingDevice<>(getDialogInfo(), ActionForSortDeviceFactory.TYPE_SORTEXX, this, frame);
      panelSortingDevice.add(panelEmptyBox);
      panelSortingDevice.add(panelFullBox);
      panelSortingDevice.add(panelSorTexx);
      panelSortingDevice.revalidate();
    }
  }

  /**
   * Sends the item scanned to the box of its client.
   */
  @Override
  protected String processScan(String idCode) throws Exception {
    if (waitingForSensors) {
      return res.getString("msgWaitForSensors");
    }
    SelectionCriteria sc = new SelectionCriteria();
    sc.addCondition("primaryID", 1, idCode, 9);
    List<UniqueResidentialItem> items = ProxyAppServer.getInstance().getPWBMgr(getDialogInfo()).genericGetAll(sc,
        UniqueResidentialItem.class);
    if (items.isEmpty() || items.get(0).getClient() == null) {
      return res.getString("msgUnknownIDCode") + " " + idCode;
    }
    URIScanInfo uri = createScanInfo(idCode, items.get(0));
    String place = boxes.get(uri.getClientID());
    if (place == null) {
      place = SortDeviceStandIn.nextFreePlace();
      if (place == null) {
        return res.getString("msgNoFreePlace");
      }
      boxes.put(uri.getClientID(), place);
    }
    uri.setSortingInfo(place);
    int boxNumber = new ArrayList<>(boxes.values()).indexOf(place) + 1;
    lastScan = uri;
    txtClient.setText(uri.getClientNumber() + " - " + uri.getClientName());
    refreshBoxInfo(place, boxNumber);
    if (panelEmptyBox != null) {
      for (PanelForSortingDevice<URIScanInfo> panel : List.of(panelEmptyBox, panelFullBox, panelSorTexx)) {
        panel.setCurrentInfo(uri, boxNumber);
      }
      panelEmptyBox.enableAction(true);
      panelFullBox.enableAction(true);
    }
    callSortingInterface(uri);
    return null;
  }

  private static URIScanInfo createScanInfo(String idCode, UniqueResidentialItem item) {
    URIScanInfo uri = new URIScanInfo();
    Client client = item.getClient();
    uri.setUriPrimaryID(idCode);
    uri.setId(item.getID());
    uri.setClientID(client.getID());
    uri.setClientNumber(client.getClientNumber());
    uri.setClientName(client.getName());
    if (client.getCustomer() != null) {
      uri.setCustomerID(client.getCustomer().getID());
      uri.setCustomerNumber(client.getCustomer().getNumber());
      uri.setCustomerName(client.getCustomer().getName());
    }
    if (item.getProduct() != null) {
      uri.setProductID(item.getProduct().getID());
      uri.setProductCode(item.getProduct().getCode());
    }
    return uri;
  }

  /**
   * Shows the box the item goes to.
   */
  public void refreshBoxInfo(String sortingInfo, int boxNumber) {
    txtBox.setText(MessageFormat.format(res.getString("lblBoxInfo"), sortingInfo, String.valueOf(boxNumber)));
  }

  /**
   * Tells the sorting device to take the item to the box of its client; the screen then waits for the SorTexx sensors.
   */
  public void callSortingInterface(URIScanInfo uri) {
    logger.info("Item {} of client {} to box {}", uri.getUriPrimaryID(), uri.getClientNumber(), uri.getSortingInfo());
    waitingForSensors = true;
    txtMessage.setText(MessageFormat.format(res.getString("msgPutItemInBox"), uri.getUriPrimaryID(),
        uri.getSortingInfo()));
    if (panelSorTexx != null) {
      panelSorTexx.enableAction(true);
    }
  }

  /**
   * Stops waiting for the SorTexx sensors: the next item can be scanned.
   */
  public void cancelWaitForSensors() {
    waitingForSensors = false;
    txtMessage.setText("");
    if (panelSorTexx != null) {
      panelSorTexx.enableAction(false);
    }
  }

  /**
   * The empty box is registered: the box of the client of the last item goes out, its place is no longer his.
   */
  @Override
  public void popupClosedOk() {
    if (lastScan != null) {
      boxes.remove(lastScan.getClientID());
      txtMessage.setText(MessageFormat.format(res.getString("msgEmptyBoxRegistered"), lastScan.getSortingInfo()));
      panelEmptyBox.enableAction(false);
    }
  }

  /**
   * Sets the focus on the ID-code field, to scan the next item.
   */
  public void requestFocusForIDCodeField() {
    tsIDCode.setFocused(true);
    setFocusedField(tsIDCode);
  }

  @Override
  public boolean canChangeScreen() {
    return !waitingForSensors;
  }

  @Override
  protected void jbInit() {
    txtClient = createRedisplayField();
    txtBox = createRedisplayField();
    txtMessage = createRedisplayField();
    ABSGridBagPanel p1 = new ABSGridBagPanel(getDialogInfo());
    addRow(p1, 1, res.getString("Client"), txtClient);
    addRow(p1, 2, res.getString("lblBox"), txtBox);
    addRow(p1, 3, res.getString("lblMessage"), txtMessage);
    tsIDCode.display(4, 1, p1, 1, 1, true, true);
    panelSortingDevice = new JPanel(new FlowLayout(FlowLayout.CENTER, 25, 5));
    setLayout(new BorderLayout());
    add(p1, BorderLayout.NORTH);
    add(panelSortingDevice, BorderLayout.CENTER);
  }
}
