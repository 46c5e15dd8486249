package obvatia.models.customer;

import obvatia.dto.contract.DTOProductAttributeCompliancyStatus;
import obvatia.dto.contract.DTOProductCompliancyStatus;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.awt.Color;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The products of a contract customer with their compliancy with the contract for one group of attributes: product,
 * size, finishing method, the number of attributes and of those not compliant, the status as a colour (green
 * compliant, red not) and the attributes not compliant.
 */
public class ProductCompliancyStatusTableModel extends ABSPOTableModel {

    private static final long serialVersionUID = 1L;

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("ContractComponents_Res");
    // the group of attributes the statuses are of
    private String groupAttribute;

    public String getGroupAttribute() {
        return groupAttribute;
    }

    public void setGroupAttribute(String groupAttribute) {
        this.groupAttribute = groupAttribute;
    }

    /**
     * The attributes whose value for the product differs from the value the contract gives.
     */
    private static List<DTOProductAttributeCompliancyStatus> getNonCompliantAttributes(DTOProductCompliancyStatus dto) {
        return dto.getAttributes().stream().filter(line -> line.getContractValue() != null
                && !"".equals(line.getContractValue())
                && !line.getContractValue().equals(line.getPlpcValue())).collect(Collectors.toList());
    }

    @Override
    public int getColumnCount() {
        return 8;
    }

    @Override
    public Object getValueAt(int row, int col) {
        DTOProductCompliancyStatus dto = (DTOProductCompliancyStatus) getObjectAt(row);
        if (dto == null) {
            return null;
        }
        switch (col) {
            case 0: return dto.getProductCode();
            case 1: return dto.getProductDescription();
            case 2: return dto.getSizeCode();
            case 3: return dto.getAttributes().size();
            case 4: return dto.getFmCode();
            case 5: return getNonCompliantAttributes(dto).size();
            case 6: return getNonCompliantAttributes(dto).isEmpty() ? Color.GREEN : Color.RED;
            case 7: return getNonCompliantAttributes(dto).stream()
                    .map(DTOProductAttributeCompliancyStatus::getAttributeDescription).collect(Collectors.joining(", "));
        }
        return null;
    }

    @Override
    public String getColumnName(int col) {
        if (res == null) {
            res = ABSResourceBundle.getBundle("ContractComponents_Res");
        }
        switch (col) {
            case 0: return res.getString("colProduct");
            case 1: return res.getString("colProductDescription");
            case 2: return res.getString("colSize");
            case 3: return res.getString("colAttributes");
            case 4: return res.getString("colFinishingMethod");
            case 5: return res.getString("colNonCompliantAttributes");
            case 6: return res.getString("colStatus");
            case 7: return res.getString("colNonCompliantAttributeNames");
        }
        return "";
    }

    @Override
    public Class<?> getColumnClass(int col) {
        switch (col) {
            case 3:
            case 5:
                return Integer.class;
            case 6:
                return Color.class;
        }
        return String.class;
    }
}
