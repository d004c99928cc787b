package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * The account's money: wallet balance and statements, the cashier of paid tools and content
 * (prices, coupons, pay lock, pay methods, goods, orders), whether a tool is held, 星辰豆 top-ups
 * and exchanges, and the purchases. Billing is a stand-in: every order answers unpaid until {@link #markPaid} (a run's own
 * call, as the payment provider would) pays it; only then is the balance charged, the coupon used
 * and the goods delivered. Balance and 星辰豆 are kept on the user in {@link Accounts}.
 * Data file section "money": {"payments": [{"id", "name", "title"}], "tools": {type: {"products"
 * (the names the pages ask after it by), "title", "desc", "default_entity_id", "price":
 * [{"entity_id", "entity_type", "title", "name", "price", "avg_month_price", "tip"}]}}, "contents": [{"entity_type" (news, wager, match_note),
 * "entity_id", "title", "content", "price", "user_id", "user_name"}], "coupons": [{"id",
 * "user_id", "couponId", "categoryId" (1 amount off, 2 discount), "couponTitle", "couponName",
 * "couponAmount", "couponDiscount", "minimum", "couponEndTime"}], "topUp": {"packages": [{"key",
 * "price"}], "payments": [{"id", "name", "title"}]}, "bills": [{"id", "user_id", "account" (ye
 * balance, we frozen, re remuneration), "order_no", "daysAgo", "type_name", "kind_name", "money",
 * "income_type" (1 in), "status_name", "payment", "remark"}], "walletTips", "adFree": {"tips" (the
 * lines that tell the ad-free membership), "days": {entity_type: the ad-free days a tool price of
 * that type brings}}}.
 */
public final class Money implements Area {

    static final class Section {
        List<Map<String, String>> payments = new ArrayList<>();
        Map<String, Tool> tools = new LinkedHashMap<>();
        List<Map<String, Object>> contents = new ArrayList<>();
        List<Map<String, Object>> coupons = new ArrayList<>();
        TopUp topUp = new TopUp();
        List<Map<String, Object>> bills = new ArrayList<>();
        String walletTips;
        AdFree adFree = new AdFree();
    }

    static final class AdFree {
        List<String> tips = new ArrayList<>();
        Map<String, Integer> days = new LinkedHashMap<>();
    }

    static final class Tool {
        /** The names the pages ask after this tool by: the buy status's type, the video unlock's product. */
        List<String> products = new ArrayList<>();
        String title;
        String desc;
        String logo;
        String default_entity_id;
        List<Map<String, String>> price = new ArrayList<>();
    }

    static final class TopUp {
        List<Map<String, String>> packages = new ArrayList<>();
        List<Map<String, Object>> payments = new ArrayList<>();
    }

    /** Goods the cashier created, and the order that pays them (a top-up is an order without goods). */
    private static final class Order {
        String userId;
        String goodsId;
        String payOrderId;
        String entityType;
        String entityId;
        BigDecimal money;
        String payment;
        String couponId;
        int beans;
        boolean paid;
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final Map<String, String> PURCHASE_TYPES =
            Map.of("news", "Info_News", "match_note", "Match_Note", "wager", "Lottery_Wager");

    private final Accounts accounts;
    private final Section section;
    private final List<Map<String, Object>> bills = new ArrayList<>();
    private final List<Map<String, Object>> purchases = new ArrayList<>();
    private final List<String> usedCoupons = new ArrayList<>();
    private final List<String> bought = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    /** Each user's ad-free end, in seconds, that the paid tool prices brought. */
    private final Map<String, Long> adFreeEnds = new LinkedHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    Money(Data data, Accounts accounts) {
        this.accounts = accounts;
        Section s = data.section("money", Section.class);
        section = s != null ? s : new Section();
        accounts.adFreeOffered = !section.adFree.days.isEmpty();
        for (Map<String, Object> bill : section.bills) {
            Map<String, Object> copy = new LinkedHashMap<>(bill);
            int daysAgo = ((Number) copy.remove("daysAgo")).intValue();
            copy.put("date", LocalDateTime.now().minusDays(daysAgo).format(DAY));
            bills.add(copy);
        }
    }

