/*
 * Package marker whose annotation files this package's APIs under the EBS storage category.
 */
package org.fenlario.aliyun.ebs;

import org.fenlario.header.PackageAPIInfo;

@PackageAPIInfo(
        APICategoryName = "Aliyun-Ebs-Storage"
)
public class PackageInfo {
}
