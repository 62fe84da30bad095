/*
 * Single, lazily created registry that maps a class to one shared object. Registering a type again
 * replaces the earlier object.
 */
package services;

import java.util.HashMap;
import java.util.Map;

/**
 * A registry of shared objects by type; the play screen fills it.
 */
public class ServiceLocator {

    private static ServiceLocator instance;

    public static ServiceLocator getInstance() {
        if (instance == null) instance = new ServiceLocator();
        return instance;
    }

    private final Map<Class<?>, Object> services = new HashMap<Class<?>, Object>();

    private ServiceLocator() {
    }

    public <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    public <T> T get(Class<T> type) {
        // A type never registered gives null, since the map lookup returns null and Class.cast
        // passes null through.
        return type.cast(services.get(type));
    }
}
