/*
 * Stand-in for the app's backend server, which can't be had here (stubs/ only, never part of the app).
 * In-memory state seeded from stubs/data/seed.json, the rules that change it (sign-in codes, tokens,
 * profile, orders, pre-orders, bookings, favourites, ratings, referrals, donations, balance and
 * notifications) and the JSON shapes the app's response classes read.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The constructor indexes each seed list by id. It then replays every seeded consumer through the
 * same rules the app triggers (register, updateProfile, activateInvite, closeOrder, rateOrder,
 * createBooking). Last, settle re-sorts each history by time and recomputes running balances.
 * Every balance change goes through transaction and every message through notify; both put the
 * newest entry first. A refused rule throws ApiError, whose status and type the HTTP layer turns
 * into the reply. The *Json methods build response shapes from the seed objects, turning image
 * names into links under base. Nothing here locks, so callers must hold the Store's monitor, as
 * BackendStub does.
 */
final class Store {

    /** A refused request: the HTTP status and the "type" that the app's error mapping reads. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String type;

        ApiError(int status, String type) {
            super(type);
            this.status = status;
            this.type = type;
        }
    }

    static final class Consumer {
        long id;
        String phone;
        final JsonObject p = new JsonObject();
        long balance;
        String inviteCode;
        String invitedWith = "";
        Long referredBy;
        ZonedDateTime registered;
        JsonObject device = new JsonObject();
        final Set<Long> favourites = new LinkedHashSet<>();
        final Set<String> marks = new HashSet<>();
        final List<JsonObject> transactions = new ArrayList<>();
        final List<JsonObject> notifications = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>();
        final List<JsonObject> preOrders = new ArrayList<>();
        final List<JsonObject> bookings = new ArrayList<>();
        final List<JsonObject> feedback = new ArrayList<>();
    }

    record Session(long consumerId, Instant expires, String pair) { }

    record Line(JsonObject offer, double count, double price, Double discountPrice, long bonuses) { }

    static final DateTimeFormatter ISO = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    static final String[] PROFILE_KEYS = {"first_name", "patronymic", "last_name", "email", "city", "address",
            "birth_date", "gender", "is_married", "comment", "language", "timezone", "notification_token",
            "agreed_policy_version"};
    static final Map<String, String> PROFILE_REWARDS = Map.of("first_name", "PROVIDE_PERSONAL_FIRST_NAME",
            "last_name", "PROVIDE_PERSONAL_LAST_NAME", "email", "PROVIDE_PERSONAL_EMAIL",
            "birth_date", "PROVIDE_PERSONAL_BIRTH_DATE", "gender", "PROVIDE_PERSONAL_GENDER");

    final ZoneId zone = ZoneId.of("Europe/Kiev");
    final long tokenTtlSeconds = Long.getLong("stub.tokenTtl", 3600L);
    String base = "http://127.0.0.1:18089/";
    final JsonObject business;
    final JsonObject rewards;
    final Map<Long, JsonObject> cities = new LinkedHashMap<>();
    final Map<Long, JsonObject> chains = new LinkedHashMap<>();
    final Map<Long, JsonObject> shops = new LinkedHashMap<>();
    final Map<Long, JsonObject> rubrics = new LinkedHashMap<>();
    final Map<Long, JsonObject> offers = new LinkedHashMap<>();
    final Map<Long, JsonObject> promotions = new LinkedHashMap<>();
    final Map<Long, JsonObject> coupons = new LinkedHashMap<>();
    final Map<Long, JsonObject> news = new LinkedHashMap<>();
    final Map<Long, JsonObject> ranks = new LinkedHashMap<>();
    final Map<Long, JsonObject> charity = new LinkedHashMap<>();
    final List<JsonObject> groups = new ArrayList<>();
    final List<JsonObject> cards = new ArrayList<>();
    final List<JsonObject> guestFeedback = new ArrayList<>();
    final Map<String, Consumer> byPhone = new LinkedHashMap<>();
    final Map<Long, Consumer> byId = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Instant> codeTimes = new HashMap<>();
    final Map<String, Session> access = new HashMap<>();
    final Map<String, Session> refresh = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 100;

    Store(Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        business = seed.getAsJsonObject("business");
        rewards = seed.getAsJsonObject("rewards");
        index(seed, "cities", cities);
        index(seed, "chains", chains);
        index(seed, "shops", shops);
        index(seed, "rubrics", rubrics);
        index(seed, "offers", offers);
        index(seed, "promotions", promotions);
        index(seed, "coupons", coupons);
        index(seed, "news", news);
        index(seed, "ranks", ranks);
        index(seed, "charity", charity);
        seed.getAsJsonArray("groups").forEach(e -> groups.add(e.getAsJsonObject()));
        seed.getAsJsonArray("loyalty_cards").forEach(e -> cards.add(e.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("consumers")) {
            seedConsumer(e.getAsJsonObject());
        }
        byId.values().forEach(this::settle);
    }

    /** Seeded events of several consumers interleave in time: put each history in time order. */
    private void settle(Consumer c) {
        Comparator<JsonObject> byTime = Comparator.comparing(o -> ZonedDateTime.parse(str(o, "created_at")));
        c.transactions.sort(byTime);
        c.balance = 0;
        for (JsonObject t : c.transactions) {
            long amount = num(t, "amount", 0) * ("INCOME".equals(str(t, "accounting_type")) ? 1 : -1);
            t.addProperty("initial_value", c.balance);
            t.addProperty("initial_value_money", money(c.balance));
            c.balance += amount;
            t.addProperty("resulting_value", c.balance);
            t.addProperty("resulting_value_money", money(c.balance));
        }
        java.util.Collections.reverse(c.transactions);
        c.notifications.sort(byTime.reversed());
    }

    private static void index(JsonObject seed, String key, Map<Long, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            into.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
    }

    /** A seeded consumer goes through the same rules as one made through the app. */
    private void seedConsumer(JsonObject s) {
        ZonedDateTime at = at(str(s, "registered"));
        Consumer c = register(str(s, "phone"), num(s, "city", 1), null, at);
        JsonObject profile = new JsonObject();
        for (String k : new String[]{"first_name", "last_name", "patronymic", "email", "birth_date", "gender", "agreed_policy_version"}) {
            if (s.has(k)) profile.add(k, s.get(k));
        }
        updateProfile(c, profile, at.plusMinutes(5));
        if (s.has("favourites")) s.getAsJsonArray("favourites").forEach(e -> c.favourites.add(e.getAsLong()));
        if (s.has("referred_by")) activateInvite(c, byPhone.get(digits(str(s, "referred_by"))).inviteCode, at.plusHours(1));
        for (JsonElement e : s.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            List<Line> lines = new ArrayList<>();
            for (JsonElement i : o.getAsJsonArray("items")) {
                JsonArray pair = i.getAsJsonArray();
                lines.add(line(offers.get(pair.get(0).getAsLong()), pair.get(1).getAsDouble(), at(str(o, "at"))));
            }
            JsonObject order = closeOrder(c, shops.get(o.get("shop").getAsLong()), lines, at(str(o, "at")), "", false);
            if (o.has("rating")) {
                JsonArray r = o.getAsJsonArray("rating");
                rateOrder(c, order.get("id").getAsLong(), r.get(0).getAsInt(), r.get(1).getAsString(), at(str(o, "at")).plusHours(2));
            }
        }
        for (JsonElement e : s.getAsJsonArray("bookings")) {
            JsonObject b = e.getAsJsonObject();
            createBooking(c, b.get("shop").getAsLong(), at(str(b, "date")).toLocalDate(),
                    LocalTime.parse(str(b, "time_from")), LocalTime.parse(str(b, "time_to")), (int) num(b, "guests_count", 1),
                    0, true, null, false, false, str(b, "comment"));
        }
    }

    // ---- time, money and JSON helpers ----

    ZonedDateTime now() {
        return ZonedDateTime.now(zone).truncatedTo(ChronoUnit.SECONDS);
    }

