package obvatia.swing;

/**
 * A form that enters or changes the data of one record of a table panel.
 */
public interface DataEntryFormIC
{
}
