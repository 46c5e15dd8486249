/*
 * Pairs a code with a double and compares by value: pairs are equal when the codes match, nulls
 * included, and the values compare equal.
 */
package obvatia.dto;

import java.io.Serializable;
import java.util.Objects;

/**
 * A code with a number, e.g. a choice offered to the user with its value.
 */
public class DTOCodeDouble implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private double value;

    public DTOCodeDouble(String code, double value) {
        this.code = code;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public double getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        DTOCodeDouble other = (DTOCodeDouble) obj;
        // Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0, which agrees with the
        // hash of the boxed value, so ("A", 0.0) and ("A", -0.0) differ.
        return Objects.equals(code, other.code) && Double.compare(value, other.value) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, value);
    }

    @Override
    public String toString() {
        // A null code prints as null, so code null with value 1.5 gives "null=1.5".
        return code + "=" + value;
    }
}
