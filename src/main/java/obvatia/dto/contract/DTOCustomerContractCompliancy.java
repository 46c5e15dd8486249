/*
 * Holds one customer contract's compliancy result in three string-keyed maps. fieldValues maps a
 * contract field name to the value shown or checked for that field, fieldCompliancy maps a field
 * name to a compliant flag, and fieldCompliancyInfo holds not-compliant text for two groups. Most
 * typed setters put a single value into fieldValues under a fixed FIELDS key. Group setters store
 * a Boolean there, which the matching is...Compliant getters parse back. The contract dates are
 * transient and are written as longs after default serialization, so writeObject and readObject
 * must keep the same order.
 */
package obvatia.dto.contract;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.CustomerBillingComment;
import obvatia.bl.billing.InvoiceFrequency;
import obvatia.bl.contract.IContractFields;
import obvatia.bl.contract.IContractFields.FIELDS;
import obvatia.bl.customer.CustomerBudgetProtection;
import obvatia.bl.customer.CustomerCashDelayCharge;
import obvatia.bl.customer.CustomerExchangeCharge;
import obvatia.bl.customer.CustomerPrepCharge;
import obvatia.bl.customer.PaymentTerms;
import obvatia.bl.garment.LabelLayout;
import obvatia.bl.mobile.MAATemplateHeader;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Every map key comes from FIELDS.getName(), so a field and its group flag can share a key in
 * different maps without clashing. A few plain boolean fields sit beside the maps and are set
 * directly.
 */
@SuppressWarnings("serial")
public class DTOCustomerContractCompliancy extends PersistentObject{
	public final static String NOTSHOWINCOMPLIANCYTABLE = "NOTSHOWINCOMPLIANCYTABLE";

	private long number;
	private String name;
	/**
	 * Transient, so default serialization skips both dates; writeObject sends them as longs
	 * through ABSDateUtils and readObject rebuilds them.
	 */
	transient Date startDateCustomerContract;
	transient Date endDateCustomerContract;
	/**
	 * Values differ in type by key: Boolean, Integer, Double, Long, lists and domain objects.
	 * Readers of getFieldValue must cast according to the key they ask for.
	 */
	private HashMap<String, Object> fieldValues;//Attribute name is the key
	/**
	 * Within this class only setDeliveryFrequencyCompliancy writes here; other entries arrive
	 * through setFieldCompliancy.
	 */
	private HashMap<String, Boolean> fieldCompliancy;//Attribute name is the key
	/**
	 * Keyed by group name; only the emblem template and wearer function info setters write to it.
	 */
	private HashMap<String, String> fieldCompliancyInfo;
	/**
	 * Not touched by fillDefaultValues, so it stays null until set.
	 */
	private String notCompliantSpecialCharges;
	private boolean customerBillingInfo;
	private boolean invoiceCustomerBillingComment;
	private boolean statementCustomerBillingComment;
	/**
	 * Reset to false by fillDefaultValues; the other plain boolean flags keep Java's default false
	 * instead.
	 */
	private boolean embTempCompliancyUpdateFailed;
	private boolean hasSpecialCharge;


	/**
	 * Uses id -1 and then fills defaults, so all three maps are non-null as soon as construction
	 * finishes.
	 */
	public DTOCustomerContractCompliancy(){
		super(-1L);
		fillDefaultValues();
	}

	public DTOCustomerContractCompliancy(long id) {
		super(id);
		fillDefaultValues();
	}


	/**
	 * @return the number
	 */
	public long getNumber() {
		return number;
	}

	/**
	 * @param number the number to set
	 */
	public void setNumber(long number) {
		this.number = number;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}


	public void setStartDateCustomerContract(Date startDateCustomerContract) {
		this.startDateCustomerContract = startDateCustomerContract;
	}

	public Date getStartDateCustomerContract() {
		return startDateCustomerContract;
	}

	public void setEndDateCustomerContract(Date endDateCustomerContract) {
		this.endDateCustomerContract = endDateCustomerContract;
	}

	public Date getEndDateCustomerContract() {
		return endDateCustomerContract;
	}