    private static final Pattern REL = Pattern.compile("@([+-]\\d+)d(?:[ T](\\d\\d:\\d\\d))?");

    /** Seed dates: "@-2d" is two days ago, "@+1d 18:00" tomorrow at 18:00; anything else is ISO. */
    ZonedDateTime at(String value) {
        Matcher m = REL.matcher(value);
        if (m.matches()) {
            LocalDate d = LocalDate.now(zone).plusDays(Integer.parseInt(m.group(1)));
            LocalTime t = m.group(2) == null ? LocalTime.MIDNIGHT : LocalTime.parse(m.group(2));
            return ZonedDateTime.of(d, t, zone);
        }
        if (value.length() == 10) return LocalDate.parse(value).atStartOfDay(zone);
        return ZonedDateTime.parse(value);
    }

    String iso(ZonedDateTime t) {
        return t == null ? null : ISO.format(t);
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static double parseMoney(String v) {
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long num(JsonObject o, String key, long def) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsLong();
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Iterable<?> it) {
            JsonArray a = new JsonArray();
            it.forEach(x -> a.add(json(x)));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** An object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    String image(String name) {
        return name == null ? null : base + "media/" + name;
    }

    private long newId() {
        return ++nextId;
    }

    // ---- sign-in codes and tokens ----

    /** Makes (or repeats, while fresh) the sign-in code for a phone and writes it to the log. */
    String issueCode(String phone) {
        String key = digits(phone);
        if (key.length() < 10 || key.length() > 15) throw new ApiError(400, "MOBILE_PHONE_INVALID");
        Instant made = codeTimes.get(key);
        if (made == null || made.plusSeconds(600).isBefore(Instant.now())) {
            codes.put(key, String.format("%04d", 1000 + random.nextInt(9000)));
            codeTimes.put(key, Instant.now());
        }
        System.out.println("[stub] sign-in code for +" + key + ": " + codes.get(key));
        return codes.get(key);
    }

    void checkCode(String phone, String code) {
        String key = digits(phone);
        Instant made = codeTimes.get(key);
        if (code == null || made == null || made.plusSeconds(600).isBefore(Instant.now())
                || !code.trim().equals(codes.get(key))) {
            throw new ApiError(400, "WRONG_PASSWORD");
        }
    }

    void useCode(String phone) {
        codes.remove(digits(phone));
        codeTimes.remove(digits(phone));
    }

    private String token(Consumer c, String kind, long ttl) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String header = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = b64.encodeToString(obj("user_id", c.id, "token_type", kind,
                "exp", Instant.now().getEpochSecond() + ttl, "jti", Long.toHexString(random.nextLong())).toString()
                .getBytes(StandardCharsets.UTF_8));
        return header + "." + payload + "." + Long.toHexString(random.nextLong());
    }

    /** Issues an access token and a refresh token: {"token": ..., "refresh_token": ...}. */
    JsonObject issueTokens(Consumer c) {
        String a = token(c, "access", tokenTtlSeconds);
        String r = token(c, "refresh", 30L * 24 * 3600);
        access.put(a, new Session(c.id, Instant.now().plusSeconds(tokenTtlSeconds), r));
        refresh.put(r, new Session(c.id, Instant.now().plusSeconds(30L * 24 * 3600), a));
        return obj("token", a, "refresh_token", r);
    }

    /** The consumer of a valid session, or the error the app's splash screen reacts to. */
    Consumer session(Map<String, Session> from, String token) {
        Session s = token == null ? null : from.get(token);
        if (s == null || !byId.containsKey(s.consumerId())) throw new ApiError(401, "ERROR_JWT_INVALID");
        if (s.expires().isBefore(Instant.now())) throw new ApiError(401, "ERROR_JWT_EXPIRED");
        return byId.get(s.consumerId());
    }

    JsonObject refreshTokens(String refreshToken) {
        Consumer c = session(refresh, refreshToken);
        Session old = refresh.remove(refreshToken);
        access.remove(old.pair());
        return issueTokens(c);
    }

    void logOut(String accessToken) {
        Session s = access.remove(accessToken);
        if (s != null) refresh.remove(s.pair());
    }

    // ---- consumers, balance and notifications ----

    Consumer register(String phone, long cityId, String barcode, ZonedDateTime at) {
        String key = digits(phone);
        if (byPhone.containsKey(key)) throw new ApiError(400, "MOBILE_PHONE_REGISTERED");
        if (!cities.containsKey(cityId)) throw new ApiError(400, "CITY_INVALID");
        Consumer c = new Consumer();
        c.id = newId();
        c.phone = "+" + key;
        c.registered = at;
        c.inviteCode = String.format("INV%05d", c.id);
        for (String k : new String[]{"first_name", "patronymic", "last_name", "email", "address", "comment"}) {
            c.p.addProperty(k, "");
        }
        c.p.addProperty("city", cityId);
        c.p.addProperty("language", "uk");
        c.p.addProperty("timezone", zone.getId());
        c.p.addProperty("notification_token", "");
        byPhone.put(key, c);
        byId.put(c.id, c);
        transaction(c, "REGISTRATION", num(rewards, "REGISTRATION", 0), at, obj("comment", "Welcome bonus"));
        for (JsonObject card : cards) {
            if (barcode != null && barcode.equals(str(card, "barcode")) && key.equals(digits(str(card, "phone")))) {
                transaction(c, "REFILL", num(card, "balance", 0), at, obj("comment", "Balance of loyalty card " + barcode));
            }
        }
        notify(c, "notify_consumer_registration", "BALANCEREFILL", "Welcome!",
                "Your bonus account is open: " + c.balance + " bonuses are on it.", at, null, null);
        return c;
    }

    /** Records a balance change; amount is signed (negative for spending). */
    JsonObject transaction(Consumer c, String operation, long amount, ZonedDateTime at, JsonObject details) {
        if (amount == 0) return null;
        long initial = c.balance;
        c.balance += amount;
        long abs = Math.abs(amount);
        JsonObject detail = obj("operation_type", operation, "amount", abs, "amount_money", money(abs),
                "comment", str(details, "comment"), "shop", details.get("shop"), "offer", details.get("offer"),
                "order", details.get("order"), "news_item", details.get("news_item"), "charity", details.get("charity"));
        JsonObject t = detail.deepCopy();
        t.addProperty("id", newId());
        t.addProperty("created_at", iso(at));
        t.addProperty("accounting_type", amount > 0 ? "INCOME" : "EXPENSE");
        t.addProperty("initial_value", initial);
        t.addProperty("initial_value_money", money(initial));
        t.addProperty("resulting_value", c.balance);
        t.addProperty("resulting_value_money", money(c.balance));
        t.addProperty("account", c.id);
        t.add("detail", detail);
        c.transactions.add(0, t);
        return t;
    }

    void notify(Consumer c, String type, String pushType, String title, String body, ZonedDateTime at,
                String idKey, Long id) {
        JsonObject data = obj("show_push_type", pushType, "badge", "1", "sound", "default", "click_action", type,
                "shop_id", null, "offer_id", null, "rate_id", null, "coupon_id", null, "news_item_id", null,
                "table_reservation_id", null, "pre_order_id", null, "promotion_id", null, "charity_id", null,
                "rank_id", null);
        if (idKey != null) data.addProperty(idKey, id);
        // the app words an order rate's body itself, from the order it names
        JsonArray bodyArgs = new JsonArray();
        if (pushType.equals("ORDERRATE")) bodyArgs.add(String.valueOf(id));
        c.notifications.add(0, obj("id", newId(), "type", type, "target_object_id", id == null ? 0 : id,
                "target_object_content_type_id", 0, "title", title, "title_loc_key", null,
                "title_loc_args", new JsonArray(), "body", body, "body_loc_key", null, "body_loc_args", bodyArgs,
                "sound", "default", "image_url", null, "click_action", type, "is_read", false,
                "created_at", iso(at), "read_at", null, "data", data));
    }

    void markRead(Consumer c, JsonArray ids) {
        Set<Long> wanted = new HashSet<>();
        if (ids != null) ids.forEach(e -> wanted.add(e.getAsLong()));
        for (JsonObject n : c.notifications) {
            if ((ids == null || wanted.contains(n.get("id").getAsLong())) && !flag(n, "is_read")) {
                n.addProperty("is_read", true);
                n.addProperty("read_at", iso(now()));
            }
        }
    }

    JsonObject notificationList(Consumer c, JsonObject paged) {
        long unread = c.notifications.stream().filter(n -> !flag(n, "is_read")).count();
        paged.addProperty("notification_count", c.notifications.size());
        paged.addProperty("notification_read_count", c.notifications.size() - unread);
        paged.addProperty("notification_unread_count", unread);
        return paged;
    }

    void updateProfile(Consumer c, JsonObject body, ZonedDateTime at) {
        for (String k : PROFILE_KEYS) {
            JsonElement v = body.get(k);
            if (v == null || v.isJsonNull()) continue;
            String text = v.getAsString().trim();
            switch (k) {
                case "email" -> {
                    if (!text.isEmpty() && !text.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "EMAIL_INVALID");
                }
                case "city" -> {
                    if (!cities.containsKey(v.getAsLong())) throw new ApiError(400, "CITY_INVALID");
                }
                case "birth_date" -> {
                    try {
                        if (LocalDate.parse(text).isAfter(LocalDate.now(zone))) throw new ApiError(400, "BIRTH_DATE_INVALID");
                    } catch (RuntimeException e) {
                        throw new ApiError(400, "BIRTH_DATE_INVALID");
                    }
                }
                case "gender" -> {
                    if (!text.equals("MALE") && !text.equals("FEMALE")) throw new ApiError(400, "GENDER_INVALID");
                }
                default -> { }
            }
        }
        for (String k : PROFILE_KEYS) {
            JsonElement v = body.get(k);
            if (v == null || v.isJsonNull()) continue;
            String before = str(c.p, k);
            c.p.add(k, v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() ? new JsonPrimitive(v.getAsString().trim()) : v);
            String op = PROFILE_REWARDS.get(k);
            if (op != null && (before == null || before.isEmpty()) && !str(c.p, k).isEmpty() && c.marks.add("reward:" + k)) {
                transaction(c, op, num(rewards, op, 0), at, obj("comment", "Profile filled in"));
            }
        }
    }

    JsonObject profileJson(Consumer c) {
        JsonObject city = cities.get(num(c.p, "city", 0));
        JsonArray changes = new JsonArray();
        c.transactions.stream().limit(10).forEach(changes::add);
        return obj("id", c.id, "first_name", str(c.p, "first_name"), "patronymic", str(c.p, "patronymic"),
                "last_name", str(c.p, "last_name"), "email", str(c.p, "email"), "mobile_phone", c.phone,
                "city", city == null ? null : obj("id", city.get("id"), "name", city.get("name")),
                "address", str(c.p, "address"), "birth_date", str(c.p, "birth_date"), "gender", str(c.p, "gender"),
                "is_married", c.p.get("is_married"), "comment", str(c.p, "comment"), "language", str(c.p, "language"),
                "timezone", str(c.p, "timezone"), "balance", c.balance, "balance_money", money(c.balance),
                "invite_code", c.invitedWith, "referral_code", c.inviteCode, "referral_url", "",
                "notification_token", str(c.p, "notification_token"),
                "notification_unread", c.notifications.stream().filter(n -> !flag(n, "is_read")).count(),
                "balance_changes", changes, "agreed_policy_version", str(c.p, "agreed_policy_version"));
    }

    void deleteConsumer(Consumer c) {
        byPhone.remove(digits(c.phone));
        byId.remove(c.id);
        access.values().removeIf(s -> s.consumerId() == c.id);
        refresh.values().removeIf(s -> s.consumerId() == c.id);
    }

    /** Enters another consumer's invite code: both get the business's referral rewards. */
    JsonObject activateInvite(Consumer c, String code, ZonedDateTime at) {
        Consumer leader = byId.values().stream().filter(x -> x.inviteCode.equalsIgnoreCase(code == null ? "" : code.trim()))
                .findFirst().orElseThrow(() -> new ApiError(400, "INVITE_CODE_INVALID"));
        if (leader == c) throw new ApiError(400, "INVITE_CODE_OWN");
        if (c.referredBy != null) throw new ApiError(400, "INVITE_CODE_ALREADY_ACTIVATED");
        c.referredBy = leader.id;
        c.invitedWith = leader.inviteCode;
        JsonObject r = business.getAsJsonObject("referral_system_rewards");
        transaction(c, "REFSYS_FOLLOWER_REWARD", num(r, "follower_reward", 0), at, obj("comment", "Invite code " + leader.inviteCode));
        transaction(leader, "REFSYS_LEADER_REWARD", num(r, "leader_reward", 0), at, obj("comment", "A friend joined"));
        notify(leader, "notify_referral_reward", "BALANCEREFILL", "A friend joined",
                "Your friend used your invite code; bonuses are on your account.", at, null, null);
        return obj("consumer_balance", c.balance, "invite_code", leader.inviteCode);
    }

    JsonObject referralJson(Consumer c) {
        String full = (str(c.p, "first_name") + " " + str(c.p, "last_name")).trim();
        return obj("id", c.id, "first_name", str(c.p, "first_name"), "last_name", str(c.p, "last_name"),
                "patronymic", str(c.p, "patronymic"), "full_name", full, "gender", str(c.p, "gender"));
    }

    // ---- ranks ----

    private Map<String, JsonElement> criteriaValues(Consumer c) {
        Map<String, JsonElement> v = new HashMap<>();
        double paidMoney = 0;
        long paidBonuses = 0;
        for (JsonObject o : c.orders) {
            paidMoney += o.get("total_money").getAsDouble();
            paidBonuses += o.get("total_bonuses").getAsLong();
        }
        long income = 0;
        long cashBack = 0;
        for (JsonObject t : c.transactions) {
            if ("INCOME".equals(str(t, "accounting_type"))) income += t.get("amount").getAsLong();
            if ("CASH_BACK".equals(str(t, "operation_type"))) cashBack += t.get("amount").getAsLong();
        }
        boolean filled = !str(c.p, "first_name").isEmpty() && !str(c.p, "last_name").isEmpty()
                && !str(c.p, "email").isEmpty() && str(c.p, "birth_date") != null;
        v.put("days_registered", json(ChronoUnit.DAYS.between(c.registered, now())));
        v.put("profile_data_filled", json(filled));
        v.put("sharing_count", json(0));
        v.put("order_comment_count", json(c.orders.stream().filter(o -> o.has("rating")
                && !str(o.getAsJsonObject("rating"), "comment").isEmpty()).count()));
        v.put("referral_count", json(byId.values().stream().filter(x -> Long.valueOf(c.id).equals(x.referredBy)).count()));
        v.put("payment_count", json(c.orders.size()));
        v.put("payments_in_money_amount", json(money(paidMoney)));
        v.put("payments_in_bonuses_amount", json(paidBonuses));
        v.put("accumulated_bonuses_amount", json(income));
        v.put("accumulated_cash_back_amount", json(cashBack));
        return v;
    }

    private static boolean meets(JsonElement current, JsonElement required) {
        JsonPrimitive c = current.getAsJsonPrimitive();
        JsonPrimitive r = required.getAsJsonPrimitive();
        if (r.isBoolean()) return !r.getAsBoolean() || c.getAsBoolean();
        return c.getAsDouble() >= r.getAsDouble();
    }

    /** The highest rank whose every criterion the consumer meets (ranks sorted by priority). */
    JsonObject currentRank(Consumer c) {
        Map<String, JsonElement> values = criteriaValues(c);
        JsonObject current = null;
        for (JsonObject r : sortedRanks()) {
            boolean all = r.getAsJsonObject("criteria").entrySet().stream()
                    .allMatch(e -> meets(values.get(e.getKey()), e.getValue()));
            if (all) current = r;
        }
        return current;
    }

    List<JsonObject> sortedRanks() {
        List<JsonObject> list = new ArrayList<>(ranks.values());
        list.sort(Comparator.comparingLong(r -> num(r, "rank_priority_number", 0)));
        return list;
    }

    JsonObject rankJson(JsonObject r, Consumer c) {
        long priority = num(r, "rank_priority_number", 0);
        long currentPriority = c == null ? -1 : num(currentRank(c), "rank_priority_number", 0);
        long next = sortedRanks().stream().mapToLong(x -> num(x, "rank_priority_number", 0))
                .filter(x -> x > currentPriority).min().orElse(-1);
        Map<String, JsonElement> values = c == null ? Map.of() : criteriaValues(c);
        JsonObject criteria = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.getAsJsonObject("criteria").entrySet()) {
            JsonElement cur = values.getOrDefault(e.getKey(),
                    e.getValue().getAsJsonPrimitive().isBoolean() ? json(false)
                            : e.getValue().getAsJsonPrimitive().isString() ? json("0.00") : json(0));
            criteria.add(e.getKey(), obj("current_value", cur, "required_value", e.getValue()));
        }
        return obj("id", r.get("id"), "rank_priority_number", priority, "name", str(r, "name"),
                "description", str(r, "description"), "thumb_icon", image(str(r, "thumb_icon")), "color", str(r, "color"),
                "is_current_rank", c != null && priority == currentPriority,
                "is_previous_rank", c != null && priority < currentPriority,
                "is_next_rank", c != null && priority == next,
                "permissions", r.get("permissions"), "selection_criteria", criteria);
    }

