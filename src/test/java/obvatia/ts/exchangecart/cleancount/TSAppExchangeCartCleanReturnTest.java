package obvatia.ts.exchangecart.cleancount;

import static obvatia.TestClient.clickLater;
import static obvatia.TestClient.dialogWithText;
import static obvatia.TestClient.find;
import static obvatia.TestClient.onEdt;
import static obvatia.TestClient.waitFor;
import static obvatia.TestClient.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import obvatia.TestClient;
import obvatia.bl.delivery.WeighingTicket;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.UI.ButtonOkUI;
import obvatia.ts.UI.JIDCodeFieldUI;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Container;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.Permission;
import java.text.MessageFormat;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;

/**
 * The exchange cart clean return started as a user starts it at workstation EC01, whose UHF reader and scale read
 * the files named in its settings: login, then carts scanned on the clean return screen.
 */
class TSAppExchangeCartCleanReturnTest
{
  /**
   * Static, because one program started in startAndLogIn serves all tests and stop ends it.
   */
  private static AppServerStandIn server;
  private static Path root;
  private static TSAppExchangeCartCleanReturn app;
  private static volatile Integer exitStatus;

  @BeforeAll
  static void startAndLogIn() throws Exception
  {
    server = TestClient.startServer();
    root = TestClient.installClient(server.getPort(), "EC01");
    Files.writeString(root.resolve("config/absclient.properties"), "UhfReaderFile=" + root.resolve("uhf.txt")
        + "\nScaleFile=" + root.resolve("scale.txt") + "\n", StandardOpenOption.APPEND);
    // main is called on the test thread; the program's window is awaited after it returns.
    TSAppExchangeCartCleanReturn.main(new String[0]);

    app = waitFor(() -> window(TSAppExchangeCartCleanReturn.class));
    ScreenLoginExchangeCartCleanReturn login = waitFor(
        () -> find(app, ScreenLoginExchangeCartCleanReturn.class, s -> s.isShowing()));
    onEdt(() -> {
      find(login, JTextField.class, f -> !(f instanceof JPasswordField)).setText("ADMIN");
      find(login, JPasswordField.class, f -> true).setText("admin");
      return null;
    });
    clickLater(find(login, ButtonOkUI.class, b -> true));
    // the licence check follows the login and refuses this client
    JDialog licence = waitFor(() -> dialogWithText("This client is not licensed"));
    onEdt(() -> {
      licence.dispose();
      return null;
    });
  }

  /**
   * Stop ends the program, also after a substitute cart was refused; the test JVM is kept alive when it exits.
   */
  @AfterAll
  @SuppressWarnings("removal")
  static void stop() throws Exception
  {
    // Installed only now, as no exit is expected before Stop.
    System.setSecurityManager(new SecurityManager()
    {
      @Override
      public void checkExit(int status)
      {
        // a frame that will exit on closing asks first, without exiting yet
        if (Stream.of(Thread.currentThread().getStackTrace()).anyMatch(
            e -> e.getClassName().equals("java.lang.Runtime") && e.getMethodName().equals("exit")))
        {
          exitStatus = status;
          throw new SecurityException("exit " + status);
        }
      }

      @Override
      public void checkPermission(Permission permission)
      {
      }
    });
    try
    {
      // the substitute cart, once scanned in, is refused when the user does not go on with it again
      ScreenExchangeCartCleanReturn screen = scanCart("EC200002");
      answer("msgSubstituteCart", "Yes");
      // Next cart becomes enabled once the substitute cart is taken.
      waitFor(() -> button(screen, "Next cart").isEnabled() ? Boolean.TRUE : null);
      touch(screen, "Next cart");
      scanCart("EC200002");
      answer("msgSubstituteCart", "Yes");
      // Refusing the cart already scanned in leaves the screen to be looked up again for Stop.
      answer("containerHasAlreadyBeenScannedInCleanReturn", "No");
      touch(waitFor(() -> find(app, ScreenExchangeCartCleanReturn.class, s -> s.isShowing())), "Stop");
      // the window goes, and with it the splash screen, which exits
      assertEquals(0, (int) waitFor(() -> exitStatus));
      assertFalse(app.isDisplayable());
    }
    finally
    {
      System.setSecurityManager(null);
      server.stop();
    }
  }

  /** Types the cart ID into the cart field of the clean return screen and confirms it, as a scanner does. */
  private static ScreenExchangeCartCleanReturn scanCart(String cartID) throws Exception
  {
    ScreenExchangeCartCleanReturn screen = waitFor(
        () -> find(app, ScreenExchangeCartCleanReturn.class, s -> s.isShowing()));
    JIDCodeFieldUI field = find(screen, JIDCodeFieldUI.class, f -> true);
    // Posted later, because a question or refusal dialog may follow the scan.
    SwingUtilities.invokeLater(() -> {
      field.setText(cartID);
      field.postActionEvent();
    });
    return screen;
  }

