/*
 * Stand-in for the address service, a server outside this program: a GET with pointX (lon) and
 * pointY (lat) answers "province,city,district" of the nearest place in the table below, or an
 * empty reply when the point lies more than MAX_DEGREES from all of them.
 * Run: java stubs/AddressServer.java [port]  (default 8089)
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class AddressServer {

    static final double MAX_DEGREES = 1.0;

    // province, city, district, lon, lat of each place's government seat
    static final Object[][] PLACES = {
            {"北京市", "北京市", "东城区", 116.416, 39.928},
            {"上海市", "上海市", "黄浦区", 121.490, 31.232},
            {"广东省", "广州市", "越秀区", 113.267, 23.129},
            {"广东省", "深圳市", "福田区", 114.055, 22.522},
            {"浙江省", "杭州市", "西湖区", 120.130, 30.259},
            {"浙江省", "宁波市", "海曙区", 121.551, 29.874},
            {"湖北省", "武汉市", "江岸区", 114.305, 30.593},
            {"四川省", "成都市", "锦江区", 104.083, 30.657},
    };

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 8089), 0);
        server.createContext("/", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
            byte[] body = locate(Double.parseDouble(query.get("pointX")), Double.parseDouble(query.get("pointY"))).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    static String locate(double lon, double lat) {
        Object[] nearest = null;
        double best = MAX_DEGREES;
        for (Object[] place : PLACES) {
            double distance = Math.hypot((double) place[3] - lon, (double) place[4] - lat);
            if (distance <= best) {
                best = distance;
                nearest = place;
            }
        }
        return nearest == null ? "" : nearest[0] + "," + nearest[1] + "," + nearest[2];
    }
}