    // ---- catalogue views ----

    JsonObject cityJson(JsonObject city) {
        return obj("id", city.get("id"), "name", str(city, "name"), "timezone", str(city, "timezone"));
    }

    JsonObject shopJson(JsonObject s, double[] geo) {
        JsonObject city = cities.get(num(s, "city", 0));
        JsonObject chain = chains.get(num(s, "chain", 0));
        JsonObject conf = s.getAsJsonObject("configuration").deepCopy();
        JsonArray schedule = new JsonArray();
        JsonArray hours = s.getAsJsonArray("pre_order_hours");
        for (int day = 1; hours.size() == 2 && day <= 7; day++) {
            schedule.add(obj("week_day", day, "time_from", hours.get(0).getAsString(), "time_to", hours.get(1).getAsString()));
        }
        conf.add("pre_order_work_schedule", schedule);
        JsonArray photos = new JsonArray();
        s.getAsJsonArray("photos").forEach(p -> photos.add(image(p.getAsString())));
        JsonArray services = new JsonArray();
        s.getAsJsonArray("services").forEach(x -> services.add(obj("name", str(x.getAsJsonObject(), "name"),
                "thumb_icon", image(str(x.getAsJsonObject(), "thumb_icon")))));
        Double distance = geo == null ? null : distanceKm(geo, s);
        JsonObject contact = chain.getAsJsonObject("contacts").deepCopy();
        contact.addProperty("phone", str(s, "phone"));
        return obj("id", s.get("id"), "name", str(s, "name"), "address", str(s, "address"),
                "schedule", str(s, "schedule"), "is_pending", flag(s, "is_pending"),
                "coordinates_str", str(s, "lat") + "," + str(s, "lng"),
                "position", obj("lat", str(s, "lat"), "lng", str(s, "lng")),
                "thumb_logo", image(str(s, "logo")), "thumb_photo", photos.isEmpty() ? null : photos.get(0),
                "thumb_photos", photos, "city", cityJson(city), "chain", obj("id", chain.get("id"), "name", str(chain, "name")),
                "distance", distance == null ? null : String.format(Locale.US, "%.3f", distance),
                "phone", str(s, "phone"), "description", str(s, "description"), "services", services,
                "contact", contact, "configuration", conf);
    }

