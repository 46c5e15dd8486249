/*
 * Soil count header for one distribution point and stop, built on SoilHeader. SoilHeader holds the
 * count date, the processing business unit and the list of SoilCountLine entries, and this class
 * adds the distribution point, stop and bag tag.
 */
package obvatia.bl.billing;

import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.BagTag;

public class SoilCount extends SoilHeader<SoilCountLine> {

	public static final int DELIVERY_VARIATION_NEXT_VISIT = 1;
	public static final int DELIVERY_VARIATION_NONE = 2;

	public static final String DISTRIBUTIONPOINT_LINK = "distributionPointLink";
	public static final String BAGTAG = "bagtag_id";

	private DistributionPoint distributionPoint;
	private Stop stop;
	private BagTag bagTag;


	public SoilCount() {
		this(-1L);
	}

	public SoilCount(long objectId) {
		super(objectId);
		// fillDefaultValues already ran once from the SoilHeader constructor, dispatched to this
		// override; this second call resets the same fields again with the same result.
		fillDefaultValues();
	}

	/**
	 * Resets the header fields through super first, then distributionPoint and stop; bagTag is not
	 * reset here.
	 */
	public void fillDefaultValues() {
		super.fillDefaultValues();
		distributionPoint = null;
		stop = null;
	}


	public DistributionPoint getDistributionPoint() {
		return distributionPoint;
	}

	public void setDistributionPoint(DistributionPoint distributionPoint) {
		this.distributionPoint = distributionPoint;
	}

	public Stop getStop() {
		return stop;
	}

	public void setStop(Stop stop) {
		this.stop = stop;
	}

	@Override
	public String toString() {
		// Prints only the IDs of linked objects, guarding each against null; soilLines prints
		// through the list's own toString.
		return "SoilCount: ID=" + getID() + ",distributionPoint=" + (distributionPoint == null ? "null" : distributionPoint.getID()) + ",countDate=" + (countDate == null ? "null" : countDate)
				+ ",processBusinessUnit=" + (processBusinessUnit == null ? "null" : processBusinessUnit.getID()) + ",soilLines=" + soilLines;
	}

	
	public void setBagTag(BagTag bagTag) {
		this.bagTag = bagTag;
	}

	public BagTag getBagTag() {
		return bagTag;
	}

}
