/*
 * Carries the options and invoice headers for one credit-invoice run as a mutable, serializable
 * set of fields with no constructor and no logic. Until a setter runs, every flag reads false and
 * every reference reads null, including both invoice headers, the reason code and the install-date
 * logging record, so callers must set what the flow needs before passing it on. Serializing an
 * instance also serializes the route control, headers, reason code and logging record it refers
 * to, which works only if those types are serializable too.
 */
package obvatia.dto.invgen;

import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.garment.ReasonCode;

import java.io.Serializable;

/**
 * DTO to pass in the parameters for the CreditInvoices flow
 */
public class CreditFlowDTO implements Serializable {
	private boolean assignToRoute;
	private boolean settleNow;
	/**
	 * Written through setApplyOrOpenCashApplicationSelected, whose parameter is named
	 * applyCreditNow; both names refer to this one flag, which is kept apart from
	 * openCashApplication.
	 */
	private boolean applyOrOpenCashApplicationSelected;
	private boolean openCashApplication;
	private boolean houseRouteOnly;
	private String creditRemark;
	private String internalRemark;
	private RouteControl routeControl;
	/**
	 * The invoice being credited and the credit invoice are held as two separate references.
	 * setOriginalInvoiceHeader takes a parameter named invoiceHeader but fills only the original
	 * one.
	 */
	private InvoiceHeader originalInvoiceHeader;
	private InvoiceHeader creditInvoiceHeader;
	private boolean cancelAction;
	private boolean negativeManualInvoiceFlow;
	/**
	 * The field keeps the is prefix, but its accessors are isRouteBasedManualInvoice and
	 * setRouteBasedManualInvoice, so bean-style tools see a property named
	 * routeBasedManualInvoice.
	 */
	private boolean isRouteBasedManualInvoice;
	private boolean lockAndAutoSettleOnRA;
	private ReasonCode creditReasonCode;
	/**
	 * Stays null unless a caller sets it, so code that reads it through
	 * getCreditIHinstallDateLoggingDTO has to check for null before using it.
	 */
	private CreditIHinstallDateLoggingDTO creditIHinstallDateLoggingDTO;
	
	public boolean isAssignToRoute() {
		return assignToRoute;
	}

	public void setAssignToRoute(boolean assignToRoute) {
		this.assignToRoute = assignToRoute;
	}

	public boolean isSettleNow() {
		return settleNow;
	}

	public void setSettleNow(boolean settleNow) {
		this.settleNow = settleNow;
	}

	public boolean isApplyOrOpenCashApplicationSelected() {
		return applyOrOpenCashApplicationSelected;
	}

	public void setApplyOrOpenCashApplicationSelected(boolean applyCreditNow) {
		this.applyOrOpenCashApplicationSelected = applyCreditNow;
	}

	public boolean isHouseRouteOnly() {
		return houseRouteOnly;
	}

	public void setHouseRouteOnly(boolean houseRouteOnly) {
		this.houseRouteOnly = houseRouteOnly;
	}

	public String getCreditRemark() {
		return creditRemark;
	}

	public void setCreditRemark(String creditRemark) {
		this.creditRemark = creditRemark;
	}

	public String getInternalRemark() {
		return internalRemark;
	}

	public void setInternalRemark(String internalRemark) {
		this.internalRemark = internalRemark;
	}

	public RouteControl getRouteControl() {
		return routeControl;
	}

	public void setRouteControl(RouteControl routeControl) {
		this.routeControl = routeControl;
	}

	public InvoiceHeader getOriginalInvoiceHeader() {
		return originalInvoiceHeader;
	}

	public void setOriginalInvoiceHeader(InvoiceHeader invoiceHeader) {
		this.originalInvoiceHeader = invoiceHeader;
	}

	public boolean isOpenCashApplication() {
		return openCashApplication;
	}

	public void setOpenCashApplication(boolean openCashApplication) {
		this.openCashApplication = openCashApplication;
	}

	public InvoiceHeader getCreditInvoiceHeader() {
		return creditInvoiceHeader;
	}

	public void setCreditInvoiceHeader(InvoiceHeader creditInvoiceHeader) {
		this.creditInvoiceHeader = creditInvoiceHeader;
	}

	public boolean isCancelAction() {
		return cancelAction;
	}

	public void setCancelAction(boolean cancelAction) {
		this.cancelAction = cancelAction;
	}

	public boolean isNegativeManualInvoiceFlow() {
		return negativeManualInvoiceFlow;
	}

	public void setNegativeManualInvoiceFlow(boolean negativeManualInvoiceFlow) {
		this.negativeManualInvoiceFlow = negativeManualInvoiceFlow;
	}

	public boolean isRouteBasedManualInvoice() {
		return isRouteBasedManualInvoice;
	}

	public void setRouteBasedManualInvoice(boolean isRouteBasedManualInvoice) {
		this.isRouteBasedManualInvoice = isRouteBasedManualInvoice;
	}

	public boolean isLockAndAutoSettleOnRA() {
		return lockAndAutoSettleOnRA;
	}

	public void setLockAndAutoSettleOnRA(boolean lockAndAutoSettleOnRA) {
		this.lockAndAutoSettleOnRA = lockAndAutoSettleOnRA;
	}

	public ReasonCode getCreditReasonCode() {
		return creditReasonCode;
	}

	public void setCreditReasonCode(ReasonCode creditReasonCode) {
		this.creditReasonCode = creditReasonCode;
	}

	public CreditIHinstallDateLoggingDTO getCreditIHinstallDateLoggingDTO() {
		return creditIHinstallDateLoggingDTO;
	}

	public void setCreditIHinstallDateLoggingDTO(CreditIHinstallDateLoggingDTO creditIHinstallDateLoggingDTO) {
		this.creditIHinstallDateLoggingDTO = creditIHinstallDateLoggingDTO;
	}

}
