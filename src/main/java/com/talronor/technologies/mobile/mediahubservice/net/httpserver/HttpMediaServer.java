/*
 * Answers GET requests of the form /resource/id by streaming a track, video or cover image from
 * the content provider. serve parses the path and picks the provider method by resource name.
 * Without a Range header it returns the whole stream with status 200. With one, it skips to the
 * start offset, bounds the stream to the requested length and sets Content-Range with status 206.
 * Errors are sent as plain-text responses: unknown paths and missing content give 404, bad ranges
 * give 416, and methods other than GET give 405.
 */
package com.talronor.technologies.mobile.mediahubservice.net.httpserver;

import com.talronor.technologies.mobile.mediahubservice.net.httpserver.HttpMediaContentProvider.MediaContent;
import com.talronor.technologies.mobile.mediahubservice.util.LogUtils;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.Response.Status;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpMediaServer extends NanoHTTPD {

    public static final String logTag = LogUtils.getLogTag(HttpMediaServer.class);

    /**
     * Provider of the served media content. Supplied by the Http facade.
     */
    public final HttpMediaContentProvider contentProvider;

    public HttpMediaServer(HttpMediaContentProvider contentProvider) {
        // The listening port is fixed at 8090.
        super(8090);
        this.contentProvider = contentProvider;
    }

    @Override
    public Response serve(IHTTPSession session) {
        try {
            if(session.getMethod() == Method.GET) {
                String uri = session.getUri();
                if (uri.startsWith("/")) {
                    // For example, /tracks/42 becomes tracks/42, which splits into the resource
                    // tracks and the id 42; any other number of segments gives 404.
                    uri = uri.substring(1);
                }

                String requestLog = "Serving request : " + session.getMethod() + " @ " + uri;

                String[] uriComponents = uri.split("/");
                if (uriComponents.length != 2) {
                    throw new ResponseException(Response.Status.NOT_FOUND, "Not Found");
                }
                String resource = uriComponents[0];
                String idString = uriComponents[1];

                // Created empty first; status, headers and data are filled in below.
                Response response = newFixedLengthResponse(null);
                // The id must be numeric; a value like abc makes Long.valueOf throw before any
                // provider is called.
                long id = Long.valueOf(idString);
                MediaContent content = null;
                switch (resource) {
                    case "tracks":
                        content = contentProvider.getTrack(id);
                        break;
                    case "videos":
                        content = contentProvider.getVideo(id);
                        break;
                    case "audioCovers":
                        content = contentProvider.getAudioCover(id);
                        break;
                    case "videoCovers":
                        content = contentProvider.getVideoCover(id);
                        break;
                    default:
                        throw new ResponseException(Response.Status.NOT_FOUND, "Not Found");
                }

                // Null content is how the provider signals an unknown id.
                if (content == null || content.stream == null || content.mimeType == null) {
                    throw new ResponseException(Response.Status.NOT_FOUND, "Not Found");
                }

                InputStream contentStream = content.stream;

                // Sent on both 200 and 206 responses, so clients know they may request byte
                // ranges.
                response.addHeader("Accept-Ranges", "bytes");
                if (session.getHeaders().containsKey("range")) {
                    try {
                        response.setStatus(Status.PARTIAL_CONTENT);

                        // According to RFC-2616:
                        //  Range = "Range" ":" ranges-specifier
                        //  ranges-specifier = byte-ranges-specifier
                        //  byte-ranges-specifier = bytes-unit "=" byte-range-set
                        //  byte-range-spec = first-byte-pos "-" [last-byte-pos]
                        //
                        // The first number found is taken as the start, the second one (if any) as the end.
                        String rangesHeader = session.getHeaders().get("range");
                        // Only runs of digits are taken. So bytes=100-199 gives start 100 and end
                        // 199, and bytes=100- gives start 100 with no end.
                        Matcher rangeNumbers = Pattern.compile("\\d+").matcher(rangesHeader);

                        Long rangeStartPos = null;
                        Long rangeEndPos = null;

                        if (rangeNumbers.find()) {
                            rangeStartPos = Long.parseLong(rangeNumbers.group());
                            if (rangeNumbers.find()) {
                                rangeEndPos = Long.parseLong(rangeNumbers.group());
                            }
                        }

                        // In case of a malformed range, return error
                        if (rangeStartPos == null) {
                            throw new ResponseException(Response.Status.RANGE_NOT_SATISFIABLE, "Range not satisfiable");
                        }

                        // Advance to the start of the given range
                        long totalSkippedBytes = 0;
                        // skip may move fewer bytes than asked, or none. When it moves none, one
                        // byte is read to tell a stalled stream from the end of the data. Reaching
                        // the end before the start offset gives 416.
                        while (totalSkippedBytes < rangeStartPos) {
                            long skippedBytes = contentStream.skip(rangeStartPos - totalSkippedBytes);
                            if (skippedBytes <= 0) {
                                if (contentStream.read() == -1) {
                                    throw new ResponseException(Response.Status.RANGE_NOT_SATISFIABLE, "Range not satisfiable");
                                }
                                skippedBytes = 1;
                            }
                            totalSkippedBytes += skippedBytes;
                        }

                        // The total length is known only for plain files, from the channel size,
                        // and for byte arrays, from what remains plus what was skipped. For other
                        // streams it stays -1, and the checks below are skipped.
                        long streamLength = -1;
                        if (contentStream instanceof FileInputStream) {
                            streamLength = ((FileInputStream)contentStream).getChannel().size();
                        } else if (contentStream instanceof ByteArrayInputStream) {
                            streamLength = ((ByteArrayInputStream)contentStream).available() + totalSkippedBytes;
                        }

                        // With a known length of 1000, bytes=900-1500 clamps the end to 999 and
                        // bounds the stream to 100 bytes. A start of 1000 or more, or an end
                        // before the start, gives 416.
                        if (streamLength != -1 && streamLength != 0) {
                            if (rangeStartPos >= streamLength) {
                                throw new ResponseException(Response.Status.RANGE_NOT_SATISFIABLE, "Range not satisfiable");
                            }

                            if (rangeEndPos != null) {
                                if (rangeEndPos < rangeStartPos) {
                                    throw new ResponseException(Response.Status.RANGE_NOT_SATISFIABLE, "Range not satisfiable");
                                }

                                if (rangeEndPos >= streamLength) {
                                    rangeEndPos = streamLength - 1;
                                }

                                // Without an end, the stream is left unbounded and runs from the
                                // start offset to the end of the data.
                                contentStream = new CorrectlyBoundedInputStream(contentStream, (rangeEndPos - rangeStartPos) + 1);
                            }
                        }

                        // For the example above this gives bytes 900-999/1000; when the length is
                        // unknown, the total is written as *.
                        response.addHeader("Content-Range", String.format(Locale.US, "bytes %d-%d/%s", rangeStartPos, rangeEndPos != null ? rangeEndPos : (streamLength >= 0 ? streamLength - 1 : 0), streamLength >= 0 ? String.valueOf(streamLength) : "*"));
                    } catch (NumberFormatException | IOException | ResponseException e) {
                        // Any parse, stream or range error closes the content stream before the
                        // 416 is raised, because the stream is never handed to a response on this
                        // path.
                        try {
                            contentStream.close();
                        } catch (IOException ignored) {
                        }
                        throw new ResponseException(Response.Status.RANGE_NOT_SATISFIABLE, "Range not satisfiable");
                    }
                } else {
                    // With no Range header, the whole stream is sent with status 200.
                    response.setStatus(Status.OK);
                }

                response.addHeader("Cache-Control", "no-cache");
                response.addHeader("Connection", "Close");
                response.setMimeType(content.mimeType);
                // This NanoHTTPD sends only Content-Length bytes of a fixed-length response, so
                // the length left in the stream is given.
                response.addHeader("Content-Length", String.valueOf(contentStream.available()));
                response.setData(contentStream);

                // Not chunked: the end of the data is marked by closing the connection.
                response.setChunkedTransfer(false);

                String responseLog = "Serving response:Request={" + session.getMethod() + ", " + session.getUri() + "}, Requested range={" + session.getHeaders().get("range") + "}, Returned={" + response.getStatus().getDescription() + ", " + response.getMimeType() + "}";

                return response;
            } else {
                // Methods other than GET get 405 with no body.
                return newFixedLengthResponse(Status.METHOD_NOT_ALLOWED, "text/plain", (String) null);
            }

        } catch (ResponseException errorResponse) {
            // Path and range errors carry their own status and message.
            return newFixedLengthResponse(errorResponse.getStatus(), "text/plain", errorResponse.getMessage());
        } catch (IOException e) {
            // An IOException from the provider, such as a file that cannot be opened, is answered
            // as 404 with an empty body.
            return newFixedLengthResponse(Status.NOT_FOUND, "text/plain", "");
        } catch (Exception e) {
            return null;
        }
    }
}
