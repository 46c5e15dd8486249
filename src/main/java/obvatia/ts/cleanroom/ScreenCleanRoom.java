/*
 * Builds the packing screen from three parts: a header of read-only fields with the scan field, a
 * row of box buttons loaded from the workstation's box locations, and a table of packing note
 * lines. Every scan passes through scanPerformed. On the first scan it settles the packing note;
 * on every scan it picks a box, has the server update it and reloads the table. The packing note,
 * the current box and the closed box numbers are the state shared by scans, toolbar buttons and
 * box details. updateButtons re-derives the enabled buttons from that state after each change.
 */
package obvatia.ts.cleanroom;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.StandardDelivery;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.bl.scan.CleanRoomBoxLocation;
import obvatia.bl.scan.IScanMgr;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.IScanListener;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.JIDCodeFieldUI;
import obvatia.ts.UI.TSSettingsUI;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.ts.newts.SearchDialog;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * Screen 2 of the clean room program, shown after the login when the licence holds the clean room boxes module:
 * the work place where the operator packs clean-room items into numbered boxes.
 * <p>
 * The first item scanned tells the customer; the operator picks the distribution point (standard delivery) it goes
 * to, and the open packing note of that point is packed. Each item goes into the box of its product; a product
 * without a box gets a new box at the first free location. Close box completes the last box filled and prints its
 * label; Delivery note completes the open boxes and prints the delivery note of the packing note. Touching a box
 * shows its details, where items are scanned out of it.
 */
public class ScreenCleanRoom extends JBasePanelNewTS implements IScanListener
{
    private static final long serialVersionUID = 1L;

    /** The kind of box update: an item packed into a box on this screen. */
    public static final int DIALOG_TYPE_PACK = 1;
    /** The kind of box update: an item taken out of a box in its details. */
    public static final int DIALOG_TYPE_UNPACK = 2;

    /**
     * Passed with every item validation on this screen.
     */
    private static final int SCAN_TYPE_CLEANROOM = 48;
    private static final String DIALOG_NAME = "TSCleanRoom";

    private final transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSCleanRoom_Res");
    private final transient ABSResourceBundle resGeneral = ABSResourceBundle.getBundle("TSGeneral_Res");

    private transient JIDCodeFieldUI idCodeField;
    private JABSRoundTextField txtCustomer;
    private JABSRoundTextField txtDistributionPoint;
    private JABSRoundTextField txtPackingNote;
    private CleanRoomTable cleanRoomTable;
    /**
     * One row whose column count grows with the number of box locations, with 10 pixels between
     * boxes.
     */
    private final JPanel boxPanel = new JPanel(new GridLayout(1, 0, 10, 0));
    /**
     * Kept in the order the locations came from the server. getBoxForProduct searches in this
     * order, so the earliest free location in it is the one used.
     */
    private final List<BoxButtonCR> boxes = new ArrayList<>();

    private ButtonTSUI btnCloseBox;
    private ButtonTSUI btnDeliveryNote;
    private ButtonTSUI btnReprint;
    private ButtonTSUI btnQuit;

    /**
     * The note being packed. It is null before the first scan and again after its delivery note is
     * printed; a null note makes the next scan ask for a distribution point.
     */
    private transient PackingNote packingNote;
    /**
     * Kept after the delivery note so Reprint still has a note once packingNote is cleared.
     */
    private transient PackingNote lastPackingNote;
    /**
     * Box numbers closed for the current note, in closing order. They are cleared only when a new
     * note is chosen.
     */
    private final ArrayList<String> boxNumbers = new ArrayList<>();
    private String lastBox;
    /**
     * The box that took the last item. It is the only box marked current and the one Close box
     * completes; it is null after it is closed.
     */
    private BoxButtonCR currentBox;

    public ScreenCleanRoom(DTODialogInfo dialogInfo, Frame parentFrame)
    {
        super(dialogInfo, parentFrame);
        setNorthToolbar(northPanel());
        setContentNorth(contentPanel());
        setSouthToolbar(toolbarPanel());
        // The order matters. Locations load after contentPanel has placed boxPanel, ports open
        // after the scan field exists, and updateButtons runs last because it needs the toolbar
        // buttons.
        loadBoxLocations();
        openComPorts();
        updateButtons();
    }

