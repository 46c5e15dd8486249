/*
 * Extends the generic address panel with a locate-on-map button beside the first address line,
 * plus latitude and longitude strings that callers set directly. The button starts disabled after
 * jbInit and is re-evaluated by enableBtnLocateOnMap each time an address is mapped onto the
 * panel. Pressing it or Ctrl+L hands either the coordinates or the street and city text to
 * LocationHelper. showDifferencesInAddressPanel compares a given address with the one currently on
 * the panel and colours changed fields green.
 */
package obvatia.forms;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Address;
import obvatia.bl.customer.Country;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.button.JABSButton;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSStyleProperties;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class GenericAddressMapPanel extends GenericAddressPanel {

  private JABSButton btnLocateOnMap;
  private String latitude;
  private String longitude;

  public GenericAddressMapPanel(DTODialogInfo dialogInfo, Country appCountry) {
    super(dialogInfo, appCountry);
  }

  public GenericAddressMapPanel(DTODialogInfo dialogInfo, Country appCountry,
                                boolean isBillingAddress) {
    super(dialogInfo, appCountry, isBillingAddress, false);
  }

  public GenericAddressMapPanel(DTODialogInfo dialogInfo, Country appCountry,
                                boolean isBillingAddress, boolean useTaxAreaID) {
    super(dialogInfo, appCountry, isBillingAddress, useTaxAreaID);
  }

  public String getLatitude() {
    return latitude;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  public String getLongitude() {
    return longitude;
  }

  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  /**
   * Toggling the whole panel also toggles the map button, so setEnabled(true) enables it
   * regardless of the address rule until enableBtnLocateOnMap runs again.
   */
  public void setEnabled(boolean b) {
    super.setEnabled(b);
    btnLocateOnMap.setEnabled(b);
  }

  @Override
  protected void jbInit() {
    super.jbInit();

    btnLocateOnMap = new JABSButton(true);
    btnLocateOnMap.setPreferredSize(new Dimension(19, 19));
    btnLocateOnMap.setIcon(ABSIconProvider.getInstance()
            .getImageIcon("/obvatia/icons/mapmarker.gif"));
    btnLocateOnMap.setToolTipText(res.getString("btnLocateOnMap2"));
    // Button clicks and the Ctrl+L binding below both end in actionLocateOnMap.
    btnLocateOnMap.addActionListener(al -> actionLocateOnMap());

    AbstractAction mapAction = new AbstractAction("map") {
      @Override
      public void actionPerformed(ActionEvent e) {
        actionLocateOnMap();
      }
    };
    btnLocateOnMap.setTABTraverseable(true);
    // The binding fires on key release (third argument true) anywhere in the focused window, and
    // the key string map links it to mapAction through the action map entry registered on the next
    // line.
    btnLocateOnMap.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
            KeyStroke.getKeyStroke(KeyEvent.VK_L,
                                   InputEvent.CTRL_DOWN_MASK,
                                   true),
            "map");
    btnLocateOnMap.getActionMap().put(mapAction.getValue(AbstractAction.NAME), mapAction);
    // Starts disabled; enableBtnLocateOnMap decides the state once an address is loaded.
    btnLocateOnMap.setEnabled(false);
  }

  protected void setAddressLineOnPanel(ABSGridBagPanel parentPanel, int indx,
                                       int colStart, int colEnd, int height, int fill) {

    ABSGridBagPanel panel = new ABSGridBagPanel(getDialogInfo());
    panel.addFilledComponent(getTxtAddress1(), 1, 1, 2, 1, 2);
    panel.addComponent(btnLocateOnMap, 1, 3);
    parentPanel.addFilledComponent(panel, indx, colStart + 1, colEnd - colStart, height, fill);

  }

  public void mapObjectToPanel(Address obj) {
    super.mapObjectToPanel(obj);
    // Runs after the fields are filled so the check sees the newly mapped street text.
    enableBtnLocateOnMap();
  }

  public void enableBtnLocateOnMap(){
    // A line holding only ? counts as empty. With address ?, latitude 52.1 and an empty longitude,
    // both flags are false and the button is disabled; either a real street or both coordinates
    // enables it.
    boolean adressLine1Filled = getTxtAddress1().getText()!=null && !getTxtAddress1().getText().isEmpty() && !"?".equals(getTxtAddress1().getText());
    boolean gpsCoordinatesFilled = latitude!=null && !latitude.isEmpty() && longitude!=null && !longitude.isEmpty();
    btnLocateOnMap.setEnabled(adressLine1Filled || gpsCoordinatesFilled);

  }

  private void actionLocateOnMap() {
    StringBuilder address = new StringBuilder("");
    // Coordinates take precedence over the street: latitude 52.1 and longitude 4.3 give the query
    // 52.1,4.3. Only when either one is null or empty are the street and city text, joined by a
    // space, used instead.
    if ( latitude!=null && !latitude.isEmpty() && longitude!=null && !longitude.isEmpty()){
      address.append(latitude).append(",").append(longitude);
    }else{
      address.append(getTxtAddress1().getText()).append(" ").append(getTxtCity().getText());
    }
    LocationHelper.locateByAddress(address.toString());
  }

  /**
   * initialAddress must not be null, since its getters are called without a check. The method only
   * ever sets green backgrounds and never resets one, so highlighting from an earlier call
   * remains.
   */
  public void showDifferencesInAddressPanel(Address initialAddress) {
    Address address = getPanelAddress();
    // City, state, tax area and zip are highlighted only when both sides are non-null and differ.
    // A value appearing or disappearing leaves them unhighlighted, unlike street, street 2 and
    // county.
    if (initialAddress.getCity() != null && address.getCity() != null && !initialAddress.getCity().equals(address.getCity())){
      getTxtCity().setBackground(ABSStyleProperties.NEW_GREEN_COLOR);
    }
    setBackgroundForTxtAddress1(initialAddress, address);
    setBackgroundForTxtAddress2(initialAddress, address);
    if (initialAddress.getState() != null && address.getState() != null && !initialAddress.getState().equals(address.getState())){
      getTxtState().setBackground(ABSStyleProperties.NEW_GREEN_COLOR);
    }
    if (initialAddress.getTaxAreaID() != null && address.getTaxAreaID() != null && !initialAddress.getTaxAreaID().equals(address.getTaxAreaID())){
      getTxtTaxAreaID().setBackground(ABSStyleProperties.NEW_GREEN_COLOR);
    }
    if (initialAddress.getZipCode() != null && address.getZipCode() != null && !initialAddress.getZipCode().equals(address.getZipCode())){
      getTxtZipCode().setBackground(ABSStyleProperties.NEW_GREEN_COLOR);
    }
    setBackgroundForTxtCounty(initialAddress, address);
  }

  private void setBackgroundForTxtCounty(Address initialAddress, Address address) {
    if (initialAddress.getCounty() != null && address.getCounty() != null && !initialAddress.getCounty().equals(address.getCounty())){
      getTxtCounty().setBackground(ABSStyleProperties.NEW_GREEN_COLOR);
    }
    // This second check covers one side null and the other set, e.g. no county initially and North
    // now, which the equality test above skips.
    if ( ((initialAddress.getCounty() == null) && address.getCounty() != null) || (initialAddress.getCounty() != null && address.getCounty() == null) ){
      getTxtCounty().setBackground(ABSStyleProperties.NEW_GREEN_COLOR);
    }
  }

  private void setBackgroundForTxtAddress2(Address initialAddress, Address address) {
    if (initialAddress.getStreet2() != null && address.getStreet2() != null && !initialAddress.getStreet2().equals(address.getStreet2())){
      getTxtAddress2().setBackground(ABSStyleProperties.NEW_GREEN_COLOR);
    }
    // Same null-versus-set rule as for county, applied to the second street line.
    if ( ((initialAddress.getStreet2() == null) && address.getStreet2() != null) || (initialAddress.getStreet2() != null && address.getStreet2() == null) ){
      getTxtAddress2().setBackground(ABSStyleProperties.NEW_GREEN_COLOR);
    }
  }

  private void setBackgroundForTxtAddress1(Address initialAddress, Address address) {
    if (initialAddress.getStreet() != null && address.getStreet() != null && !initialAddress.getStreet().equals(address.getStreet())){
      getTxtAddress1().setBackground(ABSStyleProperties.NEW_GREEN_COLOR);
    }
    // Same null-versus-set rule, applied to the first street line.
    if ( ((initialAddress.getStreet() == null) && address.getStreet() != null) || (initialAddress.getStreet() != null && address.getStreet() == null) ){
      getTxtAddress1().setBackground(ABSStyleProperties.NEW_GREEN_COLOR);
    }
  }
}
