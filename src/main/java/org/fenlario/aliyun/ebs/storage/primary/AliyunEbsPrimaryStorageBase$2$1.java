/*
 * Reserves capacity for a new data volume as one workflow step and gives it back on rollback. run
 * sends an AllocatePrimaryStorageMsg to the local primary storage service, and the $2$1$1 callback
 * advances or fails the trigger, setting s on success. rollback reads s to decide whether an
 * IncreasePrimaryStorageCapacityMsg is needed before passing the rollback on.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.storage.primary.AllocatePrimaryStorageMsg;
import org.fenlario.header.storage.primary.IncreasePrimaryStorageCapacityMsg;
import org.fenlario.header.storage.primary.PrimaryStorageAllocationPurpose;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$2$1
  implements Flow
{
  final AliyunEbsPrimaryStorageBase$2 this$0;
  private final VolumeInventory volume;
  
  AliyunEbsPrimaryStorageBase$2$1(AliyunEbsPrimaryStorageBase$2 outer, VolumeInventory volume)
  {
    this$0 = outer;
    this.volume = volume;
    __name__ = "allocate-primary-storage";
    
    s = false;
  }
  


  /**
   * Holds the step name, assigned in the constructor.
   */
  String __name__;
  

  // set once capacity has been allocated, so rollback knows to return it
  boolean s;
  

  public void run(FlowTrigger trigger, Map data)
  {
    AllocatePrimaryStorageMsg amsg = new AllocatePrimaryStorageMsg();
    amsg.setRequiredPrimaryStorageUuid(this$0.this$0.self.getUuid());
    amsg.setSize(volume.getSize());
    amsg.setPurpose(PrimaryStorageAllocationPurpose.CreateDataVolume.toString());
    amsg.setNoOverProvisioning(true);
    this$0.this$0.bus.makeLocalServiceId(amsg, "storage.primary");
    // The trigger serves both as the callback's backup and as the trigger it calls next or fail
    // on.
    this$0.this$0.bus.send(amsg, new AliyunEbsPrimaryStorageBase$2$1$1(this, trigger, new AsyncBackup[0], 

      trigger));
  }
  


  public void rollback(FlowRollback trigger, Map data)
  {
    if (s) {
      IncreasePrimaryStorageCapacityMsg imsg = new IncreasePrimaryStorageCapacityMsg();
      imsg.setDiskSize(volume.getSize());
      imsg.setNoOverProvisioning(true);
      imsg.setPrimaryStorageUuid(this$0.this$0.self.getUuid());
      this$0.this$0.bus.makeLocalServiceId(imsg, "storage.primary");
      // Sent with no callback, so rollback goes on without waiting for the capacity to return.
      this$0.this$0.bus.send(imsg);
    }
    // Called whether or not capacity was taken, so earlier steps still roll back.
    trigger.rollback();
  }
}
