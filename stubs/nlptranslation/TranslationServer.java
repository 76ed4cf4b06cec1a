// Stand-in for the NLP Translation API (nlp-translation.p.rapidapi.com /v1/translate): a local HTTP server
// on 127.0.0.1 that translates en<->pt word by word from a small built-in dictionary.
package nlptranslation;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * start() binds an HttpServer to a free loopback port and routes /v1/translate to handle. handle
 * counts every request and accepts only POST form bodies carrying from, to and text. It answers
 * with status 200 and translated_text keyed by the target language, or with a JSON error of status
 * 400 or 405. Unlike the hosted API, it checks no request headers such as the API key, and it
 * supports only English and Portuguese in either direction.
 */
public final class TranslationServer {
    public static final String PATH = "/v1/translate";

    private static final Pattern WORD = Pattern.compile("\\p{L}+");
    private static final Map<String, String> EN_PT = new HashMap<>();
    private static final Map<String, String> PT_EN = new HashMap<>();

    static {
        String[][] enPt = {
            {"hello", "olá"}, {"hi", "oi"}, {"goodbye", "adeus"}, {"yes", "sim"}, {"no", "não"},
            {"please", "por favor"}, {"thanks", "obrigado"}, {"friend", "amigo"}, {"house", "casa"},
            {"water", "água"}, {"food", "comida"}, {"cat", "gato"}, {"dog", "cão"}, {"book", "livro"},
            {"i", "eu"}, {"you", "você"}, {"he", "ele"}, {"she", "ela"}, {"we", "nós"}, {"they", "eles"},
            {"is", "é"}, {"am", "sou"}, {"are", "são"}, {"the", "o"}, {"a", "um"}, {"and", "e"},
            {"or", "ou"}, {"with", "com"}, {"my", "meu"}, {"your", "seu"}, {"love", "amor"},
            {"day", "dia"}, {"good", "bom"}, {"night", "noite"}, {"morning", "manhã"},
            {"red", "vermelho"}, {"blue", "azul"}, {"green", "verde"}, {"big", "grande"},
            {"small", "pequeno"}, {"city", "cidade"}, {"world", "mundo"}, {"time", "tempo"},
            {"today", "hoje"}, {"tomorrow", "amanhã"}, {"car", "carro"}, {"man", "homem"},
            {"woman", "mulher"}, {"child", "criança"}, {"eat", "comer"}, {"drink", "beber"},
            {"speak", "falar"}, {"to", "para"}, {"of", "de"}, {"in", "em"}, {"where", "onde"},
        };
        String[][] ptEn = {
            {"olá", "hello"}, {"oi", "hi"}, {"adeus", "goodbye"}, {"sim", "yes"}, {"não", "no"},
            {"obrigado", "thanks"}, {"obrigada", "thanks"}, {"amigo", "friend"}, {"amiga", "friend"},
            {"casa", "house"}, {"água", "water"}, {"comida", "food"}, {"gato", "cat"}, {"cão", "dog"},
            {"cachorro", "dog"}, {"livro", "book"}, {"eu", "I"}, {"você", "you"}, {"ele", "he"},
            {"ela", "she"}, {"nós", "we"}, {"eles", "they"}, {"é", "is"}, {"sou", "am"}, {"são", "are"},
            {"o", "the"}, {"a", "the"}, {"um", "a"}, {"uma", "a"}, {"e", "and"}, {"ou", "or"},
            {"com", "with"}, {"meu", "my"}, {"minha", "my"}, {"seu", "your"}, {"amor", "love"},
            {"dia", "day"}, {"bom", "good"}, {"boa", "good"}, {"noite", "night"}, {"manhã", "morning"},
            {"vermelho", "red"}, {"azul", "blue"}, {"verde", "green"}, {"grande", "big"},
            {"pequeno", "small"}, {"cidade", "city"}, {"mundo", "world"}, {"tempo", "time"},
            {"hoje", "today"}, {"amanhã", "tomorrow"}, {"carro", "car"}, {"homem", "man"},
            {"mulher", "woman"}, {"criança", "child"}, {"comer", "eat"}, {"beber", "drink"},
            {"falar", "speak"}, {"para", "to"}, {"de", "of"}, {"em", "in"}, {"onde", "where"},
        };
        for (String[] pair : enPt) {
            EN_PT.put(pair[0], pair[1]);
        }
        for (String[] pair : ptEn) {
            PT_EN.put(pair[0], pair[1]);
        }
    }

    private final HttpServer server;
    private final AtomicInteger requestCount = new AtomicInteger();

    private TranslationServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static TranslationServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        TranslationServer translationServer = new TranslationServer(http);
        http.createContext(PATH, translationServer::handle);
        http.start();
        return translationServer;
    }

    /** Full endpoint URL, http://127.0.0.1:PORT/v1/translate (what Constants.URL should be set to). */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    /** Number of HTTP requests received so far on the endpoint, answered or rejected. */
    public int getRequestCount() {
        return requestCount.get();
    }

    /** The server's word-by-word translation; from/to are "en" or "pt". Unknown words are kept as they are. */
    public static String translate(String text, String from, String to) {
        Map<String, String> dictionary = dictionary(from, to);
        if (dictionary == null) {
            throw new IllegalArgumentException("Unsupported language pair " + from + "->" + to);
        }
        StringBuilder out = new StringBuilder();
        Matcher m = WORD.matcher(text);
        int last = 0;
        while (m.find()) {
            out.append(text, last, m.start());
            String word = m.group();
            // Lookup ignores case, and a capitalised source word gets a capitalised result. For
            // example, "Hello, friend!" from en to pt matches Hello and friend as separate letter
            // runs and copies ", " and "!" from the gaps. Hello is looked up as hello, giving olá,
            // then capitalised to Olá. The result is "Olá, amigo!".
            String translated = dictionary.get(word.toLowerCase(Locale.ROOT));
            if (translated == null) {
                out.append(word);
            } else if (Character.isUpperCase(word.charAt(0))) {
                out.append(Character.toUpperCase(translated.charAt(0))).append(translated.substring(1));
            } else {
                out.append(translated);
            }
            last = m.end();
        }
        out.append(text.substring(last));
        return out.toString();
    }

    private static Map<String, String> dictionary(String from, String to) {
        if ("en".equals(from) && "pt".equals(to)) {
            return EN_PT;
        }
        if ("pt".equals(from) && "en".equals(to)) {
            return PT_EN;
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        requestCount.incrementAndGet();
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                respond(exchange, 405, error(405, "Method not allowed"));
                return;
            }
            Map<String, String> form = parseForm(readBody(exchange.getRequestBody()));
            String from = form.get("from");
            String to = form.get("to");
            String text = form.get("text");
            if (from == null || from.isEmpty() || to == null || to.isEmpty() || text == null || text.isEmpty()) {
                respond(exchange, 400, error(400, "Fields from, to and text are required"));
                return;
            }
            if (dictionary(from, to) == null) {
                respond(exchange, 400, error(400, "Unsupported language pair " + from + "->" + to));
                return;
            }
            JSONObject translated = new JSONObject().put(to, translate(text, from, to));
            respond(exchange, 200, new JSONObject().put("status", 200).put("translated_text", translated).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        } catch (IllegalArgumentException e) { // malformed %-escapes in the form body
            respond(exchange, 400, error(400, "Malformed form body"));
        } finally {
            exchange.close();
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** application/x-www-form-urlencoded; each value is decoded once. */
    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static String error(int status, String message) {
        return "{\"status\":" + status + ",\"message\":" + JSONObject.quote(message) + "}";
    }

    private static void respond(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
