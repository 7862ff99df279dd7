/*
 * Around closure that SyncAfterAddCompletion.successAspected hands to the
 * CompletionSingleCallAspect advice; run takes the completion from args[0], calls successBody and
 * returns null.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;

/**
     * destination : org.fenlario.aliyun.core.datacenter.SyncAfterAddCompletion.success()
     */
public class SyncAfterAddCompletion$AjcClosure1 extends AroundClosure { 
     public SyncAfterAddCompletion$AjcClosure1(Object[] args) { super(args); } 
     public Object run(Object[] args) { Object[] state = super.state; SyncAfterAddCompletion.successBody((SyncAfterAddCompletion) /*this*/ args[0]);return null;}
}
