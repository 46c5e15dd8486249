/*
 * Read-mostly contract for a discount keyed by product, size definition and finishing method, with
 * start and end dates and creation and ratification audit data. Only the start date and the
 * discount value have setters.
 */
package obvatia.bl.price;

import obvatia.bl.IPOChild;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.sql.Timestamp;

public interface IPSFMDiscount
	extends IPOChild {
	public Product getProduct();
	public SizeDefinition getSizeDefinition();
	public FinishingMethod getFinishingMethod();
	public java.sql.Date getStartDate();
	public void setStartDate(java.sql.Date startDate);
	public java.sql.Date getEndDate();
	public double getDiscount();
	public void setDiscount(double discount);
	public boolean isActive();

	public long getSystemUserID();
	public Timestamp getTimestamp();

	public long getCreationUserID();
	public Timestamp getCreationTimestamp();
	public java.sql.Date getRatificationStartDate();
	public long getRatificationUserID();
	public Timestamp getRatificationTimestamp();
}
