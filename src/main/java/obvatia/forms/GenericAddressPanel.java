/*
 * Builds a titled grid of address fields and moves values between it and an Address. The
 * constructor stores the country and the two flags, then jbInit creates every field but places
 * only the ones these choose: state and county appear only when the application country is the
 * United States or Canada, and the tax area ID only when asked for. mapObjectToPanel fills the
 * fields from an address, getPanelAddress builds a new one from them, and the getters hand the
 * fields out to callers that need them.
 */
package obvatia.forms;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Address;
import obvatia.bl.customer.Country;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSStringTextField;
import obvatia.util.ABSResourceBundle;

import java.awt.GridBagConstraints;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * The fields of an address: two address lines, zip code, city and, for the United States and Canada, state and
 * county; the tax area ID when the panel is asked for it.
 */
public class GenericAddressPanel extends ABSGridBagPanel {

  protected transient ABSResourceBundle res = ABSResourceBundle.getBundle("Customer_Res");

  /**
   * Read only in isStateCountry; null counts as a country without state and county.
   */
  private final Country appCountry;
  private final boolean billingAddress;
  private final boolean useTaxAreaID;

  private JABSStringTextField txtAddress1;
  private JABSStringTextField txtAddress2;
  private JABSStringTextField txtZipCode;
  private JABSStringTextField txtCity;
  private JABSStringTextField txtState;
  private JABSStringTextField txtCounty;
  private JABSStringTextField txtTaxAreaID;

  public GenericAddressPanel(DTODialogInfo dialogInfo, Country appCountry) {
    this(dialogInfo, appCountry, false, false);
  }

  /**
   * @param appCountry the country the application works in
   * @param isBillingAddress whether the panel holds a billing address
   * @param useTaxAreaID whether the tax area ID is shown
   */
  public GenericAddressPanel(DTODialogInfo dialogInfo, Country appCountry, boolean isBillingAddress,
                             boolean useTaxAreaID) {
    super(dialogInfo);
    this.appCountry = appCountry;
    this.billingAddress = isBillingAddress;
    this.useTaxAreaID = useTaxAreaID;
    // jbInit runs last, after the three fields above are set, because it reads all of them to
    // choose the title and the rows to add.
    jbInit();
  }

  protected void jbInit() {
    // res is transient, so the bundle is fetched again whenever it is null when the panel is
    // built.
    if (res == null) {
      res = ABSResourceBundle.getBundle("Customer_Res");
    }
    setBorder(BorderFactory.createTitledBorder(res.getString(billingAddress ? "Billing_Address" : "Address")));
    txtAddress1 = new JABSStringTextField();
    txtAddress2 = new JABSStringTextField();
    txtZipCode = new JABSStringTextField();
    txtCity = new JABSStringTextField();
    txtState = new JABSStringTextField();
    txtCounty = new JABSStringTextField();
    txtTaxAreaID = new JABSStringTextField();
    txtZipCode.setPreferredSize(MEDIUM_FIELD);
    txtCity.setPreferredSize(LONG_FIELD);

    addComponent(new JLabel(res.getString("Address_Line_1")), 1, 1);
    // With colStart 1 and colEnd 3, the first line lands in row 1 from column 2 across two
    // columns, the same span as the second line below.
    setAddressLineOnPanel(this, 1, 1, 3, 1, GridBagConstraints.HORIZONTAL);
    addComponent(new JLabel(res.getString("Address_Line_2")), 2, 1);
    addFilledComponent(txtAddress2, 2, 2, 2, 1, GridBagConstraints.HORIZONTAL);
    addComponent(new JLabel(res.getString("Zip_Code")), 3, 1);
    addComponent(txtZipCode, 3, 2);
    addComponent(new JLabel(res.getString("City")), 4, 1);
    addComponent(txtCity, 4, 2);
    // Next free row: for a state country State takes row 5, County row 6 and the tax area ID row
    // 7; otherwise the tax area ID takes row 5.
    int row = 5;
    if (isStateCountry()) {
      addComponent(new JLabel(res.getString("State")), row, 1);
      addComponent(txtState, row++, 2);
      addComponent(new JLabel(res.getString("County")), row, 1);
      addComponent(txtCounty, row++, 2);
    }
    if (useTaxAreaID) {
      addComponent(new JLabel(res.getString("Tax_Area_ID")), row, 1);
      addComponent(txtTaxAreaID, row, 2);
    }
  }

  private boolean isStateCountry() {
    return appCountry != null
        && (Country.TAX_US.equals(appCountry.getCode()) || Country.CANADACOUNTRY.equals(appCountry.getCode()));
  }

  /**
   * Puts the first address line on the panel, in the columns after colStart up to colEnd.
   */
  protected void setAddressLineOnPanel(ABSGridBagPanel parentPanel, int indx,
                                       int colStart, int colEnd, int height, int fill) {
    parentPanel.addFilledComponent(getTxtAddress1(), indx, colStart + 1, colEnd - colStart, height, fill);
  }

  /**
   * Enables or disables every field, including state, county and tax area ID even when they were
   * never placed on the panel.
   */
  @Override
  public void setEnabled(boolean b) {
    super.setEnabled(b);
    txtAddress1.setEnabled(b);
    txtAddress2.setEnabled(b);
    txtZipCode.setEnabled(b);
    txtCity.setEnabled(b);
    txtState.setEnabled(b);
    txtCounty.setEnabled(b);
    txtTaxAreaID.setEnabled(b);
  }

  /**
   * A null address clears every field to an empty string.
   */
  public void mapObjectToPanel(Address obj) {
    txtAddress1.setText(obj == null ? "" : obj.getStreet());
    txtAddress2.setText(obj == null ? "" : obj.getStreet2());
    txtZipCode.setText(obj == null ? "" : obj.getZipCode());
    txtCity.setText(obj == null ? "" : obj.getCity());
    txtState.setText(obj == null ? "" : obj.getState());
    txtCounty.setText(obj == null ? "" : obj.getCounty());
    txtTaxAreaID.setText(obj == null ? "" : obj.getTaxAreaID());
  }

  /**
   * @return a new address with the values of the fields
   */
  public Address getPanelAddress() {
    // State and county are copied from their fields even when those fields are not shown; the tax
    // area ID is set only when the panel uses it, and otherwise stays as the new Address holds it.
    Address address = new Address();
    address.setStreet(txtAddress1.getText());
    address.setStreet2(txtAddress2.getText());
    address.setZipCode(txtZipCode.getText());
    address.setCity(txtCity.getText());
    address.setState(txtState.getText());
    address.setCounty(txtCounty.getText());
    if (useTaxAreaID) {
      address.setTaxAreaID(txtTaxAreaID.getText());
    }
    return address;
  }

  public JABSStringTextField getTxtAddress1() {
    return txtAddress1;
  }

  public JABSStringTextField getTxtAddress2() {
    return txtAddress2;
  }

  public JABSStringTextField getTxtZipCode() {
    return txtZipCode;
  }

  public JABSStringTextField getTxtCity() {
    return txtCity;
  }

  public JABSStringTextField getTxtState() {
    return txtState;
  }

  public JABSStringTextField getTxtCounty() {
    return txtCounty;
  }

  public JABSStringTextField getTxtTaxAreaID() {
    return txtTaxAreaID;
  }
}
