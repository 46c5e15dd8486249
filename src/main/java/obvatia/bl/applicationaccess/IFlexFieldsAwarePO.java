package obvatia.bl.applicationaccess;

import java.util.ArrayList;

/**
 * A persistent object that carries the values of the flexible (user defined) fields of its dialog.
 */
public interface IFlexFieldsAwarePO
{
  ArrayList<DialogFlexFields> getAllDialogFlexFields();

  void setAllDialogFlexFields(ArrayList<DialogFlexFields> allDialogFlexFields);
}
