/*
 * Holds a BackupDoneCompletion and its ErrorCodeList for an AspectJ around advice; when the advice
 * proceeds, running it calls BackupDoneCompletion.doneBody and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCodeList;

public class BackupDoneClosure extends AroundClosure {
    public BackupDoneClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] state) {
		Object[] state2 = this.state;
		BackupDoneCompletion.doneBody((BackupDoneCompletion) state2[0] , (ErrorCodeList) state2[1] );
		return null;
	}
}
