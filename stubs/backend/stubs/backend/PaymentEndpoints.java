// Stand-in for the app's REST backend: the endpoints of payments, bank services and coupons.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Payment channels, pre-pay orders and their status, payment records and lock-service prices,
 * property bills, coupons, the bank's services and the bank account (bank_bh: SMS code, trades,
 * closing). An order made at pre-pay stays NOTPAY until the payment provider's notice, which a test
 * gives with Backend.payments.notifyPaid(orderNo).
 */
public final class PaymentEndpoints {
    private PaymentEndpoints() {
    }

    /** An order made by pre-pay, in the shapes of the app's PaymentResult and Payment. */
    public static class Order {
        public String orderNo;
        public String phone;
        public String communityid;
        public String buildingno;
        public String roomno;
        public String type;
        public String paychannel;
        public String paypattern;
        public String remarks;
        public double amount;
        public String status = "NOTPAY";
        public String createon;
        public String payTime;
    }

    /** The payment state of the stand-in; tests read and set it through Backend.payments. */
    public static class State {
        final Map<String, Order> orders = new LinkedHashMap<>();
        /** community id -> channel key (ALIPAY, WECHAT, ABCPAY, CCBPAY, CCBWALLET) -> pay pattern. */
        final Map<String, Map<String, String>> channels = new LinkedHashMap<>();
        /** community id -> monthly price of the lock service. */
        final Map<String, Double> lockMonthlyPrice = new LinkedHashMap<>();

        /** The channels a community offers; every community offers WeChat and Alipay through UnionPay until set. */
        public synchronized Map<String, String> channelsOf(String communityId) {
            Map<String, String> offered = channels.get(communityId);
            if (offered == null) {
                offered = new LinkedHashMap<>();
                offered.put("ALIPAY", "UNIONPAYAPP");
                offered.put("WECHAT", "UNIONPAYAPP");
                channels.put(communityId, offered);
            }
            return offered;
        }

        public synchronized void setLockMonthlyPrice(String communityId, double price) {
            lockMonthlyPrice.put(communityId, price);
        }

        public synchronized List<Order> orders() {
            return new ArrayList<>(orders.values());
        }

        public synchronized Order order(String orderNo) {
            return orders.get(orderNo);
        }

        /** The payment provider's notice that the order was paid. */
        public synchronized void notifyPaid(String orderNo) {
            Order order = orders.get(orderNo);
            order.status = "SUCCESS";
            order.payTime = now();
            for (Fee fee : fees.values()) {
                if (orderNo.equals(fee.orderno)) {
                    fee.status = "PAID";
                }
            }
        }

        final Map<String, Coupon> coupons = new LinkedHashMap<>();
        /** user coupon id -> the coupon a user received. */
        final Map<String, UserCoupon> userCoupons = new LinkedHashMap<>();
        final Map<String, JsonObject> merchants = new LinkedHashMap<>();

        /** Offers a coupon in the coupon center, quota of them, one a user. */
        public synchronized Coupon addCoupon(String uuid, String merchantid, String type, String description, double value,
                                             double minvalue, int quota, String expirationdate) {
            Coupon coupon = new Coupon();
            coupon.uuid = uuid;
            coupon.merchantid = merchantid;
            coupon.type = type;
            coupon.description = description;
            coupon.value = value;
            coupon.minvalue = minvalue;
            coupon.quota = quota;
            coupon.restquota = quota;
            coupon.expirationdate = expirationdate;
            coupon.enddate = expirationdate;
            coupons.put(uuid, coupon);
            return coupon;
        }

        public synchronized Coupon coupon(String uuid) {
            return coupons.get(uuid);
        }

        public synchronized void addMerchant(String uuid, String name, String telno, String address) {
            JsonObject merchant = new JsonObject();
            merchant.addProperty("uuid", uuid);
            merchant.addProperty("name", name);
            merchant.addProperty("telno", telno);
            merchant.addProperty("createon", now());
            JsonArray branches = new JsonArray();
            JsonObject branch = new JsonObject();
            branch.addProperty("uuid", uuid + "-1");
            branch.addProperty("merchantid", uuid);
            branch.addProperty("name", name);
            branch.addProperty("address", address);
            branch.addProperty("telno", telno);
            branches.add(branch);
            merchant.add("branches", branches);
            merchants.put(uuid, merchant);
        }

