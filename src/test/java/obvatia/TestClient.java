package obvatia;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import obvatia.forms.MainFrame;
import obvatia.ts.DialogLoginTS;
import obvatia.ts.PasswordFieldTS;
import obvatia.ts.TextFieldTS;

import stubs.appserver.AppServerStandIn;

/**
 * What the tests share: the application-server stand-in in this JVM, a client installation that points at it, and
 * a few ways to find and use the windows of a program.
 */
public final class TestClient
{
  private TestClient()
  {
  }

  /** Starts the stand-in on a free port with the project's seed data. */
  public static AppServerStandIn startServer() throws IOException
  {
    return AppServerStandIn.start(0, Paths.get("stubs/appserver-data.txt"));
  }

  /**
   * Makes a client installation in a temporary root folder, with an absclient.properties that points at the
   * stand-in, and makes it the root folder of this JVM.
   */
  public static Path installClient(int port, String stationNumber) throws IOException
  {
    // Each call makes a fresh root, so installations do not share configuration files.
    Path root = Files.createTempDirectory("obvatia");
    Path config = Files.createDirectories(root.resolve("config"));
    Files.writeString(config.resolve("absclient.properties"),
        "NSServer=localhost\nNSPort=" + port + "\nStationNumber=" + stationNumber + "\n");
    // A JVM-wide property: the latest installation counts for clients started after it.
    System.setProperty("obvatia.home", root.toString());
    return root;
  }

  /**
   * Starts the desktop client as a user does, logs in and closes the message of the refused client licence; returns
   * its main window.
   */
  public static MainFrame startDesktop(String user, String password) throws InterruptedException
  {
    // main runs on its own thread so the test can drive the login window; as a daemon thread it
    // does not keep the JVM alive.
    Thread program = new Thread(() -> MainFrame.main(new String[0]));
    program.setDaemon(true);
    program.start();
    DialogLoginTS login = waitFor(() -> window(DialogLoginTS.class));
    onEdt(() -> {
      find(login, TextFieldTS.class, f -> true).setText(user);
      find(login, PasswordFieldTS.class, f -> true).setText(password);
      return null;
    });
    // Clicked later, because OK leads to windows that would block onEdt.
    clickLater(button(login, "OK"));
    MainFrame frame = waitFor(() -> window(MainFrame.class));
    // startDesktop fails after 20 seconds if this message never shows.
    JDialog licence = waitFor(() -> dialogWithText("This client is not licensed"));
    onEdt(() -> {
      licence.dispose();
      return null;
    });
    return frame;
  }

  /** Waits until the supplier gives something other than null, at most 20 seconds. */
  public static <T> T waitFor(Supplier<T> supplier) throws InterruptedException
  {
    // Polls every 100 ms, asking on the event thread each time; after 20 seconds it throws
    // AssertionError.
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end)
    {
      T value = onEdt(supplier);
      if (value != null)
      {
        return value;
      }
      Thread.sleep(100);
    }
    throw new AssertionError("waited in vain");
  }

  public static <T> T onEdt(Supplier<T> supplier)
  {
    // The array carries the result out of the lambda, which cannot assign a local variable.
    Object[] result = new Object[1];
    try
    {
      SwingUtilities.invokeAndWait(() -> result[0] = supplier.get());
    }
    catch (Exception e)
    {
      // An exception of the supplier arrives wrapped in an IllegalStateException.
      throw new IllegalStateException(e);
    }
    @SuppressWarnings("unchecked")
    T value = (T) result[0];
    return value;
  }

  /** The showing window of the class, or null. */
  public static <T extends Window> T window(Class<T> windowClass)
  {
    for (Window window : Window.getWindows())
    {
      // Only showing windows count, so hidden or disposed windows are skipped.
      if (windowClass.isInstance(window) && window.isShowing())
      {
        return windowClass.cast(window);
      }
    }
    return null;
  }

  /** The showing dialog that holds a component with the text, or null. */
  public static JDialog dialogWithText(String text)
  {
    for (Window window : Window.getWindows())
    {
      if (window instanceof JDialog && window.isShowing()
          && find((JDialog) window, Component.class, c -> text.equals(textOf(c))) != null)
      {
        return (JDialog) window;
      }
    }
    return null;
  }

  /** The first component of the class in the container that meets the condition, or null. */
  public static <T extends Component> T find(Container container, Class<T> componentClass, Predicate<T> condition)
  {
    // Depth-first in component order; the container itself is not tested.
    for (Component component : container.getComponents())
    {
      if (componentClass.isInstance(component) && condition.test(componentClass.cast(component)))
      {
        return componentClass.cast(component);
      }
      if (component instanceof Container)
      {
        T found = find((Container) component, componentClass, condition);
        if (found != null)
        {
          return found;
        }
      }
    }
    return null;
  }

  /** The button with the text in the container. */
  public static AbstractButton button(Container container, String text)
  {
    return find(container, AbstractButton.class, b -> text.equals(b.getText()));
  }

  /** Clicks the button later on the event thread, for buttons that open a modal dialog. */
  public static void clickLater(AbstractButton button)
  {
    // doClick on a button that opens a modal dialog would not return until the dialog closes.
    SwingUtilities.invokeLater(button::doClick);
  }

  private static String textOf(Component component)
  {
    // Only labels and text components give text, so button captions are not matched.
    if (component instanceof javax.swing.JLabel)
    {
      return ((javax.swing.JLabel) component).getText();
    }
    if (component instanceof javax.swing.text.JTextComponent)
    {
      return ((javax.swing.text.JTextComponent) component).getText();
    }
    return null;
  }
}
