/*
 * Links a wearer to a department DTO as a persistent-object DTO. It also carries optional
 * inventory summary data, a Locker business object and a short sequence number. The short
 * constructor passes nulls into the full one, and everything beyond wearer and department is set
 * only through setters.
 */
package obvatia.dto.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.Locker;
import obvatia.dto.DTONumber;

public class DTOWearerEmployment extends PersistentObject {
    private DTOWearer      dtoWearer;
    private DTONumber      dtoDept;
    private DTOWearerInventorySmall dtoWearerInventorySmall;
    /**
     * Holds the Locker business object itself rather than a DTO or an ID, unlike the other
     * references in this class.
     */
    private Locker                  lockerObj;
    /**
     * A short value, so it defaults to 0 until set and is limited to the short range, -32768 to
     * 32767.
     */
    private short                   sequenceNumber;

    ///////////// Constructors ///////////////////////////////////
    public DTOWearerEmployment(long pID) {
        // Only the ID is set, and the wearer and department start as null. Callers must set them
        // before using the getters' results.
        this(pID, null, null);
    }

    public DTOWearerEmployment(long pID, DTOWearer pDTOWearer, DTONumber pDTODept) {
        super(pID);

        dtoWearer = pDTOWearer;
        dtoDept = pDTODept;
    }

    ///////////////// METHODS ////////////////////////////////////////////
    @Override
    public void fillDefaultValues() {
        
    }
    
    public void setDTOWearer(DTOWearer pDTOWearer) {
        dtoWearer = pDTOWearer;
    }

    public DTOWearer getDTOWearer() {
    	return this.dtoWearer;
    }
    
    /**
     * The accessor name refers to a department per distribution point, but it reads and writes the
     * plain dtoDept field that the constructor also fills.
     */
    public void setDTODeptPerDistributionPoint(DTONumber pDTODept) {
        dtoDept = pDTODept;
    }

    public DTONumber getDTODeptPerDistributionPoint() {
    	return this.dtoDept;
    }

    public DTOWearerInventorySmall getDtoWearerInventorySmall() {
        return dtoWearerInventorySmall;
    }

    public void setDtoWearerInventorySmall(DTOWearerInventorySmall dtoWearerInventorySmall) {
        this.dtoWearerInventorySmall = dtoWearerInventorySmall;
    }

    public short getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(short sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public Locker getLockerObj() {
        return lockerObj;
    }

    public void setLockerObj(Locker lockerObj) {
        this.lockerObj = lockerObj;
    }

}
