package obvatia.forms.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.JABSPanel;
import obvatia.forms.ts.components.TSDateSelectionControl;
import obvatia.ts.ToggleButtonTS;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.sql.Date;

/**
 * Overview of the packing notes on the touchscreen: the delivery date and whether only the pending notes are
 * shown, by which the route and customer selections filter.
 */
public class JPackingNoteOverview extends JABSPanel {

    private TSDateSelectionControl dfDate;
    private ToggleButtonTS btnPendingNotes;

    public JPackingNoteOverview(DTODialogInfo dialogInfo) {
        super(dialogInfo);
        ABSResourceBundle res = ABSResourceBundle.getBundle("PackingNoteOverviewTS_Res");
        dfDate = new TSDateSelectionControl(dialogInfo);
        dfDate.setDefaultDate();
        btnPendingNotes = new ToggleButtonTS();
        btnPendingNotes.setText(res.getString("btnPendingNotes"));
        setLayout(new BorderLayout());
        add(dfDate, BorderLayout.CENTER);
        add(btnPendingNotes, BorderLayout.EAST);
    }

    public Date getSelectedDate() {
        return dfDate.getSelectedDate();
    }

    public boolean isPedingNotesSelected() {
        return btnPendingNotes.isSelected();
    }
}
