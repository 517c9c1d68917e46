/*
 * Starts the media hub service under Robolectric with one MediaStore row that points at a 20-byte
 * temporary file. It makes the device visible, runs the audio mapper's update and then requests
 * the track over HTTP on loopback. It checks a full response, a closed range, an open-ended range,
 * an unknown id and a range past the end. Teardown stops the service and clears the fake
 * MediaStore's shared rows.
 */
package com.talronor.technologies.mobile.mediahubservice.net.httpserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.MediaStore;

import com.talronor.technologies.mobile.mediahubservice.FakeMediaStore;

import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.event.SetDeviceVisibilityEvent;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import testsupport.HeadUnitConnection;

/**
 * Once the media hub service publishes this device (as the main screen asks it to), its
 * HTTP server serves a MediaStore track at /tracks/<id> on port 8090.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpMediaServerTest {

    /**
     * Stays null if the test fails before creating the service, so teardown checks it.
     */
    private ServiceController<BelvaLinService> service;

    @After
    public void stopService() throws InterruptedException {
        if (service != null) {
            HeadUnitConnection.stopService(service);
        }
        FakeMediaStore.ROWS.clear();
    }

    @Test
    public void servesMediaStoreTrackInFullAndByRangeAndNotFoundForUnknownId() throws Exception {
        // Twenty ASCII bytes, so byte offsets equal character positions: bytes 2-5 are "2345" and
        // bytes 15 to 19 are "fghij".
        byte[] track = "0123456789abcdefghij".getBytes(StandardCharsets.US_ASCII);
        File file = File.createTempFile("track", ".mp3");
        file.deleteOnExit();
        Files.write(file.toPath(), track);
        Map<String, Object> row = new HashMap<>();
        row.put(MediaStore.Audio.Media._ID, 7L);
        // The DATA column points at the temporary file, whose bytes the full response must match.
        row.put(MediaStore.Audio.Media.DATA, file.getPath());
        row.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
        // SIZE equals the file length, 20, the total that Content-Range reports.
        row.put(MediaStore.Audio.Media.SIZE, (long) track.length);
        row.put(MediaStore.Audio.Media.TITLE, "Track");
        row.put(MediaStore.Audio.Media.ALBUM_ID, 1L);
        row.put(MediaStore.Audio.Media.DURATION, 1000L);
        FakeMediaStore.addRow(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");

        // Only create() is called; the service is neither started nor bound.
        service = Robolectric.buildService(BelvaLinService.class).create();
        MhEventBus.eventBus.post(new SetDeviceVisibilityEvent(true));
        // The mapper's own update task, which its timer runs 5 s after registering.
        service.get().belvaLin.media.storeProxy.audioMapper.pendingUpdate.run();

        HttpURLConnection full = open("/tracks/7", null);
        assertEquals(200, full.getResponseCode());
        assertEquals("audio/mpeg", full.getContentType());
        assertEquals("bytes", full.getHeaderField("Accept-Ranges"));
        assertArrayEquals(track, read(full));

        // Both ends of "bytes=2-5" are inclusive: four bytes at offsets 2, 3, 4 and 5, answered
        // with 206.
        HttpURLConnection part = open("/tracks/7", "bytes=2-5");
        assertEquals(206, part.getResponseCode());
        assertEquals("bytes 2-5/20", part.getHeaderField("Content-Range"));
        assertEquals("2345", new String(read(part), StandardCharsets.US_ASCII));

        // With no end given, the range runs from 15 to the last byte, 19, which is five bytes.
        HttpURLConnection tail = open("/tracks/7", "bytes=15-");
        assertEquals(206, tail.getResponseCode());
        assertEquals("fghij", new String(read(tail), StandardCharsets.US_ASCII));

        assertEquals(404, open("/tracks/8", null).getResponseCode());
        // Offset 30 is past the last byte, 19, so the range cannot be met and the answer is 416.
        assertEquals(416, open("/tracks/7", "bytes=30-").getResponseCode());
    }

    private static HttpURLConnection open(String path, String range) throws Exception {
        // openConnection does not send anything yet; the request goes out on the first
        // getResponseCode or getInputStream, so a Range header set here is included.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8090" + path).openConnection();
        if (range != null) {
            connection.setRequestProperty("Range", range);
        }
        return connection;
    }

    private static byte[] read(HttpURLConnection connection) throws Exception {
        // try-with-resources closes the stream after readAllBytes has read to the end of the body.
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
