package obvatia.forms.billing;

import java.util.List;

/**
 * A field that holds the invoice appendixes chosen for printing, and that the appendix selection form reports back to.
 */
public interface IPrintAppendixesControl
{
  List getAppendixes();

  void setAppendixes(List appendixes);

  void refreshAfterSelectingAppendixes();

  void enableField();
}
