// Stands in for the host's ImageCacheVO_ metamodel; Hibernate fills it.
package org.fenlario.header.storage.primary;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ImageCacheVO.class)
public class ImageCacheVO_ {
    public static volatile SingularAttribute<ImageCacheVO, String> installUrl;
}
