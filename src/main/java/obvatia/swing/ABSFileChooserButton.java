package obvatia.swing;

import obvatia.swing.button.JABSButton;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.text.JTextComponent;

/**
 * Button ("...") that lets the user choose a file and puts its path into the text field it is synchronized with.
 */
public class ABSFileChooserButton extends JABSButton
{
  private static final long serialVersionUID = 1L;

  private String title;
  private JTextComponent syncronizeTextField;
  private String startedLocation;

  /**
   * @param toolBarButton whether the button takes no focus, as in a tool bar
   */
  public ABSFileChooserButton(boolean toolBarButton)
  {
    super(toolBarButton);
    setText("...");
    addActionListener(e -> chooseFile());
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  /**
   * The text field that shows the chosen file, and from which the choice starts when it holds a path.
   */
  public void setSyncronizeTextField(JTextComponent textField)
  {
    this.syncronizeTextField = textField;
  }

  /**
   * The folder in which the choice starts when the text field holds no path.
   */
  public void setStartedLocation(String startedLocation)
  {
    this.startedLocation = startedLocation;
  }

  private void chooseFile()
  {
    JFileChooser chooser = new JFileChooser(startedLocation);
    chooser.setDialogTitle(title);
    String current = syncronizeTextField == null ? null : syncronizeTextField.getText();
    if (current != null && !current.isEmpty())
    {
      chooser.setSelectedFile(new File(current));
    }
    if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION && syncronizeTextField != null)
    {
      syncronizeTextField.setText(chooser.getSelectedFile().getAbsolutePath());
    }
  }
}
