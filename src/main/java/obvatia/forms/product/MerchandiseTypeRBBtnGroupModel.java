package obvatia.forms.product;

import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.util.ABSResourceBundle;

/**
 * The types of merchandise of a product: 1 rental, 2 sales.
 */
public class MerchandiseTypeRBBtnGroupModel extends ABSRBBtnGroupModel
{
  public MerchandiseTypeRBBtnGroupModel()
  {
    ABSResourceBundle res = ABSResourceBundle.getBundle("PlantProductSettings_Res");
    configureABSRBBtnGroup(new String[] { res.getString("rbRental"), res.getString("rbSales") });
  }
}
