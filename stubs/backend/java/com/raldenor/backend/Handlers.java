/*
 * Fills the backend's handler map with one lambda per request path. Each lambda reads the call's
 * parameters and its user, changes the in-memory Store tables, and either returns a JSON answer or
 * throws Fail with a code and a message. Several paths share one lambda (smsSent, profile,
 * secKill, batch, againOrder, courierOrder, goodsDetail). The helpers at the end are shared by the
 * lambdas: ids splits pipe or comma lists, items and newOrder build an order and prepend it to
 * orders, orderNum shapes the submit answer, and setStatus changes an order's status.
 */
package com.raldenor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * The stand-in backend's hand-written endpoints: login and SMS codes, and the writes a job shows
 * (cart, orders, favourites, coupons, messages, profile, shop applications, after-sale, points).
 * Every other endpoint is a row of seed.json's endpoint table. Part of the stand-in for the app's
 * backend; it keeps the writes in memory and works out the answers README.md lists.
 */
final class Handlers {

    /** Paths answered without a token. */
    static final Set<String> OPEN = new HashSet<>(Arrays.asList("/app/init/loginSubmit.json",
            "/app/init/ts33ffa1708b36391409db20bc6a0cd377.json", "/app/init/sendSMS.json",
            "/app/shop/snedSms.json", "/app/shop/forgetThePassword.json"));

    private Handlers() {
    }

