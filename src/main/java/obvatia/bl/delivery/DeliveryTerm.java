/*
 * Models a delivery term: a code, a currency, a maximum net order value, two flags, a list of
 * price rows and a list of per-language descriptions. getDescription and setDescription find or
 * add description entries by Language, marking each change with the flag 'U' or 'I'. makeCopy
 * builds a new term whose price and description lists are fresh lists of new child objects flagged
 * 'I', so the copy shares no list instance with the source.
 */
package obvatia.bl.delivery;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.Language;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DeliveryTerm extends PersistentObjectDesc
{
    public static final String ACTIVE = "active";
    public static final String CURRENCY = "CURRENCY";

    private String code;
    private Currency currency;
    private double maxNetOrderValue;
    private boolean active;
    private boolean defaultDeliveryTerm;
    /**
     * These are raw lists. getDescription casts each element of allDescriptions to
     * DescriptionObject and makeCopy casts each price to DeliveryTermPrice, so any other element
     * type raises ClassCastException there.
     */
    private List allDeliveryTermPrices;
    private ArrayList allDescriptions;
    private String descriptionUserLang;


    public DeliveryTerm()
    {
        // A new term gets the ID -1 through the long constructor.
        this(-1);
    }

    public DeliveryTerm(long ID)
    {
        super(ID);
    }


    /**
     * Only the listed fields are reset, with allDescriptions set to null. allDeliveryTermPrices
     * and descriptionUserLang keep their values.
     */
    public void fillDefaultValues()
    {
        code = null;
        currency = null;
        maxNetOrderValue = 0;
        active = false;
        defaultDeliveryTerm = false;
        allDescriptions = null;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public String getCode()
    {
        return code;
    }

    public void setCurrency(Currency currency)
    {
        this.currency = currency;
    }

    public Currency getCurrency()
    {
        return currency;
    }

    public void setMaxNetOrderValue(double maxNetOrderValue)
    {
        this.maxNetOrderValue = maxNetOrderValue;
    }

    public double getMaxNetOrderValue()
    {
        return maxNetOrderValue;
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }

    public boolean isActive()
    {
        return active;
    }

    public void setDefaultDeliveryTerm(boolean defaultDeliveryTerm)
    {
        this.defaultDeliveryTerm = defaultDeliveryTerm;
    }

    public boolean isDefaultDeliveryTerm()
    {
        return defaultDeliveryTerm;
    }

    public List getAllDeliveryTermPrices()
    {
        return allDeliveryTermPrices;
    }

    public void setAllDeliveryTermPrices(List allDeliveryTermPrices)
    {
        this.allDeliveryTermPrices = allDeliveryTermPrices;
    }

    public void setAllDescriptions(ArrayList allDescriptions)
    {
        this.allDescriptions = allDescriptions;
    }

    public ArrayList getAllDescriptions()
    {
        return allDescriptions;
    }

    /**
     * Scans in list order and returns the first match. A null lang matches only an entry whose
     * language is also null; any other lang is compared with equals. Returns null when the list is
     * null or nothing matches, for example when asked for a language that has no entry.
     */
    public DescriptionObject getDescription(Language lang)
    {
        if (allDescriptions != null)
        {
            Iterator it = allDescriptions.iterator();
            DescriptionObject descriptionObject = null;
            while (it.hasNext())
            {
                descriptionObject = (DescriptionObject) it.next();
                if (lang == null && descriptionObject.getLanguage() == null)
                    return descriptionObject;
                if (lang != null && lang.equals(descriptionObject.getLanguage()))
                    return descriptionObject;
            }
        }
        return null;
    }

    /**
     * An existing entry is updated in place and flagged 'U'. Otherwise the list is created if
     * needed, the inherited single-argument setDescription is called, and a new entry flagged 'I'
     * is appended. The inherited setter runs only on that add path, not when an entry is updated.
     */
    public void setDescription(Language lang, String description)
    {
        DescriptionObject descriptionObject = getDescription(lang);
        if (descriptionObject != null)
        {
            descriptionObject.setDescription(description);
            descriptionObject.setDbFlag('U');
        }
        else
        {
            if (allDescriptions == null)
            {
                allDescriptions = new ArrayList();
            }
            setDescription(description);

            allDescriptions.add(new DescriptionObject('I', lang, description));
        }
    }

    /**
     * The copy's two lists are never null; each is empty when the source's list is null.
     */
    public PersistentObject makeCopy()
    {
        DeliveryTerm deliveryTerm = (DeliveryTerm) super.makeCopy();

        deliveryTerm.setAllDeliveryTermPrices(new ArrayList());
        if (allDeliveryTermPrices != null)
        {
            Iterator it = allDeliveryTermPrices.iterator();
            DeliveryTermPrice deliveryTermPrice = null;
            while (it.hasNext())
            {
                // Each price is copied through its own makeCopy and then flagged 'I'. This loop
                // does not call setDeliveryTerm on the copy.
                deliveryTermPrice = (DeliveryTermPrice) ((DeliveryTermPrice) it.next()).makeCopy();
                deliveryTermPrice.setDbFlag('I');
                deliveryTerm.getAllDeliveryTermPrices().add(deliveryTermPrice);
            }
        }

        deliveryTerm.setAllDescriptions(new ArrayList());
        if (allDescriptions != null)
        {
            Iterator it = allDescriptions.iterator();
            DescriptionObject descObject = null;
            while (it.hasNext())
            {
                descObject = (DescriptionObject) it.next();
                // Descriptions are rebuilt as new 'I' entries from their language and text, so the
                // source entries' flags are not carried over.
                deliveryTerm.getAllDescriptions().add(new DescriptionObject('I', descObject.getLanguage(), descObject.getDescription()));
            }
        }

        return deliveryTerm;
    }

    public void setDescriptionUserLang(String descriptionUserLang)
    {
        this.descriptionUserLang = descriptionUserLang;
    }

    public String getDescriptionUserLang()
    {
        return descriptionUserLang;
    }

}
