package obvatia.util;

import java.text.DateFormat;
import java.util.Locale;

public class ABSStringUtils
{
  private ABSStringUtils()
  {
  }

  /**
   * Returns the locale of a language code such as "nl" or "fr_BE".
   */
  public static Locale getLocale(String languageCode)
  {
    String[] parts = languageCode.trim().split("[_-]");
    return parts.length > 1 ? new Locale(parts[0].toLowerCase(), parts[1].toUpperCase())
        : new Locale(parts[0].toLowerCase());
  }

  public static boolean isEmpty(String value)
  {
    return value == null || value.trim().isEmpty();
  }

  /**
   * Tells whether the text is empty or holds e-mail addresses only, separated by ';' or ','.
   */
  public static boolean isValidEmail(String value)
  {
    if (isEmpty(value))
    {
      return true;
    }
    for (String address : value.split("[;,]"))
    {
      if (!address.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Compares two strings that may be null; null comes before every string.
   * @return a negative number, zero or a positive number as value1 is less than, equal to or greater than value2
   */
  public static int compareStrings(String value1, String value2)
  {
    if (value1 == null || value2 == null)
    {
      return value1 == null ? (value2 == null ? 0 : -1) : 1;
    }
    return value1.compareTo(value2);
  }

  /**
   * Returns the name of the character set that the system setting EXPORTCHARSET stands for:
   * 0 the platform default, 1 ISO-8859-1, 2 UTF-8, 3 windows-1252.
   */
  public static String getCharsetForSystemSetting(int exportCharset)
  {
    switch (exportCharset)
    {
      case 1:
        return "ISO-8859-1";
      case 2:
        return "UTF-8";
      case 3:
        return "windows-1252";
      default:
        return java.nio.charset.Charset.defaultCharset().name();
    }
  }

  /**
   * Pads the text on the left with the character up to the length; a longer text is returned as it is.
   */
  public static String LeftPad(String text, int length, char pad)
  {
    StringBuilder padded = new StringBuilder(text.trim());
    while (padded.length() < length)
    {
      padded.insert(0, pad);
    }
    return padded.toString();
  }

  /**
   * Gives the number as a text of at least the length, padded on the left with zeros (else with blanks).
   */
  public static String getFixLengthLong(long number, int length, boolean zeroPadded)
  {
    return LeftPad(String.valueOf(number), length, zeroPadded ? '0' : ' ');
  }

  /**
   * Formats the date in the default (medium) date format of the locale; an empty text for no date.
   */
  public static String getABSDateFormattedDefaultDateFormat(Locale locale, java.util.Date date)
  {
    return date == null ? "" : DateFormat.getDateInstance(DateFormat.DEFAULT, locale).format(date);
  }

  /**
   * Returns the colour of a hexadecimal RGB value such as FF8000 (a leading # is allowed); null for no value.
   */
  public static java.awt.Color getColorFromHexaValue(String hexaValue)
  {
    if (isEmpty(hexaValue))
    {
      return null;
    }
    return new java.awt.Color(Integer.parseInt(hexaValue.trim().replace("#", ""), 16));
  }
}
