package obvatia.forms.plant;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.plant.Plant;
import obvatia.swing.JABSPresentationObject;

import java.awt.BorderLayout;

import javax.swing.JTabbedPane;

/**
 * Form of a plant. Its parts are tabs of one tabbed pane, such as the credentials of the plant at its electronic
 * payment gateway.
 */
@SuppressWarnings("serial")
public class JPlant extends JABSPresentationObject {
    private JTabbedPane tabbedPane;

    public JPlant(DTODialogInfo dialogInfo) {
        super(dialogInfo);
        setCurrentObject(new Plant());
    }

    @Override
    protected void jbInit() {
        tabbedPane = new JTabbedPane();
        setLayout(new BorderLayout());
        add(tabbedPane, BorderLayout.CENTER);
    }

    /**
     * The plant shown.
     */
    public Plant getCurrentPlant() {
        return (Plant) getCurrentObject();
    }

    /**
     * The tabbed pane that holds the parts of the form.
     */
    public JTabbedPane getTabbedPane() {
        return tabbedPane;
    }
}
