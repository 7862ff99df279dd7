// Stands in for the host's NasFileSystemFactory: the handlers of one NAS type.
package org.fenlario.nas;

public interface NasFileSystemFactory {
    String getNasFileSystemType();

    NasFileSystem getNasFileSystem(NasFileSystemVO vo);

    NasFileSystem getNasMountTarget(NasMountTargetVO vo);

    NasFileSystem getNas();
}
