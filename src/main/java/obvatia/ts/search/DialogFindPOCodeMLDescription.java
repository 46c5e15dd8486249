/*
 * Abstract find dialog that shows a POCodeMLDescriptionTableModel in two columns, 100 and 300
 * pixels wide, with whole-row selection. It defines no getDataArrayForSelection of its own.
 */
package obvatia.ts.search;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.models.POCodeMLDescriptionTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.DialogFind;

import java.awt.Frame;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public abstract class DialogFindPOCodeMLDescription extends DialogFind {
        /**
         * Constructor
         */
        public DialogFindPOCodeMLDescription(DTODialogInfo dialogInfo, Frame parent) {
                super(dialogInfo, parent,239);
                // The table exists once the super constructor returns, so column selection can be
                // switched off here, making a click select the full row.
                table.setColumnSelectionAllowed(false);
        }


        protected IABSTableModel createTableModel() {
                return new POCodeMLDescriptionTableModel();
        }

        protected TableColumnModel createTableColumnModel() {
                TableColumnModel tcm = new DefaultTableColumnModel();
                tcm.addColumn(new TableColumn(0,100));
                tcm.addColumn(new TableColumn(1,300));
                return tcm;
        }

}
