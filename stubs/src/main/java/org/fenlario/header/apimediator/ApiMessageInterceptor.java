// Stands in for the host's ApiMessageInterceptor: the API gateway runs every such bean before sending.
package org.fenlario.header.apimediator;

import org.fenlario.header.message.APIMessage;

public interface ApiMessageInterceptor {
    APIMessage intercept(APIMessage msg) throws ApiMessageInterceptionException;
}
