package obvatia.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * The client settings: a mandatory setting must have a value, an optional one falls back to its default.
 */
class PropertiesCheckedTest
{
  @Test
  void mandatorySettingWithoutValueIsAnError()
  {
    PropertiesChecked settings = new PropertiesChecked(null);
    // A value of only blanks counts as no value, so the mandatory setting fails, while the unset
    // optional one gets its default.
    settings.setProperty("NSServer", "  ");

    assertThrows(IllegalArgumentException.class, () -> settings.getProperty("NSServer", true));
    assertEquals("9000", settings.getProperty("NSReportServerHTTPPort", "9000", false));
  }
}
