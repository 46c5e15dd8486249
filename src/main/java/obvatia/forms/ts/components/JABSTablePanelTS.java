package obvatia.forms.ts.components;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.JABSTablePanel;

import java.awt.Dimension;

/**
 * Table panel of the touchscreen dialogs: rows high enough to be chosen with a finger, four of them in view, so that
 * the dialog fits the screen with its keypad.
 */
public abstract class JABSTablePanelTS extends JABSTablePanel {
  public static final int ROW_HEIGHT = 45;
  public static final int ROWS_IN_VIEW = 4;

  public JABSTablePanelTS(final DTODialogInfo dialogInfo, final boolean readOnly, final int buttons) {
    super(dialogInfo, readOnly, buttons);
    table.setRowHeight(ROW_HEIGHT);
    table.setPreferredScrollableViewportSize(new Dimension(table.getPreferredScrollableViewportSize().width,
        ROWS_IN_VIEW * ROW_HEIGHT));
  }
}
