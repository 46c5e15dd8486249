/*
 * Carries three counts about records linked to a packing family: products, machines, and plant
 * product settings per plant. The constructor sets all three at once, and the setters can change
 * them later. It is Serializable, with only three primitive int fields to write.
 */
package obvatia.bl.product;

import java.io.Serializable;

public class PackingFamilyLinkedRecordsDTO implements Serializable {

	private int noOfProducts;
	private int noOfMachines;
	private int noOfPlantProductsPerPlant;

	public PackingFamilyLinkedRecordsDTO(int noOfProducts, int noOfMachines, int noOfPlantProductsPerPlant) {
		super();
		this.noOfProducts = noOfProducts;
		this.noOfMachines = noOfMachines;
		this.noOfPlantProductsPerPlant = noOfPlantProductsPerPlant;
	}

	public int getNoOfProducts() {
		return noOfProducts;
	}

	public void setNoOfProducts(int noOfProducts) {
		this.noOfProducts = noOfProducts;
	}

	public int getNoOfMachines() {
		return noOfMachines;
	}

	public void setNoOfMachines(int noOfMachines) {
		this.noOfMachines = noOfMachines;
	}

	public int getNoOfPlantProductsPerPlant() {
		return noOfPlantProductsPerPlant;
	}

	public void setNoOfPlantProductsPerPlant(int noOfPlantProductsPerPlant) {
		this.noOfPlantProductsPerPlant = noOfPlantProductsPerPlant;
	}
}
