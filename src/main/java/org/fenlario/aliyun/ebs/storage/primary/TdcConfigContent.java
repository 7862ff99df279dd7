/*
 * Plain mutable holder of the string settings that make up a Tdc configuration, with no logic of
 * its own.
 */
package org.fenlario.aliyun.ebs.storage.primary;

public class TdcConfigContent {
    public String tdcPort;
    public String tdcRegion;
    public String riverMaster;
    public String cluster;
    public String proxy;
    public String server;
}
