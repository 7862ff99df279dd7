/*
 * Closure run by the async-backup advice for the done handler; it unpacks the handler and the data
 * map and calls handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasFileSystemBase$4$AjcClosure1 extends AroundClosure{
 public AliyunNasFileSystemBase$4$AjcClosure1(Object[] _args) { super(_args); }
 public Object run(Object[] _args) { AliyunNasFileSystemBase$4.handle_aroundBody0((AliyunNasFileSystemBase$4)  _args[0], ((Map )  this.state[1])); return null; }
}
