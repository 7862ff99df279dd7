/*
 * Mutable holder for error codes and host UUIDs. errorCodes is a HashSet, so equal codes are kept
 * once. huuids is wrapped by Collections.synchronizedList, so each single call on it is
 * serialized.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$1Result {
   final AliyunKvmBackend val$backend;
   Set<ErrorCode> errorCodes;
   List<String> huuids;

   AliyunKvmBackend$1Result(AliyunKvmBackend backend) {
      this.val$backend = backend;
      this.errorCodes = new HashSet<>();
      this.huuids = Collections.synchronizedList(new ArrayList<>());
   }
}
