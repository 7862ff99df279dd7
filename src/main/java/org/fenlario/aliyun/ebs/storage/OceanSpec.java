/*
 * Holds endpoint settings that OceanApi copies into its own fields when built from it.
 */
package org.fenlario.aliyun.ebs.storage;

public class OceanSpec {

    public String accessKey;
    public String accessSecret;
    public String region;
    public String address;
}
