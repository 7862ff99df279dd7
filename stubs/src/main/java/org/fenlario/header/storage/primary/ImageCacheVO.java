// Stands in for the host's ImageCacheVO: an image cached on a primary storage, with where it came from.
package org.fenlario.header.storage.primary;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table
public class ImageCacheVO {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column
    private long id;
    @Column(length = 2048)
    private String installUrl;

    public String getInstallUrl() {
        return installUrl;
    }
}
