// Stands in for the host's HybridType: the kinds of hybrid-cloud accounts and resources.
package org.fenlario.hybrid.core;

public enum HybridType {
    AliyunNAS,
    AliyunEBS,
    privateAliyun
}
