package obvatia.util;

import obvatia.callback.CallbackObject;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Window that shows the progress of a long-running process: a bar, the messages of the process and a button to
 * cancel it (or to close the window when the process is over). Its methods may be called from any thread.
 */
public class JGenerationProgress extends JDialog
{
  private static final long serialVersionUID = 1L;

  private final JProgressBar progressBar = new JProgressBar();
  private final JTextArea txtMessages = new JTextArea(8, 40);
  private final JButton btnCancel = new JButton();
  private final boolean closeWhenFinished;
  private final List<ABSProcessListener> listeners = new ArrayList<>();
  private transient CallbackObject callbackObject;
  private volatile boolean processCancelled;
  private volatile boolean processFinished;
  private long maxMessageLength = Long.MAX_VALUE;
  private JButton btnSave;
  private transient java.io.File fileToSave;

  public JGenerationProgress(String title)
  {
    this(title, true, false);
  }

  /**
   * @param cancelAllowed whether the user may cancel the process
   * @param closeWhenFinished whether the window closes itself when the process ends
   */
  public JGenerationProgress(String title, boolean cancelAllowed, boolean closeWhenFinished)
  {
    super((java.awt.Frame) null, title, false);
    this.closeWhenFinished = closeWhenFinished;
    ABSResourceBundle res = ABSResourceBundle.getBundle("General_Res");
    txtMessages.setEditable(false);
    btnCancel.setText(res.getString("btnCancel"));
    btnCancel.setEnabled(cancelAllowed);
    btnCancel.addActionListener(e -> {
      if (processFinished)
      {
        dispose();
      }
      else
      {
        processCancelled = true;
        btnCancel.setEnabled(false);
      }
    });
    JPanel south = new JPanel();
    south.add(btnCancel);
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(progressBar, BorderLayout.NORTH);
    getContentPane().add(new JScrollPane(txtMessages), BorderLayout.CENTER);
    getContentPane().add(south, BorderLayout.SOUTH);
    pack();
    setLocationRelativeTo(null);
  }

  /**
   * @param showProgressBar whether the bar is shown (else only the messages)
   * @param maxMessageLength the number of characters of messages kept; the oldest go first
   * @param saveAllowed whether the user may save the file that the process hands over with setFileToSave
   */
  public JGenerationProgress(String title, boolean cancelAllowed, boolean closeWhenFinished, boolean showProgressBar,
      long maxMessageLength, boolean saveAllowed)
  {
    this(title, cancelAllowed, closeWhenFinished);
    this.maxMessageLength = maxMessageLength;
    progressBar.setVisible(showProgressBar);
    if (saveAllowed)
    {
      ABSResourceBundle res = ABSResourceBundle.getBundle("General_Res");
      btnSave = new JButton(res.getString("btnSave"));
      btnSave.setEnabled(false);
      btnSave.addActionListener(e -> saveFile());
      btnCancel.getParent().add(btnSave, 0);
      pack();
    }
  }

  /**
   * Hands over the file the process made; the user may then save a copy of it.
   */
  public void setFileToSave(java.io.File fileToSave)
  {
    this.fileToSave = fileToSave;
    if (btnSave != null)
    {
      SwingUtilities.invokeLater(() -> btnSave.setEnabled(fileToSave != null));
    }
  }

  private void saveFile()
  {
    javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
    chooser.setSelectedFile(new java.io.File(fileToSave.getName()));
    if (chooser.showSaveDialog(this) == javax.swing.JFileChooser.APPROVE_OPTION)
    {
      try
      {
        java.nio.file.Files.copy(fileToSave.toPath(), chooser.getSelectedFile().toPath(),
            java.nio.file.StandardCopyOption.REPLACE_EXISTING);
      }
      catch (java.io.IOException ex)
      {
        ExceptionHandler.handle(ex);
      }
    }
  }

  public void addABSProcessListener(ABSProcessListener listener)
  {
    listeners.add(listener);
  }

  public CallbackObject getCallbackObject()
  {
    return callbackObject;
  }

  public void setCallbackObject(CallbackObject callbackObject)
  {
    this.callbackObject = callbackObject;
  }

  /**
   * The process starts: the listeners are told.
   */
  public void startProcess()
  {
    listeners.forEach(ABSProcessListener::processStarted);
  }

  public void setNoOfUnitsBar(int units)
  {
    SwingUtilities.invokeLater(() -> {
      progressBar.setMaximum(units);
      progressBar.setValue(0);
    });
  }

  public void incrementBar()
  {
    SwingUtilities.invokeLater(() -> progressBar.setValue(progressBar.getValue() + 1));
  }

  /**
   * Adds a line to the messages.
   */
  public void setMessage(String message)
  {
    SwingUtilities.invokeLater(() -> {
      txtMessages.append(message + "\n");
      long excess = txtMessages.getDocument().getLength() - maxMessageLength;
      if (excess > 0)
      {
        txtMessages.replaceRange("", 0, (int) excess);
      }
    });
  }

  public boolean isProcessCancelled()
  {
    return processCancelled;
  }

  public boolean isProcessFinished()
  {
    return processFinished;
  }

  /**
   * The process is over: the listeners are told, and the window closes or lets the user close it. The process ends
   * once, whether the client or the server (through the CallbackThread) ends it first.
   */
  public synchronized void endProcess()
  {
    if (processFinished)
    {
      return;
    }
    processFinished = true;
    listeners.forEach(ABSProcessListener::processFinished);
    SwingUtilities.invokeLater(() -> {
      if (closeWhenFinished)
      {
        dispose();
      }
      else
      {
        btnCancel.setText(ABSResourceBundle.getBundle("General_Res").getString("btnClose"));
        btnCancel.setEnabled(true);
      }
    });
  }
}
