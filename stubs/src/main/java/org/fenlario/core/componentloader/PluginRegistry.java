// Stands in for the host's PluginRegistry: every bean that implements an extension interface.
package org.fenlario.core.componentloader;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

public class PluginRegistry {
    @Autowired
    private ApplicationContext context;

    public <T> List<T> getExtensionList(Class<T> clazz) {
        return new ArrayList<>(context.getBeansOfType(clazz).values());
    }
}
