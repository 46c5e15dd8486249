/*
 * Lists the cost price lists assigned to one plant whose parent is a
 * PlantCostPriceDefinitionFormPresentationObject, with an only-show-active checkbox. populate
 * loads rows for a plant ID and criteria from the plant manager and keeps the full result in data.
 * When filtering, it keeps the subset valid now in activeOnes, and it puts whichever list applies
 * into the table model. getCollection runs populate and returns the same list. createAddToolPanel
 * must run before populate, getCollection or disableControls, because it creates the checkbox and
 * records whether the internal calculation module is present. The Add button starts disabled, and
 * refreshToolbar enables it only for a plant with a positive ID and an access level other than 1.
 */
package obvatia.forms.plant;

import obvatia.bl.ABSModules;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.plant.CostPriceListPerPlant;
import obvatia.bl.plant.Plant;
import obvatia.models.plant.CostPriceListPerPlantTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSPrintGridHeaderRow;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.JDataEntryDialog;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CostPriceListPerPlantTable extends JABSTablePanel {

  private static final Logger logger = LogManager.getLogger();
  private static ABSResourceBundle res = ABSResourceBundle.getBundle("PlantCostPriceDefinition_Res");
  /**
   * Set only in createAddToolPanel; it is false until then, so an earlier populate would add the
   * priceType condition.
   */
  private boolean hasInternalCalc;
  /**
   * Holds the full, unfiltered result of the last populate; getCollection returns it when the
   * checkbox is cleared.
   */
  private List<CostPriceListPerPlant> data;
  /**
   * Holds the filtered result of the last populate with active true; it is null until such a call
   * has run.
   */
  private List<CostPriceListPerPlant> activeOnes;
  private JCheckBox cbOnlyShowActive;

  public CostPriceListPerPlantTable(JABSPresentationObject parent) {
    super(parent.getDialogInfo(), false, 111);
    setTitle(res.getString("price_lists_tab"));
    setDelFromDatabase(true);
    setParentPresentationObject(parent);
    setAccessLevel(parent.getAccessLevel());
    // Add stays disabled until refreshToolbar finds a saved plant.
    btnAdd.setEnabled(false);
  }

  /**
   * Package-private loader. It fetches, filters when active is true, and with outside set also
   * forces the checkbox on.
   */
  void populate(long plant_ID, boolean active, boolean outside, SelectionCriteria conditions) {
    // A null criteria is replaced by an empty one; a criteria object passed in is changed in place
    // by the priceType condition below.
    if (conditions == null) {
      conditions = new SelectionCriteria();
    }

    // Without the internal calculation module, hide internal calculation price lists
    if (!hasInternalCalc) {
      conditions.addCondition("priceType", 2, Long.valueOf(3L), 9);
    }

    try {
      data = ProxyAppServer.getInstance().getPlantMgr(getDialogInfo()).getAllCostPriceListPerPlant(plant_ID, conditions);
      if (!active) {
        getTableModel().setDataArray(data);
      } else {
        activeOnes = new ArrayList<CostPriceListPerPlant>();
        // The current time keeps its time of day here, and the comparisons go through
        // ABSDateUtils.compareSQLDates; whether a null end date counts as open-ended depends on
        // that helper.
        Date currentDate = new Date(System.currentTimeMillis());
        for (Iterator i = (data.iterator()); i.hasNext();) {
          CostPriceListPerPlant item = (CostPriceListPerPlant) i.next();
          // A row is kept when its start is not after now and now is not after its end.
          if (ABSDateUtils.compareSQLDates(item.getStartDate(), currentDate) <= 0 && ABSDateUtils.compareSQLDates(currentDate, item.getEndDate()) <= 0) {
            activeOnes.add(item);
          }
        }
        getTableModel().setDataArray(activeOnes);
      }
      // The checkbox is enabled only after a load succeeds; a failed load leaves its enabled state
      // as it was.
      cbOnlyShowActive.setEnabled(true);
      if (outside) {
        // If the box was cleared, checking it here fires the listener, which runs populate again
        // with active true; if it was already checked, no event fires.
        cbOnlyShowActive.setSelected(true);
      }
    } catch (Exception e) {
      logger.error("", e);
      ExceptionHandler.handle(e);
    }

  }

  @Override
  public Collection getCollection(SelectionCriteria conditions) throws Exception {
    PlantCostPriceDefinitionFormPresentationObject p = (PlantCostPriceDefinitionFormPresentationObject) getParentPresentationObject();
    // With no parent or no current plant, an empty list is returned and the table model is left
    // untouched.
    if (p != null && p.getCurrentPlant() != null) {
      // Passing outside as false keeps populate from forcing the checkbox on during a normal
      // fetch.
      populate(p.getCurrentPlant().getID(), cbOnlyShowActive.isSelected(), false, conditions);
      if (cbOnlyShowActive.isSelected()) {
        // Returns the same list object that populate just set into the model.
        return activeOnes;
      } else {
        return data;
      }
    } else {
      return new ArrayList<CostPriceListPerPlant>();
    }
  }

  @Override
  public void deleteRecord(long id) throws Exception {
    // Here id is the record's database ID, passed to the generic delete.
    ProxyAppServer.getInstance().getPlantMgr(getDialogInfo()).genericDelete(id, CostPriceListPerPlant.class);
  }

  @Override
  protected DataEntryFormIC createDataEntryDialog() throws Exception {
    return new CostPriceListPerPlantDialog(this.getDialogInfo(), getAccessLevel(), tableModel);
  }

  @Override
  protected IABSTableModel initTableModel() {
    return new CostPriceListPerPlantTableModel();
  }

  @Override
  protected TableColumnModel initTableColumnModel() {
    TableColumnModel tcm = new DefaultTableColumnModel();
    // Six model columns with widths 89, 65, 322, 49, 92 and 92.
    tcm.addColumn(new TableColumn(0, 89));
    tcm.addColumn(new TableColumn(1, 65));
    tcm.addColumn(new TableColumn(2, 322));
    tcm.addColumn(new TableColumn(3, 49));
    tcm.addColumn(new TableColumn(4, 92));
    tcm.addColumn(new TableColumn(5, 92));
    return tcm;
  }

  private class CostPriceListPerPlantDialog extends JDataEntryDialog {

    public CostPriceListPerPlantDialog(DTODialogInfo dialogInfo, int accessLevel,
            IABSTableModel myModel) throws Exception {
      super(dialogInfo, accessLevel, myModel, true);
      setTitleForm(res.getString("price_lists_tab"));
    }

    @Override
    protected JABSPresentationObject createPresentationObject() {
      return new JCostPriceListPerPlant(getDialogInfo());
    }
  }

  @Override
  protected void createAddToolPanel() {
    // The module check happens here, so hasInternalCalc is reliable only once the tool panel
    // exists.
    hasInternalCalc = ProxyAppServer.getInstance().hasModule(ABSModules.INTERNALCALC);
    addToolPanel = new JPanel();
    cbOnlyShowActive = new JCheckBox(res.getString("cbOnly_show_active"));
    // Stays disabled until the first successful populate enables it.
    cbOnlyShowActive.setEnabled(false);
    // Checked before the listener is attached, so building the panel triggers no reload.
    cbOnlyShowActive.setSelected(true);
    addToolPanel.add(cbOnlyShowActive);
    cbOnlyShowActive.addItemListener(new CostPriceListPerPlantTable.OnlyActiveItemListener());
  }

  private class OnlyActiveItemListener implements ItemListener {

    @Override
    public void itemStateChanged(ItemEvent ie) {
      PlantCostPriceDefinitionFormPresentationObject p = (PlantCostPriceDefinitionFormPresentationObject) getParentPresentationObject();
      // Passes null criteria, so the query carries only the priceType condition, if it applies.
      populate(p.getCurrentPlant().getID(), cbOnlyShowActive.isSelected(), false, null);
    }
  }

  /**
   * Disables the checkbox; the next successful populate enables it again.
   */
  void disableControls() {
    cbOnlyShowActive.setEnabled(false);
  }

  @Override
  protected void refreshToolbar() {
    // The base class sets the toolbar first, and then the Add button's state is overridden below.
    super.refreshToolbar();
    // Add is only enabled for a saved plant when the user is not read-only
    Plant plant = (Plant) getParentObject();
    btnAdd.setEnabled(getAccessLevel() != 1 && plant != null && plant.getID() > 0);
  }

  @Override
  public ArrayList getHeaderForPrint() {
    PlantCostPriceDefinitionFormPresentationObject p
            = (PlantCostPriceDefinitionFormPresentationObject) getParentPresentationObject();
    // The current plant must not be null here. The header has a bold plant label row, then
    // indented rows for code, name and currency.
    Plant plant = p.getCurrentPlant();
    ArrayList header = new ArrayList();
    header.add(new ABSPrintGridHeaderRow("<b>" + res.getString("lblPlant_txt") + "</b>", ""));
    header.add(new ABSPrintGridHeaderRow("&nbsp;&nbsp;&nbsp;" + res.getString("Code"), plant.getCode()));
    header.add(new ABSPrintGridHeaderRow("&nbsp;&nbsp;&nbsp;" + res.getString("Description"), plant.getName()));
    header.add(new ABSPrintGridHeaderRow("&nbsp;&nbsp;&nbsp;" + res.getString("Currency"), p.getCurrency()));
    return header;
  }
}
