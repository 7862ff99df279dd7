package org.fenlario.aliyun.core;

import java.util.HashMap;
import java.util.Map;

/**
 * What a client is built for. An empty key map makes the factory take the current account's keys.
 */
public class HybridClientSpec {
    private String regionId;
    private String domain;
    private Map<String, String> keyMap = new HashMap<>();

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public Map<String, String> getKeyMap() {
        return keyMap;
    }

    public void setKeyMap(Map<String, String> keyMap) {
        this.keyMap = keyMap;
    }
}
