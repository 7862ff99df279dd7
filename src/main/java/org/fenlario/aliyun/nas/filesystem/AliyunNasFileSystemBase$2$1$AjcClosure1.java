/*
 * Closure run by the async-backup advice for the reply callback; it unpacks the callback and the
 * reply and calls run_aroundBody0 with them.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunNasFileSystemBase$2$1$AjcClosure1 extends AroundClosure{
 public AliyunNasFileSystemBase$2$1$AjcClosure1(Object[] _args) { super(_args); }
 public Object run(Object[] _args) { AliyunNasFileSystemBase$2$1.run_aroundBody0((AliyunNasFileSystemBase$2$1)  _args[0], ((MessageReply )  this.state[1])); return null; }
}
