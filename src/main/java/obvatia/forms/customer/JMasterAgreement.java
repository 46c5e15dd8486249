/*
 * Edits a master agreement's code and description, and lets the user pick an existing one through
 * a search field. setCurrentObject always passes the object on to mapObjectToScreen, so the code
 * and description fields follow whatever object is current, and mapScreenToObject writes them
 * back. On Enter the search field reads every master agreement from the contract manager and keeps
 * the match it found. setMode also fills that field from the current object in mode 3.
 */
package obvatia.forms.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.MasterAgreement;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSStringTextField;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JLabel;

/**
 * Presentation object of a master agreement: a search field to find one by its code, and its code and description.
 */
public class JMasterAgreement extends JABSPresentationObject
{
  private static final long serialVersionUID = 1L;

  /**
   * Transient, so it is not serialized; jbInit loads it before any label text is read.
   */
  private transient ABSResourceBundle res;

  MasterAgreementSearchField srfMasterAgreement;
  private JABSStringTextField txtCode;
  private JABSStringTextField txtDescription;

  public JMasterAgreement(DTODialogInfo dialogInfo, DataEntryFormIC parentDataEntryForm)
  {
    super(dialogInfo, parentDataEntryForm);
  }

  @Override
  protected void jbInit()
  {
    res = ABSResourceBundle.getBundle("MasterAgreement_Res");
    srfMasterAgreement = new MasterAgreementSearchField();
    JLabel lblSearch = new JLabel(res.getString("lblSearch"));
    lblSearch.setLabelFor(srfMasterAgreement);
    txtCode = new JABSStringTextField();
    // A code is at most 10 characters, shown in upper case and required; the description below
    // allows 40 and is also required.
    txtCode.setNoOfChars(10);
    txtCode.setUppercase(true);
    txtCode.setNotNull(true);
    JLabel lblCode = new JLabel(res.getString("lblCode"));
    lblCode.setLabelFor(txtCode);
    txtDescription = new JABSStringTextField();
    txtDescription.setNoOfChars(40);
    txtDescription.setNotNull(true);
    JLabel lblDescription = new JLabel(res.getString("lblDescription"));
    lblDescription.setLabelFor(txtDescription);

    ABSGridBagPanel panel = new ABSGridBagPanel(getDialogInfo());
    panel.addComponent(lblSearch, 1, 1);
    panel.addFilledComponent(srfMasterAgreement, 1, 2, 2, 1, 2);
    panel.addComponent(lblCode, 2, 1);
    panel.addFilledComponent(txtCode, 2, 2, 1, 1, 2);
    panel.addComponent(lblDescription, 3, 1);
    panel.addFilledComponent(txtDescription, 3, 2, 2, 1, 2);
    setLayout(new BorderLayout());
    add(panel, BorderLayout.NORTH);
  }

  /**
   * Shows the object; in add mode (1) a new master agreement is started.
   */
  @Override
  public void setMode(int mode)
  {
    super.setMode(mode);
    // In mode 1 a fresh MasterAgreement is made current; going through setCurrentObject also
    // refreshes the fields from it.
    if (mode == 1)
    {
      setCurrentObject(new MasterAgreement());
    }
    // The code and description can only be typed in modes 1 and 2.
    txtCode.setEnabled(mode == 1 || mode == 2);
    txtDescription.setEnabled(mode == 1 || mode == 2);
    // In mode 3 a stored object (ID not -1) is shown in the search field, which also records it as
    // the selected one.
    if (mode == 3 && getCurrentObject() != null && getCurrentObject().getID() != -1)
    {
      srfMasterAgreement.setSelectedMasterAgreement((MasterAgreement) getCurrentObject());
    }
  }

  @Override
  public void setCurrentObject(PersistentObject currentObject)
  {
    super.setCurrentObject(currentObject);
    // Keeps the fields in step with the current object; a null object empties them.
    mapObjectToScreen(currentObject);
  }

  /**
   * Empties the master agreement on the screen.
   */
  public void fillDefaultValues()
  {
    // Resets the current object itself, then shows its reset values, so a current object must
    // exist.
    getCurrentObject().fillDefaultValues();
    mapObjectToScreen(getCurrentObject());
  }

  @Override
  protected void mapObjectToScreen(PersistentObject po)
  {
    MasterAgreement masterAgreement = (MasterAgreement) po;
    txtCode.setText(masterAgreement == null ? null : masterAgreement.getCode());
    txtDescription.setText(masterAgreement == null ? null : masterAgreement.getDescription());
  }

  @Override
  protected void mapScreenToObject(PersistentObject po)
  {
    MasterAgreement masterAgreement = (MasterAgreement) po;
    // Copies the typed text into the object; unlike mapObjectToScreen, this needs a non-null
    // object.
    masterAgreement.setCode(txtCode.getText());
    masterAgreement.setDescription(txtDescription.getText());
  }

  /**
   * Search field: the user types (the start of) a code or description and presses Enter; the master agreement
   * found is selected and shown, and the listeners get the action "enterPressed".
   */
  class MasterAgreementSearchField extends JABSStringTextField
  {
    private static final long serialVersionUID = 1L;

    private transient MasterAgreement selectedMasterAgreement;

    MasterAgreementSearchField()
    {
      super();
      setUppercase(true);
      // Listeners can tell Enter in this field by this command.
      setActionCommand("enterPressed");
    }

    @Override
    protected void fireActionPerformed()
    {
      // The selection is replaced on every Enter and becomes null when nothing matches; in that
      // case the typed text stays as it was, otherwise the field shows the found code.
      selectedMasterAgreement = find(getText());
      if (selectedMasterAgreement != null)
      {
        setText(selectedMasterAgreement.getCode());
      }
      super.fireActionPerformed();
    }

    private MasterAgreement find(String text)
    {
      if (text == null)
      {
        return null;
      }
      try
      {
        // Reads all master agreements on every search. The first pass looks for a code equal to
        // the text, ignoring case. Only if none matches does the second pass take the first
        // agreement, in list order, whose string form contains the text in any case. For example,
        // "ab" picks code "AB" before an earlier "XAB1".
        List<MasterAgreement> all = ProxyAppServer.getInstance().getContractMgr(getDialogInfo())
            .genericGetAll(null, MasterAgreement.class);
        for (MasterAgreement masterAgreement : all)
        {
          if (text.equalsIgnoreCase(masterAgreement.getCode()))
          {
            return masterAgreement;
          }
        }
        for (MasterAgreement masterAgreement : all)
        {
          if (masterAgreement.toString().toUpperCase().contains(text.toUpperCase()))
          {
            return masterAgreement;
          }
        }
      }
      catch (Exception ex)
      {
        // A server error is reported here, and the search then yields null.
        ExceptionHandler.handle(ex);
      }
      return null;
    }

    public MasterAgreement getSelectedMasterAgreement()
    {
      return selectedMasterAgreement;
    }

    void setSelectedMasterAgreement(MasterAgreement masterAgreement)
    {
      selectedMasterAgreement = masterAgreement;
      // Shows the code without searching and without notifying listeners.
      setText(masterAgreement.getCode());
    }
  }
}
