/*
 * Around closure that SyncDataCenterCallback.run hands to the AsyncBackupAspect advice; run takes
 * the callback from args[0] and the reply from the constructor array at index 1, then calls
 * runBody.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

/**
     * destination : org.fenlario.aliyun.core.datacenter.SyncDataCenterCallback.run()
     */
public class SyncDataCenterCallback$AjcClosure1 extends AroundClosure { 
     public SyncDataCenterCallback$AjcClosure1(Object[] args) { super(args); } 
     public Object run(Object[] args) { Object[] state = super.state; SyncDataCenterCallback.runBody((SyncDataCenterCallback) /*this*/ args[0], (MessageReply) /*reply*/ state[1]);return null;}
}
