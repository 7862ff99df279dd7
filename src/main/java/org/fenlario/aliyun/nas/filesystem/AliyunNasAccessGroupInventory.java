/*
 * Turns stored access group rows into API inventories, loading each group's rules from the rule
 * table on the way; the enum type becomes its name string and the account uuid is not carried
 * over.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.fenlario.core.db.Q;
import org.fenlario.header.search.Inventory;

/**
 * An access group with its rules, as the APIs return it.
 */
@Inventory(mappingVOClass = AliyunNasAccessGroupVO.class)
public class AliyunNasAccessGroupInventory {
    private String uuid;
    private String name;
    private String description;
    private String dataCenterUuid;
    /**
     * Enum constant name such as "VPC" or "Classic", or null when the row has none.
     */
    private String type;
    /**
     * Filled by valueOf from the rule rows whose accessGroupUuid equals this group's uuid.
     */
    private List<AliyunNasAccessRuleInventory> rules;
    /**
     * Both timestamps are copied as stored; see the VO's update hook for lastOpDate.
     */
    private Timestamp createDate;
    private Timestamp lastOpDate;

    /**
     * Copies the row field by field; the rules are not read from the VO but queried fresh, so each
     * call costs one database query.
     */
    public static AliyunNasAccessGroupInventory valueOf(AliyunNasAccessGroupVO vo) {
        AliyunNasAccessGroupInventory inv = new AliyunNasAccessGroupInventory();
        inv.setUuid(vo.getUuid());
        inv.setName(vo.getName());
        inv.setDescription(vo.getDescription());
        inv.setDataCenterUuid(vo.getDataCenterUuid());
        // Enum toString is the constant name here, since AliyunAccessGroupType does not override
        // it; VPC gives "VPC".
        inv.setType(vo.getType() == null ? null : vo.getType().toString());
        inv.setRules(AliyunNasAccessRuleInventory.valueOf(Q.New(AliyunNasAccessRuleVO.class)
                .eq(AliyunNasAccessRuleVO_.accessGroupUuid, vo.getUuid()).<AliyunNasAccessRuleVO>list()));
        inv.setCreateDate(vo.getCreateDate());
        inv.setLastOpDate(vo.getLastOpDate());
        return inv;
    }

    /**
     * Converts in iteration order; an empty collection gives an empty list, and N groups cost N
     * rule queries.
     */
    public static List<AliyunNasAccessGroupInventory> valueOf(Collection<AliyunNasAccessGroupVO> vos) {
        List<AliyunNasAccessGroupInventory> invs = new ArrayList<>();
        for (AliyunNasAccessGroupVO vo : vos) {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDataCenterUuid() {
        return dataCenterUuid;
    }

    public void setDataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<AliyunNasAccessRuleInventory> getRules() {
        return rules;
    }

    public void setRules(List<AliyunNasAccessRuleInventory> rules) {
        this.rules = rules;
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
