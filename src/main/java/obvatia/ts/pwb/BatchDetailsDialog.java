/*
 * Modal dialog that shows the current batch from PWBSettings above a table of that batch's presort
 * batch details loaded from the server. The batch is shown as year, week and production code, with
 * the code on its screen color. The constructor runs jbInit first, which builds the table through
 * createTableModel and createTableColumnModel and stores the batch. populateTable depends on both:
 * it fills the model and selects the row of the current presort batch. A nested renderer paints
 * closed presort batches red, and the close button disposes the dialog.
 */
package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.PresortBatch;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.JABSDialog;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.ScrollTablePaneTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TableCellRendererTS;
import obvatia.ts.TableTS;
import obvatia.ts.TextFieldTS;
import obvatia.ts.pwb.model.BatchDetailsTableModel;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStringUtils;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/** Dialog to show the batch details
 */
public class BatchDetailsDialog extends JABSDialog
{	
	private transient ABSResourceBundle res=ABSResourceBundle.getBundle("TSPWB_Res");

	private TableTS batchDetailsTable;
	private IABSTableModel tableModel;
	private TableColumnModel tableColumnModel;
	
	private Batch batch;
	/**
	 * Field initializers run in declaration order, so res above is already loaded when this button
	 * label is read.
	 */
	private JButton jButtonClose = new JButton(res.getString("btnClose"));

	/**The form constructor
	 */	
	public BatchDetailsDialog(DTODialogInfo argDialogInfo, JDialog parent)
	{
		super(argDialogInfo,parent);
        jbInit();

		this.setModal(true);		
        this.setTitle(res.getString("View_Batch_Details"));     
		
        // Runs after jbInit because it needs tableModel and batch, which jbInit sets.
        populateTable();

        this.pack(); 
		centerDialog();
	}

	/**private method for component initialization
	 */	
	private void jbInit()
	{		
		//components
		JABSFaddingLabel title=new JABSFaddingLabel();
		title.setText(res.getString("titleBatchDetails"));
		title.setFont(TSSettings.TEXT_FIELD_FONT);
		
		JLabel lblYearWeek = new JLabel();
        lblYearWeek.setText(res.getString("lblYearWeek_Text_closeBatch"));
        lblYearWeek.setFont(TSSettings.BUTTON_BIG_FONT);

        TextFieldTS txtYear = new TextFieldTS();
        txtYear.setPreferredSize(new Dimension(60,30));
        
        TextFieldTS txtWeek = new TextFieldTS();
        txtWeek.setPreferredSize(ABSGridBagPanel.TINY_2_FIELD);
        txtWeek.setPreferredSize(new Dimension(40,30));

        
        JLabel lblBatch = new JLabel();
        lblBatch.setText(res.getString("lblBatch_Text_closeBatch"));
        lblBatch.setFont(TSSettings.BUTTON_BIG_FONT);
        
        TextFieldTS txtBatch = new TextFieldTS();
        txtBatch.setPreferredSize(new Dimension(100,30));
        txtBatch.setEditable(false);
		
        ImageIcon iconClose = ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Ok.gif");
        jButtonClose.setIcon(iconClose);
        jButtonClose.addActionListener(e->BatchDetailsDialog.this.dispose());

		//create table
        batchDetailsTable = new TableTS(createTableModel(), createTableColumnModel());
        
        //populate the batch details        
		batch = PWBSettings.batch;		

		txtYear.setText(	""+batch.getYear());
		txtWeek.setText(	""+batch.getWeek());
		txtBatch.setText(	batch.getBatchProductionCode(PWBSettings.ssBatchCodeUsage));
	
		// The batch's screen color is a hex value, converted to a Color for the field background.
		txtBatch.setBackground(ABSStringUtils.getColorFromHexaValue(batch.getBatchColor().getScreenColor()));

		
		//fill a GridbagPanel with fields and labels
		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
        gridBagPanel.addFilledComponent(title, 1, 1, 4, 1, GridBagConstraints.HORIZONTAL);
        gridBagPanel.addFilledComponent(lblYearWeek, 2, 1, 1, 1, GridBagConstraints.HORIZONTAL);
        gridBagPanel.addFilledComponent(txtYear, 2, 2, 1, 1, GridBagConstraints.HORIZONTAL);
        gridBagPanel.addFilledComponent(txtWeek, 2, 3, 1, 1, GridBagConstraints.HORIZONTAL);
        gridBagPanel.addFilledComponent(lblBatch, 3, 1, 1, 1, GridBagConstraints.HORIZONTAL);
        gridBagPanel.addFilledComponent(txtBatch, 3, 2, 1, 1, GridBagConstraints.HORIZONTAL);

        //fill a gridbag panel with the table
        ABSGridBagPanel gridBagPanelTable = new ABSGridBagPanel(getDialogInfo());

        //add the table
		ScrollTablePaneTS scrollPane = new ScrollTablePaneTS(batchDetailsTable);
        gridBagPanelTable.addFilledComponent(scrollPane, 1, 2, 4, 1, GridBagConstraints.HORIZONTAL);

		JPanel southPanel = new JPanel();
		southPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
		southPanel.add(jButtonClose);		
		
		//set tableCellRenderer
		int viewCol = batchDetailsTable.convertColumnIndexToModel(0);			
		batchDetailsTable.getColumnModel().getColumn(viewCol).setCellRenderer(new MyTableCellRenderer());
		
		//add all the panels to the GUI
		this.setLayout(new BorderLayout());
		this.add(gridBagPanel, BorderLayout.NORTH);
		this.add(gridBagPanelTable, BorderLayout.CENTER);
		this.add(southPanel, BorderLayout.SOUTH);
		
		//set resizable
		this.setResizable(true);
	}