        public synchronized List<UserCoupon> userCoupons(String phone) {
            List<UserCoupon> owned = new ArrayList<>();
            for (UserCoupon userCoupon : userCoupons.values()) {
                if (userCoupon.phone.equals(phone)) {
                    owned.add(userCoupon);
                }
            }
            return owned;
        }

        /** The merchant's scan of a received coupon's QR code: the coupon is used from now on. */
        public synchronized void verify(String usercouponid) {
            userCoupons.get(usercouponid).usetime = now();
        }

        synchronized UserCoupon owned(String phone, String couponUuid) {
            for (UserCoupon userCoupon : userCoupons(phone)) {
                if (userCoupon.coupon.uuid.equals(couponUuid)) {
                    return userCoupon;
                }
            }
            return null;
        }

        /** Coupon as the coupon center shows it to the user: receivable until the user holds one. */
        synchronized JsonObject offerJson(Coupon coupon, String phone) {
            JsonObject json = Backend.GSON.toJsonTree(coupon).getAsJsonObject();
            UserCoupon owned = owned(phone, coupon.uuid);
            json.addProperty("recieveable", owned == null);
            json.addProperty("usercouponid", owned == null ? null : owned.usercouponid);
            json.addProperty("recieverate", coupon.quota == 0 ? 0 : (coupon.quota - coupon.restquota) / (double) coupon.quota);
            return json;
        }

        /** Coupon as its holder sees it: its uuid is the user coupon id, its link is what the merchant scans. */
        synchronized JsonObject ownedJson(UserCoupon userCoupon) {
            JsonObject json = Backend.GSON.toJsonTree(userCoupon.coupon).getAsJsonObject();
            json.addProperty("uuid", userCoupon.usercouponid);
            json.addProperty("usercouponid", userCoupon.usercouponid);
            json.addProperty("effectivedate", userCoupon.receivedOn);
            json.addProperty("usetime", userCoupon.usetime);
            json.addProperty("verifylink", "coupon:" + userCoupon.usercouponid);
            json.addProperty("recieveable", false);
            return json;
        }

        final Map<String, Fee> fees = new LinkedHashMap<>();
        /** community id + "/" + fee group -> {durationType, duration}: a part payment must cover at least duration months. */
        final Map<String, JsonObject> feeDurations = new LinkedHashMap<>();

        /** Bills the household for a month ("yyyy-MM") of a fee group (PROPERTY_FEE, PARKING_FEE, OTHER_FEE). */
        public synchronized Fee addFee(String householdid, String feegroup, String month, double totalmoney) {
            Fee fee = new Fee();
            fee.uuid = "F" + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
            fee.householdid = householdid;
            fee.feegroup = feegroup;
            fee.daterange = month;
            fee.totalmoney = totalmoney;
            fees.put(fee.uuid, fee);
            return fee;
        }

        public synchronized void setFeeDuration(String communityId, String feegroup, String durationType, int duration) {
            JsonObject feeType = new JsonObject();
            feeType.addProperty("durationType", durationType);
            feeType.addProperty("duration", duration);
            feeDurations.put(communityId + "/" + feegroup, feeType);
        }

        /** community id -> the bank's home-service offer there, in the app's BankOrderBean shape. */
        final Map<String, JsonObject> bankOffers = new LinkedHashMap<>();
        /** Booked bank visits, in the app's BankBusinessHistory shape, with the booking user's phone in userid. */
        final List<JsonObject> bankApplications = new ArrayList<>();

