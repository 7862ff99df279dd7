// Stands in for the host's GlobalConfig: a setting read from the system property "category.name", else from the default in globalConfig/<category>.properties.
package org.fenlario.core.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

public class GlobalConfig {
    private static Properties defaults;
    private final String category;
    private final String name;

    public GlobalConfig(String category, String name) {
        this.category = category;
        this.name = name;
    }

    private static synchronized Properties defaults() {
        if (defaults == null) {
            defaults = new Properties();
            try {
                for (Resource r : new PathMatchingResourcePatternResolver().getResources("classpath*:globalConfig/*.properties")) {
                    String category = r.getFilename().replace(".properties", "");
                    Properties p = new Properties();
                    try (InputStream in = r.getInputStream()) {
                        p.load(in);
                    }
                    p.forEach((k, v) -> defaults.put(category + "." + k, v));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return defaults;
    }

    public String value() {
        String key = category + "." + name;
        String v = System.getProperty(key, defaults().getProperty(key));
        if (v == null) {
            throw new IllegalStateException(String.format("no value for global config[%s]", key));
        }
        return v;
    }

    @SuppressWarnings("unchecked")
    public <T> T value(Class<T> clazz) {
        String v = value();
        if (clazz == Long.class) {
            return (T) Long.valueOf(v);
        } else if (clazz == Integer.class) {
            return (T) Integer.valueOf(v);
        } else if (clazz == Boolean.class) {
            return (T) Boolean.valueOf(v);
        }
        return (T) v;
    }

    private final java.util.List<GlobalConfigUpdateExtensionPoint> updateExtensions = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * Registers a listener for changes of this config (this stand-in's settings do not change while
     * it runs).
     */
    public void installUpdateExtension(GlobalConfigUpdateExtensionPoint ext) {
        updateExtensions.add(ext);
    }
}
