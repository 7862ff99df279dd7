/*
 * Flow step that runs the "deletion.check" cascade for the issuer and inventories it holds; the
 * cascade's outcome advances or fails the flow.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunNasExtension$9
  extends NoRollbackFlow
{
  final AliyunNasExtension extension;
  private final String issuer;
  private final List invs;

  AliyunNasExtension$9(AliyunNasExtension extension, String issuer, List invs)
  {
    super();
    this.extension = extension;
    this.issuer = issuer;
    this.invs = invs;
  }
  
  public void run(FlowTrigger trigger, Map data)
  {
    // The trigger is passed both as the backup and as the trigger the completion drives.
    this.extension.casf.asyncCascade("deletion.check", this.issuer, this.invs, new AliyunNasExtension$9$1(this, trigger, new AsyncBackup[0], trigger));
  }
}
