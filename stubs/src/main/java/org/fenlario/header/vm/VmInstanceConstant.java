// Stands in for the host's VmInstanceConstant: VM constants.
package org.fenlario.header.vm;

public interface VmInstanceConstant {
    enum VmOperation {
        ChangeImage,
        Start
    }
}
