/*
 * Writes the log lines of one process job part to a temporary text file while a progress window
 * shows each line. It uses the lines the part already holds, or loads them from the server when
 * the part has none. The progress window is started, sized to the line count and advanced once per
 * line. The loop checks for a cancel before each line.
 */
package obvatia.forms.applicationaccess;

import obvatia.bl.applicationaccess.AbsLogProcessJobLine;
import obvatia.bl.applicationaccess.AbsLogProcessJobPart;
import obvatia.models.applicationaccess.AbsLogProcessJobLineTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSResourceBundle;
import obvatia.util.JGenerationProgress;
import obvatia.util.ProcessCancelledException;
import obvatia.util.SelectionCriteria;

import java.io.File;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Shows the log lines of a part of a process job in a progress window and writes them to a text file.
 */
public class ViewProcessLogFromClient {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("ProcessLogForm_Res");

    /**
     * @return the text file with the log lines
     * @throws ProcessCancelledException when the user cancels
     */
    public File viewProcessLog(JGenerationProgress progressDlg, AbsLogProcessJobPart absLogProcessJobPart)
            throws Exception {
        List<AbsLogProcessJobLine> lines = absLogProcessJobPart.getAllAbsLogProcessJobLines();
        // Only a null list triggers the server query by part ID; an empty list is used as it is
        // and gives an empty file.
        if (lines == null) {
            SelectionCriteria sc = new SelectionCriteria();
            sc.addCondition("ABSLOGPROCESSJOBPART", 1, Long.valueOf(absLogProcessJobPart.getID()), 9);
            lines = ProxyAppServer.getInstance().getApplicationAccessMgr(null).genericGetAll(sc, AbsLogProcessJobLine.class);
        }
        progressDlg.startProcess();
        // One bar unit per line, so the bar is full when the last line is written.
        progressDlg.setNoOfUnitsBar(lines.size());
        // The job ID goes into the file name; for job 42 the name is processlog42_ followed by a
        // generated part and .txt.
        File file = File.createTempFile("processlog" + absLogProcessJobPart.getAbsLogProcessJob().getID() + "_", ".txt");
        AbsLogProcessJobLineTableModel.PriorityRBBtnGroup priorities = new AbsLogProcessJobLineTableModel.PriorityRBBtnGroup();
        // A cancel throws out of the loop; try-with-resources still closes the writer, and
        // endProcess is reached only when all lines are written.
        try (PrintWriter writer = new PrintWriter(file, StandardCharsets.UTF_8)) {
            for (AbsLogProcessJobLine line : lines) {
                if (progressDlg.isProcessCancelled()) {
                    throw new ProcessCancelledException(res.getString("msgCancelled"));
                }
                // Each line is tab separated: timestamp, priority text, then the message.
                String text = line.getTimestamp() + "\t" + priorities.getOptionText(line.getPriority()) + "\t"
                        + line.getMessage();
                writer.println(text);
                progressDlg.setMessage(text);
                progressDlg.incrementBar();
            }
        }
        progressDlg.endProcess();
        return file;
    }
}
