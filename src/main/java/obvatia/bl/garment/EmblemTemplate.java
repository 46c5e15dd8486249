/*
 * Represents a customer's emblem template: its lines, preparation-charge prices, totals, contract
 * details and the wearer functions it may be tied to. As an IPriceParent it keeps one current
 * price and one price list and returns them for every price type. Discounts and sales prices are
 * not stored at all. fillDefaultValues, run by both constructors, sets an empty code and
 * description and an active, non-rental template. makeCopy takes the superclass copy and flags
 * each emblem line with 'I', along with the prices of product-less lines, which also get a fresh
 * price map.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.price.GenericDiscount;
import obvatia.bl.price.GenericPrice;
import obvatia.bl.price.IPOPrice;
import obvatia.bl.price.IPriceParent;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Persistent class for EmblemTemplate
 */
public class EmblemTemplate extends PersistentObject implements IPriceParent
{
    public static final String CODE = "code";
    public static final String DESCRIPTION = "description";
    public static final String CUSTOMER = "customer";
    public static final String ACTIVE = "active";
    public static final String RENTEMBLEM = "rentemblem";
    public static final String FUNCTIONRELATEDTEMPLATE = "functionrelatedtemplate";
    public static final String WEARERFUNCTION = "wearerfunction";



    private String code;
    private String description;
    private Customer customer;
    /**
     * Package-private, unlike the other fields, so classes in obvatia.bl.garment can read and
     * write it directly without the accessors.
     */
    boolean printnamelabel;

    private IPOPrice prepChargePrice;
    private double totalAmountEmblems;
    private double totalAmountCodeLabels;
    private double totalAmountNameLabels;
    /**
     * Null until setAllEmblems is called. getAllActiveEmblems streams it without a null check and
     * throws NullPointerException before then, while makeCopy checks for null first.
     */
    private List<? extends EmblemTemplateLine> emblems;
    /**
     * Raw list of prep-charge prices, stored and returned as given, with no copying.
     */
    private ArrayList prepChargePrices;

    private boolean active;
    private boolean rentEmblem;
    private GenericPrice price;
    private List<GenericPrice> allPrices;
    private boolean embroidery;
    private String contractCode;
    private String contractDescription;
    private long contractID;
    private int contractCompliancyRule;
    private boolean functionRelatedTemplate;
    /**
     * Not set by fillDefaultValues, so it is null until setWearerFunctionList is called.
     */
    private List<EmblemTemplateFunction> wearerFunctionList;

    public List<EmblemTemplateFunction> getWearerFunctionList() {
        return wearerFunctionList;
    }

    public void setWearerFunctionList(List<EmblemTemplateFunction> wearerFunctionList) {
        this.wearerFunctionList = wearerFunctionList;
    }

    public EmblemTemplate()
    {
        this(-1);
    }