    @Override
    public void register(Map<String, StandInServer.Handler> routes) {
        routes.put("user/account/balance", this::balance);
        routes.put("user/account/totalbills", call -> bills(call, false));
        routes.put("user/account/billlist", call -> bills(call, true));
        routes.put("user/account/blockdatelist", call -> userBills(call.userId()).stream()
                .filter(b -> "we".equals(b.get("account"))).map(b -> ((String) b.get("date")).substring(0, 10))
                .distinct().collect(Collectors.toList()));
        routes.put("user/account/billdetail", call -> {
            String id = call.required("id");
            return userBills(call.userId()).stream().filter(b -> id.equals(b.get("id"))).findFirst()
                    .orElseThrow(() -> new Reply(Reply.FAILED, "账单不存在"));
        });
        routes.put("jingcai/common/cashier", this::cashier);
        routes.put("mc.user.goods.getbuystatus", call -> Map.of("is_buy", bought(call.userId(), call.required("type"))));
        // the reward video is offered for what is not bought yet (the ad stand-in never grants its reward)
        routes.put("user/video/check", call -> Map.of("status",
                bought(call.userId(), call.required("product_type")) ? "N" : "Y"));
        routes.put("user/coupon/entitycoupon", this::coupons);
        routes.put("user/coupon/getusercanusecoupon", call -> {
            String userId = call.userId();
            return section.coupons.stream()
                    .filter(c -> userId.equals(c.get("user_id")) && !usedCoupons.contains((String) c.get("id"))).count();
        });
        routes.put("user/member/adfreetip", call -> adFreeTip());
        routes.put("user/account/userpaylockinfo", call -> {
            boolean set = accounts.user(call.userId()).dealPassword != null;
            Map<String, String> lock = new LinkedHashMap<>();
            lock.put("isSetDealPass", set ? "Y" : "N");
            lock.put("payLock", set ? "Y" : "N");
            return lock;
        });
        routes.put("sns/goods/buyinfo", call -> {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("payment_list", section.payments);
            info.put("balance", Map.of("money", accounts.user(call.userId()).balance));
            return info;
        });
        routes.put("trade/pay/creategoods", this::createGoods);
        routes.put("trade/pay/payroute", call -> {
            order(call.userId(), call.required("goods_id"));
            Map<String, String> route = new LinkedHashMap<>();
            route.put("gateway_type", call.required("payment"));
            route.put("url", "h5");
            return route;
        });
        routes.put("trade/pay/buy", this::buy);
        routes.put("trade/order/goodsstatus", call -> {
            String userId = call.userId();
            Order order = orders.get(call.required("pay_order_id"));
            if (order == null || !order.userId.equals(userId)) {
                throw new Reply(Reply.FAILED, "订单不存在");
            }
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("status", order.paid ? "SUCCESS" : "WAITING");
            status.put("free_ad_timestamp", adFreeEnd(userId));
            return status;
        });
        routes.put("user/account/okbeansinfo", call -> {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("vcoin", accounts.user(call.userId()).beans);
            info.put("vcoin_list", section.topUp.packages);
            info.put("payment_list", section.topUp.payments);
            return info;
        });
        routes.put("trade/okbeans/topup", this::topUp);
        routes.put("trade/okbeans/change", this::exchange);
        routes.put("user/user/getmypaid", call -> {
            String userId = call.userId();
            String type = call.param("entityType");
            int page = call.param("page") == null ? 1 : Integer.parseInt(call.param("page"));
            List<Map<String, Object>> mine;
            synchronized (purchases) {
                mine = purchases.stream().filter(p -> userId.equals(p.get("buyer_id")) && Objects.equals(type, p.get("entityType")))
                        .collect(Collectors.toList());
            }
            return page(mine, page, 10);
        });
    }

    /**
     * What the payment provider does once the user has paid: the order is paid, the balance is
     * charged, the coupon used and the goods (a tool, content, or 星辰豆) delivered; a tool price of an
     * ad-free type adds its days to the user's ad-free end.
     */
    public synchronized void markPaid(String payOrderId) {
        Order order = orders.get(payOrderId);
        if (order == null || order.paid) {
            return;
        }
        order.paid = true;
        Accounts.User user = accounts.user(order.userId);
        if (order.goodsId == null) {
            user.beans += order.beans;
            return;
        }
        if ("balance".equals(order.payment)) {
            user.balance = new BigDecimal(user.balance).subtract(order.money).setScale(2).toPlainString();
            addBill(order.userId, order.payOrderId, "ye", "购买", PURCHASE_TYPES.containsKey(order.entityType) ? "内容购买" : "工具购买",
                    order.money.setScale(2).toPlainString(), "2", "余额支付");
        }
        if (order.couponId != null) {
            usedCoupons.add(order.couponId);
        }
        deliver(order.userId, order.entityType, order.entityId);
    }

