/*
 * Handles each scan on the container shipping screen. The scanned code becomes a packing note
 * number, and the note is loaded from the application server. It is then checked against business
 * unit, status, route, container customer and theoretical weight, and marked as in process at this
 * workstation. The result is signalled by sound and by the OK or error colours. An accepted note
 * is kept in packingNote and announced to the parent through stateChanged, and the inherited timer
 * is started afterwards.
 */
package obvatia.ts.containerscan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.billing.RouteControlExtraInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.scan.ContainerScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ABSScanSettings;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSSettings;
import obvatia.ts.fields.IDCodeTS;
import obvatia.ts.pwb.PWBGenericScanPanel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSSoundsProvider;
import obvatia.util.ABSStringUtils;
import obvatia.util.ExceptionHandler;
import obvatia.util.SoundPlayer;

import java.text.MessageFormat;
import java.util.Locale;

import javax.swing.JTextPane;
import javax.swing.event.ChangeEvent;

public class PackingNoteIDCodeTS extends IDCodeTS {

	/**
	 * Note accepted by the last scan; reset to null at the start of each scan and on every
	 * failure, so getPackingNote returns null after a refused scan.
	 */
	private PackingNote packingNote;
	public static final String BARCODE_WEIGHT = "9999999999999999";
	/**
	 * Raw code of the latest scan, stored before any check, so isBarcodeWeightScanned reflects
	 * even a refused scan.
	 */
	private String scannedCode;

	public PackingNoteIDCodeTS(DTODialogInfo dialogInfo) {
		super(dialogInfo);
		setType(0);
		res = ABSResourceBundle.getBundle("TSAppContainerShippingScan_Res");
	}

	public PackingNoteIDCodeTS(DTODialogInfo dialogInfo, String[] serialDeviceTypes) {
		super(dialogInfo, serialDeviceTypes);
		setType(0);
		res = ABSResourceBundle.getBundle("TSAppContainerShippingScan_Res");

	}

	@Override
	public void scanPerformed(ScanEvent event) {
		packingNote = null;
		boolean scanOk = false;
		boolean alreadyExists = false;
		txtError.setText(null);
		idCodeField.setEditable(false);
		scannedCode = event.getIDCode();
		try {
			// This check comes before the BARCODE_WEIGHT test, so even that code is refused with
			// the scan-container-first message while no container is set; this path plays no sound
			// and starts no timer.
			if (((ScreenContainerScan) parent).getContainerScanInfo() == null) {
				txtError.setText(res.getString("msgScanContainerFirst"));
				return;
			} else if (BARCODE_WEIGHT.equals(event.getIDCode()) && parent instanceof ScreenContainerScan) {
				ScreenContainerScan parentScreen = (ScreenContainerScan) parent;
				parentScreen.processAfterBARCODEWEIGHT();
				return;
			} else {
				// A null number means addPrefixToNoteNumber has already written its length error,
				// so only the error feedback and the timer remain.
				String deliveryNoteNumber = returnRealNoteNumber(event.getIDCode());
				if (deliveryNoteNumber == null) {
					showScanSuccesfullOrNot(false);
					timer.start();
					return;
				}
				alreadyExists = verifyIfNoteAlreadyScannedOK(deliveryNoteNumber);
				if (!alreadyExists) {
					packingNote = loadNote(deliveryNoteNumber);
					scanOk = validatePackingNote(packingNote);

					if (scanOk) {
						// Marks the note as in process at this workstation; a returned workstation
						// with another ID turns the scan into a failure naming that workstation's
						// code and description.
						Workstation workstation = ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo())
											.updateInProcessAtWorkstation(packingNote.getID(),
															ABSSettings.getWorkstationSettings().getID(),
															true);
						if (workstation != null
										&& workstation.getID() != ABSSettings.getWorkstationSettings().getID()) {
							String errorMessage = MessageFormat
											.format(res.getString("error.inProcessAtWS"),
															deliveryNoteNumber,
															workstation.getCode(),
															workstation.getDescription());
							txtError.setText(errorMessage);
							scanOk = false;
						}

					}
				} else
					scanOk = false;
			}
		} catch (Exception ex) {
			packingNote = null;
			scanOk = false;
			// When processException returns false the method leaves with no sound, colour change
			// or timer; otherwise the error feedback below runs.
			if (!PWBGenericScanPanel.processException(ex, event, txtError))
				return;
		}

		showScanSuccesfullOrNot(scanOk);

