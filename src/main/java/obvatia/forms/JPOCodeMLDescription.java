/*
 * Lays out a code field and a description field on a grid above a table of descriptions, and
 * copies them to and from a persistent object. jbInit first calls initialize to create the
 * components, so every field is null until it has run; the mapping methods then read and write
 * those same components. The object passed to both mapping methods must be both an
 * IPOCodeMLDescription and a PersistentObjectDesc, or the casts fail.
 */
package obvatia.forms;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSDescriptionField;
import obvatia.swing.JABSDescriptionsGrid;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSStringTextField;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;

import javax.swing.JLabel;

/**
 * Presentation object of an object with a code and a description in several languages: the code and the
 * description in the user's language are required; the other languages are in descriptionsGrid.
 */
public class JPOCodeMLDescription extends JABSPresentationObject
{
  private static final long serialVersionUID = 1L;

  protected transient ABSResourceBundle res;
  protected JLabel lblCode;
  protected JABSStringTextField txtCode;
  protected JLabel lblDescription;
  protected JABSDescriptionField txtDescription;
  protected JABSDescriptionsGrid descriptionsGrid;

  public JPOCodeMLDescription(DTODialogInfo dialogInfo)
  {
    super(dialogInfo);
  }

  protected void initialize()
  {
    ABSResourceBundle general = ABSResourceBundle.getBundle("General_Res");
    lblCode = new JLabel(general.getString("lblCode"));
    txtCode = new JABSStringTextField();
    txtCode.setNotNull(true);
    txtCode.setUppercase(true);
    txtCode.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
    lblCode.setLabelFor(txtCode);
    lblDescription = new JLabel(general.getString("lblDescription"));
    txtDescription = new JABSDescriptionField();
    txtDescription.setNotNull(true);
    txtDescription.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
    lblDescription.setLabelFor(txtDescription);
    descriptionsGrid = new JABSDescriptionsGrid();
  }

  @Override
  protected void jbInit()
  {
    initialize();
    // The grid panel is given the same dialog info as this presentation object.
    ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
    gridBagPanel.addComponent(lblCode, 1, 1);
    gridBagPanel.addComponent(txtCode, 1, 2);
    gridBagPanel.addComponent(lblDescription, 2, 1);
    gridBagPanel.addComponent(txtDescription, 2, 2);
    setLayout(new BorderLayout());
    add(gridBagPanel, BorderLayout.NORTH);
    add(descriptionsGrid, BorderLayout.CENTER);
  }

  /**
   * The most characters of the description.
   */
  public void setDescriptionLength(int length)
  {
    // Needs txtDescription, so this works only after jbInit has run.
    txtDescription.setNoOfChars(length);
  }

  @Override
  protected void mapObjectToScreen(PersistentObject po)
  {
    // The description in the current language goes to txtDescription, and the foreign ones, as
    // getForeignDescriptions returns them for that language, fill the grid.
    IPOCodeMLDescription object = (IPOCodeMLDescription) po;
    txtCode.setText(object.getCode());
    txtDescription.setDescriptionObject(object.getDescription(ABSSettings.getCurrentLanguage()));
    descriptionsGrid.setAllDescriptions(((PersistentObjectDesc) po).getForeignDescriptions(
        ABSSettings.getCurrentLanguage()));
  }

  /**
   * Order matters here: the grid's descriptions are set on the object first, and then the
   * description typed in the field is added to them; the code is copied as the field holds it.
   */
  @Override
  protected void mapScreenToObject(PersistentObject po)
  {
    ((IPOCodeMLDescription) po).setCode(txtCode.getText());
    ((PersistentObjectDesc) po).setAllDescriptions(descriptionsGrid.getAllDescriptions());
    ((PersistentObjectDesc) po).addDescription(txtDescription.getDescriptionObject());
  }
}
