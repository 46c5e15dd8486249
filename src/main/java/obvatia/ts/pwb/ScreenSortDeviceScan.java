package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.PrintQueueResidentialItem;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.DTOSortDeviceInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.ActionTS;
import obvatia.ts.ScrollTablePaneTS;
import obvatia.ts.TableTS;
import obvatia.ts.TextFieldTS;
import obvatia.ts.pwb.model.SortDeviceInfoTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import stubs.devices.SortDeviceStandIn;

/**
 * Screen 12 of the sort device scan: the user chooses a client (screen 2) and scans the items of the client. The
 * sorting device puts the items of a client in one box; the first item of a client opens a box at the next free place
 * of the device. The table shows the open boxes. Full box closes the box chosen in the table (or that of the client)
 * and prints its label on the label printer.
 */
public class ScreenSortDeviceScan extends PWBGenericScanPanel implements IPopupListener {

  private static final Logger logger = LogManager.getLogger();

  /** the dialog on which the user last assigned a product to a new item (its label is generated with it) */
  static DialogAssignProduct dlgAssignProduct;

  private ABSResourceBundle resSortDevice;

  /** the boxes of the sort session, open and full */
  private final List<DTOSortDeviceInfo> boxes = new ArrayList<>();
  private final Set<String> itemsScanned = new HashSet<>();
  private long nextBoxID = 1;

  private SortDeviceInfoTableModel tableModel;
  private TableTS table;
  private TextFieldTS txtClient;
  private TextFieldTS txtBox;
  private TextFieldTS txtMessage;

  public ScreenSortDeviceScan(DTODialogInfo dialogInfo) {
    super(dialogInfo);
    setTitle(resSortDevice.getString("TitleSortDeviceScan"));
  }

  /**
   * @return the boxes of the sort session, open and full
   */
  public List<DTOSortDeviceInfo> getBoxes() {
    return boxes;
  }

  /**
   * Starts a new sort session: no boxes, and every place of the sorting device is free.
   */
  public void startNewSession() {
    boxes.clear();
    itemsScanned.clear();
    SortDeviceStandIn.freeAllPlaces();
    txtBox.setText("");
    refreshTable();
  }

  /**
   * Shows the open boxes of the session.
   */
  public void refreshTable() {
    List<DTOSortDeviceInfo> open = new ArrayList<>();
    for (DTOSortDeviceInfo box : boxes) {
      if (box.getStatus() == DTOSortDeviceInfo.STATUS_OPEN) {
        open.add(box);
      }
    }
    tableModel.populate(open);
  }

  @Override
  public void setInitialMode() {
    super.setInitialMode();
    Client client = PWBSettings.client;
    txtClient.setText(client == null ? "" : client.getClientNumber() + " - " + client.getName());
  }

  /**
   * Puts the item scanned in the open box of the client; the first item of the client opens a box at the next free
   * place of the sorting device.
   */
  @Override
  protected String processScan(String idCode) throws Exception {
    Client client = PWBSettings.client;
    if (client == null) {
      return res.getString("msgChooseClient");
    }
    if (itemsScanned.contains(idCode)) {
      return MessageFormat.format(resSortDevice.getString("msgItemAlreadyInBox"), idCode);
    }
    txtMessage.setText("");
    DTOSortDeviceInfo box = getOpenBox(client);
    if (box == null) {
      String place = SortDeviceStandIn.nextFreePlace();
      if (place == null) {
        return resSortDevice.getString("msgNoFreePlace");
      }
      box = openBox(client, place);
    }
    box.setNumberOfItems(box.getNumberOfItems() + 1);
    itemsScanned.add(idCode);
    txtBox.setText(getPlace(box));
    refreshTable();
    logger.info("Item {} of client {} put in box {}", idCode, client.getClientNumber(), getPlace(box));
    return null;
  }

  private DTOSortDeviceInfo getOpenBox(Client client) {
    for (DTOSortDeviceInfo box : boxes) {
      if (box.getStatus() == DTOSortDeviceInfo.STATUS_OPEN && box.getClientNumber() == client.getClientNumber()) {
        return box;
      }
    }
    return null;
  }

