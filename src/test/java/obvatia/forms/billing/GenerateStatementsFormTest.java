/*
 * Tests statement generation from the menu, printing through a separate report server. @BeforeAll
 * starts both servers. Before the desktop starts, it appends the report server's port to the
 * client properties, so the client prints there. Each print job lands as a file under jobs, and
 * jobs() counts the files by the report named on their first line. The tests share the one client
 * and the printed jobs: the reprint test counts the jobs already present and expects exactly one
 * more.
 */
package obvatia.forms.billing;

import static obvatia.TestClient.button;
import static obvatia.TestClient.clickLater;
import static obvatia.TestClient.dialogWithText;
import static obvatia.TestClient.onEdt;
import static obvatia.TestClient.waitFor;
import static obvatia.TestClient.window;
import static org.junit.jupiter.api.Assertions.assertEquals;

import obvatia.TestClient;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.forms.MainFrame;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSDateUtils;

import java.awt.Window;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.sql.Date;
import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JDialog;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;
import stubs.reportserver.ReportServerStandIn;

/**
 * Generating statements and finance charges, opened from the menu of the desktop client; the statements print
 * through the report server.
 */
class GenerateStatementsFormTest
{
  private static AppServerStandIn server;
  private static ReportServerStandIn reportServer;
  /**
   * The directory under the client root where the report server writes one file per print job.
   */
  private static Path jobs;
  private static MainFrame frame;

  @BeforeAll
  static void start() throws Exception
  {
    server = TestClient.startServer();
    Path root = TestClient.installClient(server.getPort(), "TS01");
    jobs = root.resolve("jobs");
    // Started with port 0, and the port actually used is read back with getPort.
    reportServer = ReportServerStandIn.start(0, jobs);
    // Written before startDesktop so the client reads it at start. APPEND keeps the lines that
    // installClient wrote.
    Files.writeString(root.resolve("config/absclient.properties"), "NSReportServerRMIPort=" + reportServer.getPort()
        + "\n", StandardOpenOption.APPEND);
    frame = TestClient.startDesktop("ADMIN", "admin");
  }

  @AfterAll
  static void stop()
  {
    reportServer.stop();
    server.stop();
  }

  @Test
  void generatesFinanceChargesAndFinalStatementsAndPrintsThem() throws Exception
  {
    GenerateStatementsForm form = open();
    // Today is the finance cut-off, and the last checks expect outstanding finance charges at
    // exactly this date.
    Date today = Date.valueOf(LocalDate.now());
    onEdt(() -> {
      form.cbGenerateFinanceCharge.setSelected(true);
      form.dfCutOffDateFinance.setDate(today);
      form.dfCutOffDate.setDate(Date.valueOf("2026-11-30"));
      form.dfStatementDate.setDate(Date.valueOf("2026-12-01"));
      return null;
    });
    // the messages of the progress window throw nothing on the event thread
    List<Throwable> thrown = new java.util.concurrent.CopyOnWriteArrayList<>();
    Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
    // Exceptions uncaught on any thread, including the event thread, are collected instead of
    // printed, so they can be asserted empty. The previous handler is restored in finally so later
    // tests keep it.
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
    try
    {
      clickLater(button(form, "OK"));
      // the finance charge of October is on no statement yet: it is deleted first
      JDialog question = waitFor(() -> showingDialogWithButton("Delete"));
      clickLater(button(question, "Delete"));

      // The supplier gives null until there are exactly 3 Statement jobs and 2 DirectInvoice jobs.
      // Any extra job would keep it waiting until waitFor gives up.
      waitFor(() -> jobs("Statement.rpt").size() == 3 && jobs("DirectInvoice.rpt").size() == 2 ? true : null);
      JDialog progress = waitFor(() -> showingDialogWithButton("Close"));
      onEdt(() -> {
        progress.dispose();
        return null;
      });
      // Checked inside the try, while the collecting handler is still installed.
      assertEquals(List.of(), thrown);
    }
    finally
    {
      Thread.setDefaultUncaughtExceptionHandler(handler);
    }
    List<InvoiceHeader> headers = ProxyAppServer.getInstance().getBillingMgr(null).genericGetAll(null,
        InvoiceHeader.class);
    // Lakeside Clinic: statement 1301 of its two invoices up to the cut-off date, printed twice with its invoices
    assertEquals(List.of(130001L, 130002L), ProxyAppServer.getInstance().getBillingMgr(null)
        .getInvoiceNumbersOfStatement(1301));
    assertEquals(List.of(130003L), ProxyAppServer.getInstance().getBillingMgr(null).getInvoiceNumbersOfStatement(1302));
    // the old finance charge is gone; new ones at today's cut-off date
    assertEquals(ABSDateUtils.fromDateToLong(today),
        ProxyAppServer.getInstance().getBillingMgr(null).existOutstandingFinanceChargesForCustomer());
    // Invoice header 1305 no longer exists after the deletion that was confirmed above.
    assertEquals(false, headers.stream().anyMatch(h -> h.getID() == 1305));
  }

