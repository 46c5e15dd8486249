/*
 * Contract for a price or discount list entry that carries a price type code, a code, a
 * description and an active flag.
 */
package obvatia.bl.price;

public interface IGeneralPriceDiscountList {
    // Set/get priceType
    public int getPriceType();
    public void setPriceType(int priceType);

    // Set/get code
    public String getCode();
    public void setCode(String code);

    // Set/get description
    public String getDescription();
    public void setDescription(String description);

    // Set/get active
    public boolean isActive();
    public void setActive(boolean active);
}
