// Stands in for the host's data-center cascade extension: removes the DataCenterVO rows a cascade on them carries.
package org.fenlario.hybrid.datacenter;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

import org.fenlario.core.cascade.AbstractAsyncCascadeExtension;
import org.fenlario.core.cascade.CascadeAction;
import org.fenlario.core.cascade.CascadeConstant;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.core.Completion;
import org.fenlario.header.datacenter.DataCenterInventory;
import org.fenlario.header.datacenter.DataCenterVO;

public class DataCenterCascadeExtension extends AbstractAsyncCascadeExtension {
    private static final String NAME = DataCenterVO.class.getSimpleName();

    @Autowired
    private DatabaseFacade dbf;

    @Override
    public void asyncCascade(CascadeAction action, Completion completion) {
        if (action.isActionCode(CascadeConstant.DELETION_DELETE_CODE, CascadeConstant.DELETION_FORCE_DELETE_CODE,
                CascadeConstant.DELETION_CLEANUP_CODE) && NAME.equals(action.getParentIssuer())) {
            List<DataCenterInventory> dcs = action.getParentIssuerContext();
            for (DataCenterInventory dc : dcs) {
                dbf.removeByPrimaryKey(dc.getUuid(), DataCenterVO.class);
            }
        }
        completion.success();
    }

    @Override
    public List<String> getEdgeNames() {
        return Collections.emptyList();
    }

    @Override
    public String getCascadeResourceName() {
        return NAME;
    }

    @Override
    public CascadeAction createActionForChildResource(CascadeAction action) {
        return null;
    }
}
