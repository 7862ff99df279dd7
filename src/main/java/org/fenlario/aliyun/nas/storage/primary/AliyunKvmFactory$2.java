/*
 * Callable that runs one host-uuid query inside a read-only Spring transaction. call hands itself
 * to the AspectJ transaction aspect together with a closure and the static join point. The aspect
 * then reaches callBody0 through that closure to run the query.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.List;
import java.util.concurrent.Callable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.fenlario.core.db.SQL;

/**
 *  Get the uuids of all hosts in clusters attached to the primary storages
 */
class AliyunKvmFactory$2 implements Callable<List<String>> {
    final AliyunKvmFactory this$0;
    private final List val$psUuids;
    /**
     * Join point description passed to the transaction aspect; ajc$preClinit fills it in when the
     * class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    AliyunKvmFactory$2(AliyunKvmFactory factory, List list) {
        this.this$0 = factory;
        this.val$psUuids = list;
    }

    static {
        // Must run before any call, so that ajc$tjp_0 is non-null when it is passed to the aspect.
        AliyunKvmFactory$2.ajc$preClinit();
    }

    @Override
    @Transactional(readOnly = true)
    public List<String> call() {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = this;
        return (List<String>)aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this, new AliyunKvmFactory$2$AjcClosure1(os), AliyunKvmFactory$2.ajc$tjp_0);
    }

    static final List callBody0(final AliyunKvmFactory$2 callable) {
        // Joins hosts to storage-cluster links on cluster uuid with no distinct, so a host whose
        // cluster is attached to two listed storages appears twice.
        String sql = "select host.uuid from HostVO host, PrimaryStorageClusterRefVO ref " +
                "where host.clusterUuid = ref.clusterUuid and ref.primaryStorageUuid in (:psUuids)";
        // The list bound to psUuids is the one given to the constructor.
        return SQL.New(sql).param("psUuids", callable.val$psUuids).list();
    }

    private static void ajc$preClinit() {
        final Factory factory = new Factory("AliyunKvmFactory.java", AliyunKvmFactory$2.class);
        AliyunKvmFactory$2.ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "org.fenlario.aliyun.nas.storage.primary.AliyunKvmFactory$2", "", "", "", "java.util.List"), 148);
    }
}
