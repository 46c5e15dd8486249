/*
 * Links a transaction type to a reason code with a sequence number, as a serializable bean whose
 * fields Jackson binds to short JSON keys. Its getters and setters only copy values.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class TransactionTypeReasonDTO implements Serializable {

    private long id;                     //	Record ID

    @JsonProperty("TI")
    private long transactionType_ID;          //	Transaction type ID

    @JsonProperty("RI")
    private long reasonCode_id;               //	Reason code ID

    /**
     * Stored as a plain long; nothing in this class orders records by it or checks it for
     * duplicates.
     */
    @JsonProperty("SN")
    private long sequenceNumber;              //	Sequence number

    /**
     * @param id
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @return Id
     */
    public long getId() {
        return id;
    }
    /**
     * @param transactionType_ID
     */
    public void setTransactionType_ID(long transactionType_ID) {
        this.transactionType_ID = transactionType_ID;
    }

    /**
     * @return Transaction type ID
     */
    public long getTransactionType_ID() {
        return transactionType_ID;
    }

    /**
     * @param reasonCode_id
     */
    public void setReasonCode_id(long reasonCode_id) {
        this.reasonCode_id = reasonCode_id;
    }

    /**
     * @return Reason code ID
     */
    public long getReasonCode_id() {
        return reasonCode_id;
    }

    public long getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
