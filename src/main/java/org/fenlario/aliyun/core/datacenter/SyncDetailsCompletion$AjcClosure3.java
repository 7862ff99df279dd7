/*
 * Around closure that SyncDetailsCompletion.success hands to the AsyncBackupAspect advice; run
 * takes the completion from args[0] and the property list from the constructor array at index 1,
 * then calls successAspected.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.datacenter.DataCenterProperty;

/**
     * destination : org.fenlario.aliyun.core.datacenter.SyncDetailsCompletion.success()
     */
public class SyncDetailsCompletion$AjcClosure3 extends AroundClosure { 
     public SyncDetailsCompletion$AjcClosure3(Object[] args) { super(args); } 
     public Object run(Object[] args) { Object[] state = super.state; SyncDetailsCompletion.successAspected((SyncDetailsCompletion) /*this*/ args[0], (List<DataCenterProperty>) /*returnValue*/ state[1]);return null;}
}