    /** Whether the user holds (has paid for) the tool that the pages name by product. */
    boolean bought(String userId, String product) {
        synchronized (bought) {
            return section.tools.values().stream().filter(tool -> tool.products.contains(product))
                    .anyMatch(tool -> tool.price.stream().anyMatch(p -> bought.contains(userId + "/" + p.get("entity_id"))));
        }
    }

    /** The latest order of a user, as the payment page the user pays on would show it. */
    public synchronized String latestOrder(String userId) {
        String latest = null;
        for (Order order : orders.values()) {
            if (order.userId.equals(userId) && order.payOrderId != null) {
                latest = order.payOrderId;
            }
        }
        return latest;
    }

    private Object balance(Call call) throws Reply {
        String userId = call.userId();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("balance", accounts.user(userId).balance);
        info.put("frozen", net(userId, "we"));
        info.put("reward", net(userId, "re"));
        info.put("tips", section.walletTips);
        return info;
    }

    /** Statements: date "" for the last 7 days or yyyyMM for a month; byAccount keeps one account (ye, we, re). */
    private Object bills(Call call, boolean byAccount) throws Reply {
        String userId = call.userId();
        String date = call.param("date") == null ? "" : call.param("date");
        String type = call.param("type");
        int page = call.param("p") == null ? 1 : Integer.parseInt(call.param("p"));
        int size = call.param("n") == null ? 20 : Integer.parseInt(call.param("n"));
        LocalDateTime weekAgo = LocalDateTime.now().minusDays(7);
        List<Map<String, Object>> chosen = userBills(userId).stream()
                .filter(b -> !byAccount || Objects.equals(type, b.get("account")))
                .filter(b -> {
                    LocalDateTime at = LocalDateTime.parse((String) b.get("date"), DAY);
                    return date.isEmpty() ? at.isAfter(weekAgo)
                            : at.format(DateTimeFormatter.ofPattern("yyyyMM")).equals(date);
                })
                .collect(Collectors.toList());
        BigDecimal in = BigDecimal.ZERO;
        BigDecimal out = BigDecimal.ZERO;
        for (Map<String, Object> b : chosen) {
            BigDecimal money = new BigDecimal((String) b.get("money"));
            if ("1".equals(b.get("income_type"))) {
                in = in.add(money);
            } else {
                out = out.add(money);
            }
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("inn", in.setScale(2).toPlainString());
        info.put("out", out.setScale(2).toPlainString());
        info.put("list", page(chosen, page, size));
        return info;
    }

    private Object cashier(Call call) throws Reply {
        String userId = call.userId();
        String type = call.required("type");
        Tool tool = section.tools.get(type);
        if (tool == null) {
            throw new Reply(Reply.FAILED, "暂无此商品");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("title", tool.title);
        info.put("desc", tool.desc);
        info.put("logo", tool.logo);
        info.put("default_entity_id", tool.default_entity_id);
        info.put("price", tool.price);
        synchronized (bought) {
            info.put("is_buy", tool.price.stream().anyMatch(p -> bought.contains(userId + "/" + p.get("entity_id"))));
        }
        return info;
    }

    /** The ad-free membership's lines: its tips, then each tool price that brings ad-free days, with its price and days. */
    private List<String> adFreeTip() {
        List<String> lines = new ArrayList<>(section.adFree.tips);
        for (Tool tool : section.tools.values()) {
            for (Map<String, String> price : tool.price) {
                Integer days = section.adFree.days.get(price.get("entity_type"));
                if (days != null) {
                    lines.add(price.get("name") + " ¥" + price.get("price") + "，免广告" + days + "天");
                }
            }
        }
        return lines;
    }

    /** The user's unused coupons that the price reaches, each with the price it leaves to pay. */
    private Object coupons(Call call) throws Reply {
        String userId = call.userId();
        BigDecimal price = new BigDecimal(call.required("minimum"));
        int page = call.param("page") == null ? 1 : Integer.parseInt(call.param("page"));
        int limit = call.param("limit") == null ? 10 : Integer.parseInt(call.param("limit"));
        List<Map<String, Object>> usable = new ArrayList<>();
        for (Map<String, Object> coupon : section.coupons) {
            if (userId.equals(coupon.get("user_id")) && !usedCoupons.contains((String) coupon.get("id"))
                    && price.compareTo(new BigDecimal(String.valueOf(coupon.get("minimum")))) >= 0) {
                Map<String, Object> copy = new LinkedHashMap<>(coupon);
                copy.put("productPrice", couponPrice(coupon, price).toPlainString());
                usable.add(copy);
            }
        }
        return page(usable, page, limit);
    }

    private Object createGoods(Call call) throws Reply {
        String userId = call.userId();
        String entityType = call.required("type");
        String entityId = call.required("id");
        BigDecimal price = price(entityType, entityId);
        String couponId = call.param("user_coupon_id");
        if (couponId != null && !couponId.isEmpty()) {
            Map<String, Object> coupon = section.coupons.stream()
                    .filter(c -> couponId.equals(c.get("id")) && userId.equals(c.get("user_id")) && !usedCoupons.contains(couponId))
                    .findFirst().orElseThrow(() -> new Reply(Reply.FAILED, "优惠券不可用"));
            price = couponPrice(coupon, price);
        }
        if (price.compareTo(new BigDecimal(call.required("money"))) != 0) {
            throw new Reply(Reply.FAILED, "价格已变化，请重新下单");
        }
        Order order = new Order();
        order.userId = userId;
        order.goodsId = "G" + nextId.getAndIncrement();
        order.entityType = entityType;
        order.entityId = entityId;
        order.money = price;
        order.couponId = couponId == null || couponId.isEmpty() ? null : couponId;
        synchronized (this) {
            orders.put(order.goodsId, order);
        }
        return Map.of("goods_id", order.goodsId);
    }

    /** Starts the payment of created goods; the order stays unpaid until the provider pays it. */
    private Object buy(Call call) throws Reply {
        String userId = call.userId();
        Order goods = order(userId, call.required("goods_id"));
        String payment = call.required("payment");
        Accounts.User user = accounts.user(userId);
        if ("balance".equals(payment)) {
            if (new BigDecimal(user.balance).compareTo(goods.money) < 0) {
                throw new Reply(Reply.FAILED, "您的余额不足~");
            }
            if (user.dealPassword != null && !user.dealPassword.equals(call.param("pwd"))) {
                throw new Reply(Reply.FAILED, "交易密码错误");
            }
        }
        Order order;
        synchronized (this) {
            goods.payment = payment;
            goods.payOrderId = "P" + nextId.getAndIncrement();
            orders.put(goods.payOrderId, goods);
            order = goods;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("status", "WAITING");
        info.put("pay_order_id", order.payOrderId);
        info.put("redirect_url", "https://pay.appsite.example/h5?order=" + order.payOrderId);
        info.put("free_ad_timestamp", adFreeEnd(userId));
        return info;
    }

    /** The user's ad-free end in seconds, 0 while the user has none. */
    private synchronized long adFreeEnd(String userId) {
        return adFreeEnds.getOrDefault(userId, 0L);
    }

    private Object topUp(Call call) throws Reply {
        String userId = call.userId();
        int amount = Integer.parseInt(call.required("amount"));
        String payment = call.required("pay_name");
        if (amount < 6) {
            throw new Reply(Reply.FAILED, "不能低于6星辰豆");
        }
        if (section.topUp.payments.stream().noneMatch(p -> payment.equals(p.get("name")))) {
            throw new Reply(Reply.FAILED, "不支持的支付方式");
        }
        Order order = new Order();
        order.userId = userId;
        order.payment = payment;
        order.beans = amount;
        order.payOrderId = "P" + nextId.getAndIncrement();
        synchronized (this) {
            orders.put(order.payOrderId, order);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("goods_order_id", "T" + order.payOrderId);
        info.put("pay_order_id", order.payOrderId);
        info.put("redirect_url", "https://pay.appsite.example/h5?order=" + order.payOrderId);
        return info;
    }

    /** Pays a tool or content with 星辰豆 (one per yuan), less the coupon. */
    private Object exchange(Call call) throws Reply {
        String userId = call.userId();
        String type = call.required("type");
        String id = call.required("id");
        BigDecimal price = price(type, id);
        String couponId = call.param("user_coupon_id");
        if (couponId != null && !couponId.isEmpty()) {
            Map<String, Object> coupon = section.coupons.stream()
                    .filter(c -> couponId.equals(c.get("id")) && userId.equals(c.get("user_id")) && !usedCoupons.contains(couponId))
                    .findFirst().orElseThrow(() -> new Reply(Reply.FAILED, "优惠券不可用"));
            price = couponPrice(coupon, price);
        }
        Accounts.User user = accounts.user(userId);
        synchronized (this) {
            int beans = price.setScale(0, RoundingMode.UP).intValue();
            if (user.beans < beans) {
                throw new Reply(Reply.FAILED, "星辰豆不足");
            }
            user.beans -= beans;
            if (couponId != null && !couponId.isEmpty()) {
                usedCoupons.add(couponId);
            }
            deliver(userId, type, id);
        }
        return null;
    }

    /** A tool's price by its entity id (any tool's), or a content's by its type and id. */
    private BigDecimal price(String entityType, String entityId) throws Reply {
        for (Tool tool : section.tools.values()) {
            for (Map<String, String> price : tool.price) {
                if (entityId.equals(price.get("entity_id"))) {
                    return new BigDecimal(price.get("price"));
                }
            }
        }
        return section.contents.stream()
                .filter(c -> entityType.equals(c.get("entity_type")) && entityId.equals(c.get("entity_id")))
                .map(c -> new BigDecimal(String.valueOf(c.get("price"))))
                .findFirst().orElseThrow(() -> new Reply(Reply.FAILED, "商品不存在"));
    }

    private static BigDecimal couponPrice(Map<String, Object> coupon, BigDecimal price) {
        BigDecimal left = "2".equals(coupon.get("categoryId"))
                ? price.multiply(new BigDecimal(String.valueOf(coupon.get("couponDiscount")))).divide(BigDecimal.TEN)
                : price.subtract(new BigDecimal(String.valueOf(coupon.get("couponAmount"))));
        return left.max(BigDecimal.ZERO).stripTrailingZeros();
    }

    private void deliver(String userId, String entityType, String entityId) {
        Integer days = section.adFree.days.get(entityType);
        if (days != null) {
            long now = System.currentTimeMillis() / 1000;
            adFreeEnds.put(userId, Math.max(now, adFreeEnd(userId)) + days * 86400L);
        }
        String purchaseType = PURCHASE_TYPES.get(entityType);
        if (purchaseType == null) {
            synchronized (bought) {
                bought.add(userId + "/" + entityId);
            }
            return;
        }
        section.contents.stream()
                .filter(c -> entityType.equals(c.get("entity_type")) && entityId.equals(c.get("entity_id")))
                .findFirst().ifPresent(content -> {
                    Map<String, Object> purchase = new LinkedHashMap<>(content);
                    purchase.put("buyer_id", userId);
                    purchase.put("entityType", purchaseType);
                    purchase.put("create_time", LocalDateTime.now().format(DAY));
                    synchronized (purchases) {
                        purchases.add(0, purchase);
                    }
                });
    }

    private Order order(String userId, String goodsId) throws Reply {
        Order order = orders.get(goodsId);
        if (order == null || !order.userId.equals(userId)) {
            throw new Reply(Reply.FAILED, "订单不存在");
        }
        return order;
    }

    private void addBill(String userId, String orderNo, String account, String typeName, String kindName, String money,
                         String incomeType, String payment) {
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("id", "B" + nextId.getAndIncrement());
        bill.put("order_no", orderNo);
        bill.put("user_id", userId);
        bill.put("account", account);
        bill.put("date", LocalDateTime.now().format(DAY));
        bill.put("type_name", typeName);
        bill.put("kind_name", kindName);
        bill.put("money", money);
        bill.put("income_type", incomeType);
        bill.put("status_name", "成功");
        bill.put("payment", payment);
        bill.put("user_name", "");
        bill.put("remark", "");
        synchronized (bills) {
            bills.add(0, bill);
        }
    }

    private List<Map<String, Object>> userBills(String userId) {
        synchronized (bills) {
            return bills.stream().filter(b -> userId.equals(b.get("user_id"))).collect(Collectors.toList());
        }
    }

    private String net(String userId, String account) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> b : userBills(userId)) {
            if (account.equals(b.get("account"))) {
                BigDecimal money = new BigDecimal((String) b.get("money"));
                sum = "1".equals(b.get("income_type")) ? sum.add(money) : sum.subtract(money);
            }
        }
        return sum.setScale(2).toPlainString();
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
