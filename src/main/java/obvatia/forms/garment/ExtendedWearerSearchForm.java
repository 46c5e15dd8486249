/*
 * A Swing panel that looks up wearer employments in two server queries and lists them in a table.
 * actionSearch first collects the IDs of the wearers that match the number and name fields. It
 * then asks for the employments of those IDs, narrowed to the chosen customer when there is one.
 * The results go to the inner table model, which reads each row's wearer and customer. The Search
 * button and the customer field both start the same search, and accessLevel decides whether
 * records may be changed.
 */
package obvatia.forms.garment;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.garment.Wearer;
import obvatia.bl.garment.WearerEmployment;
import obvatia.forms.customer.JABSCustomerSearchField;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSLabel;
import obvatia.swing.JABSStringTextField;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Extended wearer search: finds the wearers (with their employments) by part of the wearer number or name, and by
 * customer. In read-only access (accessLevel 1) the wearers are only viewed.
 */
public class ExtendedWearerSearchForm extends JPanel
{
  private static final long serialVersionUID = 1L;

  /**
   * Marked transient like res, so neither is serialized with the panel; both are set once at
   * construction.
   */
  private final transient DTODialogInfo dialogInfo;
  private final transient ABSResourceBundle res = ABSResourceBundle.getBundle("ExtendedWearerSearchForm_Res");
  private final JABSStringTextField txtWearerNumber = new JABSStringTextField();
  private final JABSStringTextField txtName = new JABSStringTextField();
  private final JABSCustomerSearchField srfCustomer;
  private final EmploymentTableModel tableModel = new EmploymentTableModel();
  private boolean calledFromDashboard;
  /**
   * Starts at 3 and is only read or replaced through getMode and setMode.
   */
  private int mode = 3;
  private int accessLevel;

  public ExtendedWearerSearchForm(DTODialogInfo dialogInfo, int accessLevel, Frame parent)
  {
    super(new BorderLayout());
    this.dialogInfo = dialogInfo;
    this.accessLevel = accessLevel;
    // The customer field needs the dialog info before it is built, and an action on it starts a
    // search just as the Search button does.
    srfCustomer = new JABSCustomerSearchField(dialogInfo);
    srfCustomer.addActionListener(e -> actionSearch());
    ABSGridBagPanel criteria = new ABSGridBagPanel(dialogInfo);
    addField(criteria, 1, "lblWearerNumber", txtWearerNumber);
    addField(criteria, 2, "lblName", txtName);
    addField(criteria, 3, "lblCustomer", srfCustomer);
    JButton btnSearch = new JButton(res.getString("btnSearch"));
    btnSearch.addActionListener(e -> actionSearch());
    JButton btnExit = new JButton(res.getString("btnExit"));
    btnExit.addActionListener(e -> btnExitActionPerformed());
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
    buttons.add(btnSearch);
    buttons.add(btnExit);
    JPanel north = new JPanel(new BorderLayout());
    north.add(criteria, BorderLayout.WEST);
    north.add(buttons, BorderLayout.SOUTH);
    add(north, BorderLayout.NORTH);
    // The table shares tableModel, so each setDataArray in actionSearch refreshes the rows shown
    // without rebuilding the table.
    add(new JScrollPane(new JTable(tableModel)), BorderLayout.CENTER);
  }

  /**
   * Puts the resource-bundle label in column 1 and the field in column 2 of the given grid line,
   * and links the label to the field so it names and focuses that field.
   */
  private void addField(ABSGridBagPanel panel, int line, String label, JABSStringTextField field)
  {
    JABSLabel lbl = new JABSLabel(res.getString(label));
    lbl.setLabelFor(field);
    field.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
    panel.addComponent(lbl, line, 1, 1, 1);
    panel.addComponent(field, line, 2, 1, 1);
  }

