/*
 * Describes a carry unit by container id and type, usage, id codes, status and route, plus the
 * list of items it holds. The usage and status fields are plain ints; the constants at the top
 * name their values, but no setter checks against them, so any int can be stored. In JSON the
 * content list is a nested array of MatCarryUnitContentDTO objects.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * DTO for material carry units.
 */
public class MatCarryUnitDTO implements Serializable {

    // MatCarryUsage
    public static final int MAT_CARRY_USAGE_STORE_CLEAN_MATS = 1;
    public static final int MAT_CARRY_USAGE_STORE_SOIL_MATS = 2;

    // MatCarryUnitStatus
    public static final int MAT_CARRY_UNIT_PREPARED_NOT_ON_TRUCK = 0;
    public static final int MAT_CARRY_UNIT_LOADED_ON_TRUCK = 1;
    public static final int MAT_CARRY_UNIT_EXTRA_UNIT = 2;
    public static final int MAT_CARRY_UNIT_REGULAR_CONTAINER = 3;

    @JsonProperty("CO")
    private long containerID;

    @JsonProperty("CT")
    private long containerTypeID;

    /**
     * An absent US key leaves 0, which matches neither usage constant, 1 or 2.
     */
    @JsonProperty("US")
    private int usage;

    @JsonProperty("ID")
    private String idCode;

    @JsonProperty("SID")
    private String secondaryIdCode;

    /**
     * An absent ST key leaves 0, the same as MAT_CARRY_UNIT_PREPARED_NOT_ON_TRUCK, so a missing
     * status cannot be told apart from that one.
     */
    @JsonProperty("ST")
    private int status;

    @JsonProperty("RT")
    private Long routeID;

    /**
     * Null unless set; the setter keeps the given list itself, so later changes to it show here,
     * and Java serialization needs that list and its elements to be serializable.
     */
    @JsonProperty("MCUL")
    private List<MatCarryUnitContentDTO> matCarryUnitContentList;

    public long getContainerID() {
        return containerID;
    }

    public void setContainerID(long containerID) {
        this.containerID = containerID;
    }

    public long getContainerTypeID() {
        return containerTypeID;
    }

    public void setContainerTypeID(long containerTypeID) {
        this.containerTypeID = containerTypeID;
    }

    public int getUsage() {
        return usage;
    }

    public void setUsage(int usage) {
        this.usage = usage;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getSecondaryIdCode() {
        return secondaryIdCode;
    }

    public void setSecondaryIdCode(String secondaryIdCode) {
        this.secondaryIdCode = secondaryIdCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Long getRouteID() {
        return routeID;
    }

    public void setRouteID(Long routeID) {
        this.routeID = routeID;
    }

    public List<MatCarryUnitContentDTO> getMatCarryUnitContentList() {
        return matCarryUnitContentList;
    }

    public void setMatCarryUnitContentList(List<MatCarryUnitContentDTO> matCarryUnitContentList) {
        this.matCarryUnitContentList = matCarryUnitContentList;
    }
}
