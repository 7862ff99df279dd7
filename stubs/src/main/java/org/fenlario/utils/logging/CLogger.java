// Stands in for the host's CLogger, on java.util.logging.
package org.fenlario.utils.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class CLogger {
    private final Logger logger;

    public CLogger(Class<?> clazz) {
        logger = Logger.getLogger(clazz.getName());
    }

    public void trace(String msg) {
        logger.finest(msg);
    }

    public void debug(String msg) {
        logger.fine(msg);
    }

    public void debug(String msg, Throwable t) {
        logger.log(Level.FINE, msg, t);
    }

    public void info(String msg) {
        logger.info(msg);
    }

    public void warn(String msg) {
        logger.warning(msg);
    }

    public void warn(String msg, Throwable t) {
        logger.log(Level.WARNING, msg, t);
    }

    public void error(String msg) {
        logger.severe(msg);
    }

    public void error(String msg, Throwable t) {
        logger.log(Level.SEVERE, msg, t);
    }

    public boolean isTraceEnabled() {
        return logger.isLoggable(Level.FINEST);
    }
}
