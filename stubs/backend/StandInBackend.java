/*
 * Stand-in for the app's backend servers, whose hosts are placeholders in the code. It is not the
 * real service: it runs on this machine, and the start command and the tests point the app's hosts
 * at it through the system property lingji.api.host (see app.offering.ApiConstants). It keeps its
 * accounts, tokens, SMS codes and online settings in memory and answers the endpoints the app
 * calls, in the shapes the app parses. Refusals carry {"code", "msg"} with HTTP 500, because the
 * app's HTTP client hands only 404 and 5xx answers to onError.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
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
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class StandInBackend {

    public static final String HOST_PROPERTY = "lingji.api.host";

    /** One answer: the HTTP status and a JSON body. */
    public static final class Answer {
        final int status;
        final String body;
        final String type;
        final byte[] bytes;

        Answer(int status, String body) {
            this(status, body, "application/json; charset=utf-8", null);
        }

        private Answer(int status, String body, String type, byte[] bytes) {
            this.status = status;
            this.body = body;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** A file's bytes (a picture, a voice), of the given content type. */
    public static Answer file(String type, byte[] bytes) {
        return new Answer(200, "", type, bytes);
    }

    /** One endpoint: takes the request's query and form parameters and headers. */
    public interface Route {
        Answer handle(Map<String, String> params, Map<String, String> headers);
    }

    private static final Gson GSON = new Gson();
    private static StandInBackend running;

    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> onlineParams = new ConcurrentHashMap<>();
    private final Random random = new Random();
    /** Requests taken and not yet answered. */
    private final AtomicInteger open = new AtomicInteger();

    private StandInBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        registerRoutes();
        server.start();
    }

    /**
     * Starts the server once per JVM and points the app's hosts at it.
     */
    public static synchronized StandInBackend start() throws IOException {
        if (running == null) {
            running = new StandInBackend();
            System.setProperty(HOST_PROPERTY, running.baseUrl());
        }
        return running;
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    /** Adds or replaces an endpoint, keyed "METHOD /path". */
    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    private void registerRoutes() {
        route("GET", "/v3/agreement/new", (p, h) -> ok(agreement()));
        route("GET", "/v2/app/parameter", (p, h) -> ok(GSON.toJson(onlineParams)));
        route("POST", "/auth/sms", (p, h) -> sendSms(p.get("phone")));
        route("POST", "/auth/user/quick", (p, h) -> quickLogin(p.get("phone"), p.get("code"), p.get("password")));
        route("POST", "/auth/user", (p, h) -> registerEmail(p.get("email"), p.get("password")));
        route("POST", "/auth/user/password", (p, h) -> passwordLogin(p.get("account"), p.get("password")));
        route("POST", "/auth/token", (p, h) -> refresh(p.get("refresh_token")));
        route("GET", "/auth/user/info", (p, h) -> userInfo(h.get("access_token")));
        route("PUT", "/auth/user/info", (p, h) -> updateUserInfo(h.get("access_token"), p));
        route("GET", "/auth/uuid", (p, h) -> data(json("uuid", UUID.randomUUID().toString())));
        // What a tester does outside the app: read the SMS a phone received, open an account,
        // change an online setting, see how many of the app's requests are still unanswered.
        route("GET", "/_standin/sms", (p, h) -> data(json("code", smsCodes.get(p.get("phone")))));
        route("POST", "/_standin/account", (p, h) -> addAccount(p.get("account"), p.get("password")));
        route("POST", "/_standin/param", (p, h) -> {
            onlineParams.put(p.get("key"), p.get("value"));
            return data(new JsonObject());
        });
        route("GET", "/_standin/open", (p, h) -> data(json("open", String.valueOf(open.get() - 1))));
        registerPowerRoutes();
        registerPlugsRoutes();
        registerLampRoutes();
        registerUsermRoutes();
        registerWebRoutes();
        registerQifuRoutes();
        registerUserRoutes();
        registerCbgRoutes();
        registerChatRoutes();
        registerHomeRoutes();
        registerPrayerTabRoutes();
        registerPlugRoutes();
        registerCore2Routes();
        registerLoginRoutes();
        registerPayRoutes();
        registerCore1Routes();
        registerChatRoomRoutes();
        registerVoiceRoutes();
        registerLingqianRoutes();
        registerMdRoutes();
        registerPictureRoutes();
        registerChatMasterRoutes();
        registerWishtreeRoutes();
        registerAiRoutes();
        registerXzppRoutes();
        registerBzppRoutes();
        registerCbgShopRoutes();
        registerBzExplainRoutes();
        registerTarotRoutes();
        registerAltarRoutes();
        registerAltarDailyRoutes();
        registerPlug2Routes();
        registerBzTrendRoutes();
        registerAccountRoutes();
        registerWishCentreRoutes();
        registerChat2Routes();
        registerLogin2Routes();
        registerVipZwRoutes();
        registerOpenersRoutes();
        registerQifu2Routes();
        registerWishMineLampPackRoutes();
        registerZwHomeRoutes();
    }

    // ---- web: feature search and the user's messages (app.api.RequestApi) ----

    /** The features search finds: name, flag (new/hot/normal), click action, url, package. */
    private static final String[][] SEARCH_APPS = {
            {"八字合婚", "hot", "plugin", "", "oms.mmc.fortunetelling.loverspair.bazihehun"},
            {"观音灵签", "normal", "plugin", "", "oms.mmc.fortunetelling.hexagramssign.guanyinlingqian"},
            {"黄大仙灵签", "new", "plugin", "", "oms.mmc.fortunetelling.hexagramssign.huangdaxianlingqian"},
            {"祈福台", "hot", "plugin", "", "oms.mmc.fortunetelling.pray.qifutai"},
            {"择日", "normal", "plugin", "", "oms.mmc.fortunetelling.tools.zeri"},
            {"每日运势", "new", "url", "https://m.example/fortune/day", ""},
    };
    /** The articles search finds: title, web url. */
    private static final String[][] SEARCH_NEWS = {
            {"八字入门：四柱是什么", "https://m.example/article/1"},
            {"农历初一十五为什么要上香", "https://m.example/article/2"},
            {"观音灵签的由来", "https://m.example/article/3"},
            {"每日运势怎么看", "https://m.example/article/4"},
    };
    /** The hot keywords the search screen shows as tags. */
    private static final String[] SEARCH_KEYWORDS = {"八字", "灵签", "运势", "祈福"};

    private void registerWebRoutes() {
        route("GET", "/v3/search/keywords", (p, h) -> {
            com.google.gson.JsonArray words = new com.google.gson.JsonArray();
            for (String w : SEARCH_KEYWORDS) {
                words.add(json("name", w));
            }
            return ok(words.toString());
        });
        route("GET", "/v3/search", (p, h) -> {
            String word = p.get("keyword") == null ? "" : p.get("keyword");
            com.google.gson.JsonArray apps = new com.google.gson.JsonArray();
            for (String[] a : SEARCH_APPS) {
                if (!word.isEmpty() && a[0].contains(word)) {
                    JsonObject o = json("app_name", a[0]);
                    o.addProperty("flag", a[1]);
                    o.addProperty("click_action", a[2]);
                    o.addProperty("url", a[3]);
                    o.addProperty("package_name", a[4]);
                    o.addProperty("normal_icon_url", "");
                    apps.add(o);
                }
            }
            com.google.gson.JsonArray news = new com.google.gson.JsonArray();
            for (String[] n : SEARCH_NEWS) {
                if (!word.isEmpty() && n[0].contains(word)) {
                    JsonObject o = json("title", n[0]);
                    o.addProperty("web_url", n[1]);
                    o.addProperty("img_url", "");
                    news.add(o);
                }
            }
            JsonObject app = json("name", "测算");
            app.addProperty("total_count", apps.size());
            app.add("items", apps);
            JsonObject article = json("name", "文章");
            article.addProperty("total_count", news.size());
            article.add("items", news);
            JsonObject body = new JsonObject();
            body.add("app", app);
            body.add("news", article);
            return ok(body.toString());
        });
        // Every user has the welcome message; one page holds them all.
        route("GET", "/v3/user/message", (p, h) -> {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            if (p.get("user_id") != null && !p.get("user_id").isEmpty()) {
                JsonObject welcome = json("title", "欢迎来到灵机妙算");
                welcome.addProperty("desc", "每日运势、黄历、祈福都在这里，点击看看今日运势");
                welcome.addProperty("img_url", "");
                welcome.addProperty("send_at", "2026-01-01");
                welcome.addProperty("type", "");
                welcome.addProperty("type_param", "");
                welcome.addProperty("expired_at", 0);
                list.add(welcome);
            }
            JsonObject pager = new JsonObject();
            pager.addProperty("current", 1);
            pager.addProperty("total_page", 1);
            JsonObject body = new JsonObject();
            body.add("list", list);
            body.add("pager", pager);
            return ok(body.toString());
        });
    }

    // ---- chat: ask a master (oms.mmc.app.chat_room presenters, ApiConstants.BASE_URL_CHAT) ----

    /** The consult categories: id, name. */
    private static final String[][] CHAT_CATEGORIES = {
            {"1", "感情婚姻"},
            {"2", "事业财运"},
    };
    /** The masters: answer id, category id, nickname, job title, price, score. */
    private static final String[][] CHAT_MASTERS = {
            {"101", "1", "林清玄", "情感咨询师", "39.00", "4.9"},
            {"102", "1", "周若水", "婚恋导师", "59.00", "4.8"},
            {"201", "2", "陈明远", "事业规划师", "49.00", "4.7"},
    };

    private void registerChatRoutes() {
        // The user's consultation orders (free asks, paid chats, web orders): the stand-in takes no
        // orders, so every list is empty.
        route("GET", "/v3/consult/order", (p, h) -> chatReply("0", emptyList()));
        route("GET", "/v3/consult/order/pay_chat", (p, h) -> {
            JsonObject data = emptyList();
            data.add("pager", json("total_count", "0"));
            return chatReply(0, data);
        });
        route("GET", "/v3/consult/my_question", (p, h) -> chatReply("0", emptyList()));
        route("GET", "/v3/consult/catetory", (p, h) -> {
            com.google.gson.JsonArray top = new com.google.gson.JsonArray();
            for (String[] c : CHAT_CATEGORIES) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Integer.parseInt(c[0]));
                o.addProperty("name", c[1]);
                o.addProperty("icon", "");
                o.addProperty("tag_icon", "");
                top.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("top", top);
            data.add("child", new com.google.gson.JsonArray());
            data.add("service_tips", new com.google.gson.JsonArray());
            JsonObject body = new JsonObject();
            body.addProperty("code", 0);
            body.add("data", data);
            body.addProperty("msg", "ok");
            return ok(body.toString());
        });
        // One page of masters of a category (high_cate_id); pager.total_count is read as the page count.
        route("GET", "/v3/consult/recommended/teacher", (p, h) -> {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            int page = p.get("page") == null ? 1 : Integer.parseInt(p.get("page"));
            for (String[] m : CHAT_MASTERS) {
                if (page == 1 && (isEmpty(p.get("high_cate_id")) || m[1].equals(p.get("high_cate_id")))) {
                    list.add(chatMaster(m));
                }
            }
            JsonObject pager = new JsonObject();
            for (String key : new String[]{"current_page", "first_page", "last_page", "next_page", "prev_page", "total_count", "total_page"}) {
                pager.addProperty(key, "1");
            }
            pager.addProperty("current_page", String.valueOf(page));
            pager.addProperty("page_size", p.get("size"));
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.add("pager", pager);
            data.addProperty("service", "");
            JsonObject body = new JsonObject();
            body.addProperty("code", "0");
            body.add("data", data);
            body.addProperty("msg", "ok");
            return ok(body.toString());
        });
    }

    /** A reply of the chat server: {"code": code, "data": data, "msg": "ok"}. */
    private static Answer chatReply(Object code, JsonObject data) {
        JsonObject body = new JsonObject();
        body.add("code", GSON.toJsonTree(code));
        body.add("data", data);
        body.addProperty("msg", "ok");
        return ok(body.toString());
    }

    private static JsonObject emptyList() {
        JsonObject data = new JsonObject();
        data.add("list", new com.google.gson.JsonArray());
        return data;
    }

    private static JsonObject chatMaster(String[] m) {
        JsonObject o = new JsonObject();
        o.addProperty("answer_id", m[0]);
        o.addProperty("nickname", m[2]);
        o.addProperty("job_title", m[3]);
        o.addProperty("ask_money", m[4]);
        o.addProperty("original_money", m[4]);
        o.addProperty("score", m[5]);
        o.addProperty("service_score", m[5]);
        for (String key : new String[]{"activity", "discount", "is_free_chat", "switch_setup", "year", "sort", "service_id"}) {
            o.addProperty(key, "0");
        }
        o.addProperty("answers", "128");
        o.addProperty("evaluate_total", "36");
        o.addProperty("avatar", "");
        o.addProperty("tag_icon", "");
        o.addProperty("introduce", m[3]);
        o.addProperty("location", "");
        for (String key : new String[]{"is_busy", "is_coupon", "is_popular", "is_speed", "is_year", "monthly"}) {
            o.addProperty(key, false);
        }
        o.addProperty("online", true);
        o.add("evaluate_tags", new com.google.gson.JsonArray());
        com.google.gson.JsonArray service = new com.google.gson.JsonArray();
        service.add(m[3]);
        o.add("service", service);
        o.add("tags", new com.google.gson.JsonArray());
        return o;
    }

    // ---- wish: prayer lamps (app.event.LampApi, lamp.api.ApiUrls) ----

    /** The lamps on offer: id, name. */
    private static final String[][] LAMPS = {
            {"1", "平安灯"},
            {"2", "财神灯"},
            {"3", "姻缘灯"},
            {"22", "公益灯"},
    };
    /** Orders the shop has been paid for (a lamp is lit only on a paid order). */
    private final java.util.Set<String> paidLampOrders = ConcurrentHashMap.newKeySet();
    /** The lit lamps of each user id, in the order they were lit. */
    private final Map<String, java.util.List<JsonObject>> litLamps = new ConcurrentHashMap<>();

    private void registerLampRoutes() {
        route("POST", "/_standin/lamp/paid", (p, h) -> {
            paidLampOrders.add(String.valueOf(p.get("order_id")));
            return data(new JsonObject());
        });
        // Lights a lamp after its order is paid; buy_time is the number of days it burns.
        route("POST", "/api/v2/user/lamp", (p, h) -> {
            String[] lamp = null;
            for (String[] l : LAMPS) {
                if (l[0].equals(p.get("lamp_id"))) {
                    lamp = l;
                }
            }
            if (lamp == null) {
                return refuse(1, "没有这盏灯");
            }
            if (!paidLampOrders.contains(String.valueOf(p.get("order_id")))) {
                return refuse(2, "订单未支付");
            }
            long days;
            try {
                days = Long.parseLong(String.valueOf(p.get("buy_time")));
            } catch (NumberFormatException e) {
                days = 365;
            }
            String userId = p.get("user_id") == null ? "" : p.get("user_id");
            String listId = p.get("list_id") == null || p.get("list_id").isEmpty()
                    ? "L" + p.get("order_id") : p.get("list_id");
            JsonObject item = new JsonObject();
            item.addProperty("list_id", listId);
            item.addProperty("lamp_id", lamp[0]);
            item.addProperty("lamp_name", lamp[1]);
            item.addProperty("image", baseUrl() + "/_standin/img/lamp" + lamp[0] + ".png");
            item.addProperty("end_time", String.valueOf(System.currentTimeMillis() / 1000 + days * 24 * 3600));
            item.addProperty("wish_bless", "");
            item.addProperty("wish_content", "");
            item.addProperty("offering_fude", "0");
            item.addProperty("user_id", userId);
            litLamps.computeIfAbsent(userId, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(item);
            return data(json("list_id", listId));
        });
        route("GET", "/api/v2/list/user", (p, h) -> {
            String userId = p.get("user_id") == null ? "" : p.get("user_id");
            return data(litLamps.getOrDefault(userId, java.util.Collections.emptyList()));
        });
    }

    // ---- userm: order migration (oms.mmc.fortunetelling.baselibrary.core.pay.OrderMigrationUtils) ----

    private void registerUsermRoutes() {
        // PayRequest.reqInstallAppSync: the installation's id.
        route("POST", "/order_app/installations", (p, h) -> {
            if (isEmpty(p.get("device_id"))) {
                return ok(error(400001, "device_id missing"));
            }
            JsonObject body = new JsonObject();
            body.addProperty("id", "ins-" + p.get("device_id"));
            return ok(body.toString());
        });
        // PayRequest.getAddRecordsReq and OrderMigrationUtils.getUpOrdersReq: "jobs" counts what was taken.
        route("POST", "/auth/records/upload", (p, h) -> ok(jobs(p.get("records"))));
        route("POST", "/order_app/orders/upload", (p, h) -> ok(jobs(p.get("orders"))));
    }

    private static String jobs(String list) {
        int n = 0;
        try {
            n = com.google.gson.JsonParser.parseString(list).getAsJsonArray().size();
        } catch (RuntimeException e) {
            n = 0;
        }
        JsonObject body = new JsonObject();
        body.addProperty("jobs", n);
        return body.toString();
    }

    // ---- end of userm ----

    // ---- user: orders, VIP offer, classroom (PayRequest.reqOrders/reqNotSyncCount/reqBindAccount,
    // RequestApi.RequestVipInfo/requestClassRoom) ----

    /** Paid orders: each has order_id, device_id, user_id ("" while unbound), status, created_at, products. */
    private final java.util.List<JsonObject> payOrders = new java.util.concurrent.CopyOnWriteArrayList<>();

    private void registerUserRoutes() {
        // What a tester does outside the app: an order paid on a device (user_id empty = not bound).
        route("POST", "/_standin/order", (p, h) -> {
            JsonObject order = new JsonObject();
            order.addProperty("order_id", isEmpty(p.get("order_id")) ? "ord-" + (payOrders.size() + 1) : p.get("order_id"));
            order.addProperty("device_id", p.getOrDefault("device_id", ""));
            order.addProperty("user_id", p.getOrDefault("user_id", ""));
            order.addProperty("subject", p.getOrDefault("subject", ""));
            order.addProperty("status", isEmpty(p.get("status")) ? "paid" : p.get("status"));
            order.addProperty("is_pay", true);
            order.addProperty("created_at", isEmpty(p.get("created_at"))
                    ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date())
                    : p.get("created_at"));
            JsonObject pivot = new JsonObject();
            pivot.addProperty("params", p.getOrDefault("params", "{}"));
            JsonObject point = new JsonObject();
            point.addProperty("id", p.getOrDefault("product", ""));
            point.add("pivot", pivot);
            com.google.gson.JsonArray points = new com.google.gson.JsonArray();
            points.add(point);
            JsonObject products = new JsonObject();
            products.add("list", points);
            order.add("products", products);
            order.add("pay_module", json("name", p.getOrDefault("module", "")));
            payOrders.add(order);
            return ok(order.toString());
        });
        route("GET", "/order_app/orders", (p, h) -> {
            String device = p.getOrDefault("device_id", "");
            String user = p.getOrDefault("user_id", "");
            String status = p.getOrDefault("status", "");
            String products = p.getOrDefault("products", "");
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (JsonObject order : payOrders) {
                boolean mine = (!device.isEmpty() && device.equals(order.get("device_id").getAsString()))
                        || (!user.isEmpty() && user.equals(order.get("user_id").getAsString()));
                if (!mine) {
                    continue;
                }
                if (!status.isEmpty() && !java.util.Arrays.asList(status.split(",")).contains(order.get("status").getAsString())) {
                    continue;
                }
                String product = order.getAsJsonObject("products").getAsJsonArray("list").get(0)
                        .getAsJsonObject().get("id").getAsString();
                if (!products.isEmpty() && !java.util.Arrays.asList(products.split(",")).contains(product)) {
                    continue;
                }
                list.add(order);
            }
            JsonObject body = new JsonObject();
            body.add("list", list);
            return ok(body.toString());
        });
        route("GET", "/order_app/orders/not_sync_count", (p, h) -> {
            int n = 0;
            for (JsonObject order : payOrders) {
                if (p.getOrDefault("device_id", "").equals(order.get("device_id").getAsString())
                        && order.get("user_id").getAsString().isEmpty()) {
                    n++;
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("count", n);
            return ok(body.toString());
        });
        route("POST", "/order_app/orders/bind", (p, h) -> {
            if (isEmpty(p.get("device_id")) || isEmpty(p.get("user_id"))) {
                return new Answer(400, error(400001, "device_id and user_id are required"));
            }
            int n = 0;
            for (JsonObject order : payOrders) {
                if (p.get("device_id").equals(order.get("device_id").getAsString())
                        && order.get("user_id").getAsString().isEmpty()) {
                    order.addProperty("user_id", p.get("user_id"));
                    n++;
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("jobs", n);
            return ok(body.toString());
        });
        // The VIP offer shown on the VIP introduction page: what it costs now and what it is worth.
        route("GET", "/v3/vip/info", (p, h) -> {
            JsonObject body = new JsonObject();
            body.addProperty("price", 30);
            body.addProperty("cost", 98);
            return ok(body.toString());
        });
        // The classroom articles, two pages of them.
        route("GET", "/v3/classroom", (p, h) -> {
            int page = 1;
            try {
                page = Integer.parseInt(p.getOrDefault("page", "1"));
            } catch (NumberFormatException e) {
                page = 1;
            }
            com.google.gson.JsonArray items = new com.google.gson.JsonArray();
            if (page <= 2) {
                for (int i = 1; i <= 3; i++) {
                    int n = (page - 1) * 3 + i;
                    JsonObject item = new JsonObject();
                    item.addProperty("title", "命理学堂第" + n + "课");
                    item.addProperty("views", 100 * n);
                    item.addProperty("img_url", "");
                    item.addProperty("link", "https://api.example/classroom/" + p.getOrDefault("source_id", "") + "/" + n);
                    items.add(item);
                }
            }
            JsonObject body = new JsonObject();
            body.add("items", items);
            body.addProperty("has_more", page < 2);
            return ok(body.toString());
        });
    }

    // ---- end of user ----


    // ---- wish: the treasure shop 藏宝阁 (util.GoodsManager, util.DbUtil; paths from app.data.ApiConfig) ----

    /** The goods types: goods_type, goods_type_name. */
    private static final String[][] CBG_TYPES = {
            {"marriage", "桃花姻缘"},
            {"money_luck", "金钱财运"},
    };
    /** The goods: goods_id, goods_name, goods_type, goods_effect, price, goods_shop_id (the real item in the shop; 0: none). */
    private static final String[][] CBG_GOODS = {
            {"21", "和合符", "marriage", "促进姻缘，感情和顺", "28", "501"},
            {"22", "月老红线", "marriage", "求得良缘", "38", "502"},
            {"23", "招财符", "money_luck", "招财进宝，财源广进", "28", "503"},
            {"24", "五路财神", "money_luck", "五方财气汇聚", "48", "0"},
    };

    private void registerCbgRoutes() {
        route("GET", "/treasure/virtual/goods/types", (p, h) -> {
            com.google.gson.JsonArray types = new com.google.gson.JsonArray();
            for (String[] t : CBG_TYPES) {
                JsonObject type = json("goods_type", t[0]);
                type.addProperty("goods_type_name", t[1]);
                types.add(type);
            }
            JsonObject body = new JsonObject();
            body.add("goods_type_list", types);
            body.addProperty("data_version", 1);
            return ok(body.toString());
        });
        route("GET", "/treasure/virtual/goods", (p, h) -> {
            com.google.gson.JsonArray goods = new com.google.gson.JsonArray();
            for (String[] g : CBG_GOODS) {
                JsonObject item = new JsonObject();
                item.addProperty("goods_id", Integer.parseInt(g[0]));
                item.addProperty("goods_shop_id", Integer.parseInt(g[5]));
                item.addProperty("goods_name", g[1]);
                item.addProperty("goods_type", g[2]);
                for (String[] t : CBG_TYPES) {
                    if (t[0].equals(g[2])) {
                        item.addProperty("goods_type_name", t[1]);
                    }
                }
                item.addProperty("goods_effect", g[3]);
                item.addProperty("goods_effect_tag", "");
                item.addProperty("goods_legend", "");
                item.addProperty("goods_thump_pic", baseUrl() + "/_standin/img/goods" + g[0] + ".png");
                item.addProperty("goods_expire_pic", baseUrl() + "/_standin/img/goods" + g[0] + ".png");
                item.addProperty("goods_distinct_pic", baseUrl() + "/_standin/img/goods" + g[0] + ".png");
                item.addProperty("goods_wish_type", "single");
                item.add("goods_popup_pic", new com.google.gson.JsonArray());
                item.addProperty("goods_expire_day", 30);
                com.google.gson.JsonArray points = new com.google.gson.JsonArray();
                JsonObject point = json("pay_price", g[4]);
                point.addProperty("expire_day", 30);
                points.add(point);
                item.add("goods_pay_point", points);
                item.addProperty("goods_status", "normal");
                item.addProperty("goods_market_tag", "");
                goods.add(item);
            }
            JsonObject body = new JsonObject();
            body.add("goods_list", goods);
            return ok(body.toString());
        });
        // util.CbgApi.getTuiJianShengPin: the other goods, recommended beside one.
        route("GET", "/treasure/ad/goods", (p, h) -> {
            com.google.gson.JsonArray recommend = new com.google.gson.JsonArray();
            for (String[] g : CBG_GOODS) {
                if (!g[0].equals(p.get("exclude_goods_id"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("goods_id", Integer.parseInt(g[0]));
                    item.addProperty("goods_name", g[1]);
                    item.addProperty("goods_thump_pic", baseUrl() + "/_standin/img/goods" + g[0] + ".png");
                    recommend.add(item);
                }
            }
            JsonObject body = new JsonObject();
            body.add("recommend_goods", recommend);
            return ok(body.toString());
        });
        // What a logged-in user has bought: nothing can be paid for here, so the list is empty.
        route("GET", "/treasure/user/goods", (p, h) -> {
            if (accountOf(h.get("access-token")) == null) {
                return refuse(401, "未登录");
            }
            JsonObject body = new JsonObject();
            body.add("user_goods", new com.google.gson.JsonArray());
            return ok(body.toString());
        });
        // Treasures bought before logging in (user_goods_id: a JSON array) wait to be synced.
        route("GET", "/treasure/user/goods/unsync", (p, h) ->
                ok(json("result", cbgIds(p.get("user_goods_id")) > 0 ? "yes" : "no").toString()));
        route("POST", "/treasure/user/goods/sync", (p, h) -> {
            if (accountOf(h.get("access-token")) == null) {
                return refuse(401, "未登录");
            }
            JsonObject body = new JsonObject();
            body.addProperty("sync_items_num", cbgIds(p.get("user_goods_id")));
            return ok(body.toString());
        });
    }

    private static int cbgIdOf(String number) {
        try {
            return Integer.parseInt(number);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static int cbgIds(String list) {
        try {
            return com.google.gson.JsonParser.parseString(list).getAsJsonArray().size();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---- end of the treasure shop ----

    // ---- power: dream dictionary (oms.mmc.liba_power.dream) ----

    /** The dictionary: id, keyword, reading. */
    private static final String[][] DREAMS = {
            {"1", "蛇", "梦见蛇，预示将有财运。"},
            {"2", "水", "梦见清水，预示心境平和、诸事顺遂。"},
            {"3", "掉牙", "梦见掉牙，提醒多关心家中长辈。"},
            {"4", "飞", "梦见自己在天上飞，预示事业将有突破。"},
    };
    private static final String[] DREAM_CATES = {"人物", "动物", "自然", "生活"};
    /** The dreams each record saved: record id to [date, dream id] pairs. */
    private final Map<String, java.util.List<String[]>> savedDreams = new ConcurrentHashMap<>();

    private void registerPowerRoutes() {
        route("GET", "/algorithm/tool/jiemeng/title", (p, h) -> {
            JsonObject title = new JsonObject();
            com.google.gson.JsonArray cate = new com.google.gson.JsonArray();
            for (String c : DREAM_CATES) {
                cate.add(json("value", c));
            }
            com.google.gson.JsonArray hot = new com.google.gson.JsonArray();
            for (String[] d : DREAMS) {
                hot.add(dream(d, false));
            }
            title.add("cate", cate);
            title.add("hot", hot);
            return data(title);
        });
        route("GET", "/algorithm/tool/jiemeng/search", (p, h) -> {
            String word = p.get("title");
            com.google.gson.JsonArray hits = new com.google.gson.JsonArray();
            for (String[] d : DREAMS) {
                if (!isEmpty(word) && (d[1].contains(word) || word.contains(d[1]))) {
                    hits.add(dream(d, false));
                }
            }
            return data(hits);
        });
        route("GET", "/algorithm/tool/jiemeng/info", (p, h) -> {
            String[] d = dreamById(p.get("id"));
            return d == null ? refuse(404, "没有这个梦") : data(dream(d, true));
        });
        route("GET", "/v3/jiemeng/list", (p, h) -> {
            Map<String, com.google.gson.JsonArray> byDate = new java.util.LinkedHashMap<>();
            for (String[] saved : savedDreams.getOrDefault(String.valueOf(p.get("record_id")), java.util.Collections.emptyList())) {
                String[] d = dreamById(saved[1]);
                if (d == null) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("dream_id", d[0]);
                item.addProperty("keyword", d[1]);
                byDate.computeIfAbsent(saved[0], k -> new com.google.gson.JsonArray()).add(item);
            }
            com.google.gson.JsonArray days = new com.google.gson.JsonArray();
            byDate.forEach((date, list) -> {
                JsonObject day = new JsonObject();
                day.addProperty("date", date);
                day.add("list", list);
                days.add(day);
            });
            return data(days);
        });
        route("POST", "/v3/jiemeng/save", (p, h) -> {
            if (dreamById(p.get("dream_id")) == null) {
                return ok(error(1, "没有这个梦"));
            }
            String date = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());
            savedDreams.computeIfAbsent(String.valueOf(p.get("record_id")), k -> new java.util.concurrent.CopyOnWriteArrayList<>())
                    .add(0, new String[]{date, p.get("dream_id")});
            JsonObject body = new JsonObject();
            body.addProperty("code", "0");
            body.addProperty("msg", "ok");
            return ok(body.toString());
        });
    }

    private static String[] dreamById(String id) {
        for (String[] d : DREAMS) {
            if (d[0].equals(id)) {
                return d;
            }
        }
        return null;
    }

    private static JsonObject dream(String[] d, boolean withReading) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d[0]);
        o.addProperty("keyword", d[1]);
        if (withReading) {
            o.addProperty("description", d[2]);
        }
        return o;
    }

    // ---- end of power ----

    // ---- plugs: memorial hall (zalroren.db.ZalroRenManager over app.api.RequestApi) ----
    // Answers {"status": 1, "content": ...}, the envelope app.api.JsonConverter.convert parses.

    /** The people each user remembers: user id to their entries (missid, name, packageid, surplustime). */
    private final Map<String, java.util.List<JsonObject>> missPersons = new ConcurrentHashMap<>();
    /** The letters (qingsu) each user wrote: user id to entries (confideid, content, picurls, time). */
    private final Map<String, java.util.List<JsonObject>> qingSus = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger nextMissId = new java.util.concurrent.atomic.AtomicInteger(1);
    private final java.util.concurrent.atomic.AtomicInteger nextConfideId = new java.util.concurrent.atomic.AtomicInteger(1);

    private void registerPlugsRoutes() {
        route("POST", "/api/v4/jibai/missperson/add", (p, h) -> {
            if (isEmpty(p.get("name"))) {
                return ok(pray(0, "请输入名字", null));
            }
            JsonObject person = new JsonObject();
            person.addProperty("missid", nextMissId.getAndIncrement());
            person.addProperty("name", p.get("name"));
            person.addProperty("packageid", 0);
            person.addProperty("surplustime", 0);
            missPersons.computeIfAbsent(String.valueOf(p.get("user_id")), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(person);
            return ok(pray(1, "ok", json("missid", person.get("missid").getAsString())));
        });
        route("GET", "/api/v4/jibai/missperson", (p, h) -> ok(pray(1, "ok", list(missPersons, p.get("user_id")))));
        route("POST", "/api/v4/jibai/missperson/delete", (p, h) -> {
            java.util.List<JsonObject> people = missPersons.getOrDefault(String.valueOf(p.get("user_id")), new java.util.ArrayList<>());
            people.removeIf(o -> o.get("missid").getAsString().equals(p.get("missid")));
            return ok(pray(1, "ok", new JsonObject()));
        });
        route("POST", "/api/v4/jibai/qingsu/add", (p, h) -> {
            JsonObject letter = new JsonObject();
            letter.addProperty("confideid", nextConfideId.getAndIncrement());
            letter.addProperty("content", p.get("content"));
            letter.addProperty("picurls", p.get("picurls"));
            letter.addProperty("time", System.currentTimeMillis() / 1000);
            qingSus.computeIfAbsent(String.valueOf(p.get("user_id")), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(letter);
            return ok(pray(1, "ok", json("confideid", letter.get("confideid").getAsString())));
        });
        route("GET", "/api/v4/jibai/qingsu", (p, h) -> ok(pray(1, "ok", list(qingSus, p.get("user_id")))));
        route("POST", "/api/v4/jibai/qingsu/delete", (p, h) -> {
            for (java.util.List<JsonObject> letters : qingSus.values()) {
                letters.removeIf(o -> o.get("confideid").getAsString().equals(p.get("confideids")));
            }
            return ok(pray(1, "ok", new JsonObject()));
        });
    }

    private static com.google.gson.JsonArray list(Map<String, java.util.List<JsonObject>> byUser, String userId) {
        com.google.gson.JsonArray array = new com.google.gson.JsonArray();
        for (JsonObject o : byUser.getOrDefault(String.valueOf(userId), new java.util.ArrayList<>())) {
            array.add(o);
        }
        return array;
    }

    private static String pray(int status, String msg, com.google.gson.JsonElement content) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("msg", msg);
        if (content != null) {
            body.add("content", content);
        }
        return body.toString();
    }

    // ---- end of plugs ----

    // ---- qifu: the merit rankings (oms.mmc.gongdebang.util.PrayApi) ----

    /** The merit (fude) of each user id, highest first when ranked: user_id, nickname, fude. */
    private static final String[][] MERIT = {
            {"1001", "清心居士", "860"},
            {"1002", "静远", "520"},
            {"1003", "观自在", "310"},
    };

    private void registerQifuRoutes() {
        route("GET", "/api/v1/user/rank/day", (p, h) -> ok(userRank(p.get("user_id"), p.get("num"))));
        route("GET", "/api/v1/user/rank/total", (p, h) -> ok(userRank(p.get("user_id"), p.get("num"))));
        // The worshippers of each god; nobody has worshipped a god here yet.
        route("GET", "/api/v1/god/rank", (p, h) -> ok("[]"));
        // The altar's totals: the users praying (with a god enshrined or a wish made) and the vows repaid.
        route("GET", "/api/v1/people/number", (p, h) -> {
            java.util.Set<String> praying = new java.util.HashSet<>();
            plugUserGods.values().forEach(g -> praying.add(g.get("userid").getAsString()));
            plugWishes.values().forEach(w -> praying.add(w.get("userid").getAsString()));
            JsonObject total = new JsonObject();
            total.addProperty("praying", praying.size());
            total.addProperty("votive", plugWishes.values().stream().filter(w -> w.get("complete_time").getAsLong() != 0).count());
            JsonObject content = new JsonObject();
            content.add("total", total);
            return ok(pray(1, "ok", content));
        });
        // The prayer tab's count: the prayers made to all wishes and the vows repaid.
        route("GET", "/api/v4/statistics/show", (p, h) -> {
            JsonObject total = new JsonObject();
            total.addProperty("prayed", String.valueOf(plugWishLogs.values().stream().mapToInt(java.util.List::size).sum()));
            total.addProperty("votive", String.valueOf(plugWishes.values().stream().filter(w -> w.get("complete_time").getAsLong() != 0).count()));
            JsonObject content = new JsonObject();
            content.add("total", total);
            return ok(pray(1, "ok", content));
        });
    }

    private static String userRank(String userId, String num) {
        int limit = isEmpty(num) ? MERIT.length : Math.min(MERIT.length, Integer.parseInt(num));
        com.google.gson.JsonArray rank = new com.google.gson.JsonArray();
        JsonObject self = new JsonObject();
        self.addProperty("ranking", 0);
        self.addProperty("fude", 0);
        for (int i = 0; i < MERIT.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("user_id", Long.parseLong(MERIT[i][0]));
            o.addProperty("nickname", MERIT[i][1]);
            o.addProperty("hearts", Integer.parseInt(MERIT[i][2]));
            o.addProperty("user_num", i + 1);
            o.addProperty("is_user", 0);
            if (i < limit) {
                rank.add(o);
            }
            if (MERIT[i][0].equals(userId)) {
                self.addProperty("ranking", i + 1);
                self.addProperty("fude", Integer.parseInt(MERIT[i][2]));
            }
        }
        JsonObject data = new JsonObject();
        data.add("rank", rank);
        data.add("user_rank", self);
        JsonObject body = new JsonObject();
        body.addProperty("status", 1);
        body.addProperty("msg", "ok");
        body.add("data", data);
        return body.toString();
    }

    // ---- end of qifu ----

    // ---- endpoints ----

    private String agreement() {
        JsonObject content = new JsonObject();
        content.add("popup", child("用户协议与隐私政策",
                "请阅读《用户协议》和《隐私政策》，同意后开始使用。"));
        content.add("user", child("用户协议", "使用本应用即表示你同意本协议。"));
        content.add("privacy", child("隐私政策", "我们只在提供服务所需的范围内使用你的信息。"));
        JsonObject body = new JsonObject();
        body.add("content", content);
        return body.toString();
    }

    private Answer sendSms(String phone) {
        if (isEmpty(phone)) {
            return refuse(400001, "请输入手机号");
        }
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(phone, code);
        return data(new JsonObject());
    }

    private Answer quickLogin(String phone, String code, String password) {
        if (isEmpty(phone) || isEmpty(code) || !code.equals(smsCodes.get(phone))) {
            return refuse(304001, "验证码错误");
        }
        smsCodes.remove(phone);
        if (!accounts.containsKey(phone)) {
            JsonObject user = newUser(phone);
            user.addProperty("phone", phone);
            accounts.put(phone, user);
        }
        if (!isEmpty(password)) {
            passwords.put(phone, password);
        }
        return data(newToken(phone));
    }

    private Answer registerEmail(String email, String password) {
        if (isEmpty(email) || isEmpty(password)) {
            return refuse(400001, "请输入邮箱和密码");
        }
        if (accounts.containsKey(email)) {
            return refuse(304002, "该账号已注册");
        }
        JsonObject user = newUser(email);
        user.addProperty("email", email);
        accounts.put(email, user);
        passwords.put(email, password);
        return data(newToken(email));
    }

    private Answer addAccount(String account, String password) {
        if (isEmpty(account) || isEmpty(password)) {
            return refuse(400001, "请输入账号和密码");
        }
        JsonObject user = newUser(account);
        user.addProperty("phone", account);
        accounts.put(account, user);
        passwords.put(account, password);
        return data(user);
    }

    private Answer passwordLogin(String account, String password) {
        if (isEmpty(account) || !accounts.containsKey(account)) {
            return refuse(304003, "账号不存在");
        }
        if (password == null || !password.equals(passwords.get(account))) {
            return refuse(304004, "账号或密码错误");
        }
        return data(newToken(account));
    }

    private Answer refresh(String refreshToken) {
        String account = refreshToken == null ? null : tokens.remove("refresh:" + refreshToken);
        if (account == null) {
            return refuse(401001, "登录已过期，请重新登录");
        }
        return data(newToken(account));
    }

    private Answer userInfo(String accessToken) {
        String account = accountOf(accessToken);
        if (account == null) {
            return refuse(401001, "登录已过期，请重新登录");
        }
        return data(accounts.get(account));
    }

    private Answer updateUserInfo(String accessToken, Map<String, String> params) {
        String account = accountOf(accessToken);
        if (account == null) {
            return refuse(401001, "登录已过期，请重新登录");
        }
        JsonObject user = accounts.get(account);
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!"userId".equals(e.getKey()) && !"account".equals(e.getKey())) {
                user.addProperty(USER_INFO_FIELDS.getOrDefault(e.getKey(), e.getKey()), e.getValue());
            }
        }
        return data(user);
    }

    /** The form names the profile edit sends, and the user-info fields they are answered under. */
    private static final Map<String, String> USER_INFO_FIELDS = Map.of(
            "nickname", "nickName",
            "marriage", "married",
            "job", "workStatus",
            "birth_province", "birthProvince",
            "birth_city", "birthCity",
            "birth_area", "birthArea");

    private JsonObject newUser(String account) {
        JsonObject user = new JsonObject();
        user.addProperty("account", account);
        user.addProperty("userId", String.valueOf(100000 + accounts.size()));
        user.addProperty("nickName", account);
        user.addProperty("gender", 2); // not chosen yet: the app asks a new user to complete the profile
        user.addProperty("registerTime", System.currentTimeMillis() / 1000);
        user.addProperty("isVip", false);
        return user;
    }

    private JsonObject newToken(String account) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        tokens.put("access:" + access, account);
        tokens.put("refresh:" + refresh, account);
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", access);
        token.addProperty("refreshToken", refresh);
        token.addProperty("expireTime", 7 * 24 * 3600);
        return token;
    }

    private String accountOf(String accessToken) {
        return accessToken == null ? null : tokens.get("access:" + accessToken);
    }

    // ---- plumbing ----

    private void serve(HttpExchange exchange) throws IOException {
        open.incrementAndGet();
        try {
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(type, readAll(exchange.getRequestBody()), params);
            }
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, java.util.List<String>> e : exchange.getRequestHeaders().entrySet()) {
                if (!e.getValue().isEmpty()) {
                    headers.put(e.getKey().toLowerCase(java.util.Locale.ROOT), e.getValue().get(0));
                }
            }
            String path = exchange.getRequestURI().getPath();
            Route route = routes.get(exchange.getRequestMethod() + " " + path);
            int slash = path.lastIndexOf('/');
            if (route == null && slash > 0) {
                // A folder's route ("GET /_standin/img/") serves each file in it, named in "_file".
                route = routes.get(exchange.getRequestMethod() + " " + path.substring(0, slash + 1));
                params.put("_file", path.substring(slash + 1));
            }
            Answer answer = route == null
                    ? new Answer(404, error(404, "no such endpoint: " + path))
                    : route.handle(params, headers);
            byte[] bytes = answer.bytes != null ? answer.bytes : answer.body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", answer.type);
            exchange.sendResponseHeaders(answer.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
            open.decrementAndGet();
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (isEmpty(text)) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * A multipart form's parts: a text part's value under its name; a file part's bytes under its
     * name as ISO-8859-1 text (one char a byte), its content type under NAME + ".type".
     */
    private static void parseMultipart(String type, byte[] body, Map<String, String> into) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (end < 0 || !name.find() || name.start() > end) {
                continue;
            }
            String head = part.substring(0, end);
            String value = part.substring(end + 4, Math.max(end + 4, part.length() - 2)); // less the CRLF before the boundary
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            if (head.contains("filename=")) {
                into.put(name.group(1) + ".type", file.find() ? file.group(1) : "application/octet-stream");
                into.put(name.group(1), value);
            } else {
                into.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static JsonObject child(String title, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("content", content);
        return o;
    }

    private static JsonObject json(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    public static Answer ok(String body) {
        return new Answer(200, body);
    }

    /** The envelope the login and user APIs parse: {"code": 0, "data": ...}. */
    public static Answer data(Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.add("data", GSON.toJsonTree(data));
        return new Answer(200, body.toString());
    }

    public static Answer refuse(int code, String msg) {
        return new Answer(500, error(code, msg));
    }

    private static String error(int code, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        return body.toString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    // ---- home: the daily fortune tab's counts (HomeFortuneDayPresenter.requestBottomConfigData) ----

    /** The fortune block: no latest reports, and no one counted yet on any card. */
    private void registerHomeRoutes() {
        route("GET", "/v3/index/data", (p, h) -> {
            JsonObject report = new JsonObject();
            report.addProperty("count", "0");
            report.addProperty("more", "");
            report.add("recommend_list", new com.google.gson.JsonArray());
            JsonObject modules = new JsonObject();
            for (String key : new String[]{"god_count", "sign_count", "jiemeng_count", "wish_count"}) {
                modules.addProperty(key, "0");
            }
            modules.addProperty("wish_count", String.valueOf(wishersToday()));
            JsonObject yunshi = new JsonObject();
            yunshi.add("latest_report_data", report);
            yunshi.add("module_data", modules);
            JsonObject body = new JsonObject();
            body.addProperty("code", 0);
            JsonObject data = new JsonObject();
            data.add("yunshi", yunshi);
            body.add("data", data);
            body.addProperty("msg", "ok");
            return ok(body.toString());
        });
        // The home tab's tool grid (HomeHoroscopePresenter.requestUtilPlusData): each entry opens a module by its action.
        route("GET", "/v3/tool/menu", (p, h) -> {
            com.google.gson.JsonArray normal = new com.google.gson.JsonArray();
            String[][] tools = {{"我的档案", "bz_choice_record"}, {"八字排盘", "comdzfbazipaipan"}, {"紫微斗数", "comggwanziweidoushu"},
                    {"风水罗盘", "compass"}, {"每日黄历", "newHuangli"}, {"祈福台", "none_qft"}, {"更多", "none_moretest"}};
            for (int i = 0; i < tools.length; i++) {
                JsonObject tool = new JsonObject();
                tool.addProperty("id", i + 1);
                tool.addProperty("name", tools[i][0]);
                tool.addProperty("icon", "");
                tool.addProperty("sort", i + 1);
                tool.addProperty("um_key", "v1024_shouye_gj_" + tools[i][1]);
                tool.addProperty("action", "{\"action\":\"110\",\"actioncontent\":\"{\\\"modulename\\\":\\\"" + tools[i][1] + "\\\",\\\"data\\\":\\\"\\\"}\"}");
                normal.add(tool);
            }
            JsonObject data = new JsonObject();
            data.add("normal", normal);
            JsonObject body = new JsonObject();
            body.addProperty("code", 0);
            body.add("data", data);
            body.addProperty("msg", "ok");
            return ok(body.toString());
        });
        // The gods one may enshrine (QifutaiDataLoader.loadGods): a fixed catalogue holding the ids
        // the app names itself (31 and 77 on the home deity page, 1 as its fallback), texts from
        // the app's strings; faction 1 is 道教 and 2 佛教 (GodListActivity's tabs).
        route("GET", "/api/v4/gods", (p, h) -> {
            String[][] all = {
                    {"1", "观世音菩萨", "佛教", "观世音菩萨以大慈大悲闻名，寻声救苦，是最受敬仰的菩萨之一。", "2"},
                    {"31", "妈祖", "道教", "妈祖，本名林默，宋代福建莆田湄洲人，生前救助海难，羽化后被尊为海上保护神，历代受封天后、天上圣母。", "1"},
                    {"77", "黄大仙", "道教", "黄大仙，本名黄初平，晋代浙江金华人，少年牧羊，入金华山修道成仙，以“叱石成羊”闻名，香火遍及港澳。", "1"}};
            com.google.gson.JsonArray gods = new com.google.gson.JsonArray();
            for (int i = 0; i < all.length; i++) {
                JsonObject god = new JsonObject();
                god.addProperty("id", Integer.parseInt(all[i][0]));
                god.addProperty("name", all[i][1]);
                god.addProperty("type", all[i][2]);
                god.addProperty("url", "");
                god.addProperty("introduce", all[i][3]);
                god.addProperty("label_image", "");
                god.addProperty("faction", Integer.parseInt(all[i][4]));
                god.addProperty("sort", i);
                gods.add(god);
            }
            JsonObject content = new JsonObject();
            content.add("data", gods);
            return ok(pray(1, "ok", content));
        });
        // The offerings on the altar (QifutaiDataLoader.loadGongPing): flowers, fruit and incense.
        route("GET", "/api/v4/gongpings", (p, h) -> {
            Object[][] all = {{1001, 1, "鲜花", "鲜花一束", 10}, {1021, 2, "苹果", "鲜果一盘", 10}, {1063, 3, "檀香", "清香一炷", 30}};
            com.google.gson.JsonArray offers = new com.google.gson.JsonArray();
            for (Object[] o : all) {
                JsonObject offer = new JsonObject();
                offer.addProperty("id", (Integer) o[0]);
                offer.addProperty("offerid", (Integer) o[0]);
                offer.addProperty("type", (Integer) o[1]);
                offer.addProperty("subclassification", 1);
                offer.addProperty("name", (String) o[2]);
                offer.addProperty("description", (String) o[3]);
                offer.addProperty("nums", 1);
                offer.addProperty("score", (Integer) o[4]);
                offer.addProperty("is_show", 1);
                offers.add(offer);
            }
            JsonObject content = new JsonObject();
            content.add("data", offers);
            return ok(pray(1, "ok", content));
        });
        // The gods a user enshrined (QifutaiDataLoader.loadUserGods), in the app's UserGod fields.
        route("GET", "/api/v4/user/gods", (p, h) -> {
            com.google.gson.JsonArray gods = new com.google.gson.JsonArray();
            for (JsonObject userGod : plugUserGods.values()) {
                if (!isEmpty(p.get("user_id")) && p.get("user_id").equals(userGod.get("userid").getAsString())) {
                    JsonObject god = new JsonObject();
                    god.addProperty("id", userGod.get("usergodid").getAsLong());
                    god.addProperty("godid", userGod.get("godid").getAsInt());
                    god.addProperty("wishid", userGod.get("wishid").getAsInt());
                    god.add("offering", new com.google.gson.JsonArray());
                    gods.add(god);
                }
            }
            JsonObject content = new JsonObject();
            content.add("data", gods);
            return ok(pray(1, "ok", content));
        });
        // The fortune sub-tabs' reading (HomeFortuneDayPresenter, HomeFortuneWeekPresenter): today's
        // and this week's scores, worked out from the birthday and the day asked for, sealed as
        // the app's AesDecryptor reads ({"data": base64 of AES/CBC, space padded}).
        route("GET", "/algorithm/v1/newyunshi", (p, h) -> {
            String birthday = p.get("birthday");
            String day = p.get("processTime");
            if (isEmpty(birthday) || isEmpty(day) || day.length() < 10) {
                return refuse(400001, "birthday missing");
            }
            String name = isEmpty(p.get("name")) ? "" : p.get("name");
            int seed = (birthday + day.substring(0, 10)).hashCode() & 0x7fffffff;
            String[] parts = {"综合", "爱情", "事业", "财运"};
            String[] tags = {"平稳向好", "贵人相助", "厚积薄发", "顺势而为"};
            com.google.gson.JsonArray scores = new com.google.gson.JsonArray();
            for (int i = 0; i < parts.length; i++) {
                int score = 60 + (seed >> (i * 5)) % 40;
                JsonObject s = new JsonObject();
                s.addProperty("score", score);
                com.google.gson.JsonArray desc = new com.google.gson.JsonArray();
                desc.add(parts[i] + (score >= 80 ? "旺" : "平"));
                s.add("desc", desc);
                scores.add(s);
            }
            String[][] tips = {{"幸运色", "红色", "黄色", "蓝色"}, {"幸运数字", "3", "6", "8"}, {"吉利方位", "东南", "正北", "西南"}};
            com.google.gson.JsonArray tipList = new com.google.gson.JsonArray();
            for (String[] t : tips) {
                JsonObject tip = new JsonObject();
                tip.addProperty("title", t[0]);
                tip.addProperty("value", t[1 + seed % 3]);
                tip.addProperty("analysis", t[0] + "为" + t[1 + seed % 3] + "，宜多留意。");
                tipList.add(tip);
            }
            JsonObject today = new JsonObject();
            today.add("scores", scores);
            today.add("tips", tipList);
            today.addProperty("tag", tags[seed % tags.length]);
            today.addProperty("generalComment", name + "今日" + parts[0] + "运" + scores.get(0).getAsJsonObject().get("score").getAsInt() + "分，" + tags[seed % tags.length] + "。");
            com.google.gson.JsonArray good = new com.google.gson.JsonArray();
            good.add("思路清晰");
            com.google.gson.JsonArray bad = new com.google.gson.JsonArray();
            bad.add("急躁冒进");
            today.add("positiveEnergy", good);
            today.add("negativeEnergy", bad);
            today.addProperty("positiveType", "正能量");
            today.addProperty("negativeType", "负能量");
            com.google.gson.JsonArray labels = new com.google.gson.JsonArray();
            com.google.gson.JsonArray weekScores = new com.google.gson.JsonArray();
            String[] weekDays = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
            for (int i = 0; i < weekDays.length; i++) {
                labels.add(weekDays[i]);
                weekScores.add(55 + (seed >> i) % 45);
            }
            JsonObject figure = new JsonObject();
            com.google.gson.JsonArray comment = new com.google.gson.JsonArray();
            comment.add(name + "本周" + tags[(seed >> 3) % tags.length] + "，周中最佳。");
            figure.add("comment", comment);
            figure.add("labels", labels);
            figure.add("scores", weekScores);
            com.google.gson.JsonArray figures = new com.google.gson.JsonArray();
            figures.add(figure);
            com.google.gson.JsonArray yunShi = new com.google.gson.JsonArray();
            com.google.gson.JsonArray mostTime = new com.google.gson.JsonArray();
            for (int i = 1; i < parts.length; i++) {
                JsonObject y = new JsonObject();
                y.addProperty("title", parts[i]);
                y.addProperty("content", parts[i] + "运" + tags[(seed >> i) % tags.length] + "。");
                yunShi.add(y);
                JsonObject m = new JsonObject();
                m.addProperty("title", parts[i]);
                m.addProperty("bestTime", weekDays[(seed >> i) % 7]);
                m.addProperty("bestAnalysis", "宜主动");
                m.addProperty("worstTime", weekDays[(seed >> (i + 3)) % 7]);
                m.addProperty("worstAnalysis", "宜守成");
                mostTime.add(m);
            }
            JsonObject week = new JsonObject();
            week.add("figures", figures);
            week.addProperty("tag", tags[(seed >> 3) % tags.length]);
            week.add("yunShi", yunShi);
            week.add("mostTime", mostTime);
            JsonObject fortune = new JsonObject();
            fortune.add("today", today);
            fortune.add("week", week);
            JsonObject bean = new JsonObject();
            bean.add("data", fortune);
            bean.addProperty("msg", "ok");
            bean.addProperty("ret", "0");
            try {
                byte[] plain = bean.toString().getBytes(StandardCharsets.UTF_8);
                byte[] padded = java.util.Arrays.copyOf(plain, (plain.length + 15) / 16 * 16);
                java.util.Arrays.fill(padded, plain.length, padded.length, (byte) ' ');
                javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/NoPadding");
                byte[] key = "abcdefghijklmnop".getBytes(StandardCharsets.UTF_8);
                cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                        new javax.crypto.spec.IvParameterSpec(key));
                return data(java.util.Base64.getEncoder().encodeToString(cipher.doFinal(padded)));
            } catch (Exception e) {
                return refuse(500, e.toString());
            }
        });
    }

    // ---- prayer tab (WishViewModel: the merit total and the notice line of repaid vows) and the
    // home tab after a god is enshrined (HomeFragment: the Zi Wei block worked out from the
    // signed-in user's own birthday, the hot talismans and lamps; HomeFortuneDayPresenter: the
    // wishes on the tree) ----

    /** The talismans recommended on the home tab: unique id (FuLauncher.launchDalroZa), name, effect. */
    private static final String[][] HOT_TALISMANS = {
            {"1", "招财进宝符", "招财进宝，财源广进"},
            {"11", "平安符", "出入平安，诸事顺遂"},
            {"18", "文昌符", "开启智慧，学业有成"},
            {"21", "桃花符", "催旺桃花，广结善缘"},
    };

    private void registerPrayerTabRoutes() {
        // The merit a user earned (the daily missions' rewards).
        route("GET", "/api/v1/user/fude/total", (p, h) -> {
            JsonObject data = named("fude", String.valueOf(plugFude.getOrDefault(String.valueOf(p.get("user_id")), 0)),
                    "user_id", String.valueOf(p.get("user_id")));
            JsonObject body = json("code", "200");
            body.add("data", data);
            body.addProperty("msg", "ok");
            return ok(body.toString());
        });
        // The notices of the vows repaid, the latest last.
        route("GET", "/api/v4/broadcast/show", (p, h) -> {
            java.util.List<JsonObject> repaid = new java.util.ArrayList<>();
            plugWishes.values().stream().filter(w -> w.get("complete_time").getAsLong() != 0).forEach(repaid::add);
            repaid.sort((a, b) -> Long.compare(a.get("complete_time").getAsLong(), b.get("complete_time").getAsLong()));
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (JsonObject w : repaid) {
                String who = wishText(w, "userName");
                for (JsonObject user : accounts.values()) {
                    if (who.isEmpty() && w.get("userid").getAsString().equals(wishText(user, "userId"))) {
                        who = wishText(user, "nickName");
                    }
                }
                list.add(named("id", w.get("id").getAsString(), "content", (who.isEmpty() ? "善信" : who) + "心愿得偿，已还愿：" + w.get("content").getAsString()));
            }
            JsonObject content = new JsonObject();
            content.add("data", list);
            return ok(pray(1, "ok", content));
        });
        // The signed-in user's Zi Wei chart: the life palace's main stars, then each palace's luck.
        route("GET", "/v3/elrevan/top", (p, h) -> {
            String account = accountOf(h.get("access-token"));
            JsonObject user = account == null ? null : accounts.get(account);
            long birthday = user == null || wishText(user, "birthday").isEmpty() ? 0 : Long.parseLong(wishText(user, "birthday"));
            if (birthday <= 0) {
                return ok("[]");
            }
            oms.mmc.fortunetelling.independent.elrevan.data.MingPan pan = zwChart(Map.of("birthday",
                    new java.text.SimpleDateFormat("yyyyMMddHH", java.util.Locale.CHINA).format(new java.util.Date(birthday * 1000)),
                    "gender", "1".equals(wishText(user, "gender")) ? "male" : "female"));
            com.google.gson.JsonArray top = new com.google.gson.JsonArray();
            java.util.List<String> mingStars = zwStars(zwPalace(pan, 0)).get(0);
            top.add(named("title", "命宫主星", "zhu_xing", mingStars.isEmpty() ? "命无正曜" : zwNames(mingStars)));
            for (int i = 0; i < ZW_PALACES.length; i++) {
                oms.mmc.fortunetelling.independent.elrevan.data.GongData g = zwPalace(pan, i);
                JsonObject palace = named("title", ZW_PALACES[i], "zhu_xing", zwNames(zwStars(g).get(0)));
                palace.addProperty("ji_xiong", zwLuck(zwScore(g)));
                palace.addProperty("ji_xiong_bi", zwScore(g) + "分");
                top.add(palace);
            }
            return ok(top.toString());
        });
        // The hot talismans (fu) and lamps (deng), each opening its own page.
        route("GET", "/v3/recommend/bottom", (p, h) -> {
            if (!"fudengtuijian".equals(p.get("key"))) {
                return new Answer(404, error(404, "no such list: " + p.get("key")));
            }
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (String[] fu : HOT_TALISMANS) {
                JsonObject item = named("tag", "fu", "icon", baseUrl() + "/_standin/img/fu" + fu[0] + ".png");
                item.addProperty("title", fu[1]);
                item.addProperty("desc", fu[2]);
                item.addProperty("action", named("action", "110", "actioncontent",
                        named("modulename", "comlyldadefuzhou", "data", fu[0]).toString()).toString());
                list.add(item);
            }
            for (String[] lamp : LAMPS) {
                JsonObject item = named("tag", "deng", "icon", baseUrl() + "/_standin/img/lamp" + lamp[0] + ".png");
                item.addProperty("title", lamp[1]);
                item.addProperty("desc", "点亮" + lamp[1] + "，祈愿心想事成。");
                item.addProperty("action", named("action", "110", "actioncontent",
                        named("modulename", "none_qfmd", "data", lamp[0]).toString()).toString());
                list.add(item);
            }
            JsonObject body = new JsonObject();
            body.add("data", list);
            return ok(body.toString());
        });
        // The wishes on the tree: the most praised one; the other users' standing wishes (most
        // praised first) with the special plates high, the normal plates middle, the free ones low.
        // Only paid, shown plates not yet returned are on the tree.
        route("GET", "/api/v1/wish/all", (p, h) -> {
            java.util.List<JsonObject> high = new java.util.ArrayList<>();
            for (int i = 0; i < CENTRE_WISHES.length; i++) {
                String[] w = CENTRE_WISHES[i];
                JsonObject o = named("list_id", w[0], "user_id", w[1]);
                o.addProperty("wish_id", Integer.parseInt(w[3]));
                o.addProperty("wish_name", w[4]);
                o.addProperty("wish_content", w[5]);
                o.addProperty("praise_num", wishPraiseCount(i));
                o.addProperty("level", 2);
                o.addProperty("status", 1);
                o.addProperty("order_status", 1);
                o.addProperty("display_permission", 1);
                o.addProperty("created_at", System.currentTimeMillis() / 1000 - Long.parseLong(w[6]) * 86400);
                high.add(o);
            }
            java.util.List<JsonObject> middle = new java.util.ArrayList<>();
            java.util.List<JsonObject> low = new java.util.ArrayList<>();
            for (JsonObject plate : treeWishes.values()) {
                if (plate.get("status").getAsInt() == 1 && plate.get("order_status").getAsInt() == 1
                        && plate.get("display_permission").getAsInt() == 1) {
                    int level = plate.get("level").getAsInt();
                    (level == 0 ? low : level == 1 ? middle : high).add(plate);
                }
            }
            high.sort((a, b) -> Long.compare(b.get("praise_num").getAsLong(), a.get("praise_num").getAsLong()));
            JsonObject all = new JsonObject();
            all.add("new_year", wishSection(new java.util.ArrayList<>()));
            all.add("max_praise", wishSection(high.isEmpty() ? high : high.subList(0, 1)));
            all.add("high_still", wishSection(high.size() > 1 ? high.subList(1, high.size()) : new java.util.ArrayList<>()));
            all.add("middle_still", wishSection(middle));
            all.add("low_still", wishSection(low));
            return ok(all.toString());
        });
    }

    /** The people (users, or devices signed out) who made a wish on the tree today. */
    private int wishersToday() {
        java.util.Set<String> who = new java.util.HashSet<>();
        for (String[] w : CENTRE_WISHES) {
            if ("0".equals(w[6])) {
                who.add(w[1]);
            }
        }
        for (JsonObject plate : treeWishes.values()) {
            if (java.time.Instant.ofEpochSecond(plate.get("created_at").getAsLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate().equals(java.time.LocalDate.now())) {
                who.add(wishText(plate, "user_id").isEmpty() ? "device " + wishText(plate, "device_id") : wishText(plate, "user_id"));
            }
        }
        return who.size();
    }

    /** One section of the tree's wishes, all on one page. */
    private static JsonObject wishSection(java.util.List<JsonObject> wishes) {
        JsonObject page = new JsonObject();
        page.addProperty("total", wishes.size());
        page.addProperty("per_page", Math.max(wishes.size(), 1));
        page.addProperty("current", 1);
        page.addProperty("total_page", 1);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        wishes.forEach(list::add);
        JsonObject section = new JsonObject();
        section.add("page", page);
        section.add("list", list);
        return section;
    }
    // ---- plug: the altar's wishes, gods, daily missions and the red-packet draw ----

    /** The gods each user enshrined: user god id to {usergodid, godid, userid, wishid}. */
    private final Map<Long, JsonObject> plugUserGods = new ConcurrentHashMap<>();
    /** Every wish made to a user's god: wish id to the wish (the fields of the app's Wish/CompleteWish). */
    private final Map<Integer, JsonObject> plugWishes = new ConcurrentHashMap<>();
    /** The prayer records of each wish: wish id to entries {type, content, create_time}. */
    private final Map<Integer, java.util.List<JsonObject>> plugWishLogs = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicLong nextUserGodId = new java.util.concurrent.atomic.AtomicLong(1);
    private final java.util.concurrent.atomic.AtomicInteger nextWishId = new java.util.concurrent.atomic.AtomicInteger(1);
    /** The missions each user claimed, keyed "user|yyyy-MM-dd" (the daily missions start again each day). */
    private final Map<String, java.util.Set<Integer>> plugMissionsDone = new ConcurrentHashMap<>();
    /** The merit (fude) each user earned from missions. */
    private final Map<String, Integer> plugFude = new ConcurrentHashMap<>();
    /** The red-packet draws each user made, keyed "user|yyyy-MM-dd": the ids of the prizes won. */
    private final Map<String, java.util.List<Integer>> plugDraws = new ConcurrentHashMap<>();

    /** The daily missions: category id, category title, then {m_id, title, action, fude, score}. */
    private static final Object[][] PLUG_MISSIONS = {
            {2, "新人任务", new Object[][]{{47, "完善资料", "1", 0, 100}}},
            {3, "常规任务", new Object[][]{
                    {48, "每日登录", "2", 10, 10},
                    {53, "每日许愿树", "7", 100, 88},
                    {51, "每日点灯", "5", 100, 88},
                    {75, "每日坐禅", "9", 50, 20}}},
    };

    /** The red-packet prizes: id, name, type. */
    private static final Object[][] PLUG_PRIZES = {
            {1, "福币x10", "score"}, {2, "福币x20", "score"}, {3, "福币x50", "score"}, {4, "福德x100", "fude"},
            {5, "福币x5", "score"}, {6, "谢谢参与", "none"}, {7, "福德x50", "fude"}, {8, "福币x100", "score"},
    };

    /** Free red-packet draws a user has each day. */
    private static final int PLUG_DAILY_DRAWS = 1;

    private void registerPlugRoutes() {
        route("POST", "/api/v4/user/god/add", (p, h) -> {
            if (isEmpty(p.get("user_id")) || isEmpty(p.get("god_id"))) {
                return ok(pray(0, "请先登录", null));
            }
            JsonObject userGod = new JsonObject();
            long userGodId = nextUserGodId.getAndIncrement();
            userGod.addProperty("usergodid", userGodId);
            userGod.addProperty("godid", Integer.parseInt(p.get("god_id")));
            userGod.addProperty("userid", p.get("user_id"));
            int wishId = 0;
            if (!isEmpty(p.get("wish_content"))) {
                wishId = newWish(userGodId, Integer.parseInt(p.get("god_id")), p.get("user_id"), "", p.get("wish_content"));
            }
            userGod.addProperty("wishid", wishId);
            plugUserGods.put(userGodId, userGod);
            JsonObject content = new JsonObject();
            content.addProperty("usergodid", userGodId);
            content.addProperty("wishid", wishId);
            return ok(pray(1, "ok", content));
        });
        // A new wish, or (wish_id given) new words for a wish the user made.
        route("POST", "/api/v4/wish/add", (p, h) -> {
            if (isEmpty(p.get("wish_content"))) {
                return ok(pray(0, "请输入心愿内容", null));
            }
            int wishId = isEmpty(p.get("wish_id")) ? 0 : Integer.parseInt(p.get("wish_id"));
            JsonObject wish = plugWishes.get(wishId);
            if (wish != null && wish.get("userid").getAsString().equals(String.valueOf(p.get("user_id")))
                    && wish.get("complete_time").getAsLong() == 0) {
                wish.addProperty("content", p.get("wish_content"));
                plugLog(wishId, 0, "修改心愿：" + p.get("wish_content"));
            } else {
                long userGodId = isEmpty(p.get("user_god_id")) ? 0 : Long.parseLong(p.get("user_god_id"));
                wishId = newWish(userGodId, Integer.parseInt(p.get("god_id")), p.get("user_id"),
                        p.get("user_name"), p.get("wish_content"));
                JsonObject userGod = plugUserGods.get(userGodId);
                if (userGod != null) {
                    userGod.addProperty("wishid", wishId);
                }
            }
            return ok(pray(1, "ok", plugWishIdContent(wishId)));
        });
        // One wish (wish_id), or one page of the open wishes made to a user's god.
        route("GET", "/api/v4/wish/list", (p, h) -> {
            if (!isEmpty(p.get("wish_id"))) {
                JsonObject wish = plugWishes.get(Integer.parseInt(p.get("wish_id")));
                if (wish == null) {
                    return ok(pray(0, "心愿不存在", null));
                }
                JsonObject content = new JsonObject();
                content.add("data", wish);
                return ok(pray(1, "ok", content));
            }
            java.util.List<JsonObject> open = new java.util.ArrayList<>();
            for (JsonObject wish : plugWishes.values()) {
                if (wish.get("userid").getAsString().equals(String.valueOf(p.get("user_id")))
                        && wish.get("usergodid").getAsString().equals(String.valueOf(p.get("user_god_id")))
                        && wish.get("complete_time").getAsLong() == 0) {
                    open.add(wish);
                }
            }
            open.sort((a, b) -> Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
            JsonObject content = new JsonObject();
            content.add("data", page(open, p.get("page"), p.get("page_size"), 10));
            return ok(pray(1, "ok", content));
        });
        // A wish's prayer records, a page at a time; with type=count, its totals.
        route("GET", "/api/v4/wish/process", (p, h) -> {
            int wishId = isEmpty(p.get("wish_id")) ? 0 : Integer.parseInt(p.get("wish_id"));
            JsonObject wish = plugWishes.get(wishId);
            if (wish == null) {
                return ok(pray(0, "心愿不存在", null));
            }
            java.util.List<JsonObject> logs = plugWishLogs.getOrDefault(wishId, new java.util.ArrayList<>());
            JsonObject data = new JsonObject();
            if ("count".equals(p.get("type"))) {
                long end = wish.get("complete_time").getAsLong() == 0 ? System.currentTimeMillis() / 1000 : wish.get("complete_time").getAsLong();
                java.util.Set<Long> days = new java.util.TreeSet<>();
                int[] byType = new int[6];
                for (JsonObject log : logs) {
                    days.add(log.get("create_time").getAsLong() / 86400);
                    int type = log.get("type").getAsInt();
                    if (type >= 0 && type < byType.length) {
                        byType[type]++;
                    }
                }
                int run = 0;
                long day = end / 86400;
                while (days.contains(day - run)) {
                    run++;
                }
                data.addProperty("total_days", (int) ((end - wish.get("create_time").getAsLong()) / 86400) + 1);
                data.addProperty("continue_days", run);
                data.addProperty("flower", byType[1]);
                data.addProperty("fruit", byType[2]);
                data.addProperty("burn", byType[3]);
                data.addProperty("tip", byType[4]);
                data.addProperty("adward", byType[5]);
                data.addProperty("content", wish.has("back_content") ? wish.get("back_content").getAsString() : "");
            } else {
                java.util.List<JsonObject> newest = new java.util.ArrayList<>(logs);
                java.util.Collections.reverse(newest);
                data.addProperty("row", newest.size());
                data.add("log", page(newest, p.get("page"), null, 20));
            }
            JsonObject content = new JsonObject();
            content.add("data", data);
            return ok(pray(1, "ok", content));
        });
        // Repays the vow of a wish: the wish is complete from now on.
        route("POST", "/api/v4/wish/back", (p, h) -> {
            int wishId = isEmpty(p.get("wish_id")) ? 0 : Integer.parseInt(p.get("wish_id"));
            JsonObject wish = plugWishes.get(wishId);
            if (wish == null) {
                return ok(pray(0, "心愿不存在", null));
            }
            if (wish.get("complete_time").getAsLong() != 0) {
                return ok(pray(0, "这个心愿已经还愿了", null));
            }
            long now = System.currentTimeMillis() / 1000;
            wish.addProperty("complete_time", now);
            wish.addProperty("total_days", (int) ((now - wish.get("create_time").getAsLong()) / 86400) + 1);
            wish.addProperty("back_content", isEmpty(p.get("content")) ? "" : p.get("content"));
            plugLog(wishId, 0, "还愿" + (isEmpty(p.get("content")) ? "" : "：" + p.get("content")));
            return ok(pray(1, "ok", json("status", "true")));
        });
        route("GET", "/api/v4/mission", (p, h) -> {
            com.google.gson.JsonArray categories = new com.google.gson.JsonArray();
            for (Object[] c : PLUG_MISSIONS) {
                JsonObject category = new JsonObject();
                category.addProperty("c_id", String.valueOf(c[0]));
                category.addProperty("title", (String) c[1]);
                com.google.gson.JsonArray missions = new com.google.gson.JsonArray();
                for (Object[] m : (Object[][]) c[2]) {
                    JsonObject mission = new JsonObject();
                    mission.addProperty("m_id", String.valueOf(m[0]));
                    mission.addProperty("title", (String) m[1]);
                    mission.addProperty("action", (String) m[2]);
                    mission.addProperty("action_nums", "1");
                    mission.addProperty("is_show", 1);
                    mission.addProperty("type", 1);
                    mission.addProperty("fude", (Integer) m[3]);
                    mission.addProperty("score", (Integer) m[4]);
                    missions.add(mission);
                }
                category.add("missions", missions);
                categories.add(category);
            }
            JsonObject body = new JsonObject();
            body.addProperty("status", 1);
            body.addProperty("msg", "ok");
            body.addProperty("data", categories.toString());
            return ok(body.toString());
        });
        route("GET", "/api/v4/mission/done", (p, h) -> {
            String userId = String.valueOf(p.get("user_id"));
            com.google.gson.JsonArray done = new com.google.gson.JsonArray();
            for (Integer mid : plugMissionsDone.getOrDefault(userId + "|" + plugToday(), java.util.Collections.emptySet())) {
                done.add(mid);
            }
            JsonObject rank = new JsonObject();
            int fude = plugFude.getOrDefault(userId, 0);
            int ranking = 0;
            if (fude > 0) {
                ranking = 1;
                for (int other : plugFude.values()) {
                    if (other > fude) {
                        ranking++;
                    }
                }
            }
            rank.addProperty("ranking", ranking);
            rank.addProperty("fude", fude);
            JsonObject data = new JsonObject();
            data.add("mission", done);
            data.add("rankToday", rank);
            JsonObject body = new JsonObject();
            body.addProperty("status", 1);
            body.addProperty("msg", "ok");
            body.add("data", data);
            return ok(body.toString());
        });
        route("POST", "/api/v4/mission/reward", (p, h) -> {
            String userId = p.get("user_id");
            int mid = isEmpty(p.get("m_id")) ? 0 : Integer.parseInt(p.get("m_id"));
            Object[] mission = null;
            for (Object[] c : PLUG_MISSIONS) {
                for (Object[] m : (Object[][]) c[2]) {
                    if ((Integer) m[0] == mid) {
                        mission = m;
                    }
                }
            }
            if (isEmpty(userId)) {
                return ok(pray(0, "请先登录", null));
            }
            if (mission == null) {
                return ok(pray(0, "任务不存在", null));
            }
            java.util.Set<Integer> done = plugMissionsDone.computeIfAbsent(userId + "|" + plugToday(),
                    k -> java.util.concurrent.ConcurrentHashMap.newKeySet());
            if (!done.add(mid)) {
                return ok(pray(0, "今天已经领过这个奖励了", null));
            }
            plugFude.merge(userId, (Integer) mission[3], Integer::sum);
            JsonObject data = new JsonObject();
            data.addProperty("fude", (Integer) mission[3]);
            data.addProperty("score", (Integer) mission[4]);
            JsonObject body = new JsonObject();
            body.addProperty("status", 1);
            body.addProperty("msg", "ok");
            body.add("data", data);
            return ok(body.toString());
        });
        route("GET", "/api/v4/luck/prize", (p, h) -> {
            com.google.gson.JsonArray prizes = new com.google.gson.JsonArray();
            for (Object[] prize : PLUG_PRIZES) {
                JsonObject o = new JsonObject();
                o.addProperty("id", (Integer) prize[0]);
                o.addProperty("name", (String) prize[1]);
                o.addProperty("image", "");
                o.addProperty("type", (String) prize[2]);
                prizes.add(o);
            }
            JsonObject content = new JsonObject();
            content.add("prize", prizes);
            if (!isEmpty(p.get("user_id")) && !"null".equals(p.get("user_id"))) {
                JsonObject user = new JsonObject();
                user.addProperty("total_luck", PLUG_DAILY_DRAWS);
                user.addProperty("use_luck", plugDraws.getOrDefault(p.get("user_id") + "|" + plugToday(), java.util.Collections.emptyList()).size());
                content.add("user", user);
            }
            return ok(pray(1, "ok", content));
        });
        // One draw: only the day's free draws are served (coins are not kept here, so none is spent).
        route("POST", "/api/v4/luck/lottery", (p, h) -> {
            if (isEmpty(p.get("user_id")) || "null".equals(p.get("user_id"))) {
                return ok(pray(0, "请先登录", null));
            }
            java.util.List<Integer> draws = plugDraws.computeIfAbsent(p.get("user_id") + "|" + plugToday(),
                    k -> new java.util.concurrent.CopyOnWriteArrayList<>());
            if (draws.size() >= PLUG_DAILY_DRAWS) {
                return ok(pray(0, "今天的抽奖次数已用完", null));
            }
            int id = (Integer) PLUG_PRIZES[random.nextInt(PLUG_PRIZES.length)][0];
            draws.add(id);
            JsonObject content = new JsonObject();
            content.addProperty("id", id);
            return ok(pray(1, "ok", content));
        });
    }

    private int newWish(long userGodId, int godId, String userId, String userName, String content) {
        int wishId = nextWishId.getAndIncrement();
        long now = System.currentTimeMillis() / 1000;
        JsonObject wish = new JsonObject();
        wish.addProperty("id", wishId);
        wish.addProperty("usergodid", userGodId);
        wish.addProperty("godid", godId);
        wish.addProperty("userid", String.valueOf(userId));
        wish.addProperty("userName", userName == null ? "" : userName);
        wish.addProperty("content", content);
        wish.addProperty("total_days", 1);
        wish.addProperty("create_time", now);
        wish.addProperty("complete_time", 0L);
        plugWishes.put(wishId, wish);
        plugLog(wishId, 0, "许愿：" + content);
        return wishId;
    }

    private void plugLog(int wishId, int type, String content) {
        JsonObject log = new JsonObject();
        log.addProperty("type", type);
        log.addProperty("content", content);
        log.addProperty("create_time", System.currentTimeMillis() / 1000);
        plugWishLogs.computeIfAbsent(wishId, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(log);
    }

    private static JsonObject plugWishIdContent(int wishId) {
        JsonObject content = new JsonObject();
        content.addProperty("wishid", wishId);
        return content;
    }

    private static com.google.gson.JsonArray page(java.util.List<JsonObject> all, String page, String pageSize, int defaultSize) {
        int size = isEmpty(pageSize) ? defaultSize : Math.max(1, Integer.parseInt(pageSize));
        int from = ((isEmpty(page) ? 1 : Math.max(1, Integer.parseInt(page))) - 1) * size;
        com.google.gson.JsonArray array = new com.google.gson.JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            array.add(all.get(i));
        }
        return array;
    }

    private static String plugToday() {
        return java.time.LocalDate.now().toString();
    }

    // ---- end of plug ----

    // ---- core2: the resource sections of a position (calravio.talvavan.com.lib.CalraVioController) ----

    /** The new-user gift page's ads: a row of icons (section type 2), each a title, a content type and its content. */
    private static final String[][] CALRAVIO_ICONS = {
            {"每日运势", "internal-url", "https://m.example/fortune/day"},
            {"用户协议", "model", "{\"modulename\":\"action_agreement\",\"data\":\"1\"}"},
            {"我的消息", "model", "{\"modulename\":\"main_message\",\"data\":\"\"}"},
    };

    /** The app's tests (the tests tab, the numerology wall, the home tab's fortune cards): the title its screen shows and its module key (ActionConstants). */
    private static final String[][] CALRAVIO_TESTS = {
            {"八字排盘", "comdzfbazipaipan"},
            {"合婚配对", "comlxdBaZiHeHun"},
            {"紫微斗数", "comggwanziweidoushu"},
            {"星座排盘", "action_xingzuopaipan"},
            {"塔罗占卜", "action_taluozhanbu"},
            {"周公解梦", "action_zhougongjiemeng"},
            {"AI手相", "action_shoumianshibie"},
            {"灵签", "niceSign"},
            {"老黄历", "none_lhl"},
            {"大德符运", "comlyldadefuzhou"},
    };

    /** The prayer features (the prayer tab's list, shielded or not): the title its screen shows and its module key. */
    private static final String[][] CALRAVIO_PRAYERS = {
            {"祈福台", "none_qft"},
            {"请灯阁", "none_qfmd"},
            {"许愿树", "none_xys"},
            {"思念堂", "none_snt"},
            {"开运阁", "none_cbg"},
            {"财运福袋", "none_ysfd"},
            {"每日修行", "action_meirixiuxing"},
            {"功德榜", "none_wdfdb"},
    };

    private void registerCore2Routes() {
        route("GET", "/v3/calravio/list", (p, h) -> {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            String position = p.get("position") == null ? "" : p.get("position");
            switch (position) {
                case "calravio-tab":
                case "more-tab":
                case "yunshi_tab":
                    list.add(calravioSection("热门测算", models(CALRAVIO_TESTS)));
                    break;
                case "qifu-tab":
                case "shield-qifu-tab":
                    list.add(calravioSection("祈福", models(CALRAVIO_PRAYERS)));
                    break;
                case "gift":
                    list.add(calravioSection("热门测算", CALRAVIO_ICONS));
                    break;
                default:
                    break;
            }
            JsonObject body = new JsonObject();
            body.add("list", list);
            return ok(body.toString());
        });
    }

    /** {title, module key} rows as icons that open the module (content type "model", PluginAppController.openModule). */
    private static String[][] models(String[][] modules) {
        String[][] icons = new String[modules.length][];
        for (int i = 0; i < modules.length; i++) {
            icons[i] = new String[]{modules[i][0], "model", "{\"modulename\":\"" + modules[i][1] + "\",\"data\":\"\"}"};
        }
        return icons;
    }

    /** A row of icons (section type 2, four a line), each with its title and an empty picture. */
    private static JsonObject calravioSection(String title, String[][] icons) {
        com.google.gson.JsonArray material = new com.google.gson.JsonArray();
        int sort = 1;
        for (String[] icon : icons) {
            JsonObject m = json("title", icon[0]);
            m.addProperty("img_url", "");
            m.addProperty("content_type", icon[1]);
            m.addProperty("content", icon[2]);
            m.addProperty("sort", sort++);
            material.add(m);
        }
        JsonObject section = json("title", title);
        section.addProperty("type", 2);
        section.addProperty("img_url", "");
        section.add("material", material);
        return section;
    }

    // ---- login: e-mail codes, register by e-mail, forgot password, change password; youth mode ----

    /** Youth mode per device (or user): "open"/"close" and the password hash set with it. */
    private final Map<String, String[]> youngModes = new ConcurrentHashMap<>();

    private void registerLoginRoutes() {
        // The code an e-mail is sent is kept like an SMS code; /_standin/sms?phone=EMAIL reads it.
        route("POST", "/auth/email", (p, h) -> sendSms(p.get("email")));
        route("POST", "/auth/user", (p, h) -> {
            if (isEmpty(p.get("code")) || !p.get("code").equals(smsCodes.get(p.get("email")))) {
                return refuse(304001, "验证码错误");
            }
            smsCodes.remove(p.get("email"));
            return registerEmail(p.get("email"), p.get("password"));
        });
        route("GET", "/auth/user/account/state", (p, h) -> accounts.containsKey(String.valueOf(p.get("account")))
                ? data(json("account", p.get("account"))) : refuse(304003, "账号不存在"));
        route("POST", "/auth/user/password/forget", (p, h) -> {
            String account = p.get("account");
            if (isEmpty(account) || !accounts.containsKey(account)) {
                return refuse(304003, "账号不存在");
            }
            if (isEmpty(p.get("code")) || !p.get("code").equals(smsCodes.get(account))) {
                return refuse(304001, "验证码错误");
            }
            if (isEmpty(p.get("password"))) {
                return refuse(400001, "请输入新密码");
            }
            smsCodes.remove(account);
            passwords.put(account, p.get("password"));
            return data(new JsonObject());
        });
        route("POST", "/auth/user/password/reset", (p, h) -> {
            String account = accountOf(h.get("access_token"));
            if (account == null) {
                return refuse(401001, "登录已过期，请重新登录");
            }
            if (!String.valueOf(p.get("code")).equals(passwords.get(account))) {
                return refuse(304004, "原密码错误");
            }
            passwords.put(account, p.get("password"));
            return data(new JsonObject());
        });
        // Youth mode: {"code": "200", ...} on success, another code with its msg otherwise.
        route("GET", "/api/v1/young/health", (p, h) -> {
            String[] mode = youngModes.getOrDefault(youngKey(p), new String[]{"close", ""});
            JsonObject data = json("health", mode[0]);
            data.addProperty("password", mode[1]);
            return ok(young("200", "ok", data));
        });
        route("POST", "/api/v1/young/health/change", (p, h) -> {
            String key = youngKey(p);
            String[] mode = youngModes.get(key);
            if ("open".equals(p.get("health"))) {
                if (isEmpty(p.get("password"))) {
                    return ok(young("400", "请设置密码", null));
                }
                youngModes.put(key, new String[]{"open", p.get("password")});
                return ok(young("200", "ok", null));
            }
            if (mode == null || !"open".equals(mode[0]) || !mode[1].equals(p.get("password"))) {
                return ok(young("400", "密码错误", null));
            }
            youngModes.put(key, new String[]{"close", ""});
            return ok(young("200", "ok", null));
        });
        route("POST", "/api/v1/young/password/check", (p, h) -> {
            String[] mode = youngModes.get(youngKey(p));
            return mode != null && mode[1].equals(p.get("password"))
                    ? ok(young("200", "ok", null)) : ok(young("400", "密码错误", null));
        });
        route("POST", "/api/v1/young/password/reset", (p, h) -> {
            String key = youngKey(p);
            String[] mode = youngModes.get(key);
            if (mode == null || !mode[1].equals(p.get("old_password")) || isEmpty(p.get("new_password"))) {
                return ok(young("400", "密码错误", null));
            }
            youngModes.put(key, new String[]{mode[0], p.get("new_password")});
            return ok(young("200", "ok", null));
        });
    }

    private static String youngKey(Map<String, String> p) {
        return isEmpty(p.get("user_id")) ? "device:" + p.get("device_id") : "user:" + p.get("user_id");
    }

    private static String young(String code, String msg, JsonObject data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        if (data != null) {
            body.add("data", data);
        }
        return body.toString();
    }

    // ---- end of login ----

    // ---- pay: the checkout (com.talvavan.pay.http.PayRequest: pay points, channels, coupons, orders) ----

    /** Orders made at the checkout, by order id; none is ever paid here (no payment is taken). */
    private final Map<String, JsonObject> checkoutOrders = new ConcurrentHashMap<>();

    /**
     * The pay point of a "products" parameter (a JSON list of {id, parameters}): the first product's
     * name, the products' prices summed, in yuan, as the app shows or sends them: the ids below
     * (the VIP the 特惠 ¥30 its page shows, the compass's four faces make its ¥8.8, the VIP
     * renewal its ¥158, the incense the altar's 新年香 ¥6.00, the wish plates ElveVexCache's
     * prices), the coins by PayHelper's and
     * FortunePayFragment's paired arrays, the talismans' asking, consecrating and blessing by
     * FuPriceTable, the lamps' and lamp packs' pay points as /api/v2/lamp/detail and
     * /api/v2/pack/detail send them (PayHelper's lamp points and VIP points, packs 10016100n); any other product
     * is a plain 9.9 service.
     */
    private static JsonObject payPoint(String products) {
        String[][] points = {{"102840011", "流年运势详批", "68"}, {"102840055", "灵机VIP会员", "30"}, {"100160058", "关公灵签解签", "18"},
                {"100160059", "黄大仙灵签解签", "18"}, {"100160057", "观音灵签解签", "18"},
                {"102840060", "罗盘表盘", "2.2"}, {"102840204", "灵机VIP会员续费", "158"}, {"10179", "新年香", "6"},
                {"102840005", "福袋（初级）", "9.9"}, {"102840006", "福袋（高级）", "9.9"},
                {"102840017", "普通许愿牌", "18"}, {"102840018", "特别许愿牌", "30"}};
        String coins = String.join(",", oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper.LINGJI_JIFEN_IDS_V3) + ","
                + String.join(",", oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper.LINGJI_JIFEN_IDS_V3_VIP);
        float[][][] talismanPrices = oms.mmc.fu.module.order.FuPriceTable.allSalePrices;
        String[][] lamps = {{"30天", "9.9"}, {"90天", "19.9"}, {"1年", "49.9"}, {"3年", "99.9"}};
        String lampPoints = String.join(",", oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper.V3_GOOGLE_PAY_PONIT_MINGDENG_V3_PONIT) + ","
                + String.join(",", oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper.V3_GOOGLE_PAY_PONIT_MINGDENG_V3_PONIT_VIP);
        String[][] packs = {{"30天", "19.9"}, {"1年", "99.9"}};
        String name = null;
        float amount = 0;
        try {
            for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(products).getAsJsonArray()) {
                JsonObject product = e.getAsJsonObject();
                String id = product.get("id").getAsString();
                String[] point = {id, "灵机服务", "9.9"};
                for (String[] p : points) {
                    point = p[0].equals(id) ? p : point;
                }
                int coin = java.util.Arrays.asList(coins.split(",")).indexOf(id) % 6;
                if (coin >= 0) {
                    point = new String[]{id, oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper.LINGJI_JIFEN_VALUE[coin] + "积分",
                            String.valueOf(app.fortune.pay.FortunePayFragment.LINGJI_JIFEN_MONEY_CN[coin])};
                }
                for (int t = 0; t < talismanPrices.length; t++) {
                    for (int f = 0; f < talismanPrices[t].length; f++) {
                        int k = java.util.Arrays.asList(oms.mmc.fu.module.order.FuPriceTable.allV3Points[t][f]).indexOf(id);
                        point = k < 0 ? point : new String[]{id, new String[]{"请符", "开光", "加持"}[k], String.valueOf(talismanPrices[t][f][k])};
                    }
                }
                int lampPoint = java.util.Arrays.asList(lampPoints.split(",")).indexOf(id) % 4;
                if (lampPoint >= 0) {
                    String[] lamp = lamps[lampPoint];
                    point = new String[]{id, "明灯" + lamp[0], lamp[1]};
                } else if (id.matches("10016100[12]")) {
                    String[] pack = packs[id.charAt(8) - '1'];
                    point = new String[]{id, "明灯套餐" + pack[0], pack[1]};
                }
                name = name == null ? point[1] : name;
                amount += Float.parseFloat(point[2]);
            }
        } catch (RuntimeException e) {
            return null;
        }
        if (name == null) {
            return null;
        }
        JsonObject o = json("id", firstProduct(products));
        o.addProperty("name", name);
        o.addProperty("amount", Math.round(amount * 100) / 100f);
        o.addProperty("origin_amount", Math.round(amount * 100) / 100f);
        o.addProperty("currency", "CNY");
        return o;
    }

    /** The first product id of a "products" parameter (a JSON list of {id, parameters}). */
    private static String firstProduct(String products) {
        try {
            return com.google.gson.JsonParser.parseString(products).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The coupons a user holds: one that takes 10 yuan off any price of at least 30, for 30 days on. */
    private static com.google.gson.JsonArray payCoupons() {
        JsonObject scope = new JsonObject();
        scope.addProperty("amount", 30);
        scope.addProperty("coupon_id", "cp-10");
        JsonObject coupon = json("id", "cp-10");
        coupon.addProperty("name", "满30减10元券");
        coupon.addProperty("code", "SAVE10");
        coupon.addProperty("type", "save");
        coupon.addProperty("save", 10);
        coupon.addProperty("max_save", 10);
        coupon.addProperty("expired_at", java.time.LocalDate.now().plusDays(30) + " 23:59:59");
        coupon.add("scope", scope);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        list.add(coupon);
        return list;
    }

    private void registerPayRoutes() {
        route("GET", "/order_app/pay_points", (p, h) -> {
            JsonObject point = payPoint(p.getOrDefault("products", ""));
            return point == null ? new Answer(404, error(404, "no such pay point")) : ok(point.toString());
        });
        route("GET", "/order_app/pay_channels", (p, h) -> {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (String[] c : new String[][]{{"1", "支付宝", "alipay_app"}, {"2", "Google Play", "google_iap"}}) {
                JsonObject channel = json("id", c[0]);
                channel.addProperty("name", c[1]);
                channel.addProperty("mark", c[2]);
                list.add(channel);
            }
            JsonObject body = new JsonObject();
            body.add("list", list);
            return ok(body.toString());
        });
        // A signed-in user (any user id) holds the coupons of payCoupons; nobody else holds any.
        route("GET", "/order_app/coupons", (p, h) -> ok(isEmpty(p.get("user_id")) || isEmpty(p.get("app_id"))
                ? "[]" : payCoupons().toString()));
        route("GET", "/order_app/feed", (p, h) -> ok("{}"));
        route("POST", "/order_app/orders", (p, h) -> {
            JsonObject point = payPoint(p.getOrDefault("products", ""));
            if (point == null) {
                return new Answer(400, error(400001, "no such pay point"));
            }
            // A custom amount the app sends (PayParams.setCustomAmount) is the price it showed.
            float price = isEmpty(p.get("amount")) ? point.get("amount").getAsFloat() : Float.parseFloat(p.get("amount"));
            float amount = price;
            for (com.google.gson.JsonElement c : payCoupons()) {
                JsonObject coupon = c.getAsJsonObject();
                if (coupon.getAsJsonObject("scope").get("coupon_id").getAsString().equals(p.get("coupon_id"))
                        && amount >= coupon.getAsJsonObject("scope").get("amount").getAsFloat()) {
                    amount = Math.max(0.01f, amount - coupon.get("save").getAsFloat());
                }
            }
            String orderId = "co-" + (checkoutOrders.size() + 1);
            JsonObject order = json("order_id", orderId);
            order.addProperty("subject", isEmpty(p.get("subject")) ? point.get("name").getAsString() : p.get("subject"));
            order.addProperty("amount", amount);
            order.addProperty("original_amount", price);
            order.addProperty("currency", "CNY");
            order.addProperty("is_pay", false);
            order.addProperty("status", "unpaid");
            order.addProperty("user_id", p.getOrDefault("user_id", ""));
            order.addProperty("record_id", p.getOrDefault("record_id", ""));
            order.addProperty("coupon_id", p.getOrDefault("coupon_id", ""));
            JsonObject module = json("name", p.getOrDefault("module", ""));
            module.addProperty("title", point.get("name").getAsString());
            order.add("pay_module", module);
            com.google.gson.JsonArray points = new com.google.gson.JsonArray();
            points.add(point);
            JsonObject products = new JsonObject();
            products.add("list", points);
            order.add("products", products);
            checkoutOrders.put(orderId, order);
            route("GET", "/order_app/orders/" + orderId, (q, g) -> ok(order.toString()));
            // The charge a channel's SDK would take (Google Play's, platform "google", names the pay
            // point as its store product); the SDK stand-ins never complete it.
            route("POST", "/order_app/orders/" + orderId + "/charges", (q, g) -> {
                JsonObject charge = json("charge", "order_id=" + orderId + "&channel=" + q.getOrDefault("channel_id", ""));
                if ("google".equals(q.get("platform"))) {
                    charge.addProperty("iap_product", point.get("id").getAsString());
                    charge.addProperty("payment_id", "pm-" + orderId);
                }
                return ok(charge.toString());
            });
            return ok(order.toString());
        });
    }

    // ---- end of pay ----

    // ---- core1: the new-user gift list (NewUserGiftActivity, ApiConstants.GIFT_GET) ----

    /** The new-user gifts: {"data": [{"name", "has"}]}; a signed-in user (token sent) holds the first one. */
    private void registerCore1Routes() {
        route("GET", "/v3/gift/get", (p, h) -> {
            boolean signedIn = !isEmpty(h.get("x-access-token")) || !isEmpty(h.get("X-ACCESS-TOKEN"));
            com.google.gson.JsonArray gifts = new com.google.gson.JsonArray();
            String[] names = {"新人福币礼包", "测算优惠券礼包", "VIP体验礼包"};
            for (int i = 0; i < names.length; i++) {
                JsonObject gift = json("name", names[i]);
                gift.addProperty("has", signedIn && i == 0 ? "yes" : "no");
                gifts.add(gift);
            }
            JsonObject body = new JsonObject();
            body.add("data", gifts);
            return ok(body.toString());
        });
        // The pay SDK's prize list (payment.ServerConfig.getPrizeInfoUrl): a user's coupons, one page.
        for (String method : new String[]{"GET", "POST"}) {
            route(method, "/prize/info", (p, h) -> {
                com.google.gson.JsonArray lists = new com.google.gson.JsonArray();
                if (!isEmpty(p.get("userid"))) {
                    lists.add(prize("p-1", "1", "八字精批", 0, 1));
                    lists.add(prize("p-2", "2", "全场", 0, 80));
                    lists.add(prize("p-3", "2", "合婚", 2, 90));
                }
                JsonObject page = new JsonObject();
                page.addProperty("current_page", 1);
                page.addProperty("total_page", 1);
                page.add("lists", lists);
                JsonObject body = new JsonObject();
                body.addProperty("status", 1);
                body.addProperty("content", page.toString());
                return ok(body.toString());
            });
        }
    }

    private static JsonObject prize(String id, String priceType, String name, int status, long num) {
        JsonObject o = json("prizeid", id);
        o.addProperty("price_type", priceType);
        o.addProperty("prizename", name);
        o.addProperty("prizestatus", status);
        o.addProperty("num", num);
        o.addProperty("overtime", String.valueOf(System.currentTimeMillis() / 1000 + 30L * 24 * 3600)); // expires in 30 days
        return o;
    }
    // ---- chat room: master search, profile and services (oms.mmc.app.chat_room presenters) ----

    /** The paid chat room's WebSocket stand-in (made by registerChatRoomRoutes). */
    private StandInChatSocket chatSocket;

    private void registerChatRoomRoutes() {
        // Masters whose nickname or job title holds the typed word.
        route("GET", "/v3/consult/teacher/search", (p, h) -> {
            String word = p.get("keyword") == null ? "" : p.get("keyword");
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (String[] m : CHAT_MASTERS) {
                if (!word.isEmpty() && (m[2].contains(word) || m[3].contains(word))) {
                    JsonObject o = chatMaster(m);
                    o.addProperty("id", m[0]);
                    o.addProperty("answers", 128);
                    o.addProperty("evaluate_total", 36);
                    o.addProperty("online", 1);
                    o.addProperty("year", 0);
                    list.add(o);
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("code", 0);
            body.add("data", list);
            body.addProperty("msg", "ok");
            return ok(body.toString());
        });
        // A master's profile (uid = answer id); an unknown uid has no data.
        route("GET", "/v3/consult/teacher/info", (p, h) -> {
            String[] m = chatMasterById(p.get("uid"));
            if (m == null) {
                return chatReply("0", null);
            }
            JsonObject d = new JsonObject();
            d.addProperty("uid", m[0]);
            d.addProperty("nickname", m[2]);
            d.addProperty("job_title", m[3]);
            d.addProperty("introduce", m[3]);
            d.addProperty("score", m[5]);
            d.addProperty("avatar", "");
            d.addProperty("answers", "128");
            d.addProperty("evaluate_count", "36");
            d.addProperty("follows", "12");
            d.addProperty("year", "8");
            d.add("tags", new com.google.gson.JsonArray());
            d.add("academic_sector", new com.google.gson.JsonArray());
            d.add("credentials", new com.google.gson.JsonArray());
            return chatReply("0", d);
        });
        // A master's services: one group with one consultation at the master's price.
        route("GET", "/v3/consult/teacher/serve", (p, h) -> {
            String[] m = chatMasterById(p.get("uid"));
            com.google.gson.JsonArray groups = new com.google.gson.JsonArray();
            if (m != null) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Integer.parseInt(m[0]) * 10 + 1);
                item.addProperty("answer_service_id", Integer.parseInt(m[0]) * 10 + 1);
                item.addProperty("name", m[3] + "一对一咨询");
                item.addProperty("intro", "文字咨询，24小时内回复");
                item.addProperty("description", "");
                item.addProperty("detail", "");
                item.addProperty("price", m[4]);
                item.addProperty("final_price", m[4]);
                for (String key : new String[]{"days", "evaluate_goods_rate", "evaluate_number", "giving_voc", "is_discount",
                        "is_limit_discount", "is_new", "is_recommend", "is_top", "order_number", "service_report"}) {
                    item.addProperty(key, 0);
                }
                item.add("vip", new com.google.gson.JsonArray());
                com.google.gson.JsonArray items = new com.google.gson.JsonArray();
                items.add(item);
                JsonObject group = new JsonObject();
                group.addProperty("title", "文字咨询");
                group.addProperty("type", "1");
                group.add("list", items);
                groups.add(group);
            }
            JsonObject body = new JsonObject();
            body.addProperty("code", 0);
            body.add("data", groups);
            body.addProperty("msg", "ok");
            return ok(body.toString());
        });
        // The paid chat room with a master (answer_uid): its WebSocket is StandInChatSocket, to which
        // the room's socket path here redirects (OkHttp follows the redirect of the upgrade request).
        // A room belongs to the order made with it: the master's one consultation (as
        // /v3/consult/teacher/serve lists it), for 24 hours from the room's making.
        Map<String, JsonObject> roomServices = new ConcurrentHashMap<>();
        try {
            chatSocket = new StandInChatSocket(room -> {
                String[] m = chatMasterById(room.replaceFirst("^room-", ""));
                return m == null ? null : m[2];
            }, roomServices::get);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        route("POST", "/v3/consult/freechat/create", (p, h) -> {
            String[] m = chatMasterById(p.get("answer_uid"));
            if (m == null) {
                return chatReply(1, null);
            }
            JsonObject room = new JsonObject();
            room.addProperty("room_id", "room-" + m[0]);
            roomServices.computeIfAbsent("room-" + m[0], id -> {
                JsonObject service = json("room_id", id);
                service.addProperty("service_id", String.valueOf(Integer.parseInt(m[0]) * 10 + 1));
                service.addProperty("service_name", m[3] + "一对一咨询");
                service.addProperty("service_intro", "文字咨询，24小时内回复");
                service.addProperty("service_end_at", String.valueOf(System.currentTimeMillis() / 1000 + 24 * 3600));
                return service;
            });
            room.addProperty("from_uid", isEmpty(h.get("access-token")) ? "guest" : h.get("access-token"));
            return chatReply(0, room);
        });
        server.createContext("/v3/consult/ws", exchange -> {
            exchange.getResponseHeaders().set("Location",
                    chatSocket.baseUrl() + exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getRawQuery());
            exchange.sendResponseHeaders(307, -1);
            exchange.close();
        });
        // Free ask: the question types (one per consult category) with sample questions, and for a
        // type the quick-answer service ("system") and the masters of that category.
        route("GET", "/v3/consult/quick/question", (p, h) -> {
            com.google.gson.JsonArray types = new com.google.gson.JsonArray();
            for (String[] c : CHAT_CATEGORIES) {
                JsonObject t = new JsonObject();
                t.addProperty("id", c[0]);
                t.addProperty("name", c[1]);
                t.addProperty("desc", c[1]);
                t.addProperty("icon", "");
                t.addProperty("coupon", "0");
                t.addProperty("price", "9.90");
                com.google.gson.JsonArray asks = new com.google.gson.JsonArray();
                asks.add(json("title", "我的" + c[1] + "今年运势如何？"));
                t.add("ask", asks);
                types.add(t);
            }
            JsonObject body = new JsonObject();
            body.addProperty("code", "0");
            body.add("data", types);
            body.addProperty("msg", "ok");
            return ok(body.toString());
        });
        route("GET", "/v3/consult/quick/teacher/data", (p, h) -> {
            JsonObject system = new JsonObject();
            system.addProperty("uid", "0");
            system.addProperty("type", "1");
            system.addProperty("title", "快速问答");
            system.addProperty("icon", "");
            system.addProperty("number", "2360");
            system.addProperty("score", "4.9");
            system.addProperty("order_amount", "9.90");
            system.addProperty("coupon_amount", "0");
            system.addProperty("time_off", "0");
            com.google.gson.JsonArray teachers = new com.google.gson.JsonArray();
            for (String[] m : CHAT_MASTERS) {
                if (m[1].equals(p.get("type_id"))) {
                    JsonObject t = chatMaster(m);
                    t.addProperty("uid", m[0]);
                    t.addProperty("type", "2");
                    t.addProperty("academic_sector", m[3]);
                    t.addProperty("sex", "0");
                    teachers.add(t);
                }
            }
            JsonObject data = new JsonObject();
            data.add("system", system);
            data.add("teachers", teachers);
            return chatReply("0", data);
        });
    }

    // ---- voice: the ask service's upload token and a chat room's voice message (ChatRoomPresenter.
    // uploadVoice), the voices handed out (/_standin/voice/), and the free ask's order
    // (ChatFreeAskTeacherPresenter.requestPayOrder) ----

    /** The voices the stand-in hands out, by file name; a free ask's answer is a silent MP3 of its 30 seconds. */
    private final Map<String, Answer> voices = new ConcurrentHashMap<>();
    /** The ask service's tokens (YQW-Token), each of the account it was fetched for. */
    private final Map<String, String> yqwTokens = new ConcurrentHashMap<>();

    private void registerVoiceRoutes() {
        route("GET", "/v1/token", (p, h) -> {
            String account = accountOf(h.get("access-token"));
            if (account == null) {
                return refuse(401, "请先登录");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            yqwTokens.put(token, account);
            JsonObject data = json("token", token);
            data.addProperty("expire", 7200);
            return chatReply("0", data);
        });
        // The recorded voice (multipart "voice") is kept, and the room's socket sends it to the room
        // as the user's voice message, with its seconds ("time").
        route("POST", "/v1/upload/voice", (p, h) -> {
            if (yqwTokens.get(h.getOrDefault("yqw-token", "")) == null) {
                return refuse(401, "请先登录");
            }
            if (isEmpty(p.get("voice")) || isEmpty(p.get("chat_room_id"))) {
                return chatReply("1", null);
            }
            String name = "v" + (voices.size() + 1) + p.getOrDefault("filename", "").replaceFirst("^[^.]*", "");
            voices.put(name, file(p.get("voice.type"), p.get("voice").getBytes(StandardCharsets.ISO_8859_1)));
            String url = baseUrl() + "/_standin/voice/" + name;
            chatSocket.sendVoice(p.get("chat_room_id"), url, p.getOrDefault("time", "0"));
            return chatReply("0", json("url", url));
        });
        route("GET", "/_standin/voice/", (p, h) -> {
            Answer voice = voices.get(p.get("_file"));
            for (String[] a : CHAT_FREE_ASKS) {
                voice = voice == null && p.get("_file").equals(a[0] + ".mp3") ? file("audio/mpeg", silentMp3(30)) : voice;
            }
            return voice == null ? new Answer(404, error(404, "no such voice")) : voice;
        });
        // A free ask's order: the quick answer (type 1) at its price, or the chosen master's ask;
        // made unpaid at the checkout, as a paid chat's (/v3/consult/order/consultant).
        route("POST", "/v3/consult/order/ask", (p, h) -> {
            String[] m = chatMasterById(p.get("uid"));
            boolean quick = "1".equals(p.get("type"));
            if ((!quick && m == null) || isEmpty(p.get("ask"))) {
                return chatReply("1", null);
            }
            String name = quick ? "快速问答" : "向" + m[2] + "提问";
            String price = quick ? "9.90" : m[4];
            String orderId = consultOrder("ask-" + p.get("type_id"), name, price);
            JsonObject data = json("third_order_id", orderId);
            data.addProperty("is_free", false);
            data.addProperty("out_trade_no", "ask-" + orderId);
            data.addProperty("pay_amount", price);
            data.addProperty("pay_point", "ask-" + p.get("type_id"));
            data.addProperty("price", price);
            data.addProperty("server_id", "ask-" + p.get("type_id"));
            data.addProperty("time_off", "0");
            return chatReply("0", data);
        });
    }

    /** A consultation's order made unpaid at the checkout, for one service at its price; its order id. */
    private String consultOrder(String serviceId, String name, String price) {
        String orderId = "co-" + (checkoutOrders.size() + 1);
        JsonObject point = json("id", serviceId);
        point.addProperty("name", name);
        point.addProperty("amount", Float.parseFloat(price));
        point.addProperty("origin_amount", Float.parseFloat(price));
        point.addProperty("currency", "CNY");
        JsonObject order = json("order_id", orderId);
        order.addProperty("subject", name);
        order.addProperty("amount", Float.parseFloat(price));
        order.addProperty("original_amount", Float.parseFloat(price));
        order.addProperty("currency", "CNY");
        order.addProperty("is_pay", false);
        order.addProperty("status", "unpaid");
        JsonObject module = json("name", "consult");
        module.addProperty("title", name);
        order.add("pay_module", module);
        com.google.gson.JsonArray points = new com.google.gson.JsonArray();
        points.add(point);
        JsonObject products = new JsonObject();
        products.add("list", points);
        order.add("products", products);
        checkoutOrders.put(orderId, order);
        route("GET", "/order_app/orders/" + orderId, (q, g) -> ok(order.toString()));
        route("POST", "/order_app/orders/" + orderId + "/charges", (q, g) ->
                ok(json("charge", "order_id=" + orderId + "&channel=" + q.getOrDefault("channel_id", "")).toString()));
        // A coupon the user holds, applied to the made order: its saving comes off the amount.
        route("POST", "/order_app/orders/" + orderId + "/coupon", (q, g) -> {
            for (com.google.gson.JsonElement c : payCoupons()) {
                JsonObject coupon = c.getAsJsonObject();
                if (coupon.get("code").getAsString().equals(q.get("coupon_code"))
                        && order.get("original_amount").getAsFloat() >= coupon.getAsJsonObject("scope").get("amount").getAsFloat()) {
                    order.addProperty("amount", order.get("original_amount").getAsFloat() - coupon.get("save").getAsFloat());
                    order.addProperty("coupon_id", coupon.get("id").getAsString());
                    return ok("{\"code\":200}");
                }
            }
            return ok("{\"code\":400,\"msg\":\"优惠券不可用\"}");
        });
        return orderId;
    }

    /** Silent MPEG-1 Layer III audio of that many seconds: mono, 32 kHz, 32 kbps frames of 1152 samples. */
    private static byte[] silentMp3(int seconds) {
        byte[] frame = new byte[144];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x18;
        frame[3] = (byte) 0xC0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < seconds * 32000 / 1152; i++) {
            out.write(frame, 0, frame.length);
        }
        return out.toByteArray();
    }

    private static String[] chatMasterById(String uid) {
        for (String[] m : CHAT_MASTERS) {
            if (m[0].equals(uid)) {
                return m;
            }
        }
        return null;
    }
    // ---- lingqian: the fortune-stick sets (app.offering.ApiConstants.LING_QIAN_LIST) ----

    /** The stick sets the draw screens list: product id, title, number of sticks. */
    private void registerLingqianRoutes() {
        route("GET", "/v3/qianwen/list", (p, h) -> {
            com.google.gson.JsonArray sets = new com.google.gson.JsonArray();
            String[][] all = {{"guanyin", "观音灵签", "100"}, {"huangdaxian", "黄大仙灵签", "100"}};
            for (String[] one : all) {
                JsonObject set = new JsonObject();
                set.addProperty("product_id", one[0]);
                set.addProperty("title", one[1]);
                set.addProperty("type", one[0]);
                set.addProperty("min", 1);
                set.addProperty("max", Integer.parseInt(one[2]) + 1);
                sets.add(set);
            }
            JsonObject group = new JsonObject();
            group.addProperty("name", "灵签");
            group.add("list", sets);
            com.google.gson.JsonArray groups = new com.google.gson.JsonArray();
            groups.add(group);
            JsonObject content = new JsonObject();
            content.add("xin", groups);
            content.add("lao", groups);
            return data(content);
        });
        // A drawn stick is recorded for the user; the record list pages the user's draws, newest first.
        route("POST", "/v3/qianwen/record", (p, h) -> {
            if (isEmpty(p.get("type")) || isEmpty(p.get("num"))) {
                return ok("{\"code\":\"400\",\"msg\":\"参数错误\"}");
            }
            JsonObject record = new JsonObject();
            record.addProperty("num", Integer.parseInt(p.get("num")));
            record.addProperty("type", p.get("type"));
            record.addProperty("type_value", signTitle(p.get("type")));
            record.addProperty("updated_at", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            JsonObject msg = new JsonObject();
            msg.addProperty("title", signTitle(p.get("type")) + " 第" + p.get("num") + "签");
            msg.add("qian_ci", new com.google.gson.JsonArray());
            record.add("msg", msg);
            signRecords.computeIfAbsent(String.valueOf(p.get("userId")), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(0, record);
            return ok("{\"code\":\"200\",\"msg\":\"ok\"}");
        });
        route("GET", "/v3/qianwen/record", (p, h) -> {
            java.util.List<JsonObject> all = signRecords.getOrDefault(String.valueOf(p.get("userId")), new java.util.ArrayList<>());
            JsonObject content = new JsonObject();
            content.addProperty("total", all.size());
            content.add("list", page(all, p.get("page"), p.get("per_page"), 10));
            return data(content);
        });
        // The drawn stick of a set: its set, number and standing.
        route("GET", "/v3/qianwen/result", (p, h) -> {
            if (isEmpty(p.get("product_id")) || isEmpty(p.get("draw"))) {
                return refuse(400, "参数错误");
            }
            JsonObject content = new JsonObject();
            content.addProperty("title", signTitle(p.get("product_id")));
            content.addProperty("type", p.get("product_id"));
            content.addProperty("num", "第" + p.get("draw") + "签");
            content.addProperty("property", "中平");
            // The reading is paid: 黄大仙 by the app's own pay point (PayHelper), 观音 by the stand-in's.
            boolean hdx = "huangdaxian".equals(p.get("product_id"));
            content.addProperty("pay_point_id", hdx ? oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper.PAYPOINT_LINGQIAN_HDX : "100160057");
            content.addProperty("vip_pay_point_id", content.get("pay_point_id").getAsString());
            content.addProperty("service_id", hdx ? oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper.PAYSERICEID_LINGQIAN_HDX : "106");
            return data(content);
        });
    }

    private final Map<String, java.util.List<JsonObject>> signRecords = new ConcurrentHashMap<>();

    private static String signTitle(String productId) {
        return "guanyin".equals(productId) ? "观音灵签" : "huangdaxian".equals(productId) ? "黄大仙灵签" : productId;
    }

    // ---- md: the lamps on offer (oms.mmc.liba_md.fragment.BuyFragment over app.event.LampApi) ----

    /** Answers {"status": 1, "content": [lamps]}: each lamp shown, with no end time and a year's price. */
    private void registerMdRoutes() {
        route("GET", "/api/v2/lamp/list", (p, h) -> {
            com.google.gson.JsonArray lamps = new com.google.gson.JsonArray();
            for (String[] l : LAMPS) {
                JsonObject lamp = new JsonObject();
                lamp.addProperty("lamp_id", l[0]);
                lamp.addProperty("name", l[1]);
                lamp.addProperty("image", baseUrl() + "/_standin/img/lamp" + l[0] + ".png");
                lamp.addProperty("is_show", 1);
                lamp.addProperty("end_time", 0);
                JsonObject pay = new JsonObject();
                pay.addProperty("validity", "365");
                pay.addProperty("default_pay", "1");
                com.google.gson.JsonArray pays = new com.google.gson.JsonArray();
                pays.add(pay);
                lamp.add("pays", pays);
                lamps.add(lamp);
            }
            JsonObject body = new JsonObject();
            body.addProperty("status", 1);
            body.add("content", lamps);
            return ok(body.toString());
        });
        // Writes the wish of a lit lamp (wish_bless, wish_content, wish_birthday, wish_islunar) and
        // answers the lamp; a list id that no lamp has answers status 0.
        route("POST", "/api/update", (p, h) -> {
            JsonObject body = new JsonObject();
            for (java.util.List<JsonObject> lamps : litLamps.values()) {
                for (JsonObject lamp : lamps) {
                    if (lamp.get("list_id").getAsString().equals(p.get("list_id"))) {
                        for (String key : new String[]{"wish_bless", "wish_content", "wish_birthday", "wish_islunar"}) {
                            lamp.addProperty(key, p.get(key) == null ? "" : p.get(key));
                        }
                        body.addProperty("status", 1);
                        body.add("content", lamp);
                        return ok(body.toString());
                    }
                }
            }
            body.addProperty("status", 0);
            body.addProperty("msg", "没有这盏灯");
            return ok(body.toString());
        });
        // The charity lamp's count of donations and the amount each gives.
        route("GET", "/api/v2/activity/public", (p, h) -> {
            JsonObject body = new JsonObject();
            body.addProperty("number", "1024");
            body.addProperty("amount", "520");
            return ok(body.toString());
        });
    }

    // ---- pictures: what the stand-in's picture addresses serve (lamps, lamp packs, goods, tarot
    // cards, love signs under /_standin/img/, uploaded pictures, avatars); it keeps no uploaded
    // picture, so each is a placeholder: one solid circle, its colour telling the kind. And the
    // prices (PayRequest.getPriceReq): the lamps' checkout prices under the app's lamp product ids ----

    private void registerPictureRoutes() {
        String[][] kinds = {{"lamp", "E53935"}, {"pack", "FB8C00"}, {"goods", "43A047"}, {"tarot", "5E35B1"}, {"love", "EC407A"}, {"fu", "FDD835"}};
        route("GET", "/_standin/img/", (p, h) -> {
            for (String[] kind : kinds) {
                if (p.get("_file").startsWith(kind[0])) {
                    return picture(p.get("_file"), Integer.parseInt(kind[1], 16));
                }
            }
            return new Answer(404, error(404, "no such picture: " + p.get("_file")));
        });
        route("GET", "/_standin/image/", (p, h) -> picture(p.get("_file"), 0x1E88E5));
        route("GET", "/_standin/avatar/", (p, h) -> picture(p.get("_file"), 0x757575));
        // [{product_id, original_price, vip}]: each lamp duration's price as the checkout charges
        // its pay point and its VIP pay point.
        route("GET", "/order_app/prices", (p, h) -> {
            com.google.gson.JsonArray prices = new com.google.gson.JsonArray();
            String[][] ids = {oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper.V3_GOOGLE_PAY_PONIT_MINGDENG, app.event.PayPriceHelper.MING_DENG_PRODUCT_ID};
            for (String[] productIds : ids) {
                for (int i = 0; i < productIds.length; i++) {
                    JsonObject price = json("product_id", productIds[i]);
                    price.addProperty("original_price", payPoint("[{\"id\":\"" + oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper.V3_GOOGLE_PAY_PONIT_MINGDENG_V3_PONIT[i] + "\"}]").get("amount").getAsString());
                    price.addProperty("vip", payPoint("[{\"id\":\"" + oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper.V3_GOOGLE_PAY_PONIT_MINGDENG_V3_PONIT_VIP[i] + "\"}]").get("amount").getAsString());
                    prices.add(price);
                }
            }
            return ok(prices.toString());
        });
    }

    /** A .png or .jpg placeholder (PNG bytes either way): a solid circle of the colour. */
    private static Answer picture(String name, int rgb) {
        if (!name.endsWith(".png") && !name.endsWith(".jpg")) {
            return new Answer(404, error(404, "no such picture: " + name));
        }
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(120, 120, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillOval(0, 0, 120, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file("image/png", out.toByteArray());
    }
    // ---- chat masters: a paid consultation ordered from a master's profile (MasterDescPresenter),
    // the masters' ranking (ChatRankListPresenter) ----

    /**
     * The consultation order for a master's service: made unpaid at the checkout as well (its
     * third_order_id is the checkout's order id), never paid here.
     */
    private void registerChatMasterRoutes() {
        route("POST", "/v3/consult/order/consultant", (p, h) -> {
            String[] m = chatMasterById(p.get("uid"));
            if (m == null || isEmpty(p.get("service_id"))) {
                return chatReply("1", null);
            }
            String orderId = consultOrder(p.get("service_id"), m[3] + "一对一咨询", m[4]);
            JsonObject data = json("third_order_id", orderId);
            data.addProperty("out_trade_no", "consult-" + orderId);
            data.addProperty("pay_amount", m[4]);
            data.addProperty("price", m[4]);
            data.addProperty("room_id", "room-" + m[0]);
            data.addProperty("server_id", p.get("service_id"));
            data.addProperty("time_off", "0");
            return chatReply("0", data);
        });
        // The ranking of a period (day, week, month): every master by popularity, the same for each period.
        route("GET", "/v3/consult/teacher/ranking", (p, h) -> {
            com.google.gson.JsonArray popularity = new com.google.gson.JsonArray();
            for (String[] m : CHAT_MASTERS) {
                JsonObject o = json("uid", m[0]);
                o.addProperty("nickname", m[2]);
                o.addProperty("job_title", m[3]);
                o.addProperty("answers", "128");
                for (String key : new String[]{"avatar", "background_avatar", "rank_avatar", "tag_icon"}) {
                    o.addProperty(key, "");
                }
                o.add("live_roominfo", new JsonObject());
                o.addProperty("live_status", 0);
                o.addProperty("online", 1);
                o.addProperty("teacher_target_val", 0);
                o.add("tags", new com.google.gson.JsonArray());
                popularity.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("popularity", popularity);
            data.add("evaluation", new com.google.gson.JsonArray());
            data.add("speediness", new com.google.gson.JsonArray());
            return chatReply(0, data);
        });
        // A master's evaluation tags and the users' evaluations (two for every master, one page).
        route("GET", "/v3/consult/teacher/evaluate/tags", (p, h) -> {
            com.google.gson.JsonArray tags = new com.google.gson.JsonArray();
            String[] names = {"很专业", "回复及时"};
            for (int i = 0; i < names.length; i++) {
                JsonObject t = new JsonObject();
                t.addProperty("id", i + 1);
                t.addProperty("num", 12 - 4 * i);
                t.addProperty("tag", names[i]);
                t.addProperty("type", 1);
                tags.add(t);
            }
            JsonObject data = new JsonObject();
            data.add("list", tags);
            JsonObject pager = new JsonObject();
            pager.addProperty("total_count", tags.size());
            data.add("pager", pager);
            return chatReply(0, data);
        });
        route("GET", "/v3/consult/teacher/evaluate/list", (p, h) -> {
            String[] m = chatMasterById(p.get("uid"));
            if (m == null) {
                return chatReply(0, null);
            }
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            String[][] said = {{"李同学", "老师分析得很透彻，谢谢！"}, {"王女士", "回复很快，建议很实用。"}};
            for (int i = 0; i < said.length; i++) {
                JsonObject c = json("id", m[0] + "-" + (i + 1));
                c.addProperty("nickname", said[i][0]);
                c.addProperty("content", said[i][1]);
                c.addProperty("score", "5");
                c.addProperty("create_at", "2026-12-01 10:00:00");
                c.addProperty("update_at", "2026-12-01 10:00:00");
                for (String key : new String[]{"avatar", "level", "level_image", "objid", "rank", "reply_content", "sourceid", "status", "userid"}) {
                    c.addProperty(key, "");
                }
                list.add(c);
            }
            JsonObject pager = new JsonObject();
            for (String key : new String[]{"current_page", "first_page", "last_page", "next_page", "prev_page", "total_page"}) {
                pager.addProperty(key, 1);
            }
            pager.addProperty("page_size", 10);
            pager.addProperty("total_count", list.size());
            JsonObject teacher = json("id", m[0]);
            teacher.addProperty("nickname", m[2]);
            teacher.addProperty("avatar", "");
            teacher.addProperty("score", m[5]);
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.add("pager", pager);
            data.add("teacher", teacher);
            return chatReply(0, data);
        });
        // One trend (a post) of each master, id = the master's id * 10 + 1.
        for (String[] m : CHAT_MASTERS) {
            String id = String.valueOf(Integer.parseInt(m[0]) * 10 + 1);
            route("GET", "/v3/consult/teacher/dynamic/" + id, (p, h) -> {
                JsonObject user = json("uid", m[0]);
                user.addProperty("nickname", m[2]);
                user.addProperty("avatar", "");
                JsonObject source = new JsonObject();
                source.add("images", new com.google.gson.JsonArray());
                JsonObject data = new JsonObject();
                data.addProperty("id", Integer.parseInt(id));
                data.addProperty("content", m[2] + "：" + m[3] + "的一点心得，遇事先静心。");
                data.add("source", source);
                data.add("user", user);
                data.addProperty("like", 12);
                data.addProperty("comment", 0);
                data.addProperty("forward", 0);
                data.addProperty("create_time", 1764554400L);
                data.addProperty("is_like", false);
                data.add("at_uids", new com.google.gson.JsonArray());
                return chatReply(0, data);
            });
        }
    }

    // ---- wishtree: a lamp's page (SelreTorDetailActivity over LampApi.requestLampDetail), the
    // wish tree's plates (app.wish.request.WishApi: generate, info, today's free plate) and the
    // altar's offerings (RequestApi.RequestNewGongFeng) ----

    /** The wish plates written on the tree, by list id. */
    private final Map<String, JsonObject> treeWishes = new ConcurrentHashMap<>();
    /** The users (or devices) who took today's free plate, keyed "user day". */
    private final java.util.Set<String> freePlatesTaken = ConcurrentHashMap.newKeySet();
    private final java.util.concurrent.atomic.AtomicLong nextTreeWishId = new java.util.concurrent.atomic.AtomicLong(1001);
    /** The offerings put before each user god, by user god id. */
    private final Map<String, java.util.List<String>> altarOfferings = new ConcurrentHashMap<>();

    private void registerWishtreeRoutes() {
        // {"code": "1", "data": [lamps]}: every lamp on offer with its four durations (30 days to 3
        // years, one year chosen); a lamp lit on the asked list_id is "bought" and carries its wish.
        route("GET", "/api/v2/lamp/detail", (p, h) -> {
            com.google.gson.JsonArray lamps = new com.google.gson.JsonArray();
            for (String[] l : LAMPS) {
                JsonObject lit = null;
                for (java.util.List<JsonObject> mine : litLamps.values()) {
                    for (JsonObject m : mine) {
                        if (m.get("list_id").getAsString().equals(p.get("list_id")) && m.get("lamp_id").getAsString().equals(l[0])) {
                            lit = m;
                        }
                    }
                }
                JsonObject lamp = new JsonObject();
                lamp.addProperty("lamp_id", l[0]);
                lamp.addProperty("name", l[1]);
                lamp.addProperty("image", baseUrl() + "/_standin/img/lamp" + l[0] + ".png");
                lamp.addProperty("buy_status", lit == null ? "0" : "1");
                lamp.addProperty("is_show_candle", lit == null ? "0" : "1");
                lamp.addProperty("profile", l[1] + "简介");
                lamp.addProperty("desc", "点亮" + l[1] + "，祈愿心想事成。");
                lamp.addProperty("effect", "祈福纳祥");
                lamp.addProperty("target", "所有人");
                lamp.addProperty("end_time", lit == null ? "-1" : lit.get("end_time").getAsString());
                com.google.gson.JsonArray pays = new com.google.gson.JsonArray();
                String[][] durations = {{"30", "30天", "9.9"}, {"90", "90天", "19.9"}, {"365", "1年", "49.9"}, {"1095", "3年", "99.9"}};
                for (int i = 0; i < durations.length; i++) {
                    JsonObject pay = new JsonObject();
                    pay.addProperty("id", l[0] + "-" + durations[i][0]);
                    pay.addProperty("lamp_id", l[0]);
                    pay.addProperty("validity", Long.parseLong(durations[i][0]));
                    pay.addProperty("explain", durations[i][1]);
                    pay.addProperty("price", durations[i][2]);
                    pay.addProperty("give_fude", String.valueOf(10 * (i + 1)));
                    pay.addProperty("pay_point_id", oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper.V3_GOOGLE_PAY_PONIT_MINGDENG_V3_PONIT[i]);
                    pay.addProperty("vip_pay_point_id", oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper.V3_GOOGLE_PAY_PONIT_MINGDENG_V3_PONIT_VIP[i]);
                    pay.addProperty("usable_coupon_id", "070700" + (i + 1)); // the lamp's coupon rule (LampDetailActivity)
                    pay.addProperty("buy_desc", l[1] + durations[i][1]);
                    pay.addProperty("default_pay", i == 2 ? "true" : "false");
                    pays.add(pay);
                }
                lamp.add("pays", pays);
                if (lit != null) {
                    JsonObject wish = new JsonObject();
                    for (String key : new String[]{"list_id", "lamp_id", "wish_bless", "wish_content", "wish_birthday", "wish_islunar"}) {
                        wish.addProperty(key, lit.has(key) ? lit.get(key).getAsString() : "");
                    }
                    lamp.add("wish", wish);
                }
                lamps.add(lamp);
            }
            JsonObject body = new JsonObject();
            body.addProperty("code", "1");
            body.add("data", lamps);
            body.addProperty("msg", "");
            return ok(body.toString());
        });
        // Writes a plate on the tree. A free plate (level 0) is one a day for each user or device.
        route("POST", "/api/v1/wish/generate", (p, h) -> {
            String owner = isEmpty(p.get("user_id")) ? String.valueOf(p.get("device_id")) : p.get("user_id");
            int level = isEmpty(p.get("level")) ? 0 : Integer.parseInt(p.get("level"));
            if (level == 0 && !freePlatesTaken.add(owner + " " + java.time.LocalDate.now())) {
                return refuse(1, "今日免费愿望牌已领取");
            }
            long now = System.currentTimeMillis() / 1000;
            JsonObject plate = new JsonObject();
            plate.addProperty("list_id", String.valueOf(nextTreeWishId.getAndIncrement()));
            plate.addProperty("status", 1);
            plate.addProperty("order_status", level == 0 ? 1 : 0);
            plate.addProperty("level", level);
            plate.addProperty("wish_id", isEmpty(p.get("wish_id")) ? 0 : Integer.parseInt(p.get("wish_id")));
            plate.addProperty("wish_name", p.get("wish_name"));
            plate.addProperty("wish_content", p.get("wish_content"));
            plate.addProperty("display", p.get("display"));
            plate.addProperty("display_permission", 1);
            plate.addProperty("praise_num", 0);
            plate.addProperty("user_id", p.get("user_id"));
            plate.addProperty("device_id", p.get("device_id"));
            plate.addProperty("created_at", now);
            plate.addProperty("updated_at", now);
            plate.addProperty("expired_at", now + 30L * 24 * 3600);
            treeWishes.put(plate.get("list_id").getAsString(), plate);
            return ok(plate.toString());
        });
        // A plate as its detail page reads it (status and level as text, isPraise "1" once the asker blessed it).
        route("GET", "/api/v1/wish/info", (p, h) -> {
            JsonObject plate = treeWishes.get(String.valueOf(p.get("list_id")));
            if (plate == null) {
                return refuse(404, "没有这个愿望");
            }
            JsonObject info = plate.deepCopy();
            info.addProperty("status", plate.get("status").getAsString());
            info.addProperty("level", plate.get("level").getAsString());
            info.addProperty("display_permission", plate.get("display_permission").getAsString());
            info.addProperty("order_status", plate.get("order_status").getAsString());
            info.addProperty("isPraise", wishPraisers.getOrDefault(plate.get("list_id").getAsString(), java.util.Collections.emptySet()).contains(wishViewer(p)) ? "1" : "0");
            return ok(info.toString());
        });
        // An offering put on the altar before an enshrined deity (GongPingDialog.updateData): kept per
        // user god; a user must be signed in.
        route("POST", "/api/v4/gongfeng/new", (p, h) -> {
            if (isEmpty(p.get("user_id")) || "0".equals(p.get("user_id")) || "null".equals(p.get("user_id"))) {
                return ok(pray(0, "请先登录", null));
            }
            altarOfferings.computeIfAbsent(p.get("user_god_id"), k -> new java.util.concurrent.CopyOnWriteArrayList<>())
                    .add(p.get("gong_ping_id"));
            JsonObject content = new JsonObject();
            content.addProperty("score", 0);
            content.addProperty("prizescore", 0);
            return ok(pray(1, "ok", content));
        });
        // Whether the user took today's free plate: status "1" taken, "0" not yet.
        route("GET", "/api/v1/wish/plate/free", (p, h) ->
                ok(json("status", freePlatesTaken.contains(p.get("user_id") + " " + java.time.LocalDate.now()) ? "1" : "0").toString()));
    }

    // ---- ai: palm and face reading (oms.mmc.liba_power.ai) ----
    // The upload keeps no picture: the media host answers a url, the analysis service an id for
    // it; polling answers the analysed picture (a small grey PNG made here, as a data url) with
    // the points found, and the reports are fixed readings. The photos bound to each record
    // (/v3/ai/relation) are kept: record id to {type: ai_id}.

    private final Map<String, Map<String, String>> aiRelations = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger nextAiId = new java.util.concurrent.atomic.AtomicInteger(1);

    private void registerAiRoutes() {
        route("POST", "/app/image", (p, h) -> {
            JsonObject o = new JsonObject();
            int n = nextAiId.getAndIncrement();
            o.addProperty("res_id", "img-" + n);
            o.addProperty("url", baseUrl() + "/_standin/image/" + n + ".jpg");
            o.addProperty("thumb_url", baseUrl() + "/_standin/image/" + n + ".jpg");
            return data(o);
        });
        for (String kind : new String[]{"hand", "face"}) {
            Route upload = (p, h) -> isEmpty(p.get("url")) ? refuse(1, "没有图片")
                    : data(json("id", kind + "-" + nextAiId.getAndIncrement()));
            route("POST", "/algorithm/ai/" + kind + ("hand".equals(kind) ? "/uploadImg" : "/uploadImgUrl"), upload);
        }
        route("GET", "/algorithm/ai/hand/polling", (p, h) -> {
            if (isEmpty(p.get("id")) || !p.get("id").startsWith("hand-")) {
                return ok(error(1, "没有这张图片"));
            }
            JsonObject d = new JsonObject();
            d.addProperty("imgUrl", aiPicture());
            d.addProperty("isLeft", true);
            d.add("hand", aiBox(20, 180, 20, 230));
            d.add("palm", aiBox(50, 150, 100, 200));
            JsonObject fingers = new JsonObject();
            fingers.add("index", aiBox(40, 70, 20, 90));
            fingers.add("middle", aiBox(75, 100, 20, 90));
            fingers.add("ring", aiBox(105, 130, 25, 95));
            fingers.add("little", aiBox(135, 160, 40, 100));
            d.add("fingers", fingers);
            JsonObject lines = new JsonObject();
            lines.add("AL", aiBox(60, 140, 120, 130));
            lines.add("LL", aiBox(60, 90, 130, 200));
            lines.add("WL", aiBox(60, 140, 140, 150));
            d.add("lines", lines);
            return data(d);
        });
        route("GET", "/algorithm/ai/face/polling", (p, h) -> {
            if (isEmpty(p.get("id")) || !p.get("id").startsWith("face-")) {
                return ok(error(1, "没有这张图片"));
            }
            return data(json("imgUrl", aiPicture()));
        });
        route("POST", "/v3/ai/relation", (p, h) -> {
            if (isEmpty(p.get("record_id")) || isEmpty(p.get("ai_id")) || !p.get("ai_id").startsWith(p.get("type") + "-")) {
                return ok(error(1, "绑定失败"));
            }
            aiRelations.computeIfAbsent(p.get("record_id"), k -> new ConcurrentHashMap<>()).put(p.get("type"), p.get("ai_id"));
            return data("true");
        });
        route("GET", "/v3/ai/get_relation", (p, h) -> {
            com.google.gson.JsonArray photos = new com.google.gson.JsonArray();
            aiRelations.getOrDefault(String.valueOf(p.get("record_id")), java.util.Collections.emptyMap()).forEach((type, id) -> {
                JsonObject photo = json("ai_id", id);
                photo.addProperty("type", type);
                photo.addProperty("record_id", p.get("record_id"));
                photos.add(photo);
            });
            return data(photos);
        });
        route("GET", "/algorithm/ai/v3/shouxiang", (p, h) -> isEmpty(p.get("id")) || !p.get("id").startsWith("hand-")
                ? ok(error(1, "没有这份手相")) : data(aiReport("score", 86, "木形手", new String[][]{
                {"手型", "free", "木形手", "手掌修长，指节分明，为人正直，有上进心。"},
                {"手指", "vip", "食指", "食指长而直，有领导才能，做事有主见。", "中指", "中指端正，做事踏实，责任心强。",
                        "无名指", "无名指修长，有艺术天分，审美出众。", "小指", "小指过无名指第一节，口才好，善交际。"},
                {"掌纹", "vip", "智慧线", "智慧线清晰绵长，思维缜密，善于思考。", "感情线", "感情线平稳，感情专一，重视家庭。",
                        "生命线", "生命线饱满，精力充沛，身体康健。"}})));
        route("GET", "/algorithm/ai/face/resultAlg", (p, h) -> isEmpty(p.get("id")) || !p.get("id").startsWith("face-")
                ? ok(error(1, "没有这份面相")) : data(aiReport("summaryAnalysis", 88, "鹅蛋脸", new String[][]{
                {"脸型", "free", "鹅蛋脸", "脸型圆润，性格温和，人缘好。"},
                {"五官", "vip", "眉毛", "眉清目秀，兄弟和睦。", "眼睛", "眼神明亮，心思细腻。", "鼻子", "鼻梁挺直，财运稳健。"},
                {"综合", "vip", "事业", "额头饱满，事业顺遂。", "财运", "鼻头有肉，善于理财。"}})));
    }

    /** A box of points as the analysis service answers it: x and y as [min, max]. */
    private static JsonObject aiBox(int x0, int x1, int y0, int y1) {
        JsonObject o = new JsonObject();
        o.add("x", GSON.toJsonTree(new int[]{x0, x1}));
        o.add("y", GSON.toJsonTree(new int[]{y0, y1}));
        o.addProperty("score", 0.9);
        return o;
    }

    /** The analysed picture: a 200x250 grey PNG, as a data url. */
    private static String aiPicture() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(200, 250, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.LIGHT_GRAY);
        g.fillRect(0, 0, 200, 250);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /**
     * A report: its score under scoreKey, the shape (first part's first point), and the parts,
     * each {title, tag, point title, point text, ...}.
     */
    private static JsonObject aiReport(String scoreKey, int score, String tag, String[][] parts) {
        JsonObject report = new JsonObject();
        JsonObject s = new JsonObject();
        s.addProperty("score", score);
        s.addProperty("tag", tag);
        report.add(scoreKey, s);
        com.google.gson.JsonArray analyses = new com.google.gson.JsonArray();
        for (String[] part : parts) {
            JsonObject a = new JsonObject();
            a.addProperty("title", part[0]);
            a.addProperty("tag", part[1]);
            com.google.gson.JsonArray content = new com.google.gson.JsonArray();
            for (int i = 2; i + 1 < part.length; i += 2) {
                JsonObject point = new JsonObject();
                point.addProperty("title", part[i]);
                point.addProperty("tag", part[i]);
                point.addProperty("intro", part[i + 1]);
                point.addProperty("simpleDesc", part[i + 1]);
                point.addProperty("detailedDesc", part[i] + "：" + part[i + 1]);
                content.add(point);
            }
            a.add("content", content);
            analyses.add(a);
        }
        report.add("shape", analyses.get(0).getAsJsonObject().getAsJsonArray("content").get(0));
        report.add("analyses", analyses);
        return report;
    }

    // ---- xzpp: zodiac pairing and tarot spreads (liba_power, PlusNetManager / PayRequest.genUrl) ----

    private static final String[] SIGNS = {"capricorn", "aquarius", "pisces", "aries", "taurus", "gemini",
            "cancer", "leo", "virgo", "libra", "scorpio", "sagittarius"};
    private static final String[] SIGN_NAMES = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
    /** The day of each month (January first) from which the next sign begins. */
    private static final int[] SIGN_START_DAY = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] ELEMENTS = {"soil", "wind", "water", "fire"};
    /** AstroConverter.toElement's words (lj_xzpp_tu, _feng, _shui, _huo) for ELEMENTS. */
    private static final String[] ELEMENT_WORDS = {"土象", "风象", "水象", "火象"};
    /** The ruling planet of each sign in SIGNS, as AstroConverter names the planets. */
    private static final String[] RULERS = {"saturn", "uranus", "neptune", "mars", "venus", "mercury",
            "moon", "sunlight", "mercury", "venus", "pluto", "jupiter"};

    /** The sun sign index (into SIGNS) of a birthday written yyyyMMdd..., or -1 when it can't be read. */
    private static int signOf(String birthday) {
        if (birthday == null || birthday.length() < 8) {
            return -1;
        }
        try {
            int month = Integer.parseInt(birthday.substring(4, 6));
            int day = Integer.parseInt(birthday.substring(6, 8));
            if (month < 1 || month > 12) {
                return -1;
            }
            // Before the start day the sign is the one that began in the month before.
            return day >= SIGN_START_DAY[month - 1] ? month % 12 : (month - 1) % 12;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** fire, soil, wind or water: the signs take the four elements in turn from Aries. */
    private static String elementOf(int sign) {
        return ELEMENTS[sign % 4];
    }

    /** Same element 90; fire with wind or soil with water 80; any other pair 60. */
    private static int pairScore(int a, int b) {
        String ea = elementOf(a);
        String eb = elementOf(b);
        if (ea.equals(eb)) {
            return 90;
        }
        boolean friendly = (ea.equals("fire") && eb.equals("wind")) || (ea.equals("wind") && eb.equals("fire"))
                || (ea.equals("soil") && eb.equals("water")) || (ea.equals("water") && eb.equals("soil"));
        return friendly ? 80 : 60;
    }

    private static JsonObject named(String key1, String value1, String key2, String value2) {
        JsonObject o = json(key1, value1);
        o.addProperty(key2, value2);
        return o;
    }

    private void registerXzppRoutes() {
        // The pairing home: the user's own sun sign and the pair's scores, from the birthdays sent.
        route("GET", "/algorithm/zhanxing/home", (p, h) -> {
            int self = signOf(p.get("birthday"));
            int male = signOf(p.get("male_birthday"));
            int female = signOf(p.get("female_birthday"));
            if (self < 0 || male < 0 || female < 0) {
                return ok(error(1, "生日不对"));
            }
            int general = pairScore(male, female);
            JsonObject data = new JsonObject();
            data.addProperty("title", SIGN_NAMES[male] + " × " + SIGN_NAMES[female]);
            data.addProperty("desc", p.get("male_name") + "与" + p.get("female_name") + "的星座配对");
            // The home shows element, mode and ruling planet as they come: in AstroConverter's words.
            JsonObject me = named("sunSet", SIGN_NAMES[self], "element", ELEMENT_WORDS[self % 4]);
            me.addProperty("pattern", astrology.AstroConverter.INSTANCE.toMode(new String[]{"initiation", "fixed", "change"}[self % 3]));
            me.addProperty("masterStar", astrology.AstroConverter.INSTANCE.toPlanet(RULERS[self]));
            data.add("self", me);
            JsonObject hePan = new JsonObject();
            hePan.addProperty("generalScore", general);
            com.google.gson.JsonArray scores = new com.google.gson.JsonArray();
            String[] parts = {"爱情", "性格", "沟通", "价值观", "家庭"};
            for (int i = 0; i < parts.length; i++) {
                scores.add(named("title", parts[i], "score", String.valueOf(Math.max(0, general - 5 * i))));
            }
            hePan.add("score", scores);
            data.add("hePan", hePan);
            data.add("xingZuoPaiPan", named("name", "星座排盘", "desc", "个人星盘"));
            data.add("xingPanJieDu", named("name", "星盘解读", "desc", "太阳、月亮、上升"));
            data.add("liuYueYunShi", named("name", "流月运势", "desc", "本月运势"));
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            list.add(named("title", "爱情合盘", "tag", "free"));
            list.add(named("title", "事业合盘", "tag", "vip"));
            list.add(named("title", "财运合盘", "tag", "vip"));
            data.add("list", list);
            return data(data);
        });
        // The chart reading of one person, from the sun sign of the birthday sent.
        route("GET", "/algorithm/zhanxing/jiedu", (p, h) -> {
            int sign = signOf(p.get("birthday"));
            if (sign < 0) {
                return ok(error(1, "生日不对"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("element", elementOf(sign));
            data.addProperty("pattern", new String[]{"initiation", "fixed", "change"}[sign % 3]);
            data.addProperty("master_star", RULERS[sign]);
            data.add("sun_set", named("constellation", SIGNS[sign], "constellation_title", SIGN_NAMES[sign]));
            data.add("moon_set", json("constellation", SIGNS[(sign + 4) % 12]));
            data.add("asc_set", named("constellation", SIGNS[(sign + 8) % 12], "houses", "1"));
            JsonObject compose = new JsonObject();
            for (String e : ELEMENTS) {
                compose.add(e, json("ratio", e.equals(elementOf(sign)) ? "40%" : "20%"));
            }
            data.add("element_set", GSON.toJsonTree(java.util.Collections.singletonMap("compose", compose)));
            JsonObject pattern = named("initiation_ratio", "30%", "fixed_ratio", "40%");
            pattern.addProperty("change_ratio", "30%");
            data.add("pattern_set", pattern);
            data.add("quadrant_set", named("beast_quadrant", "1", "quadrant_title", "自我"));
            data.add("power_set", json("beast_planet", "sunlight"));
            return data(data);
        });
        // The personal chart: the wheel's figures in a 300 x 300 box (three circles, the twelve house
        // lines and the four axes) and the title of the chart figures, for the sign of the birthday.
        route("GET", "/algorithm/v1/xz/horoscope/svg", (p, h) -> {
            int sign = signOf(p.get("birthday"));
            if (sign < 0) {
                return ok(error(1, "生日不对"));
            }
            JsonObject svg = new JsonObject();
            svg.addProperty("h_sys", "P");
            svg.addProperty("setViewBox", "0 0 300 300");
            svg.addProperty("title", SIGN_NAMES[sign]);
            svg.add("line_circle_1", GSON.toJsonTree(new double[]{150, 150, 145}));
            svg.add("line_circle_2", GSON.toJsonTree(new double[]{150, 150, 120}));
            svg.add("line_circle_3", GSON.toJsonTree(new double[]{150, 150, 60}));
            double[][] houses = new double[12][];
            for (int i = 0; i < 12; i++) {
                double a = Math.toRadians(30 * i);
                houses[i] = new double[]{150 + 60 * Math.cos(a), 150 + 60 * Math.sin(a), 150 + 120 * Math.cos(a), 150 + 120 * Math.sin(a)};
            }
            svg.add("line_house", GSON.toJsonTree(houses));
            svg.add("line_ASC", GSON.toJsonTree(new double[]{5, 150, 30, 150}));
            svg.add("line_DES", GSON.toJsonTree(new double[]{270, 150, 295, 150}));
            svg.add("line_IC", GSON.toJsonTree(new double[]{150, 270, 150, 295}));
            svg.add("line_MC", GSON.toJsonTree(new double[]{150, 5, 150, 30}));
            for (String empty : new String[]{"line_house_num", "line_sign_12", "line_spoke", "pan_planets_aspect_lines",
                    "pan_planets_glyph", "pan_planets_points", "pan_planets_lines", "pan_sign_glyph", "pan_sign_ruler_glyph"}) {
                svg.add(empty, new com.google.gson.JsonArray());
            }
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            list.add(svg);
            JsonObject body = new JsonObject();
            body.add("svg", list);
            return ok(body.toString());
        });
        route("GET", "/algorithm/zhanxing/geren", (p, h) -> {
            int sign = signOf(p.get("birthday"));
            if (sign < 0) {
                return ok(error(1, "生日不对"));
            }
            return data(GSON.toJsonTree(java.util.Collections.singletonMap("xingPanShuJu", json("title", SIGN_NAMES[sign] + "星盘"))));
        });
        // The tarot spreads of one group (0 love, 1 career, 2 wealth, 3 life): three questions each.
        route("GET", "/algorithm/tarot/question", (p, h) -> {
            String[] groups = {"感情", "事业", "财运", "生活"};
            int type;
            try {
                type = Integer.parseInt(p.get("type"));
            } catch (NumberFormatException e) {
                type = -1;
            }
            if (type < 0 || type >= groups.length) {
                return ok(error(1, "没有这个牌阵"));
            }
            com.google.gson.JsonArray dec = new com.google.gson.JsonArray();
            String[][] questions = {{"现状如何", "3"}, {"未来走向", "5"}, {"如何选择", "7"}};
            for (int i = 0; i < questions.length; i++) {
                JsonObject q = named("title", groups[type] + questions[i][0], "lineupLevel", "初级");
                q.addProperty("calculateType", "综合");
                q.addProperty("lineupNumber", Integer.parseInt(questions[i][1]));
                q.addProperty("questionId", type * 10 + i + 1);
                q.add("minTitle", GSON.toJsonTree(new String[]{groups[type] + "牌阵", questions[i][1] + "张牌"}));
                dec.add(q);
            }
            JsonObject data = json("title", groups[type] + "牌阵");
            data.add("dec", dec);
            JsonObject body = new JsonObject();
            body.addProperty("code", 0);
            body.addProperty("message", "ok");
            body.add("data", data);
            return ok(body.toString());
        });
    }

    // ---- bzpp: the user's records (PayRequest.addRecord / reqRecords), kept per user, else per device ----

    /** The records saved, by owner and type, each as {"id", "attributes": {"list": [{key, value}]}}. */
    private final Map<String, java.util.List<JsonObject>> records = new ConcurrentHashMap<>();

    private void registerBzppRoutes() {
        route("POST", "/auth/records", (p, h) -> {
            if (isEmpty(p.get("type")) || isEmpty(p.get("attributes"))) {
                return refuse(400001, "type or attributes missing");
            }
            JsonObject record = new JsonObject();
            record.addProperty("id", "rec-" + UUID.randomUUID());
            record.add("attributes", com.google.gson.JsonParser.parseString(p.get("attributes")));
            records.computeIfAbsent(recordOwner(p) + "|" + p.get("type"),
                    k -> java.util.Collections.synchronizedList(new java.util.ArrayList<>())).add(record);
            JsonObject body = new JsonObject();
            body.addProperty("id", record.get("id").getAsString());
            return ok(body.toString());
        });
        route("GET", "/auth/records", (p, h) -> {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            java.util.List<JsonObject> kept = records.get(recordOwner(p) + "|" + p.get("type"));
            if (kept != null) {
                synchronized (kept) {
                    kept.forEach(list::add);
                }
            }
            JsonObject body = new JsonObject();
            body.add("list", list);
            return ok(body.toString());
        });
        // The BaZi home (PlusNetManager.requestBzHome): the four pillars of the birthday given
        // (yyyyMMddHHmm), their elements, the day master's strength and useful elements, the luck
        // periods and the readings on offer.
        route("GET", "/algorithm/v2/bazi/home", (p, h) -> {
            java.util.Calendar birth = java.util.Calendar.getInstance();
            try {
                birth.setTime(new java.text.SimpleDateFormat("yyyyMMddHHmm", java.util.Locale.CHINA).parse(p.get("birthday")));
            } catch (Exception e) {
                return refuse(400001, "birthday missing");
            }
            oms.mmc.numerology.Lunar lunar = app.lunar.LunarConverter.solarToLundar(birth);
            int[] pillars = {lunar.getCyclicalYear(), lunar.getCyclicalMonth(), lunar.getCyclicalDay(), lunar.getCyclicalTime()};
            String[] keys = {"year", "month", "day", "hour"};
            JsonObject qianZao = new JsonObject();
            JsonObject wuXing = new JsonObject();
            int day = almanac2.GanZhiHelper.GAN_WUXING[pillars[2] % 10];
            int support = 0;
            for (int i = 0; i < 4; i++) {
                int gan = pillars[i] % 10;
                int zhi = pillars[i] % 12;
                qianZao.addProperty(keys[i], oms.mmc.numerology.Lunar.TIAN_GAN[gan] + "#" + oms.mmc.numerology.Lunar.DI_ZHI[zhi]);
                int ganWx = almanac2.GanZhiHelper.GAN_WUXING[gan];
                int zhiWx = almanac2.GanZhiHelper.ZHI_WUXING[zhi];
                wuXing.addProperty(keys[i], WU_XING[ganWx] + "#" + WU_XING[zhiWx]);
                support += (ganWx == day || SHENG[ganWx] == day ? 1 : 0) + (zhiWx == day || SHENG[zhiWx] == day ? 1 : 0);
            }
            // 日主 counts itself: four of the eight characters on its side make it strong
            boolean strong = support >= 4;
            String useful = strong ? WU_XING[SHENG[day]] + "、" + WU_XING[KE[day]] : WU_XING[MOTHER[day]] + "、" + WU_XING[day];
            JsonObject self = new JsonObject();
            self.add("qianZao", qianZao);
            self.add("wuXing", wuXing);
            JsonObject xianTian = new JsonObject();
            xianTian.addProperty("riZhuWangRuo", strong ? "身强" : "身弱");
            xianTian.addProperty("xiYongShenText", useful);
            StringBuilder daYun = new StringBuilder();
            app.lunar.DaYunChart chart = new app.lunar.DaYunChart(lunar, "male".equals(p.get("gender")) ? 1 : 0);
            for (int i = 0; i < 4; i++) {
                daYun.append(i == 0 ? "" : "，").append(chart.getDaYunYears()[i]).append("年起")
                        .append(oms.mmc.numerology.Lunar.getCyclicalString(chart.getDaYunCyclicaYears()[i])).append("运");
            }
            JsonObject daYunMingPan = new JsonObject();
            daYunMingPan.addProperty("content", daYun.toString());
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (String[] r : BAZI_READINGS) {
                JsonObject item = child(r[0], r[1]);
                // the app's skip action (SuperIntentManage.openToAction): open that BaZi reading
                JsonObject module = json("modulename", "comdzfbazipaipan");
                module.addProperty("data", r[2]);
                JsonObject action = json("action", "110");
                action.addProperty("actioncontent", module.toString());
                item.addProperty("action", action.toString());
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("self", self);
            data.add("xianTianMingPan", xianTian);
            data.add("daYunMingPan", daYunMingPan);
            data.add("list", list);
            return data(data);
        });
        // The BaZi base chart (/algorithm/v2/bazi/base/all, birthday "yyyy-MM-dd HH"), sent as the
        // app asks with encryption=yes: {"data": base64 of the AES/CBC chart JSON, padded with
        // spaces}, under the key and iv the app's AesDecryptor holds.
        route("GET", "/algorithm/v2/bazi/base/all", (p, h) -> {
            java.util.Calendar birth = java.util.Calendar.getInstance();
            try {
                birth.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd HH", java.util.Locale.CHINA).parse(p.get("birthday")));
            } catch (Exception e) {
                return refuse(400001, "birthday missing");
            }
            oms.mmc.numerology.Lunar lunar = app.lunar.LunarConverter.solarToLundar(birth);
            boolean male = "male".equals(p.get("gender"));
            int[] pillars = {lunar.getCyclicalYear(), lunar.getCyclicalMonth(), lunar.getCyclicalDay(), lunar.getCyclicalTime()};
            String[] keys = {"year", "month", "day", "hour"};
            int dayGan = pillars[2] % 10;
            // the chart's rows as the app reads them: 十神, 纳音, 地势 and 空亡 whole; 藏干 and 支神 one
            // part per hidden stem, "#" between; 乾造 and 五行 "stem#branch"
            int[][] zang = {{9}, {5, 9, 7}, {0, 2, 4}, {1}, {4, 1, 9}, {2, 6, 4}, {3, 5}, {5, 3, 1}, {6, 8, 4}, {7}, {4, 7, 3}, {8, 0}};
            int[] changShengZhi = {11, 6, 2, 9, 2, 9, 5, 0, 8, 3};
            String[] stageName = {"长生", "沐浴", "冠带", "临官", "帝旺", "衰", "病", "死", "墓", "绝", "胎", "养"};
            JsonObject shiShen = new JsonObject();
            JsonObject qianZao = new JsonObject();
            JsonObject zangGan = new JsonObject();
            JsonObject zhiShen = new JsonObject();
            JsonObject naYin = new JsonObject();
            JsonObject diShi = new JsonObject();
            JsonObject kongWang = new JsonObject();
            JsonObject wuXing = new JsonObject();
            for (int i = 0; i < 4; i++) {
                int gan = pillars[i] % 10;
                int zhi = pillars[i] % 12;
                shiShen.addProperty(keys[i], i == 2 ? "日主" : SHI_SHEN[app.lunar.ShiShenTable.getShiShenIndex(dayGan, gan)]);
                qianZao.addProperty(keys[i], oms.mmc.numerology.Lunar.TIAN_GAN[gan] + "#" + oms.mmc.numerology.Lunar.DI_ZHI[zhi]);
                StringBuilder hidden = new StringBuilder();
                StringBuilder hiddenGods = new StringBuilder();
                for (int z : zang[zhi]) {
                    hidden.append(hidden.length() == 0 ? "" : "#").append(oms.mmc.numerology.Lunar.TIAN_GAN[z]);
                    hiddenGods.append(hiddenGods.length() == 0 ? "" : "#").append(SHI_SHEN[app.lunar.ShiShenTable.getShiShenIndex(dayGan, z)]);
                }
                zangGan.addProperty(keys[i], hidden.toString());
                zhiShen.addProperty(keys[i], hiddenGods.toString());
                naYin.addProperty(keys[i], oms.mmc.numerology.Lunar.NA_YIN[pillars[i] / 2]);
                // the day master's growth stage at this branch: yang stems go forward from their 长生 branch, yin stems back
                diShi.addProperty(keys[i], stageName[dayGan % 2 == 0 ? (zhi - changShengZhi[dayGan] + 12) % 12 : (changShengZhi[dayGan] - zhi + 12) % 12]);
                // the two branches the pillar's ten-day cycle (旬) leaves out
                int xun = pillars[i] - gan;
                kongWang.addProperty(keys[i], oms.mmc.numerology.Lunar.DI_ZHI[(xun + 10) % 12] + oms.mmc.numerology.Lunar.DI_ZHI[(xun + 11) % 12]);
                wuXing.addProperty(keys[i], WU_XING[almanac2.GanZhiHelper.GAN_WUXING[gan]] + "#" + WU_XING[almanac2.GanZhiHelper.ZHI_WUXING[zhi]]);
            }
            JsonObject pan = new JsonObject();
            pan.add("shiShen", shiShen);
            pan.add("qianZao", qianZao);
            pan.add("zangGan", zangGan);
            pan.add("zhiShen", zhiShen);
            pan.add("naYin", naYin);
            pan.add("diShi", diShi);
            pan.add("kongWang", kongWang);
            pan.add("wuXing", wuXing);
            com.google.gson.JsonArray daYun = new com.google.gson.JsonArray();
            app.lunar.DaYunChart chart = new app.lunar.DaYunChart(lunar, male ? 1 : 0);
            for (int i = 0; i < 8; i++) {
                int start = chart.getDaYunYears()[i];
                JsonObject yun = new JsonObject();
                yun.addProperty("startYear", String.valueOf(start));
                yun.addProperty("tgdz", oms.mmc.numerology.Lunar.getCyclicalString(chart.getDaYunCyclicaYears()[i]));
                com.google.gson.JsonArray years = new com.google.gson.JsonArray();
                for (int y = start; y < start + 10; y++) {
                    int cyc = ((y - 1900 + 36) % 60 + 60) % 60;
                    JsonObject year = new JsonObject();
                    year.addProperty("liuNianYear", String.valueOf(y));
                    year.addProperty("age", String.valueOf(y - lunar.getLunarYear() + 1));
                    year.addProperty("shiShen", SHI_SHEN[app.lunar.ShiShenTable.getShiShenIndex(dayGan, cyc % 10)]);
                    year.addProperty("tgdz", oms.mmc.numerology.Lunar.getCyclicalString(cyc));
                    com.google.gson.JsonArray months = new com.google.gson.JsonArray();
                    String[] monthNames = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
                    for (int m = 0; m < 12; m++) {
                        // 寅 month first; its stem follows the year's stem (甲己之年丙作首); the app shows
                        // the month name's first character
                        JsonObject month = new JsonObject();
                        month.addProperty("liuYueMonth", monthNames[m] + "月");
                        month.addProperty("tgdz", oms.mmc.numerology.Lunar.TIAN_GAN[((cyc % 5) * 2 + 2 + m) % 10]
                                + oms.mmc.numerology.Lunar.DI_ZHI[(m + 2) % 12]);
                        months.add(month);
                    }
                    year.add("liuYue", months);
                    years.add(year);
                }
                yun.add("liuNian", years);
                daYun.add(yun);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("genderText", male ? "男" : "女");
            bean.addProperty("solarText", new java.text.SimpleDateFormat("yyyy年M月d日H时", java.util.Locale.CHINA).format(birth.getTime()));
            bean.addProperty("lunarText", oms.mmc.numerology.Lunar.getLunarDateString(lunar));
            bean.addProperty("shengXiaoText", oms.mmc.numerology.Lunar.ANIMALS[pillars[0] % 12]);
            bean.addProperty("qianKunText", male ? "乾造" : "坤造");
            bean.addProperty("taiYuan", oms.mmc.numerology.Lunar.getCyclicalString(
                    oms.mmc.numerology.Lunar.getSixtyYearCyclica(pillars[1] % 10 + 1, pillars[1] % 12 + 3)));
            bean.addProperty("mQidayunTv", "出生后" + chart.getQiYunYear() + "年" + chart.getQiYunMonth() + "个月起运");
            bean.addProperty("riKong", kongWang.get("day").getAsString());
            // the day master's strength as the BaZi home counts it, and the one element it most wants
            int dm = almanac2.GanZhiHelper.GAN_WUXING[dayGan];
            int support = 0;
            for (int cyc : pillars) {
                int ganWx = almanac2.GanZhiHelper.GAN_WUXING[cyc % 10];
                int zhiWx = almanac2.GanZhiHelper.ZHI_WUXING[cyc % 12];
                support += (ganWx == dm || SHENG[ganWx] == dm ? 1 : 0) + (zhiWx == dm || SHENG[zhiWx] == dm ? 1 : 0);
            }
            bean.addProperty("riZhuWangRuo", support >= 4 ? "身强" : "身弱");
            bean.addProperty("xiYongShenText", WU_XING[support >= 4 ? SHENG[dm] : MOTHER[dm]]);
            // the month branch's element is in season (旺); what it bears 相, what bears it 休, what
            // overcomes it 囚, what it overcomes 死
            int season = almanac2.GanZhiHelper.ZHI_WUXING[pillars[1] % 12];
            bean.addProperty("wangXiangXiuQiuSi", WU_XING[season] + "旺 " + WU_XING[SHENG[season]] + "相 " + WU_XING[MOTHER[season]] + "休 "
                    + WU_XING[MOTHER[MOTHER[season]]] + "囚 " + WU_XING[KE[season]] + "死");
            bean.add("baZiPan", pan);
            bean.add("daYun", daYun);
            try {
                byte[] plain = bean.toString().getBytes(StandardCharsets.UTF_8);
                byte[] padded = java.util.Arrays.copyOf(plain, (plain.length + 15) / 16 * 16);
                java.util.Arrays.fill(padded, plain.length, padded.length, (byte) ' ');
                javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/NoPadding");
                byte[] key = "abcdefghijklmnop".getBytes(StandardCharsets.UTF_8);
                cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                        new javax.crypto.spec.IvParameterSpec(key));
                return data(java.util.Base64.getEncoder().encodeToString(cipher.doFinal(padded)));
            } catch (Exception e) {
                return refuse(500, e.toString());
            }
        });
    }

    /** Elements as GanZhiHelper numbers them, what each gives birth to, overcomes and is born of. */
    private static final String[] WU_XING = {"金", "木", "水", "火", "土"};
    private static final int[] SHENG = {2, 3, 1, 4, 0};
    private static final int[] KE = {1, 4, 3, 0, 2};
    private static final int[] MOTHER = {4, 2, 0, 1, 3};
    /** The ten gods in the order of app.lunar.ShiShenTable's indexes, and the main hidden stem of each branch. */
    private static final String[] SHI_SHEN = {"比肩", "劫财", "伤官", "食神", "正财", "偏财", "正官", "七杀", "正印", "偏印"};
    private static final int[] ZHI_MAIN_GAN = {9, 5, 0, 1, 4, 2, 3, 5, 6, 7, 4, 8};
    /** The readings the BaZi home offers: title, summary and the comdzfbazipaipan data that opens it. */
    private static final String[][] BAZI_READINGS = {
            {"性格特征", "你的真实性格", "0"},
            {"婚恋建议", "感情与婚姻", "1"},
            {"事业分析", "适合的行业", "2"},
            {"健康养生", "身体与养生", "3"},
            {"财运分析", "财富格局", "4"},
            {"八字命盘", "四柱与十神", "5"},
    };

    private static String recordOwner(Map<String, String> p) {
        return isEmpty(p.get("user_id")) ? "device:" + p.get("device_id") : "user:" + p.get("user_id");
    }

    // ---- cbg: a treasure's detail page, held treasures and their wishes (support.ShengPinApi, wish.WishFragment) ----

    /** Held treasures by user_goods_id: owner account ("" for a device's), goods_id, status, expiry and wish. */
    private final Map<Integer, JsonObject> cbgHeld = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger cbgNextUserGoodsId = new java.util.concurrent.atomic.AtomicInteger(5000);

    private void registerCbgShopRoutes() {
        // How many have enshrined a treasure.
        route("GET", "/treasure/virtual/goods/numbers", (p, h) -> {
            int people = 0;
            for (JsonObject held : cbgHeld.values()) {
                if (String.valueOf(held.get("goods_id").getAsInt()).equals(p.get("goods_id"))
                        && !"unpaid".equals(held.get("user_goods_status").getAsString())) {
                    people++;
                }
            }
            JsonObject body = json("goods_id", p.get("goods_id"));
            body.addProperty("please_num", people);
            return ok(body.toString());
        });
        // A treasure about to be paid for is held as "unpaid" (a device's own when nobody is logged in).
        route("POST", "/treasure/user/goods", (p, h) -> {
            int goodsId;
            try {
                goodsId = Integer.parseInt(p.get("goods_id"));
            } catch (RuntimeException e) {
                return refuse(400, "goods_id");
            }
            String owner = accountOf(h.get("access-token"));
            int id = cbgNextUserGoodsId.incrementAndGet();
            cbgHeld.put(id, cbgItem(id, goodsId, owner == null ? "" : owner, "unpaid", 0));
            JsonObject body = new JsonObject();
            body.addProperty("user_goods_id", id);
            return ok(body.toString());
        });
        // The logged-in user's held treasures (paid ones only: "normal" or "expired"), each with its wish.
        // This replaces registerCbgRoutes' empty list.
        route("GET", "/treasure/user/goods", (p, h) -> {
            String owner = accountOf(h.get("access-token"));
            if (owner == null) {
                return refuse(401, "未登录");
            }
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (JsonObject held : cbgHeld.values()) {
                if (owner.equals(held.get("owner").getAsString()) && !"unpaid".equals(held.get("user_goods_status").getAsString())) {
                    JsonObject item = held.deepCopy();
                    item.remove("owner");
                    list.add(item);
                }
            }
            JsonObject body = new JsonObject();
            body.add("user_goods", list);
            return ok(body.toString());
        });
        // A wish written for a held treasure.
        route("POST", "/treasure/user/goods/wish", (p, h) -> {
            JsonObject held;
            try {
                held = cbgHeld.get(Integer.parseInt(p.get("user_goods_id")));
            } catch (RuntimeException e) {
                held = null;
            }
            if (held == null || isEmpty(p.get("wish_name")) || isEmpty(p.get("wish_birthday_str"))) {
                return ok(error(-1, "没有这件圣品或愿主信息不全"));
            }
            String owner = held.get("owner").getAsString();
            if (!owner.isEmpty() && !owner.equals(accountOf(h.get("access-token")))) {
                return refuse(403, "不是你的圣品");
            }
            held.addProperty("user_wish_id", held.get("user_goods_id").getAsInt());
            held.addProperty("wish_name", p.get("wish_name"));
            held.addProperty("wish_birthday_str", p.get("wish_birthday_str"));
            held.addProperty("wish_content", p.getOrDefault("wish_content", ""));
            held.addProperty("wish_status", "normal");
            JsonObject body = new JsonObject();
            body.addProperty("user_wish_id", held.get("user_wish_id").getAsInt());
            return ok(body.toString());
        });
        // A held treasure paid for (ShengPinApi.getUserGongQingStatus): only with a paid order
        // (payOrders) it counts for expire_time seconds more.
        route("POST", "/treasure/user/goods/pray", (p, h) -> {
            JsonObject held = cbgHeld.get(cbgIdOf(p.get("user_goods_id")));
            boolean paid = false;
            for (JsonObject order : payOrders) {
                paid |= order.get("order_id").getAsString().equals(p.get("order_id")) && "paid".equals(order.get("status").getAsString());
            }
            if (held == null || !paid) {
                return ok(error(-1, "没有这件圣品或订单未支付"));
            }
            long from = Math.max(System.currentTimeMillis() / 1000, held.get("expire_time").getAsLong());
            held.addProperty("expire_time", from + cbgIdOf(p.get("expire_time")));
            held.addProperty("user_goods_status", "normal");
            return ok(json("user_goods_id", String.valueOf(held.get("user_goods_id").getAsInt())).toString());
        });
        // The altar deities held treasures are enshrined with: none are kept here.
        route("GET", "/treasure/user/goods/daxian", (p, h) -> {
            JsonObject body = new JsonObject();
            body.addProperty("status", 1);
            body.addProperty("content", "[]");
            return ok(body.toString());
        });
        // What a tester does outside the app (nothing can be paid here): give an account a paid treasure
        // of goods_id for days days (with the wish wish_name, wish_birthday_str when given).
        route("POST", "/_standin/cbg/goods", (p, h) -> {
            String owner = accountOf(p.get("access_token"));
            if (owner == null) {
                return refuse(401, "未登录");
            }
            int id = cbgNextUserGoodsId.incrementAndGet();
            long expire = System.currentTimeMillis() / 1000 + 86400L * Integer.parseInt(p.getOrDefault("days", "30"));
            JsonObject given = cbgItem(id, Integer.parseInt(p.get("goods_id")), owner, "normal", expire);
            given.addProperty("wish_name", p.getOrDefault("wish_name", ""));
            given.addProperty("wish_birthday_str", p.getOrDefault("wish_birthday_str", ""));
            cbgHeld.put(id, given);
            JsonObject body = new JsonObject();
            body.addProperty("user_goods_id", id);
            return ok(body.toString());
        });
    }

    private static JsonObject cbgItem(int userGoodsId, int goodsId, String owner, String status, long expire) {
        JsonObject item = new JsonObject();
        item.addProperty("user_goods_id", userGoodsId);
        item.addProperty("goods_id", goodsId);
        item.addProperty("owner", owner);
        item.addProperty("user_goods_status", status);
        item.addProperty("expire_time", expire);
        item.addProperty("user_wish_id", 0);
        item.addProperty("goods_wish_type", "single");
        item.addProperty("wish_name", "");
        item.addProperty("wish_birthday_str", "");
        item.addProperty("wish_content", "");
        item.addProperty("wish_status", "normal");
        return item;
    }

    // ---- bzexplain: the BaZi readings (/algorithm/v2/bzdjp/...: career, wealth, health, character, love,
    // the year), worked out from the name, birthday (yyyyMMddHHmm) and gender given, and sent as the app
    // asks with encryption=yes (the AES/CBC envelope of /algorithm/v2/bazi/base/all) ----

    private void registerBzExplainRoutes() {
        final String[] gans = oms.mmc.numerology.Lunar.TIAN_GAN;
        final String[] zhis = oms.mmc.numerology.Lunar.DI_ZHI;
        // the hidden stems of each branch, main stem first
        final int[][] zang = {{9}, {5, 9, 7}, {0, 2, 4}, {1}, {4, 1, 9}, {2, 6, 4}, {3, 5}, {5, 3, 1}, {6, 8, 4}, {7}, {4, 7, 3}, {8, 0}};
        final String[] colors = {"#C9A227", "#3BAA5C", "#2F7FD1", "#E64949", "#A0712F"};
        final String[] nature = {"刚毅果断、重义守信", "仁厚正直、积极向上", "聪明灵活、善于应变", "热情开朗、行动迅速", "稳重踏实、诚恳守信"};
        final String[] trades = {"金融、机械、法律", "教育、文化、出版", "贸易、物流、传媒", "餐饮、能源、互联网", "房地产、建筑、农业"};
        final String[] organs = {"肺与大肠", "肝与胆", "肾与膀胱", "心与小肠", "脾与胃"};
        final String[] directions = {"西方", "东方", "北方", "南方", "中部"};
        final String[] pillarNames = {"年柱", "月柱", "日柱", "时柱"};
        final String[] levels = {"", "平常", "小有", "中等", "富足", "大富"};
        final Gson gson = GSON;
        class Chart {
            String name;
            boolean male;
            oms.mmc.numerology.Lunar lunar;
            int[] pillars;
            int dayGan;
            int dm;
            int[] count = new int[5];
            int[] gods = new int[10];
            boolean strong;
            int[] useful;
            app.lunar.DaYunChart daYun;

            Chart(Map<String, String> p) throws java.text.ParseException {
                java.util.Calendar birth = java.util.Calendar.getInstance();
                birth.setTime(new java.text.SimpleDateFormat("yyyyMMddHHmm", java.util.Locale.CHINA).parse(p.get("birthday")));
                name = isEmpty(p.get("name")) ? "你" : p.get("name");
                male = "male".equals(p.get("gender"));
                lunar = app.lunar.LunarConverter.solarToLundar(birth);
                pillars = new int[]{lunar.getCyclicalYear(), lunar.getCyclicalMonth(), lunar.getCyclicalDay(), lunar.getCyclicalTime()};
                dayGan = pillars[2] % 10;
                dm = almanac2.GanZhiHelper.GAN_WUXING[dayGan];
                int support = 0;
                for (int i = 0; i < 4; i++) {
                    int g = almanac2.GanZhiHelper.GAN_WUXING[pillars[i] % 10];
                    int z = almanac2.GanZhiHelper.ZHI_WUXING[pillars[i] % 12];
                    count[g]++;
                    count[z]++;
                    support += (g == dm || SHENG[g] == dm ? 1 : 0) + (z == dm || SHENG[z] == dm ? 1 : 0);
                    if (i != 2) {
                        gods[god(pillars[i] % 10)]++;
                    }
                    for (int h : zang[pillars[i] % 12]) {
                        gods[god(h)]++;
                    }
                }
                strong = support >= 4;
                useful = strong ? new int[]{SHENG[dm], KE[dm]} : new int[]{MOTHER[dm], dm};
                daYun = new app.lunar.DaYunChart(lunar, male ? 1 : 0);
            }

            int god(int gan) {
                return app.lunar.ShiShenTable.getShiShenIndex(dayGan, gan);
            }

            JsonObject cell(String value, int element, String tag, boolean mark) {
                JsonObject c = new JsonObject();
                c.addProperty("value", value);
                c.addProperty("color", colors[element]);
                c.addProperty("tag", tag);
                c.addProperty("mark", mark ? "1" : "0");
                c.addProperty("wuxing", WU_XING[element]);
                return c;
            }

            JsonObject godCell(int gan) {
                return cell(SHI_SHEN[god(gan)], almanac2.GanZhiHelper.GAN_WUXING[gan], "", god(gan) >= 4 && god(gan) <= 7);
            }

            /** The four pillars: stems, branches, the stems' ten gods, hidden stems and their ten gods. */
            JsonObject pan() {
                com.google.gson.JsonArray tianGan = new com.google.gson.JsonArray();
                com.google.gson.JsonArray diZhi = new com.google.gson.JsonArray();
                com.google.gson.JsonArray shiShen = new com.google.gson.JsonArray();
                com.google.gson.JsonArray zangGan = new com.google.gson.JsonArray();
                com.google.gson.JsonArray zhiShen = new com.google.gson.JsonArray();
                for (int i = 0; i < 4; i++) {
                    int g = pillars[i] % 10;
                    int z = pillars[i] % 12;
                    tianGan.add(cell(gans[g], almanac2.GanZhiHelper.GAN_WUXING[g], pillarNames[i], false));
                    diZhi.add(cell(zhis[z], almanac2.GanZhiHelper.ZHI_WUXING[z], pillarNames[i], false));
                    shiShen.add(i == 2 ? cell(male ? "元男" : "元女", dm, "日主", true) : godCell(g));
                    com.google.gson.JsonArray hidden = new com.google.gson.JsonArray();
                    com.google.gson.JsonArray hiddenGods = new com.google.gson.JsonArray();
                    for (int h : zang[z]) {
                        hidden.add(cell(gans[h], almanac2.GanZhiHelper.GAN_WUXING[h], "", false));
                        hiddenGods.add(godCell(h));
                    }
                    zangGan.add(hidden);
                    zhiShen.add(hiddenGods);
                }
                JsonObject pan = new JsonObject();
                pan.add("tianGan", tianGan);
                pan.add("diZhi", diZhi);
                pan.add("shiShen", shiShen);
                pan.add("zangGan", zangGan);
                pan.add("zhiShen", zhiShen);
                return pan;
            }

            /** The pan with the start of the luck periods, the eight periods and the count of each element. */
            JsonObject colorPan() {
                JsonObject pan = pan();
                pan.addProperty("qiDaYun", qiYun());
                com.google.gson.JsonArray periods = new com.google.gson.JsonArray();
                for (int i = 0; i < 8; i++) {
                    int cyc = daYun.getDaYunCyclicaYears()[i];
                    JsonObject yun = new JsonObject();
                    yun.addProperty("year", daYun.getDaYunYears()[i] + "年");
                    com.google.gson.JsonArray tgdz = new com.google.gson.JsonArray();
                    tgdz.add(cell(gans[cyc % 10], almanac2.GanZhiHelper.GAN_WUXING[cyc % 10], "", false));
                    tgdz.add(cell(zhis[cyc % 12], almanac2.GanZhiHelper.ZHI_WUXING[cyc % 12], "", false));
                    yun.add("tgdz", tgdz);
                    periods.add(yun);
                }
                pan.add("daYun", periods);
                com.google.gson.JsonArray counts = new com.google.gson.JsonArray();
                for (int e = 0; e < 5; e++) {
                    JsonObject c = new JsonObject();
                    c.addProperty("value", WU_XING[e]);
                    c.addProperty("count", (double) count[e]);
                    c.addProperty("percent", count[e] * 100 / 8 + "%");
                    c.addProperty("color", colors[e]);
                    counts.add(c);
                }
                pan.add("wuXingCount", counts);
                return pan;
            }

            String qiYun() {
                return "出生后" + daYun.getQiYunYear() + "年" + daYun.getQiYunMonth() + "个月起运";
            }

            String dayMaster() {
                return name + "日主" + gans[dayGan] + WU_XING[dm] + "，" + (strong ? "身强" : "身弱") + "，喜用神为"
                        + WU_XING[useful[0]] + "、" + WU_XING[useful[1]];
            }

            /** How strong the given ten gods (pairs from the index given) stand, 1 to 5. */
            int level(int from) {
                return Math.max(1, Math.min(5, 1 + gods[from] + gods[from + 1]));
            }

            int lacking() {
                int low = 0;
                for (int e = 1; e < 5; e++) {
                    low = count[e] < count[low] ? e : low;
                }
                return low;
            }
        }
        java.util.function.BiFunction<String, String[], JsonObject> decList = (title, dec) -> {
            JsonObject o = json("title", title);
            o.add("dec", gson.toJsonTree(dec));
            return o;
        };
        java.util.function.BiFunction<String, String, JsonObject> decStr = (title, dec) -> {
            JsonObject o = json("title", title);
            o.addProperty("dec", dec);
            return o;
        };
        java.util.function.Function<JsonObject, Answer> encrypted = bean -> {
            try {
                byte[] plain = bean.toString().getBytes(StandardCharsets.UTF_8);
                byte[] padded = java.util.Arrays.copyOf(plain, (plain.length + 15) / 16 * 16);
                java.util.Arrays.fill(padded, plain.length, padded.length, (byte) ' ');
                javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/NoPadding");
                byte[] key = "abcdefghijklmnop".getBytes(StandardCharsets.UTF_8);
                cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                        new javax.crypto.spec.IvParameterSpec(key));
                return data(java.util.Base64.getEncoder().encodeToString(cipher.doFinal(padded)));
            } catch (Exception e) {
                return refuse(500, e.toString());
            }
        };
        java.util.function.Function<Map<String, String>, Chart> chartOf = p -> {
            try {
                return new Chart(p);
            } catch (Exception e) {
                return null;
            }
        };
        // The home header's chart (/algorithm/v2/bazi/chart, birthday yyyyMMddHH): the feature points of
        // the day master (data.mingZhuTeDian.pointList), encrypted as above.
        route("GET", "/algorithm/v2/bazi/chart", (p, h) -> {
            Map<String, String> q = new LinkedHashMap<>(p);
            q.put("birthday", p.get("birthday") + "00");
            Chart c = chartOf.apply(q);
            if (c == null) {
                return refuse(400001, "birthday missing");
            }
            com.google.gson.JsonArray points = new com.google.gson.JsonArray();
            points.add("日主" + gans[c.dayGan] + WU_XING[c.dm]);
            points.add(c.strong ? "身强" : "身弱");
            points.add(nature[c.dm]);
            JsonObject mingZhu = new JsonObject();
            mingZhu.add("pointList", points);
            JsonObject data = new JsonObject();
            data.add("mingZhuTeDian", mingZhu);
            JsonObject chart = new JsonObject();
            chart.add("data", data);
            return encrypted.apply(chart);
        });

        // 事业 (CauseExplainModel)
        route("GET", "/algorithm/v2/bzdjp/bazishiye", (p, h) -> {
            Chart c = chartOf.apply(p);
            if (c == null) {
                return refuse(400001, "birthday missing");
            }
            String trade = trades[c.useful[0]] + "、" + trades[c.useful[1]];
            JsonObject baZi = new JsonObject();
            baZi.add("jieDu", decList.apply("八字解读", new String[]{c.dayMaster() + "。", "天性" + nature[c.dm] + "。"}));
            JsonObject geJu = decList.apply("事业格局", new String[]{"官杀" + (c.gods[6] + c.gods[7]) + "见、财星" + (c.gods[4] + c.gods[5])
                    + "见，" + (c.level(6) >= 3 ? "官星有力，宜在组织中求晋升。" : "官星不显，宜凭专业与手艺立身。")});
            geJu.add("zongShu", decList.apply("格局总述", new String[]{"地位指数" + c.level(6) + "级，财富指数" + c.level(4) + "级。"}));
            JsonObject diWei = json("title", "地位");
            diWei.addProperty("levelNum", String.valueOf(c.level(6)));
            JsonObject caiFu = json("title", "财富");
            caiFu.addProperty("levelNum", String.valueOf(c.level(4)));
            geJu.add("diWeiLevel", diWei);
            geJu.add("caiFuLevel", caiFu);
            baZi.add("geJu", geJu);
            JsonObject xianTian = decList.apply("先天五行", new String[]{"五行之中" + WU_XING[c.lacking()] + "最弱，"
                    + WU_XING[c.useful[0]] + "能助你的事业。"});
            xianTian.addProperty("wuXingGuide", "喜" + WU_XING[c.useful[0]] + WU_XING[c.useful[1]]);
            com.google.gson.JsonArray wuXing = new com.google.gson.JsonArray();
            for (int e = 0; e < 5; e++) {
                JsonObject w = json("title", WU_XING[e]);
                w.addProperty("mean", trades[e]);
                w.addProperty("percent", c.count[e] * 100 / 8 + "%");
                w.addProperty("score", String.valueOf(c.count[e] / 8.0));
                w.addProperty("color", colors[e]);
                wuXing.add(w);
            }
            xianTian.add("wuXing", wuXing);
            baZi.add("xianTian", xianTian);
            JsonObject houTian = json("title", "后天职业");
            houTian.add("zhiYe", decList.apply("适合职业", new String[]{"宜从事" + trade + "等行业。"}));
            baZi.add("houTian", houTian);
            com.google.gson.JsonArray shiYeDec = new com.google.gson.JsonArray();
            JsonObject first = decList.apply("事业特点", new String[]{c.name + "天性" + nature[c.dm] + "，" + (c.strong
                    ? "能担重任，宜开拓进取。" : "宜借团队与贵人之力，稳中求进。")});
            first.add("guide", gson.toJsonTree(new String[]{"发展方位宜" + directions[c.useful[0]] + "。"}));
            JsonObject second = decList.apply("事业建议", new String[]{"宜从事" + trade + "。"});
            second.add("guide", gson.toJsonTree(new String[]{"忌" + WU_XING[KE[c.useful[0]]] + "旺之业。"}));
            shiYeDec.add(first);
            shiYeDec.add(second);
            JsonObject shiYe = json("title", "事业分析");
            shiYe.add("dec", shiYeDec);
            baZi.add("shiYe", shiYe);
            JsonObject career = json("title", "职业方向");
            JsonObject careerBaZi = json("guide", "十神力量");
            careerBaZi.add("dec", gson.toJsonTree(new String[]{c.dayMaster() + "。"}));
            careerBaZi.addProperty("yongShen", WU_XING[c.useful[0]]);
            careerBaZi.addProperty("jiSheng", WU_XING[KE[c.useful[0]]]);
            com.google.gson.JsonArray godScores = new com.google.gson.JsonArray();
            int total = java.util.Arrays.stream(c.gods).sum();
            for (int g = 0; g < 10; g++) {
                JsonObject s = json("title", SHI_SHEN[g]);
                s.addProperty("mean", c.gods[g] + "见");
                s.addProperty("score", total == 0 ? 0.0 : (double) c.gods[g] / total);
                godScores.add(s);
            }
            careerBaZi.add("shiShen", godScores);
            career.add("baZi", careerBaZi);
            career.add("goodCareer", decList.apply("适合的行业", new String[]{trades[c.useful[0]], trades[c.useful[1]]}));
            career.add("badCareer", decList.apply("不宜的行业", new String[]{trades[KE[c.useful[0]]]}));
            career.add("company", decList.apply("适合的单位", new String[]{c.level(6) >= 3 ? "大型机构、公职单位" : "中小企业、自主创业"}));
            career.add("zongShu", decList.apply("职业总述", new String[]{"宜从事" + trade + "。"}));
            JsonObject guiRen = decList.apply("贵人", new String[]{"属" + oms.mmc.numerology.Lunar.ANIMALS[(c.pillars[0] + 4) % 12] + "之人是你的贵人。"});
            JsonObject xiaoRen = decList.apply("小人", new String[]{"属" + oms.mmc.numerology.Lunar.ANIMALS[(c.pillars[0] + 6) % 12] + "之人须提防。"});
            JsonObject shiYeGuiRen = json("title", "事业贵人");
            shiYeGuiRen.add("guiRen", guiRen);
            shiYeGuiRen.add("xiaoRen", xiaoRen);
            JsonObject start = json("title", "创业");
            start.add("start", decList.apply("创业时机", new String[]{"宜在" + c.daYun.getDaYunYears()[c.strong ? 1 : 2] + "年后创业。"}));
            start.add("partner", decList.apply("合伙人", new String[]{"宜找五行" + WU_XING[c.useful[0]] + "旺的伙伴。"}));
            start.add("mean", decList.apply("创业方向", new String[]{trades[c.useful[0]]}));
            JsonObject bean = new JsonObject();
            bean.add("baZi", baZi);
            bean.add("career", career);
            bean.add("pan", c.pan());
            bean.add("shiYeGuiRen", shiYeGuiRen);
            bean.add("startBusiness", start);
            return encrypted.apply(bean);
        });
        // 财运 (MoneyExplainModel)
        route("GET", "/algorithm/v2/bzdjp/bazicaiyun", (p, h) -> {
            Chart c = chartOf.apply(p);
            if (c == null) {
                return refuse(400001, "birthday missing");
            }
            int level = c.level(4);
            JsonObject geJu = json("title", levels[level] + "之格");
            geJu.addProperty("levelId", String.valueOf(level));
            geJu.addProperty("analysis", "财星" + (c.gods[4] + c.gods[5]) + "见，" + (c.strong ? "身强能任财。" : "身弱财多，宜量力而行。"));
            JsonObject caiFuGeJu = json("title", "财富格局");
            caiFuGeJu.add("geJu", geJu);
            caiFuGeJu.add("zongShu", decStr.apply("格局总述", c.dayMaster() + "，财富层次为" + levels[level] + "。"));
            JsonObject zhiShu = json("title", "财运指数");
            zhiShu.addProperty("desc", "正财" + c.gods[4] + "见，偏财" + c.gods[5] + "见");
            zhiShu.add("content", gson.toJsonTree(new String[]{"正财", "偏财"}));
            zhiShu.add("scores", gson.toJsonTree(new String[]{String.valueOf(Math.min(100, 40 + c.gods[4] * 15)), String.valueOf(Math.min(100, 40 + c.gods[5] * 15))}));
            JsonObject poCai = json("title", "破财指数");
            poCai.addProperty("desc", "比劫" + (c.gods[0] + c.gods[1]) + "见");
            poCai.add("content", gson.toJsonTree(new String[]{"比肩", "劫财"}));
            poCai.add("scores", gson.toJsonTree(new String[]{String.valueOf(Math.min(100, 20 + c.gods[0] * 15)), String.valueOf(Math.min(100, 20 + c.gods[1] * 15))}));
            JsonObject xianTian = json("title", "先天财富");
            xianTian.addProperty("desc", c.dayMaster());
            xianTian.add("caiYunZhiShu", zhiShu);
            xianTian.add("poCaiZhiShu", poCai);
            xianTian.add("shiYi", decList.apply("释义", new String[]{"财星为日主所克之五行" + WU_XING[KE[c.dm]] + "。"}));
            xianTian.add("colorBaZiPan", c.colorPan());
            com.google.gson.JsonArray riseLevels = new com.google.gson.JsonArray();
            com.google.gson.JsonArray fallLevels = new com.google.gson.JsonArray();
            StringBuilder periods = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                int cyc = c.daYun.getDaYunCyclicaYears()[i];
                int e = almanac2.GanZhiHelper.GAN_WUXING[cyc % 10];
                boolean good = e == c.useful[0] || e == c.useful[1];
                riseLevels.add(String.valueOf(good ? 4 : e == KE[c.dm] ? 3 : 1));
                fallLevels.add(String.valueOf(good ? 1 : 3));
                periods.append(i == 0 ? "" : "，").append(c.daYun.getDaYunYears()[i]).append("年起")
                        .append(oms.mmc.numerology.Lunar.getCyclicalString(cyc)).append("运");
            }
            JsonObject riQi = json("title", "发财时期");
            riQi.addProperty("ageRange", c.daYun.getQiYunYear() + "-" + (c.daYun.getQiYunYear() + 40) + "岁");
            riQi.add("level_id", riseLevels);
            JsonObject poRiQi = json("title", "破财时期");
            poRiQi.addProperty("ageRange", riQi.get("ageRange").getAsString());
            poRiQi.add("level_id", fallLevels);
            JsonObject renShen = json("title", "人生财富");
            renShen.addProperty("desc", c.qiYun());
            renShen.addProperty("baZiDaYun", periods.toString());
            renShen.add("zongShu", decStr.apply("大运财富", "行" + WU_XING[c.useful[0]] + "、" + WU_XING[c.useful[1]] + "运时财运最旺。"));
            renShen.add("caiFuRiQi", riQi);
            renShen.add("poCaiRiQi", poRiQi);
            renShen.add("colorBaZiPan", c.colorPan());
            JsonObject fit = json("title", "适合的理财方式");
            com.google.gson.JsonArray fitWays = new com.google.gson.JsonArray();
            com.google.gson.JsonArray badWays = new com.google.gson.JsonArray();
            for (String w : c.strong ? new String[]{"股票", "实业投资"} : new String[]{"存款", "国债"}) {
                JsonObject o = json("name", w);
                fitWays.add(o);
            }
            for (String w : c.strong ? new String[]{"存款"} : new String[]{"期货", "高杠杆投资"}) {
                badWays.add(json("name", w));
            }
            fit.add("dec", fitWays);
            JsonObject bad = json("title", "不建议的理财方式");
            bad.add("dec", badWays);
            JsonObject liCai = json("title", "理财方式");
            liCai.add("zongShu", decStr.apply("理财总述", c.strong ? "身强任财，可积极投资。" : "身弱难任财，宜稳健理财。"));
            liCai.add("shiHeFangShi", fit);
            liCai.add("buJianYiFangShi", bad);
            JsonObject analysis = json("title", "财运分析");
            analysis.add("zuHeBaZi", decStr.apply("八字组合", "日主" + gans[c.dayGan] + "，财星" + WU_XING[KE[c.dm]] + "。"));
            analysis.add("guShuShiYi", decList.apply("古书释义", new String[]{"财为养命之源。"}));
            JsonObject bean = new JsonObject();
            bean.add("caiFuGeJu", caiFuGeJu);
            bean.add("xianTianCaiFu", xianTian);
            bean.add("renShenCaiFu", renShen);
            bean.add("liCaiFangShi", liCai);
            bean.add("caiYunAnalysis", analysis);
            bean.add("caiYunZongShu", decStr.apply("财运总述", c.name + "的财富层次为" + levels[level] + "，求财方位宜" + directions[c.useful[0]] + "。"));
            bean.add("shenCaiZhiDao", decList.apply("生财之道", new String[]{"宜从事" + trades[c.useful[0]] + "。"}));
            return encrypted.apply(bean);
        });
        // 健康 (HealthGoodModel)
        route("GET", "/algorithm/v2/bzdjp/bazijiankang", (p, h) -> {
            Chart c = chartOf.apply(p);
            if (c == null) {
                return refuse(400001, "birthday missing");
            }
            int weak = c.lacking();
            int most = 0;
            for (int e = 1; e < 5; e++) {
                most = c.count[e] > c.count[most] ? e : most;
            }
            JsonObject analysis = json("title", "健康分析");
            analysis.add("colorBaZiPan", c.colorPan());
            String[] relation = new String[5]; // one a element, in the app's order 金木水火土
            for (int e = 0; e < 5; e++) {
                relation[e] = "共" + c.count[e] + "个，生" + WU_XING[SHENG[e]] + "，克" + WU_XING[KE[e]]
                        + (e == most ? "，最旺" : e == weak ? "，最弱" : "");
            }
            analysis.add("wuXingRelation", gson.toJsonTree(relation));
            analysis.add("analysis", decList.apply("体质分析", new String[]{WU_XING[weak] + "弱，宜注意" + organs[weak] + "。",
                    WU_XING[most] + "过旺，" + organs[most] + "易生燥热。"}));
            analysis.add("suggestion", decList.apply("养生建议", new String[]{"多补" + WU_XING[weak] + "，宜往" + directions[weak] + "走动。"}));
            analysis.add("zhongYiLiLun", gson.toJsonTree(new String[]{"五行对应五脏：金肺、木肝、水肾、火心、土脾。"}));
            JsonObject bean = new JsonObject();
            bean.add("jianKangZongShu", decList.apply("健康总述", new String[]{c.name + "五行" + WU_XING[weak] + "偏弱，宜护养" + organs[weak] + "。"}));
            bean.add("healthAnalysis", analysis);
            return encrypted.apply(bean);
        });
        // 命格 / 真实性格 (RealCharacterModel)
        route("GET", "/algorithm/v2/bzdjp/bazimingge", (p, h) -> {
            Chart c = chartOf.apply(p);
            if (c == null) {
                return refuse(400001, "birthday missing");
            }
            com.google.gson.JsonArray godContents = new com.google.gson.JsonArray();
            for (int g = 0; g < 10; g++) {
                if (c.gods[g] > 0) {
                    JsonObject o = json("title", SHI_SHEN[g]);
                    o.addProperty("content", "命中" + SHI_SHEN[g] + c.gods[g] + "见。");
                    godContents.add(o);
                }
            }
            JsonObject mingGe = json("title", "八字命格十神");
            mingGe.add("shiShenXingContentList", godContents);
            JsonObject plan = json("title", "补全" + WU_XING[c.useful[0]]);
            plan.add("content", gson.toJsonTree(new String[]{"多往" + directions[c.useful[0]] + "发展。"}));
            JsonObject buQuan = json("title", "五行补全方案");
            buQuan.addProperty("remark", "喜用神：" + WU_XING[c.useful[0]] + "、" + WU_XING[c.useful[1]]);
            com.google.gson.JsonArray plans = new com.google.gson.JsonArray();
            plans.add(plan);
            buQuan.add("content", plans);
            JsonObject ganZhi = json("title", "干支关系");
            ganZhi.add("desc", gson.toJsonTree(new String[]{"日柱" + oms.mmc.numerology.Lunar.getCyclicalString(c.pillars[2])}));
            ganZhi.addProperty("tianGanGuanXi", gans[c.pillars[0] % 10] + gans[c.pillars[1] % 10] + gans[c.dayGan] + gans[c.pillars[3] % 10]);
            ganZhi.addProperty("diZhiGuanXi", zhis[c.pillars[0] % 12] + zhis[c.pillars[1] % 12] + zhis[c.pillars[2] % 12] + zhis[c.pillars[3] % 12]);
            ganZhi.add("shiYi", decList.apply("释义", new String[]{"天干主外，地支主内。"}));
            JsonObject xiYong = json("title", "喜用神");
            xiYong.addProperty("wuXing", WU_XING[c.useful[0]] + "、" + WU_XING[c.useful[1]]);
            xiYong.addProperty("xiYonGShenDesc", c.dayMaster() + "。");
            xiYong.add("mingCiShiYi", decList.apply("名词释义", new String[]{"喜用神是八字中对日主有益的五行。"}));
            JsonObject jieDu = json("title", "命盘解读");
            jieDu.add("buQuanFangAn", buQuan);
            jieDu.add("ganZhiGuanXi", ganZhi);
            jieDu.add("xiYongShenPart", xiYong);
            JsonObject xingGe = json("title", "先天性格");
            xingGe.add("xingGeYouDian", decList.apply("性格优点", new String[]{nature[c.dm] + "。"}));
            xingGe.add("xingGeQueDian", decList.apply("性格缺点", new String[]{c.strong ? "过于自信，易固执己见。" : "思虑过多，易优柔寡断。"}));
            JsonObject geJu = json("title", "先天格局");
            geJu.add("baZiAnalysis", decStr.apply("八字分析", c.dayMaster() + "。"));
            geJu.add("geJuAnalysis", decStr.apply("格局分析", "月令" + zhis[c.pillars[1] % 12] + "，" + (c.strong ? "身强" : "身弱") + "之格。"));
            geJu.add("xianTianXingGe", xingGe);
            JsonObject qiDaYun = json("title", "起大运");
            qiDaYun.addProperty("baZiDaYun", c.qiYun());
            qiDaYun.add("mingCiShiYi", decList.apply("名词释义", new String[]{"大运十年一换。", "起运之年" + c.daYun.getDaYunYears()[0] + "年。"}));
            JsonObject mingPan = json("title", "先天命盘");
            mingPan.add("mingCiShiYi", decList.apply("名词释义", new String[]{"四柱为年、月、日、时。"}));
            mingPan.add("qiDaYun", qiDaYun);
            JsonObject bean = new JsonObject();
            bean.add("colorBaZiPan", c.colorPan());
            bean.add("baZiMingGeShiShen", mingGe);
            bean.add("mingPanJieDu", jieDu);
            bean.add("xianTianGeJu", geJu);
            bean.add("xianTianMingPan", mingPan);
            return encrypted.apply(bean);
        });
        // 姻缘 (BzLoveModel): the spouse star (wealth for a man, the officers for a woman), peach blossoms
        // (the branch after the year or day branch's triad) and the years they come
        route("GET", "/algorithm/v2/bzdjp/baziyinyuan", (p, h) -> {
            Chart c = chartOf.apply(p);
            if (c == null) {
                return refuse(400001, "birthday missing");
            }
            int[] peachOf = {9, 6, 3, 0, 9, 6, 3, 0, 9, 6, 3, 0};
            int peach = peachOf[c.pillars[0] % 12];
            int spouse = c.male ? 4 : 6;
            int positive = 0;
            for (int i = 0; i < 4; i++) {
                positive += c.pillars[i] % 12 == peach || c.pillars[i] % 12 == peachOf[c.pillars[2] % 12] ? 1 : 0;
            }
            int spouseCount = c.gods[spouse] + c.gods[spouse + 1];
            int negative = Math.min(6, c.gods[c.male ? 0 : 2] + c.gods[c.male ? 1 : 3]);
            com.google.gson.JsonArray decs = new com.google.gson.JsonArray();
            JsonObject d1 = decList.apply("感情特点", new String[]{c.name + "天性" + nature[c.dm] + "，" + (spouseCount > 1 ? "异性缘佳。" : "感情专一。")});
            d1.add("guide", gson.toJsonTree(new String[]{"夫妻宫" + zhis[c.pillars[2] % 12] + "。"}));
            decs.add(d1);
            JsonObject ganQingX = json("title", "八字感情");
            ganQingX.add("dec", decs);
            ganQingX.add("pan", c.pan());
            com.google.gson.JsonArray posItems = new com.google.gson.JsonArray();
            JsonObject pos = json("title", zhis[peach] + "桃花");
            pos.add("explain", gson.toJsonTree(new String[]{"桃花在" + zhis[peach] + "。"}));
            pos.addProperty("dec", "命中见桃花" + positive + "处");
            posItems.add(pos);
            JsonObject peachObj = json("title", "桃花");
            peachObj.addProperty("positiveCount", String.valueOf(positive));
            peachObj.addProperty("negativeCount", String.valueOf(negative));
            peachObj.addProperty("positiveDesc", "正桃花" + positive + "朵");
            peachObj.addProperty("negativeDesc", "烂桃花" + negative + "朵");
            peachObj.add("positive", posItems);
            peachObj.add("negative", new com.google.gson.JsonArray());
            JsonObject ganQing = json("title", "感情分析");
            ganQing.add("baZi", ganQingX);
            ganQing.add("peach", peachObj);
            JsonObject yinYuanX = json("title", "姻缘分析");
            yinYuanX.add("dec", decs);
            yinYuanX.add("pan", c.pan());
            JsonObject yinYuan = new JsonObject();
            yinYuan.add("jieDu", decList.apply("姻缘解读", new String[]{(c.male ? "妻星正财、偏财" : "夫星正官、七杀") + "共见" + spouseCount + "次。"}));
            yinYuan.add("ganQing", ganQingX);
            yinYuan.add("yinYuan", yinYuanX);
            int thisYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
            com.google.gson.JsonArray years = new com.google.gson.JsonArray();
            StringBuilder best = new StringBuilder();
            for (int y = thisYear; y < thisYear + 6; y++) {
                int cyc = ((y - 1900 + 36) % 60 + 60) % 60;
                int g = c.god(cyc % 10);
                int lv = Math.min(4, (g == spouse || g == spouse + 1 ? 2 : 0) + (cyc % 12 == peach ? 2 : 0) + (cyc % 12 == peachOf[c.pillars[2] % 12] ? 1 : 0));
                JsonObject item = json("year", String.valueOf(y));
                item.addProperty("level", String.valueOf(lv));
                years.add(item);
                if (lv >= 2) {
                    best.append(best.length() == 0 ? "" : "、").append(y).append("年");
                }
            }
            JsonObject year = decList.apply("姻缘时机", new String[]{best.length() == 0 ? "近六年姻缘平稳，宜主动结识。" : best + "姻缘运旺。"});
            year.add("explain", decList.apply("说明", new String[]{"流年见" + (c.male ? "财星" : "官星") + "或桃花，姻缘易动。"}));
            year.add("years", years);
            JsonObject teZhen = json("title", "正缘特征");
            teZhen.addProperty("shenGao", c.count[4] >= 2 ? "中等身材" : "身材修长");
            teZhen.addProperty("shengXiao", oms.mmc.numerology.Lunar.ANIMALS[(c.pillars[0] + 4) % 12] + "、" + oms.mmc.numerology.Lunar.ANIMALS[(c.pillars[0] + 8) % 12]);
            teZhen.addProperty("xingGe", nature[KE[c.dm]]);
            teZhen.addProperty("yueFen", (peach + 11) % 12 + 1 + "月");
            teZhen.addProperty("zhangXiang", "五官端正，气质" + (c.strong ? "温婉" : "干练"));
            JsonObject zhengYuan = json("title", "正缘");
            zhengYuan.add("zongShu", decList.apply("正缘总述", new String[]{"正缘多在" + directions[KE[c.dm]] + "。"}));
            zhengYuan.add("teZhen", teZhen);
            zhengYuan.add("year", year);
            JsonObject bean = new JsonObject();
            bean.add("yinYuan", yinYuan);
            bean.add("ganQing", ganQing);
            bean.add("zhengYuan", zhengYuan);
            return encrypted.apply(bean);
        });
        // 流年运势 (FortuneYearDetailModel): the year asked for against the chart
        route("GET", "/algorithm/v2/bzdjp/liunianyunshi", (p, h) -> {
            Chart c = chartOf.apply(p);
            int y;
            try {
                y = Integer.parseInt(p.get("year"));
            } catch (Exception e) {
                return refuse(400001, "year missing");
            }
            if (c == null) {
                return refuse(400001, "birthday missing");
            }
            int cyc = ((y - 1900 + 36) % 60 + 60) % 60;
            int g = c.god(cyc % 10);
            int e = almanac2.GanZhiHelper.GAN_WUXING[cyc % 10];
            boolean good = e == c.useful[0] || e == c.useful[1];
            String gz = oms.mmc.numerology.Lunar.getCyclicalString(cyc);
            com.google.gson.JsonArray tianGan = new com.google.gson.JsonArray();
            com.google.gson.JsonArray diZhi = new com.google.gson.JsonArray();
            com.google.gson.JsonArray naYin = new com.google.gson.JsonArray();
            com.google.gson.JsonArray shiShen = new com.google.gson.JsonArray();
            com.google.gson.JsonArray zangGan = new com.google.gson.JsonArray();
            int[] cols = {c.pillars[0], c.pillars[1], c.pillars[2], c.pillars[3], cyc};
            for (int i = 0; i < 5; i++) {
                tianGan.add(c.cell(gans[cols[i] % 10], almanac2.GanZhiHelper.GAN_WUXING[cols[i] % 10], "", false));
                diZhi.add(c.cell(zhis[cols[i] % 12], almanac2.GanZhiHelper.ZHI_WUXING[cols[i] % 12], "", false));
                naYin.add(c.cell(oms.mmc.numerology.Lunar.NA_YIN[cols[i] / 2], almanac2.GanZhiHelper.GAN_WUXING[cols[i] % 10], "", false));
                shiShen.add(i == 2 ? c.cell("日主", c.dm, "", true) : c.godCell(cols[i] % 10));
                com.google.gson.JsonArray hidden = new com.google.gson.JsonArray();
                for (int hg : zang[cols[i] % 12]) {
                    hidden.add(c.cell(gans[hg], almanac2.GanZhiHelper.GAN_WUXING[hg], "", false));
                }
                zangGan.add(hidden);
            }
            JsonObject fenXiDec = new JsonObject();
            fenXiDec.add("tianGan", tianGan);
            fenXiDec.add("diZhi", diZhi);
            fenXiDec.add("naYin", naYin);
            fenXiDec.add("shiShen", shiShen);
            fenXiDec.add("zangGan", zangGan);
            JsonObject fenXi = json("title", y + "年八字分析");
            fenXi.add("dec", fenXiDec);
            java.util.function.BiFunction<String, String, JsonObject> section = (title, text) -> {
                com.google.gson.JsonArray list = new com.google.gson.JsonArray();
                list.add(decStr.apply(title, text));
                JsonObject o = json("title", title);
                o.add("dec", list);
                return o;
            };
            JsonObject zongYunItem = decList.apply(y + "年总运", new String[]{"流年" + gz + "，天干为你的" + SHI_SHEN[g] + "，"
                    + (good ? "逢喜用，诸事顺遂。" : "非喜用，宜守成。")});
            com.google.gson.JsonArray zongYunList = new com.google.gson.JsonArray();
            zongYunList.add(zongYunItem);
            JsonObject zongYun = new JsonObject();
            zongYun.add("dec", zongYunList);
            com.google.gson.JsonArray loveList = new com.google.gson.JsonArray();
            loveList.add(decList.apply("感情", new String[]{g == (c.male ? 4 : 6) || g == (c.male ? 5 : 7) ? "流年见配偶星，感情有进展。" : "感情平稳。"}));
            JsonObject love = new JsonObject();
            love.add("dec", loveList);
            JsonObject bean = new JsonObject();
            bean.add("zongShu", decStr.apply(y + "年总述", c.name + "：" + y + "年为" + gz + "年，" + (good ? "运势上扬。" : "运势平平。")));
            bean.add("shenSha", decStr.apply("神煞", "流年太岁" + zhis[cyc % 12] + "。"));
            bean.add("mingCiJieShi", decList.apply("名词解释", new String[]{"流年：每年的干支。"}));
            bean.add("zongYun", zongYun);
            bean.add("liuNianJiaJuBuJu", decList.apply("家居布局", new String[]{"宜在" + directions[c.useful[0]] + "摆放" + WU_XING[c.useful[0]] + "属性之物。"}));
            bean.add("baZiFenXi", fenXi);
            bean.add("caiYun", section.apply("财运", g == 4 || g == 5 ? "流年见财，财运亨通。" : "财运平稳，宜守不宜攻。"));
            bean.add("shiYe", section.apply("事业", g == 6 || g == 7 ? "流年见官，有升迁之机。" : "事业稳中求进。"));
            bean.add("ganQingSingle", love);
            return encrypted.apply(bean);
        });
    }

    // ---- tarot: the tarot home, daily and weekly cards, life cards and card meanings (liba_power.tarot) ----

    /** The 22 major arcana: name, symbol, meaning upright, reversed, love, wealth, career. */
    private static final String[][] TAROT_CARDS = {
            {"愚者", "自由与新的开始", "放下顾虑，踏上新的旅程。", "行事冲动，缺少计划。", "感情中保持纯真与好奇。", "花钱随性，留意预算。", "适合尝试新方向。"},
            {"魔术师", "创造与行动", "你拥有实现目标所需的一切。", "才能未被善用，谨防欺瞒。", "主动表达心意会有回应。", "善用资源能带来收入。", "执行力强，事半功倍。"},
            {"女祭司", "直觉与智慧", "倾听内心，答案已在心中。", "忽视直觉，心绪不宁。", "默默守护的感情。", "理财宜稳不宜急。", "静心钻研有所收获。"},
            {"皇后", "丰饶与关爱", "生活富足，感受被爱。", "过度依赖，付出失衡。", "感情甜蜜温暖。", "财运丰厚。", "创意工作顺利。"},
            {"皇帝", "权威与秩序", "以规则和责任建立稳定。", "固执专断，控制过度。", "给予对方安全感。", "收入稳定。", "领导力得到认可。"},
            {"教皇", "传统与指引", "遵循传统，向长者请教。", "墨守成规，不愿改变。", "重视承诺的关系。", "稳健投资为宜。", "团队合作顺畅。"},
            {"恋人", "选择与结合", "真诚的选择带来和谐。", "犹豫不决，关系失衡。", "两情相悦。", "合作带来财富。", "面临重要选择。"},
            {"战车", "意志与胜利", "坚定意志，克服阻碍。", "方向迷失，急躁冒进。", "主动追求有结果。", "积极争取有回报。", "目标明确，进展迅速。"},
            {"力量", "勇气与耐心", "以柔克刚，内心强大。", "信心不足，情绪失控。", "包容使感情更稳。", "耐心理财。", "沉着应对挑战。"},
            {"隐者", "内省与寻找", "独处思考，寻找真理。", "孤僻封闭，逃避现实。", "需要给彼此空间。", "谨慎开支。", "专注钻研。"},
            {"命运之轮", "转变与机遇", "命运转动，把握机会。", "时机未到，事与愿违。", "缘分悄然而至。", "财运起伏。", "迎来转机。"},
            {"正义", "公平与平衡", "公正行事，因果相符。", "失衡偏颇，判断失误。", "感情需要坦诚。", "收支平衡。", "按规则办事有利。"},
            {"倒吊人", "牺牲与换位", "换个角度看问题。", "无谓牺牲，停滞不前。", "为爱付出要有度。", "暂缓投资。", "耐心等待时机。"},
            {"死神", "结束与重生", "旧的结束带来新的开始。", "抗拒改变，停滞不前。", "告别过去的感情。", "调整理财方式。", "转型的时机。"},
            {"节制", "调和与平衡", "适度与耐心带来和谐。", "失去节制，心浮气躁。", "细水长流。", "量入为出。", "协调各方顺利。"},
            {"恶魔", "欲望与束缚", "认清束缚你的欲望。", "挣脱束缚，重获自由。", "警惕占有欲。", "谨防诱惑消费。", "避免被利益牵制。"},
            {"高塔", "突变与觉醒", "突如其来的变化打破旧局。", "危机可以避免。", "关系出现考验。", "注意意外开支。", "计划需要调整。"},
            {"星星", "希望与灵感", "怀抱希望，前途光明。", "失去信心，理想落空。", "真诚的期待。", "财运渐好。", "灵感迸发。"},
            {"月亮", "不安与幻象", "看清迷雾中的真相。", "迷雾散去，真相浮现。", "多沟通少猜疑。", "避免投机。", "信息不明宜观望。"},
            {"太阳", "快乐与成功", "阳光普照，诸事顺遂。", "快乐短暂，过于乐观。", "感情热烈明朗。", "财运亨通。", "成果显著。"},
            {"审判", "觉醒与召唤", "回顾过去，迎接新生。", "自我怀疑，错失良机。", "重新审视关系。", "旧账得以清算。", "获得新的机会。"},
            {"世界", "完成与圆满", "一个阶段圆满完成。", "功亏一篑，未竟全功。", "感情圆满。", "收获丰厚。", "目标达成。"},
    };

    private String tarotImage(int card) {
        return baseUrl() + "/_standin/img/tarot" + card + ".png";
    }

    /** The life card of a birthday (yyyyMMdd...): the digits of year + month + day summed until 22 or less; -1 when unreadable. */
    private static int tarotLifeCard(String birthday) {
        if (birthday == null || birthday.length() < 8) {
            return -1;
        }
        try {
            int n = Integer.parseInt(birthday.substring(0, 4)) + Integer.parseInt(birthday.substring(4, 6))
                    + Integer.parseInt(birthday.substring(6, 8));
            while (n > 22) {
                n = String.valueOf(n).chars().map(c -> c - '0').sum();
            }
            return n % 22;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The soul card: a life card of 10 or more reduced by summing its digits. */
    private static int tarotSoulCard(int life) {
        return life >= 10 ? life / 10 + life % 10 : life;
    }

    private static JsonObject decTitle(String title, String dec) {
        return named("title", title, "dec", dec);
    }

    private JsonObject tarotLife(String kind, int card) {
        String[] c = TAROT_CARDS[card];
        JsonObject o = new JsonObject();
        o.add("titleContent", decTitle(kind, c[0]));
        o.add("positionContent", decTitle("牌名", c[0]));
        o.add("imageUrlContent", decTitle("图片", tarotImage(card)));
        JsonObject analyses = json("title", "解析");
        analyses.add("dec", GSON.toJsonTree(new String[]{c[1] + "。", c[2]}));
        o.add("analysesContent", analyses);
        return o;
    }

    private void registerTarotRoutes() {
        // The tarot home for the record sent: its life cards from the birthday and the four entries.
        route("GET", "/v3/taluo/index", (p, h) -> {
            int life = tarotLifeCard(p.get("birthday"));
            if (life < 0) {
                return refuse(400, "生日不对");
            }
            int soul = tarotSoulCard(life);
            JsonObject data = named("title", "塔罗占卜", "desc", "倾听塔罗的指引");
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            String[] groups = {"感情", "事业", "财运", "生活"};
            for (int i = 0; i < groups.length; i++) {
                JsonObject g = named("title", groups[i] + "牌阵", "question", groups[i] + "现状如何");
                g.addProperty("icon", tarotImage(i));
                g.addProperty("tag", "1###" + i);
                list.add(g);
            }
            data.add("list", list);
            JsonObject self = named("name", p.get("name"), "birthday", p.get("birthday"));
            self.addProperty("gender", p.get("gender"));
            self.addProperty("renGeTitle", TAROT_CARDS[life][0]);
            self.addProperty("renGeImg", tarotImage(life));
            self.addProperty("lingHunTitle", TAROT_CARDS[soul][0]);
            self.addProperty("lingHunImg", tarotImage(soul));
            data.add("self", self);
            JsonObject paiYi = named("name", "塔罗牌义", "content", "22张大阿卡纳牌的含义");
            paiYi.addProperty("tag", "5");
            data.add("taLuoPaiYi", paiYi);
            JsonObject xinYun = named("name", "每日幸运牌", "content", "抽一张今天的幸运牌");
            xinYun.addProperty("tag", "3");
            data.add("xinYunPai", xinYun);
            JsonObject yunShi = named("name", "一周运势牌", "content", "看看本周的运势");
            yunShi.addProperty("tag", "4");
            data.add("yunShiPai", yunShi);
            return data(data);
        });
        // The day's card of a user: the same card all day, upright or reversed.
        route("GET", "/algorithm/tarot/day", (p, h) -> {
            String day = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.CHINA).format(new java.util.Date());
            int draw = Math.floorMod((p.get("user_id") + day).hashCode(), 44);
            int card = draw % 22;
            boolean upright = draw < 22;
            String[] c = TAROT_CARDS[card];
            JsonObject data = json("cover_url", tarotImage(card));
            data.addProperty("sign", day);
            data.add("pai_ming", decTitle("牌名", c[0]));
            data.add("pai_wei", decTitle("牌位", upright ? "正位" : "逆位"));
            data.add("xiang_zheng", decTitle("象征", c[1]));
            data.add("jie_si", decTitle("解释", upright ? c[2] : c[3]));
            data.add("guan_xi", decTitle("人际关系", c[1] + "，与人相处以诚相待。"));
            data.add("work", decTitle("工作状况", c[6]));
            data.add("love", decTitle("爱情状况", c[4]));
            data.add("money", decTitle("财务状况", c[5]));
            return data(data);
        });
        // The week's card of a user, with the week's scores (the first is the overall one).
        route("GET", "/algorithm/tarot/week", (p, h) -> {
            java.util.Calendar now = java.util.Calendar.getInstance();
            int draw = Math.floorMod((p.get("user_id") + now.get(java.util.Calendar.YEAR) + "w"
                    + now.get(java.util.Calendar.WEEK_OF_YEAR)).hashCode(), 44);
            int card = draw % 22;
            String[] c = TAROT_CARDS[card];
            JsonObject data = new JsonObject();
            JsonObject cardJson = named("name", c[0], "position", draw < 22 ? "正位" : "逆位");
            cardJson.addProperty("imageUrl", tarotImage(card));
            data.add("card", cardJson);
            JsonObject content = new JsonObject();
            content.add("ganQingContent", decTitle("感情", c[4]));
            content.add("shiYeContent", decTitle("事业", c[6]));
            content.add("caiFuContent", decTitle("财运", c[5]));
            content.add("renJiContent", decTitle("人际", c[1] + "，与人相处以诚相待。"));
            data.add("content", content);
            int base = draw < 22 ? 80 : 60;
            data.add("title", GSON.toJsonTree(new String[]{"综合", "感情", "事业", "财运", "人际"}));
            data.add("score", GSON.toJsonTree(new int[]{base, base + 5, base - 5, base, base + 2}));
            return data(data);
        });
        // The personality and soul cards of a birthday (yyyyMMddHHmm).
        route("GET", "/algorithm/tarot/shengri", (p, h) -> {
            int life = tarotLifeCard(p.get("birthday"));
            if (life < 0) {
                return refuse(400, "生日不对");
            }
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            list.add(tarotLife("人格牌", life));
            list.add(tarotLife("灵魂牌", tarotSoulCard(life)));
            return data(GSON.toJsonTree(java.util.Collections.singletonMap("shengRiList", list)));
        });
        // The card meanings list, sent as the app reads it (RequestCrypto.analysisNormalData): the
        // list JSON, padded with spaces, AES/CBC under the key and iv RequestCrypto holds, Base64 in data.
        route("GET", "/algorithm/tarot/mean/list", (p, h) -> {
            com.google.gson.JsonArray cards = new com.google.gson.JsonArray();
            for (int i = 0; i < TAROT_CARDS.length; i++) {
                JsonObject item = named("question_id", String.valueOf(i), "title", TAROT_CARDS[i][0]);
                item.addProperty("img", tarotImage(i));
                item.addProperty("question_type", "0");
                cards.add(item);
            }
            JsonObject group = named("type", "0", "title", "大阿卡纳");
            group.add("list", cards);
            com.google.gson.JsonArray groups = new com.google.gson.JsonArray();
            groups.add(group);
            try {
                byte[] plain = groups.toString().getBytes(StandardCharsets.UTF_8);
                byte[] padded = java.util.Arrays.copyOf(plain, (plain.length + 15) / 16 * 16);
                java.util.Arrays.fill(padded, plain.length, padded.length, (byte) ' ');
                javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/NoPadding");
                cipher.init(javax.crypto.Cipher.ENCRYPT_MODE,
                        new javax.crypto.spec.SecretKeySpec("YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8), "AES"),
                        new javax.crypto.spec.IvParameterSpec("YOUR_AES_IV__16B".getBytes(StandardCharsets.UTF_8)));
                return data(java.util.Base64.getEncoder().encodeToString(cipher.doFinal(padded)));
            } catch (Exception e) {
                return refuse(500, e.toString());
            }
        });
        // The zodiac month fortune (month yyyyMM) of the sun sign of the birthday sent: the month's
        // key days and four parts, each scored by the sign's element.
        route("GET", "/algorithm/zhanxing/month", (p, h) -> {
            int sign = signOf(p.get("birthday"));
            String month = p.get("month");
            if (sign < 0 || month == null || month.length() != 6) {
                return ok(error(1, "生日或月份不对"));
            }
            String title = SIGN_NAMES[sign] + Integer.parseInt(month.substring(4)) + "月运势";
            JsonObject primary = json("title", title);
            com.google.gson.JsonArray keyDays = new com.google.gson.JsonArray();
            JsonObject keyDay = json("tag", "吉");
            keyDay.add("dec", GSON.toJsonTree(new String[]{"上旬宜主动出击", "下旬宜静心休整"}));
            keyDays.add(keyDay);
            primary.add("keyDay", keyDays);
            JsonObject data = new JsonObject();
            data.add("primary", primary);
            String[][] parts = {{"emotion", "感情运势"}, {"career", "事业运势"}, {"education", "学业运势"}, {"wealth", "财富运势"}};
            for (int i = 0; i < parts.length; i++) {
                JsonObject part = named("title", parts[i][1], "general", SIGN_NAMES[sign] + "本月" + parts[i][1] + "平稳向好。");
                part.addProperty("score", String.valueOf(Math.max(0, pairScore(sign, sign + i) - 5 * i)));
                JsonObject day = json("title", "关键日");
                day.add("gudie", GSON.toJsonTree(new String[]{"把握机会"}));
                day.add("dec", GSON.toJsonTree(new Object[]{named("rangeDay", month.substring(4) + "月10日", "tag", "吉")}));
                com.google.gson.JsonArray days = new com.google.gson.JsonArray();
                days.add(day);
                part.add("commKeyDays", days);
                data.add(parts[i][0], part);
            }
            JsonObject wrapped = named("msg", "ok", "ret", "0");
            wrapped.add("data", data);
            return data(wrapped);
        });
        // The zodiac money reading of the sun sign of the birthday sent (yyyyMMddHHmmss).
        route("GET", "/algorithm/zhanxing/caiyun", (p, h) -> {
            int sign = signOf(p.get("birthday"));
            if (sign < 0) {
                return ok(error(1, "生日不对"));
            }
            String name = SIGN_NAMES[sign];
            JsonObject data = new JsonObject();
            String[][] parts = {{"zhenCaiYun", "traitContent", "harmfulContent", "beneficialContent"},
                    {"pianCaiYun", "potencyContent", "riskContent", "beneficialContent"},
                    {"getDegree", "synthesizeContent", "degreeContent"},
                    {"getChannel", "zhenCaiContent", "pianCaiContent"}};
            String[] titles = {"正财", "偏财", "得财", "财路"};
            for (int i = 0; i < parts.length; i++) {
                JsonObject part = new JsonObject();
                part.add("guide", GSON.toJsonTree(new String[]{name + "的" + titles[i] + "运稳中有升"}));
                for (int j = 1; j < parts[i].length; j++) {
                    part.add(parts[i][j], GSON.toJsonTree(java.util.Collections.singletonMap("dec",
                            new String[]{name + titles[i] + "：量入为出，稳健为先。"})));
                }
                data.add(parts[i][0], part);
            }
            JsonObject poCai = new JsonObject();
            poCai.add("guide", GSON.toJsonTree(new String[]{name + "的破财提醒"}));
            poCai.add("dec", GSON.toJsonTree(new String[]{"防冲动消费", "慎借贷"}));
            data.add("poCai", poCai);
            return data(data);
        });
        // The zodiac love reading (aiqingmofa) of the sun sign of the birthday sent (any digits
        // form, e.g. "yyyy-MM-dd HH:mm:ss"): its preamble, one chapter, the closing advice and the
        // sign of the love palace.
        route("GET", "/algorithm/zhanxing/aiqingmofa", (p, h) -> {
            int sign = signOf(p.get("birthday") == null ? null : p.get("birthday").replaceAll("\\D", ""));
            if (sign < 0) {
                return ok(error(1, "生日不对"));
            }
            String name = SIGN_NAMES[sign];
            JsonObject article = new JsonObject();
            JsonObject preamble = named("god", name + "的爱神", "desc", name + "在爱情里真诚而热烈。");
            preamble.addProperty("godImg", baseUrl() + "/_standin/img/love" + sign + ".png");
            article.add("preamble", preamble);
            JsonObject section = json("title", "你的爱情观");
            section.add("contents", GSON.toJsonTree(new String[]{name + "重视彼此的信任。", "相处中宜多沟通。"}));
            com.google.gson.JsonArray sections = new com.google.gson.JsonArray();
            sections.add(section);
            JsonObject chapter = json("title", name + "的爱情");
            chapter.add("sections", sections);
            com.google.gson.JsonArray chapters = new com.google.gson.JsonArray();
            chapters.add(chapter);
            article.add("chapters", chapters);
            JsonObject last = named("title", "爱情锦囊", "guidance", "真诚相待，细水长流。");
            last.addProperty("color", "粉色");
            last.addProperty("quartzDesc", "粉晶助你招来好桃花。");
            last.addProperty("blessing", "愿你被温柔以待。");
            article.add("finalChapter", last);
            JsonObject data = new JsonObject();
            data.add("article", article);
            com.google.gson.JsonArray dec = new com.google.gson.JsonArray();
            dec.add(named("constellation", SIGN_NAMES[(sign + 6) % 12], "mainStar", "金星"));
            data.add("starPan", GSON.toJsonTree(java.util.Collections.singletonMap("palaceLocate",
                    java.util.Collections.singletonMap("dec", dec))));
            data.add("userInfo", new JsonObject());
            return data(data);
        });
        // The zodiac career reading (shiye) of the sun sign of the birthday sent (yyyyMMddHHmmss).
        route("GET", "/algorithm/zhanxing/shiye", (p, h) -> {
            int sign = signOf(p.get("birthday"));
            if (sign < 0) {
                return ok(error(1, "生日不对"));
            }
            String name = SIGN_NAMES[sign];
            JsonObject data = new JsonObject();
            JsonObject geJu = named("title", "事业格局", "explain", name + "的事业格局");
            geJu.add("analysis", GSON.toJsonTree(new Object[]{named("title", "格局", "dec", name + "适合稳步发展。")}));
            JsonObject quDongLi = named("title", "事业驱动力", "explain", "成就感");
            quDongLi.add("analysis", GSON.toJsonTree(new Object[]{named("title", "驱动", "dec", "追求被认可。")}));
            JsonObject shiYeGeJu = new JsonObject();
            shiYeGeJu.add("geJu", geJu);
            shiYeGeJu.add("quDongLi", quDongLi);
            data.add("shiYeGeJu", shiYeGeJu);
            JsonObject fanXiang = named("title", name + "的事业方向", "explain", "发挥所长");
            fanXiang.add("analysis", named("title", "分析", "dec", "宜从事需要耐心的工作。"));
            fanXiang.add("type", named("title", "类型", "dec", "专业型"));
            fanXiang.add("industry", named("title", "行业", "dec", "教育、设计、金融"));
            data.add("shiYeFanXiang", fanXiang);
            JsonObject gangWei = named("title", "事业岗位", "explain", "适合的岗位");
            JsonObject canKao = json("title", "岗位参考");
            canKao.add("dec", GSON.toJsonTree(new Object[]{GSON.toJsonTree(java.util.Map.of("type", "管理",
                    "yaoQiu", "沟通协调", "canKao", java.util.Map.of("title", "参考", "dec", "项目主管")))}));
            gangWei.add("gangWeiCanKao", canKao);
            JsonObject quXiang = json("title", "职业趋向");
            quXiang.add("typeList", GSON.toJsonTree(new String[]{"专业", "管理", "创业"}));
            quXiang.add("percentageList", GSON.toJsonTree(new String[]{"50", "30", "20"}));
            gangWei.add("quXiang", quXiang);
            data.add("shiYeGangWei", gangWei);
            JsonObject faZhang = named("title", "事业发展", "explain", "循序渐进");
            faZhang.add("tongGuan", named("title", "通关", "dec", "持续学习"));
            JsonObject tiaoZhang = json("title", "障碍");
            tiaoZhang.add("dec", GSON.toJsonTree(new String[]{"急于求成"}));
            faZhang.add("tiaoZhang", tiaoZhang);
            data.add("shiYeFaZhang", faZhang);
            JsonObject renJi = named("title", "事业人际", "explain", "以诚待人");
            JsonObject huanJin = json("title", "环境");
            huanJin.add("dec", GSON.toJsonTree(new String[]{"团队氛围融洽"}));
            renJi.add("huanJin", huanJin);
            JsonObject guanXi = json("title", "人际关系");
            for (String who : new String[]{"tonShi", "tuanDui", "xiaoRen"}) {
                JsonObject g = json("title", who.equals("xiaoRen") ? "小人" : "同伴");
                g.add("dec", GSON.toJsonTree(new String[]{"相处融洽"}));
                guanXi.add(who, GSON.toJsonTree(java.util.Collections.singletonMap("guanXi", g)));
            }
            renJi.add("renJiGuanXi", guanXi);
            data.add("shiYeRenJi", renJi);
            return data(data);
        });
        // The meaning of one card (card_id 0..21).
        route("GET", "/algorithm/tarot/mean", (p, h) -> {
            int card;
            try {
                card = Integer.parseInt(p.get("card_id"));
            } catch (NumberFormatException e) {
                card = -1;
            }
            if (card < 0 || card >= TAROT_CARDS.length) {
                return refuse(404, "没有这张牌");
            }
            String[] c = TAROT_CARDS[card];
            JsonObject data = named("tarotCardName", c[0], "tarotCardImgUrl", tarotImage(card));
            data.add("xiangZheng", decTitle("象征", c[1]));
            data.add("jieShi", decTitle("解释", c[2]));
            data.add("aiQing", decTitle("爱情", c[4]));
            data.add("caiYun", decTitle("财运", c[5]));
            data.add("niWei", decTitle("逆位", c[3]));
            data.add("shiYe", decTitle("事业", c[6]));
            JsonObject body = new JsonObject();
            body.addProperty("code", 0);
            body.addProperty("message", "ok");
            body.add("data", data);
            return ok(body.toString());
        });
    }

    // ---- altar shop (app.api.RequestApi) ----

    private void registerAltarRoutes() {
        // An offering bought with coins: coins are not kept here (as for the luck draw), so every
        // purchase is refused with the app's "not enough coins" status.
        route("POST", "/api/v4/gongping/buy", (p, h) -> isEmpty(p.get("user_id")) || "null".equals(p.get("user_id"))
                ? ok(pray(0, "请先登录", null)) : ok(pray(21011, "福币不足", null)));
        // The altar's packages: one exchanged for coins, and the New Year incense (179) sold at the checkout.
        route("GET", "/api/v4/garletec/list", (p, h) -> {
            com.google.gson.JsonArray content = new com.google.gson.JsonArray();
            content.add(garleTec(178, "鸿运礼包", null, "0"));
            content.add(garleTec(179, "新年香", "10179", "6.00"));
            return ok(pray(1, "ok", content));
        });
        // Buying the incense makes an unpaid order; it is paid (never, here) at the checkout.
        route("POST", "/api/v4/newyear/xiang/buy", (p, h) -> {
            if (isEmpty(p.get("user_id")) || "null".equals(p.get("user_id"))) {
                return ok(pray(0, "请先登录", null));
            }
            return ok(pray(1, "ok", json("unique_id", "xiang" + p.get("product_id") + "-" + UUID.randomUUID())));
        });
    }

    // ---- the altar's daily gift, the user's offerings held, sending a deity off and deleting an altar
    // wish (app.api.RequestApi); hiding and blessing a wish plate (app.wish.request.WishApi) ----

    /** The offerings each user holds: user id to offer id to how many. */
    private final Map<String, Map<Integer, Integer>> heldOfferings = new ConcurrentHashMap<>();
    /** The daily gifts claimed, keyed "user|type|yyyy-MM-dd". */
    private final java.util.Set<String> rewardsClaimed = ConcurrentHashMap.newKeySet();

    private void registerAltarDailyRoutes() {
        // The daily gift (type 1 鸿运, type 2 财运), once a day each: the offering the app counts for
        // it (157, 159) is held from now on; a second claim the same day is code 400.
        route("POST", "/api/v4/reward", (p, h) -> {
            String user = p.get("user_id");
            if (isEmpty(user) || "null".equals(user)) {
                return ok(error(0, "请先登录"));
            }
            if (!rewardsClaimed.add(user + "|" + p.get("type") + "|" + java.time.LocalDate.now())) {
                return ok(error(400, "今日已领取"));
            }
            heldOfferings.computeIfAbsent(user, k -> new ConcurrentHashMap<>()).merge("2".equals(p.get("type")) ? 159 : 157, 1, Integer::sum);
            return ok(error(1, "ok"));
        });
        route("GET", "/api/v4/user/gongpings", (p, h) -> {
            com.google.gson.JsonArray held = new com.google.gson.JsonArray();
            for (Map.Entry<Integer, Integer> e : heldOfferings.getOrDefault(String.valueOf(p.get("user_id")), java.util.Collections.emptyMap()).entrySet()) {
                JsonObject offer = new JsonObject();
                offer.addProperty("offerid", e.getKey());
                offer.addProperty("nums", e.getValue());
                held.add(offer);
            }
            JsonObject content = new JsonObject();
            content.add("data", held);
            return ok(pray(1, "ok", content));
        });
        // 送神: the user's god leaves the altar, with the wishes made to it.
        route("POST", "/api/v4/user/god/delete", (p, h) -> {
            JsonObject userGod = plugUserGods.get(isEmpty(p.get("user_god_id")) ? 0L : Long.parseLong(p.get("user_god_id")));
            if (userGod == null || !userGod.get("userid").getAsString().equals(p.get("user_id"))) {
                return ok(pray(0, "没有这位神明", null));
            }
            plugUserGods.remove(userGod.get("usergodid").getAsLong());
            plugWishes.values().removeIf(w -> w.get("usergodid").getAsString().equals(p.get("user_god_id")));
            return ok(pray(1, "ok", json("status", "true")));
        });
        route("POST", "/api/v4/wish/delete", (p, h) -> {
            JsonObject wish = plugWishes.get(isEmpty(p.get("wish_id")) ? 0 : Integer.parseInt(p.get("wish_id")));
            if (wish == null || !wish.get("userid").getAsString().equals(p.get("user_id"))) {
                return refuse(404, "心愿不存在");
            }
            plugWishes.remove(wish.get("id").getAsInt());
            plugWishLogs.remove(wish.get("id").getAsInt());
            return ok(pray(1, "ok", json("status", "true")));
        });
        // A plate hidden from the tree (display "0", as sent): the plate as HideElveVexBean reads it.
        route("POST", "/api/v1/wish/hide", (p, h) -> {
            JsonObject plate = treeWishes.get(String.valueOf(p.get("list_id")));
            if (plate == null) {
                return refuse(404, "没有这个愿望");
            }
            plate.addProperty("display", p.get("display"));
            plate.addProperty("updated_at", System.currentTimeMillis() / 1000);
            JsonObject hidden = new JsonObject();
            for (String key : new String[]{"list_id", "wish_id", "device_id", "display_permission", "created_at", "updated_at"}) {
                hidden.add(key, plate.get(key));
            }
            return ok(hidden.toString());
        });
        // One blessing for each user (or device) and plate; the plate as PraiseWishBean reads it.
        route("POST", "/api/v1/wish/praise", (p, h) -> {
            JsonObject plate = treeWishes.get(String.valueOf(p.get("list_id")));
            if (plate == null) {
                return refuse(404, "没有这个愿望");
            }
            if (!wishPraisers.computeIfAbsent(plate.get("list_id").getAsString(), k -> ConcurrentHashMap.newKeySet()).add(wishViewer(p))) {
                return refuse(1, "已经点赞过了");
            }
            plate.addProperty("praise_num", plate.get("praise_num").getAsInt() + 1);
            return ok(plate.toString());
        });
    }

    private static JsonObject garleTec(int id, String name, String payPoint, String amount) {
        JsonObject products = new JsonObject();
        products.addProperty("id", id);
        products.addProperty("name", name);
        products.addProperty("amount", amount);
        if (payPoint != null) {
            products.addProperty("pay_point", payPoint);
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", id);
        info.addProperty("offerid", id);
        info.addProperty("name", name);
        info.addProperty("is_show", 1);
        info.add("products", products);
        com.google.gson.JsonArray rules = new com.google.gson.JsonArray();
        rules.add(named("title", "供奉说明", "content", "供奉于神明座前"));
        rules.add(named("title", "功德", "content", "福德值+1000"));
        info.add("rule_content", rules);
        com.google.gson.JsonArray sizes = new com.google.gson.JsonArray();
        JsonObject size = new JsonObject();
        size.addProperty("nums", 1);
        size.addProperty("score", 60);
        sizes.add(size);
        info.add("packages_nums", sizes);
        JsonObject item = new JsonObject();
        item.addProperty("offerid", id);
        item.addProperty("surplus", 0);
        item.addProperty("image", "");
        item.add("info", info);
        com.google.gson.JsonArray special = new com.google.gson.JsonArray();
        special.add(name);
        item.add("special", special);
        return item;
    }

    /**
     * Zi Wei Dou Shu readings (/algorithm/v1/elrevan/doushu, filter mingPanDetail or daShiZengYan),
     * sent as the app asks with encryption=yes: {"data": base64 of the AES/CBC answer, padded with
     * spaces}, under the key and iv the app's AesDecryptor holds. The answer holds one section per
     * palace (gong_position 0..11, the numbering the analysis pages use) with fixed stand-in texts.
     */
    private void registerPlug2Routes() {
        String[] palaces = {"命宫", "兄弟宫", "夫妻宫", "子女宫", "财帛宫", "疾厄宫", "迁移宫", "交友宫", "官禄宫", "田宅宫", "福德宫", "父母宫"};
        route("GET", "/algorithm/v1/elrevan/doushu", (p, h) -> {
            if (isEmpty(p.get("birthday"))) {
                return refuse(400001, "birthday missing");
            }
            JsonObject data = new JsonObject();
            if ("mingPanDetail".equals(p.get("filter"))) {
                com.google.gson.JsonArray list = new com.google.gson.JsonArray();
                for (int i = 0; i < palaces.length; i++) {
                    JsonObject midle = new JsonObject();
                    midle.addProperty("gong_wei", palaces[i]);
                    midle.addProperty("zhu_xing", "主星");
                    JsonObject palace = new JsonObject();
                    palace.addProperty("gong_position", String.valueOf(i));
                    palace.addProperty("title", palaces[i]);
                    palace.addProperty("gong_wei", palaces[i]);
                    palace.add("part_tops", new com.google.gson.JsonArray());
                    palace.add("part_midle", midle);
                    palace.add("ming_pan_fen_xi", new com.google.gson.JsonArray());
                    list.add(palace);
                }
                data.add("mingPanDetail", list);
            } else if ("daShiZengYan".equals(p.get("filter"))) {
                JsonObject suggest = new JsonObject();
                suggest.add("personInfo", new com.google.gson.JsonArray());
                data.add("daShiZengYan", suggest);
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            try {
                byte[] plain = answer.toString().getBytes(StandardCharsets.UTF_8);
                byte[] padded = java.util.Arrays.copyOf(plain, (plain.length + 15) / 16 * 16);
                java.util.Arrays.fill(padded, plain.length, padded.length, (byte) ' ');
                javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/NoPadding");
                byte[] key = "abcdefghijklmnop".getBytes(StandardCharsets.UTF_8);
                cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                        new javax.crypto.spec.IvParameterSpec(key));
                return data(java.util.Base64.getEncoder().encodeToString(cipher.doFinal(padded)));
            } catch (Exception e) {
                return refuse(500, e.toString());
            }
        });
    }

    // ---- bztrend: the full BaZi reading, the luck periods' reading and the years' growth stages ----

    private void registerBzTrendRoutes() {
        String[] tg = oms.mmc.numerology.Lunar.TIAN_GAN;
        String[] dz = oms.mmc.numerology.Lunar.DI_ZHI;
        // What each group of the ten gods (比劫, 食伤, 财, 官杀, 印) stands for.
        String[] godMeaning = {"同辈助力，重义气，自主心强，宜合作亦防争夺", "才思外露，善表达，重创意与享受，宜以技艺立身",
                "重实际，理财有道，与钱财缘分较深", "守规矩，有责任心，利于仕途与管理，也带压力与约束", "得长辈庇护，好学重名，心性仁厚，利于学业文书"};
        // The twelve growth stages of the day master and what each means.
        String[] stageName = {"长生", "沐浴", "冠带", "临官", "帝旺", "衰", "病", "死", "墓", "绝", "胎", "养"};
        String[] stageMeaning = {"如人初生，生机勃发，多得扶持", "如婴儿沐浴，心性未定，多情易变", "如人成年加冠，渐有作为，喜好体面",
                "如人出仕，自立自强，事业渐兴", "如人壮年，气势最盛，宜防刚极易折", "气势渐退，宜守成稳进", "精力不济，宜保养身体，谨慎行事",
                "气息沉静，宜韬光养晦，静中求进", "收藏积蓄之时，善守财，宜厚积薄发", "旧事终结，新机待启，宜求变", "孕育新机，计划萌芽，宜耐心筹备",
                "休养生息，得人照顾，宜蓄力待时"};
        // A month's five readings (overall, money, love, elders, juniors) by the group of its stem's god.
        String[][] monthText = {
                {"人际往来增多，宜与人合作", "同辈分财，开销增多，不宜借贷与合伙投资", "社交活跃，单身者易结识新友，有伴者防第三者", "与上司意见易有分歧，宜多沟通", "下属自主性强，宜放手亦需督导"},
                {"才华易显，思路活跃，宜发挥创意", "凭技艺与口才得财，副业有进账", "表达欲强，感情甜蜜，言语须留分寸", "锋芒外露易冒犯长辈上司，宜谦和", "与子女下属相处融洽，乐于提携后辈"},
                {"务实进取，机会多在经营与交易", "财星透出，正财稳定，偏财有机会", "异性缘佳，感情易有进展", "宜多关心父母长辈的健康", "为子女下属付出较多，回报可期"},
                {"压力与责任并至，宜守规矩、稳步推进", "收入稳定，不宜冒险投机", "感情宜多体谅伴侣，少些计较", "得上司重视，有受托重任之机", "管理下属需恩威并施"},
                {"得贵人扶助，宜学习进修、办理文书", "财运平稳，宜守不宜攻", "感情平淡温和，宜多陪伴", "长辈关照，与上司关系融洽", "对子女下属多有包容，宜防溺爱"}};
        String[] colors = {"白色、金色", "绿色、青色", "黑色、蓝色", "红色、紫色", "黄色、棕色"};
        String[] hex = {"#C9A227", "#3A9A4A", "#2F6FB5", "#D2402F", "#9A6B3A"};
        // The birthday the app sends (yyyyMMddHHmmss, yyyyMMddHHmm or "yyyy-MM-dd HH"), null when unreadable.
        java.util.function.Function<String, java.util.Calendar> birthOf = text -> {
            String digits = text == null ? "" : text.replaceAll("[^0-9]", "");
            if (digits.length() < 8) {
                return null;
            }
            digits = (digits + "0000").substring(0, 12);
            java.util.Calendar birth = java.util.Calendar.getInstance();
            try {
                java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMddHHmm", java.util.Locale.CHINA);
                format.setLenient(false);
                birth.setTime(format.parse(digits));
            } catch (Exception e) {
                return null;
            }
            return birth;
        };
        // The growth stage of a stem at a branch: yang stems go forward from their 长生 branch, yin stems back.
        int[] changShengZhi = {11, 6, 2, 9, 2, 9, 5, 0, 8, 3};
        java.util.function.IntBinaryOperator stageOf = (gan, zhi) -> gan % 2 == 0
                ? (zhi - changShengZhi[gan] + 12) % 12 : (changShengZhi[gan] - zhi + 12) % 12;
        // The day master's useful elements and its unfavourable one, as the BaZi home counts strength.
        java.util.function.Function<int[], int[]> usefulOf = pillars -> {
            int day = almanac2.GanZhiHelper.GAN_WUXING[pillars[2] % 10];
            int support = 0;
            for (int cyc : pillars) {
                int ganWx = almanac2.GanZhiHelper.GAN_WUXING[cyc % 10];
                int zhiWx = almanac2.GanZhiHelper.ZHI_WUXING[cyc % 12];
                support += (ganWx == day || SHENG[ganWx] == day ? 1 : 0) + (zhiWx == day || SHENG[zhiWx] == day ? 1 : 0);
            }
            boolean strong = support >= 4;
            int killer = 0;
            for (int x = 0; x < 5; x++) {
                if (KE[x] == day) {
                    killer = x;
                }
            }
            return strong ? new int[]{1, SHENG[day], KE[day], MOTHER[day]} : new int[]{0, MOTHER[day], day, killer};
        };
        // The app's AesDecryptor reads {"data": base64 of AES/CBC, space padded} under its key and iv.
        java.util.function.Function<com.google.gson.JsonElement, Answer> sealed = json -> {
            try {
                byte[] plain = json.toString().getBytes(StandardCharsets.UTF_8);
                byte[] padded = java.util.Arrays.copyOf(plain, (plain.length + 15) / 16 * 16);
                java.util.Arrays.fill(padded, plain.length, padded.length, (byte) ' ');
                javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/NoPadding");
                byte[] key = "abcdefghijklmnop".getBytes(StandardCharsets.UTF_8);
                cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                        new javax.crypto.spec.IvParameterSpec(key));
                return data(java.util.Base64.getEncoder().encodeToString(cipher.doFinal(padded)));
            } catch (Exception e) {
                return refuse(500, e.toString());
            }
        };
        java.util.function.IntUnaryOperator yearCyc = y -> ((y - 1900 + 36) % 60 + 60) % 60;
        java.util.function.Function<java.util.List<String>, com.google.gson.JsonArray> array = list -> {
            com.google.gson.JsonArray a = new com.google.gson.JsonArray();
            list.forEach(a::add);
            return a;
        };

        // The full reading (BzPPALLBean): the life palace, the ten gods of each pillar, the growth
        // stages of the four stages of life, the twelve months of the year asked for, love and marriage.
        route("GET", "/algorithm/v1/bazi/paipan", (p, h) -> {
            java.util.Calendar birth = birthOf.apply(p.get("birthday"));
            if (birth == null) {
                return refuse(400001, "birthday missing");
            }
            oms.mmc.numerology.Lunar lunar = app.lunar.LunarConverter.solarToLundar(birth);
            boolean male = "male".equals(p.get("gender"));
            int[] pillars = {lunar.getCyclicalYear(), lunar.getCyclicalMonth(), lunar.getCyclicalDay(), lunar.getCyclicalTime()};
            int dayGan = pillars[2] % 10;
            int[] useful = usefulOf.apply(pillars);
            String usefulText = WU_XING[useful[1]] + "、" + WU_XING[useful[2]];
            // 命宫: from the month (寅 = 1) and hour (子 = 1) branches; its stem by the year stem (五虎遁)
            int m = (pillars[1] % 12 + 10) % 12 + 1;
            int hr = pillars[3] % 12 + 1;
            int gong = m + hr < 14 ? 14 - m - hr : 26 - m - hr;
            int gongZhi = (gong + 1) % 12;
            int gongGan = ((pillars[0] % 5) * 2 + 2 + (gongZhi - 2 + 12) % 12) % 10;
            int gongCyc = ((6 * gongGan - 5 * gongZhi) % 60 + 60) % 60;
            int gongWx = almanac2.GanZhiHelper.ZHI_WUXING[gongZhi];
            int gongGod = app.lunar.ShiShenTable.getShiShenIndex(dayGan, gongGan);
            int yearZhi = pillars[0] % 12;
            JsonObject mingGong = new JsonObject();
            mingGong.addProperty("ming_gong_jie_xi", "命宫在" + tg[gongGan] + dz[gongZhi] + "，纳音" + oms.mmc.numerology.Lunar.NA_YIN[gongCyc / 2]
                    + "。命宫地支" + dz[gongZhi] + "属" + WU_XING[gongWx] + "，"
                    + (gongWx == useful[1] || gongWx == useful[2] ? "为喜用之气，一生多得助力。" : "非喜用之气，凡事宜自立自强。"));
            mingGong.addProperty("gong_heng_xing_yao", "命宫天干" + tg[gongGan] + "为日主之" + SHI_SHEN[gongGod] + "：" + godMeaning[gongGod / 2] + "。");
            mingGong.addProperty("gong_wei_mi_mi", "命宫" + dz[gongZhi] + "与年支" + dz[yearZhi]
                    + (Math.abs(gongZhi - yearZhi) == 6 ? "相冲，早年多变动，宜离乡发展。"
                    : (gongZhi + yearZhi) % 12 == 1 ? "六合，一生得家族与贵人庇荫。" : "无冲无合，运势平稳，全靠自身经营。"));
            String[] pillarKeys = {"nian_zhu", "yue_zhu", "ri_zhu", "shi_zhu"};
            String[] pillarNames = {"年柱", "月柱", "日柱", "时柱"};
            String[] ageKeys = {"you_nian_shi_qi", "qing_nian_shi_qi", "zhong_nian_shi_qi", "wan_nian_shi_qi"};
            String[] ageNames = {"幼年", "青年", "中年", "晚年"};
            JsonObject shiShen = new JsonObject();
            JsonObject diShi = new JsonObject();
            for (int i = 0; i < 4; i++) {
                int gan = pillars[i] % 10;
                int zhi = pillars[i] % 12;
                int ganGod = app.lunar.ShiShenTable.getShiShenIndex(dayGan, gan);
                int zhiGod = app.lunar.ShiShenTable.getShiShenIndex(dayGan, ZHI_MAIN_GAN[zhi]);
                shiShen.add(pillarKeys[i], array.apply(java.util.Arrays.asList(
                        i == 2 ? pillarNames[i] + "天干" + tg[gan] + "为日主，五行属" + WU_XING[almanac2.GanZhiHelper.GAN_WUXING[gan]] + "。"
                                : pillarNames[i] + "天干" + tg[gan] + "为" + SHI_SHEN[ganGod] + "：" + godMeaning[ganGod / 2] + "。",
                        pillarNames[i] + "地支" + dz[zhi] + "藏" + tg[ZHI_MAIN_GAN[zhi]] + "为" + SHI_SHEN[zhiGod] + "：" + godMeaning[zhiGod / 2] + "。")));
                int stage = stageOf.applyAsInt(dayGan, zhi);
                diShi.addProperty(ageKeys[i], ageNames[i] + "看" + pillarNames[i] + "，日主" + tg[dayGan] + "临" + dz[zhi] + "为" + stageName[stage]
                        + "之地，" + stageMeaning[stage] + "。");
            }
            diShi.addProperty("kai_yun_ji_se", colors[useful[1]] + "、" + colors[useful[2]]);
            diShi.addProperty("mei_yun_xiong_se", colors[useful[3]]);
            diShi.addProperty("yin_dao_yu", "日主" + tg[dayGan] + WU_XING[almanac2.GanZhiHelper.GAN_WUXING[dayGan]] + "，生于"
                    + dz[pillars[1] % 12] + "月，" + (useful[0] == 1 ? "身强" : "身弱") + "，喜用" + usefulText + "。");
            diShi.addProperty("jie_shu_yu", "多用" + usefulText + "之物，少近" + WU_XING[useful[3]] + "，可助运势。");
            // the twelve lunar months of the year asked for (寅 month first, its stem by the year's)
            int year;
            try {
                year = Integer.parseInt(p.get("year"));
            } catch (RuntimeException e) {
                year = 0;
            }
            if (year <= 0) {
                year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
            }
            int cyc = yearCyc.applyAsInt(year);
            com.google.gson.JsonArray months = new com.google.gson.JsonArray();
            String[] sectionKeys = {"zhong_ti_yun_cheng", "cai_yun_fen_xi", "gan_qing_hun_yin_qing_kuang", "zhang_bei_shang_si_guan_xi", "zi_nv_xia_shu_guan_xi"};
            for (int i = 0; i < 12; i++) {
                int gan = ((cyc % 5) * 2 + 2 + i) % 10;
                int zhi = (i + 2) % 12;
                int god = app.lunar.ShiShenTable.getShiShenIndex(dayGan, gan);
                int wx = almanac2.GanZhiHelper.GAN_WUXING[gan];
                JsonObject month = new JsonObject();
                for (int s = 0; s < 5; s++) {
                    month.add(sectionKeys[s], array.apply(java.util.Collections.singletonList(s == 0
                            ? year + "年农历" + (i + 1) + "月（" + tg[gan] + dz[zhi] + "月），" + SHI_SHEN[god] + "主事，"
                            + (wx == useful[1] || wx == useful[2] ? "五行为喜用，运势较顺。" : "五行非喜用，运势起伏。") + monthText[god / 2][0] + "。"
                            : monthText[god / 2][s] + "。")));
                }
                months.add(month);
            }
            JsonObject liuYue = new JsonObject();
            liuYue.add("yun_cheng", months);
            com.google.gson.JsonArray liuYueList = new com.google.gson.JsonArray();
            liuYueList.add(liuYue);
            // love: the spouse palace (day branch) and the years whose stem is the spouse star
            int spouseGod = app.lunar.ShiShenTable.getShiShenIndex(dayGan, ZHI_MAIN_GAN[pillars[2] % 12]);
            String love = "日支" + dz[pillars[2] % 12] + "为夫妻宫，藏" + SHI_SHEN[spouseGod] + "，" + godMeaning[spouseGod / 2] + "。";
            java.util.List<String> good = new java.util.ArrayList<>();
            java.util.List<String> fair = new java.util.ArrayList<>();
            for (int y = year; y < year + 12; y++) {
                int g = app.lunar.ShiShenTable.getShiShenIndex(dayGan, yearCyc.applyAsInt(y) % 10) / 2;
                if (g == (male ? 2 : 3)) {
                    good.add(y + "年");
                } else if ((yearCyc.applyAsInt(y) % 12 + pillars[2] % 12) % 12 == 1) {
                    fair.add(y + "年");
                }
            }
            JsonObject jianYi = new JsonObject();
            jianYi.add("ai_qing_fen_xi", array.apply(java.util.Collections.singletonList(love)));
            jianYi.addProperty("xi_yong_shen", usefulText);
            JsonObject ganQing = new JsonObject();
            ganQing.add("gan_qing_hun_yin_fen_xi", array.apply(java.util.Collections.singletonList(love)));
            JsonObject shiJi = new JsonObject();
            shiJi.add("jiao_hao_nian_fen", array.apply(good));
            shiJi.add("yi_ban_nian_fen", array.apply(fair));
            JsonObject hunLian = new JsonObject();
            hunLian.add("hun_lian_jian_yi", jianYi);
            hunLian.add("gan_qing_hun_yin", ganQing);
            hunLian.add("lian_ai_shi_ji", shiJi);
            hunLian.add("jie_hun_shi_ji", shiJi);
            JsonObject bean = new JsonObject();
            bean.add("ming_gong_xiang_jie", mingGong);
            bean.add("shi_shen_xiang_jie", shiShen);
            bean.add("di_shi_mi_mi", diShi);
            bean.add("liu_yue_yun_cheng", liuYueList);
            bean.add("hun_lian_jian_yi", hunLian);
            return sealed.apply(bean);
        });
        // The luck periods' reading (TenYearDYPlugBean): the periods' table, their coloured chart with
        // the start of the periods, and the ten years of the period the current year falls in.
        route("GET", "/algorithm/v2/bzdjp/shiniandayun", (p, h) -> {
            java.util.Calendar birth = birthOf.apply(p.get("birthday"));
            if (birth == null) {
                return refuse(400001, "birthday missing");
            }
            oms.mmc.numerology.Lunar lunar = app.lunar.LunarConverter.solarToLundar(birth);
            int[] pillars = {lunar.getCyclicalYear(), lunar.getCyclicalMonth(), lunar.getCyclicalDay(), lunar.getCyclicalTime()};
            int dayGan = pillars[2] % 10;
            int[] useful = usefulOf.apply(pillars);
            app.lunar.DaYunChart chart = new app.lunar.DaYunChart(lunar, "male".equals(p.get("gender")) ? 1 : 0);
            java.util.List<String> age = new java.util.ArrayList<>(), years = new java.util.ArrayList<>(), gans = new java.util.ArrayList<>(),
                    ganColors = new java.util.ArrayList<>(), zhis = new java.util.ArrayList<>(), zhiColors = new java.util.ArrayList<>(),
                    gods = new java.util.ArrayList<>();
            com.google.gson.JsonArray hidden = new com.google.gson.JsonArray();
            com.google.gson.JsonArray colored = new com.google.gson.JsonArray();
            int now = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
            int current = 0;
            for (int i = 0; i < 8; i++) {
                int start = chart.getDaYunYears()[i];
                int cyc = chart.getDaYunCyclicaYears()[i];
                int ganWx = almanac2.GanZhiHelper.GAN_WUXING[cyc % 10];
                int zhiWx = almanac2.GanZhiHelper.ZHI_WUXING[cyc % 12];
                age.add((start - lunar.getLunarYear() + 1) + "岁");
                years.add(start + "年");
                gans.add(tg[cyc % 10]);
                ganColors.add(hex[ganWx]);
                zhis.add(dz[cyc % 12]);
                zhiColors.add(hex[zhiWx]);
                gods.add(SHI_SHEN[app.lunar.ShiShenTable.getShiShenIndex(dayGan, cyc % 10)]);
                hidden.add(array.apply(java.util.Collections.singletonList(
                        SHI_SHEN[app.lunar.ShiShenTable.getShiShenIndex(dayGan, ZHI_MAIN_GAN[cyc % 12])])));
                JsonObject gan = new JsonObject();
                gan.addProperty("value", tg[cyc % 10]);
                gan.addProperty("color", hex[ganWx]);
                gan.addProperty("wuxing", WU_XING[ganWx]);
                JsonObject zhi = new JsonObject();
                zhi.addProperty("value", dz[cyc % 12]);
                zhi.addProperty("color", hex[zhiWx]);
                zhi.addProperty("wuxing", WU_XING[zhiWx]);
                com.google.gson.JsonArray tgdz = new com.google.gson.JsonArray();
                tgdz.add(gan);
                tgdz.add(zhi);
                JsonObject period = new JsonObject();
                period.addProperty("year", String.valueOf(start));
                period.add("tgdz", tgdz);
                colored.add(period);
                if (start <= now) {
                    current = start;
                }
            }
            JsonObject pan = new JsonObject();
            pan.add("age", array.apply(age));
            pan.add("year", array.apply(years));
            pan.add("tg", array.apply(gans));
            pan.add("tgColor", array.apply(ganColors));
            pan.add("dz", array.apply(zhis));
            pan.add("dzColor", array.apply(zhiColors));
            pan.add("shiShen", array.apply(gods));
            pan.add("zangGanShiShen", hidden);
            String qiYun = "出生后" + chart.getQiYunYear() + "年" + chart.getQiYunMonth() + "个月起运";
            JsonObject colorPan = new JsonObject();
            colorPan.addProperty("qiDaYun", qiYun);
            colorPan.add("daYun", colored);
            JsonObject terms = new JsonObject();
            terms.addProperty("title", "名词释义");
            terms.add("dec", array.apply(java.util.Arrays.asList("流年：每一年的干支，与命局、大运相互作用，主当年的吉凶。",
                    "大运：由月柱推出，每十年一换，主一段人生的运势起伏。")));
            JsonObject qi = new JsonObject();
            qi.addProperty("title", "起大运");
            qi.addProperty("baZiDaYun", (isEmpty(p.get("name")) ? "" : p.get("name")) + qiYun + "，于" + chart.getDaYunYears()[0] + "年交第一步大运，此后每十年一换。");
            qi.add("mingCiShiYi", terms);
            JsonObject paiPan = new JsonObject();
            paiPan.add("colorBaZiPan", colorPan);
            paiPan.add("qiDaYun", qi);
            com.google.gson.JsonArray decs = new com.google.gson.JsonArray();
            for (int y = current == 0 ? now : current; y < (current == 0 ? now : current) + 10; y++) {
                int cyc = yearCyc.applyAsInt(y);
                int god = app.lunar.ShiShenTable.getShiShenIndex(dayGan, cyc % 10);
                int stage = stageOf.applyAsInt(dayGan, cyc % 12);
                int wx = almanac2.GanZhiHelper.GAN_WUXING[cyc % 10];
                boolean good = wx == useful[1] || wx == useful[2];
                JsonObject dec = new JsonObject();
                dec.addProperty("title", y + "年 " + oms.mmc.numerology.Lunar.getCyclicalString(cyc) + "年");
                dec.addProperty("nianFen", y + "年");
                dec.addProperty("poem", oms.mmc.numerology.Lunar.getCyclicalString(cyc) + "年日主临" + stageName[stage] + "，" + stageMeaning[stage] + "。");
                dec.addProperty("shiShen", SHI_SHEN[god]);
                dec.add("analysis", array.apply(java.util.Collections.singletonList(SHI_SHEN[god] + "当年，" + godMeaning[god / 2] + "。")));
                dec.addProperty("beiZhu", "流年天干五行属" + WU_XING[wx] + (good ? "，为喜用。" : "，非喜用。"));
                dec.addProperty("jiXiang", good ? monthText[god / 2][0] : monthText[god / 2][3]);
                dec.addProperty("xiongXiang", good ? monthText[god / 2][3] : monthText[god / 2][1]);
                dec.addProperty("pingJia", good ? "吉" : stage >= 5 && stage <= 9 ? "凶" : "平");
                decs.add(dec);
            }
            JsonObject liuNian = new JsonObject();
            liuNian.addProperty("title", "流年运势");
            liuNian.add("dec", decs);
            JsonObject shiNian = new JsonObject();
            shiNian.add("daYunPaiPan", paiPan);
            shiNian.add("liuNianYunShi", liuNian);
            JsonObject bean = new JsonObject();
            bean.add("dayunpan", pan);
            bean.add("shiniandayun", shiNian);
            return sealed.apply(bean);
        });
        // The years' list (FortuneYearPanBean[]): every year of the eight luck periods with the age,
        // its stem and branch and the day master's growth stage in it.
        route("GET", "/algorithm/v2/bazi/changsheng", (p, h) -> {
            java.util.Calendar birth = birthOf.apply(p.get("birthday"));
            if (birth == null) {
                return refuse(400001, "birthday missing");
            }
            oms.mmc.numerology.Lunar lunar = app.lunar.LunarConverter.solarToLundar(birth);
            int dayGan = lunar.getCyclicalDay() % 10;
            int first = new app.lunar.DaYunChart(lunar, "male".equals(p.get("gender")) ? 1 : 0).getDaYunYears()[0];
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (int y = first; y < first + 80; y++) {
                int cyc = yearCyc.applyAsInt(y);
                JsonObject year = new JsonObject();
                year.addProperty("year", y + "年");
                year.addProperty("age", (y - lunar.getLunarYear() + 1) + "岁");
                year.addProperty("gz", oms.mmc.numerology.Lunar.getCyclicalString(cyc));
                year.addProperty("changSheng", stageName[stageOf.applyAsInt(dayGan, cyc % 12)]);
                list.add(year);
            }
            return sealed.apply(list);
        });
    }

    // ---- account: binding or changing the signed-in user's phone (login.ui2.ModifyPhoneFragment) ----

    private void registerAccountRoutes() {
        // Takes only the code sent to that phone, and a phone no other account holds.
        route("POST", "/auth/user/phone", (p, h) -> {
            String account = accountOf(h.get("access_token"));
            if (account == null) {
                return refuse(401001, "登录已过期，请重新登录");
            }
            String phone = p.get("phone");
            if (isEmpty(phone) || isEmpty(p.get("code")) || !p.get("code").equals(smsCodes.get(phone))) {
                return refuse(304001, "验证码错误");
            }
            if (accounts.containsKey(phone)) {
                return refuse(304002, "该手机号已注册");
            }
            smsCodes.remove(phone);
            accounts.get(account).addProperty("phone", phone);
            return data(accounts.get(account));
        });
        // The profile's new avatar (AccountManager.upUserImg): a picture sent as a multipart form.
        route("POST", "/auth/user/avatar", (p, h) -> {
            String account = accountOf(h.get("access_token"));
            if (account == null) {
                return refuse(401001, "登录已过期，请重新登录");
            }
            if (!String.valueOf(h.get("content-type")).startsWith("multipart/form-data")) {
                return refuse(400001, "请选择图片");
            }
            JsonObject user = accounts.get(account);
            user.addProperty("avatar", baseUrl() + "/_standin/avatar/" + user.get("userId").getAsString() + ".jpg");
            return data(user);
        });
    }

    // ---- wish centre (oms.mmc.aldalor.power: WishMainModel, WishCenterModel, WishRankingModel,
    // WishShopModel): other users' wishes, ten a page, with their praises; the ranking by praises
    // (all, or this month's wishes with type=month); the cards on offer (/api/v4/wish/default,
    // by wish_category); the user's tree with the plates written on it (/api/v4/wish/getUserTree,
    // from the plates of /api/v1/wish/generate) and no notices. All raw JSON, as the beans read it.

    /** Other users' wishes: list id, user id, nickname, wish id, wish name, text, days ago made. */
    private static final String[][] CENTRE_WISHES = {
            {"5001", "90001", "清风", "1", "事业顺利", "愿新的一年工作顺利，升职加薪", "2"},
            {"5002", "90002", "明月", "2", "爱情美满", "愿和心上人早日走到一起", "1"},
            {"5003", "90003", "小舟", "3", "财源广进", "愿小店生意兴隆，财源滚滚", "3"},
            {"5004", "90004", "青山", "4", "身体健康", "愿爸妈身体健康，平平安安", "0"},
            {"5005", "90005", "白云", "5", "学业有成", "愿考研一次上岸", "4"},
            {"5006", "90006", "晚星", "4", "身体健康", "愿奶奶早日康复", "5"},
            {"5007", "90007", "松风", "1", "事业顺利", "愿新工作一切顺心", "40"},
            {"5008", "90008", "竹影", "2", "爱情美满", "愿家庭和睦，夫妻恩爱", "50"},
            {"5009", "90009", "春雨", "3", "财源广进", "愿今年能攒下一笔钱", "60"},
            {"5010", "90010", "秋水", "5", "学业有成", "愿孩子中考顺利", "70"},
            {"5011", "90011", "山海", "4", "身体健康", "愿自己早睡早起，身体棒棒", "80"},
            {"5012", "90012", "流云", "1", "事业顺利", "愿创业之路顺顺利利", "90"},
    };
    /** Starting praise counts of the wishes above. */
    private static final int[] CENTRE_PRAISES = {12, 8, 30, 5, 17, 3, 25, 9, 14, 6, 2, 20};
    /** The cards on offer: wish id (its category, as wish_category asks), title. */
    private static final String[][] WISH_CARDS = {
            {"1", "事业卡"}, {"2", "姻缘卡"}, {"3", "财运卡"}, {"4", "健康卡"}, {"5", "学业卡"},
            {"1", "升职卡"}, {"3", "招财卡"},
    };
    /** A plate's face and back on the tree: plain placeholders (a red and a cream PNG, as data urls). */
    private static final String WISH_CARD_FACE = plainPng(0xD9534F);
    private static final String WISH_CARD_BACK = plainPng(0xFFF3D6);

    private static String plainPng(int rgb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(48, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** Who praised each wish (user id, or device id when signed out), by list id. */
    private final Map<String, java.util.Set<String>> wishPraisers = new ConcurrentHashMap<>();

    private int wishPraiseCount(int index) {
        java.util.Set<String> by = wishPraisers.get(CENTRE_WISHES[index][0]);
        return CENTRE_PRAISES[index] + (by == null ? 0 : by.size());
    }

    /** A plate's field as text, "" when absent or null. */
    private static String wishText(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String wishViewer(Map<String, String> p) {
        return isEmpty(p.get("user_id")) ? "device " + p.get("device_id") : p.get("user_id");
    }

    private com.google.gson.JsonArray wishPraiseUsers(String listId) {
        com.google.gson.JsonArray users = new com.google.gson.JsonArray();
        java.util.Set<String> by = wishPraisers.getOrDefault(listId, java.util.Collections.emptySet());
        for (String who : by) {
            if (users.size() == 3) {
                break;
            }
            JsonObject u = new JsonObject();
            u.addProperty("user_id", who.startsWith("device ") ? "" : who);
            u.addProperty("device_id", who.startsWith("device ") ? who.substring(7) : "");
            u.addProperty("avatar", "");
            users.add(u);
        }
        return users;
    }

    private static String wishPage(java.util.List<JsonObject> rows, String page) {
        int n = isEmpty(page) ? 1 : Integer.parseInt(page);
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (int i = (n - 1) * 10; i >= 0 && i < rows.size() && i < n * 10; i++) {
            out.add(rows.get(i));
        }
        return out.toString();
    }

    private void registerWishCentreRoutes() {
        route("GET", "/api/v4/wish/getAllUserList", (p, h) -> {
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (int i = 0; i < CENTRE_WISHES.length; i++) {
                String[] w = CENTRE_WISHES[i];
                JsonObject o = new JsonObject();
                o.addProperty("list_id", w[0]);
                o.addProperty("user_id", w[1]);
                o.addProperty("wish_id", w[3]);
                o.addProperty("wish_name", w[4]);
                o.addProperty("wish_content", w[5]);
                o.addProperty("praise_num", String.valueOf(wishPraiseCount(i)));
                o.addProperty("is_praise", wishPraisers.getOrDefault(w[0], java.util.Collections.emptySet())
                        .contains(wishViewer(p)) ? "1" : "0");
                o.addProperty("avatar", "");
                o.add("praiseUser", wishPraiseUsers(w[0]));
                rows.add(o);
            }
            return ok(wishPage(rows, p.get("page")));
        });
        // One praise for each user (or device) and wish; a second is refused.
        route("POST", "/api/v4/wish/praise", (p, h) -> {
            String listId = p.get("list_id");
            boolean known = false;
            for (String[] w : CENTRE_WISHES) {
                known |= w[0].equals(listId);
            }
            if (!known) {
                return refuse(404, "没有这个愿望");
            }
            if (!wishPraisers.computeIfAbsent(listId, k -> ConcurrentHashMap.newKeySet()).add(wishViewer(p))) {
                return refuse(1, "已经点赞过了");
            }
            JsonObject done = json("msg", "点赞成功");
            done.addProperty("code", 200);
            return ok(done.toString());
        });
        route("GET", "/api/v2/wish/ranking", (p, h) -> {
            boolean month = "month".equals(p.get("type"));
            java.util.List<Integer> order = new java.util.ArrayList<>();
            for (int i = 0; i < CENTRE_WISHES.length; i++) {
                if (!month || Integer.parseInt(CENTRE_WISHES[i][6]) < java.time.LocalDate.now().getDayOfMonth()) {
                    order.add(i);
                }
            }
            order.sort((a, b) -> wishPraiseCount(b) - wishPraiseCount(a));
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (int i : order) {
                String[] w = CENTRE_WISHES[i];
                JsonObject o = new JsonObject();
                o.addProperty("list_id", w[0]);
                o.addProperty("user_id", w[1]);
                o.addProperty("sort", String.valueOf(rows.size() + 1));
                o.addProperty("avatar", "");
                o.addProperty("nickname", w[2]);
                o.addProperty("wish_content", w[5]);
                o.addProperty("praise_num", String.valueOf(wishPraiseCount(i)));
                o.addProperty("isPraise", wishPraisers.getOrDefault(w[0], java.util.Collections.emptySet())
                        .contains(wishViewer(p)) ? "yes" : "no");
                o.add("praiseUser", wishPraiseUsers(w[0]));
                rows.add(o);
            }
            return ok(wishPage(rows, p.get("page")));
        });
        // The asking user's own wishes in the centre (none for a user who made none there).
        route("GET", "/api/v1/wish/user", (p, h) -> {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (int i = 0; i < CENTRE_WISHES.length; i++) {
                String[] w = CENTRE_WISHES[i];
                if (w[1].equals(p.get("user_id"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("user_id", w[1]);
                    o.addProperty("sort", String.valueOf(list.size() + 1));
                    o.addProperty("avatar", "");
                    o.addProperty("nickname", w[2]);
                    o.addProperty("wish_content", w[5]);
                    o.addProperty("praise_num", String.valueOf(wishPraiseCount(i)));
                    list.add(o);
                }
            }
            JsonObject body = new JsonObject();
            body.add("list", list);
            return ok(body.toString());
        });
        route("GET", "/api/v4/wish/default", (p, h) -> {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (String[] c : WISH_CARDS) {
                if (isEmpty(p.get("wish_category")) || c[0].equals(p.get("wish_category"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("wish_id", c[0]);
                    o.addProperty("title", c[1]);
                    o.addProperty("wish_name", c[1]);
                    o.addProperty("wish_content", "");
                    o.addProperty("praise_num", "0");
                    list.add(o);
                }
            }
            JsonObject body = new JsonObject();
            body.add("list", list);
            return ok(body.toString());
        });
        // The asker's tree: the plates written (level 0 low, 1 middle, higher high).
        route("GET", "/api/v4/wish/getUserTree", (p, h) -> {
            JsonObject tiers = new JsonObject();
            for (String tier : new String[]{"high", "middle", "low"}) {
                tiers.add(tier, new com.google.gson.JsonArray());
            }
            for (JsonObject plate : treeWishes.values()) {
                boolean mine = isEmpty(p.get("user_id"))
                        ? isEmpty(wishText(plate, "user_id")) && String.valueOf(p.get("device_id")).equals(wishText(plate, "device_id"))
                        : p.get("user_id").equals(wishText(plate, "user_id"));
                if (!mine) {
                    continue;
                }
                int level = plate.get("level").getAsInt();
                JsonObject card = new JsonObject();
                card.addProperty("wish_id", plate.get("wish_id").getAsString());
                card.addProperty("wish_name", wishText(plate, "wish_name"));
                card.addProperty("wish_content", wishText(plate, "wish_content"));
                card.addProperty("praise_num", plate.get("praise_num").getAsString());
                for (String face : new String[]{"vip_show_url", "normal_show_url", "free_show_url"}) {
                    card.addProperty(face, WISH_CARD_FACE);
                }
                card.addProperty("back_show_url", WISH_CARD_BACK);
                card.addProperty("back_show_normal_url", WISH_CARD_BACK);
                tiers.getAsJsonArray(level == 0 ? "low" : level == 1 ? "middle" : "high").add(card);
            }
            JsonObject tree = new JsonObject();
            tree.addProperty("show_url", "");
            tree.add("treeData", tiers);
            com.google.gson.JsonArray trees = new com.google.gson.JsonArray();
            trees.add(tree);
            return ok(trees.toString());
        });
        route("GET", "/api/v4/wish/getNotice", (p, h) -> ok("[]"));
    }

    // ---- chat: a free ask a master has answered, and the user's rating of it (ChatFreeDetailPresenter) ----

    /** The answered free asks: ask id, master (answer id), question, ask time (Unix seconds). */
    private static final String[][] CHAT_FREE_ASKS = {
            {"7301", "101", "今年适合换工作吗？", "1767225600"},
    };

    private void registerChat2Routes() {
        Map<String, JsonObject> ratings = new ConcurrentHashMap<>();
        route("GET", "/v3/consult/ask/info", (p, h) -> {
            String[] a = null;
            for (String[] row : CHAT_FREE_ASKS) {
                a = row[0].equals(p.get("ask_id")) ? row : a;
            }
            String[] m = a == null ? null : chatMasterById(a[1]);
            if (m == null) {
                return chatReply("1", null);
            }
            JsonObject teacher = new JsonObject();
            for (String[] kv : new String[][]{{"id", m[0]}, {"nickname", m[2]}, {"job_title", m[3]}, {"introduce", m[3]},
                    {"score", m[5]}, {"answers", "128"}, {"avatar", ""}}) {
                teacher.addProperty(kv[0], kv[1]);
            }
            JsonObject user = new JsonObject();
            for (String key : new String[]{"id", "avatar", "level", "level_image", "nickname"}) {
                user.addProperty(key, "");
            }
            JsonObject ask = new JsonObject();
            JsonObject rating = ratings.get(a[0]);
            // ask_time is shown as it comes (a press's ask_time is a timestamp the app formats).
            String askTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(Long.parseLong(a[3]) * 1000));
            for (String[] kv : new String[][]{{"id", a[0]}, {"order_id", "free-" + a[0]}, {"ask", a[2]}, {"ask_timestamp", a[3]},
                    {"ask_time", askTime}, {"answer", baseUrl() + "/_standin/voice/" + a[0] + ".mp3"}, {"media_time", "30"},
                    {"answer_timestamp", String.valueOf(Long.parseLong(a[3]) + 3600)}, {"status", "1"},
                    {"is_evaluate", rating == null ? "0" : "1"}}) {
                ask.addProperty(kv[0], kv[1]);
            }
            ask.add("teacher", teacher);
            ask.add("user", user);
            ask.add("image_info", new com.google.gson.JsonArray());
            com.google.gson.JsonArray evaluations = new com.google.gson.JsonArray();
            if (rating != null) {
                evaluations.add(rating);
            }
            JsonObject data = new JsonObject();
            data.add("ask", ask);
            data.add("ask_evaluate", evaluations);
            data.add("ask_press", new com.google.gson.JsonArray());
            data.addProperty("ask_press_num", "0");
            data.addProperty("ask_image_num", "3");
            return chatReply("0", data);
        });
        // A rating (rank 1 to 5 and a text) of an answered free ask, once.
        route("POST", "/v3/consult/teacher/evaluate/add", (p, h) -> {
            String id = p.get("ask_id");
            boolean known = false;
            for (String[] row : CHAT_FREE_ASKS) {
                known |= row[0].equals(id);
            }
            int rank = p.get("rank") == null || !p.get("rank").matches("[1-5]") ? 0 : Integer.parseInt(p.get("rank"));
            if (!known || rank == 0 || isEmpty(p.get("content")) || ratings.containsKey(id)) {
                JsonObject body = new JsonObject();
                body.addProperty("code", "1");
                body.addProperty("msg", known && ratings.containsKey(id) ? "已评价过该订单" : "评价失败");
                return ok(body.toString());
            }
            JsonObject rating = new JsonObject();
            for (String[] kv : new String[][]{{"id", "e-" + id}, {"content", p.get("content")}, {"rank", String.valueOf(rank)},
                    {"create_at", String.valueOf(System.currentTimeMillis() / 1000)}, {"status", "1"}, {"type", "1"}}) {
                rating.addProperty(kv[0], kv[1]);
            }
            rating.addProperty("score", rank);
            ratings.put(id, rating);
            JsonObject body = new JsonObject();
            body.addProperty("code", "0");
            body.addProperty("msg", "ok");
            return ok(body.toString());
        });
    }

    // ---- login2: an account held for review, and the work order its owner sends (SendErrorFragment) ----

    private void registerLogin2Routes() {
        // What a tester does outside the app: hold an account for review. Its password login then
        // answers 304025, on which the app offers a work order (AccountManager.loginHandle).
        java.util.Set<String> held = ConcurrentHashMap.newKeySet();
        route("POST", "/_standin/account/held", (p, h) -> {
            held.add(String.valueOf(p.get("account")));
            return data(new JsonObject());
        });
        Route passwordLogin = routes.get("POST /auth/user/password");
        route("POST", "/auth/user/password", (p, h) -> held.contains(String.valueOf(p.get("account")))
                ? refuse(304025, "账号异常，请提交工单") : passwordLogin.handle(p, h));
        // The work order (UserApi.sendOrder): a phone to call back and the problem.
        route("POST", "/auth/work", (p, h) -> isEmpty(p.get("phone")) || isEmpty(p.get("remark"))
                ? refuse(400001, "请填写手机号码和问题") : data(json("phone", p.get("phone"))));
    }

    /**
     * The VIP centre, the reading history, owned talismans and the Zi Wei year and month readings.
     * VIP centre (/v3/vip/center, VipCenterDetailModel): the member welfare (claimed once per user
     * with /v3/vip/weal/receive, VIP users only) and the member services by part; nobody is VIP
     * unless a tester makes an account so with POST /_standin/vip (access_token, days).
     * Reading history (HistoryRecordManager, VipCenterRecordModel): POST /v3/history/record keeps a
     * reading a signed-in user opened, under the user's id; GET /v3/history/list?user_id= lists
     * them, newest first, each with the action that opens it (type 1 BaZi, 2 Zi Wei, 3 fortune
     * sticks, 4 zodiac chart, 5 AI palm and face, 6 tarot) and its sub-type as the action's data.
     * Talismans (LJUserManage.getV3DaDe): GET /auth/records with module=dade lists the user's paid
     * talisman records (app 10205, each service with its pay_point_id); nothing is paid here, so
     * POST /_standin/dade (access_token, pay_point_id) gives an account one; other modules are
     * answered as before. Zi Wei (/algorithm/v1/elrevan/doushu, encrypted as before): filter
     * liuNianXiangPi gives the year's reading, one tab per palace, and liuYueYunCheng the month's,
     * one section per part of life, worked out from the year's or month's 干支 and the age; other
     * filters are answered as before.
     */
    private void registerVipZwRoutes() {
        final Map<String, java.util.Set<String>> wealFetched = new ConcurrentHashMap<>();
        final Map<String, java.util.List<JsonObject>> history = new ConcurrentHashMap<>();
        final Map<String, java.util.List<JsonObject>> dade = new ConcurrentHashMap<>();
        final String[][] welfare = {{"w1", "会员专享优惠券", "测算订单满30减10"}, {"w2", "大师咨询券", "大师在线咨询一次"}};
        final String[][] parts = {{"bazi", "八字精批", "comdzfbazipaipan"}, {"elrevan", "紫微命盘", "comggwanziweidoushu"},
                {"taluo", "塔罗占卜", "action_taluozhanbu"}, {"yaoqian", "灵签解签", "niceSign"}, {"shibie", "手面相识别", "action_shoumianshibie"},
                {"zhekou", "会员折扣", ""}, {"chongzhi", "充值赠送", ""}, {"daoju", "专属道具", ""}};
        final String[] actions = {"", "comdzfbazipaipan", "comggwanziweidoushu", "niceSign", "action_xingzuopaipan",
                "action_shoumianshibie", "action_taluozhanbu"};
        route("POST", "/_standin/vip", (p, h) -> {
            String account = accountOf(p.get("access_token"));
            if (account == null) {
                return refuse(401, "未登录");
            }
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA);
            JsonObject user = accounts.get(account);
            user.addProperty("isVip", true);
            user.addProperty("vipStartDate", day.format(new java.util.Date()));
            user.addProperty("vipEndDate", day.format(new java.util.Date(System.currentTimeMillis()
                    + 86400000L * Integer.parseInt(p.getOrDefault("days", "30")))));
            return data(user);
        });
        route("GET", "/v3/vip/center", (p, h) -> {
            String account = accountOf(h.get("access-token"));
            java.util.Set<String> fetched = account == null ? java.util.Set.of() : wealFetched.getOrDefault(account, java.util.Set.of());
            JsonObject body = new JsonObject();
            com.google.gson.JsonArray weal = new com.google.gson.JsonArray();
            for (String[] w : welfare) {
                JsonObject item = named("weal_id", w[0], "title", w[1]);
                item.addProperty("desc", w[2]);
                item.addProperty("is_fetch", fetched.contains(w[0]) ? "yes" : "no");
                item.addProperty("jump", "module");
                item.addProperty("url", "comdzfbazipaipan");
                weal.add(item);
            }
            body.add("welfare", weal);
            for (String[] part : parts) {
                com.google.gson.JsonArray list = new com.google.gson.JsonArray();
                JsonObject item = named("title", part[1], "sub_title", "会员免费");
                item.addProperty("desc", part[1] + "，会员尊享");
                item.addProperty("jump", part[2].isEmpty() ? "web" : "module");
                item.addProperty("url", part[2].isEmpty() ? "https://m.example/vip/" + part[0] : part[2]);
                list.add(item);
                body.add(part[0], list);
            }
            JsonObject wechat = json("link_url", "https://m.example/vip/service");
            JsonObject service = new JsonObject();
            service.add("wechat", wechat);
            body.add("service", service);
            return ok(body.toString());
        });
        route("GET", "/v3/vip/weal", (p, h) -> ok("{\"list\":[]}"));
        route("POST", "/v3/vip/weal/receive", (p, h) -> {
            String account = accountOf(h.get("access-token"));
            if (account == null || !accounts.get(account).get("isVip").getAsBoolean()) {
                return refuse(403, "开通会员后才能领取");
            }
            if (!wealFetched.computeIfAbsent(account, k -> ConcurrentHashMap.newKeySet()).add(p.getOrDefault("weal_id", ""))) {
                return refuse(409, "已领取");
            }
            return ok("{\"status\":\"ok\"}");
        });
        final Map<String, java.util.Set<String>> couponsClaimed = new ConcurrentHashMap<>();
        route("POST", "/v3/coupon/receive", (p, h) -> { // a coupon code claimed once per signed-in user
            String account = accountOf(h.get("access-token"));
            if (account == null || isEmpty(p.get("code"))) {
                return refuse(401, "未登录");
            }
            if (!couponsClaimed.computeIfAbsent(account, k -> ConcurrentHashMap.newKeySet()).add(p.get("code"))) {
                return refuse(409, "已领取");
            }
            return ok("{\"status\":\"ok\"}");
        });
        route("POST", "/v3/history/record", (p, h) -> {
            String account = accountOf(h.get("access-token"));
            if (account == null) {
                return refuse(401, "未登录");
            }
            int type;
            try {
                type = Integer.parseInt(p.getOrDefault("type", ""));
            } catch (NumberFormatException e) {
                type = 0;
            }
            JsonObject item = new JsonObject();
            item.addProperty("moduleType", type > 0 && type < actions.length ? actions[type] : "");
            item.addProperty("moduleName", new String[]{"", "八字排盘", "紫微斗数", "灵签解签", "星座排盘", "手面相识别", "塔罗占卜"}[type > 0 && type < actions.length ? type : 0]);
            item.addProperty("data", p.getOrDefault("sub_type", ""));
            item.addProperty("recordId", p.getOrDefault("record_id", ""));
            item.addProperty("recordName", p.getOrDefault("name", ""));
            item.addProperty("recordBirthday", p.getOrDefault("birthday", ""));
            item.addProperty("recordGender", p.getOrDefault("gender", ""));
            item.addProperty("title", p.getOrDefault("title", ""));
            item.addProperty("content", p.getOrDefault("content", ""));
            history.computeIfAbsent(accounts.get(account).get("userId").getAsString(),
                    k -> java.util.Collections.synchronizedList(new java.util.ArrayList<>())).add(0, item);
            return ok("{\"status\":\"ok\"}");
        });
        route("GET", "/v3/history/list", (p, h) -> {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            java.util.List<JsonObject> kept = history.get(p.getOrDefault("user_id", ""));
            if (kept != null) {
                synchronized (kept) {
                    kept.forEach(list::add);
                }
            }
            JsonObject body = new JsonObject();
            body.add("data", list);
            body.addProperty("msg", "ok");
            body.addProperty("code", "200");
            return ok(body.toString());
        });
        route("POST", "/_standin/dade", (p, h) -> {
            String account = accountOf(p.get("access_token"));
            if (account == null || isEmpty(p.get("pay_point_id"))) {
                return refuse(401, "未登录或没有 pay_point_id");
            }
            String orderId = "dade-" + UUID.randomUUID();
            JsonObject service = named("name", "大德符", "orderId", orderId);
            service.addProperty("serviceId", p.get("pay_point_id"));
            service.add("params", json("pay_point_id", p.get("pay_point_id")));
            com.google.gson.JsonArray services = new com.google.gson.JsonArray();
            services.add(service);
            JsonObject record = named("id", "rec-" + orderId, "app_id", "10205");
            record.add("services", new JsonObject());
            record.getAsJsonObject("services").add("list", services);
            dade.computeIfAbsent(accounts.get(account).get("userId").getAsString(),
                    k -> java.util.Collections.synchronizedList(new java.util.ArrayList<>())).add(record);
            return ok(json("order_id", orderId).toString());
        });
        final Route records = routes.get("GET /auth/records");
        route("GET", "/auth/records", (p, h) -> {
            if (!"dade".equals(p.get("module"))) {
                return records.handle(p, h);
            }
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            java.util.List<JsonObject> kept = dade.get(p.getOrDefault("user_id", ""));
            if (kept != null) {
                synchronized (kept) {
                    kept.forEach(list::add);
                }
            }
            JsonObject body = new JsonObject();
            body.add("list", list);
            return ok(body.toString());
        });
        final String[] palaces = {"命宫", "兄弟宫", "夫妻宫", "子女宫", "财帛宫", "疾厄宫", "迁移宫", "交友宫", "官禄宫", "田宅宫", "福德宫", "父母宫"};
        final String[] stars = {"紫微", "天机", "太阳", "武曲", "天同", "廉贞", "天府", "太阴", "贪狼", "巨门", "天相", "天梁"};
        final String[][] monthParts = {{"整体运势", "本月诸事平顺，宜稳中求进。"}, {"事业运势", "工作上贵人相助，宜主动争取。"},
                {"财运运势", "正财稳定，偏财勿贪。"}, {"感情运势", "感情和顺，多些沟通。"}, {"健康运势", "注意作息，少熬夜。"}};
        final String[] gan = oms.mmc.numerology.Lunar.TIAN_GAN;
        final String[] zhi = oms.mmc.numerology.Lunar.DI_ZHI;
        final Route doushu = routes.get("GET /algorithm/v1/elrevan/doushu");
        route("GET", "/algorithm/v1/elrevan/doushu", (p, h) -> {
            String filter = p.getOrDefault("filter", "");
            if (!"liuNianXiangPi".equals(filter) && !"liuYueYunCheng".equals(filter)) {
                return doushu.handle(p, h);
            }
            String birthday = p.getOrDefault("birthday", "");
            int birthYear;
            try {
                birthYear = Integer.parseInt(birthday.substring(0, 4));
            } catch (RuntimeException e) {
                return refuse(400001, "birthday missing");
            }
            JsonObject data = new JsonObject();
            if ("liuNianXiangPi".equals(filter)) {
                int year;
                try {
                    year = Integer.parseInt(p.get("year"));
                } catch (RuntimeException e) {
                    return refuse(400001, "year missing");
                }
                String ganZhi = gan[Math.floorMod(year - 4, 10)] + zhi[Math.floorMod(year - 4, 12)];
                int age = year - birthYear + 1;
                com.google.gson.JsonArray groups = new com.google.gson.JsonArray();
                for (int i = 0; i < palaces.length; i++) {
                    JsonObject star = named("topXingDiText_starname", stars[i], "topXingDiText_wangdu", "庙");
                    star.addProperty("topXingDiText_xingtype", String.valueOf(i % 3));
                    com.google.gson.JsonArray topText = new com.google.gson.JsonArray();
                    topText.add(star);
                    JsonObject bottomText = named("bottomText_tgdz", gan[Math.floorMod(year - 4 + i, 10)] + zhi[Math.floorMod(year - 4 + i, 12)],
                            "bottomText_liunian_year", String.valueOf(year));
                    bottomText.addProperty("bottomText_liuniangongname", "流" + palaces[i].substring(0, 1));
                    bottomText.addProperty("bottomText_daXian", (age / 10 * 10 + 2) + "-" + (age / 10 * 10 + 11));
                    JsonObject left = new JsonObject();
                    left.add("topText", topText);
                    left.add("bottomText", bottomText);
                    com.google.gson.JsonArray daYunGe = new com.google.gson.JsonArray();
                    daYunGe.add(stars[i] + "坐守" + palaces[i] + "，大运平稳。");
                    JsonObject daYun = json("title", palaces[i]);
                    daYun.add("daYunGe", daYunGe);
                    com.google.gson.JsonArray bottom = new com.google.gson.JsonArray();
                    bottom.add(named("title", ganZhi + "年" + palaces[i], "text",
                            year + "年（" + ganZhi + "），虚岁" + age + "，" + stars[i] + "入" + palaces[i] + "，宜守成。"));
                    com.google.gson.JsonArray right = new com.google.gson.JsonArray();
                    right.add(named("title", "宜", "text", "稳中求进"));
                    right.add(named("title", "忌", "text", "冲动行事"));
                    JsonObject entry = json("top", palaces[i]);
                    entry.add("left", left);
                    entry.add("daYun", daYun);
                    entry.add("bottom", bottom);
                    entry.add("fuxing", new com.google.gson.JsonArray());
                    entry.add("right", right);
                    com.google.gson.JsonArray group = new com.google.gson.JsonArray();
                    group.add(entry);
                    groups.add(group);
                }
                data.add("liuNianXiangPi", groups);
            } else {
                String time = p.getOrDefault("yunshi_time", "");
                int year;
                int month;
                try {
                    year = Integer.parseInt(time.substring(0, 4));
                    month = Integer.parseInt(time.substring(4, 6));
                } catch (RuntimeException e) {
                    return refuse(400001, "yunshi_time missing");
                }
                // The month's 干支 (by the solar month: February is 寅月, whose stem the year's stem sets).
                String ganZhi = gan[Math.floorMod((year - 4) * 2 + month, 10)] + zhi[month % 12];
                com.google.gson.JsonArray googView = new com.google.gson.JsonArray();
                for (int i = 0; i < monthParts.length; i++) {
                    JsonObject part = json("title", monthParts[i][0]);
                    part.addProperty("totalScore", 60 + (Math.floorMod(year + month * 7 + i * 13, 40)));
                    com.google.gson.JsonArray key = new com.google.gson.JsonArray();
                    key.add(year + "年" + month + "月（" + ganZhi + "月）");
                    part.add("guanjianContent", key);
                    com.google.gson.JsonArray text = new com.google.gson.JsonArray();
                    text.add(monthParts[i][1]);
                    part.add("yunShiContent", text);
                    com.google.gson.JsonArray topText = new com.google.gson.JsonArray();
                    topText.add(named("topXingDiText_starname", stars[i], "topXingDiText_xingtype", "0"));
                    JsonObject mingGong = new JsonObject();
                    mingGong.add("topText", topText);
                    mingGong.add("bottomText", named("bottomText_tgdz", ganZhi, "bottomText_liuyuegong", "流月命"));
                    part.add("mingGongResult", mingGong);
                    com.google.gson.JsonArray right = new com.google.gson.JsonArray();
                    right.add(named("text", "吉日", "value", month + "月" + (i * 5 + 3) + "日"));
                    part.add("right", right);
                    googView.add(part);
                }
                JsonObject topView = json("gender", "male".equals(p.get("gender")) ? "男" : "女");
                topView.addProperty("userInfos", p.getOrDefault("name", ""));
                topView.addProperty("userBirthdaySolar", birthday.length() >= 8
                        ? birthday.substring(0, 4) + "年" + Integer.parseInt(birthday.substring(4, 6)) + "月" + Integer.parseInt(birthday.substring(6, 8)) + "日" : birthday);
                topView.addProperty("lunarMonth2SolarText", year + "年" + month + "月");
                JsonObject first = new JsonObject();
                first.add("googView", googView);
                first.add("topView", topView);
                com.google.gson.JsonArray months = new com.google.gson.JsonArray();
                months.add(first);
                data.add("liuYueYunCheng", months);
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            try {
                byte[] plain = answer.toString().getBytes(StandardCharsets.UTF_8);
                byte[] padded = java.util.Arrays.copyOf(plain, (plain.length + 15) / 16 * 16);
                java.util.Arrays.fill(padded, plain.length, padded.length, (byte) ' ');
                javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/NoPadding");
                byte[] key = "abcdefghijklmnop".getBytes(StandardCharsets.UTF_8);
                cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                        new javax.crypto.spec.IvParameterSpec(key));
                return data(java.util.Base64.getEncoder().encodeToString(cipher.doFinal(padded)));
            } catch (Exception e) {
                return refuse(500, e.toString());
            }
        });
    }

    // ---- openers: a tester's order made for one of the device's people, and paying it later
    // (order.OrderListFragment lists paid orders; a BaZi month order opens its month report) ----

    private void registerOpenersRoutes() {
        // /_standin/order as before, keeping the person the order was made for (record_id), as
        // the checkout's orders keep theirs.
        Route plainOrder = routes.get("POST /_standin/order");
        route("POST", "/_standin/order", (p, h) -> {
            Answer answer = plainOrder.handle(p, h);
            String orderId = com.google.gson.JsonParser.parseString(answer.body).getAsJsonObject().get("order_id").getAsString();
            for (JsonObject order : payOrders) {
                if (orderId.equals(order.get("order_id").getAsString())) {
                    order.addProperty("record_id", p.getOrDefault("record_id", ""));
                    return ok(order.toString());
                }
            }
            return answer;
        });
        // What a tester does outside the app: pays an unpaid order at the checkout.
        route("POST", "/_standin/order/paid", (p, h) -> {
            for (JsonObject order : payOrders) {
                if (order.get("order_id").getAsString().equals(p.get("order_id"))) {
                    order.addProperty("status", "paid");
                    return ok(order.toString());
                }
            }
            return new Answer(404, error(404, "no such order"));
        });
    }

    // ---- qifu2: a god's own ranking (OneFoRankingActivity), the altar's gods an item can be set
    // before (GongFengListActivity) and the meditation record of the daily practice (DayDoctrineFragment) ----

    /** What each user god holds, as the app's Treasure reads it: user god id to {lamp, treasure}. */
    private final Map<Long, JsonObject> gongFengHeld = new ConcurrentHashMap<>();
    /** The finished meditations of each user: {epoch day, minutes}. */
    private final Map<String, java.util.List<long[]>> sittings = new ConcurrentHashMap<>();

    private void registerQifu2Routes() {
        // The worshippers of a god, by the offerings set before it (no dates are kept: the day's
        // ranking is the overall one).
        route("GET", "/api/v1/god/user/rank/day", (p, h) -> ok(godRank(p.get("user_id"), p.get("god_id"))));
        route("GET", "/api/v1/god/user/rank/total", (p, h) -> ok(godRank(p.get("user_id"), p.get("god_id"))));
        route("GET", "/api/v4/gongfeng/list", (p, h) -> ok(pray(1, "ok", gongFengList(p.get("user_id")))));
        // An item (a lamp or a treasure) set before one of the user's gods; it leaves any other god it stood before.
        route("POST", "/api/v4/gongfeng/offer", (p, h) -> {
            JsonObject userGod = isEmpty(p.get("user_god_id")) || !p.get("user_god_id").matches("\\d+") ? null
                    : plugUserGods.get(Long.parseLong(p.get("user_god_id")));
            if (userGod == null || !userGod.get("userid").getAsString().equals(p.get("user_id"))) {
                return ok(pray(0, "没有供奉这位神明", null));
            }
            String type = "lamp".equals(p.get("r_type")) ? "lamp" : "treasure";
            for (JsonObject held : gongFengHeld.values()) {
                if (held.has(type) && held.getAsJsonObject(type).get("list_id").getAsString().equals(p.get("list_id"))) {
                    held.remove(type);
                }
            }
            JsonObject item = new JsonObject();
            for (String key : new String[]{"list_id", "r_type", "r_image", "r_name", "end_time"}) {
                item.addProperty(key, p.getOrDefault(key, ""));
            }
            item.addProperty("r_id", p.getOrDefault("r_id", "").matches("\\d+") ? Integer.parseInt(p.get("r_id")) : 0);
            item.addProperty("god_id", userGod.get("godid").getAsInt());
            item.addProperty("user_god_id", userGod.get("usergodid").getAsLong());
            item.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
            gongFengHeld.computeIfAbsent(userGod.get("usergodid").getAsLong(), k -> new JsonObject()).add(type, item);
            return ok(pray(1, "ok", gongFengList(p.get("user_id"))));
        });
        // The memorial hall's offering sets a user bought: buying takes coins, which none have here.
        route("GET", "/api/v4/jibai/user/packages", (p, h) -> ok(pray(1, "ok", new com.google.gson.JsonArray())));
        // The memorial hall's offering sets on sale (for coins), at one version so the app stores them once.
        route("GET", "/api/v4/jibai/packages", (p, h) -> {
            JsonObject set = json("packagename", "清明套餐");
            set.addProperty("packageid", 1);
            set.addProperty("packagepic", "");
            set.addProperty("price", 30);
            set.addProperty("count", 1);
            set.addProperty("category", 1);
            set.addProperty("content", "鲜花、香烛");
            set.add("data", new com.google.gson.JsonArray());
            JsonObject content = json("version", "1.0");
            com.google.gson.JsonArray data = new com.google.gson.JsonArray();
            data.add(set);
            content.add("data", data);
            return ok(pray(1, "ok", content));
        });
        route("GET", "/api/v4/daytask", (p, h) -> {
            long today = java.time.LocalDate.now().toEpochDay();
            int[] day = new int[2];
            int[] all = new int[2];
            for (long[] s : sittings.getOrDefault(String.valueOf(p.get("user_id")), new java.util.ArrayList<>())) {
                all[0]++;
                all[1] += (int) s[1];
                if (s[0] == today) {
                    day[0]++;
                    day[1] += (int) s[1];
                }
            }
            JsonObject data = new JsonObject();
            data.add("today", sitting(day));
            data.add("accumulate", sitting(all));
            JsonObject body = new JsonObject();
            body.add("data", data);
            return ok(body.toString());
        });
        // A finished meditation of so many minutes (DalteVelPresenter), for a signed-in user.
        route("POST", "/api/v4/daytask/finish", (p, h) -> {
            if (isEmpty(p.get("user_id")) || "null".equals(p.get("user_id")) || !String.valueOf(p.get("minute")).matches("\\d+")) {
                return ok(json("code", "0").toString());
            }
            sittings.computeIfAbsent(p.get("user_id"), k -> new java.util.concurrent.CopyOnWriteArrayList<>())
                    .add(new long[]{java.time.LocalDate.now().toEpochDay(), Long.parseLong(p.get("minute"))});
            return ok(json("code", "1").toString());
        });
    }

    /** A meditation record: count (time), minutes (times) and the merit won, 50 a sitting (mission 75). */
    private static JsonObject sitting(int[] countAndMinutes) {
        JsonObject o = new JsonObject();
        o.addProperty("time", countAndMinutes[0]);
        o.addProperty("times", countAndMinutes[1]);
        o.addProperty("reward", countAndMinutes[0] * 50);
        return o;
    }

    private com.google.gson.JsonArray gongFengList(String userId) {
        com.google.gson.JsonArray content = new com.google.gson.JsonArray();
        for (JsonObject userGod : plugUserGods.values()) {
            if (userGod.get("userid").getAsString().equals(userId)) {
                long id = userGod.get("usergodid").getAsLong();
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("godid", userGod.get("godid").getAsInt());
                o.addProperty("god_name", "神明" + userGod.get("godid").getAsInt());
                o.addProperty("hearts", altarOfferings.getOrDefault(String.valueOf(id), new java.util.ArrayList<>()).size());
                o.addProperty("total_days", 1);
                o.addProperty("continue_days", 1);
                o.addProperty("url", "");
                o.addProperty("treasure", gongFengHeld.getOrDefault(id, new JsonObject()).toString());
                content.add(o);
            }
        }
        return content;
    }

    private String godRank(String userId, String godId) {
        Map<String, Integer> hearts = new java.util.TreeMap<>();
        for (JsonObject userGod : plugUserGods.values()) {
            String user = userGod.get("userid").getAsString();
            if (userGod.get("godid").getAsString().equals(godId) && user.matches("\\d+")) {
                hearts.merge(user, altarOfferings.getOrDefault(userGod.get("usergodid").getAsString(), new java.util.ArrayList<>()).size(), Integer::sum);
            }
        }
        java.util.List<Map.Entry<String, Integer>> ranked = new java.util.ArrayList<>(hearts.entrySet());
        ranked.sort((a, b) -> b.getValue() - a.getValue());
        com.google.gson.JsonArray rank = new com.google.gson.JsonArray();
        JsonObject self = new JsonObject();
        self.addProperty("ranking", 0);
        self.addProperty("fude", 0);
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("user_id", Long.parseLong(ranked.get(i).getKey()));
            o.addProperty("god_id", Integer.parseInt(godId));
            o.addProperty("nickname", "善信" + ranked.get(i).getKey());
            o.addProperty("hearts", ranked.get(i).getValue());
            o.addProperty("user_num", i + 1);
            o.addProperty("is_user", 0);
            rank.add(o);
            if (ranked.get(i).getKey().equals(userId)) {
                self.addProperty("ranking", i + 1);
                self.addProperty("fude", ranked.get(i).getValue());
            }
        }
        JsonObject data = new JsonObject();
        data.add("rank", rank);
        data.add("user_rank", self);
        JsonObject body = new JsonObject();
        body.addProperty("status", 1);
        body.addProperty("msg", "ok");
        body.add("data", data);
        return body.toString();
    }

    // ---- wish tree: my wishes (WtMyWishActivity: the plates written on the tree by the asking user,
    // or by the device when signed out) and returning a wish (WishReturnRequester: the plate is
    // marked returned, status 2, and answered); lamp packs (BuyFragment's group row, the pack's
    // page SuperGroupLampDetailActivity): raw JSON as GroupLampModel and GroupLampDetailBean read it ----

    /** The lamp packs: pack id, name, the lamps it lights. */
    private static final String[][] LAMP_PACKS = {{"P1", "福禄双全套灯", "1,2"}};

    private void registerWishMineLampPackRoutes() {
        route("GET", "/api/v2/packs", (p, h) -> {
            com.google.gson.JsonArray packs = new com.google.gson.JsonArray();
            for (String[] pack : LAMP_PACKS) {
                JsonObject o = new JsonObject();
                o.addProperty("pack_id", pack[0]);
                o.addProperty("name", pack[1]);
                o.addProperty("lampThumbUrl", baseUrl() + "/_standin/img/pack" + pack[0] + ".png");
                o.add("lampIds", new com.google.gson.Gson().toJsonTree(pack[2].split(",")));
                packs.add(o);
            }
            return ok(packs.toString());
        });
        route("GET", "/api/v2/pack/detail", (p, h) -> {
            for (String[] pack : LAMP_PACKS) {
                if (pack[0].equals(p.get("pack_id"))) {
                    JsonObject d = new JsonObject();
                    d.addProperty("pack_id", pack[0]);
                    d.addProperty("name", pack[1]);
                    d.addProperty("profile", pack[1] + "简介");
                    d.addProperty("desc", "一次点亮多盏明灯。");
                    d.addProperty("effect", "福禄双全");
                    d.addProperty("target", "所有人");
                    d.add("lamp_ids", new com.google.gson.Gson().toJsonTree(pack[2].split(",")));
                    com.google.gson.JsonArray pays = new com.google.gson.JsonArray();
                    String[][] durations = {{"30", "30天", "19.9"}, {"365", "1年", "99.9"}};
                    for (int i = 0; i < durations.length; i++) {
                        JsonObject pay = new JsonObject();
                        pay.addProperty("id", pack[0] + "-" + durations[i][0]);
                        pay.addProperty("pack_id", pack[0]);
                        pay.addProperty("validity", durations[i][0]);
                        pay.addProperty("explain", durations[i][1]);
                        pay.addProperty("price", durations[i][2]);
                        pay.addProperty("pay_point_id", "10016100" + (i + 1));
                        pay.addProperty("buy_desc", pack[1] + durations[i][1]);
                        pay.addProperty("default_pay", i == 1 ? "true" : "false");
                        pays.add(pay);
                    }
                    d.add("pays", pays);
                    JsonObject body = new JsonObject();
                    body.addProperty("code", "1");
                    body.add("data", d);
                    body.addProperty("msg", "");
                    return ok(body.toString());
                }
            }
            return refuse(404, "没有这个套灯");
        });
        route("GET", "/api/v1/wish/mine", (p, h) -> {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (JsonObject plate : treeWishes.values()) {
                boolean mine = isEmpty(p.get("user_id"))
                        ? isEmpty(wishText(plate, "user_id")) && String.valueOf(p.get("device_id")).equals(wishText(plate, "device_id"))
                        : p.get("user_id").equals(wishText(plate, "user_id"));
                if (mine) {
                    list.add(plate);
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", list.size());
            page.addProperty("per_page", Math.max(list.size(), 1));
            page.addProperty("current", 1);
            page.addProperty("total_page", 1);
            JsonObject body = new JsonObject();
            body.add("page", page);
            body.add("list", list);
            return ok(body.toString());
        });
        route("POST", "/api/v1/wish/return", (p, h) -> {
            JsonObject plate = treeWishes.get(String.valueOf(p.get("list_id")));
            if (plate == null) {
                return refuse(404, "没有这个愿望");
            }
            plate.addProperty("status", 2);
            return ok(plate.toString());
        });
    }

    // ---- Zi Wei home (ZWMainModel, /algorithm/ziwei/home) and palace readings (doushu
    // filter=mingPanDetail): the person's natal chart, worked out by the app's own MingGongFactory
    // from the birthday (yyyyMMddHH..., solar) and gender sent; each palace is scored from its stars
    // (main stars and the auspicious ones raise it, the malefic ones and 化忌 lower it); the year's
    // and the lunar month's life palaces follow from year and yunshi_time (yyyyMMdd). The home is
    // plain JSON {code, data, msg}, as ZwHomeBean reads it; the readings are encrypted as before.

    private static final String[] ZW_PALACES = {"命宫", "兄弟宫", "夫妻宫", "子女宫", "财帛宫", "疾厄宫", "迁移宫", "交友宫", "官禄宫", "田宅宫", "福德宫", "父母宫"};
    private static final String[] ZW_QUESTIONS = {"我是怎样的人？", "兄弟朋友助力如何？", "我的婚姻感情如何？", "子女缘分如何？", "我的财运如何？",
            "身体要注意什么？", "出外发展顺利吗？", "人缘与贵人如何？", "事业能否有成？", "置业安家如何？", "精神生活如何？", "与父母缘分如何？"};

    /** The natal chart of the birthday and gender asked with, or null when the birthday is unreadable. */
    private static oms.mmc.fortunetelling.independent.elrevan.data.MingPan zwChart(Map<String, String> p) {
        String digits = p.getOrDefault("birthday", "").replaceAll("[^0-9]", "");
        java.util.Calendar birth = java.util.Calendar.getInstance();
        try {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMddHH", java.util.Locale.CHINA);
            format.setLenient(false);
            birth.setTime(format.parse((digits + "00").substring(0, 10)));
        } catch (Exception e) {
            return null;
        }
        return oms.mmc.fortunetelling.independent.elrevan.data.MingGongFactory.getInstance(null)
                .getMingPan(null, app.lunar.LunarConverter.solarToLundar(birth), "male".equals(p.get("gender")) ? 1 : 0);
    }

    /** A palace's star names by kind: 0 main, 1 auspicious, 2 malefic. */
    private static java.util.List<java.util.List<String>> zwStars(oms.mmc.fortunetelling.independent.elrevan.data.GongData g) {
        java.util.List<java.util.List<String>> out = java.util.List.of(new java.util.ArrayList<>(), new java.util.ArrayList<>(), new java.util.ArrayList<>());
        for (oms.mmc.fortunetelling.independent.elrevan.data.Star star : g.getStars()) {
            out.get(zwKind(star)).add(star.getName());
        }
        return out;
    }

    private static int zwKind(oms.mmc.fortunetelling.independent.elrevan.data.Star star) {
        return star.getLevel() == oms.mmc.fortunetelling.independent.elrevan.data.Star.LEVEL_HIGHT ? 0
                : star.getLevel() == oms.mmc.fortunetelling.independent.elrevan.data.Star.LEVEL_MIDDLE ? 1 : 2;
    }

    private static int zwScore(oms.mmc.fortunetelling.independent.elrevan.data.GongData g) {
        java.util.List<java.util.List<String>> k = zwStars(g);
        int s = 62 + (k.get(0).isEmpty() ? -6 : 8 * Math.min(k.get(0).size(), 2)) + 6 * k.get(1).size() - 7 * k.get(2).size();
        for (oms.mmc.fortunetelling.independent.elrevan.data.Star star : g.getStars()) {
            if (star.getHuaxing() != null) {
                s += "化忌".equals(star.getHuaxing().getName()) ? -8 : 4;
            }
        }
        return Math.max(30, Math.min(98, s));
    }

    private static String zwLuck(int score) {
        return score >= 80 ? "大吉" : score >= 68 ? "吉" : score >= 55 ? "平" : "凶";
    }

    private static String zwNames(java.util.List<String> names) {
        return names.isEmpty() ? "无" : String.join("、", names);
    }

    /** The palace of order i (0 命宫 ... 11 父母宫). */
    private static oms.mmc.fortunetelling.independent.elrevan.data.GongData zwPalace(oms.mmc.fortunetelling.independent.elrevan.data.MingPan pan, int order) {
        return pan.getGongData(Math.floorMod(pan.getIndexMingGong() - order, 12));
    }

    /** A palace's chart cell (ZwPPALLPartTop): up to seven stars, its 干支, name and ten-year period. */
    private static com.google.gson.JsonArray zwCell(oms.mmc.fortunetelling.independent.elrevan.data.GongData g) {
        String[] gan = oms.mmc.numerology.Lunar.TIAN_GAN;
        String[] zhi = oms.mmc.numerology.Lunar.DI_ZHI;
        com.google.gson.JsonArray top = new com.google.gson.JsonArray();
        for (oms.mmc.fortunetelling.independent.elrevan.data.Star star : g.getStars()) {
            if (top.size() < 7) {
                JsonObject t = named("topXingDiText_starname", star.getName(), "topXingDiText_huaxing",
                        star.getHuaxing() == null ? "" : star.getHuaxing().getName().substring(1));
                t.addProperty("topXingDiText_xingtype", String.valueOf(zwKind(star)));
                top.add(t);
            }
        }
        JsonObject bottom = named("bottomText_tgdz", gan[g.getTiangan()] + zhi[g.getDizhi()], "bottomText_text", ZW_PALACES[g.getIndex()]);
        bottom.addProperty("bottomText_daXian", g.getDaxian()[0] + "-" + g.getDaxian()[1]);
        bottom.addProperty("bottomText_changsheng", g.getChangsheng().getName());
        bottom.addProperty("bottomText_boshi", g.getBoshi().getName());
        bottom.addProperty("bottomText_taisui", g.getTaisui().getName());
        JsonObject cell = new JsonObject();
        cell.add("topText", top);
        cell.add("bottomText", bottom);
        com.google.gson.JsonArray cells = new com.google.gson.JsonArray();
        cells.add(cell);
        return cells;
    }

    private void registerZwHomeRoutes() {
        final String[] gan = oms.mmc.numerology.Lunar.TIAN_GAN;
        final String[] zhi = oms.mmc.numerology.Lunar.DI_ZHI;
        route("GET", "/algorithm/ziwei/home", (p, h) -> {
            oms.mmc.fortunetelling.independent.elrevan.data.MingPan pan = zwChart(p);
            java.util.Calendar day = java.util.Calendar.getInstance();
            try {
                String time = p.getOrDefault("yunshi_time", "");
                if (!isEmpty(time)) {
                    day.setTime(new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.CHINA).parse(time));
                }
            } catch (Exception e) {
                pan = null;
            }
            if (pan == null) {
                return refuse(400001, "birthday missing");
            }
            int year = day.get(java.util.Calendar.YEAR);
            try {
                year = Integer.parseInt(p.get("year"));
            } catch (RuntimeException ignored) {
                // the year of yunshi_time
            }
            oms.mmc.fortunetelling.independent.elrevan.data.MingGongFactory factory =
                    oms.mmc.fortunetelling.independent.elrevan.data.MingGongFactory.getInstance(null);
            oms.mmc.fortunetelling.independent.elrevan.data.MingPanLiuNianPan liuNian = factory.getMingPanLiuNianPan(pan, year);
            oms.mmc.fortunetelling.independent.elrevan.data.MingPanLiuYuePan liuYue =
                    factory.getMingPanLiuYuePan(liuNian, app.lunar.LunarConverter.solarToLundar(day));

            oms.mmc.fortunetelling.independent.elrevan.data.GongData ming = zwPalace(pan, 0);
            java.util.List<java.util.List<String>> mingStars = zwStars(ming);
            int mingScore = zwScore(ming);
            String birthday = p.getOrDefault("birthday", "").replaceAll("[^0-9]", "") + "00";
            JsonObject self = named("name", p.getOrDefault("name", ""), "birthday", birthday.substring(0, 4) + "年" + birthday.substring(4, 6)
                    + "月" + birthday.substring(6, 8) + "日 " + birthday.substring(8, 10) + "时");
            self.addProperty("gender", pan.getGender());
            self.addProperty("zhuXing", "主星：" + (mingStars.get(0).isEmpty() ? "命无正曜" : zwNames(mingStars.get(0))));
            self.addProperty("jiXing", "吉星：" + zwNames(mingStars.get(1)));
            self.addProperty("xiongXing", "凶星：" + zwNames(mingStars.get(2)));
            self.addProperty("jiXiong", "命宫吉凶：" + zwLuck(mingScore));
            self.addProperty("ganQing", zwScore(zwPalace(pan, 2)));
            self.addProperty("caiYun", zwScore(zwPalace(pan, 4)));
            self.addProperty("shiYe", zwScore(zwPalace(pan, 8)));
            self.addProperty("jianKang", zwScore(zwPalace(pan, 5)));

            JsonObject xianTian = named("name", "先天命宫", "diZhi", gan[ming.getTiangan()] + zhi[ming.getDizhi()] + "宫，" + pan.getWuxing());
            xianTian.addProperty("gongWeiJiXiong", "宫位吉凶：" + zwLuck(mingScore));
            xianTian.addProperty("gongWeiJiXiongScale", (float) mingScore);

            oms.mmc.fortunetelling.independent.elrevan.data.GongData yearPalace = pan.getGongData(liuNian.liuNianMingGong);
            JsonObject liuNianJson = json("name", "流年命宫在" + zhi[liuNian.liuNianMingGong] + "（本命" + ZW_PALACES[yearPalace.getIndex()] + "）");
            liuNianJson.addProperty("content", year + "年（" + gan[liuNian.liuNianGan] + zhi[liuNian.liuNianZhi] + "），虚岁" + liuNian.liuNianAge
                    + "，流年命宫主星：" + zwNames(zwStars(yearPalace).get(0)) + "，全年运势" + zwLuck(zwScore(yearPalace)) + "。");

            oms.mmc.fortunetelling.independent.elrevan.data.GongData monthPalace = pan.getGongData(liuYue.mingGong);
            JsonObject liuYueJson = json("name", "农历" + liuYue.month + "月，流月命宫在" + zhi[liuYue.mingGong] + "（本命" + ZW_PALACES[monthPalace.getIndex()] + "）");
            liuYueJson.addProperty("totalScore", (float) zwScore(monthPalace));

            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (int i = 0; i < ZW_PALACES.length; i++) {
                oms.mmc.fortunetelling.independent.elrevan.data.GongData g = zwPalace(pan, i);
                JsonObject item = named("gong_wei", ZW_PALACES[i], "menu_question", ZW_QUESTIONS[i]);
                item.addProperty("gong_position", i);
                item.addProperty("menu_title", ZW_PALACES[i] + "：" + zwLuck(zwScore(g)) + "（" + zwScore(g) + "分）");
                item.addProperty("tag", i == 0 ? "free" : "vip");
                item.add("part_midle", json("gong_wei", gan[g.getTiangan()] + zhi[g.getDizhi()]));
                item.add("part_tops", zwCell(g));
                list.add(item);
            }
            JsonObject home = new JsonObject();
            home.add("self", self);
            home.add("xianTianMingPan", xianTian);
            home.add("liuNianMingPan", liuNianJson);
            home.add("liuYueMingPan", liuYueJson);
            home.add("list", list);
            home.addProperty("title", p.getOrDefault("name", "") + "的紫微命盘");
            home.addProperty("desc", "依次为感情、财运、事业、健康运势得分（满分100）");
            return data(home);
        });
        final Route doushu = routes.get("GET /algorithm/v1/elrevan/doushu");
        route("GET", "/algorithm/v1/elrevan/doushu", (p, h) -> {
            oms.mmc.fortunetelling.independent.elrevan.data.MingPan pan = zwChart(p);
            if (!"mingPanDetail".equals(p.get("filter")) || pan == null) {
                return doushu.handle(p, h);
            }
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (int i = 0; i < ZW_PALACES.length; i++) {
                oms.mmc.fortunetelling.independent.elrevan.data.GongData g = zwPalace(pan, i);
                java.util.List<java.util.List<String>> stars = zwStars(g);
                int score = zwScore(g);
                JsonObject midle = named("gong_wei", ZW_PALACES[i] + "（" + gan[g.getTiangan()] + zhi[g.getDizhi()] + "）",
                        "zhu_xing", "主星：" + (stars.get(0).isEmpty() ? "无主星，借对宫" : zwNames(stars.get(0))));
                midle.addProperty("ji_xing", "吉星：" + zwNames(stars.get(1)));
                midle.addProperty("xiong_xing", "凶星：" + zwNames(stars.get(2)));
                midle.addProperty("gong_wei_ji_xiong", "宫位吉凶：" + zwLuck(score) + "（" + score + "分）");
                JsonObject geJu = new JsonObject();
                geJu.add("ji_ge", new com.google.gson.JsonArray());
                geJu.add("xiong_ge", new com.google.gson.JsonArray());
                geJu.addProperty("remark", "");
                midle.add("ge_ju", geJu);
                com.google.gson.JsonArray fenXi = new com.google.gson.JsonArray();
                fenXi.add(named("title", "宫中星曜", "content", "主星" + zwNames(stars.get(0)) + "，吉星" + zwNames(stars.get(1))
                        + "，凶星" + zwNames(stars.get(2)) + "。"));
                fenXi.add(named("title", "大限", "content", g.getDaxian()[0] + "至" + g.getDaxian()[1] + "岁行经此宫。"));
                JsonObject reading = named("title", ZW_PALACES[i] + "解析", "yin_dao", ZW_QUESTIONS[i] + ZW_PALACES[i] + "运势" + zwLuck(score) + "。");
                reading.add("fen_xi", fenXi);
                com.google.gson.JsonArray readings = new com.google.gson.JsonArray();
                readings.add(reading);
                JsonObject palace = named("gong_position", String.valueOf(i), "title", ZW_PALACES[i]);
                palace.addProperty("gong_wei", ZW_PALACES[i]);
                palace.add("part_tops", zwCell(g));
                palace.add("part_midle", midle);
                palace.add("ming_pan_fen_xi", readings);
                list.add(palace);
            }
            JsonObject data = new JsonObject();
            data.add("mingPanDetail", list);
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            try {
                byte[] plain = answer.toString().getBytes(StandardCharsets.UTF_8);
                byte[] padded = java.util.Arrays.copyOf(plain, (plain.length + 15) / 16 * 16);
                java.util.Arrays.fill(padded, plain.length, padded.length, (byte) ' ');
                javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/NoPadding");
                byte[] key = "abcdefghijklmnop".getBytes(StandardCharsets.UTF_8);
                cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                        new javax.crypto.spec.IvParameterSpec(key));
                return data(java.util.Base64.getEncoder().encodeToString(cipher.doFinal(padded)));
            } catch (Exception e) {
                return refuse(500, e.toString());
            }
        });
    }
}
