package obvatia.forms.scan;

import obvatia.scan.multiread.view.table.TableDimensionsFactory;

import java.awt.Font;

/**
 * A font that shows Japanese text (hiragana, katakana, kanji), in the size of the multi-read tables.
 */
public class FontForJapanese
{
  /**
   * @return whether the text holds a Japanese character
   */
  public boolean hasJapaneseCharacter(String text)
  {
    if (text == null)
    {
      return false;
    }
    return text.codePoints().anyMatch(cp -> {
      Character.UnicodeScript script = Character.UnicodeScript.of(cp);
      return script == Character.UnicodeScript.HIRAGANA || script == Character.UnicodeScript.KATAKANA
          || script == Character.UnicodeScript.HAN;
    });
  }

  public Font getFontForJapanese()
  {
    Font defaultFont = TableDimensionsFactory.getTableDimensions().getDefaultFont();
    return new Font("MS Gothic", defaultFont.getStyle(), defaultFont.getSize());
  }
}