  private DTOSortDeviceInfo openBox(Client client, String place) {
    DTOSortDeviceInfo box = new DTOSortDeviceInfo();
    int dash = place.indexOf('-');
    box.setSortSessionLocationID(nextBoxID++);
    box.setRowCode(dash < 0 ? "" : place.substring(0, dash));
    box.setPositionCode(place.substring(dash + 1));
    box.setCustomerNumber(client.getCustomer() == null ? 0 : (int) client.getCustomer().getNumber());
    box.setClientNumber(client.getClientNumber());
    box.setClientSearchName(client.getName());
    boxes.add(box);
    return box;
  }

  private static String getPlace(DTOSortDeviceInfo box) {
    return box.getRowCode().isEmpty() ? box.getPositionCode() : box.getRowCode() + "-" + box.getPositionCode();
  }

  /**
   * Closes the box chosen in the table, or else the open box of the client, and prints its label.
   */
  private void closeFullBox() {
    int row = table.getSelectedRow();
    DTOSortDeviceInfo box = row >= 0 ? (DTOSortDeviceInfo) tableModel.getObjectAt(table.convertViewRowToModelRow(row))
        : PWBSettings.client == null ? null : getOpenBox(PWBSettings.client);
    if (box == null) {
      txtMessage.setText(resSortDevice.getString("msgChooseBox"));
      return;
    }
    closeBox(box, "labelFullBox", "msgBoxClosed");
    requestFocusForIDCodeField();
  }

  /**
   * Closes the box and prints its label.
   */
  private void closeBox(DTOSortDeviceInfo box, String labelKey, String messageKey) {
    PrintQueueResidentialItem label = new PrintQueueResidentialItem();
    label.setIdCode(getPlace(box));
    label.setClientNumber(box.getClientNumber());
    label.setClientName(box.getClientSearchName());
    label.setDescription(resSortDevice.getString(labelKey));
    label.setQuantity(box.getNumberOfItems());
    ArrayList<PrintQueueResidentialItem> data = new ArrayList<>(1);
    data.add(label);
    try {
      ProxyAppServer.getInstance().getApplicationAccessHelperMgr(getDialogInfo()).printLabelDirectly(data);
      box.setStatus(DTOSortDeviceInfo.STATUS_FULL);
      txtMessage.setText(MessageFormat.format(resSortDevice.getString(messageKey), getPlace(box)));
      txtBox.setText("");
      refreshTable();
    } catch (Exception ex) {
      ExceptionHandler.handleWithDialog(ex, resSortDevice.getString("msgLabelNotPrinted"));
    }
  }

  /**
   * Asks whether the box of the client goes out empty (EmptyBoxDialog); popupClosedOk registers it.
   */
  private void enterEmptyBox() {
    Client client = PWBSettings.client;
    if (client == null) {
      txtMessage.setText(res.getString("msgChooseClient"));
      return;
    }
    EmptyBoxDialog dlg = new EmptyBoxDialog(getDialogInfo(), (JFrame) SwingUtilities.getWindowAncestor(this),
        (int) nextBoxID, client, PWBSettings.clientDeliveryNote) {
      @Override
      public void dispose() {
        super.dispose();
        requestFocusForIDCodeField();
      }
    };
    dlg.addPopupListener(this);
    dlg.setVisible(true);
  }

  /**
   * The empty box is confirmed: a box of the client is opened at the next free place of the sorting device and closed
   * at once without items; its label is printed.
   */
  @Override
  public void popupClosedOk() {
    try {
      String place = SortDeviceStandIn.nextFreePlace();
      if (place == null) {
        txtMessage.setText(resSortDevice.getString("msgNoFreePlace"));
        return;
      }
      closeBox(openBox(PWBSettings.client, place), "labelEmptyBox", "msgEmptyBoxClosed");
    } catch (Exception ex) {
      ExceptionHandler.handleWithDialog(ex, resSortDevice.getString("msgNoFreePlace"));
    }
  }

