/*
 * A read-only form that shows one garment batch. jbInit builds seven display fields in a grid with
 * one label per row. mapObjectToScreen fills those fields from the GarmentBatch that is the
 * current object. The constructor starts with an empty GarmentBatch, so there is always a batch to
 * map.
 */
package obvatia.forms.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.GarmentBatch;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSRedisplayField;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;

import javax.swing.JLabel;

/**
 * Shows one garment batch: number, description, year and week, garments, status and closing date.
 */
@SuppressWarnings("serial")
public class JGarmentBatch extends JABSPresentationObject {

	private transient ABSResourceBundle res;

	private JABSRedisplayField txtBatchNumber;
	private JABSRedisplayField txtDescription;
	private JABSRedisplayField txtYear;
	private JABSRedisplayField txtWeek;
	private JABSRedisplayField txtNoOfGarments;
	private JABSRedisplayField txtBatchStatus;
	private JABSRedisplayField txtClosingDate;

	public JGarmentBatch(DTODialogInfo dialogInfo) {
		super(dialogInfo);
		// An empty batch becomes the current object at once, so mapping never meets a missing
		// object of this type.
		setCurrentObject(new GarmentBatch());
	}

	@Override
	protected void jbInit() {
		res = ABSResourceBundle.getBundle("GarmentBatch_Res");
		txtBatchNumber = new JABSRedisplayField();
		txtDescription = new JABSRedisplayField();
		txtYear = new JABSRedisplayField();
		txtWeek = new JABSRedisplayField();
		txtNoOfGarments = new JABSRedisplayField();
		txtBatchStatus = new JABSRedisplayField();
		txtClosingDate = new JABSRedisplayField();

		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
		// Rows start at 1 and each addRow returns the next free row, so the fields appear in the
		// order of the calls below.
		int row = 1;
		row = addRow(gridBagPanel, row, "lblBatchNumber", txtBatchNumber);
		row = addRow(gridBagPanel, row, "lblDescription", txtDescription);
		row = addRow(gridBagPanel, row, "lblYear_txt", txtYear);
		row = addRow(gridBagPanel, row, "lblWeek_txt", txtWeek);
		row = addRow(gridBagPanel, row, "lblNoOfGarments", txtNoOfGarments);
		row = addRow(gridBagPanel, row, "lblBatchStatus", txtBatchStatus);
		// The returned row is dropped, since no row follows the closing date.
		addRow(gridBagPanel, row, "lblClosingDate", txtClosingDate);

		setLayout(new BorderLayout());
		add(gridBagPanel, BorderLayout.NORTH);
	}

	/**
	 * Puts the label for key in column 1 and the field in column 2 of row, gives the field the
	 * long width, and returns row + 1.
	 */
	private int addRow(ABSGridBagPanel gridBagPanel, int row, String key, JABSRedisplayField field) {
		JLabel label = new JLabel(res.getString(key));
		label.setLabelFor(field);
		field.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		gridBagPanel.addComponent(label, row, 1);
		gridBagPanel.addComponent(field, row, 2);
		return row + 1;
	}

	@Override
	protected void mapObjectToScreen(PersistentObject po) {
		GarmentBatch garmentBatch = (GarmentBatch) po;
		// Numbers are shown through String.valueOf, so a numeric value of 0 shows as "0" and never
		// as an empty field.
		txtBatchNumber.setText(String.valueOf(garmentBatch.getBatchNumber()));
		txtDescription.setText(garmentBatch.getDescription());
		txtYear.setText(String.valueOf(garmentBatch.getYear()));
		txtWeek.setText(String.valueOf(garmentBatch.getWeek()));
		txtNoOfGarments.setText(String.valueOf(garmentBatch.getNoOfGarments()));
		// The status text comes from a bundle key built from the status value, so status 2 is
		// shown as the text under "batchStatus_2".
		txtBatchStatus.setText(res.getString("batchStatus_" + garmentBatch.getBatchStatus()));
		// A batch without a closing date shows an empty field instead of "null".
		txtClosingDate.setText(garmentBatch.getClosingDate() == null ? "" : garmentBatch.getClosingDate().toString());
	}
}
