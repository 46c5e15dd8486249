/*
 * Shows a modal touch-screen menu for one packing note, with buttons to scan containers, process
 * or finish the note, open its details, or go back. The constructor builds and lays out the
 * buttons from workstation settings, but the note itself arrives later through setPackingNote,
 * which labels and enables the process button and repacks the dialog, so it must be called before
 * the scan, process or details actions run. Each action either opens another dialog on the shared
 * parent frame and disposes this one, or prints through printDeliveryNote, which starts a separate
 * thread. actionDestroy releases the buttons and any child dialogs before disposing.
 */
package obvatia.forms.ts;

import obvatia.bl.ABSModules;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.Language;
import obvatia.bl.delivery.PackingNote;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.JABSDialog;
import obvatia.forms.delivery.DeliveryNoteDialogFromTS;
import obvatia.forms.delivery.MultiReadScanForDeliveryNoteDialog;
import obvatia.forms.delivery.PrintDeliveryNoteThread;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.multiread.MultiReadFixedParametersManager;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.button.JABSButton;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class MainMenuPackingNoteTSDialog extends JABSDialog {

	/**
	 * Preferred size given to every button by configureButton before TSUtils.resizeButtonWidth is
	 * applied.
	 */
	private static final int BUTTON_WIDTH = 240;
	private static final int BUTTON_HEIGHT = 140;
	/**
	 * Icons are scaled to 30x30 pixels whatever their source size.
	 */
	private static final int ICON_WIDTH = 30;
	private static final int ICON_HEIGHT = 30;

	private static final String SCAN_ICON_PATH = "/obvatia/icons/NewLook/inscan4.gif";
	private static final String PROCESS_ICON_PATH = "/obvatia/icons/NewLook/Process.gif";
	private static final String DETAILS_ICON_PATH = "/obvatia/icons/NewLook/details.gif";
	private static final String CANCEL_ICON_PATH = "/obvatia/icons/NewLook/CancelBig.gif";

	/**
	 * Loaded in initializeComponents and read again by setLabel, so it must exist before
	 * setPackingNote is called.
	 */
	private transient ABSResourceBundle res;
	/**
	 * Created by setDialogTitle and placed at the top in addComponents, so initializeComponents
	 * has to run before addComponents.
	 */
	private JABSFaddingLabel titleFadingLabel;

	private JABSButton btnScanContainer;
	/**
	 * Gets its text and icon in setPackingNote rather than in initializeComponents, because the
	 * label depends on the note's status.
	 */
	private JABSButton btnProcess;
	private JABSButton btnDetails;
	private JABSButton btnBack;

	/**
	 * Read once in the constructor; its getDelNotePrintAndProcessing value (1, 2, 5 and 6 are
	 * handled) decides which buttons appear, what the process button says and does, and whether
	 * printing happens.
	 */
	private Workstation workstation;
	/**
	 * Kept so a repeated scan action, or actionDestroy, can dispose the earlier scan dialog.
	 */
	private MultiReadScanForDeliveryNoteDialog multiReadScanDialog;
	private PackingNote packingNote;
	/**
	 * Kept so openDN and actionDestroy can destroy and dispose an earlier details dialog.
	 */
	private DeliveryNoteDialogFromTS deliveryNoteFrame;
	/**
	 * Owner passed to every child dialog; openDN disables it while the details dialog opens.
	 */
	private Frame frame;


	/**
	 * The workstation must be read before addComponents, which uses it to choose buttons, and pack
	 * runs only once the components exist.
	 */
	public MainMenuPackingNoteTSDialog(DTODialogInfo dialogInfo, Frame parent){
		super(dialogInfo, parent, true);
		this.frame = parent;
		ImageIcon iconlogo = ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/NewLook/abslogo.png");
		setIconImage(iconlogo.getImage());
		workstation = ABSSettings.getWorkstationSettings();
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		initializeComponents();
		addComponents();
		pack();
		getContentPane().requestFocusInWindow();
		setLocationRelativeTo(parent);
	}
	
	/**
	 * Wires each button to its action; the process button gets only its listener here, since its
	 * look is set later by setPackingNote.
	 */
	private void initializeComponents(){
		res = ABSResourceBundle.getBundle("PackingNoteOverviewTS_Res");

		setDialogTitle(res.getString("lblChooseOption"));

		btnScanContainer = new JABSButton();
		configureButton(btnScanContainer, res.getString("btnScan"), ABSIconProvider.getInstance().getImageIcon(SCAN_ICON_PATH));
		btnScanContainer.addActionListener(a -> openMultiread());

		btnProcess = new JABSButton();
		btnProcess.addActionListener(a -> actionProcess());

		btnDetails = new JABSButton();
		configureButton(btnDetails, res.getString("btnDetails"), ABSIconProvider.getInstance().getImageIcon(DETAILS_ICON_PATH));
		btnDetails.addActionListener(l -> openDN());

		btnBack = new JABSButton();
		configureButton(btnBack, res.getString("btnBack"), ABSIconProvider.getInstance().getImageIcon(CANCEL_ICON_PATH));
		btnBack.addActionListener(a -> dispose());
	}

	/**
	 * Replaces any earlier details dialog with a new one for the current note. The parent frame is
	 * disabled before opening and re-enabled here only if opening fails; in every case this menu
	 * is disposed in the finally block.
	 */
	private void openDN() {
		try {
			if (deliveryNoteFrame != null) {
				deliveryNoteFrame.actionDestroy();
				deliveryNoteFrame.dispose();
			}
			frame.setEnabled(false);
			deliveryNoteFrame = new DeliveryNoteDialogFromTS(getDialogInfo(), frame);
			deliveryNoteFrame.openDialog(packingNote);
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, e.getMessage());
			frame.setEnabled(true);
		} finally {
			dispose();
		}
	}

	/**
	 * Publishes the note as the "packingNote" parameter of the shared multiread parameter manager
	 * before the scan dialog is built, disposes any earlier scan dialog, and disposes this menu
	 * whether or not building succeeds.
	 */
	private void openMultiread() {
		MultiReadFixedParametersManager.getInstance().setParamter("packingNote", packingNote);
		if (multiReadScanDialog != null) {
			multiReadScanDialog.dispose();
		}
		try {
			// Server queries inside can throw ServerArchipelException, which the catch below
			// reports.
			boolean useContainerScreen = useContainerScreanMultiread();
			// container scan screen when container recording applies, otherwise the multiread filter screen
			int screenType = useContainerScreen ? 22 : 3;
			multiReadScanDialog = new MultiReadScanForDeliveryNoteDialog(getDialogInfo(), frame, packingNote, packingNote.getCustomer(), screenType, screenType);
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		} finally {
			dispose();
		}
	}
	/**
	 * True only when all four hold: the KNT module is present, the CONTAINERRECORDINGACTIVE
	 * setting is true, the workstation allows container scans, and the scan manager reports a UHF
	 * tag for containers. The three server queries all run before the result is combined.
	 */
	private boolean useContainerScreanMultiread() throws ServerArchipelException {
		boolean existContainerTagFilter = ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).existsUHFTagForContainers();
		boolean isContainerRecordingActive = ProxyAppServer.getInstance().getBooleanSettingValue(
				"CONTAINERRECORDINGACTIVE");
		boolean hasKNT = ProxyAppServer.getInstance().hasModule(ABSModules.KNT);
		return hasKNT && isContainerRecordingActive && workstation.isAllowScanContainers() && existContainerTagFilter;
	}

	private void addComponents(){

		JPanel contentPanel = new JPanel();
		// One column with any number of rows and 20-pixel gaps, so only the buttons added below
		// take space.
		contentPanel.setLayout(new GridLayout(0, 1, 0, 20));
		contentPanel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));

		// The scan button appears only when getOutscanPoolItems is nonzero; details and back are
		// always shown.
		if (workstation.getOutscanPoolItems() != 0){
			contentPanel.add(btnScanContainer);
		}
		if(workstation.getDelNotePrintAndProcessing() == 1 || workstation.getDelNotePrintAndProcessing() == 2 || workstation.getDelNotePrintAndProcessing() == 5 || workstation.getDelNotePrintAndProcessing() == 6) {
			contentPanel.add(btnProcess);
		}
		contentPanel.add(btnDetails);
		contentPanel.add(btnBack);

		add(titleFadingLabel, BorderLayout.NORTH);
		add(contentPanel, BorderLayout.CENTER);
	}

	private void setDialogTitle(String title){
		setTitle(title);
		titleFadingLabel = new JABSFaddingLabel();
		titleFadingLabel.setText(title);
		titleFadingLabel.setFont(TSUtils.LABEL_PREFFERED_FONT);
	}

	/**
	 * Example: any icon is shrunk or stretched to 30x30 with smooth scaling, on a 240x140 button
	 * in the shared touch-screen font.
	 */
	private static void configureButton(JABSButton button, String text, ImageIcon icon) {
		button.setPreferredSize(new Dimension(BUTTON_WIDTH, BUTTON_HEIGHT));
		button.setText(text);
		button.setFont(TSUtils.LABEL_PREFFERED_FONT);
		button.setIcon(new ImageIcon(icon.getImage().getScaledInstance(ICON_WIDTH, ICON_HEIGHT, Image.SCALE_SMOOTH)));
		TSUtils.resizeButtonWidth(button);
	}

	/**
	 * Modes 5 and 6 go to actionFinishPacking. Otherwise a note whose status code is not "30" is
	 * handed to ProcessPackingNoteTSDialog while this menu is hidden, and a "30" note is
	 * reprinted; in mode 2 the button is disabled for "30" by setPackingNote, so only mode 1
	 * reaches that reprint.
	 */
	private void actionProcess() {
		if(workstation.getDelNotePrintAndProcessing() == 5 || workstation.getDelNotePrintAndProcessing() == 6) {
			actionFinishPacking();
		} else {
			if(!packingNote.getStatus().getCode().equals("30")) {
				setVisible(false);
				ProcessPackingNoteTSDialog processPackingNoteTSDialog = new ProcessPackingNoteTSDialog(getDialogInfo(), packingNote, frame);
				processPackingNoteTSDialog.setVisible(true);
			} else {
				try {
					// The colli count is cast to int and passed as the number of containers.
					printDeliveryNote(getDialogInfo(), packingNote, (int) packingNote.getNumberOfColli(), true);
				} catch (ServerArchipelException e) {
					ExceptionHandler.handle(e);
				}
			}
		}
	}

	/**
	 * Notes with a status code other than "10" or "20" are reprinted; for "10" or "20" the menu is
	 * hidden and the status is set to "25" on the server.
	 */
	private void actionFinishPacking() {
		if (!packingNote.getStatus().getCode().equals("10") && !packingNote.getStatus().getCode().equals("20")) {
			try {
				printDeliveryNote(getDialogInfo(), packingNote, (int) packingNote.getNumberOfColli(), true);
			} catch (ServerArchipelException e) {
				ExceptionHandler.handle(e);
			}
		} else {
			setVisible(false);
			try {
				updatePackingNoteStatus();
			} catch (ServerArchipelException ex) {
				ExceptionHandler.handle(ex);
			}
		}
	}

	/**
	 * Sends the note ID, status "25" and the note's route control to the server and discards the
	 * returned value; in mode 6 it then prints. If the server call throws, nothing is printed.
	 */
	public void updatePackingNoteStatus() throws ServerArchipelException {

		ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo())
				.updatePackingNoteAndRouteControlStatusAndRetrieveUpdateInfo(packingNote.getID(), "25", packingNote.getRouteControl());

		if (workstation.getDelNotePrintAndProcessing() == 6) {
			printDeliveryNote(getDialogInfo(), packingNote, (int) packingNote.getNumberOfColli(), true);
		}
	}

	/**
	 * && binds tighter than ||, so each status test applies only to its own mode. Example: mode 2
	 * with status "30" is disabled; mode 5 with status "25" is disabled; modes 1 and 6 are always
	 * enabled.
	 */
	public void setPackingNote(PackingNote packingNote) {
		this.packingNote = packingNote;
		configureButton(btnProcess, setLabel(packingNote), ABSIconProvider.getInstance().getImageIcon(PROCESS_ICON_PATH));
		btnProcess.setEnabled(workstation.getDelNotePrintAndProcessing() == 1
				|| workstation.getDelNotePrintAndProcessing() == 2 && !packingNote.getStatus().getCode().equals("30")
				|| workstation.getDelNotePrintAndProcessing() == 6
				|| workstation.getDelNotePrintAndProcessing() == 5 && !packingNote.getStatus().getCode().equals("30") && !packingNote.getStatus().getCode().equals("25"));
		// Scanning is disabled for a note whose status code is "30".
		btnScanContainer.setEnabled(!packingNote.getStatus().getCode().equals("30"));
		pack();
	}

	/**
	 * Mode 1 offers reprint for status "30", else print and process; mode 5 always offers finish
	 * packing; mode 6 offers reprint for "30" or "25", else finish packing; any other mode offers
	 * process.
	 */
	private String setLabel (PackingNote packingNote) {
		if(workstation.getDelNotePrintAndProcessing() == 1) {
			if (packingNote.getStatus().getCode().equals("30")) {
				return res.getString("btnReprintDeliveryNote");
			} else {
				return res.getString("btnPrintProcessDeliveryNote");
			}
		}  else if(workstation.getDelNotePrintAndProcessing() == 5) {
			return res.getString("btnFinishPacking");
		} else if(workstation.getDelNotePrintAndProcessing() == 6) {
			if(packingNote.getStatus().getCode().equals("30") || packingNote.getStatus().getCode().equals("25")) {
				return res.getString("btnReprintDeliveryNote");
			} else {
				return res.getString("btnFinishPacking");
			}
		} else {
			return res.getString("btnProcessDeliveryNote");
		}
	}
	/**
	 * Reads the mode again from ABSSettings rather than an instance field, since it is static, and
	 * prints only in modes 1 and 6. Printing runs on the started thread; this method returns right
	 * after starting it.
	 */
	public static void printDeliveryNote(DTODialogInfo dialogInfo, PackingNote selectedPackingNote, int noContainers, boolean reprint) throws ServerArchipelException{

		if (ABSSettings.getWorkstationSettings().getDelNotePrintAndProcessing() == 1 || ABSSettings.getWorkstationSettings().getDelNotePrintAndProcessing() == 6) {
			boolean usePointOfSale = ProxyAppServer.getInstance().hasModule(ABSModules.POINTOFSALE);
			boolean hasOrderBasedSorting = ProxyAppServer.getInstance().hasModule(ABSModules.ORDERBASEDSORTING);
			Language language = null;
			// A failure to read the customer's language is reported and then treated like having
			// no language.
			try {
				language = ProxyAppServer.getInstance().getCustomerMgr(dialogInfo).getLanguageForCustomer(selectedPackingNote.getCustomer().getID());
			} catch (Exception ex){
				ExceptionHandler.handle(ex);
			}
			boolean filterOnLanguage = true;
			// Without a customer language that translates descriptions, the plant's language is
			// used, reloaded by ID, and the report is not filtered on language.
			if (language == null || !language.isTranslateDescription()) {
				language = ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage();
				language = (Language)ProxyAppServer.getInstance().getCustomerMgr(dialogInfo).genericLoad(language.getID(), Language.class);
				filterOnLanguage = false;
			}

			String languageCode = language.getCode();
			// The suppress flag is inverted when passed to the thread.
			boolean isCustomerSupressPrintDelNote = ProxyAppServer.getInstance().getCustomerMgr(dialogInfo).isCustomerSuppressPrintDelNote(selectedPackingNote.getCustomer().getID());

			PrintDeliveryNoteThread thread = new PrintDeliveryNoteThread(dialogInfo, selectedPackingNote, languageCode,
					filterOnLanguage, null, "DeliveryNote.rpt", false, usePointOfSale, hasOrderBasedSorting, reprint, false, null, -1,
					noContainers, !isCustomerSupressPrintDelNote, "DeliveryNote", null, true);
			thread.start();
		}
	}
	/**
	 * Each reference is nulled after release so a second call skips what is already gone; the
	 * dialog is disposed last.
	 */
	public void actionDestroy() {
		if (btnScanContainer != null) {
			btnScanContainer.actionDestroy();
			btnScanContainer = null;
		}
		if (btnProcess != null) {
			btnProcess.actionDestroy();
			btnProcess = null;
		}
		if (btnDetails != null) {
			btnDetails.actionDestroy();
			btnDetails = null;
		}
		if (btnBack != null) {
			btnBack.actionDestroy();
			btnBack = null;
		}
		if (multiReadScanDialog != null) {
			multiReadScanDialog.dispose();
			multiReadScanDialog = null;
		}
		if (deliveryNoteFrame != null) {
			deliveryNoteFrame.actionDestroy();
			deliveryNoteFrame.dispose();
			deliveryNoteFrame = null;
		}
		dispose();
	}
}
