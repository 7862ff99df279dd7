/*
 * Holds the body of a zone-list response: Content is a list whose entries carry only a name.
 */
package org.fenlario.aliyun.ebs.storage.message;

import java.util.List;

public class SyncEbsIdentityZoneResult extends OceanApiResult {
    public List<Result> Content;

    public class Result {
        public String Name;
    }
}
