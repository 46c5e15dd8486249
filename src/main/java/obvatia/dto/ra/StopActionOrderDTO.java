/*
 * Pairs a string reference with an int order position, bound to the JSON keys "IR" and "OR"; a
 * missing "IR" leaves null and a missing "OR" leaves 0.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class StopActionOrderDTO implements Serializable {
    @JsonProperty("IR")
    private String internalRef;
    @JsonProperty("OR")
    private int order;

    public StopActionOrderDTO() {
    }

    public String getInternalRef() {
        return internalRef;
    }

    public void setInternalRef(String internalRef) {
        this.internalRef = internalRef;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
