package obvatia.scan.multiread.view;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.scan.MultiReadScanBatch;
import obvatia.bl.uhf.WorkstationUHFReader;
import obvatia.scan.multiread.MultiReadController;
import obvatia.scan.multiread.MultiReadScanBatchManager;
import obvatia.scan.multiread.configuration.ConfigurationFactory;
import obvatia.scan.multiread.devices.AntennaStatus;
import obvatia.scan.multiread.events.AntennaStateEvent;
import obvatia.scan.multiread.events.MultiReadListener;
import obvatia.scan.multiread.view.contentdetailspanels.ContentDetailsPanel;
import obvatia.scan.multiread.view.table.IMultiReadBatchContentsTable;
import obvatia.scan.multiread.view.table.IMultiReadExceptionReasonInfoTable;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Panel of a multi-read (UHF) screen of a screen type: the contents the reads came to (batch contents table, with a
 * details panel), what the current read holds (tags read, validated and rejected, with the reasons of the
 * rejections) and the state of the reader. The subclass gives the tables and the details panel of its screen type
 * and the buttons that start reading and accept or reject what was read (getController).
 */
public abstract class GeneralMultiReadPanel extends JPanel implements MultiReadListener {

    private static final long serialVersionUID = 1L;
    private static final int REJECTIONS_WIDTH = 250;

    private final transient ABSResourceBundle res = ABSResourceBundle.getBundle("MultiReadScan_Res");
    private final transient DTODialogInfo dialogInfo;
    protected final int screenType;
    protected final JPanel centerPanel = new JPanel(new BorderLayout());
    protected IMultiReadBatchContentsTable batchContentsTable;
    protected IMultiReadExceptionReasonInfoTable rejectionReasonsTable;
    protected ContentDetailsPanel batchContentsDetailsPanel;
    protected AntennaStatus antennaStatus = AntennaStatus.IDLE;

    private final MultiReadInfoPanel multiReadInfoPanel;
    private final MultiReadInfoPanel processScanInfoPanel;
    private final JLabel lblAddressDevice = new JLabel();
    private transient WorkstationUHFReader reader;
    private transient MultiReadController controller;

    public GeneralMultiReadPanel(DTODialogInfo dialogInfo, int screenType) {
        super(new BorderLayout());
        this.dialogInfo = dialogInfo;
        this.screenType = screenType;
        multiReadInfoPanel = new MultiReadInfoPanel(res.getString("lblTagsRead"));
        processScanInfoPanel = new MultiReadInfoPanel(res.getString("lblValidatedRejected"));

        initBatchContentTable();
        initRejectionReasonTable();
        initBatchContentsDetailsPanel();

        JPanel infoPanel = new JPanel(new GridLayout(2, 1));
        infoPanel.add(multiReadInfoPanel);
        infoPanel.add(processScanInfoPanel);
        JPanel eastPanel = new JPanel(new BorderLayout());
        eastPanel.add(infoPanel, BorderLayout.NORTH);
        if (rejectionReasonsTable instanceof JPanel) {
            ((JPanel) rejectionReasonsTable).setPreferredSize(new Dimension(REJECTIONS_WIDTH, REJECTIONS_WIDTH));
            eastPanel.add((JPanel) rejectionReasonsTable, BorderLayout.CENTER);
        }
        add(centerPanel, BorderLayout.CENTER);
        add(eastPanel, BorderLayout.EAST);
    }

    protected abstract void initBatchContentTable();

    protected abstract void initRejectionReasonTable();

    protected abstract void initBatchContentsDetailsPanel();

    protected boolean shouldPopulateTableAtInitialization() {
        return true;
    }

    /**
     * Whether the contents show packs read as one bundle; the screens here show items only.
     */
    protected boolean shouldDisplayVirtualBundles() {
        return false;
    }

    /**
     * Whether the reader starts reading by itself (by its sensor) rather than when the user starts it.
     */
    protected boolean isSensorControlled() {
        return true;
    }

    /**
     * Connects the panel to the UHF reader of the workstation for the screen type.
     */
    public void initializeMultiReadController(int screenTypeNumber) {
        reader = ConfigurationFactory.getConfigurationManager().getUhfReader(dialogInfo);
        controller = new MultiReadController(dialogInfo, screenTypeNumber, reader, this);
        showReaderState();
        if (shouldPopulateTableAtInitialization()) {
            batchContentsTable.populate();
        }
        if (isSensorControlled()) {
            controller.startReading();
        }
    }

    @Override
    public void antennaStatusChanged(AntennaStateEvent antennaStatus) {
        this.antennaStatus = antennaStatus.getAntennaStatus();
        SwingUtilities.invokeLater(this::showReaderState);
    }

    private void showReaderState() {
        lblAddressDevice.setText(reader == null ? res.getString("lblNoUhfReader")
                : res.getString("lblUhfReader") + " " + res.getString("status." + antennaStatus));
    }

    @Override
    public void tagsValidated(int tagsRead) {
        SwingUtilities.invokeLater(() -> {
            MultiReadScanBatch batch = MultiReadScanBatchManager.getInstance().get();
            if (batch != null) {
                rejectionReasonsTable.populate();
            } else {
                rejectionReasonsTable.clearTable();
            }
            multiReadInfoPanel.setCounts(tagsRead);
            processScanInfoPanel.setCounts(batch == null ? 0 : batch.getValidatedIDCodes().size(),
                    rejectionReasonsTable.getNoOfRejectedItems());
        });
    }

    @Override
    public void itemsProcessed() {
        batchContentsTable.populate();
        if (batchContentsDetailsPanel != null) {
            batchContentsDetailsPanel.refresh();
        }
    }

    /**
     * Clears the tables of the current read.
     */
    public void clearTables() {
        rejectionReasonsTable.clearTable();
    }

    public JPanel getAddressDevicePanel() {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        panel.setOpaque(false);
        lblAddressDevice.setForeground(Color.WHITE);
        panel.add(lblAddressDevice);
        return panel;
    }

    public MultiReadController getController() {
        return controller;
    }

    public MultiReadInfoPanel getMultiReadInfoPanel() {
        return multiReadInfoPanel;
    }

    public MultiReadInfoPanel getProcessScanInfoPanel() {
        return processScanInfoPanel;
    }

    public ContentDetailsPanel getBatchContentsDetailsPanel() {
        return batchContentsDetailsPanel;
    }

    public DTODialogInfo getDialogInfo() {
        return dialogInfo;
    }

    /**
     * Stops the reader.
     */
    public void shutdown() {
        if (controller != null) {
            controller.shutdown();
        }
    }
}
