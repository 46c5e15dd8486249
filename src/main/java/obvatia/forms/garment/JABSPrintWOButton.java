package obvatia.forms.garment;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.WorkOrder;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.swing.button.JABSButton;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

/**
 * Tool bar button that prints the work order given to it.
 */
public class JABSPrintWOButton extends JABSButton {

	private static final long serialVersionUID = 1L;

	private static final String REPORT_NAME = "WorkOrder.rpt";

	private final transient DTODialogInfo dialogInfo;
	// the work order to print
	private transient WorkOrder workOrder;

	/**
	 * @param toolBarButton whether the button is one of a tool bar (it takes no focus)
	 */
	public JABSPrintWOButton(DTODialogInfo dialogInfo, boolean toolBarButton) {
		super(toolBarButton);
		this.dialogInfo = dialogInfo;
		ABSResourceBundle res = ABSResourceBundle.getBundle("WorkOrder_Res");
		setText(res.getString("btnPrintWO_Text"));
		setToolTipText(res.getString("btnPrintWO_ToolTipText"));
		addActionListener(e -> actionPrint());
	}

	public void setWorkOrder(WorkOrder workOrder) {
		this.workOrder = workOrder;
	}

	private void actionPrint() {
		if (workOrder == null) {
			return;
		}
		try {
			ReportEngineNew ren = new ReportEngineNew(REPORT_NAME);
			ren.setParameter("{?PARAM_WORKORDER_ID}", String.valueOf(workOrder.getID()));
			PrintingEngineManager.getInstance().doPrintConfigured(ren, REPORT_NAME, 0, dialogInfo.getDialogCode(), true, 0,
					null);
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
	}
}
