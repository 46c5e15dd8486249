/*
 * Serializable holder for the counts shown at route check-in, one int per category plus a list of
 * contacts. It computes nothing: every value arrives through a setter. Counts start at 0 and the
 * contact list at null until set. noOfContacts is stored on its own and is not tied to the size of
 * the contacts list.
 */
package obvatia.dto.delivery;

import obvatia.bl.applicationaccess.Contact;

import java.io.Serializable;
import java.util.List;

public class DTORouteCheckInCounts implements Serializable {
    private int noOfInvoiceAdjustments;
    private int noOfOrders;
    private int noOfContractAdjustments;
    private int noOfSoilCounts;
    private int noOfContacts;
    private int noOfStops;
    private int noOfWebOrders;
    private int noOfAccountsReceivables;
    private int noOfServices;
    /**
     * Kept separately from noOfContacts; the setters do not keep the two in step.
     */
    private List<Contact> contacts;

    public int getNoOfInvoiceAdjustments() {
        return noOfInvoiceAdjustments;
    }

    public void setNoOfInvoiceAdjustments(int noOfInvoiceAdjustments) {
        this.noOfInvoiceAdjustments = noOfInvoiceAdjustments;
    }

    public int getNoOfOrders() {
        return noOfOrders;
    }

    public void setNoOfOrders(int noOfOrders) {
        this.noOfOrders = noOfOrders;
    }

    public int getNoOfContractAdjustments() {
        return noOfContractAdjustments;
    }

    public void setNoOfContractAdjustments(int noOfContractAdjustments) {
        this.noOfContractAdjustments = noOfContractAdjustments;
    }

    public int getNoOfContacts() {
        return noOfContacts;
    }

    public void setNoOfContacts(int noOfContacts) {
        this.noOfContacts = noOfContacts;
    }

    public int getNoOfSoilCounts() {
        return noOfSoilCounts;
    }

    public void setNoOfSoilCounts(int noOfSoilCounts) {
        this.noOfSoilCounts = noOfSoilCounts;
    }

    public int getNoOfStops() {
        return noOfStops;
    }

    public void setNoOfStops(int noOfStops) {
        this.noOfStops = noOfStops;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<Contact> getContacts() {
        return contacts;
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public int getNoOfWebOrders() {
        return noOfWebOrders;
    }

    public void setNoOfWebOrders(int noOfWebOrders) {
        this.noOfWebOrders = noOfWebOrders;
    }

    public int getNoOfAccountsReceivables() {
        return noOfAccountsReceivables;
    }

    public void setNoOfAccountsReceivables(int noOfAccountsReceivables) {
        this.noOfAccountsReceivables = noOfAccountsReceivables;
    }

    public int getNoOfServices() {
        return noOfServices;
    }

    public void setNoOfServices(int noOfServices) {
        this.noOfServices = noOfServices;
    }
}
