/*
 * Maps the "aliyun" type to its implementations: each call builds a fresh object, either a file
 * system or mount target wrapper around the given record, or one built without a record.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.nas.NasFileSystem;
import org.fenlario.nas.NasFileSystemFactory;
import org.fenlario.nas.NasFileSystemVO;
import org.fenlario.nas.NasMountTargetVO;

public class AliyunNasFileSystemFactory implements NasFileSystemFactory {
    public String getNasFileSystemType() {
        return AliyunNasFileSystemConstant.ALIYUN_NAS_FILESYSTEM_TYPE;
    }

    @Override
    public NasFileSystem getNasFileSystem(NasFileSystemVO vo) {
        return new AliyunNasFileSystemBase(vo);
    }

    @Override
    public NasFileSystem getNasMountTarget(NasMountTargetVO vo) {
        return new AliyunNasMountTargetBase(vo);
    }

    @Override
    public NasFileSystem getNas() {
        return new AliyunNasBase();
    }

}