		if (scanOk)
			parent.stateChanged(new ChangeEvent(this));
		timer.start();
	}

	private void showScanSuccesfullOrNot(boolean scanOk) {
		if (scanOk) {
			SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false));
		} else {
			packingNote = null;
			SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(false));
		}
		panel.setBackground(scanOk ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
		panelB.setBackground(scanOk ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
		txtError.setBackground(scanOk ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
		txtError.setDisabledTextColor(ABSScanSettings.COLOR_FOREGROUND);
	}

	private boolean verifyIfNoteAlreadyScannedOK(String code) {
		boolean scanned = false;
		if (parent instanceof ScreenContainerScan) {
			ScreenContainerScan parentScreen = (ScreenContainerScan) parent;
			scanned = parentScreen.isPackingNoteAlreadyScanned(code);
			if (scanned)
				txtError.setText(res.getString("error.packingnote.exists"));
		}
		return scanned;
	}

	/**
	 * Any failure, including a number Long.parseLong cannot read, yields null, which
	 * validatePackingNote reports with the different business unit message.
	 */
	private PackingNote loadNote(String deliveryNoteNumber) {
		try {
			return ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo())
								.loadPackingNoteForContainerShipping(Long.parseLong(deliveryNoteNumber));
		} catch (Exception ex) {
			return null;
		}
	}

	private String returnRealNoteNumber(String noteNumber) {
		if (ABSSettings.getWorkstationSettings().isAutomaticAddPrefix()) {
			return addPrefixToNoteNumber(noteNumber,
							ABSSettings.getCurrentBusinessUnit().getPackNoteNumberPrefix(),
							ABSSettings.getCurrentBusinessUnit().getPackNoteNumberLength());
		} else
			return noteNumber;
	}

	/**
	 * Lengths are measured after trimming. Example with prefix "7" and totalLength 8: a
	 * 4-character number (4 is not above 7) is left-padded with '0' and prefixed. An 8-character
	 * number is returned unchanged. A 9-character number fails (9 is not 8 and is above 7), so the
	 * error text is set and null returned. A null prefix returns the number as scanned.
	 */
	private String addPrefixToNoteNumber(String noteNumber, String prefix, int totalLength) {
		if (prefix == null)
			return noteNumber;
		int prefixLength = prefix.length();
		int innitialLength = noteNumber.trim().length();
		String prefixedNoteNumber = prefix + ABSStringUtils.LeftPad(noteNumber, totalLength - prefixLength, '0');
		if (innitialLength != totalLength && innitialLength > totalLength - prefixLength) {
			String mes = res.getString("error.notenumberincorrect") + " " + prefixedNoteNumber + ". "
								+ res.getString("msgPref")
								+ prefix
								+ " "
								+ res.getString("msgLength")
								+ totalLength;
			txtError.setText(mes);
			return null;
		}
		// a note number that already has the full length is used as scanned
		if (innitialLength != totalLength)
			return prefixedNoteNumber;
		return noteNumber;

	}

	/**
	 * Checks run in a fixed order; the first failure writes its own message and stops, and the
	 * server weight call comes last, so it runs only for notes that passed every other check.
	 */
	private boolean validatePackingNote(PackingNote pn) {
		if (pn == null || pn.getProcessBU().getID() != ABSSettings.getCurrentBusinessUnit().getID()) {
			txtError.setText(res.getString("error.notedifferentbu"));
			return false;
		}
		if (pn.getStatus().getID() == getPNStatusId("30")) {
			txtError.setText(res.getString("error.notedifferentstatus"));
			return false;
		}
		if (pn.getStatus().getID() == getPNStatusId("40")) {
			txtError.setText(res.getString("error.notecancelled"));
			return false;
		}
		RouteControlExtraInfo rcei = (pn.getRouteControl() != null)
							? pn.getRouteControl().getRouteControlExtraInfo()
							: null;
		// A note with truck load status 4 is refused; a note without route control or extra info
		// passes this check.
		if (rcei != null && rcei.getTruckLoadStatus() == 4) {
			txtError.setText(res.getString("error.noteonrouteclosingtruck"));
			return false;
		}
		if (parent instanceof ScreenContainerScan && !validationBasedOnContainerScanInfo(pn)) {
			return false;
		}
		if (getTheoreticalWeightOfPackingNote(pn) == 0) {
			txtError.setText(res.getString("error.theoreticalWeightZero"));
			return false;
		}
		return true;
	}

	/**
	 * A customer ID of -1 from the parent means any customer passes, otherwise the note must match
	 * it. An owner customer of -1 on the container skips the related-customer check, as does a
	 * note customer with no related customer.
	 */
	private boolean validationBasedOnContainerScanInfo(PackingNote pn) {
		ContainerScanInfo container = ((ScreenContainerScan) parent).getContainerScanInfo();
		long customerID = ((ScreenContainerScan) parent).getCustomerOfPackingNotes();
		if (customerID > -1 && pn.getCustomer().getID() != customerID) {
			txtError.setText(res.getString("error.packingnote.othercustomer"));
			return false;
		}
		if (container.getOwnerCustomer_ID() > -1) {
			Customer related = pn.getCustomer().getRelatedCustomer();
			long relatedCustomerID = (related != null) ? related.getID() : -1;
			if (relatedCustomerID != -1 && relatedCustomerID != container.getOwnerCustomer_ID()) {
				txtError.setText(res.getString("error.customerrelated")
									+ " "
									+ ((container.getOwnerCustomerName() != null)
													? container.getOwnerCustomerName()
													: container.getOwnerCustomerNumber())
									+ " "
									+ res.getString("error.customerrelated2"));
				return false;
			}
		}
		return true;
	}

	/**
	 * Server errors are handled and reported as 0, which validatePackingNote rejects just like a
	 * note whose theoretical weight is zero.
	 */
	private double getTheoreticalWeightOfPackingNote(PackingNote pn) {
		try {
			return ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo())
						.getTheoreticalWeightOfPackingNote(pn.getID(), true);
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}
		return 0;
	}

	private long getPNStatusId(String statusCode) {
		try {
			return ProxyAppServer.getInstance().getStatusID("PN", statusCode, Locale.getDefault());
		} catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e, "Error getting stay id.");
			return 0;
		}
	}

	public PackingNote getPackingNote() {
		return packingNote;
	}

	public void setMessageArea(JTextPane error) {
		txtError = error;
	}

	public boolean isBarcodeWeightScanned() {
		return BARCODE_WEIGHT.equals(scannedCode);
	}

}
