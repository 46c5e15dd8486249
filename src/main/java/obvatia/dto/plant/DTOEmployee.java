package obvatia.dto.plant;

import java.io.Serializable;

/**
 * Light form of an employee of the plant, such as the driver of a route.
 */
public class DTOEmployee implements Serializable {
    private static final long serialVersionUID = 1L;
}
