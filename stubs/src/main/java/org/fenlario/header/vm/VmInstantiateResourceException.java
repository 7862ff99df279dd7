// Stands in for the host's VmInstantiateResourceException: a VM resource that could not be prepared.
package org.fenlario.header.vm;

public class VmInstantiateResourceException extends Exception {
    public VmInstantiateResourceException(String msg) {
        super(msg);
    }
}