    static double distanceKm(double[] geo, JsonObject s) {
        double lat1 = Math.toRadians(geo[0]);
        double lat2 = Math.toRadians(Double.parseDouble(str(s, "lat")));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(Double.parseDouble(str(s, "lng")) - geo[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The small shop form that table reservations carry. */
    JsonObject shopShort(JsonObject s, boolean cityAsName) {
        JsonObject city = cities.get(num(s, "city", 0));
        JsonObject chain = chains.get(num(s, "chain", 0));
        return obj("id", s.get("id"), "name", str(s, "name"), "address", str(s, "address"),
                "thumb_logo", image(str(s, "logo")),
                "city", cityAsName ? str(city, "name") : cityJson(city),
                "chain", obj("id", chain.get("id"), "name", str(chain, "name")));
    }

    JsonObject chainJson(JsonObject ch, List<JsonObject> chainShops, boolean detail) {
        JsonArray photos = new JsonArray();
        ch.getAsJsonArray("thumb_photos").forEach(p -> photos.add(image(p.getAsString())));
        JsonArray list = new JsonArray();
        chainShops.forEach(list::add);
        JsonObject o = obj("id", ch.get("id"), "name", str(ch, "name"), "description", str(ch, "description"),
                "contacts", ch.get("contacts"), "image", image(str(ch, "image")), "shops", list, "thumb_photos", photos);
        if (detail) o.add("thumb_photo", photos.isEmpty() ? JsonNull.INSTANCE : photos.get(0));
        return o;
    }

    boolean inDates(JsonObject o, String key, ZonedDateTime t) {
        JsonArray d = o.getAsJsonArray(key);
        return d != null && !at(d.get(0).getAsString()).isAfter(t) && !at(d.get(1).getAsString()).plusDays(1).isBefore(t);
    }

    JsonObject range(JsonArray d, boolean dateOnly) {
        if (d == null) return null;
        ZonedDateTime lo = at(d.get(0).getAsString());
        ZonedDateTime hi = at(d.get(1).getAsString());
        return dateOnly ? obj("lower", lo.toLocalDate().toString(), "upper", hi.toLocalDate().toString())
                : obj("lower", iso(lo), "upper", iso(hi));
    }

    /** The active promotions of one kind ("DISCOUNT" or "CASH_BACK") that apply to an offer. */
    JsonObject promotionFor(JsonObject offer, String kind, ZonedDateTime t) {
        for (JsonObject p : promotions.values()) {
            String type = str(p, "type");
            boolean applies = (type.startsWith("OFFER_") && num(p, "offer", -1) == num(offer, "id", 0))
                    || (type.startsWith("CATEGORY_") && num(p, "category", -1) == num(offer, "rubric", 0));
            if (applies && type.endsWith(kind) && inDates(p, "dates", t)) return p;
        }
        return null;
    }

    private JsonObject promoShort(JsonObject p) {
        return p == null ? null : obj("id", p.get("id"), "type", str(p, "type"), "name", str(p, "name"),
                "percent", str(p, "percent"), "criteria", criteria(p));
    }

    private JsonObject criteria(JsonObject p) {
        return obj("date_range", range(p.getAsJsonArray("dates"), true), "datetime_range", range(p.getAsJsonArray("dates"), false),
                "receipt_total_price", str(p, "receipt_total_price"));
    }

    JsonObject itemJson(JsonObject offer, ZonedDateTime t) {
        JsonObject item = offer.getAsJsonObject("item");
        JsonObject rubric = rubrics.get(num(offer, "rubric", 0));
        JsonObject discount = promotionFor(offer, "DISCOUNT", t);
        JsonObject cashBack = promotionFor(offer, "CASH_BACK", t);
        String price = str(item, "price");
        String discountPrice = discount == null || price == null ? null
                : money(parseMoney(price) * (100 - parseMoney(str(discount, "percent"))) / 100);
        return obj("id", num(offer, "id", 0), "item_type", str(item, "type"), "name", str(offer, "name"),
                "price", price, "discount_price", discountPrice, "photo", image(str(offer, "image")),
                "category", obj("id", rubric.get("id"), "parent_id", 0, "name", str(rubric, "name")),
                "price_in_money", price, "price_in_bonuses", item.get("price_in_bonuses"),
                "cash_back_percentage", cashBack == null ? null : (int) parseMoney(str(cashBack, "percent")));
    }

    boolean isNew(JsonObject offer) {
        return offer.has("novelty") && inDates(offer, "novelty", now());
    }

    JsonObject offerJson(JsonObject o, Consumer c, boolean detail) {
        ZonedDateTime t = now();
        JsonObject discount = promotionFor(o, "DISCOUNT", t);
        JsonObject cashBack = promotionFor(o, "CASH_BACK", t);
        JsonArray offerShops = new JsonArray();
        o.getAsJsonArray("shops").forEach(id -> offerShops.add(shopJson(shops.get(id.getAsLong()), null)));
        long perView = num(o, "per_view_amount", 0);
        JsonObject j = obj("id", o.get("id"), "name", str(o, "name"), "short_description", str(o, "short_description"),
                "outcome", str(o, "outcome"), "ingredients", str(o, "ingredients"), "image", image(str(o, "image")),
                "thumb_image", image(str(o, "image")),
                "permissions", obj("pre_order", !o.has("pre_order") || flag(o, "pre_order"), "delivery", flag(o, "delivery")),
                "item", itemJson(o, t),
                "promotion", obj("exists", discount != null || cashBack != null, "discount", promoShort(discount),
                        "cash_back", promoShort(cashBack)),
                "is_new", isNew(o), "novelty_date_range", range(o.getAsJsonArray("novelty"), true),
                "in_favorite", c != null && c.favourites.contains(num(o, "id", 0)), "hide_price", false,
                "is_weight", flag(o, "is_weight"), "weight_unit", o.get("weight_unit"),
                "publication_start_date", null, "publication_end_date", null, "shops", offerShops,
                "gives_bonuses_per_view", perView > 0, "payed_per_view", paidForView(c, "offer", o),
                "per_view_amount", String.valueOf(perView));
        if (detail) j.addProperty("description", str(o, "description"));
        return j;
    }

    JsonObject promotionJson(JsonObject p) {
        JsonObject offer = p.has("offer") ? offers.get(num(p, "offer", 0)) : null;
        return obj("id", p.get("id"), "type", str(p, "type"), "name", str(p, "name"), "percent", str(p, "percent"),
                "description", str(p, "description"), "is_disposable", false, "thumb_image", image(str(p, "thumb_image")),
                "offer", offer == null ? null : obj("id", offer.get("id"), "name", str(offer, "name"),
                        "short_description", str(offer, "short_description"), "item", itemJson(offer, now())),
                "product", null, "criteria", criteria(p), "status", promotionStatus(p));
    }

    String promotionStatus(JsonObject p) {
        LocalDate today = LocalDate.now(zone);
        JsonArray d = p.getAsJsonArray("dates");
        if (at(d.get(0).getAsString()).toLocalDate().isAfter(today)) return "FUTURE";
        if (at(d.get(1).getAsString()).toLocalDate().isBefore(today)) return "FINISHED";
        return "ACTIVE";
    }

    JsonObject newsJson(JsonObject n, Consumer c, boolean detail) {
        JsonArray list = new JsonArray();
        n.getAsJsonArray("shops").forEach(id -> list.add(shopJson(shops.get(id.getAsLong()), null)));
        long perView = num(n, "per_view_amount", 0);
        JsonArray pub = n.getAsJsonArray("published");
        JsonObject j = obj("id", n.get("id"), "name", str(n, "name"), "short_description", str(n, "short_description"),
                "image", image(str(n, "image")), "thumb_image", image(str(n, "image")),
                "publication_start_datetime", iso(at(pub.get(0).getAsString())),
                "publication_end_date", at(pub.get(1).getAsString()).toLocalDate().toString(), "shops", list,
                "gives_bonuses_per_view", perView > 0, "payed_per_view", paidForView(c, "news", n),
                "per_view_amount", String.valueOf(perView));
        if (detail) j.addProperty("description", str(n, "description"));
        return j;
    }

    boolean published(JsonObject n) {
        JsonArray pub = n.getAsJsonArray("published");
        ZonedDateTime t = now();
        return !at(pub.get(0).getAsString()).isAfter(t) && !at(pub.get(1).getAsString()).plusDays(1).isBefore(t);
    }

    /** The consumer's mark of a paid view of an offer or article. */
    private static String viewMark(String kind, JsonObject item) {
        return "view:" + kind + ":" + num(item, "id", 0);
    }

    /** Whether this consumer (none when signed out) was already paid for viewing the item. */
    private static boolean paidForView(Consumer c, String kind, JsonObject item) {
        return c != null && c.marks.contains(viewMark(kind, item));
    }

    /** Pays the per-view reward of an offer or article once per consumer. */
    JsonObject view(Consumer c, String kind, JsonObject item) {
        long amount = num(item, "per_view_amount", 0);
        JsonObject t = null;
        if (amount > 0 && c.marks.add(viewMark(kind, item))) {
            JsonObject ref = obj("id", item.get("id"), "name", str(item, "name"));
            t = transaction(c, kind.equals("offer") ? "OFFER_VIEW" : "NEWS_ITEM_VIEW", amount, now(),
                    obj("comment", "Viewed: " + str(item, "name"), kind.equals("offer") ? "offer" : "news_item", ref));
        }
        return obj("balance_change", t);
    }

    String couponBarcode(JsonObject coupon, Consumer c) {
        return String.format("29%03d%07d", num(coupon, "id", 0), c.id);
    }

    JsonObject couponJson(JsonObject k, Consumer c) {
        int used = c.marks.contains("coupon-used:" + num(k, "id", 0)) ? 1 : 0;
        boolean quantitative = "QUANTITATIVE".equals(str(k, "type"));
        String status = !inDates(k, "dates", now()) ? "INACTIVE"
                : flag(k, "is_disposable") && used > 0 ? "USED" : "ACTIVE";
        JsonObject offer = k.has("offer") ? offers.get(num(k, "offer", 0)) : null;
        JsonArray list = new JsonArray();
        k.getAsJsonArray("shops").forEach(id -> list.add(shopJson(shops.get(id.getAsLong()), null)));
        JsonObject offerJson = null;
        if (offer != null) {
            offerJson = offerJson(offer, c, false);
            for (String drop : new String[]{"ingredients", "image", "permissions", "promotion", "hide_price", "is_weight",
                    "weight_unit", "gives_bonuses_per_view", "payed_per_view", "per_view_amount"}) {
                offerJson.remove(drop);
            }
        }
        return obj("id", k.get("id"), "type", str(k, "type"), "status", status, "name", str(k, "name"),
                "barcode", couponBarcode(k, c), "image", image(str(k, "image")), "description", str(k, "description"),
                "used", "USED".equals(status), "count_used", used, "money_spent", "0.00",
                "count_available", quantitative ? num(k, "count_available", 1) - used : null,
                "monetary_available", str(k, "monetary_available"), "money_left", str(k, "monetary_available") == null ? "0.00" : str(k, "monetary_available"),
                "date_range", range(k.getAsJsonArray("dates"), true), "offer", offerJson, "shops", list,
                "is_disposable", flag(k, "is_disposable"));
    }

    JsonObject charityJson(JsonObject p, boolean detail) {
        JsonObject j = obj("id", p.get("id"), "name", str(p, "name"), "city", p.get("city"),
                "collected_sum", num(p, "collected_sum", 0), "collected_sum_in_money", money(num(p, "collected_sum", 0)),
                "target_sum", num(p, "target_sum", 0), "target_sum_in_money", money(num(p, "target_sum", 0)),
                "datetime_range", range(p.getAsJsonArray("dates"), false), "image", image(str(p, "image")),
                "thumb_image", image(str(p, "image")), "status", str(p, "status"));
        if (detail) {
            j.addProperty("description", str(p, "description"));
            j.addProperty("min_amount", num(p, "min_amount", 1));
        }
        return j;
    }

    JsonObject donate(Consumer c, JsonObject project, long amount) {
        if (!"ACTIVE".equals(str(project, "status"))) throw new ApiError(400, "MESSAGE_PERMISSION_DENIED");
        if (amount < num(project, "min_amount", 1)) throw new ApiError(400, "AMOUNT_MIN_VALUE");
        if (amount > c.balance) throw new ApiError(400, "AMOUNT_INVALID");
        transaction(c, "WITHDRAWN", -amount, now(), obj("comment", "Donation: " + str(project, "name"),
                "charity", obj("id", project.get("id"), "name", str(project, "name"))));
        long collected = num(project, "collected_sum", 0) + amount;
        project.addProperty("collected_sum", collected);
        if (collected >= num(project, "target_sum", Long.MAX_VALUE)) project.addProperty("status", "FINISHED");
        return obj("amount", amount, "consumer_balance", c.balance, "charity", charityJson(project, true));
    }

    // ---- orders and pre-orders ----

    Line line(JsonObject offer, double count, ZonedDateTime t) {
        JsonObject item = itemJson(offer, t);
        String price = str(item, "price");
        String discount = str(item, "discount_price");
        long bonuses = num(item, "price_in_bonuses", 0);
        return new Line(offer, count, parseMoney(price), discount == null ? null : parseMoney(discount), bonuses);
    }

    static Number count(double v) {
        return v == Math.rint(v) ? (Number) (long) v : (Number) v;
    }

    /** A closed purchase: bonus payment, cashback and the "rate your order" notification follow. */
    JsonObject closeOrder(Consumer c, JsonObject shop, List<Line> lines, ZonedDateTime at, String comment,
                          boolean payWithBonuses) {
        long id = newId();
        String number = "A-" + id;
        double money = 0;
        double cashBackBase = 0;
        long bonuses = 0;
        JsonArray tradeItems = new JsonArray();
        JsonArray items = new JsonArray();
        JsonArray promos = new JsonArray();
        JsonObject rank = currentRank(c);
        long basePercent = Math.max(num(shop.getAsJsonObject("configuration"), "cash_back_percentage", 0),
                num(rank == null ? null : rank.getAsJsonObject("permissions"), "cash_back_percentage", 0));
        for (Line l : lines) {
            double unit = l.discountPrice() != null ? l.discountPrice() : l.price();
            double lineMoney = unit * l.count();
            long lineBonuses = Math.round(l.bonuses() * l.count());
            money += lineMoney;
            bonuses += lineBonuses;
            JsonObject cb = promotionFor(l.offer(), "CASH_BACK", at);
            double cashBackBefore = cashBackBase;
            cashBackBase += lineMoney * (basePercent + (cb == null ? 0 : parseMoney(str(cb, "percent")))) / 100;
            // the receipt's product lines (what the order screen lists); their whole bonuses add up to the order's cashback
            long lineCashBack = payWithBonuses ? 0 : (long) Math.floor(cashBackBase) - (long) Math.floor(cashBackBefore);
            JsonObject rubric = rubrics.get(num(l.offer(), "rubric", 0));
            items.add(obj("price", money(l.price()), "quantity", String.valueOf(count(l.count())), "total_price", money(l.price() * l.count()),
                    "discount_price", l.discountPrice() == null ? null : money(l.discountPrice()),
                    "discount_total_price", l.discountPrice() == null ? null : money(lineMoney),
                    "cash_back_amount_in_money", money(lineCashBack), "cash_back_amount_in_bonuses", String.valueOf(lineCashBack),
                    "product", obj("id", l.offer().get("id"), "name", str(l.offer(), "name"), "price", money(l.price()),
                            "photo", image(str(l.offer(), "image")),
                            "category", rubric == null ? null : obj("id", rubric.get("id"), "name", str(rubric, "name")))));
            JsonObject discount = promotionFor(l.offer(), "DISCOUNT", at);
            if (discount != null) promos.add(promoShort(discount));
            tradeItems.add(obj("id", newId(), "price_in_money", money(unit), "price_in_bonuses", l.bonuses() > 0 ? l.bonuses() : null,
                    "products_qty_in_money", l.bonuses() > 0 ? "0" : String.valueOf(count(l.count())),
                    "products_qty_in_bonuses", l.bonuses() > 0 ? String.valueOf(count(l.count())) : "0",
                    "total_price_in_money", money(lineMoney), "total_price_in_bonuses", String.valueOf(lineBonuses),
                    "total_price_in_bonuses_money", money(lineBonuses),
                    "offer", obj("id", l.offer().get("id"), "name", str(l.offer(), "name"), "thumb_image", image(str(l.offer(), "image")))));
        }
        long paidBonuses = bonuses + (payWithBonuses ? Math.round(Math.ceil(money)) : 0);
        long cashBack = payWithBonuses ? 0 : (long) Math.floor(cashBackBase);
        JsonObject orderRef = obj("order_number", number);
        JsonObject shopRef = obj("id", shop.get("id"), "name", str(shop, "name"));
        transaction(c, "PAYMENT", -paidBonuses, at, obj("comment", "Order " + number, "order", orderRef, "shop", shopRef));
        transaction(c, "CASH_BACK", cashBack, at, obj("comment", "Cashback for order " + number, "order", orderRef, "shop", shopRef));
        JsonObject order = obj("id", id, "number", number, "shop", shop.get("id"), "opened_at", iso(at.minusMinutes(12)),
                "closed_at", iso(at), "total_money", payWithBonuses ? 0 : money, "total_bonuses", paidBonuses,
                "cash_back", cashBack, "comment", comment == null ? "" : comment, "trade_items", tradeItems, "items", items, "promotions", promos);
        c.orders.add(0, order);
        notify(c, "notify_order_rate", "ORDERRATE", "How was your order?",
                "Rate order " + number + " at " + str(shop, "name") + ".", at, "rate_id", id);
        return order;
    }

    JsonObject findOrder(Consumer c, long id) {
        return c.orders.stream().filter(o -> num(o, "id", 0) == id).findFirst()
                .orElseThrow(() -> new ApiError(404, "NOT_FOUND"));
    }

    private boolean rateEditable(JsonObject order, ZonedDateTime at) {
        return ZonedDateTime.parse(str(order, "closed_at")).plusDays(num(business, "rate_available_period", 7)).isAfter(at);
    }

    JsonObject orderJson(JsonObject o, boolean detail) {
        JsonObject shop = shops.get(num(o, "shop", 0));
        JsonObject rating = o.getAsJsonObject("rating");
        double money = o.get("total_money").getAsDouble();
        long bonuses = num(o, "total_bonuses", 0);
        long cashBack = num(o, "cash_back", 0);
        JsonObject j = obj("id", o.get("id"), "opened_at", str(o, "opened_at"), "closed_at", str(o, "closed_at"),
                "cash_back_amount_in_bonuses", cashBack, "cash_back_amount_in_bonuses_money", money(cashBack),
                "rating", rating == null ? null : obj("value", rating.get("value"), "comment", str(rating, "comment"),
                        "is_viewed", true, "is_editable", rateEditable(o, now())),
                "rs_order", rsOrder(o), "shop", shopJson(shop, null));
        if (detail) {
            j.addProperty("comment", str(o, "comment"));
            j.add("receipt", obj("total_price_in_money", money(money), "total_price_in_bonuses", bonuses,
                    "total_price_in_bonuses_money", money(bonuses), "trade_items", o.get("trade_items"), "items", o.get("items")));
            j.add("promotions", o.get("promotions"));
            j.add("staff_member", obj("id", 1, "full_name", "Cashier of " + str(shop, "name")));
        }
        return j;
    }

    private JsonObject rsOrder(JsonObject o) {
        long cashBack = num(o, "cash_back", 0);
        long bonuses = num(o, "total_bonuses", 0);
        return obj("rs_order_id", str(o, "number"), "rs_price_in_money", money(o.get("total_money").getAsDouble()),
                "rs_price_in_bonuses", bonuses, "rs_change_in_bonuses", cashBack - bonuses,
                "rs_change_in_money", money(cashBack - bonuses));
    }

    /** The rating of an order as the order-rate screens read it (unrated orders have value 0). */
    JsonObject rateJson(JsonObject o) {
        JsonObject rating = o.getAsJsonObject("rating");
        JsonObject shop = shops.get(num(o, "shop", 0));
        return obj("value", rating == null ? 0 : rating.get("value").getAsInt(),
                "comment", rating == null ? "" : str(rating, "comment"),
                "is_viewed", flag(o, "rate_viewed") || rating != null, "is_editable", rateEditable(o, now()),
                "order", obj("id", o.get("id"), "cash_back_amount", num(o, "cash_back", 0), "changed_at", str(o, "closed_at"),
                        "price_in_money_total", money(o.get("total_money").getAsDouble()),
                        "price_in_bonuses_total", num(o, "total_bonuses", 0), "shop", shopJson(shop, null)),
                "rs_order", rsOrder(o));
    }

    JsonObject rateOrder(Consumer c, long orderId, int value, String comment, ZonedDateTime at) {
        JsonObject o = findOrder(c, orderId);
        if (value < 1 || value > 5) throw new ApiError(400, "VALUE_INVALID");
        if (!rateEditable(o, at)) throw new ApiError(400, "ORDER_RATE_NOT_EDITABLE");
        o.add("rating", obj("value", value, "comment", comment == null ? "" : comment.trim(), "rated_at", iso(at)));
        return rateJson(o);
    }

    private static JsonElement first(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k) && !o.get(k).isJsonNull()) return o.get(k);
        }
        return null;
    }

