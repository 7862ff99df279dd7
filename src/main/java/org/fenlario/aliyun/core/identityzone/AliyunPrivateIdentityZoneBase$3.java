/*
 * Flow whose step and handlers share state through the zoneName field. setup registers the lookup
 * step, a done handler that succeeds the completion with zoneName, and an error handler that fails
 * it.
 */
package org.fenlario.aliyun.core.identityzone;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.datacenter.DataCenterVO;

class AliyunPrivateIdentityZoneBase$3 extends ShareFlow {
	// filled in by the sync flow, handed to the completion when the chain is done
	String zoneName;
	final AliyunPrivateIdentityZoneBase base;
	private final  ReturnValueCompletion completion;
	private final  DataCenterVO dvo;
	private final  String zoneId;
	AliyunPrivateIdentityZoneBase$3(AliyunPrivateIdentityZoneBase base,ReturnValueCompletion completion,DataCenterVO dvo,String zoneId) {
		this.base = base;
		this.completion=completion;
		this.dvo=dvo;
		this.zoneId=zoneId;
	}

	@Override
	public void setup() {
		// The step gets dvo and zoneId; zoneName starts null and only the step's completion sets
		// it.
		flow(new AliyunPrivateIdentityZoneBase$3$1(this,dvo,zoneId));
		done(new AliyunPrivateIdentityZoneBase$3$2(this,completion,new AsyncBackup[0],completion));
		error(new AliyunPrivateIdentityZoneBase$3$3(this,completion,new AsyncBackup[0],completion));
	}
}
