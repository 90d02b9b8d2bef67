// Stand-in for the static-map service, which can't be had here. Run: java stubs/MapServer.java
// It answers GET /staticmap?...&size=WIDTHxHEIGHT on 127.0.0.1:8765 with a plain PNG of that size.
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Answers each request under /staticmap with a PNG of the requested size that is filled with one
 * colour, and ignores every other query parameter, unlike a real static-map service, which draws
 * the map around the given position.
 */
public class MapServer {
    private static final Pattern SIZE = Pattern.compile("(?:^|&)size=(\\d+)x(\\d+)");

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/staticmap", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            Matcher size = SIZE.matcher(query == null ? "" : query);
            if (!size.find()) {
                exchange.sendResponseHeaders(400, -1);
                exchange.close();
                return;
            }
            BufferedImage image = new BufferedImage(Integer.parseInt(size.group(1)),
                    Integer.parseInt(size.group(2)), BufferedImage.TYPE_INT_RGB);
            var graphics = image.createGraphics();
            graphics.setColor(new Color(0xA5D6A7));
            graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
            graphics.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream body = exchange.getResponseBody()) {
                png.writeTo(body);
            }
        });
        server.start();
        System.out.println("map stand-in on http://127.0.0.1:8765/staticmap");
    }
}
