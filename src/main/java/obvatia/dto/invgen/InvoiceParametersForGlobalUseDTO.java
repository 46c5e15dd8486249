/*
 * Bundles the settings that travel through one invoice generation run: the callback object, a
 * scheduled-process log writer, dialog and file names, a list of packing notes, the invoice date,
 * run-mode flags and a web-service log ID. Besides getters and setters, it offers makeCopy, which
 * returns a shallow clone. A caller can change scalar settings on that copy without touching the
 * original.
 */
package obvatia.dto.invgen;

import obvatia.bl.delivery.PackingNote;
import obvatia.callback.CallbackObject;

import java.io.FileWriter;
import java.io.Serializable;
import java.sql.Date;
import java.util.ArrayList;

public class InvoiceParametersForGlobalUseDTO implements Cloneable, Serializable {
	private CallbackObject callbackobject;
	private FileWriter scheduled_process_log_file;
	private String dialogcode;
	private String processingFileName;
	/**
	 * The setter stores the given list itself, not a copy, and makeCopy shares it as well, so
	 * adding or removing packing notes through one holder shows through every other holder of the
	 * same list.
	 */
	private ArrayList<PackingNote> deliveryNotesCopy;
	private boolean forSalesOrder;
	private Date invoiceDate;
	private boolean runFromInvoiceJob;
	private boolean simulationJob;
	private long webServiceLogID;
	private boolean generateFromProcess;
	
	/**
	 * Object.clone copies each field as it stands, so the copy and the original share the same
	 * callback object, log writer and packing-note list; only primitives and the references
	 * themselves are duplicated.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	
	/**
	 * Wraps clone so callers need not handle the checked exception. Because the class implements
	 * Cloneable, Object.clone succeeds, and the null branch is reached only if an overriding clone
	 * throws CloneNotSupportedException.
	 */
	public InvoiceParametersForGlobalUseDTO makeCopy() {
		try {
			return (InvoiceParametersForGlobalUseDTO)this.clone();
		}catch(CloneNotSupportedException cnse) {
			return null;
		}
	}

	public boolean isForSalesOrder() {
		return forSalesOrder;
	}

	public void setForSalesOrder(boolean forSalesOrder) {
		this.forSalesOrder = forSalesOrder;
	}

	public ArrayList<PackingNote> getDeliveryNotesCopy() {
		return deliveryNotesCopy;
	}

	public void setDeliveryNotesCopy(ArrayList<PackingNote> deliveryNotesCopy) {
		this.deliveryNotesCopy = deliveryNotesCopy;
	}

	public CallbackObject getCallbackobject() {
		return callbackobject;
	}

	public void setCallbackobject(CallbackObject callbackobject) {
		this.callbackobject = callbackobject;
	}

	public FileWriter getScheduled_process_log_file() {
		return scheduled_process_log_file;
	}

	public void setScheduled_process_log_file(FileWriter scheduled_process_log_file) {
		this.scheduled_process_log_file = scheduled_process_log_file;
	}

	public String getDialogcode() {
		return dialogcode;
	}

	public void setDialogcode(String dialogcode) {
		this.dialogcode = dialogcode;
	}

	public String getProcessingFileName() {
		return processingFileName;
	}

	public void setProcessingFileName(String processingFileName) {
		this.processingFileName = processingFileName;
	}

	public Date getInvoiceDate() {
		return invoiceDate;
	}

	public void setInvoiceDate(Date invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public boolean isRunFromInvoiceJob() {
		return runFromInvoiceJob;
	}

	public void setRunFromInvoiceJob(boolean runFromInvoiceJob) {
		this.runFromInvoiceJob = runFromInvoiceJob;
	}

	public boolean isSimulationJob() {
		return simulationJob;
	}

	public void setSimulationJob(boolean simulationJob) {
		this.simulationJob = simulationJob;
	}

	public long getWebServiceLogID() {
		return webServiceLogID;
	}

	public void setWebServiceLogID(long webServiceLogID) {
		this.webServiceLogID = webServiceLogID;
	}

	public boolean isGenerateFromProcess() {
		return generateFromProcess;
	}

	public void setGenerateFromProcess(boolean generateFromProcess) {
		this.generateFromProcess = generateFromProcess;
	}
}
