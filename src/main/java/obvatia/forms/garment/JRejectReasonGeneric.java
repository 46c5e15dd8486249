/*
 * Edits a reject reason as a code and description plus a sequence number, an action choice and a
 * show-on-web flag. mapObjectToScreen fills the fields. In modes 1, 6 and 4 it first asks the
 * garment manager for the next sequence number of the object's reject reason type. Beyond what the
 * superclass copies, mapScreenToObject writes back only the action and the flag. jbInit must run
 * before either mapping, because it creates the fields they use. create, load and store pass the
 * current object to the garment manager's generic create, child load and update calls.
 */
package obvatia.forms.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.RejectReason;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.JPOCodeMLDescription;
import obvatia.models.garment.ServiceExceptionReasonsTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSRBBtnGroup;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSCheckBox;
import obvatia.swing.JABSRedisplayField;
import obvatia.util.ABSResourceBundle;

import com.teamdev.jxbrowser.logging.Logger;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class JRejectReasonGeneric extends JPOCodeMLDescription{
  private static final long serialVersionUID = 9013582483968752973L;
  /**
   * Transient, so it is not serialized with the form; jbInit loads it before any label text is
   * read.
   */
  private transient ABSResourceBundle res;
  //~ Instance fields ----------------------------------------------------------
  private JABSRedisplayField txtSequenceNumber;
  
  protected ABSRBBtnGroup rbAction;
  protected JLabel lblAction;
  JABSCheckBox cbShowOnWeb;

  //~ Constructors -------------------------------------------------------------
  public JRejectReasonGeneric(DTODialogInfo dialogInfo)
  {
    super(dialogInfo);
    setCurrentObject(new RejectReason());
                                
    setDescriptionLength(40);
  }

  //~ Methods ------------------------------------------------------------------
  @Override
	protected void mapObjectToScreen(PersistentObject po)
  {
  	super.mapObjectToScreen(po);
    RejectReason rejectReason = (RejectReason)po;
    
    int mode = getMode();
    // Only in these modes is the sequence number replaced with a fresh one from the server; in any
    // other mode the object's stored number is shown unchanged.
    if((mode == 1) || 
       (mode == 6) ||
       (mode == 4))
    {
    	short seq=1;
    	try
			{
				seq = ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).getNextSequenceForRejectReason(rejectReason.getRejectReasonType());
			}
			catch (ServerArchipelException e)
			{
    		// On a server error the number falls back to 1 and the failure is only logged at debug
    		// level, so the form still opens.
    		seq=1; 
    		Logger.debug("Err when retrieving seqNr for JRejectReasonGeneric.getNextSequenceForRejectReason: "+e.getMessage());
			}  	
    	rejectReason.setSequenceNumber(seq);
    }
    
    txtCode.setText(rejectReason.getCode());
    txtDescription.setText(rejectReason.getDescription());
    // The field is only displayed: mapScreenToObject never reads it, so the number saved is the
    // one set on the object above or loaded with it.
    txtSequenceNumber.setText(String.valueOf(rejectReason.getSequenceNumber()));
    rbAction.setSelectedValue(rejectReason.getAction());
    cbShowOnWeb.setSelected(rejectReason.isShowOnWeb());
  }

  @Override
	protected void mapScreenToObject(PersistentObject po)
  {
  	super.mapScreenToObject(po);
    RejectReason rejectReason = (RejectReason) po;
    
    rejectReason.setAction(rbAction.getSelectedValue());
    rejectReason.setShowOnWeb(cbShowOnWeb.isSelected());
	}
  
	@Override
	protected void jbInit() {
	  // res must be loaded before the label texts below. The inherited txtCode, txtDescription,
	  // lblCode, lblDescription and descriptionsGrid are configured and laid out only after
	  // super.initialize() has run.
	  res=ABSResourceBundle.getBundle("RejectReason_Res");
	  super.initialize();
	  lblAction = new JLabel();
	  lblAction.setText(res.getString("lblAction"));
	
      cbShowOnWeb = new JABSCheckBox();
      cbShowOnWeb.setText(res.getString("cbShowOnWeb_Text"));
	
	  txtCode.setNoOfChars(6);
	  txtCode.setUppercase(true);
	  txtCode.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
	  txtDescription.setNoOfChars(30);
	  
	  JLabel lblSequenceNumber = new JLabel();
	  lblSequenceNumber.setText(res.getString("lblSequenceNumber_Text"));
	  txtSequenceNumber = new JABSRedisplayField();
	  txtSequenceNumber.setPreferredSize(ABSGridBagPanel.TINY_FIELD);
	  lblSequenceNumber.setLabelFor(txtSequenceNumber);
	  
	  // The action group is built from the service exception reasons table model, and its buttons
	  // 0 to 2 are laid out one per row below.
	  rbAction = new ServiceExceptionReasonsTableModel.ActionRBBtnGroup().createABSRBBtnGroup();
	
	  ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
      int idx = 1;
	  gridBagPanel.addComponent(lblCode, idx, 1, 1, 1);
	  gridBagPanel.addComponent(txtCode, idx, 2, 1, 1);
	  JPanel gp2=new JPanel(new BorderLayout());
	  gp2.add(lblSequenceNumber,BorderLayout.WEST);
	  gp2.add(txtSequenceNumber,BorderLayout.EAST);
	  gridBagPanel.addComponent(gp2, idx, 5, 1, 1,GridBagConstraints.EAST, GridBagConstraints.NONE);
	  idx++;
	  gridBagPanel.addComponent(lblDescription, idx, 1);
	  gridBagPanel.addFilledComponent(txtDescription, idx, 2, 4, 1,GridBagConstraints.HORIZONTAL);
	  idx++;
	  gridBagPanel.addComponent(lblAction, idx, 1);
	  gridBagPanel.addComponent(cbShowOnWeb, idx, 5, 2, 1,GridBagConstraints.EAST, GridBagConstraints.NONE);
      // idx++ is a post-increment, so with idx at 3 the buttons land on rows 3, 4 and 5, sharing
      // row 3 with lblAction, and idx ends at 6 for the descriptions grid.
      gridBagPanel.addComponent(rbAction.getRBButton(0), idx++,2);
      gridBagPanel.addComponent(rbAction.getRBButton(1), idx++,2);
      gridBagPanel.addComponent(rbAction.getRBButton(2), idx++,2);
      
      // The grid of further descriptions is added only when more than one language is configured.
      if (ABSSettings.getAllConfiguredLanguages().size() > 1)
      {
      	final int noOfGridCols = 5;
	  	gridBagPanel.addFilledComponent(descriptionsGrid, idx, 1, 5, noOfGridCols, GridBagConstraints.BOTH);
      }
      
      setLayout(new BorderLayout());
      add(gridBagPanel, BorderLayout.CENTER);
  }

  @Override
	public void create() throws Exception
  {
    RejectReason po = (RejectReason)getCurrentObject();
    
    // Records the current system user as creator before the server call. The ID the server returns
    // is stored on the same object, so later store calls update that record.
    po.setCreationSystemUserID( ABSSettings.getCurrentSystemUser(null).getID() );
    
    po.setID(ProxyAppServer.getInstance().
             getGarmentMgr(getDialogInfo()).genericCreate(po));
  }

  @Override
	public PersistentObject load(long id) throws Exception
  {
    return ProxyAppServer.getInstance().
              getGarmentMgr(getDialogInfo()).
                genericChildLoad(new RejectReason(id), RejectReason.class);
  }

  @Override
	public void store() throws Exception
  {
    PersistentObject po = getCurrentObject();
    
    ProxyAppServer.getInstance().
      getGarmentMgr(getDialogInfo()).genericUpdate(po);
  }
}
