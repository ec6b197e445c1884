// Stand-in for the host of the training documents: each document's page (a video's player page,
// a PDF's reader page) on 127.0.0.1, where the documents' links (cDocURL) point, and the videos'
// thumbnails (their cDocVideoId), one plain placeholder image (thumbnail.png beside it). Started
// with the backend stand-in, on the same "trainingDocs" of its data; not shipped in the app.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

final class TrainingPages {
    private final HttpServer server;

    TrainingPages(BackendServer backend) {
        byte[] thumbnail;
        try (InputStream in = TrainingPages.class.getResourceAsStream("thumbnail.png")) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            thumbnail = in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/training/", exchange -> {
            String id = exchange.getRequestURI().getPath().substring("/training/".length());
            JsonObject doc = null;
            synchronized (backend) {
                for (JsonElement element : backend.data.getAsJsonArray("trainingDocs")) {
                    if (element.getAsJsonObject().get("nTrainingDocId").getAsString().equals(id)) doc = element.getAsJsonObject();
                }
            }
            String title = doc == null ? "Not found" : doc.get("cDocTitle").getAsString();
            String body = doc == null ? "" : "<p>" + doc.get("cDocDesc").getAsString() + "</p>"
                    + ("video".equals(doc.get("cDocType").getAsString()) ? "<video controls></video>" : "<object type=\"application/pdf\"></object>");
            byte[] page = ("<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(doc == null ? 404 : 200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.createContext("/thumbnails/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, thumbnail.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(thumbnail);
            }
        });
        server.start();
    }

    /** The address of a path (without its leading slash) on this host. */
    String address(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
    }

    /** The link of a document's page. */
    String link(JsonObject doc) {
        return address("training/" + doc.get("nTrainingDocId").getAsString());
    }
}
