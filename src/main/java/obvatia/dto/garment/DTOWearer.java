/*
 * Describes a wearer as a persistent-object DTO with remark, number, names and active/inactive
 * dates. The convenience constructors all end in the full constructor, using ID -1 and number -1
 * where no values are given. Both dates are transient and go through custom writeObject and
 * readObject methods, which store them as longs via ABSDateUtils. Because of this, the order of
 * the two writes must match the order of the two reads.
 */
package obvatia.dto.garment;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class DTOWearer extends PersistentObject {
    private String  remark;
    /**
     * Marked transient so default serialization skips both dates. writeObject and readObject carry
     * them instead, as longs.
     */
    private transient Date    dateInactive;
    private transient Date    dateActive;
    private long    number;
    private String  fullName;
    private String  searchName;
    private String  firstName;

    ///////////////// Constructors ///////////////////////////////////
    public DTOWearer(long id) {        
        // An ID-only wearer gets number -1 and null text and dates. firstName is never set by any
        // constructor, only by its setter.
        this(id, null, null, -1, null, null, null);
    }
    
    public DTOWearer(String remark, Date dateInactive, long number, String fullName) {
        this(remark, dateInactive, number, fullName, null, null);
    }
    
    public DTOWearer(String remark, Date dateInactive, long number, String fullName, String searchName, Date dateActive) {
        // Wearers built without an ID get the fixed ID -1 from here.
        this(-1, remark, dateInactive, number, fullName, searchName, dateActive);
    }

    public DTOWearer(long id, String remark, Date dateInactive, long number, String fullName, String searchName, Date dateActive) {
        super(id);
        this.remark         = remark;
        this.dateInactive   = dateInactive;
        this.number         = number;
        this.fullName       = fullName;
        this.searchName     = searchName;
        this.dateActive     = dateActive;        
    }

    ///////////////// METHODS ////////////////////////////////////////////
    @Override
    public void fillDefaultValues() {        
        
    }       
    
    public String getFullName() {
        return this.fullName;
    }

    public String getRemark() {
        return this.remark;
    }

    public long getNumber() {
        return this.number;
    }

    public Date getDateInactive() {
        return this.dateInactive;
    }
    
    /**
     * First writes every non-transient field, then the two dates in the order inactive, active.
     * readObject reads them back in that same order, so swapping either side would mix the two
     * dates up.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {

        // write non-transient fields
        s.defaultWriteObject();
        
        // write transient fields
        s.writeLong(ABSDateUtils.fromDateToLong(dateInactive));
        s.writeLong(ABSDateUtils.fromDateToLong(dateActive));
    }       

    /**
     * Mirrors writeObject. The default fields are read first, then two longs are turned back into
     * dates for dateInactive and then dateActive.
     */
    private void readObject(ObjectInputStream s)
        throws IOException, ClassNotFoundException {
        // read non-transient fields
        s.defaultReadObject();
        
        // read transient fields
        dateInactive = ABSDateUtils.fromLongToDate(s.readLong());
        dateActive = ABSDateUtils.fromLongToDate(s.readLong());        
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDateInactive(Date dateInactive) {
        this.dateInactive = dateInactive;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getSearchName() {
        return this.searchName;
    }

    public void setDateActive(Date dateActive) {
        this.dateActive = dateActive;
    }

    public Date getDateActive() {
        return this.dateActive;
    }

    /**
     * firstName is not passed by any constructor, so it stays null unless this setter's partner is
     * called.
     */
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

}
