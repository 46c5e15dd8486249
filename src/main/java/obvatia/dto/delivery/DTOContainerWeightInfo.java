/*
 * Holds a container's calculated and real weights, the ID of the system user who overrode the
 * weight, and a flag asking for product and product size weights to be checked. It is a plain
 * serializable holder with no logic. A new instance has zero weights, user ID 0 and the flag set
 * to false.
 */
package obvatia.dto.delivery;

import java.io.Serializable;

public class DTOContainerWeightInfo implements Serializable {
    
    private long weightOverrideSystemUserID;
    private double calculatedWeight;
    private double realWeight;
    private boolean checkProductAndProductSizeWeights;
    
    
    
    public long getWeightOverrideSystemUserID() {
	return weightOverrideSystemUserID;
    }

    
    public void setWeightOverrideSystemUserID(long weightOverrideSystemUserID) {
	this.weightOverrideSystemUserID = weightOverrideSystemUserID;
    }

    
    public double getCalculatedWeight() {
	return calculatedWeight;
    }

    
    public void setCalculatedWeight(double calculatedWeight) {
	this.calculatedWeight = calculatedWeight;
    }

    
    public double getRealWeight() {
	return realWeight;
    }

    
    public void setRealWeight(double realWeight) {
	this.realWeight = realWeight;
    }

    
    public boolean shouldCheckProductAndProductSizeWeights() {
	return checkProductAndProductSizeWeights;
    }


    public void setCheckProductAndProductSizeWeights(boolean checkProductAndProductSizeWeights) {
	this.checkProductAndProductSizeWeights = checkProductAndProductSizeWeights;
    }
    
    
    
}
