// Stands in for the host's keeping of AsyncBackups: a completion, callback or task keeps those it was made with, to be answered if its body throws.
package org.fenlario.header.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AsyncBackupHolder implements AsyncBackup {
    private final List<AsyncBackup> backups = new ArrayList<>();

    protected AsyncBackupHolder() {
    }

    protected AsyncBackupHolder(AsyncBackup one, AsyncBackup... others) {
        backups.add(one);
        if (others != null) {
            backups.addAll(Arrays.asList(others));
        }
        backups.removeIf(b -> b == null);
    }

    public List<AsyncBackup> getBackups() {
        return backups;
    }
}