	/**
	 * Replaces the maps with new empty instances rather than clearing them. Any map previously
	 * handed out by a getter keeps its old content and is no longer attached to this object. The
	 * boolean flags other than embTempCompliancyUpdateFailed are left as they are.
	 */
	@Override
	public void fillDefaultValues() {
		this.number = 0;
		this.name = "";
		fieldValues = new HashMap<String, Object>();
		fieldCompliancy = new HashMap<String, Boolean>();
		fieldCompliancyInfo = new HashMap<String, String>();
		startDateCustomerContract = null;
		endDateCustomerContract = null;
		embTempCompliancyUpdateFailed = false;
	}


	/**
	 * defaultWriteObject writes the non-transient fields, including the three maps, and then the
	 * start and end dates follow as two longs. readObject reads them in that same order, so
	 * swapping either pair shifts the dates.
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		s.writeLong(ABSDateUtils.fromDateToLong(startDateCustomerContract));
		s.writeLong(ABSDateUtils.fromDateToLong(endDateCustomerContract));
	}

	/**
	 * Reads the defaults first, then the start date, then the end date, which mirrors writeObject
	 * exactly.
	 */
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		startDateCustomerContract = ABSDateUtils.fromLongToDate(s.readLong());
		endDateCustomerContract = ABSDateUtils.fromLongToDate(s.readLong());
	}


	/**
	 * @return the fieldValues
	 */
	public HashMap<String, Object> getFieldValues() {
		// Returns the live map, so puts made through the result change this object directly.
		return fieldValues;
	}


	/**
	 * @param fieldValues the fieldValues to set
	 */
	public void setFieldValues(HashMap<String, Object> fieldValues) {
		// The map is stored as given. A null map makes every typed setter and getFieldValue throw
		// NullPointerException.
		this.fieldValues = fieldValues;
	}


	/**
	 * @return the fieldCompliancy
	 */
	public HashMap<String, Boolean> getFieldCompliancy() {
		return fieldCompliancy;
	}


	/**
	 * @param fieldCompliancy the fieldCompliancy to set
	 */
	public void setFieldCompliancy(HashMap<String, Boolean> fieldCompliancy) {
		this.fieldCompliancy = fieldCompliancy;
	}

	/**
	 * Returns null both for a key that was never set and for one stored with a null value.
	 */
	public Object getFieldValue(String fieldName) {
		return fieldValues.get(fieldName);
	}

	public void setStatementPerCustomer(boolean isStatementPerCustomer)
	{
		// The primitive is autoboxed to Boolean before it is stored.
		fieldValues.put(FIELDS.CB_STATEMENT_PER_CUSTOMER.getName(), isStatementPerCustomer);
	}

	public void setCommentOnInvoice(CustomerBillingComment commentOnInvoice)
	{
		fieldValues.put(FIELDS.BTN_COMMENT_ON_INVOICE.getName(), commentOnInvoice);
	}

	public void setCommentOnStatement(CustomerBillingComment commentOnStatement)
	{
		fieldValues.put(FIELDS.BTN_COMMENT_ON_STATEMENT.getName(), commentOnStatement);
	}

	public void setSendStatementByEmail(boolean isSendStatementByEMail)
	{
		fieldValues.put(FIELDS.CB_SEND_BY_EMAIL_STAT.getName(), isSendStatementByEMail);
	}

	public void setPaymentTerms(PaymentTerms paymentTerms)
	{
		fieldValues.put(FIELDS.CMB_PAYMENT_TERMS.getName(), paymentTerms);
	}

	public void setFinancialChargeDays(int financialChargeDays)
	{
		// Stored as a boxed Integer.
		fieldValues.put(FIELDS.SF_FINANCIAL_CHARGE_DAYS.getName(), financialChargeDays);
	}

	/**
	 * A null Integer is stored as null, which getFieldValue cannot tell apart from an absent key.
	 */
	public void setSendStatement(Integer sendStatement)
	{
		fieldValues.put(FIELDS.RB_SEND_STATEMENT.getName(), sendStatement);
	}

	public void setStatementFrequency(InvoiceFrequency statementFrequency)
	{
		fieldValues.put(FIELDS.CMB_FREQUENCY_STATEMENT.getName(), statementFrequency);
	}

	public void setAttachInvoiceCopies(boolean attachInvoiceCopies)
	{
		fieldValues.put(FIELDS.CB_ATTACH_INVOICE.getName(), attachInvoiceCopies);
	}

	public void setInvoiceFrequency(InvoiceFrequency invoiceFrequency)
	{
		fieldValues.put(FIELDS.CMB_INVOICE_FREQUENCY.getName(), invoiceFrequency);
	}

	public void setMinimumInvoiceAmount(double minimumInvoiceAmount)
	{
		// Stored as a boxed Double.
		fieldValues.put(FIELDS.TXT_MIN_INVOICE_AMOUNT.getName(), minimumInvoiceAmount);
	}

	public void setPutFinanceChargeOn(int putFinanceChargeOn)
	{
		fieldValues.put(FIELDS.RB_PUT_ON.getName(), putFinanceChargeOn);
	}

	public void setCustomerPrepChargePrices(List<CustomerPrepCharge> prices)
	{
		// The list reference itself is stored, so later changes to the caller's list show up in
		// fieldValues.
		fieldValues.put(FIELDS.TXT_PREP_CHARGE_PRICE.getName(), prices);
	}

	public boolean hasCustomerBillingInfo()
	{
		return customerBillingInfo;
	}

	public void setCustomerBillingInfo(boolean customerBillingInfo)
	{
		this.customerBillingInfo = customerBillingInfo;
	}

	public boolean hasInvoiceCustomerBillingComment()
	{
		return invoiceCustomerBillingComment;
	}

	/**
	 * Despite the parameter name, this sets only the invoice comment flag.
	 */
	public void setInvoiceCustomerBillingComment(boolean customerBillingInfo)
	{
		this.invoiceCustomerBillingComment = customerBillingInfo;
	}

	public boolean hasStatementCustomerBillingComment()
	{
		return statementCustomerBillingComment;
	}

	/**
	 * Sets only the statement comment flag.
	 */
	public void setStatementCustomerBillingComment(boolean customerBillingInfo)
	{
		this.statementCustomerBillingComment = customerBillingInfo;
	}

	/**
	 * Returns true for any attribute that IContractFields does not class as billing info. For a
	 * billing-info attribute the result follows hasCustomerBillingInfo. For example, a
	 * billing-info attribute with customerBillingInfo false gives false, while a non-billing
	 * attribute gives true.
	 */
	public boolean existsValueForCustomerBillingInfoAttribute(String attributeName)
	{
		return (!IContractFields.isCustomerBillingInfoAttribute(attributeName)
				|| hasCustomerBillingInfo());
	}


	public void setAllowAutomaticSales(boolean isAllowAutomaticSales) {
		fieldValues.put(FIELDS.CB_ALLOW_AUTOMATIC_SALES.getName(), isAllowAutomaticSales);
	}

	public  void setSplitInvoicesPerActivity(boolean isSplitInvoicesPerActivity){
		fieldValues.put(FIELDS.CB_SPLIT_INVOICES_PER_ACTIVITY.getName(), isSplitInvoicesPerActivity);
	}
	public  void setChargeLossForPoolItems(boolean chargeLossForPoolItems){
		fieldValues.put(FIELDS.CB_CHARGE_LOSS_FOR_POOL_AFTER_XDAYS.getName(), chargeLossForPoolItems);
	}
	public  void setChargeLossForUniquePoolDays(int chargeLossForUniquePoolDays){
		fieldValues.put(FIELDS.SF_CHARGE_LOSS_FOR_POOL_NO_DAYS.getName(), chargeLossForUniquePoolDays);
	}
	public  void setCustomerRelated(int customerRelated){
		fieldValues.put(FIELDS.CMB_CUSTOMER_RELATED.getName(), customerRelated);
	}

	public  void setSoilCount(boolean soilcount){
		fieldValues.put(FIELDS.CB_SOIL_COUNT.getName(), soilcount);
	}
	public  void setAutoSoilPercentage(double autoSoilPercentage){
		fieldValues.put(FIELDS.TXT_AUTO_SOIL.getName(), autoSoilPercentage);
	}
	public  void setInternetOrdering(boolean internetOrdering){
		fieldValues.put(FIELDS.CB_INTERNET_ORDERING.getName(), internetOrdering);
	}

	public  void setRAAccessTemplate(MAATemplateHeader accessTemplate){
		fieldValues.put(FIELDS.CMB_RA_ACCESS_TEMPLATES.getName(), accessTemplate);
	}

	public  void setCustomGarmentCharge(boolean customGarmentCharge){
		fieldValues.put(FIELDS.CB_CUSTOM_GARMENT_CHARGE.getName(), customGarmentCharge);
	}

	public void setCustomerBudgetProtection(CustomerBudgetProtection customerBudgetProtection)
	{
		fieldValues.put(FIELDS.BUDGET_PROTECTION_FIELD.getName(), customerBudgetProtection);
	}

	public  void setUseProdSizeSurchargePricing(boolean useProdSizeSurchargePricing){
		fieldValues.put(FIELDS.CB_USE_PROD_SIZE_SURCHARGE_PRICING.getName(), useProdSizeSurchargePricing);
	}


	/**
	 * Group flags live in fieldValues next to the field values, stored as Boolean under the
	 * group's own key.
	 */
	public  void setBudgetProtectionGroup(boolean isCompliant){
		fieldValues.put(FIELDS.BUDGET_PROTECTION_GROUP.getName(), isCompliant);
	}
	public  boolean isBudgetProtectionGroupCompliant(){
		// The value is converted with toString and parsed with Boolean.valueOf, so only text equal
		// to "true" (ignoring case) gives true. If the group was never set, getFieldValue returns
		// null and toString throws NullPointerException, so the setter must run first.
		return Boolean.valueOf( getFieldValue(FIELDS.BUDGET_PROTECTION_GROUP.getName()).toString());
	}

	public void setPlpcBudgetProtectionField(boolean isCompliant){
		fieldValues.put(FIELDS.PLPC_BUDGET_PROTECTION_FIELD.getName(), isCompliant);
	}


	public void setAllowReturnToStock(int allowReturnToStock)
	{
		fieldValues.put(FIELDS.CMB_ALLOW_RETURN_TO_STOCK.getName(), allowReturnToStock);
	}
	public void setImageCareProtectionGroup(boolean isCompliant){
		fieldValues.put(FIELDS.IMAGECARE_GROUP.getName(), isCompliant);
	}
	public boolean isImageCareGroupCompliant(){
		// Same parse as the other group getters; it throws NullPointerException when
		// setImageCareProtectionGroup has not been called.
		return Boolean.valueOf( getFieldValue(FIELDS.IMAGECARE_GROUP.getName()).toString());
	}

	public void setPlpcImageCareField(boolean isCompliant){
		fieldValues.put(FIELDS.PLPC_IMAGECARE_FIELD.getName(), isCompliant);
	}


	//billing group
	public void setBillingGroup(boolean isCompliant){
		fieldValues.put(FIELDS.BILLING_GROUP.getName(), isCompliant);
	}
	public boolean isBillingGroupCompliant(){
		// Needs setBillingGroup to have run, or the null value makes toString throw.
		return Boolean.valueOf( getFieldValue(FIELDS.BILLING_GROUP.getName()).toString());
	}

	//Pricing group
	public void setPricingGroup(boolean isCompliant){
		fieldValues.put(FIELDS.PRICING_GROUP.getName(), isCompliant);
	}
	public boolean isPricingGroupCompliant(){
		// Needs setPricingGroup first, for the same null reason.
		return Boolean.valueOf( getFieldValue(FIELDS.PRICING_GROUP.getName()).toString());
	}

	//Logistics group
	public void setLogisticsgGroup(boolean isCompliant){
		fieldValues.put(FIELDS.LOGISTICS_GROUP.getName(), isCompliant);
	}
	public boolean isLogisticsgGroupCompliant(){
		// Throws NullPointerException when the logistics group was never set.
		return Boolean.valueOf( getFieldValue(FIELDS.LOGISTICS_GROUP.getName()).toString());
	}

	//Miscellaneous group
	public void setMiscellaneousGroup(boolean isCompliant){
		fieldValues.put(FIELDS.MISCELLANEOUS_GROUP.getName(), isCompliant);
	}
	public boolean isMiscellaneousGroupCompliant(){
		// Throws NullPointerException when the miscellaneous group was never set.
		return Boolean.valueOf( getFieldValue(FIELDS.MISCELLANEOUS_GROUP.getName()).toString());
	}

	public void setPoRequired(int poRequired)
	{
		fieldValues.put(FIELDS.PO_REQUIRED.getName(), poRequired);
	}

	public void setNameLabelLayout(LabelLayout nameLabelLayout)
	{
		fieldValues.put(FIELDS.CMB_NAME_LABEL_LAYOUT.getName(), nameLabelLayout);
	}

	public void setGarmentRentSpecification(int garmentRentSpecification)
	{
		fieldValues.put(FIELDS.CMB_GARMENT_RENT_SPECIFICATION.getName(), garmentRentSpecification);
	}


	public void setEmblemTemplateGroup(boolean isCompliant){
		fieldValues.put(FIELDS.EMBLEM_TEMPLATE_GROUP.getName(), isCompliant);
	}


	public void setWearerFunctionGroup(boolean isCompliant){
		fieldValues.put(FIELDS.WEARER_FUNCTION_GROUP.getName(), isCompliant);
	}

	public void setSpecialSizeCharge(boolean specialSizeCharge)
	{
		fieldValues.put(FIELDS.CB_SPECIAL_SIZE_CHARGE.getName(), specialSizeCharge);
	}

	public void setMerchandiseBuyoutCharge(boolean merchandiseBuyoutCharge)
	{
		fieldValues.put(FIELDS.CB_MERCHANDISE_BUYOUT_CHARGE.getName(), merchandiseBuyoutCharge);
	}

	public void setChargeResidualValue(boolean chargeResidualValue)
	{
		fieldValues.put(FIELDS.CB_GRM_CHARGE_RESIDUAL_VALUE.getName(), chargeResidualValue);
	}

	public void setChargeLossCharge(boolean chargeLossCharge)
	{
		fieldValues.put(FIELDS.CB_GRM_CHARGE_LOSS_CHARGE.getName(), chargeLossCharge);
	}
	public void setChargeRepairs(Integer  chargeRepairs)
	{
		fieldValues.put(FIELDS.CHARGE_REPAIRS.getName(), chargeRepairs);
	}
	public void setChargeRepairsCOG(Integer  chargeRepairsCOG)
	{
		fieldValues.put(FIELDS.CHARGE_REPAIRS_COG.getName(), chargeRepairsCOG);
	}

	public void setVariableServices(Integer  variableServices)
	{
		fieldValues.put(FIELDS.VARIABLE_SERVICES.getName(), variableServices);
	}

	public void setNotCompliantInfoEmblemTemplate(String notCompliantInfo){
		// The same key as EMBLEM_TEMPLATE_GROUP in fieldValues, but this is a separate map, so the
		// flag and its text do not overwrite each other.
		fieldCompliancyInfo.put(FIELDS.EMBLEM_TEMPLATE_GROUP.getName(), notCompliantInfo);
	}

	public String getNotCompliantInfoEmblemTemplate()
	{
		// Returns null when no text has been set for the emblem template group.
		return fieldCompliancyInfo.get(FIELDS.EMBLEM_TEMPLATE_GROUP.getName());
	}

	public void setNotCompliantInfoWearerFunction(String notCompliantInfo){
		fieldCompliancyInfo.put(FIELDS.WEARER_FUNCTION_GROUP.getName(), notCompliantInfo);
	}

	public String getNotCompliantInfoWearerFunction()
	{
		// Returns null when no text has been set for the wearer function group.
		return fieldCompliancyInfo.get(FIELDS.WEARER_FUNCTION_GROUP.getName());
	}


	public void setPaymentType(int paymentType)
	{
		fieldValues.put(FIELDS.CMB_PAYMENT_TYPE.getName(), paymentType);
	}

	public void setCreditCardPayment(int creditCardPayment)
	{
		fieldValues.put(FIELDS.RB_CREDIT_CARD_PAYMENT.getName(), creditCardPayment);
	}

	public void setCreditCardChargeSchedule(Long creditCardChargeSchedule)
	{
		// A null Long is stored as null, the same as any other absent value.
		fieldValues.put(FIELDS.BTN_SCHEDULE.getName(), creditCardChargeSchedule);
	}

	public void setCustomerCashDelayChargePrices(List<CustomerCashDelayCharge> prices)
	{
		fieldValues.put(FIELDS.TXT_CASH_DELAY_CHARGE_PRICE.getName(), prices);
	}

	public void setCustomerExchangeChargePrices(List<CustomerExchangeCharge> prices)
	{
		fieldValues.put(FIELDS.TXT_EXCHANGE_CHARGE_PRICE.getName(), prices);
	}

	public void setNoEmblemCharge1stInvoice(boolean noEmblemCharge1stInvoice)
	{
		fieldValues.put(FIELDS.CB_NO_EMBLEM_CHARGE_1ST_INVOICE.getName(), noEmblemCharge1stInvoice);
	}

	public void setNoPrepCharge1stInvoice(boolean noPrepCharge1stInvoice)
	{
		fieldValues.put(FIELDS.CB_NO_PREP_CHARGE_1ST_INVOICE.getName(), noPrepCharge1stInvoice);
	}

	public void setSpecialChargeGroup(boolean isCompliant){
		fieldValues.put(FIELDS.SPECIAL_CHARGE_GROUP.getName(), isCompliant);
	}

	public void setDeliveryFrequencyGroup(boolean isCompliant){
		fieldValues.put(FIELDS.DELIVERY_GROUP.getName(), isCompliant);
	}

	//Delivery frequency group
	public  boolean isDeliveryFrequencyGroupCompliant(){
		// Throws NullPointerException when setDeliveryFrequencyGroup was not called before.
		return Boolean.valueOf( getFieldValue(FIELDS.DELIVERY_GROUP.getName()).toString());
	}

	/**
	 * Stores the whole compliancy object in fieldValues and its compliant flag in fieldCompliancy,
	 * both under CPL_DELIVERY.
	 */
	public void setDeliveryFrequencyCompliancy(DTOContractDeliveryFrequencyCompliancy compliancy) {
		fieldValues.put(FIELDS.CPL_DELIVERY.getName(), compliancy);
		// The flag is read once at this call, so later changes to the passed object do not reach
		// fieldCompliancy. A null argument has already been stored as null by the line above and
		// then throws here.
		fieldCompliancy.put(FIELDS.CPL_DELIVERY.getName(), compliancy.isCompliant());
	}

	public void setNonGarmentChargeResidualValue(boolean chargeResidualValue)
	{
		fieldValues.put(FIELDS.CB_NON_GARM_CHARGE_RESIDUAL_VALUE.getName(), chargeResidualValue);
	}

	public void setNonGarmentChargeLossCharge(boolean chargeLossCharge)
	{
		fieldValues.put(FIELDS.CB_NON_GARM_CHARGE_LOSS_CHARGE.getName(), chargeLossCharge);
	}

	/**
	 * Null until setNotCompliantSpecialCharges is called.
	 */
	public String getNotCompliantSpecialCharges(){
		return notCompliantSpecialCharges;
	}

	public void setNotCompliantSpecialCharges (String notCompliantSpecialCharges) {
		this.notCompliantSpecialCharges = notCompliantSpecialCharges;
	}


	public boolean isBillingMethod6Compliant()
	{
		// Reads BM6_GROUP; it throws NullPointerException when setBillingMethod6Group has not been
		// called.
		return Boolean.valueOf( getFieldValue(FIELDS.BM6_GROUP.getName()).toString());
	}

	public void setBillingMethod6Group(boolean isCompliant)
	{
		fieldValues.put(FIELDS.BM6_GROUP.getName(), isCompliant);
	}

	/**
	 * @return the embTempCompliancyUpdateFailed
	 */
	public boolean isEmbTempCompliancyUpdateFailed() {
		// False after construction or fillDefaultValues, and true only once the setter stores
		// true.
		return embTempCompliancyUpdateFailed;
	}

	/**
	 * @param embTempCompliancyUpdateFailed the embTempCompliancyUpdateFailed to set
	 */
	public void setEmbTempCompliancyUpdateFailed(boolean embTempCompliancyUpdateFailed) {
		this.embTempCompliancyUpdateFailed = embTempCompliancyUpdateFailed;
	}

	public void setChargeRentForLoss(boolean chargeRentForLoss)
	{
		fieldValues.put(FIELDS.CB_GRM_CHARGE_RENT_FOR_LOSS.getName(), chargeRentForLoss);
	}

	public boolean hasSpecialCharge() {
		// This flag is independent of the SPECIAL_CHARGE_GROUP entry in fieldValues; neither one
		// updates the other.
		return hasSpecialCharge;
	}

	public void setHasSpecialCharge(boolean hasSpecialCharge) {
		this.hasSpecialCharge = hasSpecialCharge;
	}

}