    public EmblemTemplate(long id)
    {
        super(id);
        fillDefaultValues();
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public Customer getCustomer()
    {
        return customer;
    }

    public void setCustomer(Customer customer)
    {
        this.customer = customer;
    }


    public void setPrintNameLabel(boolean b)
    {
      this.printnamelabel=b;
    }

    public boolean isPrintNameLabel(){
      return printnamelabel;
    }

     public void setActive(boolean b)
    {
        active=b;
    }

    public boolean isActive(){
        return active;
    }

     public void setRentEmblem(boolean b)
    {
        rentEmblem=b;
    }

    public boolean isRentEmblem(){
        return rentEmblem;
    }

    public void setPrepChargePrice(IPOPrice price){
        prepChargePrice=price;
    }

    public IPOPrice getPrepChargePrice(){
        return prepChargePrice;
    }

    public void setTotalAmountEmblems(double am){
        totalAmountEmblems=am;
    }

     public double getTotalAmountEmblems(){
        return totalAmountEmblems;
    }

     public void setTotalAmountCodeLabels(double am){
        totalAmountCodeLabels=am;
    }

     public double getTotalAmountCodeLabels(){
        return totalAmountCodeLabels;
    }

      public void setTotalAmountNameLabels(double am){
        totalAmountNameLabels=am;
    }

     public double getTotalAmountNameLabels(){
        return totalAmountNameLabels;
    }

    public void setAllEmblems(List<? extends EmblemTemplateLine> emblems){
        this.emblems =emblems;
    }

    public List<? extends EmblemTemplateLine> getAllEmblems(){
        return this.emblems;
    }

    /**
     * Builds a new list holding only the lines whose isActive is true, in their original order.
     * With three lines of which two are active, the result has two elements, and changes to it do
     * not alter the stored list.
     */
    public List<? extends EmblemTemplateLine> getAllActiveEmblems(){
        return this.emblems.stream().filter(EmblemTemplateLine::isActive).collect(Collectors.toList());
    }

    public void setAllPrepChargePrices(ArrayList prices){
        prepChargePrices=prices;
    }

    public ArrayList getAllPrepChargePrices(){
        return this.prepChargePrices;
    }

    /**
     * Leaves prices, lists, totals and contract fields untouched, so on a new object they hold
     * null, 0 or false, and a new template starts active.
     */
    public void fillDefaultValues()
    {
        this.code = "";
        this.description = "";
        this.customer = null;
        printnamelabel=false;
        active=true;
        rentEmblem=false;
        embroidery=false;
        functionRelatedTemplate=false;
    }

    /**
     * Takes the object from the superclass copy and, when its emblem list is set, walks it with a
     * raw iterator. Whether those lines are the same objects as the original's depends on
     * PersistentObject.makeCopy.
     */
    public PersistentObject makeCopy()
    {
       EmblemTemplate emblemtemplate = (EmblemTemplate) super.makeCopy();
       if(emblemtemplate.getAllEmblems()!=null){
         for (Iterator it = emblemtemplate.getAllEmblems().iterator (); it.hasNext ();){
             EmblemTemplateLine etl =(EmblemTemplateLine) it.next();
             // A line with no product but with a price gets that price flagged 'I'. It also gets a
             // fresh Hashtable whose only entry maps key 7 to a one-element list holding that
             // price, replacing whatever price map the line had.
             if(etl.getProduct()==null && etl.getPrice()!=null){
                 etl.getPrice().setDbFlag ('I');
                 Hashtable prices = new Hashtable();
                 ArrayList pricesList = new ArrayList();
                 pricesList.add (etl.getPrice());
                 prices.put (7,pricesList);
                 etl.setAllPrices (prices);
             }
             // Every line is flagged 'I', including lines that have a product or have no price.
             etl.setDbFlag ('I');
         }
       }

        return emblemtemplate;
    }

    public String toString()
    {
        return     "EmblemTemplate: " +
                "ID=" + getID() +
                ",code=" + this.code +
                ",description=" + this.description +
                ",customer=" + (this.customer == null ? "null": String.valueOf(this.customer.getID())) +
                ",active=" + this.active +
                ",rentEmblem=" + this.rentEmblem +
                ",embroidery="+ this.embroidery;
    }


    /**
     * Always returns null; the template has no active or inactive dates of its own.
     */
    public Date getDateActive(){
        return null;
    }

    public Date getDateInactive(){
        return null;
    }

    /**
     * priceType is ignored: whatever type is passed, the single stored price is replaced.
     */
    public void setCurrentPrice(int priceType, GenericPrice price){
        this.setPrice(price);
    }
    /**
     * Discounts are not kept. This does nothing, getCurrentDiscount returns null and
     * getAllDiscounts returns a new empty list.
     */
    public void setCurrentDiscount(int priceType, GenericDiscount discount){

    }

    /**
     * Returns the same stored list for every priceType, or null if no list was set.
     */
    public List<GenericPrice> getAllPrices(int priceType){
        return this.getAllPrices();
    }

    public ArrayList getAllDiscounts(int priceType){
        return new ArrayList();
    }

    public void setAllPrices(int priceType, List<GenericPrice> prices){
        this.setAllPrices(prices);
    }

    public void setAllDiscounts(int priceType, List discounts){}

    /**
     * Always true whatever the arguments, so any caller that asks treats a price of this template
     * as applicable.
     */
    public boolean isPriceApplicable(int priceType, boolean hasUnderUse, boolean ssCOG){return true;}

    public boolean isDiscountApplicable(int priceType){return true;}

    public GenericDiscount getCurrentDiscount(int priceType){
        return null;
    }

    public GenericPrice getCurrentPrice(int priceType){
        return this.getPrice();
    }

    public void setPrice(GenericPrice price){
        this.price=price;
    }

    public GenericPrice getPrice(){
        return this.price;
    }

    public void setAllPrices(List<GenericPrice> allPrices){
        this.allPrices=allPrices;
    }

    public List<GenericPrice> getAllPrices(){
        return this.allPrices;
    }

    /**
     * Joins code and description with one space; with the empty defaults the result is a single
     * space.
     */
    public String getDetailStrDesc()
    {
        return this.code + " " + this.getDescription();
    }

    public void setEmbroidery(boolean embroidery) {
        this.embroidery = embroidery;
    }

    public boolean isEmbroidery() {
        return embroidery;
    }

    /**
     * Returns a new empty list on each call, and setAllSalesPrices discards its argument, so sales
     * prices are never held here.
     */
    public ArrayList getAllSalesPrices(){
        return new ArrayList();
    }

    public void setAllSalesPrices(List list){}

    public String getContractDescription() {
        return contractDescription;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContractDescription(String contractDescription) {
        this.contractDescription = contractDescription;
    }

    public long getContractID() {
        return contractID;
    }

    public void setContractID(long contractID) {
        this.contractID = contractID;
    }

    public int getContractCompliancyRule() {
        return contractCompliancyRule;
    }

    public void setContractCompliancyRule(int contractCompliancyRule) {
        this.contractCompliancyRule = contractCompliancyRule;
    }

    public boolean isFunctionRelatedTemplate() {
        return functionRelatedTemplate;
    }

    public void setFunctionRelatedTemplate(boolean functionRelatedTemplate) {
        this.functionRelatedTemplate = functionRelatedTemplate;
    }
}
