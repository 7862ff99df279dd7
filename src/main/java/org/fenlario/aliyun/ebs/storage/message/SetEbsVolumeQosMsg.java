/*
 * Defines a message type that carries no data and extends nothing.
 */
package org.fenlario.aliyun.ebs.storage.message;

public class SetEbsVolumeQosMsg {
}
