/*
 * Files this package's APIs under the category name Aliyun-Pangu.
 */
package org.fenlario.aliyun.pangu;

import org.fenlario.header.PackageAPIInfo;

@PackageAPIInfo(
        APICategoryName = "Aliyun-Pangu"
)
public class PackageInfo {}