    static void register(StandInBackend backend) {
        final Store store = backend.store;
        final java.util.Map<String, StandInBackend.Handler> h = backend.handlers;

        // --- login, SMS, account ---
        h.put("/app/init/loginSubmit.json", call -> {
            JsonObject user = store.find("users", "userMobile", call.get("mobile"));
            if (user == null) {
                throw new StandInBackend.Fail("10010", "用户不存在");
            }
            boolean byCode = call.get("password").isEmpty();
            if (byCode ? !call.get("verCode").equals(store.setting("smsCode"))
                    : !call.get("password").equals(passwordHash(user))) {
                throw new StandInBackend.Fail("10011", byCode ? "验证码错误" : "用户名或密码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            store.sessions.put(token, user);
            JsonObject login = new JsonObject();
            for (String field : new String[]{"userId", "userName", "userType", "userMobile", "shopId", "shopName", "firstLoginFlag"}) {
                login.add(field, user.get(field));
            }
            login.addProperty("token", token);
            JsonArray suppliers = new JsonArray();
            for (JsonElement supplierId : user.getAsJsonArray("supplierIds")) {
                suppliers.add(store.find("suppliers", "supplierId", supplierId.getAsLong()).deepCopy());
            }
            login.add("supplier", suppliers);
            if (byCode) {
                user.addProperty("firstLoginFlag", 0);
            }
            return login;
        });
        h.put("/app/init/ts33ffa1708b36391409db20bc6a0cd377.json", call -> StandInBackend.text(store.setting("smsSeed")));
        StandInBackend.Handler smsSent = call -> {
            if (call.get("mobile").isEmpty()) {
                throw new StandInBackend.Fail("10012", "请输入手机号");
            }
            return new JsonObject();
        };
        h.put("/app/init/sendSMS.json", smsSent);
        h.put("/app/shop/snedSms.json", smsSent);
        h.put("/app/shop/forgetThePassword.json", call -> {
            JsonObject user = store.find("users", "userMobile", call.get("mobile"));
            if (user == null) {
                throw new StandInBackend.Fail("10010", "用户不存在");
            }
            checkCode(store, call.get("vcode"));
            setPassword(user, call.get("nPassword"));
            return new JsonObject();
        });
        h.put("/app/shop/changeUserPassword.json", call -> {
            if (!call.get("oldPassword").equals(passwordHash(call.user))) {
                throw new StandInBackend.Fail("10013", "原密码错误");
            }
            setPassword(call.user, call.get("nPassword"));
            return new JsonObject();
        });
        h.put("/app/shop/changeMobile.json", call -> {
            checkCode(store, call.get("checkCode"));
            String hash = passwordHash(call.user);
            call.user.addProperty("userMobile", call.get("mobile"));
            call.user.addProperty("mobile", call.get("mobile"));
            if (!call.user.has("password")) {
                call.user.addProperty("passwordHash", hash);
            }
            return new JsonObject();
        });
        h.put("/app/shop/changeShopInfo.json", call -> {
            for (String field : new String[]{"realName", "shopName", "province", "city", "area", "town", "detailAddr"}) {
                if (call.params.containsKey(field)) {
                    call.user.addProperty(field, call.get(field));
                }
            }
            return new JsonObject();
        });
        StandInBackend.Handler profile = call -> {
            JsonObject copy = call.user.deepCopy();
            copy.remove("password");
            copy.remove("passwordHash");
            return copy;
        };
        h.put("/app/shop/personalInfo.json", profile);
        h.put("/app/couriermanage/personalCenter.json", profile);
        h.put("/app/shop/changeUserHeadPortrait.json", call -> {
            String path = "/img/avatar-" + store.value(call.user, "userId") + "-" + store.newId() + "." + call.get("imageType");
            backend.objects.put(path, Base64.getMimeDecoder().decode(call.get("headPortraitBase64")));
            call.user.addProperty("headPortrait", backend.baseUrl() + path.substring(1));
            JsonObject head = new JsonObject();
            head.addProperty("headPictureUrl", backend.baseUrl() + path.substring(1));
            return head;
        });
        h.put("/app/shop/logout.json", call -> {
            store.sessions.remove(call.get("token"));
            return new JsonObject();
        });
        h.put("/app/shop/myPersonalCenter.json", call -> {
            JsonObject center = call.user.getAsJsonObject("center").deepCopy();
            center.add("shopName", call.user.get("shopName"));
            center.add("mobile", call.user.get("userMobile"));
            center.add("headPortrait", call.user.get("headPortrait"));
            center.addProperty("collectNum", count(store.table("collects"), "shopId", call.user));
            center.addProperty("messageCount", unread(store, call.user, 0));
            center.addProperty("couponNum", countWhere(store.table("myCoupons"), call.user, "couponStatus", "1"));
            return center;
        });
        h.put("/app/courier/courierIndex.json", call -> {
            JsonObject home = profile.handle(call).getAsJsonObject();
            home.add("mobile", call.user.get("userMobile"));
            Reports.addMoney(store, home, call);
            return home;
        });
        h.put("/app/oss/getToken.json", call -> {
            JsonObject oss = store.seed.getAsJsonObject("oss").deepCopy();
            oss.addProperty("endpoint", backend.baseUrl());
            return oss;
        });

        // --- the store owner's cart and orders ---
        h.put("/app/shop/shoppingCartList20.json", call -> Store.page(cart(store, "shop:" + store.value(call.user, "shopId")), call, "list", null));
        h.put("/app/shop/addShoppingCart20.json", call -> addToCart(store, "shop:" + store.value(call.user, "shopId"), call));
        h.put("/app/shop/updateCartItemNum.json", call -> {
            JsonObject item = store.find("cart", "itemId", call.num("itemId"));
            if (item != null) {
                item.addProperty("goodsNum", call.num("goodsNum"));
            }
            return new JsonObject();
        });
        h.put("/app/shop/delCartItems.json", call -> {
            for (String itemId : ids(call.get("itemIds"))) {
                store.table("cart").remove(store.find("cart", "itemId", itemId));
            }
            return new JsonObject();
        });
        h.put("/app/shop/orderSubmit20.json", call -> {
            boolean courier = Store.value(call.user, "userType").equals("12");
            JsonObject order = courier ? newOrder(store, call, call.num("shopId"), call.user.get("userId").getAsLong())
                    : newOrder(store, call, call.user.get("shopId").getAsLong(), 0);
            for (String itemId : ids(call.get("cartItemIds"))) {
                store.table("cart").remove(store.find("cart", "itemId", itemId));
            }
            JsonObject coupon = store.find("myCoupons", "couponShopId", call.num("couponShopId"));
            if (coupon != null && call.num("couponShopId") != 0) {
                coupon.addProperty("couponStatus", 2);
                order.add("couponName", coupon.get("couponName"));
                order.add("couponAmount", coupon.get("couponAmounts"));
                setAmounts(order, order.get("orderAmount").getAsLong() - coupon.get("couponAmounts").getAsLong());
            }
            return orderNum(store, order);
        });
        StandInBackend.Handler secKill = call -> {
            JsonObject good = store.find("secKills", "sskId", call.num("sskId"));
            if (good == null) {
                throw new StandInBackend.Fail("40001", "秒杀商品不存在");
            }
            call.params.put("goodsIds", store.value(good, "goodsId"));
            call.params.put("goodsNums", call.get("goodsNum"));
            call.params.put("skuIds", call.get("skuId"));
            JsonObject order = newOrder(store, call, call.user.get("shopId").getAsLong(), 0);
            order.addProperty("orderAmount", good.get("ssPrice").getAsLong() * Math.max(1, call.num("goodsNum")));
            order.addProperty("orderType", 4);
            setAmounts(order, order.get("orderAmount").getAsLong());
            JsonObject result = orderNum(store, order);
            result.add("sskId", good.get("sskId"));
            result.addProperty("skuId", call.num("skuId"));
            result.addProperty("remark", call.get("remark"));
            result.addProperty("resulti", 1);
            return result;
        };
        h.put("/app/shop/seckillOrderSubmitMQ20.json", secKill);
        h.put("/app/shop/secKillOrderImmediatelyPayMQ20.json", call -> {
            JsonObject result = secKill.handle(call).getAsJsonObject();
            setStatus(store, result.get("orderId").getAsString(), 3);
            return result;
        });
        h.put("/app/shop/shopAnortherOrderSubmit.json", call -> orderNum(store, newOrder(store, call, call.num("shopId"), 0)));
        h.put("/app/shop/cancelOrder.json", call -> setStatus(store, call.get("orderId"), 5));
        h.put("/app/shop/orderPay.json", call -> {
            JsonObject order = setStatus(store, call.get("orderId"), 3);
            walletPaid(store, call.user, order, call.num("payType"));
            return pick(order, "orderId", "realAmount");
        });
        h.put("/app/shop/orderWalletQrCodePay.json", call -> {
            JsonObject order = setStatus(store, call.get("orderId"), 3);
            walletPaid(store, call.user, order, 5);
            JsonObject paid = pick(order, "orderId", "realAmount", "supplierName");
            paid.add("courierName", order.get("courier"));
            return paid;
        });
        // Card payment (pay base URL): the SMS step names the order and card, the pay step checks the code.
        h.put("/bank/shop/khPaymentSMS.json", call -> {
            JsonObject order = order(store, call.get("orderIdSup"));
            JsonObject sms = store.endpoints.getAsJsonObject("/bank/shop/khPaymentSMS.json").getAsJsonObject("data").deepCopy();
            sms.addProperty("smsId", "SMS" + store.newId());
            sms.addProperty("orderIdSup", store.value(order, "orderId"));
            sms.addProperty("amount", store.value(order, "realAmount"));
            sms.addProperty("customerId", call.get("customerId"));
            sms.addProperty("cardId", call.get("cardId"));
            return sms;
        });
        h.put("/bank/shop/khPayment_PAY.json", call -> {
            checkCode(store, call.get("verifyCode"));
            setStatus(store, call.get("orderIdSup"), 3);
            return StandInBackend.text("支付处理中");
        });
        h.put("/app/shop/scanQrCodeOrderInfo.json", call -> pick(order(store, call.get("orderId")), "orderId", "receivableAmount", "supplierName"));
        h.put("/app/shop/myBalance.json", call -> call.user.getAsJsonObject("center").get("accountBalance"));
        h.put("/app/shop/updateOrderItemNum.json", call -> {
            for (JsonElement order : store.table("orders")) {
                for (JsonElement item : order.getAsJsonObject().getAsJsonArray("itemList")) {
                    if (Store.value(item.getAsJsonObject(), "itemId").equals(call.get("itemId"))) {
                        item.getAsJsonObject().addProperty("goodsNum", call.num("goodsNum"));
                    }
                }
            }
            return new JsonObject();
        });
        h.put("/app/shop/topindex.json", call -> {
            String supplierId = call.get("supplierId");
            JsonObject home = new JsonObject();
            home.addProperty("integral", call.user.has("center") ? call.user.getAsJsonObject("center").get("integralScore").getAsLong() : 0);
            home.add("banner", ofSupplier(store, "banners", supplierId));
            home.add("navigate", ofSupplier(store, "navigates", supplierId));
            home.add("info", ofSupplier(store, "infos", supplierId));
            JsonArray secKills = ofSupplier(store, "secKills", supplierId);
            for (JsonElement row : secKills) {
                row.getAsJsonObject().add("maxBuynum", row.getAsJsonObject().get("maxBuyNum"));
                row.getAsJsonObject().add("ssednum", row.getAsJsonObject().get("ssedNum"));
                row.getAsJsonObject().add("picture", row.getAsJsonObject().get("thumbnail"));
            }
            home.add("goodsSecKill", secKills);
            // Often bought: the goods of this shop's orders at this supplier, most pieces first.
            java.util.Map<String, Long> bought = new java.util.HashMap<>();
            for (JsonElement row : store.table("orders")) {
                JsonObject order = row.getAsJsonObject();
                if (Store.value(order, "shopId").equals(call.get("shopId")) && Store.value(order, "supplierId").equals(supplierId)) {
                    for (JsonElement item : order.getAsJsonArray("itemList")) {
                        bought.merge(Store.value(item.getAsJsonObject(), "goodsId"), item.getAsJsonObject().get("goodsNum").getAsLong(), Long::sum);
                    }
                }
            }
            java.util.List<String> often = new java.util.ArrayList<>(bought.keySet());
            often.sort((a, b) -> Long.compare(bought.get(b), bought.get(a)));
            JsonArray oftenGoods = new JsonArray();
            for (String goodsId : often) {
                oftenGoods.add(pick(store.find("goods", "goodsId", goodsId), "goodsId", "goodsName", "goodsPrice", "picture"));
            }
            home.add("oftenGoods", oftenGoods);
            home.add("recommendCategorys", store.table("categories").deepCopy());
            home.add("recommendBVO", Store.page(ofSupplier(store, "goods", supplierId), call, "recommend", null));
            return home;
        });
        StandInBackend.Handler orderDetail = call -> order(store, call.get("orderId")).deepCopy();
        h.put("/app/shop/orderDetail20.json", orderDetail);
        StandInBackend.Handler againOrder = call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement item : order(store, call.get("orderId")).getAsJsonArray("itemList")) {
                JsonObject row = item.getAsJsonObject().deepCopy();
                JsonObject child = item.getAsJsonObject().deepCopy();
                child.add("stockNum", store.find("goods", "goodsId", store.value(row, "goodsId")).get("stockNum"));
                child.addProperty("validityFlag", 1);
                JsonObject sku = store.find("skus", "skuId", Store.value(row, "skuId"));
                child.add("integral", sku == null ? null : sku.get("integral"));
                row.add("integral", child.get("integral"));
                JsonArray children = new JsonArray();
                children.add(child);
                row.add("childOrders", children);
                rows.add(row);
            }
            return Store.page(rows, call, "list", null);
        };
        h.put("/app/shop/shopAnortherOrder.json", againOrder);
        h.put("/app/courier/anortherOrder.json", againOrder);

        // --- the sender's cart and orders for a shop ---
        h.put("/app/courier/addShoppingCart.json", call -> {
            addToCart(store, courierCart(store, call), call);
            return StandInBackend.text("加入购物车成功");
        });
        h.put("/app/courier/shoppingCartList.json", call -> Store.page(cart(store, courierCart(store, call)), call, "list", null));
        h.put("/app/courier/shoppingCartCompleteSubmit.json", call -> {
            String[] itemIds = ids(call.get("cartItemIds"));
            String[] nums = ids(call.get("goodsNums"));
            String[] prices = ids(call.get("gps"));
            for (int i = 0; i < itemIds.length && i < nums.length; i++) {
                JsonObject item = store.find("cart", "itemId", itemIds[i]);
                if (item != null) {
                    item.addProperty("goodsNum", Long.parseLong(nums[i]));
                    if (i < prices.length) {
                        item.addProperty("goodsPrice", Long.parseLong(prices[i].trim()));
                    }
                }
            }
            return new JsonObject();
        });
        h.put("/app/courier/shoppingCartorderSubmit.json", call -> {
            String owner = courierCart(store, call);
            Set<String> cartIds = new HashSet<>(Arrays.asList(ids(call.get("cartIds"))));
            StringBuilder goods = new StringBuilder(), skus = new StringBuilder(), nums = new StringBuilder(), prices = new StringBuilder();
            JsonArray kept = new JsonArray();
            for (JsonElement element : store.table("cart")) {
                JsonObject item = element.getAsJsonObject();
                if (Store.value(item, "owner").equals(owner) && (cartIds.isEmpty() || cartIds.contains(Store.value(item, "cartId")))) {
                    goods.append(Store.value(item, "goodsId")).append('|');
                    skus.append(Store.value(item, "skuId")).append('|');
                    nums.append(Store.value(item, "goodsNum")).append('|');
                    prices.append(Store.value(item.has("goodsPrice") ? item : store.find("skus", "skuId", Store.value(item, "skuId")), "goodsPrice")).append('|');
                } else {
                    kept.add(item);
                }
            }
            store.tables.add("cart", kept);
            call.params.put("goodsIds", goods.toString());
            call.params.put("skuIds", skus.toString());
            call.params.put("goodsNums", nums.toString());
            call.params.put("gps", prices.toString());
            return orderNum(store, newOrder(store, call, call.num("shopId"), call.user.get("userId").getAsLong()));
        });
        StandInBackend.Handler courierOrder = call -> orderNum(store, newOrder(store, call, call.num("shopId"), call.user.get("userId").getAsLong()));
        h.put("/app/courier/courierOrderSubmit20.json", courierOrder);
        h.put("/app/courier/courierAnortherOrderSubmit.json", courierOrder);
        h.put("/app/courier/checkGoodsReceipt.json", call -> setStatus(store, call.get("orderId"), 2));
        h.put("/app/courier/checkReceivables.json", call -> setStatus(store, call.get("orderId"), 3));
        StandInBackend.Handler batch = call -> {
            int status = call.path.endsWith("batchReceive.json") ? 2 : 3;
            long total = 0;
            String[] orderIds = ids(call.get("orderIds"));
            if (orderIds.length == 0) {
                // "" (select all) means every order of this courier, and of the shop when one is given, at the status before.
                java.util.List<String> all = new java.util.ArrayList<>();
                for (JsonElement order : store.table("orders")) {
                    JsonObject row = order.getAsJsonObject();
                    if (Store.value(row, "courierId").equals(Store.value(call.user, "userId")) && row.get("orderStatus").getAsInt() == status - 1
                            && (call.num("shopId") == 0 || Store.value(row, "shopId").equals(call.get("shopId")))) {
                        all.add(Store.value(row, "orderId"));
                    }
                }
                orderIds = all.toArray(new String[0]);
            }
            for (String orderId : orderIds) {
                total += setStatus(store, orderId, status).get("realAmount").getAsLong();
            }
            JsonObject done = new JsonObject();
            done.addProperty("orderNum", orderIds.length);
            done.addProperty("totalAmount", total);
            return done;
        };
        h.put("/app/courier/order/batchReceive.json", batch);
        h.put("/app/courier/order/batchReceivables.json", batch);
        h.put("/app/courier/receivablesQcList.json", call -> {
            JsonArray ways = store.seed.getAsJsonArray("payWays").deepCopy();
            for (JsonElement way : ways) {
                way.getAsJsonObject().add("totalAmount", order(store, call.get("orderId")).get("receivableAmount"));
            }
            return ways;
        });

        // --- favourites, coupons, messages ---
        h.put("/app/shop/addGoodsCollect.json", call -> {
            JsonObject collect = collectOf(store, call.user, call.get("goodsId"));
            if (collect != null) {
                store.table("collects").remove(collect);
            } else {
                JsonObject good = store.find("goods", "goodsId", call.num("goodsId"));
                collect = pick(good, "goodsId", "goodsName", "goodsPrice", "thumbnail");
                collect.addProperty("collectId", store.newId());
                collect.add("shopId", call.user.get("shopId"));
                store.table("collects").add(collect);
            }
            return new JsonObject();
        });
        h.put("/app/shop/deleteCollect.json", call -> {
            store.table("collects").remove(store.find("collects", "collectId", call.num("collectId")));
            return new JsonObject();
        });
        StandInBackend.Handler goodsDetail = call -> {
            JsonObject good = store.find("goods", "goodsId", call.num("goodsId"));
            if (good == null) {
                throw new StandInBackend.Fail("40001", "商品不存在");
            }
            good = good.deepCopy();
            good.addProperty("collect", collectOf(store, call.user, call.get("goodsId")) != null ? 1 : 0);
            return good;
        };
        h.put("/app/shop/currencyGoodsDetail.json", goodsDetail);
        h.put("/app/courier/afterSaleGoodsDetail.json", goodsDetail);
        h.put("/app/shop/couponGain.json", call -> {
            JsonObject coupon = store.find("couponCenter", "couponId", call.num("couponId"));
            if (coupon == null) {
                throw new StandInBackend.Fail("40001", "优惠券不存在");
            }
            coupon.addProperty("couponStatus", "3");
            coupon.addProperty("surplus", Math.max(0, coupon.get("surplus").getAsInt() - 1));
            JsonObject mine = coupon.deepCopy();
            mine.addProperty("couponShopId", store.newId());
            coupon.add("couponShopId", mine.get("couponShopId"));
            mine.addProperty("couponStatus", 1);
            mine.add("shopId", call.user.get("shopId"));
            store.table("myCoupons").add(mine);
            return new JsonObject();
        });
        h.put("/app/shop/myCouponNum.json", call -> {
            JsonObject total = new JsonObject();
            total.addProperty("notUserd", countWhere(store.table("myCoupons"), call.user, "couponStatus", "1"));
            total.addProperty("alreadyUsed", countWhere(store.table("myCoupons"), call.user, "couponStatus", "2"));
            total.addProperty("expired", countWhere(store.table("myCoupons"), call.user, "couponStatus", "3"));
            return total;
        });
        h.put("/app/shop/delCoupon.json", call -> {
            for (String id : ids(call.get("couponShopIds"))) {
                store.table("myCoupons").remove(store.find("myCoupons", "couponShopId", id));
            }
            return new JsonObject();
        });
        h.put("/app/shop/currencyUsableCouponList.json", call -> {
            JsonObject coupon = store.find("myCoupons", "couponShopId", call.num("couponShopId"));
            if (coupon == null) {
                throw new StandInBackend.Fail("40001", "优惠券不存在");
            }
            // couponScope (MyCouponsAdapter): 0 all goods, 1 the good relId, 2 its category, 3 its brand.
            int scope = coupon.get("couponScope").getAsInt();
            String field = scope > 0 && scope < 4 ? new String[]{"", "goodsId", "categoryId", "goodsBrandId"}[scope] : "";
            JsonArray goods = new JsonArray();
            for (JsonElement good : store.table("goods")) {
                if (field.isEmpty() || Store.value(good.getAsJsonObject(), field).equals(Store.value(coupon, "relId"))) {
                    goods.add(good.deepCopy());
                }
            }
            return Store.page(goods, call, "goodsList", null);
        });
        h.put("/app/shop/gainNewCoupon.json", call -> {
            JsonObject pack = null;
            for (JsonElement row : store.table("newShopCoupons")) {
                JsonObject coupon = row.getAsJsonObject();
                if (!Store.value(coupon, "supplierId").equals(call.get("supplierId"))) {
                    continue;
                }
                for (JsonElement mine : store.table("myCoupons")) {
                    if (Store.value(mine.getAsJsonObject(), "couponId").equals(Store.value(coupon, "couponId"))
                            && Store.value(mine.getAsJsonObject(), "shopId").equals(Store.value(call.user, "shopId"))) {
                        throw new StandInBackend.Fail("40002", "新店礼包已领取");
                    }
                }
                JsonObject mine = coupon.deepCopy();
                mine.addProperty("couponShopId", store.newId());
                mine.addProperty("couponStatus", 1);
                mine.add("shopId", call.user.get("shopId"));
                store.table("myCoupons").add(mine);
                pack = pack == null ? coupon.deepCopy() : pack;
            }
            if (pack == null) {
                throw new StandInBackend.Fail("40001", "没有新店礼包");
            }
            return pack;
        });
        h.put("/app/shop/selectCouponListNum.json", call -> {
            JsonObject total = new JsonObject();
            total.addProperty("usable", countWhere(store.table("myCoupons"), call.user, "couponStatus", "1"));
            total.addProperty("unavailable", countWhere(store.table("myCoupons"), call.user, "couponStatus", "2"));
            return total;
        });
        h.put("/app/messageCount.json", call -> {
            JsonArray counts = new JsonArray();
            for (int type = 1; type <= 3; type++) {
                JsonObject count = new JsonObject();
                count.addProperty("messageType", type);
                count.addProperty("messageCount", unread(store, call.user, type));
                counts.add(count);
            }
            JsonObject data = new JsonObject();
            data.add("list", counts);
            return data;
        });
        h.put("/app/messageIsHave.json", call -> {
            JsonObject have = new JsonObject();
            have.addProperty("isHave", unread(store, call.user, 0) > 0 ? "have" : "no");
            return have;
        });
        h.put("/app/updateMessageIsRead.json", call -> {
            JsonObject message = store.find("messages", "messageId", call.num("messageId"));
            if (message != null) {
                message.addProperty("useStatus", 2);
            }
            return new JsonObject();
        });

        // --- shop applications, after-sale, feedback, points ---
        h.put("/app/courier/courierShopRegister.json", call -> {
            JsonObject apply = fields(call, "shopMobile", "shopName", "shopManage", "province", "city", "area", "town", "detailAddr");
            apply.addProperty("shopRegisterId", store.newId());
            apply.addProperty("useStatus", 1);
            apply.add("courierId", call.user.get("userId"));
            apply.addProperty("remark", "");
            store.table("shopApplies").add(apply);
            return new JsonObject();
        });
        h.put("/app/courier/courierShopRegisterUpdate.json", call -> {
            JsonObject apply = store.find("shopApplies", "shopRegisterId", call.num("shopRegisterId"));
            if (apply == null) {
                throw new StandInBackend.Fail("40001", "申请不存在");
            }
            for (java.util.Map.Entry<String, JsonElement> field : fields(call, "shopMobile", "shopName", "shopManage",
                    "province", "city", "area", "town", "detailAddr").entrySet()) {
                apply.add(field.getKey(), field.getValue());
            }
            apply.addProperty("useStatus", 1);
            return new JsonObject();
        });
        h.put("/app/shop/applyChange.json", call -> {
            JsonObject good = store.find("goods", "goodsId", call.num("goodsId"));
            JsonObject after = pick(good, "goodsBrand", "goodsName", "thumbnail");
            for (String field : new String[]{"shopName", "detailAddr", "shopId"}) {
                after.add(field, call.user.get(field));
            }
            after.add("shopMobile", call.user.get("userMobile"));
            after.addProperty("goodsNum", call.num("goodsNum"));
            after.addProperty("changeReason", call.get("changeReason"));
            after.addProperty("afterType", 1);
            store.prepend("afterSales", after);
            return new JsonObject();
        });
        h.put("/app/courier/courierReturnSubmit.json", call -> {
            JsonObject shop = store.find("shops", "shopId", call.num("shopId"));
            JsonObject after = pick(shop, "shopId", "shopName", "detailAddr", "shopMobile");
            after.addProperty("returnNo", "TH" + store.newId());
            after.addProperty("createTime", System.currentTimeMillis());
            after.addProperty("useStatus", 0);
            after.add("childOrders", items(store, call));
            store.prepend("returns", after);
            JsonObject done = new JsonObject();
            done.add("returnNo", after.get("returnNo"));
            return done;
        });
        h.put("/app/shop/newGoodsOrderSubmit.json", call -> {
            JsonObject good = store.find("goods", "goodsId", call.num("goodsId"));
            JsonObject record = pick(good, "goodsName");
            record.add("goodsPicture", good.get("picture"));
            record.add("shopId", call.user.get("shopId"));
            record.addProperty("orderId", store.newId());
            for (int i = 1; i <= 3; i++) {
                record.addProperty("goodsSku" + i + "Value", call.get("goodsSku" + i + "Values"));
            }
            addCourier(store, record, store.find("shops", "shopId", call.user.get("shopId").getAsLong()).get("courierId"));
            record.addProperty("createDate", System.currentTimeMillis());
            store.prepend("tryRecords", record);
            return new JsonObject();
        });
        h.put("/app/shop/feedBackProblem.json", call -> {
            JsonObject feedback = fields(call, "problem", "picUrl");
            feedback.add("userId", call.user.get("userId"));
            store.table("feedbacks").add(feedback);
            return new JsonObject();
        });
        h.put("/app/shop/changeIntegralGoods.json", call -> {
            JsonObject good = store.find("integralGoods", "integralGoodsId", call.num("integralGoodsId"));
            if (good == null) {
                throw new StandInBackend.Fail("40001", "兑换商品不存在");
            }
            JsonObject exchange = good.deepCopy();
            exchange.addProperty("integralOrderId", store.newId());
            exchange.addProperty("createTime", System.currentTimeMillis());
            exchange.add("shopId", call.user.get("shopId"));
            store.prepend("exchanges", exchange);
            JsonObject id = new JsonObject();
            id.add("integralOrderId", exchange.get("integralOrderId"));
            return id;
        });
        h.put("/app/shop/integralOrderDetail.json", call -> {
            JsonObject exchange = store.find("exchanges", "integralOrderId", call.num("integralOrderId"));
            if (exchange == null) {
                throw new StandInBackend.Fail("40001", "兑换单不存在");
            }
            JsonObject detail = new JsonObject();
            detail.add("crdateTime", exchange.get("createTime"));
            detail.add("integralOrderId", exchange.get("integralOrderId"));
            detail.addProperty("orderType", "兑换单");
            addCourier(store, detail, store.find("shops", "shopId", exchange.get("shopId").getAsLong()).get("courierId"));
            JsonArray items = new JsonArray();
            items.add(exchange.deepCopy());
            detail.add("itemList", items);
            return detail;
        });
    }

