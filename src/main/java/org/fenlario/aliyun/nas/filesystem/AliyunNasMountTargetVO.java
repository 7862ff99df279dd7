/*
 * A JPA entity for a NAS mount target's Aliyun-specific columns, joined to the NasMountTargetVO
 * table through the shared uuid primary key. It adds an access group foreign key and a status
 * stored by enum name, and reports itself under the parent resource type.
 */
package org.fenlario.aliyun.nas.filesystem;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.fenlario.aliyun.nas.message.AliyunNasMountTargetProperty;
import org.fenlario.header.vo.ForeignKey;
import org.fenlario.header.vo.VoAspect;
import org.fenlario.nas.NasMountTargetVO;

@Entity
@Table
@PrimaryKeyJoinColumn(name = "uuid", referencedColumnName = "uuid")
public class AliyunNasMountTargetVO extends NasMountTargetVO {
	/**
	 * RESTRICT keeps an AliyunNasAccessGroupVO row from being deleted while a mount target still
	 * refers to its uuid.
	 */
	@Column
	@ForeignKey(parentEntityClass = AliyunNasAccessGroupVO.class, parentKey = "uuid", onDeleteAction = ForeignKey.ReferenceOption.RESTRICT)
	private String accessGroupUuid;

	/**
	 * Stored by constant name, so renaming a constant breaks reading rows saved under the old
	 * name.
	 */
	@Column
	@Enumerated(EnumType.STRING)
	private AliyunMountTargetStatus status;

	public AliyunNasMountTargetVO() {
		VoAspect.aspectOf().ajc$afterReturning$org_fenlario_header_vo_VoAspect$1$a91ebce5(this);
	}

	public String getAccessGroupUuid() {
		return this.accessGroupUuid;
	}

	public void setAccessGroupUuid(String accessGroupUuid) {
		this.accessGroupUuid = accessGroupUuid;
	}

	public AliyunMountTargetStatus getStatus() {
		return this.status;
	}

	public void setStatus(AliyunMountTargetStatus status) {
		this.status = status;
	}

	// a remote mount target property matches when its mount domain is the same
	public boolean equals(Object obj) {
		// this.mountDomain must be non-null on this path; any other object uses NasMountTargetVO's
		// equality.
		if ((obj instanceof AliyunNasMountTargetProperty)) {
			AliyunNasMountTargetProperty target = (AliyunNasMountTargetProperty) obj;
			return this.mountDomain.equals(target.getMountDomain());
		}
		return super.equals(obj);
	}

	/**
	 * Delegates to the parent, so the hash does not depend on mountDomain.
	 */
	public int hashCode() {
		return super.hashCode();
	}

	/**
	 * Returns the parent class, so this entity counts as the generic NAS mount target resource
	 * type.
	 */
	public Class getResourceTypeClass() {
		return NasMountTargetVO.class;
	}
}
