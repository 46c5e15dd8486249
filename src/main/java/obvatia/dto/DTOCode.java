/*
 * Carries an ID, code and description that only the constructor sets; equals is not overridden, so
 * two instances with the same ID are equal only if they are one object.
 */
package obvatia.dto;

import java.io.Serializable;

/**
 * ID, code and description of an object, without the object.
 */
public class DTOCode implements Serializable {
    private static final long serialVersionUID = 1L;

    private long id;
    private String code;
    private String description;

    public DTOCode(long id, String code, String description) {
        this.id = id;
        this.code = code;
        this.description = description;
    }

    public long getID() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
