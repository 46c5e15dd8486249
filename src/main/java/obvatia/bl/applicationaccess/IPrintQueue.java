package obvatia.bl.applicationaccess;

import java.io.Serializable;

/**
 * An entry of a print queue: a label the application server prints directly on a label printer.
 */
public interface IPrintQueue extends Serializable
{
}
