/*
 * Around closure that SyncDetailsCompletion.successAspected hands to the
 * CompletionSingleCallAspect advice; run takes the completion from args[0] and the property list
 * from the constructor array at index 1, then calls successBody.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.datacenter.DataCenterProperty;

/**
     * destination : org.fenlario.aliyun.core.datacenter.SyncDetailsCompletion.success()
     */
public class SyncDetailsCompletion$AjcClosure1 extends AroundClosure { 
     public SyncDetailsCompletion$AjcClosure1(Object[] args) { super(args); } 
     public Object run(Object[] args) { Object[] state = super.state; SyncDetailsCompletion.successBody((SyncDetailsCompletion) /*this*/ args[0], (List<DataCenterProperty>) /*returnValue*/ state[1]);return null;}
}
