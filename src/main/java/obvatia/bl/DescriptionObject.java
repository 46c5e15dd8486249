package obvatia.bl;

import obvatia.bl.customer.Language;

import java.io.Serializable;

/**
 * The description of a persistent object in one language (or without a language), with the flag that tells the
 * server what to do with it: I insert, U update.
 */
public class DescriptionObject implements Serializable {

  private static final long serialVersionUID = 1L;

  private char dbFlag;
  private Language language;
  private String description;

  public DescriptionObject(char dbFlag, Language language, String description) {
    this.dbFlag = dbFlag;
    this.language = language;
    this.description = description;
  }

  public char getDbFlag() {
    return dbFlag;
  }

  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }

  public Language getLanguage() {
    return language;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  // tables and combo boxes show the description itself
  @Override
  public String toString() {
    return description;
  }
}
