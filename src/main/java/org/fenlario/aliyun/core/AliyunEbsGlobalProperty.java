/*
 * Declares one global property, ocean.api.version, with a default value of 1, bound to a static
 * field.
 */
package org.fenlario.aliyun.core;

import org.fenlario.core.GlobalProperty;
import org.fenlario.core.GlobalPropertyDefinition;

@GlobalPropertyDefinition
public class AliyunEbsGlobalProperty {

    @GlobalProperty(name = "ocean.api.version", defaultValue = "1")
    public static String OCEAN_API_VERSION;

}
