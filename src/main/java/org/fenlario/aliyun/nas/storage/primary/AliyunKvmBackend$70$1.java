/*
 * A database batch that folds one mount check result into an existing mount point record, updating
 * its counters, status and path. The $70 callback builds it with the stored record and the
 * reported data and calls execute; scripts then reloads, edits and saves that record.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.AbstractDependencyInjectionAspect;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;
import org.fenlario.core.db.SQLBatch;

class AliyunKvmBackend$70$1 extends SQLBatch {
	final AliyunKvmBackend$70 owner;
	private final AliyunNasPrimaryStorageMountPointVO old;
	private final NasMountData data;
	/**
	 * Static join point for the constructor, built once in the static initializer and used to
	 * decide whether Spring dependency injection runs for each instance.
	 */
	private static JoinPoint.StaticPart initializationPart;

	static {
		prepareJoinPoints();
	}

	AliyunKvmBackend$70$1(AliyunKvmBackend$70 owner, AliyunNasPrimaryStorageMountPointVO old, NasMountData data) {
		super();
		this.owner = owner;
		this.old = old;
		this.data = data;
		JoinPoint point = Factory.makeJP(initializationPart, this, this, new Object[]{owner, old, data});
		// let spring configure this instance unless it is already annotated as @Configurable
		if (!AnnotationBeanConfigurerAspect.ajc$if$bb0(getClass().getAnnotation(Configurable.class))
				&& AbstractDependencyInjectionAspect.ajc$if$6f1(point)) {
			((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf())
					.ajc$afterReturning$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$2$1ea6722c(this);
		}
	}

	@Override
	protected void scripts() {
		// Reloads first so the counters below are incremented from the stored values, not from the
		// copy the callback queried earlier.
		owner.backend.dbf.reload(old);
		old.setCheckTimes(old.getCheckTimes() + 1L);
		old.setStatus(data.getStatus());
		old.setMountPath(data.getMountPath());
		// A null info leaves the previous lastErrInfo in place, so the last error stays on the
		// record after a Normal check.
		if (data.getInfo() != null) {
			AliyunKvmBackend.logger.debug(String.format("found aliyun nas mount path err: %s", data.getInfo()));
			old.setLastErrInfo(data.getInfo());
		}
		// Example: with errorTimes 2 and lastNormalDistance 3, a non-Normal status gives 3 and 4;
		// a Normal status resets the distance to 0 and leaves errorTimes at 2.
		if (data.getStatus() != NasMountStatus.Normal) {
			old.setErrorTimes(old.getErrorTimes() + 1L);
			old.setLastNormalDistance(old.getLastNormalDistance() + 1L);
		} else {
			old.setLastNormalDistance(0L);
		}
		owner.backend.dbf.updateAndRefresh(old);
	}

	private static void prepareJoinPoints() {
		Factory factory = new Factory("AliyunKvmBackend.java", AliyunKvmBackend$70$1.class);
		initializationPart = factory.makeSJP("initialization",
				factory.makeConstructorSig("0", "org.fenlario.aliyun.nas.storage.primary.AliyunKvmBackend$70$1",
				"org.fenlario.aliyun.nas.storage.primary.AliyunKvmBackend$70:org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageMountPointVO:org.fenlario.aliyun.nas.storage.primary.NasMountData",
				"arg0:arg1:arg2", ""), 5044);
	}
}
