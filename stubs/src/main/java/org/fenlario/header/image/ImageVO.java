// Stands in for the host's ImageVO: an image row.
package org.fenlario.header.image;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.fenlario.header.vo.ResourceVO;

@Entity
@Table
public class ImageVO extends ResourceVO {
    @Column
    private String format;

    public String getFormat() {
        return format;
    }
}
