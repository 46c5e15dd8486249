package obvatia.dto;

import java.io.Serializable;

/**
 * ID, number and name of an object that is known by its number (customer, department, route...), without the object.
 */
public class DTONumber implements Serializable {
    private static final long serialVersionUID = 1L;

    private long id;
    private long number;
    private String name;

    public DTONumber(long id, long number, String name) {
        this.id = id;
        this.number = number;
        this.name = name;
    }
}
