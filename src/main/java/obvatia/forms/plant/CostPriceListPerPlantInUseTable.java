/*
 * Lists the CostPriceListPerPlant rows that use one cost price list, with a checkbox that limits
 * them to rows valid today. populate fetches every in-use row for a cost price list ID from the
 * plant manager and either shows them all or keeps those whose date range covers today. The
 * checkbox listener calls populate with the ID of the CostPriceList held by the parent
 * JCostPriceList form. getCollection and deleteRecord use the plant manager's generic calls for
 * CostPriceListPerPlant. New rows are entered in a dialog built on JCostPriceListPerPlant, and the
 * print header names the parent price list.
 */
package obvatia.forms.plant;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.plant.CostPriceList;
import obvatia.bl.plant.CostPriceListPerPlant;
import obvatia.models.plant.CostPriceListPerPlantInUseTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSPrintGridHeaderRow;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.JDataEntryDialog;
import obvatia.swing.table.IABSTableModel;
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

public class CostPriceListPerPlantInUseTable extends JABSTablePanel {

  private static final Logger logger = LogManager.getLogger();
  private static ABSResourceBundle res = ABSResourceBundle.getBundle("PlantCostPriceDefinition_Res");
  private static ABSResourceBundle resCostPriceList = ABSResourceBundle.getBundle("CostPriceList_Res");
  /**
   * Created in createAddToolPanel; its checked state is passed to populate as the active flag.
   */
  private JCheckBox cbOnlyShowActive;

  public CostPriceListPerPlantInUseTable(JABSPresentationObject parent) {
    super(parent.getDialogInfo(), true, 96);
    setTitle(res.getString("plants_tab"));
    setParentPresentationObject(parent);
    setAccessLevel(parent.getAccessLevel());
  }

  /**
   * Fetches from the server and then optionally filters; on any exception the error is logged and
   * reported through ExceptionHandler, and the model keeps its previous rows.
   */
  public void populate(long costPriceList_ID, boolean active) {
    try {
      List<CostPriceListPerPlant> data = ProxyAppServer.getInstance().getPlantMgr(getDialogInfo()).getAllInUseByCostPriceList(costPriceList_ID);
      if (!active) {
        getTableModel().setDataArray(data);
      } else {
        ArrayList activeOnes = new ArrayList();
        // Turning the date into its yyyy-mm-dd text and parsing it back drops the time of day, so
        // the checks compare whole days. For example, a row whose end date is today is kept,
        // because today at midnight is not before it.
        Date currentDate = Date.valueOf(new Date(System.currentTimeMillis()).toString());
        for (Iterator i = (data.iterator()); i.hasNext();) {
          CostPriceListPerPlant item = (CostPriceListPerPlant) i.next();
          // A row counts as active when its start date is not after today and its end date is
          // either null, meaning open-ended, or not before today.
          if (!item.getStartDate().after(currentDate)
                  && (item.getEndDate() == null || !item.getEndDate().before(currentDate))) {
            activeOnes.add(item);
          }
        }
        getTableModel().setDataArray(activeOnes);
      }
    } catch (Exception e) {
      logger.error("", e);
      ExceptionHandler.handle(e);
    }

  }

  @Override
  public Collection getCollection(SelectionCriteria conditions) throws Exception {
    // The criteria go unchanged to the generic fetch for CostPriceListPerPlant.
    return ProxyAppServer.getInstance().getPlantMgr(getDialogInfo()).genericGetAll(conditions, CostPriceListPerPlant.class);
  }

  @Override
  public void deleteRecord(long id) throws Exception {
    // Here id is the record's database ID, passed to the generic delete.
    ProxyAppServer.getInstance().getPlantMgr(getDialogInfo()).genericDelete(id, CostPriceListPerPlant.class);
  }

  @Override
  protected DataEntryFormIC createDataEntryDialog() throws Exception {
    // The dialog gets this panel's table model, which it uses for the record it edits.
    return new CostPriceListPerPlantDialog(this.getDialogInfo(), getAccessLevel(), tableModel);
  }

  @Override
  protected IABSTableModel initTableModel() {
    return new CostPriceListPerPlantInUseTableModel();
  }

  @Override
  protected TableColumnModel initTableColumnModel() {
    TableColumnModel tcm = new DefaultTableColumnModel();
    // Five model columns with widths 89, 165, 49, 92 and 92.
    tcm.addColumn(new TableColumn(0, 89));
    tcm.addColumn(new TableColumn(1, 165));
    tcm.addColumn(new TableColumn(2, 49));
    tcm.addColumn(new TableColumn(3, 92));
    tcm.addColumn(new TableColumn(4, 92));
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
    addToolPanel = new JPanel();
    cbOnlyShowActive = new JCheckBox(res.getString("cbOnly_show_active"));
    // Checked by default, and set before the listener is added, so this first setSelected does not
    // trigger a reload.
    cbOnlyShowActive.setSelected(true);
    addToolPanel.add(cbOnlyShowActive);
    cbOnlyShowActive.addItemListener(new CostPriceListPerPlantInUseTable.OnlyActiveItemListener());
  }

  private class OnlyActiveItemListener implements ItemListener {

    @Override
    public void itemStateChanged(ItemEvent ie) {
      // The parent presentation object must be a JCostPriceList whose current object is a
      // CostPriceList.
      JCostPriceList p = (JCostPriceList) getParentPresentationObject();
      // Every toggle reloads from the server instead of filtering rows already held.
      populate(((CostPriceList) p.getCurrentObject()).getID(), cbOnlyShowActive.isSelected());
    }
  }

  @Override
  public ArrayList getHeaderForPrint() {
    // The parent object must be a CostPriceList. Header rows are HTML: a bold title row, then code
    // and description rows indented by three non-breaking spaces.
    CostPriceList cpl = (CostPriceList) getParentObject();
    ArrayList header = new ArrayList();
    header.add(new ABSPrintGridHeaderRow("<b>" + resCostPriceList.getString("Title") + "</b>", ""));
    header.add(new ABSPrintGridHeaderRow("&nbsp;&nbsp;&nbsp;" + resCostPriceList.getString("Code"), cpl.getCode()));
    header.add(new ABSPrintGridHeaderRow("&nbsp;&nbsp;&nbsp;" + resCostPriceList.getString("Description"), cpl.getDescription()));
    return header;
  }
}
