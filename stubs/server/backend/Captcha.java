package backend;

import com.google.gson.Gson;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * The text-picture captcha of the account service: a 290 x 186 (dp) picture with four characters
 * at random places; the answer is the four places tapped in the order the characters are listed,
 * "x1,y1,...,x4,y4" in dp, each within 20 dp. A passed check lets its session send one SMS code
 * ({@link #passed}). Both the app's and the H5 flavour answer with code
 * 1000 and their own "data" object, outside the usual envelope.
 */
public final class Captcha implements Area {
    private static final int WIDTH = 290;
    private static final int HEIGHT = 186;
    private static final int TOLERANCE = 20;
    private static final String CHARACTERS = "天地春夏秋冬山水日月风云花草";

    private static final Gson GSON = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, int[]> answers = new ConcurrentHashMap<>();
    private final Set<String> passedSessions = ConcurrentHashMap.newKeySet();
    private volatile int[] latest;

    Captcha(Data data) {
    }

    @Override
    public void register(Map<String, StandInServer.Handler> routes) {
        routes.put("api.account.captcha.getTextCaptcha", this::picture);
        routes.put("api.account.safe.get", this::picture);
        routes.put("api.account.captcha.checkTextCaptcha", this::check);
        routes.put("api.account.safe.check", this::check);
    }

    /** Where the characters of the latest picture are, as the user reading it would find them. */
    public int[] latestPlaces() {
        return latest;
    }

    /** Whether the session passed its check; it counts once (one SMS code a check). */
    boolean passed(String sessionId) {
        return sessionId != null && passedSessions.remove(sessionId);
    }

    private Object picture(Call call) throws Reply {
        call.required("act");
        List<String> characters = new ArrayList<>();
        int[] places = new int[8];
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, WIDTH, HEIGHT);
        g.setColor(Color.BLACK);
        for (int i = 0; i < 4; i++) {
            String c = String.valueOf(CHARACTERS.charAt(random.nextInt(CHARACTERS.length())));
            characters.add(c);
            // the characters stand apart, so a tap on one never lands on another
            do {
                places[2 * i] = 30 + random.nextInt(WIDTH - 60);
                places[2 * i + 1] = 30 + random.nextInt(HEIGHT - 60);
            } while (tooClose(places, i));
            g.drawString(c, places[2 * i], places[2 * i + 1]);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new Reply(Reply.FAILED, e.getMessage());
        }
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        answers.put(sessionId, places);
        latest = places;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("session_id", sessionId);
        data.put("author", "安全验证");
        data.put("text", "请依次点击：<b>" + String.join("", characters) + "</b>");
        data.put("captcha", characters);
        data.put("img", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
        return Raw.json(GSON.toJson(Map.of("code", 1000, "data", data)));
    }

    private static boolean tooClose(int[] places, int i) {
        for (int j = 0; j < i; j++) {
            if (Math.hypot(places[2 * i] - places[2 * j], places[2 * i + 1] - places[2 * j + 1]) < 2 * TOLERANCE) {
                return true;
            }
        }
        return false;
    }

    private Object check(Call call) throws Reply {
        int[] places = answers.remove(call.required("session_id"));
        String[] taps = call.required("captcha").split(",");
        boolean passed = places != null && taps.length == 8;
        for (int i = 0; passed && i < 8; i++) {
            passed = Math.abs(Integer.parseInt(taps[i].trim()) - places[i]) <= TOLERANCE;
        }
        if (passed) {
            passedSessions.add(call.required("session_id"));
        }
        return Raw.json(GSON.toJson(Map.of("code", 1000, "data", Map.of("status", passed))));
    }
}
