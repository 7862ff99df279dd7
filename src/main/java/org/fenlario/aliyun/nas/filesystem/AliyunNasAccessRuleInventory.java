/*
 * Turns stored access rule rows into API inventories, copying each field except the account uuid
 * and writing the rule enum as its name string.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.fenlario.header.search.Inventory;

/**
 * Marked as the searchable view of AliyunNasAccessRuleVO; AliyunNasAccessGroupInventory embeds a
 * list of these as its rules.
 */
@Inventory(mappingVOClass = AliyunNasAccessRuleVO.class)
public class AliyunNasAccessRuleInventory {
    private String uuid;
    private String accessGroupUuid;
    /**
     * The cloud's identifier of the rule inside its group, which AliyunNasAccessRuleVO.equals
     * matches on.
     */
    private String ruleId;
    private String sourceCidr;
    /**
     * Boxed, so a rule stored without a priority stays null here.
     */
    private Integer priority;
    /**
     * Constant name of AliyunNasAccessRule, "RDWR" or "RDONLY", or null.
     */
    private String rule;
    /**
     * Copied as a plain string; unlike rule it is not an enum.
     */
    private String userAccess;
    private Timestamp createDate;
    private Timestamp lastOpDate;

    /**
     * A plain field copy with no database access, unlike the group inventory's valueOf.
     */
    public static AliyunNasAccessRuleInventory valueOf(AliyunNasAccessRuleVO vo) {
        AliyunNasAccessRuleInventory inv = new AliyunNasAccessRuleInventory();
        inv.setUuid(vo.getUuid());
        inv.setAccessGroupUuid(vo.getAccessGroupUuid());
        inv.setRuleId(vo.getRuleId());
        inv.setSourceCidr(vo.getSourceCidr());
        inv.setPriority(vo.getPriority());
        // The enum does not override toString, so RDONLY is stored as "RDONLY".
        inv.setRule(vo.getRule() == null ? null : vo.getRule().toString());
        inv.setUserAccess(vo.getUserAccess());
        inv.setCreateDate(vo.getCreateDate());
        inv.setLastOpDate(vo.getLastOpDate());
        return inv;
    }

    /**
     * Keeps iteration order; an empty collection yields an empty list.
     */
    public static List<AliyunNasAccessRuleInventory> valueOf(Collection<AliyunNasAccessRuleVO> vos) {
        List<AliyunNasAccessRuleInventory> invs = new ArrayList<>();
        for (AliyunNasAccessRuleVO vo : vos) {
            invs.add(valueOf(vo));
        }
        return invs;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAccessGroupUuid() {
        return accessGroupUuid;
    }

    public void setAccessGroupUuid(String accessGroupUuid) {
        this.accessGroupUuid = accessGroupUuid;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getSourceCidr() {
        return sourceCidr;
    }

    public void setSourceCidr(String sourceCidr) {
        this.sourceCidr = sourceCidr;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getUserAccess() {
        return userAccess;
    }

    public void setUserAccess(String userAccess) {
        this.userAccess = userAccess;
    }

    public Timestamp getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Timestamp createDate) {
        this.createDate = createDate;
    }

    public Timestamp getLastOpDate() {
        return lastOpDate;
    }

    public void setLastOpDate(Timestamp lastOpDate) {
        this.lastOpDate = lastOpDate;
    }
}
