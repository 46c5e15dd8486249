package obvatia.bl.applicationaccess;

import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObjectDesc;

/**
 * An entry of a group of the web menu: a dialog of the web portal, with its place in the group and, for the
 * business intelligence contents, the analysis it shows and how.
 */
public class WebMenuDialog extends PersistentObjectDesc implements IPOSequence
{
  private static final long serialVersionUID = 1L;

  private short sequenceNumber;
  private Dialogs dialog;
  private boolean active;
  private String biAnalysis;
  private int biWebPortalContent;
  private boolean showForResidentialCustOnly;
  private boolean showForGarmentCustOnly;
  private int biFilter;
  /** 0 when the content can be printed and exported */
  private byte optionsPrintExport;
  /** 0 classic analysis, 1 data visualization */
  private int biContentType;

  public WebMenuDialog()
  {
    this(-1);
  }

  public WebMenuDialog(long id)
  {
    super(id);
  }

  @Override
  public short getSequenceNumber()
  {
    return sequenceNumber;
  }

  @Override
  public void setSequenceNumber(short sequenceNumber)
  {
    this.sequenceNumber = sequenceNumber;
  }

  public Dialogs getDialog()
  {
    return dialog;
  }

  public void setDialog(Dialogs dialog)
  {
    this.dialog = dialog;
  }

  private WebMenuGroup webMenuGroup;
  private boolean biShowPrompt;
  /** set by the server when the licence holds the dialog */
  private boolean inTheLicense;
  private java.util.List<WebMenuDialogInvFrequency> webMenuDialogInvFrequencyList = new java.util.ArrayList<>();

  public void setWebMenuGroup(WebMenuGroup webMenuGroup)
  {
    this.webMenuGroup = webMenuGroup;
  }

  /**
   * Whether the business intelligence content shows its prompt first.
   */
  public boolean isBiShowPrompt()
  {
    return biShowPrompt;
  }

  public void setBiShowPrompt(boolean biShowPrompt)
  {
    this.biShowPrompt = biShowPrompt;
  }

  /**
   * Whether the licence of the server does not hold the dialog (true unless the server said it does).
   */
  public boolean isNotInTheLicense()
  {
    return !inTheLicense;
  }

  /**
   * The invoice frequencies for which the business intelligence content is shown.
   */
  public java.util.List<WebMenuDialogInvFrequency> getWebMenuDialogInvFrequencyList()
  {
    return webMenuDialogInvFrequencyList;
  }

  public void setWebMenuDialogInvFrequencyList(java.util.List<WebMenuDialogInvFrequency> webMenuDialogInvFrequencyList)
  {
    this.webMenuDialogInvFrequencyList = webMenuDialogInvFrequencyList;
  }

  public boolean isActive()
  {
    return active;
  }

  public void setActive(boolean active)
  {
    this.active = active;
  }

  public String getBiAnalysis()
  {
    return biAnalysis;
  }

  public void setBiAnalysis(String biAnalysis)
  {
    this.biAnalysis = biAnalysis;
  }

  public int getBiWebPortalContent()
  {
    return biWebPortalContent;
  }

  public void setBiWebPortalContent(int biWebPortalContent)
  {
    this.biWebPortalContent = biWebPortalContent;
  }

  public boolean isShowForResidentialCustOnly()
  {
    return showForResidentialCustOnly;
  }

  public void setShowForResidentialCustOnly(boolean showForResidentialCustOnly)
  {
    this.showForResidentialCustOnly = showForResidentialCustOnly;
  }

  public boolean isShowForGarmentCustOnly()
  {
    return showForGarmentCustOnly;
  }

  public void setShowForGarmentCustOnly(boolean showForGarmentCustOnly)
  {
    this.showForGarmentCustOnly = showForGarmentCustOnly;
  }

  public int getBiFilter()
  {
    return biFilter;
  }

  public void setBiFilter(int biFilter)
  {
    this.biFilter = biFilter;
  }

  public byte getOptionsPrintExport()
  {
    return optionsPrintExport;
  }

  public void setOptionsPrintExport(byte optionsPrintExport)
  {
    this.optionsPrintExport = optionsPrintExport;
  }

  public int getBiContentType()
  {
    return biContentType;
  }

  public void setBiContentType(int biContentType)
  {
    this.biContentType = biContentType;
  }
}
