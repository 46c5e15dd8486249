package obvatia.scan.multiread.tasks;

/**
 * What a task asks of the application server for the tags read: validate them, process the validated items of the
 * batch, or both at once.
 */
public enum TaskOperationType {
    VALIDATE, PROCESS, VALIDATE_AND_PROCESS
}
