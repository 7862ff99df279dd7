/*
 * Base for API response bodies, with a success flag and error details.
 */
package org.fenlario.aliyun.ebs.storage.message;

public class OceanApiResult {
    /**
     * A body without this field counts as success.
     */
    public boolean Success = true;
    public String RequestId;
    public String ErrorCode;
    public String ErrorMessage;
}