  /** The button with the text (the touchscreen buttons wrap theirs in html). */
  private static AbstractButton button(Container container, String text)
  {
    return find(container, AbstractButton.class,
        b -> b.getText() != null && text.equals(b.getText().replaceAll("<[^>]*>", "")));
  }

  /** Reads the tags with the UHF reader; once the read shows the tags validated and rejected, accepts it. */
  private static void readAndAccept(ScreenExchangeCartCleanReturn screen, String tags, int validated, int rejected)
      throws Exception
  {
    // The reader returns the tags of the file, one per line, so the file is written before Start.
    Files.writeString(root.resolve("uhf.txt"), tags);
    touch(screen, "Start");
    // The label expected after the read, e.g. 4 validated and 1 rejected.
    String read = MessageFormat.format(ABSResourceBundle.getBundle("MultiReadScan_Res")
        .getString("lblValidatedRejected"), validated, rejected);
    waitFor(() -> find(screen, JLabel.class, l -> read.equals(l.getText())));
    waitFor(() -> button(screen, "Accept").isEnabled() ? Boolean.TRUE : null);
    touch(screen, "Accept");
  }

  /** Touches the button of the question with the text of the key. */
  private static void answer(String key, String choice) throws Exception
  {
    String question = ABSResourceBundle.getBundle("TSAppExchangeCart_Res").getString(key);
    // Clicked later, because answering may bring up the next dialog.
    clickLater(button(waitFor(() -> dialogWithText(question)), choice));
  }

  private static void touch(Container container, String text)
  {
    onEdt(() -> {
      button(container, text).doClick();
      return null;
    });
  }

  @Test
  void cartReadWeighedAndProcessedIntoAWeighingTicket() throws Exception
  {
    ScreenExchangeCartCleanReturn screen = scanCart("EC200001");
    waitFor(() -> button(screen, "Start").isEnabled() ? Boolean.TRUE : null);
    // an unknown cart clears the screen: no read can start for the cart before
    refuseUnknownCart();
    // The opposite wait: until Start is no longer enabled.
    waitFor(() -> button(screen, "Start").isEnabled() ? null : Boolean.TRUE);
    scanCart("EC200001");
    waitFor(() -> button(screen, "Start").isEnabled() ? Boolean.TRUE : null);

    // the reader holds three hand towels, a bed sheet and a tag of no item
    readAndAccept(screen, "EC-TW-0001\nEC-TW-0002\nEC-TW-0003\nEC-BS-0001\nXX-0001\n", 4, 1);
    // a tag counted into the cart already is refused when it is read again
    readAndAccept(screen, "EC-TW-0001\n", 0, 1);

    // the scale weighs the cart when it is processed
    Files.writeString(root.resolve("scale.txt"), "12.35\n");
    touch(screen, "Next cart");

    SelectionCriteria sc = new SelectionCriteria();
    sc.addCondition("exchangeCart_id", 1, 200L, 9);
    sc.addCondition("grossWeight", 1, 12.35, 9);
    // Quantity 4 is the towels and the sheet validated by the first read; the rejected tags add
    // nothing.
    sc.addCondition("quantity", 1, 4, 9);
    sc.addCondition("processed", 1, "Y", 9);
    assertEquals(1, ProxyAppServer.getInstance().getDeliveryMgr(null).genericGetAll(sc, WeighingTicket.class).size());

    // a cart weighed already and turned down leaves the weighing of the next cart on the screen as it is
    ScreenExchangeCartCleanReturn next = scanCart("EC200001");
    // Answering No keeps the cart that is already weighed from being weighed again.
    answer("containerHasAlreadyBeenScannedAndWeighed", "No");
    scanCart("EC200003");
    waitFor(() -> button(next, "Next cart").isEnabled() ? Boolean.TRUE : null);
    // Written just before Next cart, which weighs the cart. 9.80 is stored as 9.8.
    Files.writeString(root.resolve("scale.txt"), "9.80\n");
    touch(next, "Next cart");
    SelectionCriteria weighed = new SelectionCriteria();
    weighed.addCondition("exchangeCart_id", 1, 202L, 9);
    weighed.addCondition("grossWeight", 1, 9.8, 9);
    assertEquals(1,
        ProxyAppServer.getInstance().getDeliveryMgr(null).genericGetAll(weighed, WeighingTicket.class).size());
  }

  @Test
  void unknownCartIsRefused() throws Exception
  {
    refuseUnknownCart();
  }

  private static void refuseUnknownCart() throws Exception
  {
    scanCart("EC999999");
    String refusal = MessageFormat.format(ABSResourceBundle.getBundle("TSAppExchangeCart_Res")
        .getString("msgUnknownCart"), "EC999999");
    JDialog message = waitFor(() -> dialogWithText(refusal));
    onEdt(() -> {
      message.dispose();
      return null;
    });
  }
}
