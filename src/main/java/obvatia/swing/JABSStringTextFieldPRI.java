package obvatia.swing;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * String text field that calls postRemoveOrInsert() after each insertion or removal of text.
 */
public class JABSStringTextFieldPRI extends JABSStringTextField
{
  private static final long serialVersionUID = 1L;

  public JABSStringTextFieldPRI()
  {
    super();
    getDocument().addDocumentListener(new DocumentListener()
    {
      @Override
      public void insertUpdate(DocumentEvent e)
      {
        postRemoveOrInsert();
      }

      @Override
      public void removeUpdate(DocumentEvent e)
      {
        postRemoveOrInsert();
      }

      @Override
      public void changedUpdate(DocumentEvent e)
      {
      }
    });
  }

  /**
   * Called after text was inserted or removed; does nothing unless overridden.
   */
  public void postRemoveOrInsert()
  {
  }
}
