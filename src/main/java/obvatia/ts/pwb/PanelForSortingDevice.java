/*
 * Fixed 120x120 panel around one button whose Swing action is picked by a factory from the
 * sorting-device type. The action starts disabled and the screen owner enables it, either directly
 * or through a stored flag applied later, and setCurrentInfo passes in the current scan info and
 * box number.
 */
package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.forms.JABSPanel;
import obvatia.ts.ButtonTS;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JFrame;

public class PanelForSortingDevice<T extends URIScanInfo> extends JABSPanel {

    private int type;
    private ButtonTS btn;
    private ActionTSForOutscan<T> action;
    private boolean shouldEnableBtn;

    public PanelForSortingDevice(DTODialogInfo dialogInfo, int type, ScreenOutscan screen, JFrame frame) {
        super(dialogInfo);
        this.type = type;
        createBtnAndAction(screen, frame);
        this.add(btn);
        this.setPreferredSize(new Dimension(120, 120));
        this.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
    }

    private void createBtnAndAction(ScreenOutscan screen, JFrame frame) {
        // Built without type arguments, so the factory's result is assigned without a generic type
        // check.
        ActionForSortDeviceFactory<T> fct = new ActionForSortDeviceFactory();
        action = fct.getAction(getDialogInfo(), type, screen, frame);
        btn = new ButtonTS();
        btn.setAction(action);
        btn.setPreferredSize(new Dimension(120, 120));
        // Disabled until a caller enables it, so a new panel cannot trigger its action.
        action.setEnabled(false);
    }

    /**
     * Only stores the flag; nothing changes until enableActionIfShouldBeEnabled is called.
     */
    public void setShouldEnableBtn(boolean b) {
        shouldEnableBtn = b;
    }

    public void enableActionIfShouldBeEnabled() {
        enableAction(shouldEnableBtn);
    }

    /**
     * Enabling the action affects every component bound to it, while enableBtn changes only this
     * button.
     */
    public void enableAction(boolean b) {
        action.setEnabled(b);
    }

    public void enableBtn(boolean b) {
        btn.setEnabled(b);
    }

    public void setBtnVisible(boolean b) {
        btn.setVisible(b);
    }

    /**
     * Sets the data the action uses next time it runs.
     */
    public void setCurrentInfo(T uri, int boxNumber) {
        action.setURI(uri);
        action.setBoxNo(boxNumber);
    }
}
