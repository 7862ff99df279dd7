/*
 * Builds inventory objects from AliyunNasMountTargetVO entities, extending the generic NAS mount
 * target inventory with the access group uuid and a status string. valueOf copies one entity field
 * by field, and valueOf1 maps a collection through valueOf.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.fenlario.header.search.Inventory;
import org.fenlario.header.search.Parent;
import org.fenlario.nas.NasMountTargetInventory;

/**
 * collectionValueOfMethod names valueOf1 as a string, so renaming that method breaks the mapping.
 * The parent entry registers this class under type "aliyun".
 */
@Inventory(mappingVOClass = AliyunNasMountTargetVO.class, collectionValueOfMethod = "valueOf1", parent = {
		@Parent(inventoryClass = NasMountTargetInventory.class, type = "aliyun") })
public class AliyunNasMountTargetInventory extends NasMountTargetInventory {
	private String accessGroupUuid;
	private String status;

	public static AliyunNasMountTargetInventory valueOf(AliyunNasMountTargetVO vo) {
		AliyunNasMountTargetInventory inv = new AliyunNasMountTargetInventory();
		inv.setUuid(vo.getUuid());
		inv.setName(vo.getName());
		inv.setType(vo.getType());
		inv.setNasFileSystemUuid(vo.getNasFileSystemUuid());
		inv.setMountDomain(vo.getMountDomain());
		inv.setDescription(vo.getDescription());
		inv.setAccessGroupUuid(vo.getAccessGroupUuid());
		// Requires a non-null status on the entity, since name() is called on it directly; the
		// enum constant's name is stored as a string.
		inv.setStatus(vo.getStatus().name());
		inv.setCreateDate(vo.getCreateDate());
		inv.setLastOpDate(vo.getLastOpDate());
		return inv;
	}

	// Returns a new list in the collection's iteration order; an empty collection yields an empty
	// list.
	public static List<AliyunNasMountTargetInventory> valueOf1(Collection<AliyunNasMountTargetVO> vos) {
		List<AliyunNasMountTargetInventory> invs = new ArrayList<>();
		for (AliyunNasMountTargetVO vo : vos) {
			invs.add(valueOf(vo));
		}
		return invs;
	}

	public String getAccessGroupUuid() {
		return this.accessGroupUuid;
	}

	public void setAccessGroupUuid(String accessGroupUuid) {
		this.accessGroupUuid = accessGroupUuid;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
