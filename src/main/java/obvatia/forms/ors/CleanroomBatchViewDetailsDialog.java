package obvatia.forms.ors;

/**
 * The details of a clean room batch. The flag scan asks it to show the batch contents again after a scan.
 */
public interface CleanroomBatchViewDetailsDialog
{
  /**
   * Reloads the contents of the batch.
   */
  void populateContentsTable();
}
