/*
 * Stand-in for the app's backend server, which can't be had here (stubs/ only, never part of the app).
 * The endpoints of the app's Retrofit interfaces (ua/com/wl/dlp/data/api, app/network/api) at their
 * paths and methods, the auth rules of its interceptor (Authorization: JWT <token>), paging and errors.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import stubs.Store.ApiError;
import stubs.Store.Consumer;

import static stubs.Store.flag;
import static stubs.Store.num;
import static stubs.Store.obj;
import static stubs.Store.str;

final class Api {

    /** Who may call: anyone (token ignored), anyone (a sent token must be valid), or consumers only. */
    enum Auth { PERMIT, OPTIONAL, REQUIRED }

    record Reply(int status, String contentType, byte[] bytes) {
        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(String body) {
            return new Reply(200, "text/html; charset=utf-8", ("<!doctype html><html><body>" + body + "</body></html>")
                    .getBytes(StandardCharsets.UTF_8));
        }
    }

    static final class Req {
        String method;
        String path;
        Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        String form = "";
        String authorization;
        String geo;
        String[] groups;
        Consumer user;
        String token;

        long id(int group) {
            return Long.parseLong(groups[group]);
        }

        String q(String key) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        Long ql(String key) {
            String v = q(key);
            return v == null ? null : Long.valueOf(v);
        }

        Boolean qb(String key) {
            String v = q(key);
            return v == null ? null : Boolean.valueOf(v);
        }

        Consumer user() {
            if (user == null) throw new ApiError(401, "NOT_AUTHENTICATED");
            return user;
        }
    }

    record Route(Set<String> methods, Pattern pattern, Auth auth, Function<Req, Reply> handler) { }

    private final Store s;
    private final List<Route> routes = new ArrayList<>();

    Api(Store store) {
        this.s = store;
        String v2 = "/api/mobile/v2/";
        String v1 = "/api/mobile/v1/consumer/";
        // sign-in and tokens
        on("POST", "/api/mobile/v2(?:\\.3)?/consumer/registration/check/", Auth.PERMIT, this::checkRegistration);
        on("POST", "/api/mobile/v2(?:\\.3)?/consumer/auth/code/", Auth.PERMIT, this::requestCode);
        on("POST", v2 + "consumer/auth/token/", Auth.PERMIT, this::signIn);
        on("POST", v2 + "consumer/registration/", Auth.PERMIT, this::signUp);
        on("POST", v2 + "consumer/registration/barcode/check/", Auth.PERMIT, this::cardsStatus);
        on("POST", v2 + "consumer/auth/token/verify/", Auth.PERMIT,
                r -> {
                    s.session(s.access, str(r.body, "token"));
                    return wrap(200, obj("token", str(r.body, "token"), "refresh_token", s.access.get(str(r.body, "token")).pair()));
                });
        on("POST", v2 + "consumer/auth/token/refresh/", Auth.PERMIT, r -> wrap(200, s.refreshTokens(str(r.body, "token"))));
        on("POST", v2 + "consumer/auth/token/migrate/", Auth.OPTIONAL, this::migrate);
        // ends the session the token names; after a deletion (the app logs out then) it is gone already
        on("POST", v2 + "consumer/auth/log-out/", Auth.PERMIT, r -> {
            s.logOut(r.authorization == null ? null : r.authorization.trim().replaceFirst("^JWT\\s+", ""));
            return ok();
        });
        on("PATCH|PUT|POST", v2 + "consumer/device/", Auth.REQUIRED, r -> {
            r.user().device = r.body;
            return ok();
        });
        on("POST", "/api/mobile/v2\\.3/consumer/identification/status/", Auth.REQUIRED, r -> wrap(200, obj("success", false)));
        on("POST", "/api/mobile/v2\\.3/consumer/profile/delete/code/", Auth.REQUIRED, r -> {
            s.issueCode(r.user().phone);
            return wrap(200, identificationWay());
        });
        on("POST", v2 + "consumer/profile/delete/", Auth.REQUIRED, r -> {
            s.checkCode(r.user().phone, str(r.body, "code"));
            s.useCode(r.user().phone);
            s.deleteConsumer(r.user());
            return ok();
        });
        // business, cities, shops, chains
        on("GET", v2 + "business/info/", Auth.PERMIT, r -> wrap(200, s.business));
        on("GET", v2 + "business/city/", Auth.PERMIT, r -> wrap(200, page(r, s.cities.values().stream()
                .filter(c -> contains(str(c, "name"), r.q("query"))).map(s::cityJson).toList())));
        on("GET", v2 + "shop/", Auth.OPTIONAL, r -> wrap(200, page(r, shops(r, r.ql("city"),
                first(r.ql("store_chain"), r.ql("shop_chain"), r.ql("chain")), r.qb("is_pending"), r.q("order_by")))));
        on("GET", v2 + "shop/(\\d+)/", Auth.OPTIONAL, r -> wrap(200, s.shopJson(shop(r.id(1)), geo(r))));
        on("GET", v2 + "shop/(\\d+)/reward-regular/", Auth.OPTIONAL, r -> Reply.json(200, page(r, list(shop(r.id(1)), "reward_regular"))));
        on("GET", v2 + "shop/(\\d+)/reward-receipt/", Auth.OPTIONAL, r -> Reply.json(200, page(r, list(shop(r.id(1)), "reward_receipt"))));
        on("GET", v2 + "shop/(\\d+)/happy-hours/", Auth.OPTIONAL, r -> Reply.json(200, page(r, list(shop(r.id(1)), "happy_hours"))));
        on("GET", v2 + "store-chain/", Auth.OPTIONAL, this::chains);
        on("GET", v2 + "store-chain/(\\d+)/", Auth.OPTIONAL, r -> {
            JsonObject ch = found(s.chains.get(r.id(1)));
            return wrap(200, s.chainJson(ch, shops(r, null, r.id(1), null, "distance"), true));
        });
        // offers, rubrics, favourites, views
        on("GET", v2 + "offer/", Auth.OPTIONAL, this::offers);
        on("GET", v2 + "offer/(\\d+)/", Auth.OPTIONAL, r -> wrap(200, s.offerJson(found(s.offers.get(r.id(1))), r.user, true)));
        on("POST", v2 + "offer/(\\d+)/view/", Auth.REQUIRED, r -> wrap(200, s.view(r.user(), "offer", found(s.offers.get(r.id(1))))));
        on("POST", v1 + "offers/(\\d+)/view/", Auth.REQUIRED, r -> Reply.json(200, s.view(r.user(), "offer", found(s.offers.get(r.id(1))))));
        on("GET", v2 + "rubric/consumer/shops/(\\d+)/", Auth.OPTIONAL, this::rubrics);
        on("POST|DELETE", v1 + "favorite-offers/(\\d+)/", Auth.REQUIRED, r -> {
            found(s.offers.get(r.id(1)));
            if (r.method.equals("POST")) r.user().favourites.add(r.id(1));
            else r.user().favourites.remove(r.id(1));
            return ok();
        });
        // promotions, news, charity, ranks
        on("GET", v2 + "promotion/", Auth.OPTIONAL, this::promotions);
        on("GET", v2 + "promotion/(\\d+)/", Auth.OPTIONAL, r -> Reply.json(200, s.promotionJson(found(s.promotions.get(r.id(1))))));
        on("GET", v2 + "news/", Auth.OPTIONAL, this::news);
        on("GET", v2 + "news/(\\d+)/", Auth.OPTIONAL, r -> wrap(200, s.newsJson(found(s.news.get(r.id(1))), r.user, true)));
        on("POST", v2 + "news/(\\d+)/view/", Auth.REQUIRED, r -> wrap(200, s.view(r.user(), "news", found(s.news.get(r.id(1))))));
        on("POST", v1 + "news/(\\d+)/view/", Auth.REQUIRED, r -> Reply.json(200, s.view(r.user(), "news", found(s.news.get(r.id(1))))));
        on("GET", v2 + "charity/", Auth.OPTIONAL, r -> {
            Set<String> statuses = r.q("status__in") == null ? null : new HashSet<>(Arrays.asList(r.q("status__in").split(",")));
            return wrap(200, page(r, s.charity.values().stream()
                    .filter(p -> statuses == null || statuses.contains(str(p, "status")))
                    .filter(p -> r.ql("city") == null || r.ql("city") == num(p, "city", 0))
                    .map(p -> s.charityJson(p, false)).toList()));
        });
        on("GET", v2 + "charity/(\\d+)/", Auth.OPTIONAL, r -> wrap(200, s.charityJson(found(s.charity.get(r.id(1))), true)));
        on("POST", v2 + "charity/(\\d+)/donate/", Auth.REQUIRED,
                r -> wrap(200, s.donate(r.user(), found(s.charity.get(r.id(1))), num(r.body, "amount", 0))));
        on("GET", v2 + "rank/", Auth.OPTIONAL, r -> Reply.json(200, page(r, s.sortedRanks().stream().map(x -> s.rankJson(x, r.user)).toList())));
        on("GET", v1 + "ranks/language/([^/]+)/", Auth.OPTIONAL,
                r -> Reply.json(200, page(r, s.sortedRanks().stream().map(x -> s.rankJson(x, r.user)).toList())));
        on("GET", v1 + "ranks/(\\d+)/language/([^/]+)/", Auth.OPTIONAL, r -> Reply.json(200, s.rankJson(found(s.ranks.get(r.id(1))), r.user)));
        // the consumer
        on("GET", v2 + "consumer/profile/", Auth.REQUIRED, r -> wrap(200, s.profileJson(r.user())));
        on("PATCH|PUT", v2 + "consumer/profile/", Auth.REQUIRED, r -> {
            s.updateProfile(r.user(), r.body, s.now());
            return wrap(200, s.profileJson(r.user()));
        });
        on("GET", v2 + "consumer/qr-code/", Auth.REQUIRED,
                r -> wrap(200, obj("qr_code", String.format("27%010d", r.user().id), "user_blocked", false)));
        on("GET", v2 + "consumer/group/", Auth.REQUIRED, r -> {
            JsonArray groups = new JsonArray();
            for (JsonObject g : s.groups) {
                boolean member = g.getAsJsonArray("members").asList().stream()
                        .anyMatch(m -> Store.digits(m.getAsString()).equals(Store.digits(r.user().phone)));
                if (member) {
                    groups.add(obj("id", g.get("id"), "name", str(g, "name"), "cash_back_percentage", g.get("cash_back_percentage"),
                            "shop", s.shopJson(shop(num(g, "shop", 0)), null)));
                }
            }
            return Reply.json(200, obj("type", "OK", "data", groups, "results", groups));
        });
        on("GET", v2 + "consumer/referral/", Auth.REQUIRED, r -> wrap(200, page(r, s.byId.values().stream()
                .filter(c -> Long.valueOf(r.user().id).equals(c.referredBy)).map(s::referralJson).toList())));
        on("POST", v2 + "consumer/refer-lead/", Auth.REQUIRED,
                r -> wrap(200, s.activateInvite(r.user(), str(r.body, "invite_code"), s.now())));
        on("GET", v2 + "consumer/balance/history/", Auth.REQUIRED, r -> wrap(200, page(r, r.user().transactions)));
        on("GET", v2 + "notification/", Auth.REQUIRED, r -> wrap(200, s.notificationList(r.user(), page(r, r.user().notifications))));
        on("PATCH|PUT|POST", v2 + "notification/", Auth.REQUIRED, r -> {
            s.markRead(r.user(), r.body.has("items") ? r.body.getAsJsonArray("items") : null);
            return ok();
        });
        on("POST", v1 + "feedback/", Auth.OPTIONAL, this::feedback);
        // coupons
        on("GET", v2 + "coupon/", Auth.REQUIRED, r -> wrap(200, page(r, s.coupons.values().stream()
                .map(k -> s.couponJson(k, r.user())).toList())));
        on("GET", v2 + "coupon/(\\d+)/", Auth.REQUIRED, r -> wrap(200, s.couponJson(found(s.coupons.get(r.id(1))), r.user())));
        on("GET", v2 + "coupon/(\\d+)/gpay/([^/]+)/", Auth.REQUIRED, r -> {
            JsonObject k = found(s.coupons.get(r.id(1)));
            if (!flag(s.business.getAsJsonObject("permission"), "save_to_google_pay")) throw new ApiError(400, "CONFIG_UNSUPPORTED");
            if (!s.couponBarcode(k, r.user()).equals(r.groups[2])) throw new ApiError(400, "URL_INVALID");
            return wrap(200, obj("url", s.base + "wallet/coupon/" + r.groups[1] + "/" + r.groups[2] + "/"));
        });
        // pre-orders, orders, ratings
        on("GET", v2 + "pre-order/", Auth.REQUIRED, r -> wrap(200, page(r, r.user().preOrders)));
        on("POST", v2 + "pre-order/", Auth.REQUIRED, r -> wrap(201, s.createPreOrder(r.user(), r.body)));
        on("GET", v2 + "pre-order/(\\d+)/", Auth.REQUIRED, r -> wrap(200, r.user().preOrders.stream()
                .filter(p -> num(p, "id", 0) == r.id(1)).findFirst().orElseThrow(() -> new ApiError(404, "NOT_FOUND"))));
        on("GET", v2 + "order/", Auth.REQUIRED, r -> wrap(200, page(r, r.user().orders.stream().map(o -> s.orderJson(o, false)).toList())));
        on("GET", v2 + "order/(\\d+)/", Auth.REQUIRED, r -> wrap(200, s.orderJson(s.findOrder(r.user(), r.id(1)), true)));
        on("POST", v2 + "order/(\\d+)/rate/", Auth.REQUIRED, r -> wrap(200, rate(r)));
        on("GET", v1 + "order-rates/(\\d+)/", Auth.REQUIRED, r -> Reply.json(200, s.rateJson(s.findOrder(r.user(), r.id(1)))));
        on("PATCH|PUT|POST", v1 + "order-rates/(\\d+)/", Auth.REQUIRED, r -> Reply.json(200, rate(r)));
        on("GET", v1 + "last-order-rate/", Auth.REQUIRED, r -> {
            JsonObject o = r.user().orders.stream().filter(x -> !x.has("rating") && !flag(x, "rate_viewed")
                    && ZonedDateTime.parse(str(x, "closed_at")).plusDays(num(s.business, "rate_available_period", 7)).isAfter(s.now()))
                    .findFirst().orElseThrow(() -> new ApiError(404, "NOT_FOUND"));
            JsonObject rate = s.rateJson(o);
            o.addProperty("rate_viewed", true);
            return Reply.json(200, rate);
        });
        // table reservations: v1 (table-reservations) and v2 (reservation)
        on("POST", "/api/v1/consumer/table-reservations/", Auth.REQUIRED, r -> Reply.json(201, s.bookingV1(bookV1(r), false)));
        on("GET", "/api/v1/consumer/table-reservations/", Auth.REQUIRED,
                r -> Reply.json(200, page(r, r.user().bookings.stream().map(b -> s.bookingV1(b, false)).toList())));
        on("GET", "/api/v1/consumer/table-reservation/(\\d+)/", Auth.REQUIRED, r -> Reply.json(200, s.bookingV1(s.findBooking(r.user(), r.id(1)), true)));
        on("PATCH|PUT|POST", "/api/v1/consumer/table-reservation/(\\d+)/reject/", Auth.REQUIRED, r -> {
            s.cancelBooking(r.user(), r.id(1));
            return ok();
        });
        on("GET", v2 + "reservation/", Auth.REQUIRED, r -> wrap(200, page(r, r.user().bookings.stream().map(s::bookingV2).toList())));
        on("POST", v2 + "reservation/", Auth.REQUIRED, r -> Reply.json(201, s.bookingV2(bookV2(r))));
        on("GET", v2 + "reservation/(\\d+)/", Auth.REQUIRED, r -> Reply.json(200, s.bookingV2(s.findBooking(r.user(), r.id(1)))));
        on("DELETE", v2 + "reservation/(\\d+)/", Auth.REQUIRED, r -> {
            s.cancelBooking(r.user(), r.id(1));
            return ok();
        });
        // pages the app opens in a browser or image loader
        on("GET", "/media/([\\w.-]+)", Auth.PERMIT, r -> new Reply(200, "image/png", BackendStub.png(r.groups[1])));
        on("GET", "/wallet/coupon/(\\d+)/(\\w+)/", Auth.PERMIT, r -> Reply.html("<h1>Coupon " + r.groups[2] + "</h1>"
                + "<p>" + str(found(s.coupons.get(r.id(1))), "name") + " is saved to the wallet.</p>"));
        // the app posts the payment data here and shows the page; only its Pay button pays
        on("GET|POST", "/pay/(\\d+)/", Auth.PERMIT, r -> {
            if (!r.form.contains("pay=1")) return Reply.html("<h1>Payment for pre-order " + r.groups[1] + "</h1>"
                    + "<form method=\"post\"><button type=\"submit\" name=\"pay\" value=\"1\">Pay</button></form>");
            s.payPreOrder(r.id(1));
            return Reply.html("<h1>Paid</h1><p>Pre-order " + r.groups[1] + " is paid.</p>");
        });
    }

    private void on(String methods, String path, Auth auth, Function<Req, Reply> handler) {
        routes.add(new Route(Set.of(methods.split("\\|")), Pattern.compile(path), auth, handler));
    }

    /** Finds the route, applies its auth rule and runs it; errors become {"type": ...} bodies. */
    Reply dispatch(Req r) {
        boolean pathKnown = false;
        try {
            for (Route route : routes) {
                Matcher m = route.pattern().matcher(r.path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.methods().contains(r.method)) continue;
                r.groups = new String[m.groupCount() + 1];
                for (int i = 0; i <= m.groupCount(); i++) r.groups[i] = m.group(i);
                if (route.auth() != Auth.PERMIT && r.authorization != null) {
                    String[] parts = r.authorization.trim().split("\\s+", 2);
                    r.token = parts.length == 2 ? parts[1] : null;
                    r.user = s.session(s.access, r.token);
                }
                if (route.auth() == Auth.REQUIRED) r.user();
                return route.handler().apply(r);
            }
            throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "METHOD_NOT_ALLOWED" : "NOT_FOUND");
        } catch (ApiError e) {
            return Reply.json(e.status, obj("type", e.type, "detail", e.type.toLowerCase(Locale.ROOT).replace('_', ' ')));
        }
    }

    // ---- reply shapes ----

    /** The single-object envelope: {"type": "OK", "results": ..., "data": ...}. */
    private static Reply wrap(int status, JsonElement result) {
        return Reply.json(status, obj("type", "OK", "results", result, "data", result));
    }

    private static Reply ok() {
        return Reply.json(200, obj("type", "OK"));
    }

    /** One page as the paged response classes read it; "next"/"previous" carry a page query. */
    private JsonObject page(Req r, List<? extends JsonElement> all) {
        int size = (int) Math.max(1, Math.min(100, r.ql("page_size") == null ? 20 : r.ql("page_size")));
        int number = (int) Math.max(1, r.ql("page") == null ? 1 : r.ql("page"));
        int pages = Math.max(1, (all.size() + size - 1) / size);
        if (number > pages) throw new ApiError(404, "INVALID_PAGE");
        JsonArray results = new JsonArray();
        all.subList((number - 1) * size, Math.min(all.size(), number * size)).forEach(results::add);
        return obj("count", all.size(), "page_number", number, "page_size", size, "total_pages_count", pages,
                "next", number < pages ? link(r, number + 1) : null, "previous", number > 1 ? link(r, number - 1) : null,
                "results", results);
    }

    private String link(Req r, int page) {
        Map<String, String> q = new LinkedHashMap<>(r.query);
        q.put("page", String.valueOf(page));
        return s.base + r.path.substring(1) + "?" + q.entrySet().stream()
                .map(e -> e.getKey() + "=" + java.net.URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
    }

    private static JsonObject identificationWay() {
        JsonObject way = obj("verification_type", "SMS", "digit_number", 4, "call_id", null);
        JsonObject o = way.deepCopy();
        o.add("identification_way", way);
        return o;
    }

    private static <T> T found(T item) {
        if (item == null) throw new ApiError(404, "NOT_FOUND");
        return item;
    }

    @SafeVarargs
    private static <T> T first(T... values) {
        for (T v : values) {
            if (v != null) return v;
        }
        return null;
    }

    private static boolean contains(String text, String query) {
        return query == null || (text != null && text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT)));
    }

    private JsonObject shop(long id) {
        return found(s.shops.get(id));
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> l = new ArrayList<>();
        o.getAsJsonArray(key).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    /** The Geo-Position header as latitude and longitude, whatever the separator. */
    private static double[] geo(Req r) {
        if (r.geo == null) return null;
        String[] parts = r.geo.trim().split("[^0-9.\\-]+");
        List<Double> nums = new ArrayList<>();
        for (String p : parts) {
            if (!p.isEmpty()) nums.add(Double.parseDouble(p));
        }
        return nums.size() >= 2 ? new double[]{nums.get(0), nums.get(1)} : null;
    }

    // ---- handlers ----

    private Reply checkRegistration(Req r) {
        String phone = str(r.body, "mobile_phone");
        String key = Store.digits(phone);
        if (key.length() < 10 || key.length() > 15) throw new ApiError(400, "MOBILE_PHONE_INVALID");
        boolean registered = s.byPhone.containsKey(key);
        if (flag(r.body, "send_sms")) s.issueCode(phone);
        boolean hasCard = s.cards.stream().anyMatch(c -> key.equals(Store.digits(str(c, "phone"))));
        JsonObject result = identificationWay();
        result.addProperty("is_registered", registered);
        result.addProperty("registration_way", registered ? "ALWAYS_SEND_SMS" : hasCard ? "BINDING_BY_LOYALTY_CARD" : "SIMPLE");
        return wrap(200, result);
    }

    private Reply requestCode(Req r) {
        s.issueCode(str(r.body, "mobile_phone"));
        return wrap(200, identificationWay());
    }

    private Reply signIn(Req r) {
        String phone = str(r.body, "mobile_phone");
        Consumer c = s.byPhone.get(Store.digits(phone));
        if (c == null) throw new ApiError(400, "CONSUMER_INVALID_CREDENTIAL");
        s.checkCode(phone, str(r.body, "password"));
        s.useCode(phone);
        return wrap(200, s.issueTokens(c));
    }

    private Reply signUp(Req r) {
        String phone = str(r.body, "mobile_phone");
        String key = Store.digits(phone);
        if (key.length() < 10 || key.length() > 15) throw new ApiError(400, "MOBILE_PHONE_INVALID");
        if (s.byPhone.containsKey(key)) throw new ApiError(400, "MOBILE_PHONE_REGISTERED");
        s.checkCode(phone, str(r.body, "password"));
        Consumer c = s.register(phone, num(r.body, "city", 0), str(r.body, "barcode"), s.now());
        s.useCode(phone);
        return wrap(201, s.issueTokens(c));
    }

    private Reply cardsStatus(Req r) {
        String phone = str(r.body, "mobile_phone");
        s.checkCode(phone, str(r.body, "password"));
        long cards = s.cards.stream().filter(c -> Store.digits(phone).equals(Store.digits(str(c, "phone")))).count();
        String status = cards == 0 ? "NO_CARDS" : cards == 1 ? "ONE_CARD" : "MULTIPLE_CARDS";
        return wrap(200, obj("card_status", status));
    }

    private Reply migrate(Req r) {
        String token = str(r.body, "token");
        Consumer c;
        if (s.access.containsKey(token)) c = s.session(s.access, token);
        else if (s.refresh.containsKey(token)) c = s.session(s.refresh, token);
        else throw new ApiError(401, "ERROR_JWT_INVALID");
        return wrap(200, s.issueTokens(c));
    }

    private List<JsonObject> shops(Req r, Long city, Long chain, Boolean pending, String orderBy) {
        double[] geo = geo(r);
        List<JsonObject> list = new ArrayList<>(s.shops.values().stream()
                .filter(x -> city == null || city == num(x, "city", 0))
                .filter(x -> chain == null || chain == num(x, "chain", 0))
                .filter(x -> pending == null || pending == flag(x, "is_pending"))
                .filter(x -> contains(str(x, "name") + " " + str(x, "address"), r.q("query"))).toList());
        if (orderBy != null && orderBy.contains("distance") && geo != null) {
            list.sort(Comparator.comparingDouble(x -> Store.distanceKm(geo, x)));
        } else if (orderBy != null && orderBy.contains("name")) {
            list.sort(Comparator.comparing(x -> str(x, "name")));
            if (orderBy.startsWith("-")) java.util.Collections.reverse(list);
        }
        return list.stream().map(x -> s.shopJson(x, geo)).toList();
    }

    private Reply chains(Req r) {
        Long city = r.ql("city");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ch : s.chains.values()) {
            long id = num(ch, "id", 0);
            if (city != null && s.shops.values().stream().noneMatch(x -> num(x, "chain", 0) == id && num(x, "city", 0) == city)) continue;
            out.add(s.chainJson(ch, shops(r, r.ql("shop_city"), id, r.qb("shop_is_pending"), r.q("shop_order_by")), false));
        }
        if (r.q("order_by") != null && r.q("order_by").contains("name")) {
            out.sort(Comparator.comparing(x -> str(x, "name")));
            if (r.q("order_by").startsWith("-")) java.util.Collections.reverse(out);
        }
        return wrap(200, page(r, out));
    }

    private boolean offerInShops(JsonObject offer, java.util.function.Predicate<JsonObject> shopTest) {
        return offer.getAsJsonArray("shops").asList().stream().anyMatch(id -> shopTest.test(s.shops.get(id.getAsLong())));
    }

    private Reply offers(Req r) {
        Long city = r.ql("city");
        Long shop = r.ql("shop");
        Long chain = r.ql("chain");
        Long rubric = r.ql("rubric");
        Long promotion = r.ql("promotion");
        Boolean promo = r.qb("is_promo");
        Boolean novelty = r.qb("is_novelty");
        Boolean favourite = first(r.qb("in_favourite"), r.qb("in_favorite"), r.qb("is_favorite"));
        JsonObject promoFilter = promotion == null ? null : found(s.promotions.get(promotion));
        ZonedDateTime now = s.now();
        List<JsonObject> out = s.offers.values().stream()
                .filter(o -> city == null || offerInShops(o, x -> num(x, "city", 0) == city))
                .filter(o -> shop == null || offerInShops(o, x -> num(x, "id", 0) == shop))
                .filter(o -> chain == null || offerInShops(o, x -> num(x, "chain", 0) == chain))
                .filter(o -> rubric == null || num(o, "rubric", 0) == rubric)
                .filter(o -> promoFilter == null || num(promoFilter, "offer", -1) == num(o, "id", 0)
                        || num(promoFilter, "category", -1) == num(o, "rubric", 0))
                .filter(o -> promo == null || promo == (s.promotionFor(o, "DISCOUNT", now) != null || s.promotionFor(o, "CASH_BACK", now) != null))
                .filter(o -> novelty == null || novelty == s.isNew(o))
                .filter(o -> favourite == null || favourite == (r.user != null && r.user.favourites.contains(num(o, "id", 0))))
                .filter(o -> contains(str(o, "name") + " " + str(o, "short_description"), r.q("query")))
                .map(o -> s.offerJson(o, r.user, false)).toList();
        return wrap(200, page(r, out));
    }

    private Reply rubrics(Req r) {
        JsonObject shop = shop(r.id(1));
        List<JsonObject> out = s.rubrics.values().stream()
                .filter(x -> s.offers.values().stream().anyMatch(o -> num(o, "rubric", 0) == num(x, "id", 0)
                        && o.getAsJsonArray("shops").contains(shop.get("id"))))
                .map(x -> obj("id", x.get("id"), "name", str(x, "name"), "thumb_image", s.image(str(x, "thumb_image")),
                        "is_weight", false, "weight_unit", null)).toList();
        return wrap(200, page(r, out));
    }

    private Reply promotions(Req r) {
        Long shop = r.ql("shop");
        Long offer = r.ql("offer");
        Long category = r.ql("category");
        Set<String> types = new HashSet<>();
        for (String t : new String[]{r.q("type"), r.q("type__in")}) {
            if (t != null) types.addAll(Arrays.asList(t.split(",|_AND_")));
        }
        String overall = r.q("overall_type");
        String status = r.q("status");
        List<JsonObject> list = new ArrayList<>(s.promotions.values().stream()
                .filter(p -> shop == null || p.getAsJsonArray("shops").isEmpty() || p.getAsJsonArray("shops").contains(new com.google.gson.JsonPrimitive(shop)))
                .filter(p -> offer == null || num(p, "offer", -1) == offer)
                .filter(p -> category == null || num(p, "category", -1) == category)
                .filter(p -> types.isEmpty() || types.contains(str(p, "type")))
                .filter(p -> overall == null || str(p, "type").endsWith(overall))
                .filter(p -> status == null ? !"FINISHED".equals(s.promotionStatus(p)) : status.equalsIgnoreCase(s.promotionStatus(p)))
                .toList());
        String order = r.q("order_by") == null ? "" : r.q("order_by").toLowerCase(Locale.ROOT);
        if (order.contains("percent")) {
            list.sort(Comparator.comparingDouble(p -> Store.parseMoney(str(p, "percent"))));
            if (order.startsWith("-") || order.contains("desc")) java.util.Collections.reverse(list);
        } else if (order.contains("date")) {
            list.sort(Comparator.comparing(p -> s.at(p.getAsJsonArray("dates").get(0).getAsString())));
        }
        return wrap(200, page(r, list.stream().map(s::promotionJson).toList()));
    }

    private Reply news(Req r) {
        Long city = r.ql("city");
        Long shop = r.ql("shop");
        List<JsonObject> list = new ArrayList<>(s.news.values().stream().filter(s::published)
                .filter(n -> city == null || n.getAsJsonArray("shops").isEmpty()
                        || offerInShops(n, x -> num(x, "city", 0) == city))
                .filter(n -> shop == null || n.getAsJsonArray("shops").isEmpty()
                        || offerInShops(n, x -> num(x, "id", 0) == shop)).toList());
        list.sort(Comparator.comparing((JsonObject n) -> s.at(n.getAsJsonArray("published").get(0).getAsString())).reversed());
        return wrap(200, page(r, list.stream().map(n -> s.newsJson(n, r.user, false)).toList()));
    }

    private Reply feedback(Req r) {
        String message = str(r.body, "message");
        if (message == null || message.isBlank()) throw new ApiError(400, "MESSAGE_REQUIRED");
        JsonObject f = obj("email", str(r.body, "email"), "mobile_phone", str(r.body, "mobile_phone"), "message", message,
                "app_version", str(r.body, "mobile_app_version"), "mobile_phone_info", str(r.body, "mobile_phone_info"));
        if (r.user != null) r.user.feedback.add(f);
        else s.guestFeedback.add(f);
        System.out.println("[stub] feedback from " + (r.user != null ? r.user.phone : "a guest") + ": " + message);
        return Reply.json(201, f);
    }

    private JsonObject rate(Req r) {
        return s.rateOrder(r.user(), r.id(1), (int) num(r.body, "value", 0), str(r.body, "comment"), s.now());
    }

    private static LocalDate date(String text) {
        if (text != null && text.matches("\\d\\d\\.\\d\\d\\.\\d{4}")) return LocalDate.parse(text, DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        return LocalDate.parse(text.substring(0, 10));
    }

    private JsonObject bookV1(Req r) {
        JsonObject b = r.body;
        try {
            return s.createBooking(r.user(), num(b, "shop", 0), date(str(b, "date")), LocalTime.parse(str(b, "time_from")),
                    str(b, "time_to") == null ? null : LocalTime.parse(str(b, "time_to")), (int) num(b, "guests_count", 0),
                    (int) num(b, "child_guests_count", 0), !b.has("reserve_one_table") || flag(b, "reserve_one_table"), null,
                    flag(b, "pre_order_flag"), flag(b, "smoking_place_flag"), str(b, "comment"));
        } catch (java.time.format.DateTimeParseException | NullPointerException | StringIndexOutOfBoundsException e) {
            throw new ApiError(400, "RESERVATION_TIME_INVALID");
        }
    }

    private JsonObject bookV2(Req r) {
        JsonObject b = r.body;
        try {
            ZonedDateTime from = dateTime(str(b, "datetime_from"));
            ZonedDateTime to = str(b, "datetime_to") == null ? null : dateTime(str(b, "datetime_to"));
            return s.createBooking(r.user(), num(b, "shop", 0), from.toLocalDate(), from.toLocalTime(),
                    to == null ? null : to.toLocalTime(), (int) num(b, "guests_count", 0), (int) num(b, "child_guests_count", 0),
                    !b.has("reserve_one_table") || flag(b, "reserve_one_table"), (int) num(b, "count_of_tables", 1),
                    flag(b, "pre_order_flag"), flag(b, "smoking_place_flag"), str(b, "comment"));
        } catch (java.time.format.DateTimeParseException | NullPointerException | StringIndexOutOfBoundsException e) {
            throw new ApiError(400, "RESERVATION_TIME_INVALID");
        }
    }

    private ZonedDateTime dateTime(String text) {
        if (text.contains("+") || text.endsWith("Z")) return ZonedDateTime.parse(text.replace(' ', 'T')).withZoneSameInstant(s.zone);
        String t = text.replace('T', ' ');
        return ZonedDateTime.of(date(t.substring(0, 10)), LocalTime.parse(t.substring(11, 16)), s.zone);
    }
}