    private JPanel northPanel()
    {
        JLabel lblTitle = new JLabel(res.getString("titleCleanRoom"));
        lblTitle.setFont(TSSettingsUI.TITLE_FONT);
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(lblTitle, BorderLayout.WEST);
        return panel;
    }

    private JPanel contentPanel()
    {
        txtCustomer = createInfoField(14);
        txtDistributionPoint = createInfoField(14);
        txtPackingNote = createInfoField(8);

        idCodeField = new JIDCodeFieldUI(getDialogInfo(), 14);
        idCodeField.setFont(TSSettingsNewTS.LABEL_HEADER_SCREEN);
        idCodeField.setEditable(true);
        idCodeField.setFocused(true);
        idCodeField.setMinimumSize(idCodeField.getPreferredSize());
        // Each scan in this field ends up in scanPerformed.
        idCodeField.addScanListener(this);
        idCodeField.addAncestorListener(new AncestorListener()
        {
            public void ancestorAdded(AncestorEvent event)
            {
                // Focus moves to the scan field each time it joins a showing hierarchy, so the
                // operator can scan at once.
                idCodeField.requestFocusInWindow();
            }

            public void ancestorRemoved(AncestorEvent event)
            {
            }

            public void ancestorMoved(AncestorEvent event)
            {
            }
        });

        cleanRoomTable = new CleanRoomTable(getDialogInfo());

        ABSGridBagPanel p = new ABSGridBagPanel(getDialogInfo());
        Insets insets = new Insets(5, 5, 5, 10);
        p.addComponent(createLabel("lblCustomer"), 1, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, insets);
        p.addComponent(txtCustomer, 1, 2, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, insets);
        p.addComponent(createLabel("lblDistributionPoint"), 1, 3, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, insets);
        p.addComponent(txtDistributionPoint, 1, 4, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, insets);
        p.addComponent(createLabel("lblIDCode"), 2, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, insets);
        p.addComponent(idCodeField, 2, 2, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, insets);
        p.addComponent(createLabel("lblPackingNote"), 2, 3, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, insets);
        p.addComponent(txtPackingNote, 2, 4, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, insets);

        JPanel panel = new JPanel(new BorderLayout(0, 10));
        panel.add(p, BorderLayout.NORTH);
        panel.add(boxPanel, BorderLayout.CENTER);
        panel.add(cleanRoomTable, BorderLayout.SOUTH);
        return panel;
    }

    private JLabel createLabel(String key)
    {
        JLabel label = new JLabel(res.getString(key));
        label.setFont(TSSettingsNewTS.LABEL_HEADER_SCREEN);
        return label;
    }

    private static JABSRoundTextField createInfoField(int columns)
    {
        JABSRoundTextField field = new JABSRoundTextField(columns);
        field.setFont(TSSettingsNewTS.LABEL_HEADER_SCREEN);
        // Disabled so it only displays. selectPackingNote fills it and printDeliveryNote empties
        // it.
        field.setEnabled(false);
        field.setMinimumSize(field.getPreferredSize());
        return field;
    }

    private JPanel toolbarPanel()
    {
        btnCloseBox = createButton(res.getString("btnCloseBox"));
        btnDeliveryNote = createButton(res.getString("btnDeliveryNote"));
        btnReprint = createButton(res.getString("btnReprint"));
        btnQuit = createButton(resGeneral.getString("Quit"));
        btnQuit.setIconResource("/obvatia/ts/icons/Cancel.gif");

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
        buttons.add(btnCloseBox);
        buttons.add(btnDeliveryNote);
        buttons.add(btnReprint);
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(buttons, BorderLayout.WEST);
        panel.add(btnQuit, BorderLayout.EAST);
        return panel;
    }

    private ButtonTSUI createButton(String text)
    {
        ButtonTSUI button = new ButtonTSUI(text);
        button.setPreferredSize(TSSettingsUI.DIM_MENU_BUTTON);
        button.setFont(TSSettingsUI.MENU_FONT);
        // Every toolbar button reports to actionPerformed, which tells them apart by event source.
        button.addActionListener(this);
        return button;
    }

