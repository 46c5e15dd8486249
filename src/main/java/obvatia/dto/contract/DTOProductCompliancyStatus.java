package obvatia.dto.contract;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The compliancy status of a product of a contract customer (a product list per customer line, whose ID it has) with
 * the contract: the status of each of its attributes.
 */
@SuppressWarnings("serial")
public class DTOProductCompliancyStatus extends PersistentObject {

	private long productID;
	private long sizeID;
	private String sizeCode;
	private long fmID;
	private List<DTOProductAttributeCompliancyStatus> attributes;

	public DTOProductCompliancyStatus() {
		super(-1L);
		fillDefaultValues();
	}

	public DTOProductCompliancyStatus(long id) {
		super(id);
		fillDefaultValues();
	}

	@Override
	public void fillDefaultValues() {
		sizeCode = "";
		attributes = new ArrayList<DTOProductAttributeCompliancyStatus>();
	}

	public long getProductID() {
		return productID;
	}

	public void setProductID(long productID) {
		this.productID = productID;
	}

	public long getSizeID() {
		return sizeID;
	}

	public void setSizeID(long sizeID) {
		this.sizeID = sizeID;
	}

	public String getSizeCode() {
		return sizeCode;
	}

	public void setSizeCode(String sizeCode) {
		this.sizeCode = sizeCode;
	}

	/**
	 * @return the ID of the finishing method
	 */
	public long getFmID() {
		return fmID;
	}

	public void setFmID(long fmID) {
		this.fmID = fmID;
	}

	public List<DTOProductAttributeCompliancyStatus> getAttributes() {
		return attributes;
	}

	// the codes and description shown for the product, and the code of the finishing method
	private String productCode;
	private String productDescription;
	private String fmCode;

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductDescription() {
		return productDescription;
	}

	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}

	public String getFmCode() {
		return fmCode;
	}

	public void setFmCode(String fmCode) {
		this.fmCode = fmCode;
	}
}