        /** The bank comes to the community's homes in these time ranges ("09:00-12:00,14:00-17:00") for these products (title -> description). */
        public synchronized void offerBankService(String communityId, String supplier, String timerange, Map<String, String> products) {
            JsonObject offer = new JsonObject();
            offer.addProperty("uuid", "BO-" + communityId);
            offer.addProperty("communityid", communityId);
            offer.addProperty("supplier", supplier);
            offer.addProperty("timerange", timerange);
            offer.addProperty("applyprompt", supplier + "客户经理将按预约时间上门办理");
            offer.addProperty("disclaimer", "您的姓名、电话和地址仅提供给" + supplier + "用于本次上门服务");
            JsonArray list = new JsonArray();
            int i = 0;
            for (Map.Entry<String, String> entry : products.entrySet()) {
                JsonObject product = new JsonObject();
                product.addProperty("uuid", communityId + "-P" + (++i));
                product.addProperty("productid", communityId + "-P" + i);
                product.addProperty("title", entry.getKey());
                product.addProperty("shortdescription", entry.getValue());
                product.addProperty("description", entry.getValue());
                product.addProperty("applyind", "Y");
                list.add(product);
            }
            offer.add("products", list);
            bankOffers.put(communityId, offer);
        }

        /** The community's home-service offer comes without its banner (primary) image. */
        public synchronized void dropBankBanner(String communityId) {
            bankOffers.get(communityId).add("primaryimage", com.google.gson.JsonNull.INSTANCE);
        }

        /** Makes the offered product open the link instead of its page ("CCB_EBANK": the CCB e-bank). */
        public synchronized void linkBankProduct(String communityId, String title, String link) {
            for (com.google.gson.JsonElement product : bankOffers.get(communityId).getAsJsonArray("products")) {
                if (product.getAsJsonObject().get("title").getAsString().equals(title)) {
                    product.getAsJsonObject().addProperty("link", link);
                }
            }
        }

        public synchronized List<JsonObject> bankApplications(String phone) {
            List<JsonObject> booked = new ArrayList<>();
            for (JsonObject application : bankApplications) {
                if (application.get("userid").getAsString().equals(phone)) {
                    booked.add(application.deepCopy());
                }
            }
            return booked;
        }

        /** account number -> the bank account (ui/bank_bh) a user holds. */
        final Map<String, BhAccount> bhAccounts = new LinkedHashMap<>();
        /** phone -> the last bank SMS code sent to it and not yet used. */
        final Map<String, String> bhSmsCodes = new LinkedHashMap<>();

        /** Opens a bank account for the user (phone), bound to bindPhone. */
        public synchronized BhAccount openBhAccount(String phone, String acctNo, String bindPhone) {
            BhAccount account = new BhAccount();
            account.owner = phone;
            account.eacAcctNo = acctNo;
            account.eacBindAcctPhone = bindPhone;
            account.eacCardNo = "6230" + acctNo;
            bhAccounts.put(acctNo, account);
            return account;
        }

        public synchronized BhAccount bhAccount(String acctNo) {
            return bhAccounts.get(acctNo);
        }

        /** Books a trade on the account; dateTime "yyyy-MM-dd HH:mm:ss". */
        public synchronized void addBhTrade(String acctNo, String dateTime, String alias, String amount) {
            JsonObject trade = new JsonObject();
            trade.addProperty("transId", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            trade.addProperty("transIdAlias", alias);
            trade.addProperty("orgTransAmount", amount);
            trade.addProperty("transMerDateTime", dateTime);
            trade.addProperty("transPayAcctNo", acctNo);
            bhAccounts.get(acctNo).trades.add(trade);
        }

        /** The bank SMS code last sent to the phone and not yet used, null when none. */
        public synchronized String bhSmsCode(String phone) {
            return bhSmsCodes.get(phone);
        }

        synchronized BhAccount openBhAccountOf(String owner, String bindPhone) {
            for (BhAccount account : bhAccounts.values()) {
                if (account.owner.equals(owner) && account.eacBindAcctPhone.equals(bindPhone) && "0".equals(account.eacStatus)) {
                    return account;
                }
            }
            return null;
        }

        synchronized double lockPrice(String communityId) {
            Double price = lockMonthlyPrice.get(communityId);
            return price == null ? 10.0 : price;
        }
    }

