package obvatia.bl.garment;

import obvatia.bl.PersistentObjectDesc;

/**
 * A characteristic: a flexible (user defined) field of a dialog, with its descriptions per language.
 */
public class Characteristic extends PersistentObjectDesc
{
  private static final long serialVersionUID = 1L;

  private String code;
  /** the kind of value: 1 number, 2 text, 3 date, 5 predefined value */
  private int datatype;
  /** the code of the dialog that shows the field (e.g. Client) */
  private String dialogCode;

  public Characteristic()
  {
    this(-1);
  }

  public Characteristic(long id)
  {
    super(id);
  }

  public String getCode()
  {
    return code;
  }

  public void setCode(String code)
  {
    this.code = code;
  }

  public int getDatatype()
  {
    return datatype;
  }

  public String getDialogCode()
  {
    return dialogCode;
  }

  @Override
  public void fillDefaultValues()
  {
    super.fillDefaultValues();
    code = "";
  }
}
