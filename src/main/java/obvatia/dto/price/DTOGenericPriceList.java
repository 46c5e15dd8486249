/*
 * Minimal persistent DTO that carries only a price-list ID and can rebuild a GeneralPriceList from
 * that ID.
 */
package obvatia.dto.price;

import obvatia.bl.PersistentObject;
import obvatia.bl.price.GeneralPriceList;

public class DTOGenericPriceList extends PersistentObject
{
  public DTOGenericPriceList()
  {
    // The no-argument form uses -1 as the ID.
    this( -1 );
  }

  /**
   * @param generalPriceListID
   *            long
   */
  public DTOGenericPriceList( long generalPriceListID )
  {
    super( generalPriceListID );
  }

  /**
   * @see obvatia.bl.PersistentObject#fillDefaultValues()
   */
  @Override
  public void fillDefaultValues()
  {
  }

  /**
   * getGeneralPriceList
   * 
   * @return GeneralPriceList
   */
  public GeneralPriceList getGeneralPriceList()
  {
    // Only the ID is passed on, and each call builds a new instance.
    GeneralPriceList gpl = new GeneralPriceList( getID() );

    return gpl;

  }

}
