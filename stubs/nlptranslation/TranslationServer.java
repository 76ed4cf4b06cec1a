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
        http.createContext("/", translationServer::handle);
        http.start();
        return translationServer;
    }

    /** Full endpoint URL, http://127.0.0.1:PORT/v1/translate (what Constants.URL should be set to). */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + PATH;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Number of HTTP requests received so far (any method or path, answered or rejected). */
    public int getRequestCount() {
        return requestCount.get();
    }

    public void stop() {
        server.stop(0);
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
            if (!PATH.equals(exchange.getRequestURI().getPath())) {
                respond(exchange, 404, error(404, "Not found"));
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Allow", "POST");
                respond(exchange, 405, error(405, "Method not allowed"));
                return;
            }
            String host = exchange.getRequestHeaders().getFirst("x-rapidapi-host");
            String key = exchange.getRequestHeaders().getFirst("x-rapidapi-key");
            if (host == null || host.isEmpty() || key == null || key.isEmpty()) {
                respond(exchange, 401, error(401, "Missing x-rapidapi-host or x-rapidapi-key header"));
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
            String body = "{\"status\":200,\"translated_text\":{" + quote(to) + ":" + quote(translate(text, from, to)) + "}}";
            respond(exchange, 200, body);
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
        return "{\"status\":" + status + ",\"message\":" + quote(message) + "}";
    }

    private static void respond(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.append('"').toString();
    }
}
