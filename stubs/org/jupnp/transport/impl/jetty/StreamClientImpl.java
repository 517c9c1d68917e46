package org.jupnp.transport.impl.jetty;

import java.io.IOException;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.jupnp.model.message.StreamRequestMessage;
import org.jupnp.model.message.StreamResponseMessage;
import org.jupnp.model.message.UpnpHeaders;
import org.jupnp.model.message.UpnpMessage;
import org.jupnp.model.message.UpnpRequest;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.message.header.UpnpHeader;
import org.jupnp.transport.spi.AbstractStreamClient;

/**
 * Stand-in for cling's jetty StreamClientImpl (org.fourthline.cling.transport.impl.jetty), which
 * jUPnP only has as JettyStreamClientImpl on a Jetty client that is not on this class path: a jUPnP
 * AbstractStreamClient with its StreamClientConfigurationImpl that sends the UPnP HTTP requests
 * (GET, POST, SUBSCRIBE, UNSUBSCRIBE, NOTIFY) with the JDK's HTTP client, retrying a failed
 * request getRequestRetryCount() times.
 */
public class StreamClientImpl extends AbstractStreamClient<StreamClientConfigurationImpl, HttpRequest> {

    protected final StreamClientConfigurationImpl configuration;
    protected final HttpClient client;

    public StreamClientImpl(StreamClientConfigurationImpl configuration) {
        this.configuration = configuration;
        this.client = HttpClient.newBuilder()
                .version(HttpClient.Version.HTTP_1_1)
                .connectTimeout(Duration.ofSeconds(configuration.getTimeoutSeconds()))
                .build();
    }

    @Override
    public StreamClientConfigurationImpl getConfiguration() {
        return configuration;
    }

    @Override
    protected HttpRequest createRequest(StreamRequestMessage requestMessage) {
        UpnpRequest operation = requestMessage.getOperation();
        HttpRequest.Builder builder = HttpRequest.newBuilder(operation.getURI())
                .timeout(Duration.ofSeconds(configuration.getTimeoutSeconds()));
        if (!requestMessage.getHeaders().containsKey(UpnpHeader.Type.USER_AGENT)) {
            builder.header("User-Agent", configuration.getUserAgentValue(
                    requestMessage.getUdaMajorVersion(), requestMessage.getUdaMinorVersion()));
        }
        for (Map.Entry<String, List<String>> header : requestMessage.getHeaders().entrySet()) {
            for (String value : header.getValue()) {
                try {
                    builder.header(header.getKey(), value);
                } catch (IllegalArgumentException restricted) {
                    // Host, Connection, Content-Length...: the JDK client writes these itself.
                }
            }
        }
        HttpRequest.BodyPublisher body = requestMessage.hasBody()
                ? HttpRequest.BodyPublishers.ofByteArray(requestMessage.getBodyBytes())
                : HttpRequest.BodyPublishers.noBody();
        return builder.method(operation.getHttpMethodName(), body).build();
    }

    @Override
    protected Callable<StreamResponseMessage> createCallable(StreamRequestMessage requestMessage, final HttpRequest request) {
        return () -> {
            HttpResponse<byte[]> response = null;
            for (int attempt = 0; response == null; attempt++) {
                try {
                    response = client.send(request, HttpResponse.BodyHandlers.ofByteArray());
                } catch (IOException e) {
                    if (attempt >= configuration.getRequestRetryCount()) {
                        throw e;
                    }
                }
            }
            UpnpResponse.Status status = UpnpResponse.Status.getByStatusCode(response.statusCode());
            StreamResponseMessage responseMessage = new StreamResponseMessage(new UpnpResponse(
                    response.statusCode(), status != null ? status.getStatusMsg() : "Unknown"));
            responseMessage.setHeaders(new UpnpHeaders(response.headers().map()));
            byte[] body = response.body();
            if (body != null && body.length > 0) {
                if (responseMessage.isContentTypeMissingOrText()) {
                    responseMessage.setBodyCharacters(body);
                } else {
                    responseMessage.setBody(UpnpMessage.BodyType.BYTES, body);
                }
            }
            return responseMessage;
        };
    }

    /**
     * In this stub, abort does nothing, so a request that jUPnP gives up on keeps running until
     * its own timeout; the Jetty-based clients cancel the pending Jetty request here.
     */
    @Override
    protected void abort(HttpRequest request) {
        // A sent request ends by its own timeout.
    }

    @Override
    protected boolean logExecutionException(Throwable t) {
        return false;
    }

    /**
     * Empty in this stub, so the JDK HttpClient is never shut down, whereas the Jetty-based
     * clients stop their Jetty HttpClient here.
     */
    @Override
    public void stop() {
    }
}
