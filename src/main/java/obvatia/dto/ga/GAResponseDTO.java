/*
 * Top-level GA response that bundles an error code, a version string, a web user and lists of
 * unique items, products and lockers into one JSON object.
 */
package obvatia.dto.ga;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class GAResponseDTO implements Serializable 
{      
    @JsonProperty("EC")
    private String errorCode;
    
    /**
     * The list keys use long names such as productsList while the scalar keys are short codes, so
     * each key has to be matched exactly as annotated.
     */
    @JsonProperty("ABSV")
    private String abssoluteVersion;
    
    @JsonProperty("RWU")
    private GAWebUserDTO webUser;
     
    /**
     * No list is initialised, so any list that is not set stays null rather than empty, and
     * readers must check for null.
     */
    @JsonProperty("uiList")
    private List<GAUniqueItemDTO> uniqueItems;
    
    @JsonProperty("productsList")
    private List<GAProductDTO> products;
    
    @JsonProperty("lockersList")
    private List<GALockerDTO> lockers;
    
    
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
    
    public void setWebUser(GAWebUserDTO webUser) {
        this.webUser = webUser;
    }

    public GAWebUserDTO getWebUser() {
        return webUser;
    }
    
    public void setUniqueItems(List<GAUniqueItemDTO> uniqueItems) {
        this.uniqueItems = uniqueItems;
    }

    public List<GAUniqueItemDTO> getUniqueItems() {
        return uniqueItems;
    }
    
    public void setProducts(List<GAProductDTO> products) {
        this.products = products;
    }

    public List<GAProductDTO> getProducts() {
        return products;
    }

    public void setAbssoluteVersion(String abssoluteVersion) {
        this.abssoluteVersion = abssoluteVersion;
    }

    public String getAbssoluteVersion() {
        return abssoluteVersion;
    }

    public List<GALockerDTO> getLockers() {
        return lockers;
    }

    public void setLockers(List<GALockerDTO> lockers) {
        this.lockers = lockers;
    }
    
}
