/*
 * Checks how parseAvailableServers splits a comma-separated server list into host and port pairs.
 */
package obvatia.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The list of application servers that the settings NSServer and NSPort describe.
 */
class ABSSystemUtilsTest
{
  @Test
  void hostsTakeTheirOwnPortOrTheCommonOne()
  {
    // alpha carries its own port 2001; beta has none and takes the common 3000, and the space
    // after the comma does not stay in its name.
    List<ServerConfiguration> servers = ABSSystemUtils.parseAvailableServers("alpha:2001, beta", "3000");

    assertEquals(2, servers.size());
    assertEquals("alpha", servers.get(0).getNSServer());
    assertEquals(2001, servers.get(0).getNSPort());
    assertEquals("beta", servers.get(1).getNSServer());
    assertEquals(3000, servers.get(1).getNSPort());
  }

  @Test
  void withoutAPortTheDefaultOneIsUsed()
  {
    assertEquals(ABSSystemUtils.DEFAULT_NS_PORT,
        ABSSystemUtils.parseAvailableServers("alpha", null).get(0).getNSPort());
    // A blank server list gives no servers at all.
    assertTrue(ABSSystemUtils.parseAvailableServers(" ", null).isEmpty());
  }
}
