/*
 * Holds one product's code, merchandise type, pack and model flags and four optional
 * code-description references, on top of the id and descriptions that PersistentObjectDesc
 * manages. Callers either build a full product through the long constructor or create an id-only
 * shell and fill it through setters.
 */
package obvatia.dto.product;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.dto.DTOCodeDesc;

public class DTOProduct extends PersistentObjectDesc {

	private String code;
	private int typeOfMerchandise;

	/**
	 * Package-private, so classes in the same package can read and write these flags directly
	 * without the accessors.
	 */
	boolean bPack;
	boolean bModel;

	/**
	 * These references stay null until their setters are called, and no constructor sets them, so
	 * readers must handle null.
	 */
	private DTOCodeDesc dtoColor;
	private DTOCodeDesc dtoProductGroup;
	
	private DTOCodeDesc dtoProductRanking;
	private DTOCodeDesc dtoActivity;	

	/**
	 * The description is only attached when descObj is non-null, so passing null gives a product
	 * with no description rather than an error.
	 */
	public DTOProduct(long id, String code, DescriptionObject descObj, int typeOfMerchandise, boolean bPack,
			boolean bModel) {
		super(id);
		this.code = code;
		this.bPack = bPack;
		this.bModel = bModel;
		this.typeOfMerchandise = typeOfMerchandise;

		if (descObj != null) {
			this.addDescription(descObj);
		}
	}

	/**
	 * Leaves code null, typeOfMerchandise 0, both flags false and attaches no description.
	 */
	public DTOProduct(long id) {
		super(id);
	}

	public DTOCodeDesc getDTOColor() {
		return dtoColor;
	}

	public void setDTOColor(DTOCodeDesc dtoTmp) {
		this.dtoColor = dtoTmp;
	}

	public DTOCodeDesc getDTOProductGroup() {
		return dtoProductGroup;
	}

	public void setDTOProductGroup(DTOCodeDesc dtoProductGroup) {
		this.dtoProductGroup = dtoProductGroup;
	}
	
	public DTOCodeDesc getDTOActivity() {
		return dtoActivity;
	}

	public void setDTOActivity(DTOCodeDesc dtoActivity) {
		this.dtoActivity = dtoActivity;
	}

	/**
	 * Assigns nothing, so fields keep the values given by the constructors or setters.
	 */
	@Override
	public void fillDefaultValues() {

	}

	public String getCode() {
		return code;
	}

	public int getTypeOfMerchandise() {
		return typeOfMerchandise;
	}	

	public boolean isPack() {
		return bPack;
	}
	
	public boolean isModel() {
		return bModel;
	}
	
	public void setTypeOfMerchandise(int typeOfMerchandise) {
		this.typeOfMerchandise = typeOfMerchandise;		
	}
	
	public void setCode(String code) {
		this.code = code;		
	}	

	public void setPack(boolean bb) {
		this.bPack = bb;
	}
	
	public void setModel(boolean bb) {
		this.bModel = bb;
	}

	public DTOCodeDesc getDtoProductRanking() {
		return dtoProductRanking;
	}

	public void setDtoProductRanking(DTOCodeDesc dtoProductRanking) {
		this.dtoProductRanking = dtoProductRanking;
	}

}
