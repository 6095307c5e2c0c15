// Stand-in for the housing authority's server (not reachable here), on businesses.json.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class AuthorityServer {
    private static final String ROOT = "/poseidon-server/plat/";

    public static HttpServer start(int port) throws IOException {
        List<Map<String, Object>> businesses = new Gson().fromJson(Files.newBufferedReader(Paths.get("stubs/server/businesses.json")), List.class);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        for (Map<String, Object> business : businesses) {
            business.computeIfPresent("pageUrl", (key, path) -> "http://127.0.0.1:" + server.getAddress().getPort() + ROOT + path);
        }
        server.createContext(ROOT + "housingBusiness/list", exchange -> {
            String type = query(exchange);
            List<Object> result = businesses.stream().filter(business -> type == null || type.equals(business.get("type")))
                    .collect(Collectors.toList());
            reply(exchange, "9999", "成功", result);
        });
        server.createContext(ROOT + "housingBusiness/checkService", exchange -> {
            String service = query(exchange);
            boolean open = businesses.stream().anyMatch(business -> Objects.equals(service, business.get("serviceEnum"))
                    && Boolean.TRUE.equals(business.get("serviceOpen")));
            reply(exchange, open ? "9999" : "0002", open ? "成功" : "该业务暂停办理", null);
        });
        server.start();
        return server;
    }

    // Each call takes one parameter at most.
    private static String query(HttpExchange exchange) {
        String query = exchange.getRequestURI().getQuery();
        return query == null ? null : query.substring(query.indexOf('=') + 1);
    }

    private static void reply(HttpExchange exchange, String code, String message, Object result) throws IOException {
        Map<String, Object> answer = new HashMap<>();
        answer.put("resultCode", code);
        answer.put("resultMsg", message);
        answer.put("result", result);
        byte[] body = new Gson().toJson(answer).getBytes("UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args.length > 0 ? args[0] : "8089"));
    }
}
