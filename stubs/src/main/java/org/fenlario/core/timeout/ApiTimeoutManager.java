// Stands in for the host's ApiTimeoutManager: the timeouts of API messages (no member is used).
package org.fenlario.core.timeout;

public class ApiTimeoutManager {
}
