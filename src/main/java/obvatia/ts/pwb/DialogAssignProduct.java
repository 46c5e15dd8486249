package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.product.Color;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductFinishingMethod;
import obvatia.bl.product.ProductSize;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.WashingProcess;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.DTOSelectProductSizeFinMethod;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.forms.JABSDialog;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.button.JABSCancelButton;
import obvatia.swing.button.JABSOKButton;
import obvatia.ts.ScrollTablePaneTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TableTS;
import obvatia.ts.pwb.model.DialogSelectProductSizeFinMethodSortDeviceTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Dialog on which the user assigns a product to a residential item of a client: a product in one of its sizes with
 * one of its finishing methods. OK takes the row chosen in the table.
 */
public class DialogAssignProduct extends JABSDialog {

  private static final Logger logger = LogManager.getLogger();

  private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");

  private final DialogSelectProductSizeFinMethodSortDeviceTableModel tableModel =
      new DialogSelectProductSizeFinMethodSortDeviceTableModel();
  private final TableTS table = new TableTS(tableModel);
  private final JLabel lblClient = new JLabel();
  private final JLabel lblMessage = new JLabel(" ");

  private boolean okPressed;
  private DTOSelectProductSizeFinMethod selection;

  public DialogAssignProduct(DTODialogInfo dialogInfo, Frame f) {
    super(dialogInfo, f, true);
    setTitle(res.getString("titleAssignProduct"));
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    jbInit();
    setLocationRelativeTo(f);
  }

  private void jbInit() {
    lblClient.setFont(TSSettings.TEXT_FIELD_FONT);
    lblMessage.setFont(TSSettings.TEXT_FIELD_FONT);
    JABSOKButton btnOK = new JABSOKButton(false);
    btnOK.addActionListener(e -> okPressed());
    JABSCancelButton btnCancel = new JABSCancelButton();
    btnCancel.addActionListener(e -> dispose());
    JPanel panelButtons = new JPanel(new FlowLayout(FlowLayout.CENTER, 15, 5));
    panelButtons.add(btnOK);
    panelButtons.add(btnCancel);
    JPanel south = new JPanel(new BorderLayout());
    south.add(lblMessage, BorderLayout.NORTH);
    south.add(panelButtons, BorderLayout.SOUTH);
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(lblClient, BorderLayout.NORTH);
    getContentPane().add(new ScrollTablePaneTS(table), BorderLayout.CENTER);
    getContentPane().add(south, BorderLayout.SOUTH);
    setSize(700, 450);
  }

  /**
   * Shows the products (in their sizes and finishing methods) to choose from for the item of the client; the dialog
   * is modal.
   * 
   * @param uriID the ID of the residential item, -1 for a new item
   * @param uriScanInfo the scan of the item, null for a new item
   * @param type how the dialog is used: 1 new item, 2 modification of the product of an item
   */
  public void showDialog(long uriID, Customer customer, Client client, URIScanInfo uriScanInfo, int type) {
    okPressed = false;
    selection = null;
    lblClient.setText(client == null ? "" : MessageFormat.format(res.getString("lblAssignProductClient"),
        String.valueOf(client.getClientNumber()), client.getName(), customer == null ? "" : customer.getName()));
    try {
      tableModel.populate(getProductSizeFinMethods());
    } catch (Exception ex) {
      ExceptionHandler.handleWithDialog(ex, res.getString("Error"));
      return;
    }
    logger.debug("Assign a product to item {} (type {})", uriID, type);
    setVisible(true);
  }

  /**
   * @return every product in each of its sizes with each of its finishing methods
   */
  @SuppressWarnings("unchecked")
  private List<DTOSelectProductSizeFinMethod> getProductSizeFinMethods() throws Exception {
    List<ProductSize> sizes = ProxyAppServer.getInstance().getProductMgr(getDialogInfo()).genericGetAll(null, ProductSize.class);
    List<ProductFinishingMethod> methods = ProxyAppServer.getInstance().getProductMgr(getDialogInfo()).genericGetAll(null,
        ProductFinishingMethod.class);
    List<DTOSelectProductSizeFinMethod> list = new ArrayList<>();
    for (ProductSize size : sizes) {
      for (ProductFinishingMethod method : methods) {
        if (size.getProduct() != null && method.getProduct() != null
            && size.getProduct().getID() == method.getProduct().getID()) {
          list.add(new DTOSelectProductSizeFinMethod(String.valueOf(list.size() + 1), size.getProduct(), size, method));
        }
      }
    }
    return list;
  }

  private void okPressed() {
    int row = table.getSelectedRow();
    if (row < 0) {
      lblMessage.setText(res.getString("msgChooseProduct"));
      return;
    }
    selection = (DTOSelectProductSizeFinMethod) tableModel.getObjectAt(table.convertViewRowToModelRow(row));
    okPressed = true;
    dispose();
  }

  /**
   * Shows the products to choose from for the item with the ID code (primary ID), as showDialog with its ID does.
   */
  public void showDialog(String uriPrimaryID, Customer customer, Client client, URIScanInfo uriScanInfo, int type) {
    showDialog(uriScanInfo == null ? -1 : uriScanInfo.getId(), customer, client, uriScanInfo, type);
  }

  public boolean isOkPressed() {
    return okPressed;
  }

  public Product getProduct() {
    return selection == null ? null : selection.getProduct();
  }

  public SizeDefinition getSizeDefinition() {
    return selection == null ? null : selection.getSizeDefinition();
  }

  public FinishingMethod getFinishingMethod() {
    return selection == null ? null : selection.getFinishingMethod();
  }

  /**
   * @return the washing process assigned; the dialog assigns none
   */
  public WashingProcess getWashingProcess() {
    return null;
  }

  /**
   * @return the colour assigned; the dialog assigns none
   */
  public Color getColor() {
    return null;
  }
}
