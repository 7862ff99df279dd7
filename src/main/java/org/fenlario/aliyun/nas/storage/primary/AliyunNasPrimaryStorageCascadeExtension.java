/*
 * Cascade extension that carries the deletion of Aliyun NAS file systems on to the primary
 * storages linked to them. When a parent action comes from AliyunNasFileSystemVO, psFromAction
 * turns its file-system inventories into primary storage inventories through the ref table.
 * createActionForChildResource passes that list on as the context of a copied action, and
 * asyncCascade sends one deletion message per storage on delete or force delete; other codes
 * complete at once. asyncCascade and handleRemoteDeletion run their bodies inside
 * AsyncSafeAspect's around advice, through closures that carry join points built in the static
 * initializer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

import javax.persistence.metamodel.SingularAttribute;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemInventory;
import org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemVO;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.cascade.AbstractAsyncCascadeExtension;
import org.fenlario.core.cascade.CascadeAction;
import org.fenlario.core.cascade.CascadeConstant;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.storage.primary.PrimaryStorageDeletionMsg;
import org.fenlario.header.storage.primary.PrimaryStorageInventory;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.utils.CollectionDSL;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public class AliyunNasPrimaryStorageCascadeExtension extends AbstractAsyncCascadeExtension {
   /**
    * Shared with DeletionCallBack, which logs each deleted storage through it.
    */
   static final CLogger logger = Utils.getLogger(AliyunNasPrimaryStorageCascadeExtension.class);
   /**
    * Package-visible so DeletionCallBack can remove PrimaryStorageVO rows.
    */
   @Autowired
   DatabaseFacade dbf;
   @Autowired
   private CloudBus bus;
   /**
    * Simple name of PrimaryStorageVO, set in the static block and used as the parent issuer on
    * child actions.
    */
   private static final String NAME;
   private static final String NAME1 = "AliyunNasPrimaryStorageVO";
   /**
    * Static join-point parts filled by initJoinPoints; each call builds its own JoinPoint from
    * them.
    */
   private static JoinPoint.StaticPart asyncCascadeJp;
   private static JoinPoint.StaticPart handleRemoteDeletionJp;

   /**
    * Builds a join point for this call and lets AsyncSafeAspect run asyncCascadeBody through a
    * closure that holds this, action, completion and the join point, in that slot order.
    */
   public void asyncCascade(CascadeAction action, Completion completion) {
      JoinPoint point = Factory.makeJP(asyncCascadeJp, this, this, action, completion);
      AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AliyunNasPrimaryStorageCascadeExtension$AjcClosure1(new Object[]{this, action, completion, point}), point);
   }

   /**
    * Same wrapping as asyncCascade, so the remote deletion body also runs inside AsyncSafeAspect.
    */
   private void handleRemoteDeletion(CascadeAction action, Completion completion) {
      JoinPoint point = Factory.makeJP(handleRemoteDeletionJp, this, this, action, completion);
      AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AliyunNasPrimaryStorageCascadeExtension$AjcClosure3(new Object[]{this, action, completion, point}), point);
   }

   /**
    * Declares AliyunNasFileSystemVO as the edge, which matches the parent issuer that psFromAction
    * accepts.
    */
   public List<String> getEdgeNames() {
      return CollectionDSL.list(new String[]{AliyunNasFileSystemVO.class.getSimpleName()});
   }

   public String getCascadeResourceName() {
      return "AliyunNasPrimaryStorageVO";
   }

   /**
    * Non-deletion codes give null. For deletion codes the child action is a copy with NAME as
    * issuer and the storage list as context; psFromAction returns a list on every path, which may
    * be empty.
    */
   public CascadeAction createActionForChildResource(CascadeAction action) {
      if (!CascadeConstant.DELETION_CODES.contains(action.getActionCode())) {
         return null;
      } else {
         List ctx = this.psFromAction(action);
         return ctx != null ? action.copy().setParentIssuer(NAME).setParentIssuerContext(ctx) : null;
      }
   }

   /**
    * Returns an empty list unless the parent issuer is AliyunNasFileSystemVO; a null context also
    * gives an empty list.
    */
   private List<PrimaryStorageInventory> psFromAction(CascadeAction action) {
      ArrayList list = new ArrayList();
      if (AliyunNasFileSystemVO.class.getSimpleName().equals(action.getParentIssuer())) {
         List nass = (List)action.getParentIssuerContext();
         if (nass != null) {
            nass.forEach((Consumer<AliyunNasFileSystemInventory>) (nas) -> {
               this.addPS(list, nas);
            });
         }
      }

      return list;
   }

   /**
    * Appends one inventory per ref row for this file system, loading each PrimaryStorageVO by
    * uuid, so a storage linked to two file systems in the context is appended twice.
    */
   private void addPS(List<PrimaryStorageInventory> pss, AliyunNasFileSystemInventory nas) {
      List psUuids = Q.New(AliyunNasPrimaryStorageFileSystemRefVO.class).select(new SingularAttribute[]{AliyunNasPrimaryStorageFileSystemRefVO_.primaryStorageUuid}).eq(AliyunNasPrimaryStorageFileSystemRefVO_.nasFileSystemUuid, nas.getUuid()).listValues();
      psUuids.forEach((Consumer<String>) (psUuid) -> {
         pss.add(PrimaryStorageInventory.valueOf((PrimaryStorageVO)this.dbf.findByUuid(psUuid, PrimaryStorageVO.class)));
      });
   }

   // body of asyncCascade, run inside AsyncSafeAspect
   static final void asyncCascadeBody(AliyunNasPrimaryStorageCascadeExtension extension, CascadeAction action, Completion completion, JoinPoint point) {
      // check, cleanup and unknown codes succeed without any work; only delete and forceDelete
      // send messages to the storages.
      if (action.isActionCode(new String[]{"deletion.check"})) {
         completion.success();
      } else if (action.isActionCode(new String[]{"deletion.delete"})) {
         extension.handleRemoteDeletion(action, completion);
      } else if (action.isActionCode(new String[]{"deletion.forceDelete"})) {
         extension.handleRemoteDeletion(action, completion);
      } else if (action.isActionCode(new String[]{"deletion.cleanup"})) {
         completion.success();
      } else {
         completion.success();
      }
   }

   // body of handleRemoteDeletion, run inside AsyncSafeAspect
   static final void handleRemoteDeletionBody(AliyunNasPrimaryStorageCascadeExtension extension, CascadeAction action, Completion completion, JoinPoint point) {
      // An empty list, for example when the issuer is not AliyunNasFileSystemVO, completes without
      // sending anything.
      List prinvs = extension.psFromAction(action);
      if (prinvs.isEmpty()) {
         completion.success();
      } else {
         // One message per storage, built in the same order as prinvs, because DeletionCallBack
         // pairs replies with inventories by position.
         ArrayList msgs = new ArrayList();
         Iterator iterator = prinvs.iterator();

         while(iterator.hasNext()) {
            PrimaryStorageInventory prinv = (PrimaryStorageInventory)iterator.next();
            PrimaryStorageDeletionMsg msg = new PrimaryStorageDeletionMsg();
            msg.setPrimaryStorageUuid(prinv.getUuid());
            msg.setForceDelete(action.isActionCode(new String[]{"deletion.forceDelete"}));
            // Routes each message to the storage.primary service instance chosen by the storage
            // uuid.
            extension.bus.makeTargetServiceIdByResourceUuid(msg, "storage.primary", prinv.getUuid());
            msgs.add(msg);
         }

         // completion serves both as the callback's AsyncBackup and as the completion it finishes,
         // with no extra backups.
         extension.bus.send(msgs, new AliyunNasPrimaryStorageCascadeExtension$DeletionCallBack(extension, completion, new AsyncBackup[0], action, completion, prinvs));
      }
   }

   static {
      // Join points are built before NAME is assigned; both are ready before any instance method
      // runs.
      initJoinPoints();
      NAME = PrimaryStorageVO.class.getSimpleName();
   }

   /**
    * Describes asyncCascade as public (modifier 1) and handleRemoteDeletion as private (modifier
    * 2), each taking action and completion and returning void, for the AsyncSafeAspect advice.
    */
   private static void initJoinPoints() {
      Factory factory = new Factory("AliyunNasPrimaryStorageCascadeExtension.java", AliyunNasPrimaryStorageCascadeExtension.class);
      asyncCascadeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asyncCascade", "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageCascadeExtension", "org.fenlario.core.cascade.CascadeAction:org.fenlario.header.core.Completion", "action:completion", "", "void"), 41);
      handleRemoteDeletionJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleRemoteDeletion", "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageCascadeExtension", "org.fenlario.core.cascade.CascadeAction:org.fenlario.header.core.Completion", "action:completion", "", "void"), 55);
   }
}
