// Stands in for the host's AccountManager (the plug-in only has it injected).
package org.fenlario.identity;

public class AccountManager {
}