    /** Parses "yyyy-MM-dd HH:mm", ISO date-times, or separate readiness date and time. */
    ZonedDateTime readiness(JsonObject b) {
        JsonElement dt = first(b, "datetime", "date_time", "readiness_datetime", "readiness_date_time", "dateTime");
        String text = dt != null ? dt.getAsString()
                : first(b, "readiness_date") != null ? first(b, "readiness_date").getAsString() + " "
                + (first(b, "readiness_time") == null ? "00:00" : first(b, "readiness_time").getAsString()) : null;
        if (text == null) return now().plusMinutes(30);
        try {
            if (text.contains("+") || text.endsWith("Z")) return ZonedDateTime.parse(text.replace(' ', 'T')).withZoneSameInstant(zone);
            String t = text.replace('T', ' ');
            return ZonedDateTime.of(LocalDate.parse(t.substring(0, 10)), LocalTime.parse(t.substring(11, 16)), zone);
        } catch (RuntimeException e) {
            throw new ApiError(400, "READINESS_TIME_INVALID");
        }
    }

    JsonObject createPreOrder(Consumer c, JsonObject b) {
        JsonElement shopId = first(b, "shop", "shop_id");
        JsonObject shop = shopId == null ? null : shops.get(shopId.getAsLong());
        if (shop == null) throw new ApiError(400, "SHOP_REQUIRED");
        JsonObject conf = shop.getAsJsonObject("configuration");
        if (!flag(conf, "allow_pre_orders")) throw new ApiError(400, "SHOP_REQUIRED");
        JsonElement infoElement = first(b, "info", "params", "pre_order_params", "pre_order_info", "preOrderParams");
        JsonObject info = infoElement == null ? new JsonObject() : infoElement.getAsJsonObject().deepCopy();
        String delivery = str(info, "delivery_type") == null ? "TAKEAWAY" : str(info, "delivery_type");
        boolean allowed = switch (delivery) {
            case "DELIVERY" -> flag(conf, "allow_pre_order_delivery");
            case "TAKEAWAY" -> flag(conf, "allow_pre_order_takeaway");
            case "IN_PLACE" -> flag(business.getAsJsonObject("permission"), "delivery_in_place");
            default -> false;
        };
        if (!allowed) throw new ApiError(400, "DELIVERY_TYPE_INVALID_CHOICE");
        String payment = str(info, "payment_method") == null ? "CASH" : str(info, "payment_method");
        if (!payment.equals("CASH") && !payment.equals("BY_CARD") && !payment.equals("ONLINE")
                || payment.equals("ONLINE") && !flag(conf, "payment_online_available")) {
            throw new ApiError(400, "PAYMENT_METHOD_INVALID_CHOICE");
        }
        ZonedDateTime ready = readiness(b);
        if (ready.isBefore(now().minusMinutes(5))) throw new ApiError(400, "READINESS_TIME_INVALID");
        JsonElement items = first(b, "items", "offers", "receipt", "trade_items");
        List<Line> lines = new ArrayList<>();
        for (JsonElement e : items == null ? new JsonArray() : items.getAsJsonArray()) {
            JsonObject i = e.getAsJsonObject();
            JsonElement offerId = first(i, "offer", "offer_id", "id");
            JsonObject offer = offerId == null ? null : offers.get(offerId.getAsLong());
            double count = first(i, "count", "quantity") == null ? 0 : first(i, "count", "quantity").getAsDouble();
            boolean inShop = offer != null && offer.getAsJsonArray("shops").contains(shop.get("id"));
            if (!inShop || count <= 0 || (offer.has("pre_order") && !flag(offer, "pre_order"))) {
                throw new ApiError(400, "PRE_ORDER_TRADE_ITEMS_INVALID");
            }
            lines.add(line(offer, count, now()));
        }
        if (lines.isEmpty()) throw new ApiError(400, "PRE_ORDER_TRADE_ITEMS_INVALID");
        double receipt = 0;
        double discount = 0;
        long bonuses = 0;
        JsonArray receiptJson = new JsonArray();
        for (Line l : lines) {
            receipt += l.price() * l.count();
            discount += l.discountPrice() == null ? 0 : (l.price() - l.discountPrice()) * l.count();
            bonuses += Math.round(l.bonuses() * l.count());
            receiptJson.add(obj("count", count(l.count()), "price", money(l.price()),
                    "discount_price", l.discountPrice() == null ? null : money(l.discountPrice()),
                    "weight_unit", l.offer().get("weight_unit"),
                    "offer", obj("id", l.offer().get("id"), "name", str(l.offer(), "name"), "thumb_image", image(str(l.offer(), "image")))));
        }
        double deliveryPrice = 0;
        if (delivery.equals("DELIVERY")) {
            if (receipt - discount < parseMoney(str(conf, "delivery_minimal_sum"))) throw new ApiError(400, "DELIVERY_MINIMAL_SUM_INVALID");
            for (JsonElement e : conf.getAsJsonArray("delivery_prices")) {
                if (receipt - discount >= parseMoney(str(e.getAsJsonObject(), "total_price_from"))) {
                    deliveryPrice = parseMoney(str(e.getAsJsonObject(), "price"));
                }
            }
        }
        double total = receipt - discount + deliveryPrice;
        boolean payWithBonuses = flag(b, "pay_with_bonuses");
        long spend = bonuses + (payWithBonuses ? Math.round(Math.ceil(total)) : 0);
        if (spend > c.balance) throw new ApiError(400, "PAY_WITH_BONUSES_INVALID");
        long id = newId();
        info.addProperty("delivery_type", delivery);
        info.addProperty("payment_method", payment);
        if (str(info, "operator_call") == null) info.addProperty("operator_call", "WAITING");
        if (!info.has("persons_quantity")) info.addProperty("persons_quantity", 1);
        String floor = str(info, "floor");
        info.add("floor", floor != null && floor.matches("-?\\d+") ? json(Integer.parseInt(floor)) : JsonNull.INSTANCE);
        info.addProperty("payment_status", payment.equals("ONLINE") ? "PENDING" : "NOT_REQUIRED");
        JsonObject paymentJson = payment.equals("ONLINE") ? obj("amount", money(total), "currency", "UAH",
                "authorizationType", "SimpleSignature", "orderReference", "PO-" + id, "orderDate", now().toEpochSecond(),
                "orderTimeout", 900, "serviceUrl", base + "pay/" + id + "/", "merchantAccount", "demo_bakery_example",
                "merchantSignature", Long.toHexString(("PO-" + id + money(total)).hashCode() & 0xffffffffL),
                "merchantDomainName", "demo-bakery.example", "merchantTransactionSecureType", "AUTO",
                "productName", lines.stream().map(l -> str(l.offer(), "name")).toList(),
                "productCount", lines.stream().map(l -> String.valueOf(count(l.count()))).toList(),
                "productPrice", lines.stream().map(l -> money(l.discountPrice() != null ? l.discountPrice() : l.price())).toList()) : null;
        JsonObject po = obj("id", id, "created_at", iso(now()), "changed_at", iso(now()), "status", "OPENED",
                "shop", shopJson(shop, null), "readiness_date", ready.toLocalDate().toString(),
                "readiness_time", ready.toLocalTime().toString(), "receipt_price", money(receipt),
                "discount_price", money(discount), "delivery_price", money(deliveryPrice), "total_price", money(total),
                "count_of_bonuses", spend, "count_of_bonuses_money", money(spend), "pay_with_bonuses", payWithBonuses,
                "comment", str(b, "comment") == null ? "" : str(b, "comment"), "info", info, "payment", paymentJson,
                "receipt", receiptJson);
        c.preOrders.add(0, po);
        notify(c, "notify_pre_order_created", "PREORDER", "Pre-order received",
                "Pre-order No. " + id + " for " + ready.toLocalTime() + " is accepted by " + str(shop, "name") + ".",
                now(), "pre_order_id", id);
        JsonObject answer = po.deepCopy();
        if (!payment.equals("ONLINE")) fulfil(c, po, lines);
        return answer;
    }

