package org.fenlario.aliyun;

import org.fenlario.core.apimediator.ApiGateway;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import stub.ManagementNode;
import stub.server.KvmAgentServer;
import stub.server.NasApiServer;
import stub.server.OceanApiServer;

/**
 * Boots the management-node stand-in once per test run, with the NAS and Ocean stand-in servers on
 * free loopback ports and one current key pair for each of AliyunNAS and AliyunEBS.
 */
public class HostFixture {
    public static final String KEY_ID = "testKeyId";
    public static final String KEY_SECRET = "testKeySecret";
    private static ManagementNode node;
    private static OceanApiServer ocean;

    public static synchronized ManagementNode node() {
        if (node == null) {
            try {
                NasApiServer nas = new NasApiServer(0, KEY_ID, KEY_SECRET);
                nas.start();
                ocean = new OceanApiServer(0, KEY_ID, KEY_SECRET);
                ocean.start();
                System.setProperty("nas.server.port", String.valueOf(nas.getPort()));
                node = new ManagementNode();
                for (String type : new String[]{"AliyunNAS", "AliyunEBS"}) {
                    node.execute(String.format("persist HybridAccountVO {\"uuid\":\"%s\",\"type\":\"%s\",\"akey\":\"%s\",\"secret\":\"%s\",\"current\":\"true\"}",
                            Message.uuid(), type, KEY_ID, KEY_SECRET));
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return node;
    }

    public static String oceanUrl() {
        node();
        return "http://127.0.0.1:" + ocean.getPort() + "/ocean/api";
    }

    public static OceanApiServer ocean() {
        node();
        return ocean;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Message> T call(APIMessage msg) {
        return (T) node().getBean(ApiGateway.class).call(msg);
    }

    /**
     * Sends a host-internal message to the plug-in service, as the plug-in's own senders do.
     */
    @SuppressWarnings("unchecked")
    public static <T extends MessageReply> T send(Message msg, String serviceId) {
        CloudBus bus = node().getBean(CloudBus.class);
        bus.makeLocalServiceId(msg, serviceId);
        return (T) bus.sendAndWait(msg);
    }

    private static KvmAgentServer kvmAgent;

    /**
     * The KVM agent stand-in behind the host service, started on a free port on first use.
     */
    public static synchronized KvmAgentServer kvmAgent() {
        if (kvmAgent == null) {
            try {
                kvmAgent = new KvmAgentServer(0, 1024L * 1024L * 1024L * 1024L);
                kvmAgent.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("kvm.agent.port", String.valueOf(kvmAgent.getPort()));
        }
        node();
        return kvmAgent;
    }
}
