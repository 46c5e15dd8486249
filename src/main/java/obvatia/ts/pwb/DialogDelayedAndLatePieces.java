/*
 * Shows a modal, find-style list of the delayed pieces of one batch, with a header naming the
 * batch and a footer button that only closes the dialog. The header hook creates delayedRes and
 * txtBatch. The constructor uses both right after super(...), so it relies on that hook having run
 * during the superclass constructor. Neither field has an initializer, so what the hook assigns
 * survives. batch is set only after super, so the rows are loaded by the explicit populate call at
 * the end of the constructor.
 */
package obvatia.ts.pwb;

import obvatia.bl.ABSModules;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.pwb.Batch;
import obvatia.models.pwb.BatchDelayedPiecesTable;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ABSScanSettings;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.button.JABSOKButton;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.DialogFind;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DialogDelayedAndLatePieces extends DialogFind
{
	/**
	 * Assigned lazily in createAddHeaderPanel, not here, so it is already set when the constructor
	 * reads it.
	 */
	private transient ABSResourceBundle delayedRes;
	private JABSRedisplayField txtBatch;
	private Batch batch;
	
	public DialogDelayedAndLatePieces(DTODialogInfo dialogInfo, Frame f, Batch batch)
	{
		super(dialogInfo,f, 15);
		setModal(true);
		this.batch = batch;
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setLocationRelativeTo(f);
		setTitleDialog(delayedRes.getString("titleDelayedAndLatePieces"));		
		pack();
		
		// For example, batch 12 in week 7 shows "12", the bundle's "Week" text, "7" and the day's
		// description in the current language, separated by spaces.
		txtBatch.setText(batch.getBatchNumber()+" "+delayedRes.getString("Week")+" "+batch.getWeek()+
				" "+batch.getDay().getCode(ABSSettings.getCurrentLanguage()).getDescription());
		// Loads the rows only now, after batch has been set, because getDataArrayForSelection
		// dereferences it.
		populate(null);
	}

	@Override
	protected List getDataArrayForSelection(SelectionCriteria sc) throws Exception 
	{
		// Copies the server's result into a new ArrayList, so the returned list is a separate list
		// and not the server's collection.
		return new ArrayList(ProxyAppServer.getInstance().getPWBMgr(getDialogInfo()).getDelayedPiecesForBatch(batch.getID()));
	}
	
	@Override
	protected IABSTableModel createTableModel()
	{
		return new BatchDelayedPiecesTable();
	}
	
	@Override
	protected TableColumnModel createTableColumnModel()
	{
		TableColumnModel tcm = new DefaultTableColumnModel();
			
		// Model columns 0 to 2 always appear, at widths 75, 150 and 75.
		tcm.addColumn(new TableColumn(0,75));
		tcm.addColumn(new TableColumn(1,150));
		tcm.addColumn(new TableColumn(2,75));
		
		// Column 3 is added only when the sorting cabinet module is present; if the check throws,
		// an error dialog is shown and the column is left out.
		if (hasSortingCabinet())
			tcm.addColumn(new TableColumn(3,100));
		
		return tcm;
	}
	
	private boolean hasSortingCabinet()
	{
		boolean hasSortingCabinet = false;
		try
		{
			hasSortingCabinet = ProxyAppServer.getInstance().hasModule(ABSModules.SORTINGCABINET);
		}		
		catch (Exception e) 
		{
			ExceptionHandler.handleWithDialog(e, e.getMessage());
		}
		return hasSortingCabinet;		
	}
	
	@Override
	protected JPanel createAddHeaderPanel()
	{
		// This null check lets the bundle be created here even when the hook runs during
		// super(...), before the constructor body.
		if (delayedRes == null)
			delayedRes = ABSResourceBundle.getBundle("Batch_Res");
		
		// Batch information
		JLabel lblBatch = new JLabel ();
		lblBatch.setText(delayedRes.getString("lblBatch"));
		txtBatch = new JABSRedisplayField();
		txtBatch.setPreferredSize(ABSGridBagPanel.LONG_3_FIELD); 
		lblBatch.setLabelFor(txtBatch);
				
		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
		gridBagPanel.addComponent(lblBatch,1,1,1,1);
		gridBagPanel.addComponent(txtBatch,1,2,1,1);
			
		JPanel headerPanel = new JPanel();
		headerPanel.setLayout(new BorderLayout());
		headerPanel.add(gridBagPanel,BorderLayout.WEST);
		return headerPanel;
	}
	
	@Override
	protected JPanel createAddFooterPanel()
	{
		// The button gets no text, and its only action is to close the dialog.
		JABSOKButton btnStart = new JABSOKButton(false);
		btnStart.setHorizontalTextPosition(SwingConstants.CENTER);
		btnStart.setVerticalTextPosition(SwingConstants.BOTTOM);
		btnStart.addActionListener(e -> dispose());
		btnStart.setFont(ABSScanSettings.BUTTON_FONT); 
		btnStart.setPreferredSize(new Dimension(150,50));
		
		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
		gridBagPanel.add(btnStart);
		
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		panel.add(gridBagPanel,BorderLayout.CENTER);
		
		return panel;
	}
}
