/*
 * Copies a GeneralPriceList business object into a new DTOGeneralPriceList with the same ID.
 * Related objects (currency, chain, contract price list, user group and authorised user) are
 * flattened into codes, descriptions and flags. Each optional relation is null-checked before it
 * is read, so a missing relation leaves the matching DTO field at its default.
 */
package obvatia.dto.price;

import obvatia.bl.price.GeneralPriceList;

public class DTOGeneralPriceListAssembler
{
  public DTOGeneralPriceListAssembler()
  {

  }

  /**
   * gpl must not be null, because its ID is read first to build the DTO.
   */
  public static DTOGeneralPriceList createDTOGeneralPriceList( GeneralPriceList gpl )
  {
    DTOGeneralPriceList dtoGPL = new DTOGeneralPriceList( gpl.getID() );

    dtoGPL.setActive( gpl.isActive() );
    dtoGPL.setAutoPriceUpdate( gpl.isAutoPriceUpdate() );
    dtoGPL.setCode( gpl.getCode() );
    // A missing currency gives an empty string rather than null.
    dtoGPL.setCurrencyCode( gpl.getCurrency() != null ? gpl.getCurrency().getCode() : "" );
    dtoGPL.setDescription( gpl.getDescription() );
    // General is true only when usage is exactly 0; any other usage value gives false.
    dtoGPL.setGeneral( gpl.getUsage() == 0 );
    dtoGPL.setPriceIndexCode( gpl.getPriceIndexCode() );
    dtoGPL.setTimestamp( gpl.getTimestamp() );
    dtoGPL.setSystemUserID( gpl.getSystemUserID() );
    if( gpl.getChain() != null )
    {
      dtoGPL.setChainCode( gpl.getChain().getCode() );
    }
    dtoGPL.setPriceUpdateLockDate( gpl.getPriceUpdateLockDate() );

    // Contract
    if( gpl.getContractPriceList() != null && gpl.getContractPriceList().getContract() != null )
    {
      dtoGPL.setContractCode( gpl.getContractPriceList().getContract().getCode() );
      dtoGPL.setContractDesc( gpl.getContractPriceList().getContract().getDescription() );
    }
    if( gpl.getContractPriceList() != null )
    {
      dtoGPL.setAgreed( gpl.getContractPriceList().isAgreed() );
      // The start date is copied only when present, so otherwise the DTO keeps the null it was
      // constructed with.
      if( gpl.getContractPriceList().getStartDate() != null )
      {
        dtoGPL.setStartDate( gpl.getContractPriceList().getStartDate() );
      }
    }
    if( gpl.getUserGroup() != null )
    {
      // A user group with ID 0 still supplies its description but leaves onlyMaintainedBy false.
      dtoGPL.setOnlyMaintainedBy( gpl.getUserGroup().getID() != 0 );
      dtoGPL.setUserGroupDesc( gpl.getUserGroup().getDescription() );
    }
    if( gpl.getAuthorisedUser() != null )
    {
      // As with the user group, an authorised user with ID 0 gives authorizedBy false but still
      // copies its name.
      dtoGPL.setAuthorizedBy( gpl.getAuthorisedUser().getID() != 0 );
      dtoGPL.setAuthorizedUserName( gpl.getAuthorisedUser().getName() );
    }
    dtoGPL.setDefaultPriceList( gpl.isDefaultPriceList() );
    // END Contract

    return dtoGPL;

  }

}