    /** The shop hands the pre-order over: it closes and becomes a purchase. */
    void fulfil(Consumer c, JsonObject po, List<Line> lines) {
        po.addProperty("status", "CLOSED");
        po.addProperty("changed_at", iso(now()));
        JsonObject shop = shops.get(num(po.getAsJsonObject("shop"), "id", 0));
        closeOrder(c, shop, lines, now(), str(po, "comment"), flag(po, "pay_with_bonuses"));
    }

    /** The stand-in's payment page was submitted: mark paid and hand the pre-order over. */
    void payPreOrder(long id) {
        for (Consumer c : byId.values()) {
            for (JsonObject po : c.preOrders) {
                if (num(po, "id", 0) == id && "PENDING".equals(str(po.getAsJsonObject("info"), "payment_status"))) {
                    po.getAsJsonObject("info").addProperty("payment_status", "PAID");
                    List<Line> lines = new ArrayList<>();
                    for (JsonElement e : po.getAsJsonArray("receipt")) {
                        JsonObject r = e.getAsJsonObject();
                        lines.add(line(offers.get(num(r.getAsJsonObject("offer"), "id", 0)), r.get("count").getAsDouble(), now()));
                    }
                    fulfil(c, po, lines);
                    notify(c, "notify_pre_order_was_payment_online", "PREORDER", "Payment received",
                            "Pre-order No. " + id + " is paid.", now(), "pre_order_id", id);
                    return;
                }
            }
        }
        throw new ApiError(404, "NOT_FOUND");
    }

