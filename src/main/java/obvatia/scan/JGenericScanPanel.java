package obvatia.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.Flag;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSLabel;
import obvatia.ts.UI.JIDCodeFieldUI;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Base of the desktop scan screens: an ID-code field (barcode scanner or typed code + Enter) and a message area.
 * Each scan: the item is looked up (getUniqueItemForScan), checked (validateUniqueItem) and processed (processScan);
 * the message area turns green for a processed scan and red for a refused one.
 */
public abstract class JGenericScanPanel extends JPanel implements IScanListener
{
  private static final long serialVersionUID = 1L;
  private static final Logger logger = LogManager.getLogger();

  private final transient DTODialogInfo dialogInfo;
  private final Frame parentFrame;
  protected int dialogType;
  protected transient ABSResourceBundle scanRes = ABSResourceBundle.getBundle("GenericScan_Res");
  private String title;
  protected JPanel contentPanel = new JPanel();
  protected JIDCodeFieldUI idCodeField;
  protected JPanel idCodePanel = new JPanel(new BorderLayout());
  protected JTextArea txtMessageArea = new JTextArea(3, 40);
  protected JABSFaddingLabel msgAreaPanel;
  protected ConfirmFlagPane confirmFlagPane = new ConfirmFlagPane();
  protected transient UniqueItemScanInfo uniqueItemScanInfo;
  protected long pickListID = -1L;
  private final JABSLabel lblComDevices = new JABSLabel("");

  protected JGenericScanPanel(DTODialogInfo dialogInfo, Frame parent, int dialogType)
  {
    this.dialogInfo = dialogInfo;
    this.parentFrame = parent;
    this.dialogType = dialogType;
    idCodeField = new JIDCodeFieldUI(dialogInfo, 20);
    idCodeField.addScanListener(this);
    idCodePanel.add(new JABSLabel(scanRes.getString("lblIDCode")), BorderLayout.WEST);
    idCodePanel.add(idCodeField, BorderLayout.CENTER);
    txtMessageArea.setEditable(false);
    txtMessageArea.setLineWrap(true);
    txtMessageArea.setWrapStyleWord(true);
    layoutControls();
  }

  public DTODialogInfo getDialogInfo()
  {
    return dialogInfo;
  }

  public Frame getParentFrame()
  {
    return parentFrame;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public String getTitle()
  {
    return title;
  }

  /**
   * Header panel above the content; none by default.
   */
  protected JPanel getHeaderPanel()
  {
    return null;
  }

  /**
   * Component shown to the right of the ID-code field; none by default.
   */
  protected Component getComponentNextToIdCode()
  {
    return null;
  }

  /**
   * Shows, next to the ID-code field, whether the barcode scanner is read.
   */
  protected void addComDevicesPanel()
  {
    idCodePanel.add(lblComDevices, BorderLayout.EAST);
  }

  /**
   * Header on top, content in the middle, ID-code field and messages below.
   */
  protected void layoutControls()
  {
    setLayout(new BorderLayout());
    JPanel header = getHeaderPanel();
    if (header != null)
    {
      add(header, BorderLayout.NORTH);
    }
    add(contentPanel, BorderLayout.CENTER);
    addComDevicesPanel();
    msgAreaPanel = new JABSFaddingLabel();
    msgAreaPanel.setLayout(new BorderLayout());
    msgAreaPanel.add(txtMessageArea, BorderLayout.CENTER);
    JPanel south = new JPanel(new BorderLayout());
    south.add(idCodePanel, BorderLayout.CENTER);
    south.add(msgAreaPanel, BorderLayout.SOUTH);
    add(south, BorderLayout.SOUTH);
  }

  /**
   * The date the scans count for: today.
   */
  protected java.sql.Date getDateForInscan()
  {
    return new java.sql.Date(System.currentTimeMillis());
  }

  /**
   * Shows the flags of the scanned item; they are confirmed with the scan.
   */
  protected void showFlags(List<Flag> flags)
  {
    confirmFlagPane.setScanFlags(flags);
    StringBuilder text = new StringBuilder(scanRes.getString("msgItemFlags"));
    for (Flag flag : flags)
    {
      text.append(' ').append(flag.getDescription());
    }
    txtMessageArea.setText(text.toString());
  }

  @Override
  public synchronized void scanPerformed(ScanEvent event)
  {
    scanStart();
    clearAllFields(contentPanel);
    confirmFlagPane.setScanFlags(new ArrayList<>());
    txtMessageArea.setText("");
    txtMessageArea.setBackground(getBackground());
    try
    {
      UniqueItemScanInfo uisi = getUniqueItemForScan(event);
      if (uisi == null)
      {
        throw new obvatia.bl.scan.ScanException(
            MessageFormat.format(scanRes.getString("msgIDCodeNotFound"), event.getIDCode()));
      }
      uniqueItemScanInfo = uisi;
      if (validateUniqueItem(uisi))
      {
        processScan();
        actionIDCodeScanned(uisi);
        txtMessageArea.setText(MessageFormat.format(scanRes.getString("msgScanProcessed"), uisi.getPrimaryID(),
            uisi.getProductDescription()));
        txtMessageArea.setBackground(ABSScanSettings.COLOR_OK);
      }
      else if (!ABSScanSettings.COLOR_ERROR.equals(txtMessageArea.getBackground()))
      {
        txtMessageArea.setText(MessageFormat.format(scanRes.getString("msgScanNotProcessed"), event.getIDCode()));
        txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
      }
    }
    catch (Exception ex)
    {
      logger.debug("scan of {} refused", event.getIDCode(), ex);
      if (!(ex instanceof obvatia.bl.scan.ScanException) && !(ex instanceof obvatia.exceptions.ServerArchipelException))
      {
        ExceptionHandler.handleWithLogOnly(ex, event.getIDCode());
      }
      txtMessageArea.setText(ex.getMessage());
      txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
    }
    scanEnd();
  }

  /**
   * Starts reading the barcode scanner of the workstation.
   */
  public void openComports() throws Exception
  {
    idCodeField.openComPorts();
    lblComDevices.setText(scanRes.getString("lblScannerOpen"));
  }

  public void closeComports()
  {
    idCodeField.closeComPorts();
    lblComDevices.setText("");
  }

  /**
   * Stops the scanner; true: the screen may close.
   */
  public boolean actionDestroy()
  {
    closeComports();
    return true;
  }

  protected abstract PersistentObject getPersistentObject();

  /** Clears what the previous scan showed. */
  protected abstract void clearAllFields(JPanel scanCardPanel);

  public abstract UniqueItemScanInfo getUniqueItemForScan(ScanEvent scanEvent) throws Exception;

  /** False (or an exception) refuses the scan. */
  protected abstract boolean validateUniqueItem(UniqueItemScanInfo uisi) throws Exception;

  protected abstract void processScan() throws Exception;

  /** Called after a processed scan. */
  protected abstract void actionIDCodeScanned(UniqueItemScanInfo uniqueItemScanInfo) throws Exception;

  protected abstract void scanStart();

  protected abstract void scanEnd();

  /**
   * The flags of the scanned item that the user confirmed.
   */
  public static class ConfirmFlagPane
  {
    private transient List<Flag> scanFlags = new ArrayList<>();

    public List<Flag> getScanFlags()
    {
      return scanFlags;
    }

    public void setScanFlags(List<Flag> scanFlags)
    {
      this.scanFlags = scanFlags;
    }
  }
}