	/**
	 * Builds three columns bound to model indices 0, 1 and 2, with widths 70, 120 and 70. idx++
	 * hands out each index before incrementing, so the last column uses idx directly.
	 */
	protected TableColumnModel createTableColumnModel(){
		tableColumnModel = new DefaultTableColumnModel();
		
		int idx=0;
		tableColumnModel.addColumn(new TableColumn(idx++, 70));
		tableColumnModel.addColumn(new TableColumn(idx++, 120));
		tableColumnModel.addColumn(new TableColumn(idx, 70));		

		return tableColumnModel;
	}
	
	/**
	 * Stores the model in tableModel, so populateTable and the renderer use the same instance the
	 * table was built with.
	 */
	protected IABSTableModel createTableModel(){
		tableModel = new BatchDetailsTableModel();
        
	    return tableModel;
	}	
	
	/**
	 * Relies on batch, which jbInit sets; the renderer later casts the model's rows to
	 * PresortBatch.
	 */
	protected ArrayList getDataArrayForSelection() throws Exception{
		//get the presort batch details of the current batch from the server
		return ProxyAppServer.getInstance().getPWBMgr(getDialogInfo()).getPresortBatchDetails(batch.getID());
	}
	
	/** Fills the table with the presort batch details and selects the current presort batch
	 */
	public void populateTable(){
		// The wait cursor is set before the server calls and restored in finally, so the cursor
		// returns to normal even when loading fails.
		try
		{
			//set the wait cursor
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			//get the data from the server and put it into the table model
			ArrayList data = getDataArrayForSelection();
			tableModel.setDataArray(data);	
				
			// Asks the server which presort batch is current for this batch and
			// PWBSettings.presortNumber; a value of 0 or less means none, and nothing is selected.
			long currentPresortBatchID = ProxyAppServer.getInstance().getPWBMgr(getDialogInfo()).getUniquePresortBatch(PWBSettings.batch.getID(), PWBSettings.presortNumber);
			
			if (currentPresortBatchID > 0){
				int row=0;
				int nrRows=batchDetailsTable.getRowCount();
				// Scans the model rows for the matching ID and converts a hit to a view row, so
				// the selection lands correctly in a sorted view. For example, a match at model
				// row 3 that is shown as view row 0 selects view row 0. If no row matches, row
				// keeps its initial 0.
				for (int i=0; i<nrRows; i++){
					if (tableModel.getRowID(i)==currentPresortBatchID){
						row =batchDetailsTable.convertModelRowToViewRow(i);
						break;
					}
				}
				
				batchDetailsTable.setRowSelectionInterval(row, row);
			}
		}
		catch(ServerArchipelException sae)
		{
			// Server errors are shown with an empty message and other exceptions with their own
			// message. In both cases the table keeps whatever data was set before the failure.
			ExceptionHandler.handleWithDialog(sae,"");
		}
		catch(Exception ex)
		{
			ExceptionHandler.handleWithDialog(ex,ex.getMessage());
		}
		finally
		{
			this.setCursor(Cursor.getDefaultCursor());
		}
	}

	
	//---------------------------------------------------------------------------------
	/** Renderer that marks closed presort batches in red
	 */
	public class MyTableCellRenderer extends TableCellRendererTS
	{
	    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,int col){

	    	// A null cell is rendered with the default look and skips the closed check, so no
	    	// model row is read.
	    	if ( value == null )
            {
	    		Component comp = super.getTableCellRendererComponent(table,null, isSelected, hasFocus, row,col);
                return comp;
            }

	    	Component c = super.getTableCellRendererComponent(table,value, isSelected, hasFocus, row,col);

			// Selected rows keep the selection colors, even for closed batches.
			if(isSelected)
                return c;

			// Looks up the row's presort batch in the model to test whether it is closed; the red
			// background is set on this renderer.
			PresortBatch presortBatch=(PresortBatch) tableModel.getObjectAt(row);

	    	//mark closed presort batches
	    	if (presortBatch.isClosed())
	    		setBackground(Color.RED);

	        return c;
	    }
	}	
}
