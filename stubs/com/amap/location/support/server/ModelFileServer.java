/*
 * Stand-in for the model and file download server that ModelLoader, DiffModelLoader and
 * FileDownLoader talk to. The real server is not part of this library; this one runs on 127.0.0.1
 * (JDK HTTP server, free port) and does the same work from two local folders:
 *   GET  /files/<name>  the file <name> from the files folder, 404 when missing;
 *   POST /model         a ModelDataResponse for the algorithm named in the request: one ModelData
 *                       per file in <models folder>/<algName>/ (name = file name, text and bytes =
 *                       its content, version = CRC32 of the folder's files); when the request sends
 *                       that version, one entry marked notModified and nothing else.
 */
package com.amap.location.support.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.model.ModelDataResponseBean;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.CRC32;

public class ModelFileServer {
    private final File filesDir;
    private final File modelsDir;
    private HttpServer server;

    public ModelFileServer(File filesDir, File modelsDir) {
        this.filesDir = filesDir;
        this.modelsDir = modelsDir;
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/", this::serveFile);
        server.createContext("/model", this::serveModel);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        File file = new File(filesDir, name);
        if (name.contains("..") || !file.isFile()) {
            send(exchange, 404, new byte[0]);
        } else {
            send(exchange, 200, Files.readAllBytes(file.toPath()));
        }
    }

    private void serveModel(HttpExchange exchange) throws IOException {
        byte[] request;
        try (InputStream in = exchange.getRequestBody()) {
            request = in.readAllBytes();
        }
        JSONObject modelVersion;
        try {
            modelVersion = new JSONObject(new String(request, StandardCharsets.UTF_8))
                    .getJSONArray("areaList").getJSONObject(0)
                    .getJSONArray("modelVersionList").getJSONObject(0);
        } catch (Exception e) {
            send(exchange, 400, new byte[0]);
            return;
        }
        String algName = modelVersion.optString("algName");
        File[] files = new File(modelsDir, algName).listFiles(File::isFile);
        ModelDataResponseBean.ModelDataResponse.Builder response = ModelDataResponseBean.ModelDataResponse.newBuilder();
        if (algName.isEmpty() || algName.contains("..") || files == null || files.length == 0) {
            response.setErrorCode(404).setErrorMessage("no model " + algName);
        } else {
            Arrays.sort(files);
            CRC32 crc = new CRC32();
            for (File file : files) {
                crc.update(Files.readAllBytes(file.toPath()));
            }
            long version = crc.getValue();
            ModelDataResponseBean.AlgorithmModelData.Builder algorithm = ModelDataResponseBean.AlgorithmModelData.newBuilder();
            if (String.valueOf(version).equals(modelVersion.optString("version"))) {
                algorithm.addModelData(ModelDataResponseBean.ModelData.newBuilder().setVersion(version).setNotModified(true));
            } else {
                for (File file : files) {
                    byte[] content = Files.readAllBytes(file.toPath());
                    algorithm.addModelData(ModelDataResponseBean.ModelData.newBuilder()
                            .setModelName(file.getName())
                            .setVersion(version)
                            .setTextModel(new String(content, StandardCharsets.UTF_8))
                            .setByteData(ByteString.copyFrom(content)));
                }
            }
            response.setErrorCode(200).addAlgorithmModelData(algorithm);
        }
        send(exchange, 200, response.build().toByteArray());
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
