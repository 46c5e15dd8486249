/*
 * A class-wide slot for the configuration manager that multi-read panels ask for their UHF reader.
 */
package obvatia.scan.multiread.configuration;

/**
 * Holds the configuration manager the multi-read screens use.
 */
public class ConfigurationFactory {

    private static ConfigurationManager configurationManager;

    private ConfigurationFactory() {
    }

    public static synchronized ConfigurationManager getConfigurationManager() {
        // Null until set; initializeMultiReadController dereferences it unchecked, so set one
        // first.
        return configurationManager;
    }

    public static synchronized void setConfigurationManager(ConfigurationManager manager) {
        configurationManager = manager;
    }
}
