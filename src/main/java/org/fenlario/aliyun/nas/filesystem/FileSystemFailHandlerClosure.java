/*
 * Resumes from the async-backup advice into handleBody, taking the handler from args[0], the error
 * code from state[1] and the data map from state[2], as handle stored them.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

/** @see FileSystemFailHandler */
public class FileSystemFailHandlerClosure extends AroundClosure {
    public FileSystemFailHandlerClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        FileSystemFailHandler.handleBody((FileSystemFailHandler) args[0],(ErrorCode) state[1],(Map) state[2]);
        return null;
    }
}
