/*
 * Describes one reject reason as a persistent object with a description taken from
 * PersistentObjectDesc. It holds a code, a sequence number, a type, an action, a web-visibility
 * flag and creation data. Type and action are int codes from the constants below. Every
 * constructor ends in the two-argument one, which fills defaults only when its flag is true.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObjectDesc;

import java.sql.Timestamp;
import java.time.LocalDateTime;

public class RejectReason extends PersistentObjectDesc implements IPOSequence, IPOCodeMLDescription {
  public static final String REJECTREASONTYPE = "rejectReasonType";
  public static final String CODE = "CODE";
  
  public static final String ACTION = "ACTION";
  
  public static final int REJECT_REASON_TYPE_SERVICE_EXCEPTION = 0;
  public static final int REJECT_REASON_TYPE_PRODUCTION_REJECT = 1;
  
  public static final int ACTION_NO_DELIVERY = 0;
  public static final int ACTION_DELIVERY_CHARGED = 1;
  public static final int ACTION_DELIVERY_FREE_OF_CHARGE = 2;
  
  /**
   * Holds one of the REJECT_REASON_TYPE_ codes.
   */
  private int rejectReasonType;
  private String code;
  private short sequenceNumber;
  /**
   * Holds one of the ACTION_ codes.
   */
  private int action;
  private boolean showOnWeb;
  private long creationSystemUserID;
  private Timestamp creationTimestamp;
  private char dbFlag;
  
  public RejectReason() {
    this(-1L);
  }
  
  public RejectReason(final long id) {
    this(id, true);
  }
  
  /**
   * With fillDef false, creationTimestamp stays null and dbFlag stays the zero character. Type and
   * action still read 0, which equals SERVICE_EXCEPTION and NO_DELIVERY.
   */
  public RejectReason(final long id, final boolean fillDef) {
    super(id);
    if (fillDef) {
      fillDefaultValues();
    }
  }
  
  @Override
  public void fillDefaultValues() {
    // Stamps the current local date and time from the system default clock and time zone,
    // converted through Timestamp.valueOf.
    creationTimestamp = Timestamp.valueOf(LocalDateTime.now());
    rejectReasonType = REJECT_REASON_TYPE_SERVICE_EXCEPTION;
    action = ACTION_NO_DELIVERY;
    // A new object built through the default path starts with dbFlag 'X'.
    dbFlag = 'X';
  }
  
  @Override
  public short getSequenceNumber() {
    return sequenceNumber;
  }

  @Override
  public void setSequenceNumber(final short newValue) {
    sequenceNumber = newValue;
  }

  @Override
  public String getCode() {
    return code;
  }

  @Override
  public void setCode(final String newValue) {
    code = newValue;
  }

  public Timestamp getCreationTimestamp() { return creationTimestamp; }
  
  public void setCreationTimestamp(final Timestamp newValue) { creationTimestamp = newValue; }
  
  public int getRejectReasonType() {
    return rejectReasonType;
  }

  public void setRejectReasonType(final int newValue) {
    rejectReasonType = newValue;
  }
  
  public int getAction() {
    return action;
  }

  public void setAction(final int newValue) {
    action = newValue;
  }
  
 
  public long getCreationSystemUserID() {
    return creationSystemUserID;
  }
  
  public void setCreationSystemUserID(final long newValue) {
    creationSystemUserID = newValue;
  }
  
  @Override
  public void setDbFlag(final char value) {
    dbFlag = value;
  }

  @Override
  public char getDbFlag() {
    return dbFlag;
  }
  
  public boolean isShowOnWeb() {
    return showOnWeb;
  }

  public void setShowOnWeb(final boolean showOnWeb) {
    this.showOnWeb = showOnWeb;
  }
}