  @Test
  void reprintsTheStatementsOfACutOffDate() throws Exception
  {
    // Counted before opening, because earlier tests may already have printed statements.
    int printed = jobs("Statement.rpt").size();
    GenerateStatementsForm form = open();
    onEdt(() -> {
      form.cbGenerateFinanceCharge.setSelected(false);
      form.btnGroupAction.setSelectedValue(GenerateStatementsForm.REPRINT_ACTION);
      form.dfCutOffDate.setDate(Date.valueOf("2026-10-31"));
      return null;
    });
    clickLater(button(form, "OK"));
    // Exactly one more Statement job is expected for the reprint.
    waitFor(() -> jobs("Statement.rpt").size() == printed + 1 ? true : null);
  }

  @Test
  void frequencyCanBeChosenAgainWhenStatementsAreTickedAgain() throws Exception
  {
    GenerateStatementsForm form = open();
    assertEquals(true, onEdt(() -> {
      form.cbStatements.doClick();
      // Two clicks untick and then tick the box again. The enabled state is read before dispose,
      // in the same event-thread call.
      form.cbStatements.doClick();
      boolean enabled = form.cmbFrequency.isEnabled();
      form.dispose();
      return enabled;
    }));
  }

  @Test
  void refusesAToCustomerLowerThanTheFromCustomer() throws Exception
  {
    GenerateStatementsForm form = open();
    onEdt(() -> {
      form.cbGenerateFinanceCharge.setSelected(false);
      // doClick toggles All customers as a user click would, before the customer range is filled
      // in.
      form.cbAllCustomers.doClick();
      form.srfFromCustomer.setText("1302");
      // postActionEvent makes each search field resolve its number, as Enter would.
      form.srfFromCustomer.postActionEvent();
      form.srfToCustomer.setText("1300");
      form.srfToCustomer.postActionEvent();
      return null;
    });
    clickLater(button(form, "OK"));
    JDialog refusal = waitFor(() -> dialogWithText("The to customer should not be lower than the from customer."));
    onEdt(() -> {
      refusal.dispose();
      form.dispose();
      return null;
    });
  }

  private static GenerateStatementsForm open() throws Exception
  {
    // Opens a new form each time from the menu. window() is enough here because the form is itself
    // a window.
    clickLater(onEdt(() -> button(frame.getABSMenuBar().getMenu(1).getPopupMenu(), "Generate statements")));
    return waitFor(() -> window(GenerateStatementsForm.class));
  }

  private static JDialog showingDialogWithButton(String text)
  {
    // Returns the first showing JDialog that has a button with the text, or null so that waitFor
    // keeps polling.
    for (Window window : Window.getWindows())
    {
      if (window instanceof JDialog && window.isShowing() && button((JDialog) window, text) != null)
      {
        return (JDialog) window;
      }
    }
    return null;
  }

  /** The print jobs the report server received for the report. */
  private static List<String> jobs(String report)
  {
    // A missing directory counts as no jobs at all.
    if (!Files.isDirectory(jobs))
    {
      return List.of();
    }
    try (Stream<Path> files = Files.list(jobs))
    {
      return files.map(f -> {
        try
        {
          // Each file is read whole as UTF-8. IOException is wrapped because the lambda cannot
          // throw a checked exception.
          return Files.readString(f, StandardCharsets.UTF_8);
        }
        catch (java.io.IOException e)
        {
          throw new IllegalStateException(e);
        }
      }).filter(job -> job.startsWith("report: " + report + "\n")).collect(Collectors.toList());
    }
    catch (java.io.IOException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
