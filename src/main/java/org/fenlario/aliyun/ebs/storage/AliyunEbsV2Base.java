/*
 * Base for storage message handlers. It receives an injected CloudBus and by default passes every
 * message to the bus as unknown, so subclasses override handleMessage for the types they handle.
 */
package org.fenlario.aliyun.ebs.storage;

import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.AbstractDependencyInjectionAspect;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;
import org.fenlario.aliyun.core.AliyunEbsClient;
import org.fenlario.aliyun.ebs.storage.message.AliyunEbsMessage;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.header.message.Message;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE)
public class AliyunEbsV2Base {
    private static final CLogger logger = Utils.getLogger(AliyunEbsV2Base.class);
    @Autowired
    protected CloudBus bus;

    public AliyunEbsV2Base() {
        // Spring @Configurable(preConstruction = true) injection, woven as in its siblings
        if (AnnotationBeanConfigurerAspect.ajc$if$bb0(this.getClass().getAnnotation(Configurable.class))) {
            ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf())
                    .ajc$before$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$1$e854fa65(this);
        }
    }

    /**
     * The cast requires every AliyunEbsMessage passed here to also be a Message, otherwise a
     * ClassCastException is thrown.
     */
    public void handleMessage(AliyunEbsMessage msg) {
        bus.dealWithUnknownMessage((Message) msg);
    }


    private AliyunEbsClient client;
}