    /**
     * Shows a box for each box location of the workstation. A session starts with every location free.
     */
    private void loadBoxLocations()
    {
        try
        {
            SelectionCriteria sc = new SelectionCriteria();
            // Restricts the locations to those of this workstation.
            sc.addCondition("WORKSTATION_ID", 1, ABSSettings.getWorkstationSettings().getID(), 9);
            List<CleanRoomBoxLocation> locations = ProxyAppServer.getInstance().getScanMgr(getDialogInfo())
                    .genericGetAll(sc, CleanRoomBoxLocation.class);
            for (CleanRoomBoxLocation crbl : locations)
            {
                final BoxButtonCR box = new BoxButtonCR(getParentFrame());
                box.setCRBL(crbl);
                box.setBoxStatus(BoxButtonCR.BOXSTATUS_AVAILABLE);
                // Each box gets its own listener, so the click handler knows which box was
                // touched.
                box.addMouseListener(new MouseAdapter()
                {
                    @Override
                    public void mouseClicked(MouseEvent e)
                    {
                        showBoxDetails(box);
                    }
                });
                boxes.add(box);
                boxPanel.add(box);
            }
        }
        catch (Exception e)
        {
            // On failure the screen keeps only the boxes added so far. With none, every scan ends
            // in the no-free-box message.
            ExceptionHandler.handle(e);
        }
    }

    private void openComPorts()
    {
        try
        {
            idCodeField.openComPorts();
        }
        catch (Exception e)
        {
            // A port that can't be opened is only logged, so the screen still comes up.
            ExceptionHandler.handleWithLogOnly(e, res.getString("msgCannotOpenComports"));
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == btnCloseBox)
        {
            // With no current box, closeBox returns without doing anything.
            closeBox(currentBox);
        }
        else if (e.getSource() == btnDeliveryNote)
        {
            printDeliveryNote();
        }
        else if (e.getSource() == btnReprint)
        {
            CleanRoomReprintOptions dlg = new CleanRoomReprintOptions(getDialogInfo(), getParentFrame(),
                    packingNote != null ? packingNote : lastPackingNote, boxNumbers, lastBox);
            dlg.setModal(true);
            dlg.setVisible(true);
        }
        else if (e.getSource() == btnQuit)
        {
            logout();
        }
        // Focus returns to the scan field after any button, so the next scan lands there.
        idCodeField.requestFocusInWindow();
    }

    /**
     * Packs the scanned item into the box of its product on the packing note.
     */
    @Override
    public void scanPerformed(ScanEvent scanEvent)
    {
        try
        {
            IScanMgr scanMgr = ProxyAppServer.getInstance().getScanMgr(getDialogInfo());
            if (packingNote == null)
            {
                // For the first scan of a note, the item is validated against an empty packing
                // note only to learn its customer.
                UniqueItemScanInfo item = scanMgr.validateDeliveryNote_UniqueItem(scanEvent.getIDCode(), null,
                        new PackingNote(), SCAN_TYPE_CLEANROOM);
                if (!selectPackingNote(item.getCustomerID()))
                {
                    // Cancelling the choice or finding no open note drops this scan; the finally
                    // block still runs.
                    return;
                }
            }
            // The item is validated against the chosen note. Every later scan of the session
            // starts here.
            UniqueItemScanInfo uisi = scanMgr.validateDeliveryNote_UniqueItem(scanEvent.getIDCode(), null,
                    packingNote, SCAN_TYPE_CLEANROOM);
            BoxButtonCR box = getBoxForProduct(uisi.getProductID());
            if (box == null)
            {
                showError(res.getString("msgNoFreeBox"));
                return;
            }
            // The server updates the location's quantity for this item and note and returns the
            // location. That result replaces the box's copy, so the count shown comes from the
            // server.
            box.setCRBL(scanMgr.updateBoxQuantityForCleanRoom(box.getCRBL(), uisi, packingNote.getID(),
                    DIALOG_TYPE_PACK));
            box.setBoxStatus(BoxButtonCR.BOXSTATUS_BOX_AND_PRODUCT_ASSIGNED);
            box.setProductCount(box.getCRBL().getQuantity());
            // The new box is marked current and the previous one is unmarked, which also enables
            // Close box.
            setCurrentBox(box);
            refreshTable();
        }
        catch (Exception e)
        {
            // A failure in any server call is shown with its message.
            showError(e.getMessage());
        }
        finally
        {
            // Runs on every path, including the early returns and failures, so buttons and focus
            // are restored each time.
            updateButtons();
            idCodeField.requestFocusInWindow();
        }
    }