  /**
   * The user assigns a product to an item of the client that has no label (DialogAssignProduct); the item gets a new
   * ID code, its label is printed and the item is put in the box of the client.
   */
  private void printItemLabel() {
    Client client = PWBSettings.client;
    if (client == null) {
      txtMessage.setText(res.getString("msgChooseClient"));
      return;
    }
    dlgAssignProduct = new DialogAssignProduct(getDialogInfo(), (Frame) SwingUtilities.getWindowAncestor(this));
    dlgAssignProduct.showDialog(-1, client.getCustomer(), client, null, 1);
    if (dlgAssignProduct.isOkPressed()) {
      try {
        String idCode = GenerateAndPrintLabels.generateAndPrintLabel(getDialogInfo(), 34, null, false);
        String error = processScan(idCode);
        txtMessage.setText(error != null ? error
            : MessageFormat.format(resSortDevice.getString("msgItemLabelPrinted"), idCode, txtBox.getText()));
      } catch (Exception ex) {
        ExceptionHandler.handleWithDialog(ex, resSortDevice.getString("msgLabelNotPrinted"));
      }
    }
    requestFocusForIDCodeField();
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
    return true;
  }

  @Override
  protected void jbInit() {
    resSortDevice = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
    panelKeypad = new JPanel();
    txtClient = createRedisplayField();
    txtBox = createRedisplayField();
    txtMessage = createRedisplayField();
    ABSGridBagPanel p1 = new ABSGridBagPanel(getDialogInfo());
    addRow(p1, 1, res.getString("Client"), txtClient);
    addRow(p1, 2, resSortDevice.getString("lblBox"), txtBox);
    addRow(p1, 3, resSortDevice.getString("lblMessage"), txtMessage);
    tsIDCode.display(4, 1, p1, 1, 1, true, true);
    p1.addComponent(panelKeypad, 1, 4, 1, 12);
    tableModel = new SortDeviceInfoTableModel();
    table = new TableTS(tableModel);
    setLayout(new BorderLayout());
    add(p1, BorderLayout.NORTH);
    add(new ScrollTablePaneTS(table), BorderLayout.CENTER);
  }

  @Override
  protected Box createToolBar() {
    return createToolBar(createButton(new ActionSelectClient(getDialogInfo())),
        createButton(new ActionFullBox(getDialogInfo())), createButton(new ActionEmptyBox(getDialogInfo())),
        createButton(new ActionItemLabel(getDialogInfo())), createButton(new ActionShowScreen(getDialogInfo(), "btnNewSession", 13)),
        createButton(new ActionShowScreen(getDialogInfo(), "btnSortDeviceInfo", 14)), createButton(new ActionQuit(getDialogInfo())));
  }

  /**
   * Action that closes a full box and prints its label.
   */
  private class ActionFullBox extends ActionTS {
    ActionFullBox(DTODialogInfo dialogInfo) {
      super(dialogInfo, resSortDevice.getString("btnFullBox"), 0, null);
    }

    public void actionPerformed(ActionEvent e) {
      closeFullBox();
    }
  }

  /**
   * Action that enters an empty box of the client.
   */
  private class ActionEmptyBox extends ActionTS {
    ActionEmptyBox(DTODialogInfo dialogInfo) {
      super(dialogInfo, res.getString("EmptyBox"), 0, null);
    }

    public void actionPerformed(ActionEvent e) {
      enterEmptyBox();
    }
  }

  /**
   * Action that prints the label of a new item of the client.
   */
  private class ActionItemLabel extends ActionTS {
    ActionItemLabel(DTODialogInfo dialogInfo) {
      super(dialogInfo, resSortDevice.getString("btnItemLabel"), 0, null);
    }

    public void actionPerformed(ActionEvent e) {
      printItemLabel();
    }
  }

  /**
   * Action that opens another screen of the program, which comes back to this one.
   */
  private class ActionShowScreen extends ActionTS {
    private final int screen;

    ActionShowScreen(DTODialogInfo dialogInfo, String key, int screen) {
      super(dialogInfo, resSortDevice.getString(key), 0, null);
      this.screen = screen;
    }

    public void actionPerformed(ActionEvent e) {
      getTSParent().showScreen(screen, screenNumber);
    }
  }
}
