/*
 * Around closure that SyncAfterAddCompletion.success hands to the AsyncBackupAspect advice; run
 * takes the completion from args[0], calls successAspected and returns null.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;

/**
     * destination : org.fenlario.aliyun.core.datacenter.SyncAfterAddCompletion.success()
     */
public class SyncAfterAddCompletion$AjcClosure3 extends AroundClosure { 
     public SyncAfterAddCompletion$AjcClosure3(Object[] args) { super(args); } 
     public Object run(Object[] args) { Object[] state = super.state; SyncAfterAddCompletion.successAspected((SyncAfterAddCompletion) /*this*/ args[0]);return null;}
}
