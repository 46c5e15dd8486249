package obvatia.bl;

import obvatia.bl.customer.Language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Persistent object carrying language-dependent descriptions.
 */
public abstract class PersistentObjectDesc extends PersistentObject {

  /**
   * Changing this value makes instances serialized with the old value fail to deserialize with
   * InvalidClassException.
   */
  public static final long serialVersionUID = -8132994247384393029L;

  /**
   * This list is null until descriptions are set or added, and fillDefaultValues resets it to
   * null, so every reader checks for null first.
   */
  protected ArrayList<DescriptionObject> descriptionObject = null;

  /** Plain description, kept apart from the language-dependent description objects. */
  private String description;

  public PersistentObjectDesc() {
    this(-1);
  }

  public PersistentObjectDesc(long ID) {
    super(ID);
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * This returns the live list, not a copy, so changes made by the caller change this object.
   */
  public ArrayList<DescriptionObject> getAllDescriptions() {
    return descriptionObject;
  }

  /**
   * An ArrayList argument, including a subclass or null, is stored as-is and stays shared with the
   * caller. Any other collection is copied into a new list.
   */
  public void setAllDescriptions(Collection descriptions) {
    try {
      descriptionObject = (ArrayList) descriptions;
    } catch (ClassCastException cce) {

      descriptionObject = new ArrayList<DescriptionObject>(descriptions.size());
      descriptionObject.addAll(descriptions);
    }
  }

  /**
   * Quick way to replace all descriptions with one description for the given
   * language, created with the <code>dbFlag</code> 'U'.
   * @param oneLanguage   Language object to set for the description
   * @param oneDescription  description string to set for the description
   */
  public void setAllDescriptions(Language oneLanguage, String oneDescription) {
    // This replaces the whole list with a fresh one-element list. The previous list object is
    // dropped, not cleared.
    DescriptionObject dob = new DescriptionObject('U', oneLanguage, oneDescription);
    ArrayList<DescriptionObject> descr = new ArrayList<>();
    descr.add(dob);
    setAllDescriptions(descr);
  }

  /**
   * Convenience method to get that description from a known language.
   * If a description for the language is not available it returns <code>null</code>.
   * <p>
   * If the given language is <code>null</code> it searches for that description
   * whose language is <code>null</code>. If this is also not available it returns <code>null</code>.
   *
   * @param lang the language to search for or <code>null</code> to search the description without language
   * @return description object for the requested language or <code>null </code>if none available
   */
  public DescriptionObject getDescription(Language lang) {
    if (descriptionObject == null) {
      return null;
    }
    if (descriptionObject.isEmpty()) {
      return null;
    }
    if (lang == null) {
      for (int i = 0; i < descriptionObject.size(); i++) {
        DescriptionObject dummy = descriptionObject.get(i);
        if (dummy.getLanguage() == null) {
          return dummy;
        }
      }
      return null;
    }
    // The first list entry that matches wins, so list order matters: an earlier entry matching
    // only by language code beats a later entry that is equal.
    for (int i = 0; i < descriptionObject.size(); i++) {
      if (descriptionObject.get(i) == null) {
        continue;
      }
      if (lang.equals(descriptionObject.get(i).getLanguage())) {
        return descriptionObject.get(i);
      }
      // The code comparison lets a different Language instance with the same non-null code match.
      if (lang.getCode() != null) {
        if (descriptionObject.get(i).getLanguage() != null && descriptionObject.get(i).getLanguage().getCode() != null && lang.getCode().equals(descriptionObject.get(i).getLanguage().getCode())) {
          return descriptionObject.get(i);
        }
      }
    }
    return null;
  }

  /**
   * Get the description text that has no language.
   *
   * @return String description without language, or <code>null</code> if none available
   */
  public String getStrDescription() {
    // This returns the first entry whose language is null, so a null-language entry can still hold
    // a null or empty text.
    if (descriptionObject == null) {
      return null;
    }
    Iterator<DescriptionObject> it = descriptionObject.iterator();
    while (it.hasNext()) {
      DescriptionObject dObj = it.next();
      if (dObj.getLanguage() == null) {
        return dObj.getDescription();
      }
    }
    return null;
  }

  /**
   * Resolves the first non-empty description among the language description, the description
   * without language, the plain description and the first description.
   * @param tryToGetStrDescriptionFirst prefer the description without language over the language description
   * @param lang <code>null</code> or specific language
   * @return String best case text possible, or an empty string
   */
  public String getDescriptionBestCasePossible(Boolean tryToGetStrDescriptionFirst, Language lang) {
    // With a null lang, this finds the no-language entry, so the first two candidates below are
    // the same text.
    DescriptionObject descrObj = getDescription(lang);
    String descrObjectString = descrObj != null ? descrObj.getDescription() : null;
    DescriptionObject firstDescrObj = getFirstDescription();
    String firstDescrObjectString = firstDescrObj != null ? firstDescrObj.getDescription() : null;
    // In this case the description without language gets priority
    if (tryToGetStrDescriptionFirst) {
      return getFirstNoEmptyString(getStrDescription(), descrObjectString, getDescription(), firstDescrObjectString);
    }
    return getFirstNoEmptyString(descrObjectString, getStrDescription(), getDescription(), firstDescrObjectString);
  }

  /**
   * Only null and "" are skipped. A whitespace-only string counts as non-empty.
   */
  private static String getFirstNoEmptyString(String... strings) {
    for (String s : strings) {
      if (s != null && !s.isEmpty()) {
        return s;
      }
    }

    return "";
  }

  public String getStringDescription(Language language) {
    // This returns null when no description matches the language. A matching entry may itself hold
    // null text.
    return getDescription(language) != null ? getDescription(language).getDescription() : null;
  }

  /**
   * Get first encountered description.<br>
   * This method is NOT safe to use if you don't know what languages are stored in the database beforehand
   *
   * @return First-in-queue DescriptionObject or null object
   */
  public DescriptionObject getFirstDescription() {
    // "First" means list position, which for addDescription is insertion order.
    if (descriptionObject != null && !descriptionObject.isEmpty()) {
      Iterator<DescriptionObject> it = descriptionObject.iterator();
      return it.next();
    } else {
      return null;
    }
  }

  /**
   * This returns null when the list is unset; otherwise it returns a new, possibly empty, list. It
   * uses equals only, unlike getDescription's code match, so an entry with the same language code
   * but a different instance counts as foreign. A null lang excludes only the no-language entries.
   */
  public Collection<DescriptionObject> getForeignDescriptions(Language lang) {
    if (descriptionObject == null) {
      return null;
    }
    ArrayList<DescriptionObject> al = new ArrayList<>(descriptionObject.size());
    Iterator<DescriptionObject> it = descriptionObject.iterator();
    while (it.hasNext()) {
      DescriptionObject dObj = it.next();
      if (!Objects.equals(dObj.getLanguage(), lang)) {
        al.add(dObj);
      }
    }
    return al;
  }

  public void addDescription(DescriptionObject description) {
    // The list is created lazily, so the first add turns a null list into a one-element list.
    if (descriptionObject == null) {
      descriptionObject = new ArrayList<>();
    }
    descriptionObject.add(description);
  }

  public void removeDescription(DescriptionObject description) {
    if (descriptionObject == null) {
      return;
    }
    // remove uses equals and drops only the first matching occurrence.
    descriptionObject.remove(description);
  }

  public void removeAllDescriptions() {
    if (descriptionObject == null) {
      return;
    }
    // This empties the list in place and keeps it non-null. A list shared through
    // setAllDescriptions or getAllDescriptions is emptied for its other holders too.
    int size = descriptionObject.size();
    for (int i = 0; i < size; i++) {
      descriptionObject.remove(0);
    }
  }

  @Override
  public void fillDefaultValues() {
    // This resets the list to null, not to an empty list. The plain description field is left
    // unchanged.
    descriptionObject = null;
  }

  // Copied descriptions are flagged for insertion
  @Override
  public PersistentObject makeCopy() {
    PersistentObjectDesc poDesc = (PersistentObjectDesc) super.makeCopy();
    if (poDesc.descriptionObject == null) {
      return poDesc;
    }
    // Flags are set on the objects in the copy's list. A copy with a null list is returned without
    // change.
    Iterator<DescriptionObject> it = poDesc.descriptionObject.iterator();
    while (it.hasNext()) {
      DescriptionObject currentDescription = it.next();
      currentDescription.setDbFlag('I');
    }
    return poDesc;
  }
}
