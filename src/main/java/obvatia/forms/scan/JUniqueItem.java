/*
 * Shows a unique item in read-only fields: its primary ID, and the codes of its product and size.
 * It also serves the ID code configurations of the current business unit, fetched from the
 * configuration manager on first use and kept, and a code label printer. mapObjectToScreen fills
 * the fields from the item given.
 */
package obvatia.forms.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.UniqueIdConfiguration;
import obvatia.bl.scan.UniqueItem;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSRedisplayField;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JLabel;

/**
 * Shows one unique item: its ID code, product and size. Duplicate ID codes are relabeled from here, with the ID code
 * configurations of the business unit and the label printer of the screen.
 */
@SuppressWarnings("serial")
public class JUniqueItem extends JABSPresentationObject
{
  private transient ABSResourceBundle res;
  private JABSRedisplayField txtIDCode;
  private JABSRedisplayField txtProduct;
  private JABSRedisplayField txtSize;
  /**
   * Null until the first successful call of getPrimaryConfigurations; after that the same list is
   * handed out on every call.
   */
  private transient ArrayList<UniqueIdConfiguration> primaryConfigurations;
  /** the printer the new labels are printed on; null when no label is printed */
  private transient PersistentObject codeLabelPrinter;

  public JUniqueItem(DTODialogInfo dialogInfo)
  {
    super(dialogInfo);
  }

  @Override
  protected void jbInit()
  {
    res = ABSResourceBundle.getBundle("DuplicateIDCode_Res");
    ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
    txtIDCode = new JABSRedisplayField();
    txtIDCode.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
    txtProduct = new JABSRedisplayField();
    txtProduct.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
    txtSize = new JABSRedisplayField();
    txtSize.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
    gridBagPanel.addComponent(new JLabel(res.getString("IDCode")), 1, 1);
    gridBagPanel.addComponent(txtIDCode, 1, 2);
    gridBagPanel.addComponent(new JLabel(res.getString("ProductCode")), 2, 1);
    gridBagPanel.addComponent(txtProduct, 2, 2);
    gridBagPanel.addComponent(new JLabel(res.getString("SizeCode")), 3, 1);
    gridBagPanel.addComponent(txtSize, 3, 2);
    setLayout(new BorderLayout());
    add(gridBagPanel, BorderLayout.NORTH);
  }

  @Override
  protected void mapObjectToScreen(PersistentObject po)
  {
    UniqueItem uniqueItem = (UniqueItem) po;
    // A null item, or one with no product or size, leaves the matching field empty instead of
    // failing.
    txtIDCode.setText(uniqueItem == null ? "" : uniqueItem.getPrimaryID());
    txtProduct.setText(uniqueItem == null || uniqueItem.getProduct() == null ? ""
        : uniqueItem.getProduct().getCode());
    txtSize.setText(uniqueItem == null || uniqueItem.getSizeDefinition() == null ? ""
        : uniqueItem.getSizeDefinition().getCode());
  }

  /**
   * The ID code configurations of the current business unit.
   */
  public ArrayList<UniqueIdConfiguration> getPrimaryConfigurations()
  {
    // The server is only asked while nothing is cached, so the list reflects the business unit
    // that was current at the first successful call.
    if (primaryConfigurations == null)
    {
      try
      {
        primaryConfigurations = ProxyAppServer.getInstance().getConfigurationMgrHelper(getDialogInfo())
            .getAllUniqueIdConfigurations(ABSSettings.getCurrentBusinessUnit().getID(), -1);
      }
      catch (Exception e)
      {
        // On failure an error dialog is shown and a new empty list is returned without being
        // cached, so the next call asks the server again.
        ExceptionHandler.handleWithDialog(e, "");
        return new ArrayList<>();
      }
    }
    return primaryConfigurations;
  }

  public PersistentObject getCodeLabelPrinter()
  {
    return codeLabelPrinter;
  }
}
