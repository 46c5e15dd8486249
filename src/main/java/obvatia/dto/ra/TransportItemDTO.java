package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Transport item with its container type and ID code. The three-letter "TID" and "CID" keys and
 * the two-letter "IC" key must all stay as they are, or peers reading this JSON lose the values.
 */
public class TransportItemDTO implements Serializable {


    @JsonProperty("TID")
    private long ID;  // Transport Item ID

    @JsonProperty("CID")
    private long containerTypeID; // Container type ID

    @JsonProperty("IC")
    private String idCode; // ID code

    /**
     * @param ID
     */
    public void setID(long ID) {
        this.ID = ID;
    }

    /**
     * @return ID
     */
    public long getID() {
        return ID;
    }
    /**
     * @param containerTypeID
     */
    public void setContainerTypeID(long containerTypeID) {
        this.containerTypeID = containerTypeID;
    }

    /**
     * @return ContainerTypeID
     */
    public long getContainerTypeID() {
        return containerTypeID;
    }


    /**
     * @param idCode
     */
    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    /**
     * @return IdCode
     */
    public String getIdCode() {
        return idCode;
    }
}
