/*
 * Groups the command and response shapes for a KVM host agent: a base command with a uuid, a base
 * response, and a command to create an empty volume.
 */
package org.fenlario.aliyun.ebs.storage.primary;

public class AliyunEbsKvmCommands {

    public static class AgentCmd {
        public String uuid;
    }

    public static class AgentRsp {
        /**
         * Defaults to true, so a response counts as successful unless the agent sets this to
         * false.
         */
        public boolean success = true;
        public String error;
        public Long totalCapacity;
        public Long availableCapacity;
    }

    public static class CreateEmptyVolumeCmd extends AgentCmd {
        public String installPath;
        public long size;
        public String name;
        public String volumeUuid;
    }
}