    /** A bill of a household, in the app's PropertyFee shape. */
    public static class Fee {
        public String uuid;
        public String householdid;
        public String feegroup;
        public String daterange;
        public double totalmoney;
        /** The parking space a PARKING_FEE is for. */
        public String parkingspacenumber;
        /** The item's name ("物业服务费", "公摊电费"...), for the items of a month shown as one row. */
        public String feetype;
        /** "UNPAID", or "PAID" once its order is paid. */
        public String status = "UNPAID";
        public String orderno;
    }

    /** A bank account (ui/bank_bh), in the app's BHAccountInfo shape, with its owner and trades. */
    public static class BhAccount {
        public transient String owner;
        public String eacAcctNo;
        public String eacBindAcctPhone;
        public String eacCardNo;
        /** "0" while open, "1" once closed. */
        public String eacStatus = "0";
        final transient List<JsonObject> trades = new ArrayList<>();
    }

    /** A coupon of the coupon center, in the app's Coupon shape. */
    public static class Coupon {
        public String uuid;
        public String merchantid;
        /** "0": used by the merchant scanning its QR code; else used through its link. */
        public String type;
        public String description;
        public double value;
        public String discounttype = "CASH";
        public double minvalue;
        public String scope;
        /** The last day ("yyyy-MM-dd") the coupon can be got; addCoupon sets it to the expiration date. */
        public String enddate;
        public String expirationdate;
        public String link;
        public int quota;
        public int restquota;
        public int duration;
    }

    /** A coupon a user received. */
    public static class UserCoupon {
        public String usercouponid;
        public String phone;
        public Coupon coupon;
        public String receivedOn;
        public String usetime;
    }

    private static final int[] LOCK_MONTHS = {1, 3, 6, 12};
    private static final String[] LOCK_MONTHS_CN = {"1个月", "3个月", "半年", "一年"};

    static void register(Backend backend) {
        State state = backend.payments;

        backend.on("GET", "recharge/property/channel/{communityid}", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            return Backend.ok(Backend.GSON.toJsonTree(state.channelsOf(call.param("communityid"))));
        });

        backend.on("GET", "fee/aimilock/pay/preview/{communityId}", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            if (backend.community(call.param("communityId")) == null) {
                return Backend.fail("小区不存在");
            }
            double price = state.lockPrice(call.param("communityId"));
            JsonArray options = new JsonArray();
            for (int i = 0; i < LOCK_MONTHS.length; i++) {
                JsonObject option = new JsonObject();
                option.addProperty("duration", String.valueOf(LOCK_MONTHS[i]));
                option.addProperty("durationcn", LOCK_MONTHS_CN[i]);
                option.addProperty("price", price);
                option.addProperty("quantity", String.valueOf(LOCK_MONTHS[i]));
                option.addProperty("totalmoney", price * LOCK_MONTHS[i]);
                options.add(option);
            }
            return Backend.ok(options);
        });

