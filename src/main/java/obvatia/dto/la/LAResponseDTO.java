/*
 * Top-level envelope that Jackson reads and writes for one exchange: an error code, a version
 * string, the web user and seven lists of the other LA DTOs. Scalar fields use short uppercase
 * keys, while each list uses a longer camel-case key such as uiList. There is no declared
 * constructor and no field is initialised, so every field stays null until a setter or Jackson
 * fills it, and a list must be null-checked before it is iterated. Each setter stores the
 * reference it is given as is.
 */
package obvatia.dto.la;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class LAResponseDTO implements Serializable {


    /**
     * A plain string; this class defines no codes for it. It is null unless the JSON or a caller
     * sets it.
     */
    @JsonProperty("EC")
    private String errorCode;
    /**
     * The field, getter and setter all share this spelling, so a rename has to cover all three.
     * The JSON name stays ABSV because it comes from the annotation.
     */
    @JsonProperty("ABSV")
    private String abssoluteVersion;
    /**
     * Nested object holding the user's settings, customers and departments, as defined in
     * LAWebUserDTO.
     */
    @JsonProperty("RWU")
    private LAWebUserDTO webUser;
    @JsonProperty("uiList")
    private List<LAUniqueItemDTO> uniqueItems;     // List of customers' unique items.
    @JsonProperty("cpList")
    private List<LAConsumptionPointDTO> consumptionPoints;  // List of departments' consumption points.
    @JsonProperty("productsList")
    private List<LAProductDTO> products;      // List of products.
    @JsonProperty("plpdList")
    private List<LAProductsPerDistributionPointDTO> plpd;         // List of "products list Per Distribution Point".
    @JsonProperty("replSchedList")
    private List<LAReplenishmentScheduleDTO> replenishmentSchedules;   // List of replenishment schedules.
    /**
     * Each item is an LAReplenishmentScheduleDeptDTO whose IDs are primitive longs, so a key
     * missing inside an item comes through as 0.
     */
    @JsonProperty("replSchedDeptList")
    private List<LAReplenishmentScheduleDeptDTO> replenishmentScheduleDepartments;   // List of replenishment schedules' departments.
    @JsonProperty("packNoteHeaderList")
    private List<LAPackingNoteHeaderDTO> packingNoteHeaders;

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setWebUser(LAWebUserDTO webUser) {
        this.webUser = webUser;
    }

    public LAWebUserDTO getWebUser() {
        return webUser;
    }

    public void setUniqueItems(List<LAUniqueItemDTO> uniqueItems) {
        this.uniqueItems = uniqueItems;
    }

    public List<LAUniqueItemDTO> getUniqueItems() {
        return uniqueItems;
    }

    public void setConsumptionPoints(List<LAConsumptionPointDTO> consumptionPoints) {
        this.consumptionPoints = consumptionPoints;
    }

    public List<LAConsumptionPointDTO> getConsumptionPoints() {
        return consumptionPoints;
    }

    public void setProducts(List<LAProductDTO> products) {
        this.products = products;
    }

    public List<LAProductDTO> getProducts() {
        return products;
    }

    public void setPlpd(List<LAProductsPerDistributionPointDTO> plpd) {
        this.plpd = plpd;
    }

    public List<LAProductsPerDistributionPointDTO> getPlpd() {
        return plpd;
    }

    public void setReplenishmentSchedules(List<LAReplenishmentScheduleDTO> replenishmentSchedules) {
        this.replenishmentSchedules = replenishmentSchedules;
    }

    public List<LAReplenishmentScheduleDTO> getReplenishmentSchedules() {
        return replenishmentSchedules;
    }

    public void setReplenishmentScheduleDepartments(List<LAReplenishmentScheduleDeptDTO> replenishmentScheduleDepartments) {
        this.replenishmentScheduleDepartments = replenishmentScheduleDepartments;
    }

    public List<LAReplenishmentScheduleDeptDTO> getReplenishmentScheduleDepartments() {
        return replenishmentScheduleDepartments;
    }

    public void setPackingNoteHeaders(List<LAPackingNoteHeaderDTO> packingNoteHeaders) {
        this.packingNoteHeaders = packingNoteHeaders;
    }

    public List<LAPackingNoteHeaderDTO> getPackingNoteHeaders() {
        return packingNoteHeaders;
    }

    public void setAbssoluteVersion(String abssoluteVersion) {
        this.abssoluteVersion = abssoluteVersion;
    }

    public String getAbssoluteVersion() {
        return abssoluteVersion;
    }

}
