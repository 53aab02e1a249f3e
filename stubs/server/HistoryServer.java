/*
 * Stand-in for the app's history server (the real one cannot be had): it accepts the history list
 * the app uploads (POST <base url>history, a JSON array of {"name", "value", "id"} objects), answers
 * 200 with a short JSON body, prints each body and appends it as one line to a file.
 *
 * Start (JDK 17, no build step):   java stubs/server/HistoryServer.java [port]
 * Port defaults to 8080 (the app's default base url is http://127.0.0.1:8080/); it binds 127.0.0.1.
 * Bodies go to -Dhistory.file=<path>, default /tmp/history-server.jsonl. Stop it with Ctrl-C.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

public class HistoryServer {
	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		Path store = Path.of(System.getProperty("history.file", "/tmp/history-server.jsonl"));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			try (exchange) {
				if (!exchange.getRequestURI().getPath().equals("/history")) {
					answer(exchange, 404, "{\"error\":\"not found\"}");
				} else if (!exchange.getRequestMethod().equals("POST")) {
					exchange.getResponseHeaders().set("Allow", "POST");
					answer(exchange, 405, "{\"error\":\"method not allowed\"}");
				} else {
					String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
					// One line per upload: line breaks inside the JSON carry no meaning.
					String line = body.replace("\r", "").replace("\n", "") + "\n";
					synchronized (HistoryServer.class) {
						Files.writeString(store, line, StandardCharsets.UTF_8,
								StandardOpenOption.CREATE, StandardOpenOption.APPEND);
					}
					System.out.print("POST /history: " + line);
					answer(exchange, 200, "{\"status\":\"ok\"}");
				}
			}
		});
		server.start();
		System.out.println("History server on http://127.0.0.1:" + port + "/history, storing to " + store);
	}

	private static void answer(HttpExchange exchange, int status, String json) throws IOException {
		byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
