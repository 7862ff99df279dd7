// Stands in for the host's HybridAccountVO: a hybrid-cloud key pair; the one marked current is used.
package org.fenlario.hybrid.account;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import org.fenlario.header.vo.ResourceVO;
import org.fenlario.hybrid.core.HybridType;

@Entity
@Table
public class HybridAccountVO extends ResourceVO {
    @Column
    private String name;
    @Column
    private String accountUuid;
    @Column
    private String akey;
    @Column
    private String secret;
    @Column
    @Enumerated(EnumType.STRING)
    private HybridType type;
    @Column
    private String current;
    @Column
    private Timestamp createDate;
    @Column
    private Timestamp lastOpDate;

    public String getAccountUuid() {
        return accountUuid;
    }

    public String getAkey() {
        return akey;
    }

    public String getSecret() {
        return secret;
    }
}
