/*
 * Carries the options for loading standard delivery lines as a Serializable bag of flags and ids,
 * with no logic beyond defaults and a custom serialization hook. The no-arg constructor calls
 * fillDefaults, so a fresh instance starts with webUserLanguageID and custID at -1, every other
 * number at 0 and every flag false. Callers set what they need through the setters before passing
 * the object on. The date field is transient and travels through writeObject and readObject as a
 * long, so those two methods must keep writing and reading in the same order.
 */
package obvatia.dto.delivery;

import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Date;

public class DTOStandardDeliveryLineLoadParameters implements Serializable
{
    private long id;
    private boolean line;
    /**
     * Marked transient so defaultWriteObject skips it; the java.sql.Date travels only through the
     * explicit long written after the default fields.
     */
    private transient Date date;
    private long webUserLanguageID;
    /**
     * Not touched by fillDefaults, so it starts at 0 rather than the -1 used for
     * webUserLanguageID.
     */
    private long webUserPlantLanguageID;
    private long custID;
    private boolean loadAditional;
    private boolean loadPLPC;
    private boolean fromWeb;
    private boolean endPLPC;
    private boolean onlyForProcBU;
    private boolean onlyActiveSDL;
    private boolean forInternalBU;
    /**
     * Like the other ids not set in fillDefaults, this and processingPlantID start at 0.
     */
    private long processingBusinessUnitID;
    private long processingPlantID;
    private boolean calledFromDelVarDlg;
    private boolean generateFromProcess;
    
    public DTOStandardDeliveryLineLoadParameters()
    {
        fillDefaults();
    }
    
    /**
     * Runs only from the constructor; Java deserialization of this class does not call that
     * constructor, so a deserialized copy takes every value from the stream instead of from here.
     */
    private void fillDefaults()
    {
        date = null;
        webUserLanguageID = -1L;
        custID = -1L;
    }

    public long getId() {
        return id;
    }
    
    public void setId(long id) {
        this.id = id;
    }
    
    public boolean isLine() {
        return line;
    }

    public void setLine(boolean line) {
        this.line = line;
    }
    
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
    
    public long getWebUserLanguageID() {
        return webUserLanguageID;
    }

    public void setWebUserLanguageID(long webUserLanguageID) {
        this.webUserLanguageID = webUserLanguageID;
    }
    
    public long getCustID() {
        return custID;
    }

    public void setCustID(long custID) {
        this.custID = custID;
    }
    
    public boolean isLoadAditional() {
        return loadAditional;
    }

    public void setLoadAditional(boolean loadAditional) {
        this.loadAditional = loadAditional;
    }
    
    public boolean isLoadPLPC() {
        return loadPLPC;
    }

    public void setLoadPLPC(boolean loadPLPC) {
        this.loadPLPC = loadPLPC;
    }
    
    public boolean isFromWeb() {
        return fromWeb;
    }

    public void setFromWeb(boolean fromWeb) {
        this.fromWeb = fromWeb;
    }
    
    public boolean isEndPLPC() {
        return endPLPC;
    }

    public void setEndPLPC(boolean endPLPC) {
        this.endPLPC = endPLPC;
    }
    
    public boolean isOnlyForProcBU() {
        return onlyForProcBU;
    }

    public void setOnlyForProcBU(boolean onlyForProcBU) {
        this.onlyForProcBU = onlyForProcBU;
    }
    
    public boolean isOnlyActiveSDL() {
        return onlyActiveSDL;
    }

    public void setOnlyActiveSDL(boolean onlyActiveSDL) {
        this.onlyActiveSDL = onlyActiveSDL;
    }

    public boolean isForInternalBU() {
        return forInternalBU;
    }

    public void setForInternalBU(boolean forInternalBU) {
        this.forInternalBU = forInternalBU;
    }
    
    public long getProcessingBusinessUnitID() {
        return processingBusinessUnitID;
    }

    public void setProcessingBusinessUnitID(long processingBusinessUnitID) {
        this.processingBusinessUnitID = processingBusinessUnitID;
    }
    
    public long getProcessingPlantID() {
        return processingPlantID;
    }

    public void setProcessingPlantID(long processingPlantID) {
        this.processingPlantID = processingPlantID;
    }

    public boolean isCalledFromDelVarDlg() {
        return calledFromDelVarDlg;
    }

    public void setCalledFromDelVarDlg(boolean calledFromDelVarDlg) {
        this.calledFromDelVarDlg = calledFromDelVarDlg;
    }
    
    public long getWebUserPlantLanguageID() {
        return webUserPlantLanguageID;
    }

    public void setWebUserPlantLanguageID(long webUserPlantLanguageID) {
        this.webUserPlantLanguageID = webUserPlantLanguageID;
    }
 
    public boolean isGenerateFromProcess() {
        return generateFromProcess;
    }

    public void setGenerateFromProcess(boolean generateFromProcess) {
        this.generateFromProcess = generateFromProcess;
    }
    
    //Java Object Serialization pattern
    private void writeObject(ObjectOutputStream s) throws IOException 
    {
        // Default fields go first and the date long second; readObject reads in the same sequence,
        // and swapping either side would misread the stream.
        s.defaultWriteObject();
        // the transient java.sql.Date is written manually as a long
        s.writeLong(ABSDateUtils.fromDateToLong(date));
    }

    //Java Object Serialization pattern
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException 
    {
        // Must run before readLong so the stream position lines up with the long that writeObject
        // appended after the default fields.
        s.defaultReadObject();
        // the transient java.sql.Date is read back from a long
        date = ABSDateUtils.fromLongToDate(s.readLong());                
    }
    
    
}
