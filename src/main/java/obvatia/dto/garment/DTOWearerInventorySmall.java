package obvatia.dto.garment;

import java.io.Serializable;

/**
 * Light form of the inventory of a wearer employment.
 */
public class DTOWearerInventorySmall implements Serializable {
    private static final long serialVersionUID = 1L;
}
