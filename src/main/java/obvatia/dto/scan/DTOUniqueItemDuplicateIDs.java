package obvatia.dto.scan;

import obvatia.bl.scan.UniqueItem;

import java.io.Serializable;
import java.util.List;

/**
 * The unique items that carry the same ID code, and the one the user chose among them (null when none was chosen).
 */
public class DTOUniqueItemDuplicateIDs implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<UniqueItem> uiList;
    private UniqueItem obj;

    public DTOUniqueItemDuplicateIDs(){}

    public List<UniqueItem> getUiList() {
        return uiList;
    }

    public void setObj(UniqueItem obj) {
        this.obj = obj;
    }
}
