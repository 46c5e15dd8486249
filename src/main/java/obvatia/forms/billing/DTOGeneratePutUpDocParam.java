package obvatia.forms.billing;

import obvatia.bl.delivery.PackingNote;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the put-up documents of a route control are generated from: its packing notes, and whether pre-packing
 * notes are printed as well.
 */
public class DTOGeneratePutUpDocParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<PackingNote> allPackingNotesForRouteControl = new ArrayList<PackingNote>();
	private boolean generatePrePackingNote;

	public List<PackingNote> getAllPackingNotesForRouteControl() {
		return allPackingNotesForRouteControl;
	}

	public boolean isGeneratePrePackingNote() {
		return generatePrePackingNote;
	}
}