        backend.on("POST", "recharge/property/prepay/aimipay", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonObject bean = call.body();
            String channel = string(bean, "paychannel");
            String pattern = string(bean, "paypattern");
            String communityid = string(bean, "communityid");
            if (communityid == null || !pattern.equals(state.channelsOf(communityid).get(channel))) {
                return Backend.fail("该小区不支持此支付方式");
            }
            Order order = new Order();
            order.orderNo = "P" + System.currentTimeMillis() + UUID.randomUUID().toString().substring(0, 6);
            order.phone = user.phone;
            order.communityid = communityid;
            order.buildingno = string(bean, "buildingno");
            order.roomno = string(bean, "roomno");
            order.type = string(bean, "type");
            order.paychannel = channel;
            order.paypattern = pattern;
            order.createon = now();
            if (bean.has("source") && bean.get("source").getAsInt() == 1) {
                int months = bean.get("quantity").getAsInt();
                order.amount = state.lockPrice(communityid) * months;
                order.remarks = string(bean, "payRange");
            } else if (string(bean, "feeids") != null) {
                TreeSet<String> months = new TreeSet<>();
                synchronized (state) {
                    for (String id : string(bean, "feeids").split(",")) {
                        Fee fee = state.fees.get(id);
                        if (fee == null || !"UNPAID".equals(fee.status)) {
                            return Backend.fail("费用已缴纳或不存在");
                        }
                        order.amount += fee.totalmoney;
                        months.add(fee.daterange);
                    }
                    for (String id : string(bean, "feeids").split(",")) {
                        state.fees.get(id).orderno = order.orderNo;
                    }
                }
                order.remarks = String.join(",", months);
            } else {
                String count = string(bean, "payCount");
                order.amount = count == null ? 0 : Double.parseDouble(count.replaceAll("[^0-9.]", ""));
                order.remarks = string(bean, "payRange");
            }
            if (order.amount <= 0) {
                return Backend.fail("缴费金额无效");
            }
            synchronized (state) {
                state.orders.put(order.orderNo, order);
            }
            JsonObject middleware = new JsonObject();
            middleware.addProperty("order_no", order.orderNo);
            middleware.addProperty("pay_channel", pattern);
            // No request goes to UnionPay: errCode is always SUCCESS, and appPayRequest carries
            // only the order number and the amount in cents (12.5 gives 1250).
            if ("UNIONPAYAPP".equals(pattern)) {
                JsonObject request = new JsonObject();
                request.addProperty("merOrderId", order.orderNo);
                request.addProperty("totalAmount", Math.round(order.amount * 100));
                JsonObject union = new JsonObject();
                union.addProperty("errCode", "SUCCESS");
                union.add("appPayRequest", request);
                middleware.add("unionpayResponse", union);
            } else if ("ALIPAYH5".equals(pattern)) {
                // The H5 cashier form the page submits to Alipay; Alipay sends the user back to the return URL.
                middleware.addProperty("alipayH5Response", "<form name=\"alipaysubmit\" method=\"post\""
                        + " action=\"https://openapi.alipay.com/gateway.do?charset=utf-8\">"
                        + "<input type=\"hidden\" name=\"out_trade_no\" value=\"" + order.orderNo + "\"/>"
                        + "<input type=\"hidden\" name=\"total_amount\" value=\""
                        + String.format(Locale.ROOT, "%.2f", order.amount) + "\"/>"
                        + "<input type=\"hidden\" name=\"return_url\" value=\"" + backend.url()
                        + "aimipay/alipay/return?out_trade_no=" + order.orderNo + "\"/>"
                        + "</form><script>document.forms[0].submit();</script>");
            } else if ("CCBPAY".equals(pattern) || "CCBWALLET".equals(pattern)) {
                middleware.addProperty("ccbpayUrl", backend.url() + "pay/ccb?ORDERID=" + order.orderNo
                        + "&PAYMENT=" + String.format(Locale.ROOT, "%.2f", order.amount));
            } else if ("ABCPAYEBUS".equals(pattern)) {
                middleware.addProperty("abcpayToken", UUID.randomUUID().toString().replace("-", ""));
            }
            return Backend.ok(middleware);
        });

        // The pay-result page reads a bare PaymentResult, without the envelope, from either address.
        Backend.Handler payResult = call -> {
            String orderNo = call.param("orderNo") != null ? call.param("orderNo") : call.query("out_trade_no");
            Backend.User user = call.user();
            Order order = state.order(orderNo);
            JsonObject result = new JsonObject();
            result.addProperty("order_no", orderNo);
            if (user == null || order == null || !order.phone.equals(user.phone)) {
                result.addProperty("pay_status", "NOTFOUND");
                return result;
            }
            result.addProperty("pay_status", order.status);
            result.addProperty("pay_time", order.payTime);
            result.addProperty("pay_type", order.paychannel);
            result.addProperty("pay_amount", String.format(Locale.ROOT, "%.2f", order.amount));
            return result;
        };
        backend.on("GET", "recharge/pay/query/{orderNo}", payResult);
        backend.on("GET", "aimipay/alipay/return", payResult);

        backend.on("GET", "recharge/propertyfee/list", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            List<JsonObject> paid = new ArrayList<>();
            for (Order order : state.orders()) {
                if (order.phone.equals(user.phone) && "SUCCESS".equals(order.status)) {
                    JsonObject payment = new JsonObject();
                    payment.addProperty("uuid", order.orderNo);
                    payment.addProperty("type", order.type);
                    payment.addProperty("createon", order.payTime);
                    payment.addProperty("buildingno", order.buildingno);
                    payment.addProperty("roomno", order.roomno);
                    payment.addProperty("remarks", order.remarks == null ? "" : order.remarks);
                    payment.addProperty("rechargemoney", order.amount);
                    paid.add(0, payment);
                }
            }
            return Backend.ok(page(paid, Integer.parseInt(call.query("page")), Integer.parseInt(call.query("size"))));
        });
        registerCoupons(backend, state);
        registerFees(backend, state);
        registerBank(backend, state);
    }

    private static void registerFees(Backend backend, State state) {
        backend.on("GET", "fee/property/unpaid/all/{householdid}", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            // The items of one group, month (and parking space) are one row: their ids joined with commas, their sum.
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            synchronized (state) {
                for (Fee fee : state.fees.values()) {
                    if (fee.householdid.equals(call.param("householdid")) && "UNPAID".equals(fee.status)) {
                        String key = fee.feegroup + "/" + fee.daterange + "/" + fee.parkingspacenumber;
                        JsonObject row = rows.get(key);
                        if (row == null) {
                            rows.put(key, Backend.GSON.toJsonTree(fee).getAsJsonObject());
                        } else {
                            row.addProperty("uuid", row.get("uuid").getAsString() + "," + fee.uuid);
                            row.addProperty("totalmoney", row.get("totalmoney").getAsDouble() + fee.totalmoney);
                            row.remove("feetype");
                        }
                    }
                }
            }
            JsonArray unpaid = new JsonArray();
            rows.values().forEach(unpaid::add);
            return Backend.ok(unpaid);
        });

        // The items of a row (its ids joined with commas).
        backend.on("GET", "fee/property/detail/{feeids}", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            JsonArray items = new JsonArray();
            synchronized (state) {
                for (String id : call.param("feeids").split(",")) {
                    Fee fee = state.fees.get(id);
                    if (fee == null) {
                        return Backend.fail("费用不存在");
                    }
                    items.add(Backend.GSON.toJsonTree(fee));
                }
            }
            return Backend.ok(items);
        });

        backend.on("GET", "fee/duration/{bindid}/{communityid}/{type}", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            JsonObject feeType = state.feeDurations.get(call.param("communityid") + "/" + call.param("type"));
            if (feeType == null) {
                feeType = new JsonObject();
                feeType.addProperty("durationType", "MONTH");
                feeType.addProperty("duration", 1);
            }
            return Backend.ok(feeType);
        });
    }

    private static void registerBank(Backend backend, State state) {
        backend.on("GET", "finance/product/{communityid}", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            JsonObject offer = state.bankOffers.get(call.param("communityid"));
            if (offer == null) {
                return Backend.fail("本小区暂未开通金融服务");
            }
            offer = offer.deepCopy();
            if (!offer.has("primaryimage")) offer.addProperty("primaryimage", backend.url() + "files/" + offer.get("uuid").getAsString() + ".png");
            return Backend.ok(offer);
        });

        backend.on("POST", "finance/product/apply", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonObject offer = state.bankOffers.get(user.defaultCommunityid);
            if (offer == null) {
                return Backend.fail("本小区暂未开通金融服务");
            }
            JsonArray uploads = com.google.gson.JsonParser.parseString(call.bodyText()).getAsJsonArray();
            if (uploads.size() == 0) {
                return Backend.fail("请选择业务");
            }
            JsonObject first = uploads.get(0).getAsJsonObject();
            for (String field : new String[]{"name", "contactno", "address", "applyDate", "timeRange"}) {
                if (string(first, field) == null || string(first, field).trim().isEmpty()) {
                    return Backend.fail("预约信息不完整");
                }
            }
            if (!java.util.Arrays.asList(offer.get("timerange").getAsString().split(",")).contains(string(first, "timeRange"))) {
                return Backend.fail("该时段不可预约");
            }
            java.time.LocalDate date = java.time.LocalDate.parse(string(first, "applyDate"));
            java.time.LocalDate today = java.time.LocalDate.now();
            if (!date.isAfter(today) || date.isAfter(today.plusDays(7))) {
                return Backend.fail("请预约明天起七天内的日期");
            }
            JsonArray titles = new JsonArray();
            for (com.google.gson.JsonElement element : uploads) {
                String productid = string(element.getAsJsonObject(), "productid");
                JsonObject product = null;
                for (com.google.gson.JsonElement offered : offer.getAsJsonArray("products")) {
                    if (offered.getAsJsonObject().get("productid").getAsString().equals(productid)) {
                        product = offered.getAsJsonObject();
                    }
                }
                if (product == null) {
                    return Backend.fail("业务不存在");
                }
                titles.add(product.get("title").getAsString());
            }
            JsonObject application = new JsonObject();
            application.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""));
            application.addProperty("userid", user.phone);
            application.addProperty("communityid", user.defaultCommunityid);
            application.addProperty("name", string(first, "name"));
            application.addProperty("contactno", string(first, "contactno"));
            application.addProperty("address", string(first, "address"));
            // The history shows the day from a timestamp in milliseconds.
            application.addProperty("applydate", String.valueOf(
                    date.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
            application.addProperty("timerange", string(first, "timeRange"));
            application.addProperty("situation", string(first, "situation"));
            application.addProperty("title", titles.get(0).getAsString());
            application.add("titles", titles);
            application.addProperty("status", "APPLY");
            application.addProperty("createon", now());
            synchronized (state) {
                state.bankApplications.add(application);
            }
            return Backend.ok(application.get("uuid").getAsString());
        });

        // The bank account's SMS code: to the bound phone of an open account of the user, or to the user's own phone.
        backend.on("POST", "bh/sms/send", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            String phone = string(call.body(), "MobilePhone");
            if (phone != null && state.openBhAccountOf(user.phone, phone) == null) {
                return Backend.fail("手机号与账户不符");
            }
            // No SMS goes out here: the stub draws a random six-digit code and only keeps it in
            // state, where a test reads it with bhSmsCode, though the reply still says the code
            // was sent.
            String code = String.format(Locale.ROOT, "%06d", new java.util.Random().nextInt(1000000));
            synchronized (state) {
                state.bhSmsCodes.put(phone == null ? user.phone : phone, code);
            }
            return Backend.ok("验证码已发送");
        });

        backend.on("POST", "bh/account/close", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonObject params = call.body();
            synchronized (state) {
                BhAccount account = state.openBhAccountOf(user.phone, String.valueOf(string(params, "MobilePhone")));
                if (account == null) {
                    return Backend.fail("账户不存在或已销户");
                }
                String code = state.bhSmsCodes.get(account.eacBindAcctPhone);
                if (code == null || !code.equals(string(params, "VerifyNo"))) {
                    return Backend.fail("验证码错误");
                }
                state.bhSmsCodes.remove(account.eacBindAcctPhone);
                account.eacStatus = "1";
                return Backend.ok("销户成功");
            }
        });

        backend.on("POST", "bh/trade/query", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonObject params = call.body();
            synchronized (state) {
                BhAccount account = state.bhAccounts.get(string(params, "AcctNo"));
                if (account == null || !account.owner.equals(user.phone) || !"0".equals(account.eacStatus)) {
                    return Backend.fail("账户不存在或已销户");
                }
                JsonArray list = new JsonArray();
                for (JsonObject trade : account.trades) {
                    String day = trade.get("transMerDateTime").getAsString().substring(0, 10);
                    if (day.compareTo(string(params, "BeginDate")) >= 0 && day.compareTo(string(params, "EndDate")) <= 0) {
                        list.add(trade.deepCopy());
                    }
                }
                JsonObject result = new JsonObject();
                result.add("transInfoList", list);
                return Backend.ok(result);
            }
        });

        // The CCB e-bank's entrance for the user: a page of the bank opened with a one-time ticket.
        backend.on("POST", "ccb/ebank/entrance", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            return Backend.ok(backend.url() + "ccb/ebank/index?ticket=" + UUID.randomUUID().toString().replace("-", ""));
        });

        backend.on("GET", "finance/product/apply/list", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            List<JsonObject> booked = state.bankApplications(user.phone);
            java.util.Collections.reverse(booked);
            return Backend.ok(page(booked, 1, Math.max(1, booked.size())));
        });
    }

    private static void registerCoupons(Backend backend, State state) {
        backend.on("GET", "coupon/center", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            List<JsonObject> offered = new ArrayList<>();
            synchronized (state) {
                for (Coupon coupon : state.coupons.values()) {
                    offered.add(state.offerJson(coupon, user.phone));
                }
            }
            return Backend.ok(page(offered, Integer.parseInt(call.query("page")), Integer.parseInt(call.query("size"))));
        });

        backend.on("GET", "coupon/detail/{id}", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            Coupon coupon = state.coupons.get(call.param("id"));
            return coupon == null ? Backend.fail("优惠券不存在") : Backend.ok(state.offerJson(coupon, user.phone));
        });

        backend.on("POST", "coupon/receive/{id}", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            synchronized (state) {
                Coupon coupon = state.coupons.get(call.param("id"));
                if (coupon == null) {
                    return Backend.fail("优惠券不存在");
                }
                if (state.owned(user.phone, coupon.uuid) != null) {
                    return Backend.fail("您已领取过该优惠券");
                }
                if (coupon.restquota <= 0) {
                    return Backend.fail("优惠券已领完");
                }
                if (coupon.enddate != null && coupon.enddate.compareTo(now().substring(0, 10)) < 0) {
                    return Backend.fail("优惠券已过期");
                }
                coupon.restquota--;
                UserCoupon userCoupon = new UserCoupon();
                userCoupon.usercouponid = "UC" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
                userCoupon.phone = user.phone;
                userCoupon.coupon = coupon;
                userCoupon.receivedOn = now().substring(0, 10);
                state.userCoupons.put(userCoupon.usercouponid, userCoupon);
                return Backend.ok(userCoupon.usercouponid);
            }
        });

        backend.on("GET", "coupon/own", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonArray owned = new JsonArray();
            for (UserCoupon userCoupon : state.userCoupons(user.phone)) {
                owned.add(state.ownedJson(userCoupon));
            }
            return Backend.ok(owned);
        });

        backend.on("GET", "coupon/own/{id}", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            UserCoupon userCoupon = state.userCoupons.get(call.param("id"));
            if (userCoupon == null || !userCoupon.phone.equals(user.phone)) {
                return Backend.fail("优惠券不存在");
            }
            return Backend.ok(state.ownedJson(userCoupon));
        });

        backend.on("GET", "coupon/merchant/{id}", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            List<JsonObject> offered = new ArrayList<>();
            synchronized (state) {
                for (Coupon coupon : state.coupons.values()) {
                    if (coupon.merchantid.equals(call.param("id"))) {
                        offered.add(state.offerJson(coupon, user.phone));
                    }
                }
            }
            return Backend.ok(page(offered, 1, Math.max(1, offered.size())));
        });

        backend.on("GET", "merchant/{id}", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            JsonObject merchant = state.merchants.get(call.param("id"));
            return merchant == null ? Backend.fail("商户不存在") : Backend.ok(merchant);
        });
    }

    /** PageModel of one page (counted from 1) of the items. */
    static JsonObject page(List<JsonObject> items, int page, int size) {
        return MainEndpoints.page(items, String.valueOf(page), String.valueOf(size));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(new Date());
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
