/*
 * Database batch that records the move of a volume or image-cache reference to a new NAS mount
 * target. It stores the newly built ref and deletes the mount target row the old ref pointed at.
 * It reaches the database along the chain completion, then mount step, then share flow, then the
 * backend's dbf. After construction it runs Spring's @Configurable injection check, using a static
 * join point built once in preClinit.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.AbstractDependencyInjectionAspect;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;
import org.fenlario.core.db.SQLBatch;
import org.fenlario.nas.NasMountTargetVO;

class AliyunKvmBackend$28$3$1$1 extends SQLBatch{
                /**
                 * Link back to the mount completion, from which scripts() walks to the backend's
                 * dbf.
                 */
                final AliyunKvmBackend$28$3$1 completion;
                private final AliyunNasMountVolumeRefVO ref;
                private final AliyunNasMountVolumeRefVO old;
                /**
                 * Built once in the static initializer and shared by every instance's injection
                 * check.
                 */
                private static JoinPoint.StaticPart initializationPart;

                static {
                    preClinit();
                }

                AliyunKvmBackend$28$3$1$1(AliyunKvmBackend$28$3$1 completion, AliyunNasMountVolumeRefVO ref, AliyunNasMountVolumeRefVO old) {
                    super();
                    this.completion = completion;
                    this.ref = ref;
                    this.old = old;
                    // woven Spring @Configurable dependency injection after construction
                    JoinPoint point = Factory.makeJP(initializationPart, this, this, new Object[]{completion, ref, old});
                    // Injection through the configurer aspect happens only when both aspect
                    // conditions hold: one on this class's @Configurable annotation, one on this
                    // join point.
                    if (!AnnotationBeanConfigurerAspect.ajc$if$bb0(getClass().getAnnotation(Configurable.class))
                            && AbstractDependencyInjectionAspect.ajc$if$6f1(point)) {
                        ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf())
                                .ajc$afterReturning$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$2$1ea6722c(this);
                    }
                }

                @Override
                protected void scripts() {
                    // The new ref is persisted before the old target row is removed. The removal
                    // goes by old's nasMountUuid, so it deletes a NasMountTargetVO, not a ref row.
                    completion.flow.shareFlow.backend.dbf.persistAndRefresh(this.ref);
                    completion.flow.shareFlow.backend.dbf.removeByPrimaryKey(old.getNasMountUuid(), NasMountTargetVO.class);
                }

                /**
                 * Describes this class's constructor for the initialization join point, so the
                 * parameter type list here must match the constructor's parameters.
                 */
                private static void preClinit() {
                    Factory factory = new Factory("AliyunKvmBackend.java", AliyunKvmBackend$28$3$1$1.class);
                    initializationPart = factory.makeSJP("initialization",
                            factory.makeConstructorSig("0", "org.fenlario.aliyun.nas.storage.primary.AliyunKvmBackend$28$3$1$1",
                            "org.fenlario.aliyun.nas.storage.primary.AliyunKvmBackend$28$3$1:org.fenlario.aliyun.nas.storage.primary.AliyunNasMountVolumeRefVO:org.fenlario.aliyun.nas.storage.primary.AliyunNasMountVolumeRefVO",
                            "arg0:arg1:arg2", ""), 1237);
                }

}
