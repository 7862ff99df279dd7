// Stands in for the host's Aliyun error codes.
package org.fenlario.header.aliyun;

public enum AliyunErrors {
    IN_VALID_ALIYUN_API_KEY(1000);

    private final String code;

    AliyunErrors(int id) {
        code = String.format("ALIYUN.%s", id);
    }

    @Override
    public String toString() {
        return code;
    }
}
