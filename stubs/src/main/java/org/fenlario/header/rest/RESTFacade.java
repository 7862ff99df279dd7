// Stands in for the host's RESTFacade: HTTP calls with a JSON body and headers, the answer parsed by Gson.
package org.fenlario.header.rest;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Map;

import org.fenlario.core.Platform;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.utils.gson.JSONObjectUtil;

public class RESTFacade {
    private final HttpClient client = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();

    public <T> T syncJsonPost(String url, String body, Map<String, String> headers, Class<T> returnClass) {
        return call("POST", url, body, headers, returnClass);
    }

    public <T> T syncJsonGet(String url, String body, Map<String, String> headers, Class<T> returnClass) {
        return call("GET", url, body, headers, returnClass);
    }

    public <T> T syncJsonDelete(String url, String body, Map<String, String> headers, Class<T> returnClass) {
        return call("DELETE", url, body, headers, returnClass);
    }

    private <T> T call(String method, String url, String body, Map<String, String> headers, Class<T> returnClass) {
        HttpRequest.Builder req = HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofSeconds(60))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
                .header("Content-Type", "application/json");
        if (headers != null) {
            headers.forEach(req::header);
        }
        HttpResponse<String> rsp;
        try {
            rsp = client.send(req.build(), HttpResponse.BodyHandlers.ofString());
        } catch (IOException | IllegalArgumentException e) {
            throw new OperationFailureException(Platform.operr("unable to %s %s: %s", method, url, e.getMessage()));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new OperationFailureException(Platform.operr("interrupted while calling %s", url));
        }
        if (rsp.statusCode() / 100 != 2) {
            throw new OperationFailureException(Platform.operr("failed to %s %s, status code: %s, response: %s", method, url, rsp.statusCode(), rsp.body()));
        }
        return returnClass == Void.class ? null : JSONObjectUtil.toObject(rsp.body(), returnClass);
    }
}
