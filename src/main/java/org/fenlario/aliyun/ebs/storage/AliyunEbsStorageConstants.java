/*
 * Holds the storage service identifier and a fixed TDC version number.
 */
package org.fenlario.aliyun.ebs.storage;

public interface AliyunEbsStorageConstants {
    public static final String SERVICE_ID = "aliyun.ebs.storage";

    public static final int tdcVersion = 1;
}
