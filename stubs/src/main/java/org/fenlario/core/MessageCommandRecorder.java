// Stands in for the host's MessageCommandRecorder (records which command classes were sent; nothing reads it here).
package org.fenlario.core;

public class MessageCommandRecorder {
    public static void record(Class<?> clazz) {
    }
}