    // ---- table reservations ----

    JsonObject createBooking(Consumer c, long shopId, LocalDate date, LocalTime from, LocalTime to, int guests,
                             Integer children, boolean oneTable, Integer tables, Boolean preOrder, Boolean smoking,
                             String comment) {
        JsonObject shop = shops.get(shopId);
        if (shop == null) throw new ApiError(400, "SHOP_REQUIRED");
        if (!flag(shop.getAsJsonObject("configuration"), "allow_table_reservation")) throw new ApiError(400, "TABLE_RESERVATION_NOT_ALLOWED");
        if (ZonedDateTime.of(date, from, zone).isBefore(now()) || (to != null && !to.isAfter(from))) {
            throw new ApiError(400, "RESERVATION_TIME_INVALID");
        }
        if (guests < 1) throw new ApiError(400, "GUESTS_COUNT_INVALID");
        long id = newId();
        JsonObject b = obj("id", id, "shop", shopId, "date", date.toString(), "time_from", from.toString(),
                "time_to", to == null ? null : to.toString(), "guests_count", guests,
                "child_guests_count", children == null ? 0 : children, "reserve_one_table", oneTable,
                "count_of_tables", tables == null ? 1 : tables, "pre_order_flag", preOrder != null && preOrder,
                "smoking_place_flag", smoking != null && smoking, "comment", comment == null ? "" : comment,
                "status", "OPENED", "created_at", iso(now()));
        c.bookings.add(0, b);
        notify(c, "notify_table_reservation_created", "BOOKING", "Table request sent",
                str(shop, "name") + ", " + date + " " + from + ", guests: " + guests + ".", now(), "table_reservation_id", id);
        return b;
    }

