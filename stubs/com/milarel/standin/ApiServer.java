// Stand-in for the member API server (Api.BaseUrl): answers the app's POSTs on loopback in the {code, msg, data} shape, from its own state and api-data.json.
package com.milarel.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Start with {@link #start()}: it listens on 127.0.0.1 (a free port) and sets the system property
 * {@code passenger.api.baseUrl} that the app's HTTP client reads, so the app talks to it instead of Api.BaseUrl.
 * Sessions travel in the {@code token} header. The SMS code it "sends" is printed and given by {@link #smsCode(String)}.
 */
public class ApiServer {
    public static final String BASE_URL_PROPERTY = "passenger.api.baseUrl";
    private static final Gson GSON = new Gson();
    private static final long DAY = 24L * 3600 * 1000;
    /** Paths under these prefixes need a session, except the ones in OPEN. */
    private static final List<String> MEMBER_ONLY = Arrays.asList("member/", "memberCenter/", "order/", "coupon/", "invoice/",
            "pay/", "custom/", "notice/", "upload/", "carpool/", "membercertificate/");
    private static final List<String> OPEN = Arrays.asList("member/isLogin", "member/getSmsCode", "member/loginBySms",
            "custom/getQuestionList",
            "member/loginByBindPhone", "member/loginByAppWechat", "member/updateAreaAndCompany", "notice/getAdList", "order/getEstimatedAmount",
            "order/getCancelReasonList", "order/getEvaluateLabel", "order/getDispatchAmount", "carpool/getEstimatedAmount");

    private final HttpServer server;
    private final JsonObject data;
    private final Random random = new Random();
    private long nextId = 1000;

    private final Map<String, String> smsCodes = new HashMap<>();
    private String token;
    private String memberId;
    private String areaId;
    private String pushId;
    /** The WeChat openid bound to the member (member/loginByBindPhone with an openid), or null. */
    private String wechatOpenId;
    private final JsonObject member = new JsonObject();
    private final JsonObject certification = new JsonObject();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, JsonObject> drivers = new HashMap<>();
    private final List<JsonObject> urgentContacts = new ArrayList<>();
    private final List<JsonObject> passengers = new ArrayList<>();
    private final List<JsonObject> commonAddresses = new ArrayList<>();
    private final List<JsonObject> searchAddresses = new ArrayList<>();
    private final List<JsonObject> coupons = new ArrayList<>();
    private final List<String> alarms = new ArrayList<>();
    private final List<JsonObject> invoices = new ArrayList<>();
    private final List<JsonObject> bills = new ArrayList<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final List<JsonObject> complains = new ArrayList<>();
    private final List<JsonObject> withdrawals = new ArrayList<>();
    /** What upload/uploadHeadImg received, by the path of the address it handed out. */
    private final Map<String, byte[]> files = new HashMap<>();
    private JsonObject bankCard;
    private final List<String> readNotices = new ArrayList<>();
    private double balance;
    private JsonObject pendingPay;
    /** The coupon of the last estimate (order/getEstimatedAmount) by car type: order/createOrder does not post it again. */
    private final Map<String, String> estimateCoupons = new HashMap<>();

    private static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private ApiServer() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("api-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::handle);
        server.createContext("/files/", this::serveFile);
        server.createContext("/h5/", this::page);
        server.createContext("/icons/car.png", this::carIcon);
        server.createContext("/pictures/", this::adPicture);
    }

    /** Starts a fresh server (empty state) and points the app's client at it. */
    public static ApiServer start() throws IOException {
        ApiServer apiServer = new ApiServer();
        apiServer.server.start();
        System.setProperty(BASE_URL_PROPERTY, apiServer.baseUrl());
        return apiServer;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    /** The code last sent to this phone by member/getSmsCode (what the user reads on the phone), or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The alarms index/quickAlarm received (the call centre's view): "orderId address", oldest first. */
    public synchronized List<String> alarms() {
        return new ArrayList<>(alarms);
    }

    /** The area the app last reported (member/updateAreaAndCompany at the start), or null. */
    public synchronized String areaId() {
        return areaId;
    }

    /** WeChat's payment notice for the last pay/recharge or pay/payGoOrder (only a test says the user paid): a top-up is
     * credited with its gift, a trip is marked paid and done. */
    public synchronized void wechatPaid() {
        JsonObject paid = pendingPay;
        pendingPay = null;
        if (paid.has("orderId")) {
            paid(order(s(paid, "orderId")));
            return;
        }
        double percent = 0;
        for (JsonElement config : data.getAsJsonArray("rechargeList")) {
            if (num(paid, "price") >= num(config.getAsJsonObject(), "price")) percent = num(config.getAsJsonObject(), "percent");
        }
        double credited = round(num(paid, "price") * (1 + percent / 100));
        balance = round(balance + credited);
        bills.add(0, o("amount", credited, "createdTime", System.currentTimeMillis(), "text", "充值"));
    }

    /** The driver's side (there is none): moves the rider's open order to orderStatus (11 accepted, 51 in trip, 61 arrived
     * and unpaid); from 11 on a driver is assigned. Returns the orderId. */
    public synchronized String moveOrder(int orderStatus) {
        JsonObject order = activeOrder();
        order.addProperty("orderStatus", orderStatus);
        order.addProperty("sortStatus", orderStatus == 61 ? 30 : 20);
        meter(order);
        if (n(order, "bigTypeId") == 5 && carpoolDriver(order) != null) drivers.putIfAbsent(str(order, "orderId"), carpoolDriver(order));
        if (!drivers.containsKey(str(order, "orderId"))) {
            drivers.put(str(order, "orderId"), o("driverId", "9001", "nickName", "王师傅", "phone", "13700137000", "plateNo", "粤A·D1234",
                    "carModelType", "大众朗逸", "carColor", "白色", "score", 4.9, "latitude", num(order, "startLatitude") + 0.002,
                    "longitude", num(order, "startLongitude") + 0.001, "rotate", 30, "waitTime", 3, "headPortrait", "", "orderNumber", "128"));
        }
        return str(order, "orderId");
    }

    /** On board to arrived (41 to 61): the order carries the meter's fare for its route, less its coupon. */
    private void meter(JsonObject order) {
        if (n(order, "orderStatus") < 41 || n(order, "orderStatus") > 61) return;
        JsonObject fare = amount(n(order, "smallTypeId"), num(order, "estimateDistance"), 0, str(order, "couponMemberId"), str(order, "areaId"));
        copy(fare, order, "totalAmount", "acturalAmount", "couponDiscountAmount", "couponMemberId");
    }

    public void stop() {
        server.stop(0);
        if (baseUrl().equals(System.getProperty(BASE_URL_PROPERTY))) {
            System.clearProperty(BASE_URL_PROPERTY);
        }
    }

    /** Serves back an uploaded picture at the address upload/uploadHeadImg gave. */
    private void serveFile(HttpExchange exchange) throws IOException {
        byte[] file;
        synchronized (this) {
            file = files.get(exchange.getRequestURI().getPath());
        }
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, file.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(file);
        }
    }

    /** An ad as notice/getAdList answers it: a page of this server (a path in api-data.json) gets the server's address. */
    private JsonObject ad(JsonElement ad) {
        JsonObject copy = ad.getAsJsonObject().deepCopy();
        if (str(copy, "redirectUrl").startsWith("/")) copy.addProperty("redirectUrl", baseUrl().replace("/api/", "") + str(copy, "redirectUrl"));
        if (str(copy, "picUrl").startsWith("/")) copy.addProperty("picUrl", baseUrl().replace("/api/", "") + str(copy, "picUrl"));
        return copy;
    }

    /** The ads' pages (their redirectUrl in api-data.json): the title, the text and a button whose script asks the app
     * (company://hybrid) to sell the ad's card; and the documents the app links (h5/NAME.html, "documents" in
     * api-data.json): the title and the text. */
    private void page(HttpExchange exchange) throws IOException {
        String uri = exchange.getRequestURI().toString();
        JsonObject ad = null;
        for (JsonElement element : data.getAsJsonArray("ads")) {
            String url = str(element.getAsJsonObject(), "redirectUrl");
            if (!url.isEmpty() && (uri + "&").startsWith(url + "&")) ad = element.getAsJsonObject();
        }
        if (ad == null) ad = data.getAsJsonObject("documents").getAsJsonObject(exchange.getRequestURI().getPath().replaceAll("^/h5/|\\.html$", ""));
        if (ad == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        JsonObject card = ad.getAsJsonObject("card");
        String button = card == null ? "" : "<button onclick=\"location.href='company://hybrid?cardId=" + str(card, "cardId") + "&price="
                + str(card, "price") + "'\">" + str(card, "name") + " " + str(card, "price") + "元 立即购买</button>";
        byte[] bytes = ("<html><head><meta charset=\"utf-8\"><title>" + str(ad, "title") + "</title></head><body><h3>" + str(ad, "title")
                + "</h3><p>" + str(ad, "content") + "</p>" + button + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The car icon that nearByDriver's iconPath points at: a small car seen from above, drawn here as a PNG. */
    private void carIcon(HttpExchange exchange) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(27, 45, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0x4D82FF));
        g.fillRoundRect(2, 0, 23, 45, 10, 10);
        g.setColor(new java.awt.Color(0xDDE8FF));
        g.fillRect(5, 9, 17, 8);
        g.fillRect(5, 33, 17, 5);
        g.dispose();
        png(exchange, image);
    }

    /** An ad's picture (its picUrl in api-data.json): a plain placeholder of the ad's picSize, a white card on blue. */
    private void adPicture(HttpExchange exchange) throws IOException {
        JsonObject ad = null;
        for (JsonElement element : data.getAsJsonArray("ads")) {
            if (exchange.getRequestURI().getPath().equals(str(element.getAsJsonObject(), "picUrl"))) ad = element.getAsJsonObject();
        }
        if (ad == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        int width = ad.getAsJsonArray("picSize").get(0).getAsInt(), height = ad.getAsJsonArray("picSize").get(1).getAsInt();
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0x4D82FF));
        g.fillRect(0, 0, width, height);
        g.setColor(java.awt.Color.WHITE);
        g.fillRoundRect(width / 6, height / 3, width * 2 / 3, height / 3, height / 10, height / 10);
        g.dispose();
        png(exchange, image);
    }

    private static void png(HttpExchange exchange, java.awt.image.BufferedImage image) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream os = exchange.getResponseBody()) {
            png.writeTo(os);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        JsonObject out = new JsonObject();
        try {
            JsonObject q = new JsonObject();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (!type.startsWith("multipart/") && text.startsWith("{")) {
                q = JsonParser.parseString(text).getAsJsonObject();
            }
            JsonElement answer;
            synchronized (this) {
                answer = answer(path, q, exchange.getRequestHeaders().getFirst("token"), body, type);
            }
            out.addProperty("code", 200);
            out.addProperty("msg", "成功");
            out.add("data", answer == null ? new JsonObject() : answer);
        } catch (Refusal refusal) {
            out.addProperty("code", refusal.code);
            out.addProperty("msg", refusal.getMessage());
            out.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            out.addProperty("code", 500);
            out.addProperty("msg", "服务器错误: " + e);
            out.add("data", JsonNull.INSTANCE);
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonElement answer(String path, JsonObject q, String sessionToken, byte[] body, String type) {
        boolean loggedIn = token != null && token.equals(sessionToken);
        boolean memberOnly = MEMBER_ONLY.stream().anyMatch(path::startsWith) && !OPEN.contains(path);
        if ((memberOnly || path.equals("member/isLogin")) && !loggedIn) {
            throw new Refusal(4001, "请先登录");
        }
        long now = System.currentTimeMillis();
        switch (path) {
            // ---- login and member ----
            case "member/isLogin":
                return null;
            case "member/getSmsCode": {
                String phone = s(q, "phone");
                if (!phone.matches("1\\d{10}")) throw new Refusal(500, "手机号格式不正确");
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                System.out.println("[stand-in API] SMS to " + phone + ": " + code);
                return null;
            }
            case "member/loginBySms":
            case "member/loginByBindPhone": {
                String phone = s(q, "phone");
                String code = smsCodes.get(phone);
                if (code == null || !code.equals(s(q, "smsCode"))) throw new Refusal(500, "验证码错误");
                smsCodes.remove(phone);
                if (!phone.equals(str(member, "phone"))) newMember(phone, now);
                if (!s(q, "openid").isEmpty()) {
                    wechatOpenId = s(q, "openid");
                    member.addProperty("isBindWx", "Y");
                }
                areaId = s(q, "areaId");
                token = UUID.randomUUID().toString().replace("-", "");
                return o("memberId", memberId, "token", token, "secret", Long.toHexString(random.nextLong()));
            }
            case "member/loginByAppWechat":
                if (s(q, "openid").isEmpty()) throw new Refusal(500, "微信授权失败");
                if (!s(q, "openid").equals(wechatOpenId)) return o("isBindPhone", "N", "key", s(q, "openid"));
                token = UUID.randomUUID().toString().replace("-", "");
                return o("isBindPhone", "Y", "key", wechatOpenId, "member", o("memberId", memberId, "token", token,
                        "secret", Long.toHexString(random.nextLong()), "phone", str(member, "phone")));
            case "member/untyingWechat":
                wechatOpenId = null;
                member.addProperty("isBindWx", "N");
                return null;
            case "member/logout":
                token = null;
                return null;
            case "member/getMemberInfo":
                return member;
            case "member/submit":
                copy(q, member, "headImg", "nickName");
                if (q.has("gender")) member.addProperty("gender", n(q, "gender"));
                if (q.has("birthdayTime")) member.addProperty("birthday", (long) num(q, "birthdayTime"));
                return null;
            case "member/certification":
                if (s(q, "realName").isEmpty() || !s(q, "idCardNo").matches("\\d{17}[\\dXx]")) throw new Refusal(500, "请填写正确的姓名和身份证号");
                copy(q, certification, "realName", "idCardNo", "idCardUrl");
                member.addProperty("realName", s(q, "realName"));
                member.addProperty("isCertificate", "Y");
                return null;
            case "member/getCertificationInfo":
                return certification;
            case "member/updateAreaAndCompany":
                areaId = s(q, "areaId");
                return null;
            case "member/updatePushId":
                pushId = s(q, "jgPushId");
                return null;
            case "upload/uploadHeadImg": {
                String file = "/files/" + (nextId++) + ".jpg";
                files.put(file, filePart(body, type));
                return o("picUrl", baseUrl().replace("/api/", file));
            }
            case "member/getUrgentList":
                return o("showList", urgentContacts);
            case "member/saveOrUpdateUrgent":
                saveContact(urgentContacts, q, 5);
                return null;
            case "member/delUrgent":
                urgentContacts.removeIf(c -> str(c, "contactId").equals(s(q, "contactId")));
                return null;
            case "member/getPassengerList":
                return o("contactList", passengers);
            case "member/saveOrUpdatePassenger":
                saveContact(passengers, q, 20);
                return null;
            case "member/delPassenger":
                passengers.removeIf(c -> str(c, "contactId").equals(s(q, "contactId")));
                return null;
            case "member/saveOrUpdateCommonAddress": {
                JsonObject address = address(q);
                commonAddresses.removeIf(a -> a.get("type").getAsInt() == n(q, "type"));
                commonAddresses.add(address);
                return null;
            }
            case "index/getSearchAddressList":
                return o("commonAddressList", commonAddresses, "searchAddressList", searchAddresses);
            case "index/saveSearchAddress":
                searchAddresses.removeIf(a -> str(a, "simpleAddress").equals(s(q, "simpleAddress")));
                searchAddresses.add(0, address(q));
                return null;
            // ---- home page ----
            case "index/getServiceByArea": {
                JsonObject area = area(s(q, "areaId"));
                JsonArray showList = new JsonArray();
                for (JsonElement bigType : area.getAsJsonArray("bigTypes")) {
                    showList.add(o("bigTypeId", bigType.getAsInt(), "bigTypeName",
                            data.getAsJsonObject("bigTypeNames").get(bigType.getAsString()).getAsString(), "nav", ""));
                }
                return o("areaId", str(area, "areaId"), "areaName", str(area, "areaName"), "latitude", area.get("latitude"),
                        "longitude", area.get("longitude"), "showList", showList);
            }
            case "index/getAreaByBigType": {
                Map<String, JsonArray> byChar = new java.util.TreeMap<>();
                for (JsonElement element : data.getAsJsonArray("areas")) {
                    JsonObject area = element.getAsJsonObject();
                    boolean serves = s(q, "bigTypeId").isEmpty() || n(q, "bigTypeId") == 0 || area.getAsJsonArray("bigTypes").contains(GSON.toJsonTree(n(q, "bigTypeId")));
                    if (serves && str(area, "areaName").contains(s(q, "searchArea"))) {
                        byChar.computeIfAbsent(str(area, "firstPY"), k -> new JsonArray()).add(o("areaId", str(area, "areaId"),
                                "areaName", str(area, "areaName"), "latitude", area.get("latitude"), "longitude", area.get("longitude"), "firstPY", str(area, "firstPY")));
                    }
                }
                JsonArray showList = new JsonArray();
                byChar.forEach((c, citys) -> showList.add(o("firstChar", c, "citys", citys)));
                return o("showList", showList);
            }
            case "index/nearByDriver": {
                JsonArray drivers = new JsonArray();
                for (JsonElement element : data.getAsJsonArray("drivers")) {
                    JsonObject d = element.getAsJsonObject();
                    if (s(q, "bigTypeId").isEmpty() || s(q, "bigTypeId").equals(str(d, "bigTypeId"))) {
                        drivers.add(o("iconPath", baseUrl().replace("/api/", "/icons/car.png"), "latitude", num(q, "latitude") + d.get("dLat").getAsDouble(),
                                "longitude", num(q, "longitude") + d.get("dLng").getAsDouble(), "bigTypeId", str(d, "bigTypeId"), "rotate", d.get("rotate")));
                    }
                }
                return o("arriveMin", drivers.size() == 0 ? 0 : 3, "driverList", drivers);
            }
            case "notice/getAdList": {
                JsonArray ads = new JsonArray();
                for (JsonElement ad : data.getAsJsonArray("ads")) {
                    if (s(q, "advertisementCode").equals(str(ad.getAsJsonObject(), "advertisementCode"))) ads.add(ad(ad));
                }
                return o("adList", ads);
            }
            case "notice/isUnreadNotice":
            case "notice/readNotice":
                if (!s(q, "noticeId").isEmpty() && !readNotices.contains(s(q, "noticeId"))) readNotices.add(s(q, "noticeId"));
                return o("isUnreadSysNotice", yn(unread(2)), "isUnreadActivityNotice", yn(unread(1)), "isUnfinishedOrder", yn(activeOrder() != null));
            case "notice/getNoticeList": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement element : data.getAsJsonArray("notices")) {
                    JsonObject notice = element.getAsJsonObject().deepCopy();
                    if (s(q, "noticeType").isEmpty() || s(q, "noticeType").equals(str(notice, "noticeType"))) {
                        notice.addProperty("isUnread", yn(!readNotices.contains(str(notice, "noticeId"))));
                        list.add(notice);
                    }
                }
                return o("showList", page(list, q));
            }
            case "notice/getNoticeInfo":
                for (JsonElement element : data.getAsJsonArray("notices")) {
                    if (str(element.getAsJsonObject(), "noticeId").equals(s(q, "noticeId"))) {
                        readNotices.add(s(q, "noticeId"));
                        return element;
                    }
                }
                throw new Refusal(500, "消息不存在");
            case "notice/clearNotice":
                for (JsonElement element : data.getAsJsonArray("notices")) {
                    if (s(q, "noticeType").isEmpty() || s(q, "noticeType").equals(str(element.getAsJsonObject(), "noticeType"))) {
                        readNotices.add(str(element.getAsJsonObject(), "noticeId"));
                    }
                }
                return null;
            // ---- express car / taxi orders ----
            case "index/getCarType": {
                JsonArray list = new JsonArray();
                for (JsonObject carType : carTypes()) {
                    if (s(q, "bigTypeId").equals(str(carType, "bigTypeId"))) {
                        list.add(o("carTypeId", str(carType, "carTypeId"), "carTypeName", str(carType, "carTypeName"), "smallTypeId", carType.get("smallTypeId")));
                    }
                }
                return o("carTypeList", list);
            }
            case "order/getEstimatedAmount": {
                JsonObject estimate = amount(q.has("smallTypeId") ? n(q, "smallTypeId") : 0, num(q, "distance"), num(q, "duration") / 60000, s(q, "couponMemberId"), s(q, "areaId"));
                estimateCoupons.put(s(q, "smallTypeId"), str(estimate, "couponMemberId"));
                return estimate;
            }
            case "index/getTripRemarkList":
                return o("showList", data.get("tripRemarks"), "typeOfBusiness", 1);
            case "order/createOrder": {
                if (activeOrder() != null) throw new Refusal(500, "您有进行中的订单，请先完成");
                JsonObject carType = carType(n(q, "smallTypeId"));
                if (s(q, "startAddress").isEmpty() || s(q, "endAddress").isEmpty() && carType.get("bigTypeId").getAsInt() != 2) throw new Refusal(500, "请选择起点和终点");
                JsonObject order = o("orderId", String.valueOf(nextId++), "orderNo", "P" + now, "orderStatus", 1, "sortStatus", 10,
                        "payStatus", 0, "bigTypeId", carType.get("bigTypeId"), "smallTypeId", n(q, "smallTypeId"), "orderTypeName", str(carType, "carTypeName"),
                        "createdTime", now, "departureTime", n(q, "departureTime") > 0 ? q.get("departureTime").getAsLong() : now, "memberId", memberId,
                        "areaId", s(q, "areaId"), "totalAmount", num(q, "estimateAmount"), "acturalAmount", num(q, "estimateAmount"),
                        "estimateDistance", num(q, "estimateDistance"), "freeWaitTime", 5, "isResponsibility", "N", "isRebook", "N", "setOutFlag", "N",
                        "passengerName", s(q, "passengerName"), "passengerPhone", s(q, "passengerPhone").isEmpty() ? str(member, "phone") : s(q, "passengerPhone"),
                        "memberPhone", str(member, "phone"), "remark", s(q, "remark"),
                        "dispatchAmount", 0, "cancelAmount", 0, "waitAmount", 0, "arrivedInStartTime", 0, "cancelTime", "", "payChannel", 0, "lineType", 0);
                copy(q, order, "startAddress", "endAddress", "startAddressDetail", "endAddressDetail",
                        "startLatitude", "startLongitude", "endLatitude", "endLongitude");
                applyCoupon(order, estimateCoupons.getOrDefault(s(q, "smallTypeId"), "")); // the coupon the rider called with
                orders.add(0, order);
                return o("orderId", str(order, "orderId"), "orderNo", str(order, "orderNo"), "bigTypeId", order.get("bigTypeId"),
                        "smallTypeId", order.get("smallTypeId"), "showDispatchTime", 60, "memberId", memberId, "status", 1, "payChannel", 0, "payStatus", 0);
            }
            case "order/findMemberIndexOrder": {
                JsonObject order = activeOrder();
                return order == null ? new JsonObject() : o("order", o("orderId", str(order, "orderId"), "sortStatus", order.get("sortStatus")));
            }
            case "order/queryDetail":
                order(s(q, "orderId")).addProperty("isGTOneDay", yn(now - num(order(s(q, "orderId")), "departureTime") > DAY)); // the trip is over a day old
                return o("order", order(s(q, "orderId")), "driver", drivers.get(s(q, "orderId")), "evaluate", order(s(q, "orderId")).get("evaluate"), "showDispatchTime", 60);
            case "order/getAmountDetail": {
                JsonObject order = order(s(q, "orderId"));
                if (num(order, "cancelAmount") > 0) { // cancelled with a fee: the fee is its amount
                    JsonObject detail = detail(str(order, "areaId"), s(q, "couponMemberId"), fee("取消费", "", num(order, "cancelAmount")));
                    detail.addProperty("amountTitle", "取消费");
                    detail.add("cancelAmountList", detail.remove("normalAmountList"));
                    return detail;
                }
                if (order.has("amountDetail")) return order.get("amountDetail");
                return amount(order.get("smallTypeId").getAsInt(), num(order, "estimateDistance"), 0, s(q, "couponMemberId"), str(order, "areaId"));
            }
            case "order/repush":
                order(s(q, "orderId"));
                return null;
            case "order/isResponsibility": {
                double fee = cancelFee(order(s(q, "orderId")));
                JsonArray reasons = new JsonArray();
                for (JsonElement group : data.getAsJsonArray("cancelReasons")) {
                    for (JsonElement reason : group.getAsJsonObject().getAsJsonArray("cancelReasonList")) reasons.add(str(reason.getAsJsonObject(), "content"));
                }
                return o("isResponsibility", yn(fee > 0), "cancelDetailText", fee > 0 ? String.format("司机已接单，取消需支付%.2f元取消费", fee)
                        : "当前取消不收取费用", "cancelAmount", fee, "waitAmount", 0,
                        "cancelReasonList", reasons);
            }
            case "order/cancelOrder":
            case "order/submitCancelReason": {
                JsonObject order = order(s(q, "orderId"));
                // a carpool trip is cancelled first (carpool/cancelOrder), its reason comes after
                boolean carpoolReason = n(order, "bigTypeId") == 5 && !order.has("cancelReason");
                if (order.get("orderStatus").getAsInt() >= 90 && !carpoolReason) throw new Refusal(500, "订单已结束");
                if (!carpoolReason) {
                    double fee = cancelFee(order);
                    if (fee > 0) { // the rider owes the fee: it is the order's amount now
                        order.addProperty("isResponsibility", "Y");
                        for (String key : new String[]{"cancelAmount", "totalAmount", "acturalAmount"}) order.addProperty(key, fee);
                        applyCoupon(order, ""); // the ride's coupon is not spent on the fee
                    }
                    order.addProperty("orderStatus", 99);
                    order.addProperty("sortStatus", 60);
                    order.addProperty("cancelTime", String.valueOf(now));
                }
                order.addProperty("cancelReason", s(q, "cancelReason"));
                return null;
            }
            case "order/deleteOrder":
                orders.remove(order(s(q, "orderId")));
                return null;
            case "order/getCancelReasonList":
                return o("showList", data.get("cancelReasons"));
            case "order/getEvaluateLabel":
                return o("showList", data.get("evaluateLabels"));
            case "order/submitEvaluate":
                order(s(q, "orderId")).add("evaluate", o("starNum", n(q, "starNum"), "contentList", s(q, "content").isEmpty() ? new String[0] : s(q, "content").split(",")));
                return null;
            case "order/getDispatchAmount":
                return o("dispatchAmountList", data.get("dispatchAmounts"));
            case "order/addDispatchAmount":
                order(s(q, "orderId")).addProperty("dispatchAmount", num(q, "dispatchAmount"));
                return null;
            case "order/updateEndAddress": {
                JsonObject order = order(s(q, "orderId"));
                double before = distance(num(order, "startLatitude"), num(order, "startLongitude"), num(order, "endLatitude"), num(order, "endLongitude"));
                copy(q, order, "endAddress", "endAddressDetail");
                order.addProperty("endLongitude", num(q, "endlongitude"));
                order.addProperty("endLatitude", num(q, "endlatitude"));
                if (before > 0) order.addProperty("estimateDistance", num(order, "estimateDistance") // the route, scaled to the new end
                        * distance(num(order, "startLatitude"), num(order, "startLongitude"), num(order, "endLatitude"), num(order, "endLongitude")) / before);
                meter(order);
                return null;
            }
            case "order/myItineraryList": {
                List<JsonObject> finished = new ArrayList<>();
                List<JsonObject> unfinished = new ArrayList<>();
                for (JsonObject order : orders) {
                    JsonObject item = o("frontTitle", str(order, "orderTypeName"), "behindTitle", "", "isMember", "Y", "carLineDesc", "", "lineType", 0,
                            "replaceCallName", str(order, "passengerName"), "replaceCallPhone", str(order, "passengerPhone"));
                    copy(order, item, "departureTime", "orderNo", "orderId", "startAddress", "endAddress", "orderStatus",
                            "bigTypeId", "payStatus", "memberId", "smallTypeId");
                    int status = n(order, "orderStatus"); // the list's codes: 1 waiting, 10 in trip, 20 unpaid, 30 to depart, 40 done, 50 cancelled
                    item.addProperty("sortStatus", status >= 71 ? (status >= 99 ? 50 : 40) : status == 61 ? 20 : status != 1 ? 10 : n(order, "payStatus") == 1 ? 30 : 1);
                    (status >= 71 ? finished : unfinished).add(item);
                }
                return o("unfinishList", q.has("pageNum") && n(q, "pageNum") > 1 ? new JsonArray() : GSON.toJsonTree(unfinished), "finishList", page(finished, q));
            }
            case "order/getIncompleteOrderList": {
                JsonArray list = new JsonArray();
                JsonObject order = activeOrder();
                if (order != null && n(order, "bigTypeId") == 5 && n(order, "releaseType") == n(q, "type")) {
                    // the list's codes: 12 an owner took the trip (the order's 11), else the order's own
                    list.add(o("orderId", str(order, "orderId"), "type", order.get("releaseType"), "status", n(order, "orderStatus") == 11 ? 12 : n(order, "orderStatus"),
                            "departureTime", order.get("departureTime"), "startAddress", str(order, "startAddress"), "endAddress", str(order, "endAddress")));
                }
                return o("incompleteOrderList", list);
            }
            // ---- coupons, wallet, bills ----
            case "coupon/myCouponList":
                return o("showList", page(coupons, q));
            case "coupon/getAvailableCouponList": {
                List<JsonObject> usable = new ArrayList<>();
                for (JsonObject coupon : coupons) {
                    if (!q.has("amount") || num(q, "amount") >= num(coupon, "baseAmount")) usable.add(coupon);
                }
                return o("showList", page(usable, q));
            }
            case "coupon/exchange": {
                JsonObject template = data.getAsJsonObject("exchangeCodes").getAsJsonObject(s(q, "couponNo"));
                if (template == null) throw new Refusal(500, "兑换码无效");
                data.getAsJsonObject("exchangeCodes").remove(s(q, "couponNo"));
                coupons.add(coupon(template, now));
                return null;
            }
            case "member/myWalletInfo":
                return o("couponNum", coupons.size(), "amount", balance, "withdrawBalance", balance, "bankCardInfo", null);
            case "member/getRechargeList":
                return o("rechargeConfigList", data.get("rechargeList"));
            case "member/myBillList":
                return o("billList", page(bills, q));
            case "pay/payGoOrder":
                applyCoupon(order(s(q, "orderId")), s(q, "couponMemberId")); // the coupon paid with is the order's
                if (n(q, "payChannel") == 14) { // the balance: debited here, refused when too low
                    JsonObject order = order(s(q, "orderId"));
                    double due = num(order, "totalAmount");
                    debit(due, "支付订单", now);
                    paid(order);
                    return new JsonObject();
                }
            case "pay/recharge":
                pendingPay = q;
            case "pay/payMall":
                if (n(q, "payChannel") == 14) { // the balance: the card (of an ad) is debited and its coupons issued, refused when too low
                    JsonObject card = null;
                    for (JsonElement ad : data.getAsJsonArray("ads")) {
                        if (s(q, "cardId").equals(str(ad.getAsJsonObject().getAsJsonObject("card"), "cardId"))) card = ad.getAsJsonObject().getAsJsonObject("card");
                    }
                    debit(num(card, "price"), str(card, "name"), now);
                    for (JsonElement template : card.getAsJsonArray("coupons")) coupons.add(coupon(template.getAsJsonObject(), now));
                    return new JsonObject();
                }
                // The pay channel is a stand-in that answers unpaid: nothing is credited or charged here.
                return o("wechatPayInfo", o("appId", "", "partnerId", "", "prepayId", "standin-" + (nextId++), "packageValue", "Sign=WXPay",
                        "nonceStr", Long.toHexString(random.nextLong()), "timeStamp", String.valueOf(now / 1000), "sign", ""));
            // ---- invoices ----
            case "invoice/canInvoiceOrderList": {
                JsonArray orderList = new JsonArray();
                double sum = 0;
                for (JsonObject order : orders) {
                    if (order.get("payStatus").getAsInt() == 1 && !order.has("invoiceId")) {
                        orderList.add(o("orderId", str(order, "orderId"), "orderNo", str(order, "orderNo"), "bigTypeId", order.get("bigTypeId"), "lineType", 0,
                                "acturalPrice", order.get("totalAmount"), "startAddress", str(order, "startAddress"), "endAddress", str(order, "endAddress"),
                                "carLineDesc", "", "departureTime", order.get("departureTime")));
                        sum += num(order, "totalAmount");
                    }
                }
                JsonArray showList = new JsonArray();
                if (orderList.size() > 0) showList.add(o("monthSumAmount", sum, "departureDate", new java.text.SimpleDateFormat("yyyy-MM").format(now), "orderList", orderList));
                return o("minAmount", data.get("invoiceMinAmount"), "invoiceContent", data.get("invoiceContent"), "showList", showList);
            }
            case "invoice/submitInvoice": {
                if (s(q, "title").isEmpty() || s(q, "email").isEmpty()) throw new Refusal(500, "请填写发票抬头和邮箱");
                String invoiceId = String.valueOf(nextId++);
                double sum = 0;
                for (String orderId : s(q, "orderIds").split(",")) {
                    JsonObject order = order(orderId.trim());
                    if (order.has("invoiceId")) throw new Refusal(500, "订单已开票");
                    order.addProperty("invoiceId", invoiceId);
                    sum += num(order, "totalAmount");
                }
                JsonObject invoice = o("invoiceId", invoiceId, "sumAmount", sum, "amount", sum, "status", 1, "createdTime", now, "dealTime", 0,
                        "titleType", n(q, "titleType"));
                copy(q, invoice, "title", "taxNo", "email", "remark");
                invoices.add(0, invoice);
                return null;
            }
            case "invoice/getMyInvoiceList":
                return o("invoiceList", page(invoices, q));
            case "invoice/getInvoiceInfo":
                for (JsonObject invoice : invoices) {
                    if (str(invoice, "invoiceId").equals(s(q, "invoiceId"))) return invoice;
                }
                throw new Refusal(500, "发票不存在");
            case "invoice/getLastInvoiceInfo":
                return invoices.isEmpty() ? new JsonObject() : invoices.get(0);
            // ---- feedback, misc ----
            case "custom/submitFeedback": {
                if (s(q, "content").isEmpty()) throw new Refusal(500, "请填写反馈内容");
                JsonObject feedback = o("feedbackLogId", String.valueOf(nextId++), "content", s(q, "content"), "status", 1, "updatedTime", now,
                        "replyContent", "", "replyTime", 0, "picList", s(q, "picUrlList").isEmpty() ? new String[0] : s(q, "picUrlList").split(","));
                feedbacks.add(0, feedback);
                return null;
            }
            case "custom/myFeedbackList":
                return o("feedbackLogList", feedbacks);
            case "custom/getFeedbackLogInfo":
                for (JsonObject feedback : feedbacks) {
                    if (str(feedback, "feedbackLogId").equals(s(q, "feedbackLogId"))) return feedback;
                }
                throw new Refusal(500, "反馈不存在");
            case "custom/getComplainList":
                return o("showList", data.get("complainReasons"));
            case "custom/submitComplain": {
                if (s(q, "content").isEmpty()) throw new Refusal(500, "请填写投诉内容");
                JsonObject order = order(s(q, "orderId"));
                if (order.has("complainLogId")) throw new Refusal(500, "该订单已投诉");
                order.addProperty("complainLogId", String.valueOf(nextId));
                complains.add(0, o("complainLogId", String.valueOf(nextId++), "orderId", s(q, "orderId"), "content", s(q, "content"),
                        "status", 1, "updatedTime", now, "replyContent", "", "replyTime", 0));
                return null;
            }
            case "custom/getComplainLogList":
                return o("complainLogList", complains);
            case "custom/getComplainLogInfo":
                for (JsonObject complain : complains) {
                    if (str(complain, "complainLogId").equals(s(q, "complainLogId"))) return complain;
                }
                throw new Refusal(500, "投诉不存在");
            case "custom/chooseOrderList": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject order : orders) list.add(customOrder(order));
                return o("orderList", page(list, q));
            }
            case "custom/getCustomOrder":
                return o("order", customOrder(order(s(q, "orderId"))));
            case "custom/getQuestionList":
                return o("showList", data.get("questions"));
            case "memberCenter/getAuthList":
                return o("authList", data.get("memberAuths"));
            case "member/cashOut": {
                double amount = num(q, "withdrawAmount");
                if (amount <= 0 || amount > balance) throw new Refusal(500, "可提现余额不足");
                if (s(q, "cardNo").length() < 12) throw new Refusal(500, "请填写正确的银行卡号");
                balance = round(balance - amount);
                bankCard = o("bankName", s(q, "bankName"), "cardNo", s(q, "cardNo"), "cardHolder", str(member, "realName"), "openingBank", s(q, "openingBank"));
                withdrawals.add(0, o("driverWithdrawDetailId", nextId++, "amount", amount, "createdTime", now, "status", 1, "cashFee", 0, "auditTime", 0,
                        "remark", "", "cardNo", s(q, "cardNo"), "bankName", s(q, "bankName"), "cardHolder", str(member, "realName")));
                bills.add(0, o("amount", -amount, "createdTime", now, "text", "提现"));
                return null;
            }
            case "member/cashOutLogList":
                return o("showList", page(withdrawals, q));
            case "member/getMemberAccountInfo":
                if (bankCard == null) throw new Refusal(500, "暂无提现记录");
                return o("memberBankInfo", bankCard);
            case "member/cashOutLogInfo":
                for (JsonObject withdrawal : withdrawals) {
                    if (str(withdrawal, "driverWithdrawDetailId").equals(s(q, "withdrawId"))) return o("driverWithdrawDatail", withdrawal);
                }
                throw new Refusal(500, "提现记录不存在");
            case "member/getBankList":
                return o("bankList", new JsonObject[]{o("bank", data.get("banks"))});
            case "member/getBankNameByCardNo":
                for (JsonElement bank : data.getAsJsonArray("banks")) {
                    if (s(q, "cardNo").startsWith(str(bank.getAsJsonObject(), "bin"))) return o("bankList", new JsonElement[]{bank});
                }
                throw new Refusal(500, "未识别的银行卡");
            case "index/checkAppVersion":
                return o("version", 1, "versionNo", "1.0", "filePath", "", "description", "", "forceFlag", "N");
            case "index/getCommonLanguage":
                return o("showList", data.get("commonLanguage"));
            case "index/getRebookRuleList":
                return o("showList", data.get("rebookRules"));
            case "index/quickAlarm":
                System.out.println("[stand-in API] alarm for order " + s(q, "orderId") + " at " + s(q, "currentLocation"));
                alarms.add(s(q, "orderId") + " " + s(q, "currentLocation"));
                return null;
            default:
                return lines(path, q, loggedIn, now);
        }
    }

    // ---- special lines (6), chartered car (7), parcels (8), carpool (5) ----

    private final List<JsonObject> searchLineLogs = new ArrayList<>();
    private final List<JsonObject> recentLines = new ArrayList<>();
    private final List<JsonObject> parcelAddresses = new ArrayList<>();
    private final List<JsonObject> carpoolRoutes = new ArrayList<>();
    private final JsonObject carCertificate = new JsonObject();

    private JsonElement lines(String path, JsonObject q, boolean loggedIn, long now) {
        switch (path) {
            case "special/getIndexStartAreaName":
                for (JsonObject line : specialLines()) {
                    if (str(line, "areaId").equals(s(q, "areaId"))) return o("startAreaName", str(line, "startAreaName"));
                }
                return o("startAreaName", "");
            case "special/getHotLineList":
            case "special/getCityLineList": {
                JsonArray hot = new JsonArray();
                for (JsonObject line : specialLines()) {
                    if (str(line, "areaId").equals(s(q, "areaId")) && (str(line, "startAreaName") + str(line, "endAreaName")).contains(s(q, "searchLineName"))) hot.add(lineItem(line));
                }
                if (path.equals("special/getHotLineList")) return o("showList", hot);
                JsonObject city = area(s(q, "areaId"));
                return o("showList", hot.size() == 0 ? new JsonArray() : GSON.toJsonTree(Arrays.asList(o("cityList",
                        Arrays.asList(o("firstChar", str(city, "firstPY"), "areaName", str(city, "areaName"), "lineList", hot))))));
            }
            case "special/getLineNameList": {
                boolean end = n(q, "type") == 2;
                Map<String, JsonObject> cities = new java.util.TreeMap<>();
                for (JsonObject line : specialLines()) {
                    String name = str(line, end ? "endAreaName" : "startAreaName");
                    if ((end && !str(line, "startAreaName").equals(s(q, "startAreaName"))) || !name.contains(s(q, "searchAreaName"))) continue;
                    JsonObject city = area(str(line, end ? "endAreaId" : "areaId"));
                    JsonObject item = cities.computeIfAbsent(str(city, "areaId"), k -> o("firstChar", str(city, "firstPY"), "cityName",
                            str(city, "areaName"), "cityId", str(city, "areaId"), "areaNameList", new JsonArray()));
                    if (!item.getAsJsonArray("areaNameList").contains(GSON.toJsonTree(name))) item.getAsJsonArray("areaNameList").add(name);
                }
                JsonArray showList = new JsonArray();
                cities.values().forEach(c -> showList.add(o("firstChar", str(c, "firstChar"), "cityList", Arrays.asList(c))));
                return o("showList", showList);
            }
            case "special/indexSearchLine":
                for (JsonObject line : specialLines()) {
                    if (str(line, "startAreaName").equals(s(q, "startAreaName")) && str(line, "endAreaName").equals(s(q, "endAreaName"))) {
                        JsonObject log = o("startAreaName", s(q, "startAreaName"), "endAreaName", s(q, "endAreaName"));
                        searchLineLogs.remove(log);
                        searchLineLogs.add(0, log);
                        if (searchLineLogs.size() > 3) searchLineLogs.remove(3);
                        return o("lineId", str(line, "lineId"));
                    }
                }
                throw new Refusal(500, "暂未开通该线路");
            case "special/getSearchLineLog":
                return o("showList", searchLineLogs);
            case "special/clearSearchLineLog":
                searchLineLogs.clear();
                return null;
            case "special/getRecentlyLine":
                return o("showList", recentLines);
            case "special/clearLineLog":
                recentLines.clear();
                return null;
            case "special/isExist": {
                JsonObject line = specialLine(s(q, "lineId"));
                return o("isExistLine", "Y", "isExistStartSite", yn(site(line, "startSites", s(q, "startAreaSiteId")) != null),
                        "isExistEndSite", yn(site(line, "endSites", s(q, "endAreaSiteId")) != null));
            }
            case "special/getSpecialLineInfo": {
                JsonObject line = specialLine(s(q, "lineId"));
                JsonObject site = sites(line, "startSites", q).get(0);
                return o("lineId", str(line, "lineId"), "startAreaName", str(line, "startAreaName"), "endAreaName", str(line, "endAreaName"),
                        "remark", str(line, "remark"), "maxSeatNum", line.get("maxSeatNum"), "siteName", str(site, "siteName"), "siteAddress", str(site, "address"),
                        "siteLatitude", site.get("latitude"), "siteLongitude", site.get("longitude"), "areaSiteId", str(site, "areaSiteId"),
                        "specialAreaId", str(site, "specialAreaId"), "departureTime", 0, "passengerName", str(member, "nickName"), "passengerPhone", str(member, "phone"));
            }
            case "special/getSiteList": {
                JsonObject line = specialLine(s(q, "lineId"));
                return o("isDirectChoose", "N", "directAreaSiteId", 0, "directSpecialAreaId", "", "directParcelAreaId", "",
                        "siteList", sites(line, n(q, "type") == 1 ? "endSites" : "startSites", q));
            }
            case "special/getLineExplain": {
                JsonObject line = specialLine(s(q, "lineId"));
                JsonObject explain = o("lowestAmount", line.get("price"), "delayTimeInterval", 10, "sitePicUrlList", new JsonArray());
                copy(line, explain, "startAreaName", "endAreaName", "description", "remark", "beginTime", "endTime");
                return explain;
            }
            case "index/getTicketNote":
                return data.get("ticketNotes");
            case "special/getTimeList":
            case "parcel/getTimeList": {
                JsonObject line = findLine(s(q, "lineId"));
                JsonArray days = new JsonArray();
                long first = 0;
                for (int d = 0; d < 3; d++) {
                    org.joda.time.DateTime day = new org.joda.time.DateTime(now).withTimeAtStartOfDay().plusDays(d);
                    JsonArray hours = new JsonArray();
                    for (int h = hour(line, "beginTime", 7); h <= hour(line, "endTime", 20); h++) {
                        List<String> mins = new ArrayList<>();
                        for (String m : new String[]{"00", "30"}) {
                            long t = day.withHourOfDay(h).withMinuteOfHour(Integer.parseInt(m)).getMillis();
                            if (t > now + 30 * 60000) mins.add(m);
                            if (t > now + 30 * 60000 && first == 0) first = t;
                        }
                        if (!mins.isEmpty()) hours.add(o("hour", String.format("%02d", h), "minute", mins.get(0), "mins", mins, "isFull", "N"));
                    }
                    if (hours.size() > 0) days.add(o("day", day.toString("yyyy-MM-dd"), "timeList", hours, "isSelcted", days.size() == 0));
                }
                long chosen = q.has("chooseDepartureTime") && num(q, "chooseDepartureTime") > first ? (long) num(q, "chooseDepartureTime") : first;
                return o("showList", days, "showTime", chosen, "showTip", chosen == (long) num(q, "chooseDepartureTime") ? "" : "所选时间已调整为最近可约时间",
                        "timeTip", "可预约" + hour(line, "beginTime", 7) + ":00-" + hour(line, "endTime", 20) + ":30的班次");
            }
            case "special/v2/getTimeList": {
                JsonObject line = specialLine(s(q, "lineId"));
                org.joda.time.DateTime day = new org.joda.time.DateTime(num(q, "chooseDepartureTime") > 0 ? (long) num(q, "chooseDepartureTime") : now).withTimeAtStartOfDay();
                JsonArray shifts = new JsonArray();
                for (int h = hour(line, "beginTime", 7); h <= hour(line, "endTime", 20); h++) {
                    long t = day.withHourOfDay(h).getMillis();
                    if (t > now + 30 * 60000) shifts.add(o("hour", h, "minute", 0, "seatTime", t, "isSeat", "Y",
                            "seatDesc", "余" + line.get("maxSeatNum").getAsInt() + "座", "isSelected", t == (long) num(q, "chooseDepartureTime")));
                }
                return o("timeDate", day.getMillis(), "timeList", shifts);
            }
            case "special/v2/getEstimatedAmount": {
                JsonObject line = specialLine(s(q, "lineId"));
                int seats = Math.max(1, n(q, "seatNum"));
                if (seats > line.get("maxSeatNum").getAsInt()) throw new Refusal(500, "座位数超过上限");
                JsonObject detail = detail(str(line, "areaId"), s(q, "couponMemberId"), fee("拼车费", seats + "座", num(line, "price") * seats));
                JsonObject charter = findCharterLine(str(line, "areaId"));
                return o("amountDetailInfo", detail, "spellCarInfo", o("totalAmount", detail.get("totalAmount"), "acturalAmount", detail.get("acturalAmount"),
                        "couponDiscountAmount", detail.get("couponDiscountAmount"), "couponMemberId", str(detail, "couponMemberId"),
                        "spellCarDesc", "与他人拼车，" + str(line, "startAreaName") + "-" + str(line, "endAreaName")),
                        "charteredCarInfo", charter == null ? null : o("carLineId", str(charter, "lineId"), "charteredCarDesc", "独享整车，最多可乘4人",
                                "totalAmount", num(line, "charterPrice")));
            }
            case "special/getEstimatedAmount": {
                JsonObject line = specialLine(s(q, "lineId"));
                int seats = Math.max(1, n(q, "seatNum"));
                return detail(str(line, "areaId"), s(q, "couponMemberId"), n(q, "smallTypeId") == 62 ? fee("包车费", "", num(line, "charterPrice"))
                        : fee("拼车费", seats + "座", num(line, "price") * seats));
            }
            case "special/getSuitableLine": {
                String lineId = s(q, "startSpecialAreaId").replaceAll("S$", "");
                if (findLine(lineId) == null || !s(q, "endSpecialAreaId").equals(lineId + "E")) throw new Refusal(500, "暂无合适的线路");
                return o("lineId", lineId);
            }
            case "special/reservation": {
                needLogin(loggedIn);
                JsonObject line = specialLine(s(q, "lineId"));
                if (site(line, "startSites", s(q, "startAreaSiteId")) == null || site(line, "endSites", s(q, "endAreaSiteId")) == null) throw new Refusal(500, "请选择上下车站点");
                if (num(q, "departureTime") <= now) throw new Refusal(500, "请选择出发时间");
                int seats = Math.max(1, n(q, "seatNum"));
                if (!s(q, "rebookOrderId").isEmpty()) order(s(q, "rebookOrderId")).addProperty("orderStatus", 99);
                JsonObject detail = detail(str(line, "areaId"), s(q, "couponMemberId"), fee("拼车费", seats + "座", num(line, "price") * seats));
                JsonObject order = lineOrder(6, 61, "专线", q, detail, now);
                order.addProperty("seatNum", seats);
                JsonObject recent = o("lineId", s(q, "lineId"), "specialAreaId", s(q, "lineId") + "S");
                copy(q, recent, "startAddress", "startAddressDetail", "startAreaSiteId", "endAddress", "endAddressDetail", "endAreaSiteId",
                        "startLongitude", "startLatitude", "endLongitude", "endLatitude");
                recentLines.removeIf(r -> str(r, "lineId").equals(s(q, "lineId")));
                recentLines.add(0, recent);
                return o("bigTypeId", 6, "smallTypeId", 61, "orderId", str(order, "orderId"), "orderNo", str(order, "orderNo"), "memberId", memberId, "status", 1, "isNeedPay", "N");
            }
            // ---- chartered car ----
            case "chartered/v2/getCharterCarLine": {
                JsonObject lists = o("wayLineList", new JsonArray(), "dayLineList", new JsonArray(), "travelLineList", new JsonArray());
                for (JsonElement e : data.getAsJsonArray("charterLines")) {
                    JsonObject line = e.getAsJsonObject();
                    if (!str(line, "areaId").equals(cityOf(s(q, "areaId")))) continue;
                    lists.getAsJsonArray(new String[]{"wayLineList", "dayLineList", "travelLineList"}[n(line, "type") - 1]).add(line);
                }
                return lists;
            }
            case "chartered/getLineList": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("charterLines")) {
                    JsonObject line = e.getAsJsonObject();
                    if (str(line, "areaId").equals(cityOf(s(q, "areaId"))) && (s(q, "lineType").isEmpty() || s(q, "lineType").equals(str(line, "type")))) list.add(line);
                }
                return o("lineList", page(list, q));
            }
            case "chartered/getLineInfo": {
                JsonObject line = charterLine(s(q, "lineId"));
                return o("lineName", str(line, "lineName"), "picUrl", str(line, "picUrl"), "explain", str(line, "explain"), "cancelRuleList", data.get("charterCancelRules"));
            }
            case "index/getAreaAddressList": {
                JsonArray list = new JsonArray();
                for (JsonObject line : specialLines()) {
                    if (!str(line, "areaId").equals(cityOf(s(q, "areaId")))) continue;
                    for (JsonElement site : line.getAsJsonArray("startSites")) {
                        if (list.toString().contains("\"" + str(site.getAsJsonObject(), "siteName") + "\"")) continue;
                        list.add(o("addressName", str(site.getAsJsonObject(), "siteName"), "latitude", site.getAsJsonObject().get("latitude"), "longitude", site.getAsJsonObject().get("longitude")));
                    }
                }
                return o("showList", list);
            }
            case "chartered/getCarTypeList": {
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("charterCars")) list.add(o("carTypeId", str(e.getAsJsonObject(), "carTypeId"), "carTypeName", str(e.getAsJsonObject(), "carTypeName")));
                return o("showList", list);
            }
            case "chartered/getCarBrandList": {
                JsonObject line = charterLine(s(q, "lineId"));
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("charterCars")) {
                    JsonArray brands = new JsonArray();
                    for (JsonElement b : e.getAsJsonObject().getAsJsonArray("brands")) {
                        JsonObject brand = b.getAsJsonObject().deepCopy();
                        brand.addProperty("amount", charterAmount(line, brand, q));
                        brand.addProperty("carPriceId", str(line, "lineId") + "-" + str(brand, "carBrandId"));
                        brand.addProperty("isBan", "N");
                        brand.addProperty("isOnlinePay", "Y");
                        brands.add(brand);
                    }
                    list.add(o("carTypeName", str(e.getAsJsonObject(), "carTypeName"), "carBrandList", brands));
                }
                return o("showList", list);
            }
            case "chartered/saveCharterCarOrder": {
                needLogin(loggedIn);
                String[] price = s(q, "carPriceId").split("-");
                JsonObject line = charterLine(price[0]);
                if (price.length < 2 || num(q, "departureTime") <= now) throw new Refusal(500, "请选择车型和用车时间");
                double amount = 0;
                for (JsonElement e : data.getAsJsonArray("charterCars")) {
                    for (JsonElement b : e.getAsJsonObject().getAsJsonArray("brands")) {
                        if (str(b.getAsJsonObject(), "carBrandId").equals(price[1])) amount = charterAmount(line, b.getAsJsonObject(), q);
                    }
                }
                JsonObject order = lineOrder(7, 71, "包车", q, detail(s(q, "areaId"), "", fee(str(line, "lineName"), "", amount)), now);
                order.addProperty("lineId", str(line, "lineId")); // the line it was made on, for 再来一单
                order.addProperty("lineName", str(line, "lineName"));
                order.addProperty("lineRemark", str(line, "remark"));
                order.addProperty("lineType", n(line, "type"));
                return o("orderId", str(order, "orderId"));
            }
            // ---- parcels ----
            case "parcel/getIndexLineList": {
                JsonArray list = new JsonArray();
                for (JsonObject line : specialLines()) {
                    if (str(line, "areaId").equals(cityOf(s(q, "areaId")))) list.add(o("isOpen", "Y", "lineId", str(line, "lineId"), "remark", "当日达，" + str(line, "remark"),
                            "startAreaName", str(line, "startAreaName"), "endAreaName", str(line, "endAreaName")));
                }
                return o("showList", list);
            }
            case "parcel/getParcelLineInfo": {
                JsonObject line = specialLine(s(q, "lineId"));
                JsonObject site = sites(line, "startSites", q).get(0);
                return o("parcelAreaId", str(site, "specialAreaId"), "areaSiteId", str(site, "areaSiteId"), "siteName", str(site, "siteName"), "siteAddress", str(site, "address"),
                        "siteLatitude", site.get("latitude"), "siteLongitude", site.get("longitude"), "remark", str(line, "remark"), "timeTip", "司机将在预约时间前后30分钟内上门取件");
            }
            case "parcel/getSiteList": {
                // the sender's sites are the line's start sites, the receiver's its end sites, nearest first
                List<JsonObject> list = sites(specialLine(s(q, "lineId")), n(q, "type") == 1 ? "endSites" : "startSites", q);
                for (JsonObject site : list) site.addProperty("parcelAreaId", str(site, "specialAreaId"));
                return o("isDirectChoose", "N", "directAreaSiteId", 0, "directSpecialAreaId", "", "directParcelAreaId", "", "siteList", list);
            }
            case "parcel/getGoodsType":
                return o("showList", data.get("goodsTypes"));
            case "parcel/getInsuredInfo":
                return o("insuredAmount", round(Math.max(1, num(q, "price") * 0.01)), "insuredTextList", data.get("insuredTexts"));
            case "parcel/getEstimatedAmount":
                return detail(str(specialLine(s(q, "lineId")), "areaId"), s(q, "couponMemberId"),
                        fee("运费", Math.max(1, n(q, "parcelNum")) + "件", num(specialLine(s(q, "lineId")), "parcelPrice") * Math.max(1, n(q, "parcelNum"))),
                        fee("保价费", "", num(q, "insuredAmount")));
            case "parcel/createOrder": {
                needLogin(loggedIn);
                JsonObject line = specialLine(s(q, "lineId"));
                if (s(q, "addresseeName").isEmpty() || !s(q, "addresseePhone").matches("1\\d{10}")) throw new Refusal(500, "请填写收件人姓名和正确的手机号");
                if (s(q, "parcelInfo").isEmpty()) throw new Refusal(500, "请填写物品信息");
                JsonObject order = lineOrder(8, 81, "小件", q, detail(str(line, "areaId"), "", fee("运费", "", num(line, "parcelPrice") * Math.max(1, n(q, "parcelNum"))),
                        fee("保价费", "", num(q, "insuredAmount"))), now);
                copy(q, order, "addresseeName", "addresseePhone", "parcelNum", "parcelInfo");
                return o("orderId", str(order, "orderId"), "orderNo", str(order, "orderNo"), "bigTypeId", 8, "smallTypeId", 81, "showDispatchTime", 60,
                        "memberId", memberId, "status", 1, "payChannel", 0, "payStatus", 0);
            }
            case "parcel/getSearchAddressList": {
                JsonArray list = new JsonArray();
                for (JsonObject a : parcelAddresses) if (s(q, "type").equals(str(a, "type"))) list.add(a);
                return o("showList", list);
            }
            case "parcel/saveSearchAddress": {
                needLogin(loggedIn);
                if (s(q, "userName").isEmpty() || !s(q, "phone").matches("1\\d{10}")) throw new Refusal(500, "请填写姓名和正确的手机号");
                JsonObject a = o("addressId", String.valueOf(nextId++), "isCanUse", "Y", "parcelAreaId", "");
                copy(q, a, "type", "longitude", "latitude", "siteId", "simpleAddress", "detailAddress", "userName", "phone");
                parcelAddresses.add(0, a);
                return null;
            }
            case "parcel/deleteSearchAddress":
                parcelAddresses.removeIf(a -> str(a, "addressId").equals(s(q, "addressId")));
                return null;
            // ---- carpool (windmill) ----
            case "carpool/getEstimatedAmount": {
                double km = distance(num(q, "startLatitude"), num(q, "startLongitude"), num(q, "endLatitude"), num(q, "endLongitude"));
                int people = Math.max(1, n(q, "peopleNum"));
                return detail(s(q, "areaId"), "", fee("顺风车费", String.format("%.1f公里, %d人", km, people), (5 + km * 0.8) * (1 + 0.5 * (people - 1))),
                        fee("感谢费", "", num(q, "thankAmount")));
            }
            case "index/getThankAmountList":
                return o("showList", data.get("thankAmounts"));
            case "carpool/releaseTrip": {
                if (s(q, "startAddress").isEmpty() || s(q, "endAddress").isEmpty()) throw new Refusal(500, "请选择起点和终点");
                if (num(q, "departureTime") <= now) throw new Refusal(500, "请选择出发时间");
                if (!s(q, "cancelOrderId").isEmpty()) order(s(q, "cancelOrderId")).addProperty("orderStatus", 99);
                double km = distance(num(q, "startLatitude"), num(q, "startLongitude"), num(q, "endLatitude"), num(q, "endLongitude"));
                int people = Math.max(1, n(q, "peopleNum"));
                JsonObject order = lineOrder(5, n(q, "type") == 2 ? 52 : 51, "顺风车", q, detail(s(q, "areaId"), "",
                        fee("顺风车费", "", (5 + km * 0.8) * (1 + 0.5 * (people - 1))), fee("感谢费", "", num(q, "thankAmount"))), now);
                order.addProperty("peopleNum", people);
                order.addProperty("thankAmount", num(q, "thankAmount"));
                order.addProperty("releaseType", n(q, "type"));
                order.addProperty("tripId", str(order, "orderId"));
                return o("orderId", str(order, "orderId"));
            }
            case "carpool/getReleaseOrder":
                return releaseInfo(order(s(q, "orderId")));
            case "carpool/getTripMatchList": {
                JsonObject order = order(s(q, "orderId"));
                List<JsonObject> trips = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("carpoolTrips")) {
                    JsonObject trip = matchTrip(order, e.getAsJsonObject());
                    if (trip != null && n(order, "releaseType") == 1) trips.add(trip);
                }
                // 1 leaving first, 2 nearest start, else the most on the way
                trips.sort(java.util.Comparator.comparingDouble(t -> n(q, "sortType") == 1 ? num(t.getAsJsonObject("matchTripInfo"), "departureTime")
                        : n(q, "sortType") == 2 ? num(t.getAsJsonObject("matchTripInfo"), "startDistance") : -num(t.getAsJsonObject("matchTripInfo"), "roadPercent")));
                return o("releaseTripInfo", releaseInfo(order), "matchTripList", page(trips, q));
            }
            case "carpool/orderInfo": {
                JsonObject order = order(s(q, "orderId")).deepCopy();
                order.addProperty("isOwn", "Y");
                order.addProperty("isSpell", "N");
                order.addProperty("actualPrice", num(order, "acturalAmount"));
                order.addProperty("isMember", yn(n(order, "releaseType") != 2));
                return o("order", order, "member", o("phone", str(member, "phone")), "driver", drivers.get(str(order, "orderId")), "evaluate", null,
                        "sameTripOrder", o("isShowAdd", "N", "carpoolOrderId", "", "orderList", new JsonArray()));
            }
            case "carpool/mapAddressInfo": {
                JsonObject order = order(s(q, "orderId"));
                JsonArray route = new JsonArray();
                route.add(o("address", str(order, "startAddress"), "latitude", order.get("startLatitude"), "longitude", order.get("startLongitude")));
                route.add(o("address", str(order, "endAddress"), "latitude", order.get("endLatitude"), "longitude", order.get("endLongitude")));
                return o("currentRouteList", route, "originalRouteList", route);
            }
            case "carpool/beforeCancelInfo": // from 11 on an owner has taken the trip
                return n(order(s(q, "orderId")), "orderStatus") < 11 ? o("cancelTitle", "确定取消行程吗？", "cancelDetailText", "当前尚无车主接单，取消不收取费用")
                        : o("cancelTitle", "未完成您的行程，仍旧要取消么？", "cancelDetailText", "该时段申诉通过率高，如果司机未及时联系您或者未按照规定的线路行驶，您可对司机进行申诉，客服介入处理后通过率很高。");
            case "carpool/cancelOrder": {
                JsonObject order = order(s(q, "orderId"));
                if (order.get("orderStatus").getAsInt() >= 90) throw new Refusal(500, "订单已结束");
                order.addProperty("orderStatus", 99);
                order.addProperty("sortStatus", 60);
                order.addProperty("cancelTime", String.valueOf(now));
                return o("sameTripOrderId", "", "sameTripMemberPhone", "", "driverPhone", "", "memberPhone", str(member, "phone"));
            }
            case "carpool/updateThankAmount": {
                JsonObject order = order(s(q, "orderId"));
                double total = round(num(order, "totalAmount") - num(order, "thankAmount") + num(q, "thankAmount"));
                order.addProperty("thankAmount", num(q, "thankAmount"));
                order.addProperty("totalAmount", total);
                order.addProperty("acturalAmount", total);
                return null;
            }
            case "carpool/inviteDriverGo": {
                JsonObject order = order(s(q, "memberTripId"));
                if (!order.has("invitedTrips")) order.add("invitedTrips", new JsonArray());
                if (!s(q, "driverTripId").isEmpty()) order.getAsJsonArray("invitedTrips").add(s(q, "driverTripId"));
                return null;
            }
            case "carpool/driverConfirmGo":
                throw new Refusal(500, "该行程已失效");
            case "carpool/carpoolArrivedStart":
            case "carpool/memberGetOnCar":
            case "carpool/memberArrivedEnd": {
                JsonObject order = order(s(q, "orderId"));
                if (order.get("orderStatus").getAsInt() < 11) throw new Refusal(500, "车主尚未接单");
                order.addProperty("orderStatus", path.endsWith("ArrivedEnd") ? 71 : path.endsWith("GetOnCar") ? 41 : 31);
                return null;
            }
            case "carpool/driverConfirmGoTip":
                return o("isNeedTip", "N", "tip", "");
            case "carpool/getCarpoolRouteList": {
                JsonArray list = new JsonArray();
                for (JsonObject route : carpoolRoutes) if (s(q, "type").isEmpty() || s(q, "type").equals(str(route, "type"))) list.add(route);
                return o("carpoolRouteList", list);
            }
            case "carpool/saveOrUpdateCarpoolRoute": {
                if (s(q, "startAddress").isEmpty() || s(q, "endAddress").isEmpty()) throw new Refusal(500, "请选择起点和终点");
                JsonObject route = carpoolRoutes.stream().filter(r -> str(r, "routeId").equals(s(q, "routeId"))).findFirst().orElse(null);
                if (route == null) {
                    if (carpoolRoutes.size() >= 5) throw new Refusal(500, "最多添加5条常用路线");
                    carpoolRoutes.add(route = o("routeId", String.valueOf(nextId++)));
                }
                copy(q, route, "routeName", "type", "startAddress", "startAddressDetail", "endAddress", "endAddressDetail", "startLongitude", "startLatitude",
                        "endLongitude", "endLatitude", "departureTime", "areaId", "endAreaId");
                return null;
            }
            case "carpool/deleteCarpoolRoute":
                carpoolRoutes.removeIf(r -> str(r, "routeId").equals(s(q, "routeId")));
                return null;
            // ---- car owner certification ----
            case "membercertificate/getMemberCertificateInfo": {
                JsonArray ads = new JsonArray();
                for (JsonElement ad : data.getAsJsonArray("ads")) if (s(q, "advertisementCode").equals(str(ad.getAsJsonObject(), "advertisementCode"))) ads.add(ad);
                return o("adList", ads, "memberCertificate", carCertificate.size() == 0 ? o("status", 0, "reason", "") : carCertificate);
            }
            case "membercertificate/saveOrUpdateMemberCertificate":
                for (String key : q.keySet()) carCertificate.add(key, q.get(key));
                carCertificate.addProperty("memberId", memberId);
                carCertificate.addProperty("memberCertificateId", "C" + memberId);
                carCertificate.addProperty("status", 1);
                carCertificate.addProperty("reason", "");
                member.addProperty("isCarpoolDriver", "Y");
                return null;
            case "membercertificate/getBrandCarList": {
                Map<String, JsonArray> byLetter = new java.util.TreeMap<>();
                JsonArray hot = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("carBrands")) {
                    JsonObject b = e.getAsJsonObject();
                    if (!str(b, "brand").contains(s(q, "carName"))) continue;
                    JsonObject item = o("firstChar", str(b, "firstChar"), "brand", str(b, "brand"), "isSelected", false);
                    if (hot.size() < 4) hot.add(item);
                    byLetter.computeIfAbsent(str(b, "firstChar"), k -> new JsonArray()).add(item);
                }
                JsonArray carList = new JsonArray();
                byLetter.forEach((letter, brands) -> carList.add(o("letter", letter, "brand", brands)));
                return o("hotCarList", hot, "carList", carList);
            }
            case "membercertificate/getCarModel": {
                JsonArray models = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("carBrands")) {
                    if (str(e.getAsJsonObject(), "brand").equals(s(q, "brandName"))) e.getAsJsonObject().getAsJsonArray("models").forEach(m -> models.add(o("model", m)));
                }
                return o("carModelList", models);
            }
            case "membercertificate/getCarpoolDriverInfo":
                if (n(carCertificate, "status") != 1) throw new Refusal(500, "您还不是车主");
                return o("carpoolDriver", o("phone", str(member, "phone"), "orderIncome", 0, "orderNum", 0, "orderGrade", 5, "plateNo", str(carCertificate, "plateNo"),
                        "carModel", str(carCertificate, "carModel"), "carColor", str(carCertificate, "carColor"), "carImg", str(carCertificate, "carImg")),
                        "evaluate", o("evaluates", new JsonArray()));
            case "membercertificate/driverFaceMatch":
                if (s(q, "faceImg").isEmpty()) throw new Refusal(500, "人脸比对失败，请重试");
                return null;
            default:
                throw new Refusal(500, "stand-in server: no answer for " + path);
        }
    }

    private List<JsonObject> specialLines() {
        List<JsonObject> list = new ArrayList<>();
        data.getAsJsonArray("specialLines").forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private JsonObject findLine(String lineId) {
        for (JsonObject line : specialLines()) if (str(line, "lineId").equals(lineId)) return line;
        for (JsonElement e : data.getAsJsonArray("charterLines")) if (str(e.getAsJsonObject(), "lineId").equals(lineId)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject specialLine(String lineId) {
        JsonObject line = findLine(lineId);
        if (line == null || !line.has("startSites")) throw new Refusal(500, "线路不存在");
        return line;
    }

    private JsonObject charterLine(String lineId) {
        JsonObject line = findLine(lineId);
        if (line == null || line.has("startSites")) throw new Refusal(500, "包车线路不存在");
        return line;
    }

    /** The city an area code stands for: a located place's district code (440105) counts for its city (440100). */
    private static String cityOf(String areaId) {
        return areaId.length() == 6 ? areaId.substring(0, 4) + "00" : areaId;
    }

    /** A car's charter price on a line, as its car list shows it: the line's factor, and 2 a km start to end on a one-way line. */
    private static double charterAmount(JsonObject line, JsonObject brand, JsonObject q) {
        double km = distance(num(q, "startLatitude"), num(q, "startLongitude"), num(q, "endLatitude"), num(q, "endLongitude"));
        return round(num(brand, "amount") * num(line, "factor") + (n(line, "type") == 1 ? km * 2 : 0));
    }

    private JsonObject findCharterLine(String areaId) {
        for (JsonElement e : data.getAsJsonArray("charterLines")) if (str(e.getAsJsonObject(), "areaId").equals(areaId)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject lineItem(JsonObject line) {
        JsonArray back = new JsonArray();
        JsonObject backLine = findLine(str(line, "backLineId"));
        if (backLine != null) back.add(o("lineId", str(backLine, "lineId"), "startAreaName", str(backLine, "startAreaName"), "endAreaName", str(backLine, "endAreaName")));
        return o("lineId", str(line, "lineId"), "startAreaName", str(line, "startAreaName"), "endAreaName", str(line, "endAreaName"), "status", 2, "curLineType", 0, "backLineList", back);
    }

    private static JsonObject site(JsonObject line, String kind, String areaSiteId) {
        for (JsonElement site : line.getAsJsonArray(kind)) if (str(site.getAsJsonObject(), "areaSiteId").equals(areaSiteId)) return site.getAsJsonObject();
        return null;
    }

    /** The line's sites of one kind, nearest to the posted position first. */
    private List<JsonObject> sites(JsonObject line, String kind, JsonObject q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : line.getAsJsonArray(kind)) {
            JsonObject site = e.getAsJsonObject().deepCopy();
            site.addProperty("distance", round(distance(num(q, "latitude"), num(q, "longitude"), num(site, "latitude"), num(site, "longitude"))));
            site.addProperty("specialAreaId", str(line, "lineId") + (kind.startsWith("start") ? "S" : "E"));
            site.addProperty("startAreaId", str(line, "areaId"));
            site.addProperty("status", 1);
            site.addProperty("isCanUse", "Y");
            list.add(site);
        }
        list.sort((a, b) -> Double.compare(num(a, "distance"), num(b, "distance")));
        return list;
    }

    private static int hour(JsonObject line, String key, int fallback) {
        return line == null || !line.has(key) ? fallback : Integer.parseInt(str(line, key).split(":")[0]);
    }

    /** An amount detail from fee items, less the posted coupon when its threshold is met. */
    private JsonObject detail(String area, String couponMemberId, JsonObject... fees) {
        JsonArray normal = new JsonArray();
        double total = 0;
        for (JsonObject fee : fees) {
            if (num(fee, "amountValue") == 0 && normal.size() > 0) continue;
            fee.addProperty("amountValue", round(num(fee, "amountValue")));
            normal.add(fee);
            total = round(total + num(fee, "amountValue"));
        }
        double discount = discount(couponMemberId, total);
        JsonArray discounts = new JsonArray();
        if (discount > 0) discounts.add(fee("优惠券", "", discount));
        return o("areaId", area, "amountTitle", "预估价", "totalAmount", round(total - discount), "acturalAmount", total, "couponDiscountAmount", discount,
                "couponMemberId", discount > 0 ? couponMemberId : "", "depositActivityText", "", "payChannel", 0, "normalAmountList", normal,
                "discountAmountList", discounts, "cancelAmountList", new JsonArray());
    }

    /** An order of a line business, kept with the express-car orders. */
    private JsonObject lineOrder(int bigTypeId, int smallTypeId, String name, JsonObject q, JsonObject detail, long now) {
        if (activeOrder() != null) throw new Refusal(500, "您有进行中的订单，请先完成");
        JsonObject order = o("orderId", String.valueOf(nextId++), "orderNo", "P" + now, "orderStatus", 1, "sortStatus", 10, "payStatus", 0,
                "bigTypeId", bigTypeId, "smallTypeId", smallTypeId, "orderTypeName", name, "createdTime", now,
                "departureTime", num(q, "departureTime") > 0 ? q.get("departureTime").getAsLong() : now, "memberId", memberId,
                "areaId", str(detail, "areaId"), "totalAmount", detail.get("totalAmount"), "acturalAmount", detail.get("acturalAmount"),
                "couponMemberId", str(detail, "couponMemberId"), "couponDiscountAmount", detail.get("couponDiscountAmount"), "estimateDistance", 0,
                "cancelTime", new java.text.SimpleDateFormat("HH:mm").format(now + 30 * 60 * 1000L),
                "freeWaitTime", 5, "isResponsibility", "N", "isRebook", "N", "setOutFlag", "N", "memberPhone", str(member, "phone"),
                "passengerName", s(q, "passengerName").isEmpty() ? str(member, "nickName") : s(q, "passengerName"),
                "passengerPhone", s(q, "passengerPhone").isEmpty() ? str(member, "phone") : s(q, "passengerPhone"), "remark", s(q, "remark"), "amountDetail", detail);
        copy(q, order, "lineId", "startAreaSiteId", "endAreaSiteId", "startAddress", "endAddress", "startAddressDetail", "endAddressDetail",
                "startLatitude", "startLongitude", "endLatitude", "endLongitude", "endAreaId");
        orders.add(0, order);
        return order;
    }

    private static JsonObject releaseInfo(JsonObject order) {
        JsonObject info = o("tripId", str(order, "orderId"), "isMember", "Y", "isSpell", "N", "actualAmount", num(order, "acturalAmount"));
        copy(order, info, "orderId", "orderNo", "departureTime", "thankAmount", "startAddress", "endAddress", "startAddressDetail", "endAddressDetail",
                "startLatitude", "startLongitude", "endLatitude", "endLongitude", "peopleNum", "remark", "couponDiscountAmount", "totalAmount",
                "releaseType", "smallTypeId", "areaId");
        return info;
    }

    /** A car owner's trip of the data that is on the way of the passenger's order (start and end within 10 km), as the match list shows it; else null. */
    private static JsonObject matchTrip(JsonObject order, JsonObject trip) {
        double startKm = distance(num(order, "startLatitude"), num(order, "startLongitude"), num(trip, "startLatitude"), num(trip, "startLongitude"));
        double endKm = distance(num(order, "endLatitude"), num(order, "endLongitude"), num(trip, "endLatitude"), num(trip, "endLongitude"));
        if (startKm > 10 || endKm > 10) return null;
        double km = distance(num(order, "startLatitude"), num(order, "startLongitude"), num(order, "endLatitude"), num(order, "endLongitude"));
        JsonObject info = o("tripId", str(trip, "tripId"), "orderId", str(trip, "tripId"), "departureTime", (long) num(order, "departureTime") + n(trip, "minutesLater") * 60000L,
                "peopleNum", trip.get("seats"), "isSpell", "N", "actualAmount", num(order, "acturalAmount"), "startDistance", Math.round(startKm * 10) / 10.0,
                "endDistance", Math.round(endKm * 10) / 10.0, "roadPercent", (int) Math.max(0, Math.round(100 - (startKm + endKm) * 100 / Math.max(km, 1))));
        copy(trip, info, "startAddress", "endAddress", "startLatitude", "startLongitude", "endLatitude", "endLongitude");
        boolean invited = order.has("invitedTrips") && order.getAsJsonArray("invitedTrips").contains(trip.get("tripId"));
        JsonObject driver = o("isInvite", yn(invited));
        copy(trip, driver, "nickName", "phone", "headImg", "carModel", "carColor", "orderNum", "orderGrade");
        return o("releaseType", 1, "tripId", str(order, "tripId"), "matchTripInfo", info, "driverInfo", driver);
    }

    /** The car owner who takes a carpool order: the first the passenger invited, else the first on the way. */
    private JsonObject carpoolDriver(JsonObject order) {
        JsonObject driver = null;
        for (JsonElement e : data.getAsJsonArray("carpoolTrips")) {
            boolean invited = order.has("invitedTrips") && order.getAsJsonArray("invitedTrips").contains(e.getAsJsonObject().get("tripId"));
            if (matchTrip(order, e.getAsJsonObject()) == null) continue;
            if (driver == null || invited) driver = e.getAsJsonObject().deepCopy();
            if (invited) break;
        }
        return driver;
    }

    private static void needLogin(boolean loggedIn) {
        if (!loggedIn) throw new Refusal(4001, "请先登录");
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- state helpers ----

    private void newMember(String phone, long now) {
        memberId = String.valueOf(nextId++);
        wechatOpenId = null;
        for (String key : new ArrayList<>(member.keySet())) member.remove(key);
        member.addProperty("phone", phone);
        member.addProperty("nickName", "用户" + phone.substring(7));
        member.addProperty("headImg", "");
        member.addProperty("realName", "");
        member.addProperty("gender", 2);
        member.addProperty("birthday", 0);
        for (String flag : new String[]{"isCarpoolDriver", "isBindQQ", "isBindWx", "isCertificate"}) member.addProperty(flag, "N");
        member.add("memberLevel", o("level", 1, "point", 0, "validTime", now + 365 * DAY));
        orders.clear();
        urgentContacts.clear();
        passengers.clear();
        commonAddresses.clear();
        searchAddresses.clear();
        invoices.clear();
        bills.clear();
        feedbacks.clear();
        complains.clear();
        withdrawals.clear();
        searchLineLogs.clear();
        recentLines.clear();
        parcelAddresses.clear();
        carpoolRoutes.clear();
        for (String key : new ArrayList<>(carCertificate.keySet())) carCertificate.remove(key);
        bankCard = null;
        coupons.clear();
        balance = 0;
        for (JsonElement template : data.getAsJsonArray("welcomeCoupons")) coupons.add(coupon(template.getAsJsonObject(), now));
    }

    /** Pays from the balance, with a bill; refused when the balance is too low (4010, the pay error code the app shows). */
    private void debit(double due, String text, long now) {
        if (due > balance) throw new Refusal(4010, "余额不足");
        balance = round(balance - due);
        bills.add(0, o("amount", -due, "createdTime", now, "text", text));
    }

    private JsonObject coupon(JsonObject template, long now) {
        JsonObject coupon = template.deepCopy();
        coupon.addProperty("couponMemberId", String.valueOf(nextId++));
        coupon.addProperty("memberId", memberId);
        coupon.addProperty("beginTime", now);
        coupon.addProperty("endTime", now + template.get("days").getAsInt() * DAY);
        coupon.addProperty("isExpireSoon", template.get("days").getAsInt() <= 3 ? "Y" : "N");
        coupon.addProperty("percent", 0);
        coupon.addProperty("percentAmount", 0);
        coupon.addProperty("isSelected", false);
        return coupon;
    }

    private void saveContact(List<JsonObject> list, JsonObject q, int max) {
        if (s(q, "name").isEmpty() || !s(q, "phone").matches("1\\d{10}")) throw new Refusal(500, "请填写姓名和正确的手机号");
        for (JsonObject contact : list) {
            if (str(contact, "contactId").equals(s(q, "contactId"))) {
                copy(q, contact, "name", "phone");
                return;
            }
        }
        if (list.size() >= max) throw new Refusal(500, "最多添加" + max + "位联系人");
        list.add(o("contactId", nextId++, "name", s(q, "name"), "phone", s(q, "phone")));
    }

    private JsonObject address(JsonObject q) {
        JsonObject area = area(s(q, "areaId"));
        return o("type", q.has("type") ? n(q, "type") : 0, "areaId", str(area, "areaId"), "areaName", str(area, "areaName"),
                "simpleAddress", s(q, "simpleAddress"), "detailAddress", s(q, "detailAddress"), "latitude", num(q, "latitude"),
                "longitude", num(q, "longitude"), "savedAddress", true);
    }

    private JsonObject area(String id) {
        JsonArray areas = data.getAsJsonArray("areas");
        for (JsonElement area : areas) {
            if (str(area.getAsJsonObject(), "areaId").equals(cityOf(id))) return area.getAsJsonObject();
        }
        return o("areaId", cityOf(id), "areaName", "", "bigTypes", new JsonArray()); // not served
    }

    private List<JsonObject> carTypes() {
        List<JsonObject> list = new ArrayList<>();
        data.getAsJsonArray("carTypes").forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private JsonObject carType(int smallTypeId) {
        for (JsonObject carType : carTypes()) {
            if (carType.get("smallTypeId").getAsInt() == smallTypeId) return carType;
        }
        throw new Refusal(500, "该车型暂未开通");
    }

    /** The price: start price + per km + per minute, less the coupon if its threshold is met. */
    private JsonObject amount(int smallTypeId, double km, double minutes, String couponMemberId, String area) {
        JsonObject carType = carType(smallTypeId);
        double start = num(carType, "startPrice");
        double distanceFee = round(km * num(carType, "perKm"));
        double timeFee = round(minutes * num(carType, "perMinute"));
        double total = round(start + distanceFee + timeFee);
        double discount = discount(couponMemberId, total);
        JsonArray discounts = new JsonArray();
        if (discount > 0) discounts.add(fee("优惠券", "", discount));
        JsonArray normal = new JsonArray();
        normal.add(fee("起步价", "", start));
        normal.add(fee("里程费", String.format("%.1f公里", km), distanceFee));
        normal.add(fee("时长费", String.format("%.0f分钟", minutes), timeFee));
        return o("areaId", area, "amountTitle", "预估价", "totalAmount", round(total - discount), "acturalAmount", total,
                "couponDiscountAmount", discount, "couponMemberId", discount > 0 ? couponMemberId : "", "depositActivityText", "",
                "payChannel", 0, "normalAmountList", normal, "discountAmountList", discounts, "cancelAmountList", new JsonArray());
    }

    /** What the member's coupon takes off a price: its amount (at most the price) when the price meets its threshold, else 0. */
    private double discount(String couponMemberId, double price) {
        for (JsonObject coupon : coupons) {
            if (str(coupon, "couponMemberId").equals(couponMemberId) && price >= num(coupon, "baseAmount")) return Math.min(price, num(coupon, "amount"));
        }
        return 0;
    }

    /** Puts the coupon on the order: what it takes off the order's own price (acturalAmount) is not due (totalAmount). */
    private void applyCoupon(JsonObject order, String couponMemberId) {
        double discount = discount(couponMemberId, num(order, "acturalAmount"));
        order.addProperty("couponMemberId", discount > 0 ? couponMemberId : "");
        order.addProperty("couponDiscountAmount", discount);
        order.addProperty("totalAmount", round(num(order, "acturalAmount") - discount));
    }

    private static JsonObject fee(String name, String text, double value) {
        return o("amountName", name, "amountText", text, "amountValue", value, "amountUnit", "元");
    }

    /** An order as the feedback screens show it, with the driver assigned to it (an empty card before one is). */
    private JsonObject customOrder(JsonObject order) {
        JsonObject driver = drivers.get(str(order, "orderId"));
        JsonObject item = o("isGTOneDay", "N", "isMember", "Y", "behindTitle", "", "lineType", 0, "carLineDesc", "",
                "driverInfo", driver == null ? new JsonObject() : driver);
        copy(order, item, "startAddress", "orderNo", "orderId", "bigTypeId", "smallTypeId", "complainLogId", "endAddress", "departureTime");
        return item;
    }

    /** The fee (the data's cancelFee) a rider owes who cancels an unpaid order after a driver accepted it, else 0. */
    private double cancelFee(JsonObject order) {
        return n(order, "orderStatus") >= 11 && n(order, "payStatus") == 0 ? num(data, "cancelFee") : 0;
    }

    /** A paid order: its coupon is used up; a ride that arrived (61) is done and waits for its rating (71); a booking stays as booked, now paid. */
    private void paid(JsonObject order) {
        order.addProperty("payStatus", 1);
        coupons.removeIf(coupon -> str(coupon, "couponMemberId").equals(str(order, "couponMemberId")));
        if (n(order, "orderStatus") == 61) order.addProperty("orderStatus", 71);
    }

    private JsonObject activeOrder() {
        for (JsonObject order : orders) {
            if (order.get("orderStatus").getAsInt() < 71) return order;
        }
        return null;
    }

    private JsonObject order(String orderId) {
        for (JsonObject order : orders) {
            if (str(order, "orderId").equals(orderId)) return order;
        }
        throw new Refusal(500, "订单不存在");
    }

    private boolean unread(int noticeType) {
        for (JsonElement notice : data.getAsJsonArray("notices")) {
            JsonObject n = notice.getAsJsonObject();
            if (n.get("noticeType").getAsInt() == noticeType && !readNotices.contains(str(n, "noticeId"))) return true;
        }
        return false;
    }

    // ---- JSON helpers ----

    private static JsonObject o(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            object.add((String) keysAndValues[i], value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        }
        return object;
    }

    private static JsonArray page(List<JsonObject> list, JsonObject q) {
        int size = q.has("pageSize") ? Math.max(1, n(q, "pageSize")) : 10;
        int from = (q.has("pageNum") ? Math.max(1, n(q, "pageNum")) - 1 : 0) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + size); i++) page.add(list.get(i));
        return page;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key) && !from.get(key).isJsonNull()) to.add(key, from.get(key));
        }
    }

    private static String s(JsonObject q, String key) {
        return q.has(key) && !q.get(key).isJsonNull() ? q.get(key).getAsString().trim() : "";
    }

    private static String str(JsonObject object, String key) {
        return s(object, key);
    }

    private static double num(JsonObject q, String key) {
        try {
            return Double.parseDouble(s(q, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int n(JsonObject q, String key) {
        return (int) num(q, key);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String yn(boolean value) {
        return value ? "Y" : "N";
    }

    /** The content of the first part of a multipart/form-data body (the uploaded file). */
    private static byte[] filePart(byte[] body, String type) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        int start = text.indexOf("\r\n\r\n", text.indexOf(boundary)) + 4;
        return Arrays.copyOfRange(body, start, text.indexOf("\r\n" + boundary, start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) > 0; ) out.write(buffer, 0, read);
        return out.toByteArray();
    }
}
