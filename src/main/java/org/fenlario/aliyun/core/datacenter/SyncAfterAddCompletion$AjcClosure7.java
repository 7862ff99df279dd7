/*
 * Around closure that SyncAfterAddCompletion.fail hands to the AsyncBackupAspect advice; run takes
 * the completion from args[0] and the error code from the constructor array at index 1, then calls
 * failAspected.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

/**
     * destination : org.fenlario.aliyun.core.datacenter.SyncAfterAddCompletion.fail()
     */
public class SyncAfterAddCompletion$AjcClosure7 extends AroundClosure { 
     public SyncAfterAddCompletion$AjcClosure7(Object[] args) { super(args); } 
     public Object run(Object[] args) { Object[] state = super.state; SyncAfterAddCompletion.failAspected((SyncAfterAddCompletion) /*this*/ args[0], (ErrorCode) /*errorCode*/ state[1]);return null;}
}
