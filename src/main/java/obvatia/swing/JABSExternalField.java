package obvatia.swing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.JABSPanel;
import obvatia.swing.button.JABSButton;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.SwingUtilities;

/**
 * Field whose value is kept in a dialog of its own: it shows a text for the value, and its button opens the dialog
 * (openDialog).
 */
public abstract class JABSExternalField extends JABSPanel
{
  private static final long serialVersionUID = 1L;

  private final JABSStringTextField txtValue = new JABSStringTextField();
  private final JABSButton btnOpen = new JABSButton("...");

  public JABSExternalField(DTODialogInfo dialogInfo)
  {
    super(dialogInfo, new BorderLayout());
    txtValue.setEditable(false);
    btnOpen.addActionListener(e -> openDialog());
    add(txtValue, BorderLayout.CENTER);
    add(btnOpen, BorderLayout.EAST);
  }

  /**
   * Opens the dialog that keeps the value.
   */
  public abstract void openDialog();

  public void setText(String text)
  {
    txtValue.setText(text);
  }

  public String getText()
  {
    return txtValue.getText();
  }

  @Override
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    btnOpen.setEnabled(enabled);
  }

  /**
   * The frame the field is shown in, or null.
   */
  public Frame getParentFrame()
  {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame frame ? frame : null;
  }

  /**
   * Lets go of what the field holds when its form closes.
   */
  public void actionDestroy(boolean jpoPool)
  {
  }
}