    JsonObject findBooking(Consumer c, long id) {
        return c.bookings.stream().filter(b -> num(b, "id", 0) == id).findFirst()
                .orElseThrow(() -> new ApiError(404, "NOT_FOUND"));
    }

    void cancelBooking(Consumer c, long id) {
        JsonObject b = findBooking(c, id);
        if (!"OPENED".equals(str(b, "status")) && !"CONFIRMED".equals(str(b, "status"))) throw new ApiError(400, "STATUS_INVALID");
        b.addProperty("status", "REJECTED_BY_CONSUMER");
    }

    /** The v1 table-reservation shapes: "short" for create and list, otherwise the detail. */
    JsonObject bookingV1(JsonObject b, boolean detail) {
        JsonObject shop = shops.get(num(b, "shop", 0));
        JsonObject j = obj("id", b.get("id"), "status", str(b, "status"), "date", str(b, "date"),
                "time_from", str(b, "time_from"), "time_to", str(b, "time_to"), "guests_count", b.get("guests_count"),
                "child_guests_count", b.get("child_guests_count"), "pre_order_flag", b.get("pre_order_flag"),
                "smoking_place_flag", b.get("smoking_place_flag"), "reserve_one_table", b.get("reserve_one_table"),
                "comment", str(b, "comment"));
        if (detail) {
            j.add("count_of_tables", b.get("count_of_tables"));
            j.add("shop", shopShort(shop, true));
        } else {
            j.add("shop", b.get("shop"));
            j.add("shop_detail", shopShort(shop, false));
        }
        return j;
    }

    /** The v2 reservation shape. */
    JsonObject bookingV2(JsonObject b) {
        JsonObject shop = shops.get(num(b, "shop", 0));
        LocalDate d = LocalDate.parse(str(b, "date"));
        return obj("id", b.get("id"), "status", str(b, "status"),
                "datetime_from", iso(ZonedDateTime.of(d, LocalTime.parse(str(b, "time_from")), zone)),
                "datetime_to", str(b, "time_to") == null ? null : iso(ZonedDateTime.of(d, LocalTime.parse(str(b, "time_to")), zone)),
                "guests_count", b.get("guests_count"), "child_guests_count", b.get("child_guests_count"),
                "pre_order_flag", b.get("pre_order_flag"), "smoking_place_flag", b.get("smoking_place_flag"),
                "reserve_one_table", b.get("reserve_one_table"), "count_of_tables", b.get("count_of_tables"),
                "comment", str(b, "comment"), "shop", shopShort(shop, false));
    }
}
