/*
 * AspectJ around closure for the data-center file-system sync call: it holds the captured call in
 * state, and run hands that call on to the around body.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.datacenter.DataCenterInventory;

public class AliyunNasExtension$AjcClosure7 extends AroundClosure {

    public AliyunNasExtension$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = super.state;
        // Reads super.state, not run's args; the casts expect slot 0 to be the instance, slots 1
        // to 3 the call arguments and slot 4 the join point.
        AliyunNasExtension.syncAliyunNasFileSystem_aroundBody6((AliyunNasExtension)state[0],(org.fenlario.header.datacenter.DataCenterInventory)state[1],(java.util.Map)state[2],(org.fenlario.header.core.Completion)state[3],(JoinPoint)state[4]);
        return null;
    }
}
