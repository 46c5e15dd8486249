/*
 * Plain data holder for one department row of a replenishment schedule: four long IDs plus a long
 * count sequence, read and written by Jackson under two-letter JSON keys. LAResponseDTO carries a
 * list of these under replSchedDeptList. Every field is a primitive long, so a key missing from
 * the JSON leaves its field at 0 rather than null.
 */
package obvatia.dto.la;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class LAReplenishmentScheduleDeptDTO implements Serializable {

    @JsonProperty("RI")
    private long replenishmentScheduleDeptId;
    @JsonProperty("CU")
    private long customerId;
    @JsonProperty("SI")
    private long replenishmentScheduleId;
    @JsonProperty("CI")
    private long distributionPointId;
    @JsonProperty("CS")
    private long countsequence;

    public LAReplenishmentScheduleDeptDTO () {}

    public void setReplenishmentScheduleDeptId(long replenishmentScheduleDeptId) {
        this.replenishmentScheduleDeptId = replenishmentScheduleDeptId;
    }

    public long getReplenishmentScheduleDeptId() {
        return replenishmentScheduleDeptId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setReplenishmentScheduleId(long replenishmentScheduleId) {
        this.replenishmentScheduleId = replenishmentScheduleId;
    }

    public long getReplenishmentScheduleId() {
        return replenishmentScheduleId;
    }

    public void setDistributionPointId(long distributionPointId) {
        this.distributionPointId = distributionPointId;
    }

    public long getDistributionPointId() {
        return distributionPointId;
    }

    public void setCountsequence(long countsequence) {
        this.countsequence = countsequence;
    }

    public long getCountsequence() {
        return countsequence;
    }

}
