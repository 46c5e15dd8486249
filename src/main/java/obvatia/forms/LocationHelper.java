package obvatia.forms;

import obvatia.util.ExceptionHandler;

import java.awt.Desktop;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Shows a location on a map in the web browser.
 */
public final class LocationHelper {

  private static final String MAP_SEARCH_URL = "https://www.openstreetmap.org/search?query=";

  private LocationHelper() {
  }

  /**
   * @param address an address, or "latitude,longitude"
   */
  public static void locateByAddress(String address) {
    try {
      Desktop.getDesktop().browse(new URI(MAP_SEARCH_URL + URLEncoder.encode(address, StandardCharsets.UTF_8)));
    } catch (Exception e) {
      ExceptionHandler.handle(e);
    }
  }
}
