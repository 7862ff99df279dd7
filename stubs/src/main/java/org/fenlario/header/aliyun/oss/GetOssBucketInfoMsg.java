// Stands in for the host's GetOssBucketInfoMsg: read a bucket's information; fails when the bucket or the key pair is wrong.
package org.fenlario.header.aliyun.oss;

public class GetOssBucketInfoMsg extends OssBucketMessage {
}
