package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.util.ABSResourceBundle;

import java.io.File;
import java.text.MessageFormat;

/**
 * Checks the folder statements are exported to as PDF (setting PDFEXPORTPATH) before exporting, and words the
 * outcome for the progress window.
 */
public class ExportPathValidatorForPrintStatements
{
  private final String pdfExportPath;
  private boolean pathAccessible;
  private String message;

  public ExportPathValidatorForPrintStatements(String pdfExportPath)
  {
    this.pdfExportPath = pdfExportPath;
  }

  /**
   * The path is accessible when it is set and is a folder that can be written.
   */
  public void validatePathAndBuildMessage(DTODialogInfo dialogInfo)
  {
    ABSResourceBundle res = ABSResourceBundle.getBundle("GenerateStatements_Res");
    File folder = pdfExportPath == null || pdfExportPath.trim().isEmpty() ? null : new File(pdfExportPath);
    pathAccessible = folder != null && folder.isDirectory() && folder.canWrite();
    message = MessageFormat.format(res.getString(pathAccessible ? "msgExportPathAccessible" : "msgExportPathNotAccessible"),
        pdfExportPath == null ? "" : pdfExportPath);
  }

  public String getMessageAfterValidation()
  {
    return message;
  }

  public boolean isPathAccessibleAfterValidation()
  {
    return pathAccessible;
  }
}
