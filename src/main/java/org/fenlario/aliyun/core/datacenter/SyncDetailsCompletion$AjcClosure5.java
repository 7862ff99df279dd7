/*
 * Around closure that SyncDetailsCompletion.failAspected hands to the CompletionSingleCallAspect
 * advice; run takes the completion from args[0] and the error code from the constructor array at
 * index 1, then calls failBody.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

/**
     * destination : org.fenlario.aliyun.core.datacenter.SyncDetailsCompletion.fail()
     */
public class SyncDetailsCompletion$AjcClosure5 extends AroundClosure { 
     public SyncDetailsCompletion$AjcClosure5(Object[] args) { super(args); } 
     public Object run(Object[] args) { Object[] state = super.state; SyncDetailsCompletion.failBody((SyncDetailsCompletion) /*this*/ args[0], (ErrorCode) /*errorCode*/ state[1]);return null;}
}
