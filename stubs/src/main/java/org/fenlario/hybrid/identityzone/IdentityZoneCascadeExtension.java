// Stands in for the host's identity-zone cascade extension: removes the identity zones of the data centers a cascade carries and hands them on to their own children.
package org.fenlario.hybrid.identityzone;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

import org.fenlario.core.cascade.AbstractAsyncCascadeExtension;
import org.fenlario.core.cascade.CascadeAction;
import org.fenlario.core.cascade.CascadeConstant;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.header.core.Completion;
import org.fenlario.header.datacenter.DataCenterInventory;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.identityzone.IdentityZoneInventory;
import org.fenlario.header.identityzone.IdentityZoneVO;
import org.fenlario.header.identityzone.IdentityZoneVO_;

public class IdentityZoneCascadeExtension extends AbstractAsyncCascadeExtension {
    private static final String NAME = IdentityZoneVO.class.getSimpleName();

    @Autowired
    private DatabaseFacade dbf;

    @Override
    public void asyncCascade(CascadeAction action, Completion completion) {
        if (action.isActionCode(CascadeConstant.DELETION_DELETE_CODE, CascadeConstant.DELETION_FORCE_DELETE_CODE)) {
            for (IdentityZoneInventory iz : zonesOf(action)) {
                dbf.removeByPrimaryKey(iz.getUuid(), IdentityZoneVO.class);
            }
        }
        completion.success();
    }

    private List<IdentityZoneInventory> zonesOf(CascadeAction action) {
        List<IdentityZoneInventory> zones = new ArrayList<>();
        if (DataCenterVO.class.getSimpleName().equals(action.getParentIssuer())) {
            List<DataCenterInventory> dcs = action.getParentIssuerContext();
            for (DataCenterInventory dc : dcs) {
                List<IdentityZoneVO> vos = Q.New(IdentityZoneVO.class).eq(IdentityZoneVO_.dataCenterUuid, dc.getUuid()).list();
                vos.forEach(vo -> zones.add(IdentityZoneInventory.valueOf(vo)));
            }
        } else if (NAME.equals(action.getParentIssuer())) {
            zones.addAll(action.<List<IdentityZoneInventory>>getParentIssuerContext());
        }
        return zones;
    }

    @Override
    public List<String> getEdgeNames() {
        return List.of(DataCenterVO.class.getSimpleName());
    }

    @Override
    public String getCascadeResourceName() {
        return NAME;
    }

    @Override
    public CascadeAction createActionForChildResource(CascadeAction action) {
        if (!CascadeConstant.DELETION_CODES.contains(action.getActionCode())) {
            return null;
        }
        return action.copy().setParentIssuer(NAME).setParentIssuerContext(zonesOf(action));
    }
}
