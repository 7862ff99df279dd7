// Stands in for the host's FutureCompletion: a completion that a thread can wait on.
package org.fenlario.header.core;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.fenlario.core.Platform;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.SysErrors;

public class FutureCompletion extends Completion {
    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile ErrorCode errorCode;
    private volatile boolean success;

    public FutureCompletion() {
    }

    public FutureCompletion(AsyncBackup one, AsyncBackup... others) {
        super(one, others);
    }

    @Override
    public void success() {
        success = true;
        latch.countDown();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        this.errorCode = errorCode;
        latch.countDown();
    }

    public void await() {
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            fail(Platform.inerr("interrupted"));
        }
    }

    public void await(long timeoutMs) {
        try {
            if (!latch.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                fail(Platform.err(SysErrors.TIMEOUT, "FutureCompletion timeout after %s ms", timeoutMs));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            fail(Platform.inerr("interrupted"));
        }
    }

    public boolean isSuccess() {
        return success;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public void setError(ErrorCode errorCode) {
        fail(errorCode);
    }
}
