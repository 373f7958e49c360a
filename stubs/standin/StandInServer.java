package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Stand-in for the background server and the update server, on this machine: /list gives the
 * pictures of its folder (fields f and n), /pic/NAME one picture, /update the newest version.
 */
public final class StandInServer {
  public static HttpServer start(int port, File pictures, int newestVersion) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    String base = "http://127.0.0.1:" + port;
    server.createContext("/list", exchange -> {
      String[] names = pictures.list();
      Arrays.sort(names);
      StringBuilder list = new StringBuilder("{\"f\":[");
      for (String name : names) {
        list.append(list.length() > 6 ? "," : "").append("{\"n\":\"").append(base).append("/pic/").append(name).append("\"}");
      }
      send(exchange, list.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    });
    server.createContext("/pic/", exchange -> {
      File picture = new File(pictures, new File(exchange.getRequestURI().getPath()).getName());
      send(exchange, picture.isFile() ? Files.readAllBytes(picture.toPath()) : null);
    });
    server.createContext("/update", exchange -> send(exchange,
        ("{\"version\":" + newestVersion + ",\"url\":\"" + base + "/app.apk\"}").getBytes(StandardCharsets.UTF_8)));
    server.start();
    return server;
  }

  private static void send(HttpExchange exchange, byte[] body) throws IOException {
    exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      if (body != null) {
        out.write(body);
      }
    }
  }
}
