package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

/** Stand-in for the background and update servers: /list (fields f and n), /pic/NAME, /update. */
public final class StandInServer {
  public static HttpServer start(int port, File pictures, int newestVersion) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    String base = "http://127.0.0.1:" + port;
    server.createContext("/list", exchange -> {
      String[] names = pictures.list();
      Arrays.sort(names);
      StringBuilder list = new StringBuilder();
      for (String name : names) {
        list.append(list.length() > 0 ? "," : "").append("{\"n\":\"").append(base).append("/pic/").append(name).append("\"}");
      }
      send(exchange, ("{\"f\":[" + list + "]}").getBytes());
    });
    server.createContext("/pic/", exchange ->
        send(exchange, Files.readAllBytes(new File(pictures, new File(exchange.getRequestURI().getPath()).getName()).toPath())));
    server.createContext("/update", exchange ->
        send(exchange, ("{\"version\":" + newestVersion + ",\"url\":\"" + base + "/app.apk\"}").getBytes()));
    server.start();
    return server;
  }

  private static void send(HttpExchange exchange, byte[] body) throws IOException {
    exchange.sendResponseHeaders(200, body.length);
    exchange.getResponseBody().write(body);
    exchange.close();
  }
}
