/*
 * Stand-in for the event's HTTP API server, which can't be had here, and for the Remote Config
 * parameters. It holds the entries and parameters of a JSON data file (stubs/eventapi/data.json
 * shows its form), checks the token, answers getEntry, and for registerUser, exchangeMeal and
 * exchangeTransportation sets the ticket's flag and answers the updated entry. A refusal is an
 * HTTP error with {"message": ...}.
 * Run: mvn -q compile exec:java -Dexec.mainClass=eventapi.EventApiServer -Dexec.args="DATA_FILE [PORT]"
 */
package eventapi;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class EventApiServer {
    private final HttpServer server;
    private final String token;
    private final JsonObject config;
    private final Map<String, JsonObject> entries = new HashMap<>();

    public EventApiServer(int port, Reader data) throws IOException {
        JsonObject root = new Gson().fromJson(data, JsonObject.class);
        token = root.get("token").getAsString();
        config = root.getAsJsonObject("config");
        for (JsonElement element : root.getAsJsonArray("entries")) {
            JsonObject entry = element.getAsJsonObject().getAsJsonObject("entry");
            entries.put(entry.get("id").getAsString(), entry);
        }
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/remoteConfig", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                send(exchange, 200, config);
            }
        });
        server.createContext("/getEntry", new EntryHandler(null, null));
        server.createContext("/registerUser", new EntryHandler("used", "El asistente ya ingresó al evento."));
        server.createContext("/exchangeMeal", new EntryHandler("mealExchanged", "La comida ya fue entregada."));
        server.createContext("/exchangeTransportation",
                new EntryHandler("transportationExchanged", "El transporte ya fue asignado."));
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Answers the entry named by the query; with a flag, sets it first, refusing a flag already set.
     */
    private class EntryHandler implements HttpHandler {
        private final String flag;
        private final String alreadySet;

        EntryHandler(String flag, String alreadySet) {
            this.flag = flag;
            this.alreadySet = alreadySet;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            synchronized (EventApiServer.this) {
                JsonObject entry = entries.get(query.get("entryId"));
                if (!token.equals(query.get("token"))) {
                    send(exchange, 401, message("Token inválido."));
                } else if (entry == null) {
                    send(exchange, 404, message("No existe una entrada con el código " + query.get("entryId") + "."));
                } else if (flag != null && entry.getAsJsonObject("ticket").get(flag).getAsBoolean()) {
                    send(exchange, 409, message(alreadySet));
                } else {
                    if (flag != null) {
                        entry.getAsJsonObject("ticket").addProperty(flag, true);
                    }
                    JsonObject answer = new JsonObject();
                    answer.add("entry", entry);
                    send(exchange, 200, answer);
                }
            }
        }
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return message;
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], "UTF-8"),
                        parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        try (Reader data = new InputStreamReader(new FileInputStream(args[0]), StandardCharsets.UTF_8)) {
            new EventApiServer(port, data).start();
        }
        System.out.println("Event API stand-in listening on port " + port);
    }
}
