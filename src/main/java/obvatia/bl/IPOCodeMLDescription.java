package obvatia.bl;

import obvatia.bl.customer.Language;

/**
 * A persistent object with a code and a description in several languages.
 */
public interface IPOCodeMLDescription
{
  String getCode();

  void setCode(String code);

  DescriptionObject getDescription(Language language);
}
