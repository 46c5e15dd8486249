/*
 * Emblem price that also carries an EmblemTemplateLine. The added field is cleared together with
 * the inherited defaults, and makeCopy adds nothing of its own.
 */
package obvatia.bl.price;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.EmblemTemplateLine;

public class GeneralEmblemPriceExtended extends GeneralEmblemPrice {

   // attributes
   private EmblemTemplateLine emblemTemplateLine;

   /**
    * Constructeur
    */
    public GeneralEmblemPriceExtended() {
        this(-1);
    }

    public GeneralEmblemPriceExtended(long id) {
        // super(id) already runs this class's fillDefaultValues through dynamic dispatch. The call
        // below applies the defaults a second time and restamps the start date.
        super(id);
        fillDefaultValues();
    }

	public EmblemTemplateLine getEmblemTemplateLine() {
		return emblemTemplateLine;
	}

	public void setEmblemTemplateLine(EmblemTemplateLine emblemTemplateLine) {
		this.emblemTemplateLine = emblemTemplateLine;
	}

    public void fillDefaultValues() {
        super.fillDefaultValues();
        this.emblemTemplateLine = null;
    }

    public PersistentObject makeCopy() {
        GeneralEmblemPriceExtended generalEmblemPriceExtended = (GeneralEmblemPriceExtended)super.makeCopy();
        return generalEmblemPriceExtended;
    }

}