    /**
     * Lets the operator pick the distribution point of the customer and takes its open packing note.
     * @return whether a packing note was found
     */
    private boolean selectPackingNote(long customerID) throws Exception
    {
        DistributionPointSearchDialog dlg = new DistributionPointSearchDialog(getDialogInfo(), getParentFrame(),
                customerID);
        dlg.setVisible(true);
        // Closing the dialog any way other than Select is treated as a cancel.
        StandardDelivery sd = dlg.getCloseMethod() == SearchDialog.CLOSE_METHOD_SELECT
                ? dlg.getSelectedStandardDelivery() : null;
        if (sd == null)
        {
            return false;
        }
        // a packing note is open until it has a status (processed, cancelled)
        SelectionCriteria sc = new SelectionCriteria();
        sc.addCondition("DISTRIBUTIONPOINT_ID", 1, sd.getDistributionPoint().getID(), 9);
        sc.addCondition("STATUS_ID", 14, null, 9);
        List<PackingNote> notes = ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo())
                .genericGetAll(sc, PackingNote.class);
        if (notes.isEmpty())
        {
            showError(res.getString("msgNoPackingNote"));
            return false;
        }
        // If the point has several open notes, the first one returned is used.
        packingNote = notes.get(0);
        // Closed box numbers and the last box belong to the previous note, so reprint data starts
        // empty for this one.
        boxNumbers.clear();
        lastBox = null;
        txtCustomer.setText(packingNote.getCustomer().getNumber() + " " + packingNote.getCustomer().getName());
        txtDistributionPoint.setText(sd.getDistributionPoint().getDescription());
        txtPackingNote.setText(String.valueOf(packingNote.getNoteNumber()));
        return true;
    }

    /**
     * Returns the open box of the product, else the first free location, which gets a new box; null when all
     * locations hold an open box.
     */
    private BoxButtonCR getBoxForProduct(long productID)
    {
        for (BoxButtonCR box : boxes)
        {
            // First pass: a box already open for the same product takes the item.
            if (box.getBoxStatus() == BoxButtonCR.BOXSTATUS_BOX_AND_PRODUCT_ASSIGNED
                    && box.getCRBL().getProduct().getID() == productID)
            {
                return box;
            }
        }
        for (BoxButtonCR box : boxes)
        {
            // Second pass: the first location, in list order, that is free or holds a completed
            // box. For example, with A open for product 5, B completed and C available, an item of
            // product 7 goes to B, not C.
            if (box.getBoxStatus() == BoxButtonCR.BOXSTATUS_AVAILABLE
                    || box.getBoxStatus() == BoxButtonCR.BOXSTATUS_COMPLETED)
            {
                // Drops the location's container, so a completed box's container is not carried
                // into the server update.
                box.getCRBL().setContainer(null);
                return box;
            }
        }
        return null;
    }

    private void setCurrentBox(BoxButtonCR box)
    {
        // Only one box is marked current; the old marker is removed unless the same box is set
        // again.
        if (currentBox != null && currentBox != box)
        {
            currentBox.setBoxCurrent(false);
        }
        currentBox = box;
        if (box != null)
        {
            box.setBoxCurrent(true);
        }
    }

    /**
     * Completes the box and prints its label.
     */
    private void closeBox(BoxButtonCR box)
    {
        // Null, free and completed boxes are ignored, which lets printDeliveryNote pass every box
        // through here.
        if (box == null || box.getBoxStatus() != BoxButtonCR.BOXSTATUS_BOX_AND_PRODUCT_ASSIGNED)
        {
            return;
        }
        if (box == currentBox)
        {
            // Clearing the current box disables Close box until the next scan.
            setCurrentBox(null);
        }
        box.setBoxStatus(BoxButtonCR.BOXSTATUS_COMPLETED);
        lastBox = box.getBoxNumber();
        // The number is kept for Reprint and as the last box closed.
        boxNumbers.add(lastBox);
        // The label is printed for the packing note and this box number, so packingNote must be
        // set; only boxes filled for a note get here.
        TSSettingsCR.printContainerSticker(packingNote.getID(), lastBox);
        updateButtons();
    }

    /**
     * Completes the open boxes and prints the delivery note; the locations are free for the next packing note.
     */
    private void printDeliveryNote()
    {
        if (packingNote == null)
        {
            return;
        }
        for (BoxButtonCR box : boxes)
        {
            // Closes each box that is still open, printing its label before the delivery note.
            closeBox(box);
        }
        try
        {
            TSSettingsCR.printPackingNote(getDialogInfo(), packingNote, DIALOG_NAME);
        }
        catch (Exception e)
        {
            // A print failure is shown, but the screen is still reset; the note stays reachable
            // through lastPackingNote for Reprint.
            ExceptionHandler.handleWithDialog(e, res.getString("msgFailedPrinting"));
        }
        lastPackingNote = packingNote;
        packingNote = null;
        for (BoxButtonCR box : boxes)
        {
            // Every location is free again, including completed ones, ready for the next note.
            box.setBoxStatus(BoxButtonCR.BOXSTATUS_AVAILABLE);
        }
        txtCustomer.setText("");
        txtDistributionPoint.setText("");
        txtPackingNote.setText("");
        cleanRoomTable.clearTable();
        updateButtons();
    }

    private void showBoxDetails(BoxButtonCR box)
    {
        // Details open only while a note is being packed, and only for a box that holds or held
        // items of it.
        if (packingNote == null || (box.getBoxStatus() != BoxButtonCR.BOXSTATUS_BOX_AND_PRODUCT_ASSIGNED
                && box.getBoxStatus() != BoxButtonCR.BOXSTATUS_COMPLETED))
        {
            return;
        }
        // The screen's ports are closed while the modal dialog is open and reopened after it
        // closes.
        idCodeField.closeComPorts();
        BoxDetailsDlg dlg = new BoxDetailsDlg(getDialogInfo(), getParentFrame(), box, packingNote, DIALOG_TYPE_UNPACK);
        dlg.setModal(true);
        dlg.setVisible(true);
        openComPorts();
        // The table is reloaded because items may have been taken out in the dialog.
        refreshTable();
        idCodeField.requestFocusInWindow();
    }

    private void refreshTable()
    {
        try
        {
            SelectionCriteria sc = new SelectionCriteria();
            // Needs packingNote set. Both callers reach this only while a note is open.
            sc.addCondition("PACKINGNOTE_ID", 1, packingNote.getID(), 9);
            List<PackingNoteLine> lines = ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo())
                    .genericGetAll(sc, PackingNoteLine.class);
            cleanRoomTable.setCleanRoomItems(lines);
            // The lines are handed over first; populate then fills the table from them.
            cleanRoomTable.populate(null);
        }
        catch (Exception e)
        {
            ExceptionHandler.handle(e);
        }
    }

    private void updateButtons()
    {
        // Close box needs a current box; Delivery note needs an open note; Reprint needs either
        // the open or the last note.
        btnCloseBox.setEnabled(currentBox != null);
        btnDeliveryNote.setEnabled(packingNote != null);
        btnReprint.setEnabled(packingNote != null || lastPackingNote != null);
    }

    private void showError(String message)
    {
        // A single-button error dialog.
        JABSOptionPane.showConfirmDialog(getDialogInfo(), getParentFrame(), message, res.getString("msgError"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
    }

    @Override
    public void close()
    {
        // Frees the scanner ports when the screen closes.
        idCodeField.closeComPorts();
    }

    /**
     * Logs the user out and closes the program window.
     */
    private void logout()
    {
        close();
        try
        {
            ProxyAppServer.getInstance().logoutAndUpdateUserTimestamp();
        }
        catch (Exception e)
        {
            ExceptionHandler.handleWithLogOnly(e, "Logout failed");
        }
        finally
        {
            // The frame is disposed even if the server logout fails.
            getParentFrame().dispose();
        }
    }
}
