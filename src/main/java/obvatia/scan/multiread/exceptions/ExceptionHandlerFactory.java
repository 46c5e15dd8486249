package obvatia.scan.multiread.exceptions;

import obvatia.util.ExceptionHandler;

/**
 * Gives the multi-read classes the handler of the errors they can't solve themselves.
 */
public class ExceptionHandlerFactory {

    private static final ExceptionHandlerFactory factory = new ExceptionHandlerFactory();

    private ExceptionHandlerFactory() {
    }

    public static ExceptionHandlerFactory getFactory() {
        return factory;
    }

    public void handle(Exception e) {
        ExceptionHandler.handle(e);
    }
}