  /**
   * Finds the employments of the wearers whose number and name contain the texts given, at the customer chosen.
   */
  public void actionSearch()
  {
    try
    {
      SelectionCriteria scWearer = new SelectionCriteria();
      // Only a null text skips the condition; an empty field still adds one, with the empty string
      // after trim.
      if (txtWearerNumber.getText() != null)
      {
        scWearer.addCondition("wearerNumber", 12, txtWearerNumber.getText().trim(), 9);
      }
      if (txtName.getText() != null)
      {
        scWearer.addCondition("fullName", 12, txtName.getText().trim(), 9);
      }
      List<Long> wearerIDs = new ArrayList<>();
      // Only the IDs of the wearers are kept, because the second query selects employments by
      // wearer ID and not by wearer object.
      for (Wearer wearer : ProxyAppServer.getInstance().getGarmentMgr(dialogInfo).genericGetAll(scWearer, Wearer.class))
      {
        wearerIDs.add(wearer.getID());
      }
      SelectionCriteria sc = new SelectionCriteria();
      sc.addCondition("wearer", 17, wearerIDs, 9);
      // The typed customer is looked up before the selection is read, so a customer typed but not
      // yet confirmed is still used as a filter.
      srfCustomer.findTypedCustomer();
      Customer customer = srfCustomer.getSelectedCustomer();
      // With no customer, the employments of the matched wearers are returned for all customers.
      if (customer != null)
      {
        sc.addCondition("customer", 1, customer.getID(), 9);
      }
      // With no matching wearer the second query is skipped and an empty list is used, so the
      // table is emptied and the message below is shown.
      List<WearerEmployment> found = wearerIDs.isEmpty() ? new ArrayList<>()
          : ProxyAppServer.getInstance().getGarmentMgr(dialogInfo).genericGetAll(sc, WearerEmployment.class);
      tableModel.setDataArray(found);
      if (found.isEmpty())
      {
        JOptionPane.showMessageDialog(this, res.getString("msgNoWearersFound"), res.getString("msgWarning"),
            JOptionPane.INFORMATION_MESSAGE);
      }
    }
    catch (Exception ex)
    {
      // On any failure, including one in either server call, the error is handed on here and the
      // table keeps its previous rows when setDataArray has not yet run.
      ExceptionHandler.handle(ex);
    }
  }

  /** Called by the Exit button; the host closes. */
  protected void btnExitActionPerformed()
  {
  }

  /** Whether the user may change the wearers found. */
  protected boolean canChangeRecords()
  {
    // Any level other than 0 gives false, so a level of 1 or 2 both leave the records read-only.
    return accessLevel == 0;
  }

  public void setCalledFromDashboard(boolean calledFromDashboard)
  {
    this.calledFromDashboard = calledFromDashboard;
  }

  public void setMode(int mode)
  {
    this.mode = mode;
  }

  public int getMode()
  {
    return mode;
  }

  public void setAccessLevel(int accessLevel)
  {
    this.accessLevel = accessLevel;
  }

  public int getAccessLevel()
  {
    return accessLevel;
  }

  /** Nothing is kept open: the form may always close. */
  public boolean actionDestroy()
  {
    return true;
  }

  /**
   * Maps each WearerEmployment row to four columns; the entries in columns are resource-bundle
   * keys, not column titles.
   */
  private class EmploymentTableModel extends ABSPOTableModel
  {
    private static final long serialVersionUID = 1L;
    private final String[] columns = {"colWearerNumber", "colName", "colCustomer", "colActive"};

    @Override
    public int getColumnCount()
    {
      return columns.length;
    }

    @Override
    public String getColumnName(int col)
    {
      // The column title is read from the bundle on each call, so col must lie between 0 and 3.
      return res.getString(columns[col]);
    }

    @Override
    public Object getValueAt(int row, int col)
    {
      WearerEmployment we = (WearerEmployment) getObjectAt(row);
      switch (col)
      {
        case 0:
          // A missing wearer leaves both wearer cells empty instead of throwing.
          return we.getWearer() == null ? null : we.getWearer().getWearerNumber();
        case 1:
          return we.getWearer() == null ? null : we.getWearer().getFullName();
        case 2:
          // Customer number and name are joined by one space, so number 7 with name "North" shows
          // as "7 North".
          return we.getCustomer() == null ? null : we.getCustomer().getNumber() + " " + we.getCustomer().getName();
        // Covers column 3 and any higher index, both of which show the active flag.
        default:
          return we.isActive();
      }
    }
  }
}
