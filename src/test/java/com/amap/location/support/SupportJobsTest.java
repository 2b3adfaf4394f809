/*
 * Integration tests for the support layer's model loaders, its file downloader and the THeader
 * FlatBuffers schema. Each test runs against a local ModelFileServer that is started before it and
 * stopped after it. The server serves plain files from a temporary files folder and model entries
 * from per-name folders under a models folder. Loaders are built on one AmapLooper and report
 * through overridden callbacks into blocking queues, which the test thread polls with timeouts.
 * Because the model version stays in GlobalStorageSync under a name-based key, tests add
 * System.nanoTime to names so that earlier runs cannot affect them.
 */
package com.amap.location.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.amap.location.support.app.GlobalStorageSync;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.header.THeader;
import com.amap.location.support.model.DiffModelLoader;
import com.amap.location.support.model.ModelLoader;
import com.amap.location.support.network.FileDownLoader;
import com.amap.location.support.network.HttpRequest;
import com.amap.location.support.server.ModelFileServer;
import com.google.flatbuffers.FlatBufferBuilder;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SupportJobsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Passed to every loader built in this test instance.
     */
    private final AmapLooper looper = new AmapLooper("support-test");
    private ModelFileServer server;
    private File files;
    private File models;

    @Before
    public void startServer() throws Exception {
        files = tmp.newFolder("files");
        models = tmp.newFolder("models");
        // server.url(path) builds the request URLs used by the loaders and downloads below.
        server = new ModelFileServer(files, models);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Writes a model entry as models/<alg>/<name>. A loader named like the folder reads its
     * entries, as the diff tests show.
     */
    private void model(String alg, String name, String content) throws Exception {
        File dir = new File(models, alg);
        dir.mkdirs();
        Files.write(new File(dir, name).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Waits at most 10 s, so a missing callback fails with "no callback" instead of hanging the
     * run.
     */
    private static <T> T take(BlockingQueue<T> queue) throws InterruptedException {
        T value = queue.poll(10, TimeUnit.SECONDS);
        assertNotNull("no callback", value);
        return value;
    }

    /**
     * Records each parseContext call as {isModified, version, text}. The area level is fixed at 1
     * and the area id at 110000.
     */
    private class RecordingModelLoader extends ModelLoader {
        final BlockingQueue<Object[]> parsed = new LinkedBlockingQueue<>();

        RecordingModelLoader(String name) {
            super(looper, name, server.url("/model"));
        }

        @Override
        public int getAreaLevel() {
            return 1;
        }

        @Override
        public int getAreaModelId() {
            return 110000;
        }

        @Override
        public void parseContext(boolean isModified, long version, String textModel) {
            parsed.add(new Object[]{isModified, version, textModel});
        }
    }

    @Test
    public void modelLoaderKeepsVersionAndIsToldNotModifiedNextTime() throws Exception {
        // A unique name keeps an eTag saved by an earlier run from making the first load look
        // unmodified.
        String name = "alg" + System.nanoTime();
        model(name, "model.txt", "weights=1,2,3");
        RecordingModelLoader loader = new RecordingModelLoader(name);

        Object[] first = load(loader, false);
        assertEquals(true, first[0]);
        assertEquals("weights=1,2,3", first[2]);
        // The version given to parseContext is the value the loader saved under model_eTag_<name>.
        assertEquals(String.valueOf(first[1]), GlobalStorageSync.getString("model_eTag_" + name, ""));

        // A second non-forced load is told not modified and gets the same version. A forced load
        // is reported modified again although the content is unchanged.
        Object[] second = load(loader, false);
        assertEquals(false, second[0]);
        assertEquals(first[1], second[1]);

        assertEquals(true, load(loader, true)[0]);
    }

    /** A call made while the previous download is still finishing is dropped, so retry. */
    private static Object[] load(RecordingModelLoader loader, boolean force) throws InterruptedException {
        // Up to 50 tries of 200 ms each, about 10 s in all.
        for (int i = 0; i < 50; i++) {
            loader.toDownLoad(force);
            Object[] result = loader.parsed.poll(200, TimeUnit.MILLISECONDS);
            if (result != null) {
                return result;
            }
        }
        throw new AssertionError("no parseContext");
    }

    @Test
    public void modelLoaderIgnoresServerError() throws Exception {
        RecordingModelLoader loader = new RecordingModelLoader("missing" + System.nanoTime());
        // No model folder exists for this name, so parseContext must not be called within a
        // second.
        loader.toDownLoad();
        assertNull(loader.parsed.poll(1, TimeUnit.SECONDS));
    }

    /**
     * Records onData as {code, meta, obs, config}; the area level is fixed at 2.
     */
    private class RecordingDiffLoader extends DiffModelLoader {
        final BlockingQueue<Object[]> data = new LinkedBlockingQueue<>();

        RecordingDiffLoader(String name) {
            this(name, server.url("/model"));
        }

        RecordingDiffLoader(String name, String url) {
            super(looper, name, url);
        }

        @Override
        public int getAreaLevel() {
            return 2;
        }

        @Override
        public void onData(int code, byte[] meta, byte[] obs, String config) {
            data.add(new Object[]{code, meta, obs, config});
        }
    }

    @Test
    public void diffModelLoaderDeliversAreaData() throws Exception {
        // The three entries come back as meta and obs bytes plus the config text, with code 200.
        model("diff", "meta", "M");
        model("diff", "obs", "OBS");
        model("diff", "config", "{\"k\":1}");
        AmapLocation location = new AmapLocation();
        location.setLatitude(39.9087654);
        location.setLongitude(116.397499);
        RecordingDiffLoader loader = new RecordingDiffLoader("diff");

        loader.sendLocation(location);
        Object[] result = take(loader.data);
        assertEquals(200, result[0]);
        assertArrayEquals("M".getBytes(), (byte[]) result[1]);
        assertArrayEquals("OBS".getBytes(), (byte[]) result[2]);
        assertEquals("{\"k\":1}", result[3]);
    }

    @Test
    public void diffModelLoaderNeedsThreeEntries() throws Exception {
        // Only two of the three entries exist, and onData expects code -3.
        model("short", "meta", "M");
        model("short", "obs", "O");
        RecordingDiffLoader loader = new RecordingDiffLoader("short");
        loader.sendLocation(new AmapLocation());
        assertEquals(-3, take(loader.data)[0]);
    }

    @Test
    public void diffModelLoaderReportsEmptyBody() throws Exception {
        // A separate server on a free port (0) whose /model answers 200 with no body, since a
        // length of -1 means no response body.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/model", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        try {
            RecordingDiffLoader loader = new RecordingDiffLoader("empty",
                    "http://127.0.0.1:" + empty.getAddress().getPort() + "/model");
            loader.sendLocation(new AmapLocation());
            // An empty body gives code -4 and null for all three data arguments.
            assertArrayEquals(new Object[]{-4, null, null, null}, take(loader.data));
        } finally {
            empty.stop(0);
        }
    }

    private static HttpRequest get(String url) {
        HttpRequest request = new HttpRequest();
        request.url = url;
        return request;
    }

    /**
     * Starts a download and returns a queue that receives {status, httpCode} when onFinish runs.
     */
    private static BlockingQueue<int[]> download(String url, String path) {
        final BlockingQueue<int[]> result = new LinkedBlockingQueue<>();
        new FileDownLoader().downLoad(get(url), path, new FileDownLoader.DownloadCallback() {
            @Override
            public void onFinish(int status, int httpCode, Throwable throwable) {
                result.add(new int[]{status, httpCode});
            }
        });
        return result;
    }

    @Test
    public void fileDownLoaderWritesFileThenReportsItExists() throws Exception {
        byte[] content = "grid data".getBytes(StandardCharsets.UTF_8);
        Files.write(new File(files, "grid.bin").toPath(), content);
        // The out folder does not exist yet, and the test expects the file to be written there
        // anyway.
        String target = new File(tmp.getRoot(), "out/grid.bin").getPath();

        int[] first = take(download(server.url("/files/grid.bin"), target));
        assertArrayEquals(new int[]{FileDownLoader.STATUS_SUCCESS_PERFECT, 200}, first);
        assertArrayEquals(content, Files.readAllBytes(new File(target).toPath()));

        // Downloading again to the existing target gives the file-exists status with httpCode -1.
        int[] again = take(download(server.url("/files/grid.bin"), target));
        assertArrayEquals(new int[]{FileDownLoader.STATUS_SUCCESS_FILE_EXIST, -1}, again);
    }

    @Test
    public void fileDownLoaderReportsMissingFile() throws Exception {
        String target = new File(tmp.getRoot(), "none.bin").getPath();
        int[] result = take(download(server.url("/files/none.bin"), target));
        // A missing server file gives the network-failure status with 404 and leaves no target
        // file.
        assertArrayEquals(new int[]{FileDownLoader.STATUS_FAILED_NETWORK, 404}, result);
        assertFalse(new File(target).exists());
    }

    @Test
    public void readOnlineFileReturnsText() throws Exception {
        Files.write(new File(files, "conf.json").toPath(), "{\"grid\":5}".getBytes(StandardCharsets.UTF_8));
        final BlockingQueue<Object[]> result = new LinkedBlockingQueue<>();
        new FileDownLoader().readOnlineFile(get(server.url("/files/conf.json")), new FileDownLoader.ReadOnlineFileCallback() {
            @Override
            public void onFinish(int status, int httpCode, String data, Throwable throwable) {
                result.add(new Object[]{status, httpCode, data});
            }
        });
        // The body comes back as text with the success status and 200.
        assertArrayEquals(new Object[]{FileDownLoader.STATUS_SUCCESS_PERFECT, 200, "{\"grid\":5}"}, take(result));
    }

    @Test
    public void theaderRoundTrip() {
        FlatBufferBuilder b = new FlatBufferBuilder();
        // Java evaluates the arguments left to right, so every string is written before
        // createTHeader starts the table, as FlatBuffers requires because objects cannot be built
        // while a table is open.
        int root = THeader.createTHeader(b, (byte) 3, b.createString("pkg"), b.createString("1.2"), (byte) 33,
                b.createString("adiu"), b.createString("utdid"), b.createString("imei"), b.createString("imsi"),
                123456789L, b.createString("brand"), b.createString("model"), b.createString("lic"), b.createString("mk"));
        THeader.finishTHeaderBuffer(b, root);
        // sizedByteArray holds only the finished bytes, so the wrapped buffer begins with the root
        // offset.
        THeader h = THeader.getRootAsTHeader(ByteBuffer.wrap(b.sizedByteArray()));
        assertEquals(3, h.productId());
        assertEquals("pkg", h.packageName());
        assertEquals("1.2", h.productVerion());
        assertEquals(33, h.osVer());
        assertEquals("imsi", h.imsi());
        assertEquals(123456789L, h.deviceMac());
        assertEquals("model", h.model());
        assertEquals("mk", h.mapkey());
        assertTrue(h.license().equals("lic"));
    }
}
