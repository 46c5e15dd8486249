package obvatia.scan.multiread;

import java.util.HashMap;
import java.util.Map;

/**
 * The fixed parameters of the multi-read screen that is open (e.g. the exchange cart and its pickup date), sent to
 * the application server with the tags read.
 */
public class MultiReadFixedParametersManager {

    private static final MultiReadFixedParametersManager INSTANCE = new MultiReadFixedParametersManager();

    private final Map<String, Object> params = new HashMap<>();

    private MultiReadFixedParametersManager() {
    }

    public static MultiReadFixedParametersManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setParamter(String key, Object value) {
        params.put(key, value);
    }

    public synchronized Map<String, Object> getParams() {
        return new HashMap<>(params);
    }
}
