// Stands in for the host's AccountManager (the plug-in's NAS bases autowire it and call nothing on it).
package org.fenlario.identity;

public class AccountManager {
}
