// Stands in for the host's NAS file-system service ("nas.filesystem"): hands each NAS message to the handler the factory of its NAS type makes.
package org.fenlario.nas;

import org.springframework.beans.factory.annotation.Autowired;

import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.componentloader.PluginRegistry;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.AbstractService;
import org.fenlario.header.message.APICreateMessage;
import org.fenlario.header.message.Message;

public class NasManagerImpl extends AbstractService {
    public static final String SERVICE_ID = "nas.filesystem";

    @Autowired
    private CloudBus bus;
    @Autowired
    private DatabaseFacade dbf;
    @Autowired
    private PluginRegistry pluginRgty;

    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof NasMessage) {
            factory(((NasMessage) msg).getNasType()).getNas().handleMessage(msg);
        } else if (msg instanceof APICreateNasFileSystemMsg) {
            APICreateNasFileSystemMsg cmsg = (APICreateNasFileSystemMsg) msg;
            NasFileSystemVO vo = new NasFileSystemVO();
            vo.setUuid(cmsg.getResourceUuid() != null ? cmsg.getResourceUuid() : Platform.getUuid());
            vo.setName(cmsg.getName());
            vo.setDescription(cmsg.getDescription());
            vo.setProtocol(cmsg.getProtocol());
            vo.setType(cmsg.getType());
            factory(cmsg.getType()).getNasFileSystem(vo).handleMessage(msg);
        } else if (msg instanceof NasTypeFileSystemMessage) {
            NasFileSystemVO vo = new NasFileSystemVO();
            vo.setUuid(newUuid(msg));
            vo.setType(((NasTypeFileSystemMessage) msg).getNasType());
            factory(vo.getType()).getNasFileSystem(vo).handleMessage(msg);
        } else if (msg instanceof NasFileSystemMessage) {
            NasFileSystemVO vo = dbf.findByUuid(((NasFileSystemMessage) msg).getNasFileSystemUuid(), NasFileSystemVO.class);
            if (vo == null) {
                bus.replyError(msg, Platform.operr("cannot find nas file system[uuid:%s], it may have been deleted",
                        ((NasFileSystemMessage) msg).getNasFileSystemUuid()));
                return;
            }
            factory(vo.getType()).getNasFileSystem(vo).handleMessage(msg);
        } else if (msg instanceof APICreateNasMountTargetMsg) {
            APICreateNasMountTargetMsg cmsg = (APICreateNasMountTargetMsg) msg;
            NasMountTargetVO vo = new NasMountTargetVO();
            vo.setUuid(cmsg.getResourceUuid() != null ? cmsg.getResourceUuid() : Platform.getUuid());
            vo.setName(cmsg.getName());
            vo.setDescription(cmsg.getDescription());
            vo.setNasFileSystemUuid(cmsg.getNasFSUuid());
            vo.setType(cmsg.getType());
            factory(cmsg.getType()).getNasMountTarget(vo).handleMessage(msg);
        } else if (msg instanceof NasTypeMountTargetMessage) {
            NasMountTargetVO vo = new NasMountTargetVO();
            vo.setUuid(newUuid(msg));
            vo.setType(((NasTypeMountTargetMessage) msg).getNasType());
            factory(vo.getType()).getNasMountTarget(vo).handleMessage(msg);
        } else if (msg instanceof NasMountTargetMessage) {
            NasMountTargetVO vo = dbf.findByUuid(((NasMountTargetMessage) msg).getNasMountTargetUuid(), NasMountTargetVO.class);
            if (vo == null) {
                bus.replyError(msg, Platform.operr("cannot find nas mount target[uuid:%s], it may have been deleted",
                        ((NasMountTargetMessage) msg).getNasMountTargetUuid()));
                return;
            }
            factory(vo.getType()).getNasMountTarget(vo).handleMessage(msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    private static String newUuid(Message msg) {
        String uuid = msg instanceof APICreateMessage ? ((APICreateMessage) msg).getResourceUuid() : null;
        return uuid != null ? uuid : Platform.getUuid();
    }

    private NasFileSystemFactory factory(String type) {
        for (NasFileSystemFactory f : pluginRgty.getExtensionList(NasFileSystemFactory.class)) {
            if (f.getNasFileSystemType().equals(type)) {
                return f;
            }
        }
        throw new IllegalArgumentException(String.format("no nas file system factory for type[%s]", type));
    }

    @Override
    public String getId() {
        return SERVICE_ID;
    }

    @Override
    public boolean start() {
        return true;
    }

    @Override
    public boolean stop() {
        return true;
    }
}