    // --- helpers ---

    static String passwordHash(JsonObject user) {
        if (user.has("password")) {
            return StandInBackend.md5Hex((Store.value(user, "userMobile") + Store.value(user, "password")).getBytes(StandardCharsets.UTF_8));
        }
        return Store.value(user, "passwordHash");
    }

    /** A new password comes as md5(mobile + password) or as the plain text. */
    static void setPassword(JsonObject user, String password) {
        if (password.matches("[0-9a-f]{32}")) {
            user.remove("password");
            user.addProperty("passwordHash", password);
        } else {
            user.addProperty("password", password);
            user.remove("passwordHash");
        }
    }

    static void checkCode(Store store, String code) throws StandInBackend.Fail {
        if (!code.equals(store.setting("smsCode"))) {
            throw new StandInBackend.Fail("10011", "验证码错误");
        }
    }

    static String[] ids(String joined) {
        String trimmed = joined.replaceAll("^[|,\\s]+|[|,\\s]+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("[|,]");
    }

    static JsonObject pick(JsonObject row, String... fields) throws StandInBackend.Fail {
        if (row == null) {
            throw new StandInBackend.Fail("40001", "没有找到数据");
        }
        JsonObject picked = new JsonObject();
        for (String field : fields) {
            picked.add(field, row.get(field));
        }
        return picked;
    }

    static JsonObject fields(StandInBackend.Call call, String... names) {
        JsonObject fields = new JsonObject();
        for (String name : names) {
            fields.addProperty(name, call.get(name));
        }
        return fields;
    }

    static int count(JsonArray rows, String field, JsonObject user) {
        int count = 0;
        for (JsonElement row : rows) {
            count += Store.value(row.getAsJsonObject(), field).equals(Store.value(user, field)) ? 1 : 0;
        }
        return count;
    }

    static int countWhere(JsonArray rows, JsonObject user, String field, String value) {
        int count = 0;
        for (JsonElement row : rows) {
            JsonObject object = row.getAsJsonObject();
            count += Store.value(object, "shopId").equals(Store.value(user, "shopId"))
                    && Store.value(object, field).equals(value) ? 1 : 0;
        }
        return count;
    }

    static int unread(Store store, JsonObject user, int type) {
        int count = 0;
        for (JsonElement row : store.table("messages")) {
            JsonObject message = row.getAsJsonObject();
            count += Store.value(message, "useStatus").equals("1") && Store.value(message, "userId").equals(Store.value(user, "userId"))
                    && (type == 0 || Store.value(message, "messageType").equals(String.valueOf(type))) ? 1 : 0;
        }
        return count;
    }

    static JsonObject collectOf(Store store, JsonObject user, String goodsId) {
        for (JsonElement row : store.table("collects")) {
            JsonObject collect = row.getAsJsonObject();
            if (Store.value(collect, "goodsId").equals(goodsId) && Store.value(collect, "shopId").equals(Store.value(user, "shopId"))) {
                return collect;
            }
        }
        return null;
    }

    static String courierCart(Store store, StandInBackend.Call call) {
        return "courier:" + Store.value(call.user, "userId") + ":" + call.get("shopId");
    }

    static JsonElement addToCart(Store store, String owner, StandInBackend.Call call) throws StandInBackend.Fail {
        if (store.find("skus", "skuId", call.num("skuId")) == null) {
            throw new StandInBackend.Fail("40001", "请选择规格");
        }
        for (JsonElement row : store.table("cart")) {
            JsonObject item = row.getAsJsonObject();
            if (Store.value(item, "owner").equals(owner) && Store.value(item, "skuId").equals(call.get("skuId"))) {
                item.addProperty("goodsNum", item.get("goodsNum").getAsLong() + call.num("goodsNum"));
                return new JsonObject();
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("itemId", store.newId());
        item.addProperty("owner", owner);
        item.addProperty("cartId", call.num("goodsId"));
        item.addProperty("goodsId", call.num("goodsId"));
        item.addProperty("skuId", call.num("skuId"));
        item.addProperty("goodsNum", Math.max(1, call.num("goodsNum")));
        store.table("cart").add(item);
        return new JsonObject();
    }

    /** The owner's cart rows, one per good ({cartId, goods fields, childOrders: one per SKU}). */
    static JsonArray cart(Store store, String owner) {
        JsonArray rows = new JsonArray();
        java.util.Map<String, JsonObject> byGood = new java.util.LinkedHashMap<>();
        for (JsonElement element : store.table("cart")) {
            JsonObject item = element.getAsJsonObject();
            if (!Store.value(item, "owner").equals(owner)) {
                continue;
            }
            JsonObject good = store.find("goods", "goodsId", Store.value(item, "goodsId"));
            JsonObject row = byGood.get(Store.value(item, "goodsId"));
            if (row == null) {
                row = new JsonObject();
                for (String field : new String[]{"goodsId", "goodsBrand", "goodsName", "thumbnail", "unit", "activityFlag", "activityContent", "goodsRoyalty"}) {
                    row.add(field, good.get(field));
                }
                row.add("cartId", item.get("cartId"));
                row.add("childOrders", new JsonArray());
                byGood.put(Store.value(item, "goodsId"), row);
                rows.add(row);
            }
            JsonObject child = store.find("skus", "skuId", Store.value(item, "skuId")).deepCopy();
            for (String field : new String[]{"sku1Name", "sku2Name", "sku3Name", "activityContent", "goodsRoyalty"}) {
                child.add(field, good.get(field));
            }
            if (item.has("goodsPrice")) {
                child.add("goodsPrice", item.get("goodsPrice"));
            }
            child.add("itemId", item.get("itemId"));
            child.add("goodsNum", item.get("goodsNum"));
            child.addProperty("useFlag", 1);
            row.getAsJsonArray("childOrders").add(child);
        }
        return rows;
    }

    /** Order items from the goodsIds, skuIds and goodsNums fields ("a|b|c"). */
    static JsonArray items(Store store, StandInBackend.Call call) throws StandInBackend.Fail {
        String[] goods = ids(call.get("goodsIds"));
        String[] skus = ids(call.get("skuIds"));
        String[] nums = ids(call.get("goodsNums"));
        String[] prices = ids(call.get("gps"));
        JsonArray items = new JsonArray();
        for (int i = 0; i < goods.length; i++) {
            JsonObject good = store.find("goods", "goodsId", goods[i]);
            if (good == null) {
                throw new StandInBackend.Fail("40001", "商品不存在");
            }
            JsonObject sku = i < skus.length ? store.find("skus", "skuId", skus[i]) : null;
            JsonObject item = pick(good, "goodsId", "goodsName", "goodsBrand", "msrPrice", "thumbnail", "picture", "unit",
                    "activityFlag", "activityContent", "goodsRoyalty");
            item.addProperty("itemId", store.newId());
            item.addProperty("orderItemId", item.get("itemId").getAsLong());
            item.add("skuId", sku != null ? sku.get("skuId") : null);
            item.add("goodsPrice", i < prices.length && prices[i].trim().matches("\\d+")
                    ? new JsonPrimitive(Long.parseLong(prices[i].trim())) : (sku != null ? sku : good).get("goodsPrice"));
            item.add("integral", sku != null ? sku.get("integral") : good.get("goodsScore"));
            for (String field : new String[]{"goodsSku1Value", "goodsSku2Value", "goodsSku3Value"}) {
                item.add(field, sku != null ? sku.get(field) : good.get(field));
            }
            item.addProperty("goodsNum", i < nums.length ? Long.parseLong(nums[i].trim()) : 1);
            item.add("buyNum", item.get("goodsNum"));
            item.addProperty("activityGive", 0);
            items.add(item);
        }
        return items;
    }

    /** A new order (status 0) of the given shop, kept so that the order lists show it. */
    static JsonObject newOrder(Store store, StandInBackend.Call call, long shopId, long courierId) throws StandInBackend.Fail {
        JsonObject shop = store.find("shops", "shopId", shopId);
        if (shop == null) {
            throw new StandInBackend.Fail("40001", "门店不存在");
        }
        JsonObject supplier = store.find("suppliers", "supplierId", call.num("supplierId"));
        JsonObject order = pick(shop, "shopId", "shopName", "shopMobile", "shopManage", "detailAddr");
        order.addProperty("orderId", store.newId());
        order.addProperty("supplierId", call.num("supplierId"));
        order.add("supplierName", supplier != null ? supplier.get("supplierName") : shop.get("supplierName"));
        order.addProperty("courierId", courierId != 0 ? courierId : shop.get("courierId").getAsLong());
        addCourier(store, order, order.get("courierId").getAsLong());
        order.addProperty("orderType", courierId != 0 ? 2 : 3);
        order.addProperty("orderStatus", 0);
        order.addProperty("createTime", System.currentTimeMillis());
        order.addProperty("remark", call.get("remark"));
        order.addProperty("couponName", "");
        order.addProperty("couponAmount", 0);
        JsonArray items = items(store, call);
        long amount = 0, royalty = 0, integral = 0;
        for (JsonElement item : items) {
            long num = item.getAsJsonObject().get("goodsNum").getAsLong();
            amount += item.getAsJsonObject().get("goodsPrice").getAsLong() * num;
            royalty += item.getAsJsonObject().get("goodsRoyalty").getAsLong() * num;
            integral += item.getAsJsonObject().get("integral").getAsLong() * num;
        }
        order.add("itemList", items);
        order.add("childOrders", items);
        order.add("giftsList", new JsonArray());
        order.addProperty("orderAmount", amount);
        order.addProperty("totalRoyalty", royalty);
        order.addProperty("orderScore", integral);
        order.addProperty("goodsNum", items.size());
        setAmounts(order, amount);
        store.prepend("orders", order);
        return order;
    }

    static void setAmounts(JsonObject order, long real) {
        for (String field : new String[]{"realAmount", "receivableAmount", "receivables"}) {
            order.addProperty(field, real);
        }
    }

    /** The OrderNum the submit calls answer (immediatePayment 0: the order waits for the courier), offering the supplier's claimable coupons. */
    static JsonObject orderNum(Store store, JsonObject order) throws StandInBackend.Fail {
        JsonObject num = pick(order, "orderId", "orderAmount", "goodsNum", "supplierName", "totalRoyalty", "couponName", "couponAmount");
        num.addProperty("immediatePayment", 0);
        num.add("goodsIntegral", order.get("orderScore"));
        JsonArray offered = new JsonArray();
        for (JsonElement coupon : store.table("couponCenter")) {
            if (Store.value(coupon.getAsJsonObject(), "couponStatus").equals("1")
                    && Store.value(coupon.getAsJsonObject(), "supplierId").equals(Store.value(order, "supplierId"))) {
                offered.add(coupon.deepCopy());
            }
        }
        num.add("couponVOList", offered);
        return num;
    }

    /** A wallet payment: the shop's balance goes down by the order's amount and a consumption record is added. */
    static void walletPaid(Store store, JsonObject user, JsonObject order, long payType) {
        JsonObject center = user.getAsJsonObject("center");
        center.addProperty("accountBalance", center.get("accountBalance").getAsLong() - order.get("realAmount").getAsLong());
        JsonObject buy = new JsonObject();
        buy.add("shopId", user.get("shopId"));
        buy.addProperty("payType", payType);
        buy.add("money", order.get("realAmount"));
        buy.add("orderId", order.get("orderId"));
        buy.addProperty("createDate", String.valueOf(System.currentTimeMillis()));
        store.prepend("buys", buy);
    }

    /** The rows of a table for the supplier: those of that supplierId and those that name none. */
    static JsonArray ofSupplier(Store store, String table, String supplierId) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : store.table(table)) {
            String owner = Store.value(row.getAsJsonObject(), "supplierId");
            if (owner.isEmpty() || owner.equals(supplierId)) {
                rows.add(row.deepCopy());
            }
        }
        return rows;
    }

    /** Adds the courier's name and mobile (the user courierId) to the row. */
    static void addCourier(Store store, JsonObject row, Object courierId) {
        JsonObject courier = store.find("users", "userId", courierId);
        row.add("courier", courier == null ? null : courier.get("realName"));
        row.add("courierMobile", courier == null ? null : courier.get("userMobile"));
    }

    static JsonObject order(Store store, String orderId) throws StandInBackend.Fail {
        JsonObject order = store.find("orders", "orderId", orderId);
        if (order == null) {
            throw new StandInBackend.Fail("40001", "订单不存在");
        }
        return order;
    }

    static JsonObject setStatus(Store store, String orderId, int status) throws StandInBackend.Fail {
        JsonObject order = order(store, orderId);
        order.addProperty("orderStatus", status);
        return order;
    }
}
