/*
 * A chooser form for assigning tax groups to a state, with available options on the left and
 * selected ones on the right. The available side lists the tax groups whose country matches the
 * country of the parent state, loaded through the billing manager. The selected side is built from
 * the TaxDefinition rows already in the parent table panel. When a choice is saved,
 * selectedObject2TableObject wraps each TaxGroup in a new TaxDefinition bound to the parent state.
 * The parent object must be a States for these methods and the header to work.
 */
package obvatia.forms.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.States;
import obvatia.bl.billing.TaxDefinition;
import obvatia.bl.billing.TaxGroup;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSAvailableOptions;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AvailableTaxGroups extends JABSAvailableOptions {

  private static Logger logger = LogManager.getLogger();

  /**
   * Loaded when the form is built and used by the constructor, the header label and the column
   * names; getColumnName reloads it if it has become null.
   */
  ABSResourceBundle res = ABSResourceBundle.getBundle("States_Res");
  private JABSRedisplayField txtState;

  /**
   * Creates new form AvailableTaxGroups
   */
  public AvailableTaxGroups(DTODialogInfo dialogInfo, int accessLevel,
      JABSTablePanel tablePanel) {
    super(dialogInfo, accessLevel, tablePanel, true);
    setTitleForm(res.getString("titleTax_Groups"));
    setTitleAvailable(res.getString("titleAvailable_Tax_Groups"));
    setTitleSelected(res.getString("titleSelected_Tax_Groups"));
  }

  protected IABSTableModel initTableModel() {
    return new myTableModel();
  }

  /**
   * Loads the tax groups available for the parent state.
   * 
   * @return The list of tax groups of the parent state's country
   */
  public List getInitialCollectionAvailable() {
    List<TaxGroup> allData = new ArrayList<TaxGroup>();
    // This line is outside the try, but a null state only fails at state.getCountry() inside it,
    // so a missing parent is logged and gives an empty list.
    States state = (States) getParentObject();
    try {
      SelectionCriteria sc = new SelectionCriteria();
      sc.addCondition("country_id", 1,
          Long.valueOf(state.getCountry().getID()), 9);
      // If the lookup throws, the empty list created above is returned, so the left side is shown
      // empty instead of the form failing.
      allData = ProxyAppServer.getInstance().getBillingMgr(getDialogInfo())
          .genericGetAll(sc, TaxGroup.class);
    } catch (Exception ex) {
      logger.error("", ex);
    }
    return allData;
  }

  /**
   * This method is invoked only for the first time when the data for the
   * selected (right) must initially to be displayed
   * 
   * @return An ArrayList of the TaxGroup objects of the parent table's
   *         TaxDefinition objects
   */
  public ArrayList getCollectionSelected() {
    ArrayList selectedArray = new ArrayList();
    // Each row of the parent table must be a TaxDefinition, or the cast below throws.
    for (Iterator it = parentTablePanel.getTableModel()
        .getDataArray().iterator(); it.hasNext();) {
      TaxDefinition td = (TaxDefinition) it.next();
      // skip definitions flagged 'D'
      if (td.getDbFlag() != 'D') {
        selectedArray.add(td.getTaxGroup());
      }
    }
    return selectedArray;
  }

  public PersistentObject selectedObject2TableObject(PersistentObject po) {
    TaxGroup tg = (TaxGroup) po;
    // A new TaxDefinition is created on every call, so the same group converted twice gives two
    // distinct objects.
    TaxDefinition td = new TaxDefinition();
    td.setTaxGroup(tg);
    td.setStates((States) getParentObject());
    return td;
  }

  public void fillHeaderPanelControls() {
    States state = (States) getParentObject();
    // With no parent state, both parts of the field are cleared rather than left holding stale
    // text.
    if (state != null)
      txtState.setText(state.getCode(), state.getName());
    else
      txtState.setText("", "");
  }

  protected void createHeaderPanel() {
    headerPanel = new ABSGridBagPanel(getDialogInfo());
    JLabel lblState = new JLabel();
    lblState.setText(res.getString("lblState_Text"));
    txtState = new JABSRedisplayField();
    txtState.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
    lblState.setLabelFor(txtState);
    // This must run after txtState is created above, because it writes into that field.
    fillHeaderPanelControls();
    ((ABSGridBagPanel) headerPanel).addComponent(lblState, 1, 1);
    ((ABSGridBagPanel) headerPanel).addComponent(txtState, 1, 2);
  }

  private class myTableModel extends ABSPOTableModel {

    public myTableModel() {
      super();
    }

    private myTableModel(ArrayList objectList) {
      super(objectList);
    }

    public int getColumnCount() {
      return 2;
    }

    public String getColumnName(int col) {
      if (res == null)
        res = ABSResourceBundle.getBundle("States_Res");

      switch (col) {
      case 0:
        return res.getString("lblCode");
      case 1:
        return res.getString("lblDescription");
      default:
        return null;
      }
    }

    public Class getColumnClass(int col) {
      switch (col) {
      case 0:
        return String.class;
      case 1:
        return String.class;
      }
      return null;
    }

    public Object getValueAt(int row, int col) {
      try {
        PersistentObject objectAt = (PersistentObject) getObjectAt(row);
        // Rows equal to the model's nullValue placeholder show as empty cells in every column.
        if (objectAt.equals(this.nullValue)) {
          return null;
        }
        TaxGroup tg = (TaxGroup) getObjectAt(row);

        switch (col) {
        case 0:
          return tg.getCode();
        case 1:
          return tg.getDescription();
        default:
          return null;
        }
      } catch (Exception e) {
        logger.error("", e);
        return null;
      }
    }

  }
}
