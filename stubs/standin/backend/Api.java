/*
 * Backend stand-in (the app's real backend cannot be had): the endpoints of ApiService,
 * UpdateService and WechatService, each answering from State in the envelope and status
 * convention the app reads for that endpoint.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import standin.backend.BackendServer.HttpErr;
import standin.backend.BackendServer.Part;
import standin.backend.BackendServer.Raw;
import standin.backend.BackendServer.Req;
import standin.backend.State.Account;
import standin.backend.State.Order;

class Api {
    static final int SIGN_POINTS = 5, INVITE_POINTS = 20, HELP_POINTS = 10;
    private final State s;
    private final String base;
    private final SecureRandom rnd = new SecureRandom();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();

    Api(State s, String base) {
        this.s = s;
        this.base = base;
        login();
        content();
        orders();
        points();
        profit();
        goods();
        invites();
        wz();
        outside();
    }

    Object call(String path, Req r) {
        Function<Req, Object> f = routes.get(path);
        return f == null ? null : f.apply(r);
    }

    private void on(String path, Function<Req, Object> f) { routes.put(path, f); }

    // ---- helpers ----
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
    static Object ok(Object data, String msg) { return m("status", 1, "msg", msg, "data", data); }
    static Object fail(String msg) { return m("status", 0, "msg", msg); }

    static <T> List<T> page(List<T> l, int page, int size) {
        if (size <= 0) return l;
        int from = (Math.max(page, 1) - 1) * size;
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }
    static <T> List<T> where(List<T> l, Predicate<T> p) { return l.stream().filter(p).collect(Collectors.toList()); }

    /** The caller named by the X-Pid header (RetrofitClient sends the user's pid there), or null. */
    private Account cur(Req r) {
        String h = r.header("x-pid");
        return h == null ? null : s.byPid(h);
    }
    /** The caller by the pid field when the request has one, else by the header. */
    private Account me(Req r) {
        String pid = r.str("pid");
        return pid.isEmpty() ? cur(r) : s.byPid(pid);
    }
    private Account need(Req r) {
        Account a = me(r);
        if (a == null) throw new HttpErr(401, "请先登录");
        return a;
    }

    private String digits(int n) { StringBuilder b = new StringBuilder(); for (int i = 0; i < n; i++) b.append(rnd.nextInt(10)); return b.toString(); }
    private String letters(int n) {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(abc.charAt(rnd.nextInt(abc.length())));
        return b.toString();
    }
    private String sms(String phone) {
        String code = digits(4 + rnd.nextInt(3));
        s.smsLog.put(phone, code);
        s.smsValid.put(phone, code);
        System.out.println("[backend] SMS to " + phone + ": 验证码 " + code);
        return code;
    }
    private boolean checkSms(String phone, String code) {
        if (code.isEmpty() || !code.equals(s.smsValid.get(phone))) return false;
        s.smsValid.remove(phone);
        return true;
    }
    private static boolean phoneOk(String p) { return p.matches("1\\d{10}"); }
    private static String now() { return State.time(System.currentTimeMillis()); }

    private static long since(int timeType) {
        long d = State.startOfToday();
        return timeType == 1 ? d : timeType == 2 ? d - 6 * State.DAY : timeType == 3 ? d - 29 * State.DAY : 0;
    }
    private static boolean in(String created, int timeType) { return State.parse(created) >= since(timeType); }
    private static String startOf(int timeType) { return timeType >= 1 && timeType <= 3 ? State.fmt("yyyy-MM-dd", since(timeType)) : ""; }

    private int grade(Account a) {
        return a.grade == 2 && !a.vip_expire.isEmpty() && a.vip_expire.compareTo(State.today()) < 0 ? 0 : a.grade;
    }
    private State.Wx wxOf(Account a) { State.Wx w = s.wx(a.unionid); return w != null ? w : new State.Wx(); }

    private Map<String, Object> user(Account a) {
        return m("tid", a.uid, "pid", a.pid, "code", a.code, "is_reward", a.is_reward, "parent_id", a.parent_id, "grade", grade(a),
                "sign_status", State.today().equals(a.sign_date) ? 1 : 0, "mobile", a.mobile, "uid", a.uid, "needCode", a.needCode);
    }
    private static Map<String, Object> wxView(State.Wx w) {
        return m("openid", w.openid, "unionid", w.unionid, "nickname", w.nickname, "sex", w.sex, "province", w.province,
                "city", w.city, "country", w.country, "headimgurl", w.headimgurl, "privilege", new ArrayList<>());
    }
    private void score(Account a, int sign, int amount, int way, String note) {
        a.points += sign == 1 ? amount : -amount;
        State.ScoreRecord r = new State.ScoreRecord();
        r.uid = a.uid; r.type = sign; r.amount = amount; r.way = way; r.balance_amount = a.points; r.note = note; r.created_at = now();
        s.score_records.add(r);
    }
    private static <T> List<T> newest(List<T> l, Function<T, String> created) {
        List<T> out = new ArrayList<>(l);
        Collections.reverse(out);
        out.sort(Comparator.comparing(created).reversed());
        return out;
    }

    // ---- login, account ----
    private void login() {
        on("api/login/sendMsg", r -> {
            String phone = r.str("phone");
            if (!phoneOk(phone)) return fail("手机号格式错误");
            sms(phone);
            return ok(null, "验证码已发送");
        });
        on("api/login/accountLogin", r -> {
            String phone = r.str("phone"), pw = r.str("password"), code = r.str("verify_code");
            if (phone.isEmpty()) return fail("请输入手机号");
            Account a = s.byMobile(phone);
            if (a == null) return fail("该手机号未注册");
            if (!pw.isEmpty()) { if (a.password.isEmpty() || !a.password.equals(pw)) return fail("密码错误"); }
            else if (!code.isEmpty()) { if (!checkSms(phone, code)) return fail("验证码错误"); }
            else return fail("请输入密码或验证码");
            s.current = a;
            return m("status", 1, "msg", "登录成功", "data", m("user_data", user(a), "wx_data", wxView(wxOf(a))));
        });
        on("api/login/appWechat", r -> {
            String union = r.str("unionid");
            if (union.isEmpty()) return fail("微信授权信息缺失");
            State.Wx w = s.wx(union);
            if (w == null) { w = new State.Wx(); w.unionid = union; w.openid = "o" + union; s.wechat.add(w); }
            if (!r.str("nickname").isEmpty()) w.nickname = r.str("nickname");
            if (!r.str("headimgurl").isEmpty()) w.headimgurl = r.str("headimgurl");
            w.sex = r.num("sex");
            Account a = s.byUnion(union);
            boolean created = a == null;
            if (created) {
                a = new Account();
                a.uid = s.accounts.stream().mapToInt(x -> x.uid).max().orElse(0) + 1;
                a.pid = "1000001_" + (10000000 + a.uid);
                do a.code = letters(6); while (s.byCode(a.code) != null);
                a.unionid = union;
                a.needCode = 1;
                a.created_at = now();
                s.accounts.add(a);
            }
            a.address = r.str("address");
            s.current = a;
            return m("status", created ? 0 : 1, "msg", created ? "请填写邀请码" : "登录成功", "data", user(a));
        });
        on("api/user/isNoParent", r -> {
            Account a = s.byPid(r.str("pid"));
            if (a == null) a = s.byUid(r.num("tid"));
            if (a == null) throw new HttpErr(404, "用户不存在");
            s.current = a;
            return m("is_no_parent", a.needCode != 0 ? 1 : 0);
        });
        on("api/login/bindMobile", r -> {
            Account a = need(r);
            String phone = r.str("phone");
            if (!phoneOk(phone)) return fail("手机号格式错误");
            if (!checkSms(phone, r.str("verify_code"))) return fail("验证码错误");
            Account other = s.byMobile(phone);
            if (other != null && other != a) return fail("该手机号已被绑定");
            a.mobile = phone;
            return ok(null, "绑定手机号码成功");
        });
        on("api/login/resetPassword", r -> {
            String phone = r.str("phone"), pw = r.str("password");
            Account a = s.byMobile(phone);
            if (a == null) return fail("该手机号未注册");
            if (pw.length() < 8) return fail("密码不能少于8个字符");
            if (!pw.equals(r.str("password_confirmation"))) return fail("两次输入的密码不一致");
            if (!checkSms(phone, r.str("verify_code"))) return fail("验证码错误");
            a.password = pw;
            return ok(null, "设置密码成功");
        });
        on("api/account/getMyData", r -> {
            Account a = need(r);
            return ok(m("avaNum", a.ava_num, "is_show_full_return", a.show_full_return, "num", a.full_return_num,
                    "score", a.points, "sign_status", State.today().equals(a.sign_date) ? 1 : 0), "");
        });
        on("api/user/signIn", r -> {
            Account a = need(r);
            if (State.today().equals(a.sign_date)) return fail("今日已签到");
            a.sign_date = State.today();
            score(a, 1, SIGN_POINTS, 5, "每日签到");
            return ok(m("score", a.points), "签到成功");
        });
        on("api/feedback", r -> {
            if (r.str("detail").isEmpty()) throw new HttpErr(422, "缺少请求参数");
            State.Feedback f = new State.Feedback();
            f.detail = r.str("detail"); f.qq = r.str("qq"); f.phone = r.str("phone"); f.name = r.str("name");
            Account a = cur(r);
            f.pid = a == null ? "" : a.pid;
            f.created_at = now();
            s.feedback.add(f);
            return "提交成功";
        });
    }

    // ---- tweets, messages, notices, popups, uploads ----
    private void content() {
        on("api/tweet", r -> {
            Account a = me(r);
            return ok(page(newest(s.tweets, t -> t.created_at), r.num("page"), r.num("page_size")).stream().map(t -> tweet(t, a)).collect(Collectors.toList()), "");
        });
        on("api/tweet/like", r -> {
            Account a = need(r);
            State.Tweet t = s.tweet(r.num("tweet_id"));
            if (t == null) return fail("推文不存在");
            boolean like = r.num("type") == 1;
            if (like && t.liked.add(a.pid)) t.like_num++;
            if (!like && t.liked.remove(a.pid)) t.like_num = Math.max(0, t.like_num - 1);
            return ok(m("like_num", t.like_num, "is_like", like ? 1 : 0), like ? "点赞成功" : "已取消点赞");
        });
        on("api/tweet/comments", r -> {
            State.Tweet t = s.tweet(r.num("tweet_id"));
            if (t == null) return fail("推文不存在");
            if (t.is_comment != 1) return fail("该推文评论已关闭");
            List<State.Comment> l = newest(where(s.comments, c -> c.tweet_id == t.id), c -> c.created_at);
            return ok(page(l, r.num("page"), r.num("page_size")).stream().map(c -> {
                Account u = s.byUid(c.uid);
                State.Wx w = u == null ? new State.Wx() : wxOf(u);
                return m("avator", w.headimgurl, "content", c.content, "created_at", c.created_at, "id", c.id,
                        "parent_id", c.parent_id, "top", c.top, "tweet_id", c.tweet_id, "wx_name", w.nickname);
            }).collect(Collectors.toList()), "");
        });
        on("api/tweet/comment", r -> {
            Account a = need(r);
            State.Tweet t = s.tweet(r.num("tweet_id"));
            if (t == null) return fail("推文不存在");
            if (t.is_comment != 1) return fail("该推文评论已关闭");
            String text = r.str("comment_content");
            try { text = URLDecoder.decode(text, "UTF-8").trim(); } catch (Exception ignored) { }
            if (text.isEmpty()) return fail("评论内容不能为空~");
            State.Comment c = new State.Comment();
            c.id = ++s.seq; c.tweet_id = t.id; c.uid = a.uid; c.content = text; c.created_at = now();
            s.comments.add(c);
            return ok(null, "评论成功！");
        });
        on("api/uploadImg", r -> {
            Part p = r.files.get("image");
            if (p == null || p.data.length == 0) throw new HttpErr(422, "缺少请求参数");
            String ext = p.filename != null && p.filename.toLowerCase().endsWith(".png") || p.type.contains("png") ? ".png" : ".jpg";
            String name = "u" + (++s.seq) + ext;
            s.uploads.put(name, p.data);
            return Raw.text(base + "upload/" + name);
        });
        on("api/notice", r -> page(newest(s.notices, n -> n.created_at), r.num("page"), r.num("page_size")).stream()
                .map(n -> m("title", n.title, "content", n.content, "created_at", n.created_at)).collect(Collectors.toList()));
        on("api/jpush/getMsg", r -> {
            Account a = need(r);
            return ok(page(newest(mine(a), x -> x.created_at), r.num("page"), r.num("page_num")).stream()
                    .map(x -> m("id", x.id, "notice_id", x.notice_id, "audience", x.audience, "msg_id", x.msg_id, "audience_type", x.audience_type,
                            "read_at", x.read_at, "title", x.title, "content", x.content, "img", x.img)).collect(Collectors.toList()), "");
        });
        on("api/jpush/getUnreadNum", r -> ok(m("unread_num", where(mine(need(r)), x -> x.read_at.isEmpty()).size()), ""));
        on("api/jpush/read", r -> {
            Account a = need(r);
            for (State.Msg x : mine(a))
                if (x.msg_id.equals(r.str("msg_id"))) {
                    if (x.read_at.isEmpty()) x.read_at = now();
                    return ok(null, "已读");
                }
            return fail("消息不存在");
        });
        on("api/popup", r -> {
            List<Object> l = new ArrayList<>();
            for (State.Popup p : s.popups) l.add(m("position", p.position, "img", p.img, "jump", p.jump));
            return l;
        });
    }

    private List<State.Msg> mine(Account a) { return where(s.messages, x -> "all".equals(x.audience) || a.pid.equals(x.audience)); }

    private Map<String, Object> tweet(State.Tweet t, Account a) {
        JsonObject g = s.goods(Long.parseLong(t.goods_id));
        Map<String, Object> ext = g == null ? m("goods_id", t.goods_id) : m("goods_id", t.goods_id, "goods_name", str(g, "goods_name"),
                "goods_thumbnail_url", str(g, "goods_thumbnail_url"), "promotion_price", promo(g), "min_group_price", num(g, "min_group_price"),
                "coupon_discount", num(g, "coupon_discount"), "goods_gallery_urls", g.get("goods_gallery_urls"));
        int comments = where(s.comments, c -> c.tweet_id == t.id).size();
        return m("comment_num", comments, "content", t.content, "created_at", t.created_at, "ext", ext, "id", t.id, "is_comment", t.is_comment,
                "is_like", a != null && t.liked.contains(a.pid) ? 1 : 0, "like_num", t.like_num, "share_num", t.share_num, "title", t.title);
    }

    // ---- orders and review screenshots ----
    private void orders() {
        on("api/order/list", r -> {
            Account a = need(r);
            String status = r.str("order_status"), sn = r.str("order_sn");
            int tt = r.p.containsKey("time_type") ? r.num("time_type") : 4;
            List<Order> l = where(s.orders, o -> o.uid == a.uid
                    && (sn.isEmpty() || o.order_sn.contains(sn))
                    && (status.isEmpty() || ("-1".equals(status) ? o.is_review == 1 : String.valueOf(o.order_status).equals(status)))
                    && in(o.order_create_time, tt));
            return page(newest(l, o -> o.order_create_time), r.num("page"), r.num("page_size")).stream().map(this::order).collect(Collectors.toList());
        });
        on("api/order/summary", r -> {
            Account a = need(r);
            int tt = r.num("type");
            List<Order> l = where(s.orders, o -> o.uid == a.uid && in(o.order_create_time, tt) && valid(o));
            return m("ok_num", l.size(), "ok_amount", sum(where(l, o -> o.order_status == 5)), "predict_amount", sum(l),
                    "start", startOf(tt), "end", State.today(), "status", 1, "msg", "");
        });
        on("api/order/review", r -> {
            Account a = need(r);
            return where(s.orders, o -> o.uid == a.uid && o.is_review == 1 && o.review_status == 0).size();
        });
        on("api/order/getCommentMedia", r -> {
            Order o = mineOrder(r);
            if (o == null) return fail("订单不存在");
            if (o.is_review != 1 || o.review_status != 0) return fail("该订单不能抢评");
            if (o.comment_media.isEmpty()) {
                if (s.comment_pool.isEmpty()) return fail("评论已被抢完");
                o.comment_media = s.comment_pool.remove(0);
            }
            return ok(o.comment_media, "抢评成功");
        });
        on("api/order/uploadComment", r -> {
            Order o = mineOrder(r);
            if (o == null) return fail("订单不存在");
            if (o.is_review != 1) return fail("该订单不需要上传好评");
            if (o.review_status != 0) return fail("已提交过好评截图");
            List<String> pics = where(Arrays.asList(r.str("review_pic").split(",")), x -> !x.trim().isEmpty());
            if (pics.isEmpty()) return fail("请先选择好评截图");
            o.review_pic = new ArrayList<>(pics);
            o.review_status = 2;
            o.review_check = 1;
            o.pay_status = 0;
            return ok(null, "上传好评成功");
        });
        on("api/order/getReview", r -> {
            Order o = mineOrder(r);
            if (o == null) throw new HttpErr(404, "订单不存在");
            JsonObject g = s.goods(o.goods_id);
            return m("comment_pic", o.review_pic, "commission", (float) o.review_commission, "goods_img", g == null ? "" : str(g, "goods_thumbnail_url"),
                    "goods_name", g == null ? "" : str(g, "goods_name"), "pay_status", o.pay_status, "status", o.review_check);
        });
    }

    private Order mineOrder(Req r) {
        Account a = need(r);
        Order o = s.order(r.str("order_sn"));
        return o != null && o.uid == a.uid ? o : null;
    }
    private static boolean valid(Order o) { return o.order_status >= 0 && o.order_status <= 5 && o.order_status != 4; }
    private static long sum(List<Order> l) { return l.stream().mapToLong(o -> o.platform_promotion_amount).sum(); }

    private Map<String, Object> order(Order o) {
        JsonObject g = s.goods(o.goods_id);
        return m("order_sn", o.order_sn, "order_status", o.order_status, "pdd_updated_at", o.order_create_time,
                "platform_promotion_amount", o.platform_promotion_amount, "bonus_amount", o.bonus_amount, "goods_id", o.goods_id,
                "goods_name", g == null ? "" : str(g, "goods_name"), "goods_thumbnail_url", g == null ? "" : str(g, "goods_thumbnail_url"),
                "goods_price", g == null ? 0 : num(g, "min_group_price"), "goods_quantity", o.goods_quantity, "order_amount", o.order_amount,
                "is_full_return", o.is_full_return, "promotion_rate", o.promotion_rate, "order_create_time", o.order_create_time,
                "is_share_buy", o.is_share_buy, "is_review", o.is_review, "review_status", o.review_status, "review_type", o.review_type);
    }

    // ---- points ----
    private void points() {
        on("api/score/getScoreRecord", r -> {
            Account a = need(r);
            return ok(page(newest(where(s.score_records, x -> x.uid == a.uid), x -> x.created_at), r.num("page"), r.num("page_size")).stream()
                    .map(x -> m("created_at", x.created_at, "note", x.note, "type", x.type, "amount", x.amount, "way", x.way,
                            "balance_amount", x.balance_amount, "uid", x.uid)).collect(Collectors.toList()), "");
        });
        on("api/score/exchange", r -> {
            Account a = need(r);
            int type = r.num("type"), num = r.num("num");
            if (num <= 0) return fail("次数不能为0");
            int[] vipCost = {0, 100, 2000, 5000}, vipDays = {0, 1, 30, 365};
            if (type < 1 || type > 4 || type == 4 && num > 3) return fail("兑换类型错误");
            int cost = type == 4 ? vipCost[num] : 20 * num;
            if (a.points < cost) return fail("积分不足");
            String[] notes = {"", "兑换全额返购买次数", "兑换提现额度", "兑换提现次数", "兑换VIP"};
            score(a, 2, cost, type, notes[type]);
            if (type == 1) a.full_return_num += num;
            if (type == 2) a.withdraw_quota += 10000 * num;
            if (type == 3) a.withdraw_times += num;
            if (type == 4) {
                String from = grade(a) == 2 && a.vip_expire.compareTo(State.today()) > 0 ? a.vip_expire : State.today();
                a.vip_expire = State.fmt("yyyy-MM-dd", State.parse(from) + vipDays[num] * State.DAY);
                if (a.grade < 2 || grade(a) < 2) a.grade = 2;
            }
            return ok(String.valueOf(a.points), "兑换成功");
        });
    }

    // ---- wallet, commission, rewards, team, vip ----
    private void profit() {
        on("api/user/wallet", r -> {
            Account a = need(r);
            List<Order> mine = where(s.orders, o -> o.uid == a.uid);
            long day = State.startOfToday(), week = since(2);
            return m("all_earn", earn(a, mine, 0), "day_earn", earn(a, mine, day), "week_earn", earn(a, mine, week), "status", 1,
                    "amount", a.amount, "predict_amount", sum(where(mine, o -> valid(o) && o.order_status != 5)),
                    "already_amount", a.already_amount, "frozen_amount", a.frozen_amount, "frozen_note", a.frozen_note);
        });
        on("api/user/getReward", r -> {
            Account a = need(r);
            List<State.RewardRecord> l = where(s.reward_records, x -> x.uid == a.uid);
            long total = l.stream().mapToLong(x -> x.type == 1 ? x.amount : -x.amount).sum();
            return m("reward_amount", total, "reward_one", l.stream().filter(x -> x.type == 1 && x.reward_type == 1).mapToLong(x -> x.amount).sum(),
                    "change_reward", l.stream().filter(x -> x.type == 1 && x.reward_type == 2).mapToLong(x -> x.amount).sum());
        });
        on("api/user/getRewardDetail", r -> {
            Account a = need(r);
            return page(newest(where(s.reward_records, x -> x.uid == a.uid), x -> x.created_at), r.num("page"), r.num("page_size")).stream()
                    .map(x -> m("type", x.type, "reward_type", x.reward_type, "note", x.note, "amount", x.amount, "created_at", x.created_at))
                    .collect(Collectors.toList());
        });
        on("api/user/getTeamInfo", r -> {
            Account a = need(r);
            List<Account> l1 = lower(a, 1), l2 = lower(a, 2);
            List<Account> all = new ArrayList<>(l1);
            all.addAll(l2);
            return m("day_lower1_num", joined(l1, 1), "day_lower2_num", joined(l2, 1), "lower1_amount1", teamAmount(l1), "lower1_amount2", teamAmount(l2),
                    "lower1_num", l1.size(), "lower2_num", l2.size(), "month_lower1_num", joined(l1, 3), "month_lower2_num", joined(l2, 3),
                    "use_order_num", where(all, u -> s.orders.stream().anyMatch(o -> o.uid == u.uid)).size(),
                    "week_lower1_num", joined(l1, 2), "week_lower2_num", joined(l2, 2));
        });
        on("api/user/getLowerInfo", r -> {
            Account a = need(r);
            return page(newest(lower(a, "2".equals(r.str("type")) ? 2 : 1), u -> u.created_at), r.num("page"), r.num("page_size")).stream().map(u -> {
                List<Order> l = where(s.orders, o -> o.uid == u.uid && valid(o));
                State.Wx w = wxOf(u);
                return m("avator", w.headimgurl, "created_at", u.created_at, "order_amount", l.stream().mapToLong(o -> o.order_amount).sum(),
                        "order_num", l.size(), "wx_name", w.nickname);
            }).collect(Collectors.toList());
        });
        on("api/user/getCommissionStatistics", r -> {
            Account a = need(r);
            int tt = r.num("time_type");
            List<Order> l = where(s.orders, o -> o.uid == a.uid && in(o.order_create_time, tt) && valid(o));
            return m("start", startOf(tt), "end", State.today(), "info",
                    m("settle", sum(where(l, o -> o.order_status == 5)), "unsettle", sum(where(l, o -> o.order_status != 5))));
        });
        on("api/user/getCommissionRecord", r -> {
            Account a = need(r);
            int tt = r.num("time_type"), settle = r.num("settle");
            List<Order> l = where(s.orders, o -> o.uid == a.uid && o.order_status >= 0 && in(o.order_create_time, tt) && (settle == 0 || settle(o) == settle));
            return page(newest(l, o -> o.order_create_time), r.num("page"), r.num("page_size")).stream()
                    .map(o -> m("created_at", o.order_create_time, "order_sn", o.order_sn, "settle", settle(o), "amount", o.platform_promotion_amount))
                    .collect(Collectors.toList());
        });
        on("api/user/getWalletStatistics", r -> {
            Account a = need(r);
            int tt = r.num("time_type");
            return m("start", startOf(tt), "end", State.today(), "amount", subsidies(a, tt).stream().mapToInt(x -> x.amount).sum());
        });
        on("api/user/getWalletRecord", r -> page(newest(subsidies(need(r), r.num("time_type")), x -> x.created_at), r.num("page"), r.num("page_size"))
                .stream().map(x -> m("amount", x.amount, "order_sn", x.order_sn, "created_at", x.created_at, "note", x.note)).collect(Collectors.toList()));
        on("api/user/amountShow", r -> {
            Account a = need(r);
            int type = r.num("type");
            return page(newest(where(s.wallet_records, x -> x.uid == a.uid && (type != 1 && type != 2 || x.type == type)), x -> x.created_at),
                    r.num("page"), r.num("page_size")).stream()
                    .map(x -> m("note", x.note, "created_at", x.created_at, "amount", x.amount)).collect(Collectors.toList());
        });
        on("api/user/getVipDetail", r -> {
            Account a = need(r);
            Account p = s.byUid(a.parent_id);
            State.Wx w = wxOf(a);
            return m("grade", grade(a), "parent_grade", p == null ? 0 : grade(p), "is_change", a.is_change, "amount", a.amount,
                    "invite_amount", lower(a, 1).size(), "parent_code", p == null ? "" : p.code, "is_open", grade(a) >= 2 ? 1 : 0,
                    "parent_wx_name", p == null ? "" : wxOf(p).nickname, "expired_at", a.vip_expire, "avatar", w.headimgurl, "wx_name", w.nickname);
        });
    }

    private static int settle(Order o) { return o.order_status == 5 ? 1 : valid(o) ? 2 : 3; }
    private long earn(Account a, List<Order> mine, long from) {
        long orders = mine.stream().filter(o -> o.order_status == 5 && State.parse(o.order_create_time) >= from).mapToLong(o -> o.platform_promotion_amount).sum();
        return orders + s.wallet_records.stream().filter(x -> x.uid == a.uid && x.type == 1 && State.parse(x.created_at) >= from).mapToInt(x -> x.amount).sum();
    }
    private List<State.WalletRecord> subsidies(Account a, int tt) {
        return where(s.wallet_records, x -> x.uid == a.uid && !x.order_sn.isEmpty() && in(x.created_at, tt));
    }
    private List<Account> lower(Account a, int level) {
        List<Account> l1 = where(s.accounts, u -> u.parent_id == a.uid && u != a);
        return level == 1 ? l1 : where(s.accounts, u -> l1.stream().anyMatch(p -> p.uid == u.parent_id && u != a));
    }
    private static int joined(List<Account> l, int tt) { return where(l, u -> in(u.created_at, tt)).size(); }
    private long teamAmount(List<Account> l) {
        return s.orders.stream().filter(o -> valid(o) && l.stream().anyMatch(u -> u.uid == o.uid)).mapToLong(o -> o.order_amount).sum();
    }

    // ---- goods: share-buy, promotion links, market ----
    private void goods() {
        on("api/shareBuy/list", r -> page(s.share_goods, r.num("page"), r.num("page_size")).stream()
                .filter(x -> s.goods(x.goods_id) != null)
                .map(x -> m("goods_info", s.goods(x.goods_id), "num", x.num, "subsidy", x.subsidy, "vip_subsidy", x.vip_subsidy))
                .collect(Collectors.toList()));
        on("api/shareBuy/sharePromUrl", r -> {
            Account a = need(r);
            JsonObject g = s.goods(r.lng("goods_id"));
            if (g == null) return fail("商品不存在");
            State.Link l = link(a, g, r.num("is_share"));
            if (l.is_share == 1) a.share_date = State.today();
            return ok(m("code", l.code, "short_url", base + "s/" + l.code, "we_app_web_view_url", url(l)), "");
        });
        on("api/shareBuy/sharePromUrlDecrypt", r -> {
            Account sharer = s.byPid(r.str("pid"));
            if (sharer == null) return fail("分享人不存在");
            JsonObject g = s.goods(r.lng("goods_id"));
            if (g == null) return fail("商品不存在");
            return ok(url(link(sharer, g, 0)), "");
        });
        on("api/product/createPromUrl", r -> {
            State.Tweet t = s.tweet(r.num("tweet_id"));
            String id = !r.str("goods_id").isEmpty() ? r.str("goods_id") : t == null ? "" : t.goods_id;
            JsonObject g = id.matches("\\d+") ? s.goods(Long.parseLong(id)) : null;
            if (g == null) throw new HttpErr(404, "商品不存在");
            Account a = cur(r);
            State.Link l = link(a, g, 1);
            return m("goods_promotion_url_generate_response", m("request_id", UUID.randomUUID().toString(),
                    "goods_promotion_url_list", Collections.singletonList(urlItem(g, l))));
        });
        on("api/market/listGet", r -> {
            long now = System.currentTimeMillis() / 1000;
            return page(s.market, r.num("page"), r.num("page_num")).stream().map(x -> m("id", x.id, "spu", x.spu, "show_num", x.show_num,
                    "num", x.num, "start_time", x.start_time, "end_time", x.end_time, "detail", detail(x), "server_time", now, "is_vip", x.is_vip))
                    .collect(Collectors.toList());
        });
        on("api/market/checkPower", r -> {
            Account a = need(r);
            boolean shared = State.today().equals(a.share_date);
            return m("status", shared ? 1 : 0, "msg", shared ? "" : "今日还未分享商品", "data", m("limit_market", a.limit_market));
        });
        on("api/market/rushGet", r -> {
            Account a = cur(r);
            if (a == null) return m("status", "fail", "msg", "请先登录");
            State.Market x = s.marketItem(r.lng("mid"));
            if (x == null || !x.spu.equals(r.str("spu"))) return m("status", "fail", "msg", "商品不存在");
            String now = State.fmt("yyyy/MM/dd HH:mm:ss", System.currentTimeMillis());
            if (now.compareTo(x.start_time) < 0) return m("status", "fail", "msg", "活动未开始");
            if (now.compareTo(x.end_time) > 0) return m("status", "fail", "msg", "活动已结束");
            if (x.num <= 0) return m("status", "fail", "msg", "已抢光");
            if (x.is_vip == 1 && grade(a) < 2) return m("status", "fail", "msg", "该商品仅限VIP抢购");
            if (a.full_return_num <= 0) return m("status", "fail", "msg", "资格已用完");
            x.num--;
            x.show_num = Math.max(0, x.show_num - 1);
            a.full_return_num--;
            State.Rush rush = new State.Rush();
            rush.sys_id = ++s.seq; rush.uid = a.uid; rush.market_id = x.id; rush.code = digits(6); rush.created = System.currentTimeMillis();
            s.rushes.put(rush.sys_id, rush);
            System.out.println("[backend] 立返码 for " + a.pid + " rush " + rush.sys_id + ": " + rush.code);
            JsonObject g = s.goods(x.goods_id);
            Map<String, Object> info = m("goods_promotion_url_generate_response", m("request_id", UUID.randomUUID().toString(),
                    "goods_promotion_url_list", Collections.singletonList(urlItem(g, link(a, g, 0)))));
            return m("status", "success", "info", info, "sys_id", rush.sys_id, "account_type", grade(a), "msg", "抢购成功", "spec", x.spec);
        });
        on("api/market/checkCode", r -> {
            Account a = need(r);
            State.Rush rush = s.rushes.get(r.num("sys_id"));
            if (rush == null || rush.uid != a.uid) return fail("抢购记录不存在");
            if (System.currentTimeMillis() - rush.created > 7200_000L) return fail("订单已失效");
            if (r.str("code").isEmpty()) return fail("请输入立返码");
            if (!rush.code.equals(r.str("code"))) return fail("立返码错误");
            rush.checked = true;
            return ok(null, "验证成功");
        });
    }

    private static String str(JsonObject g, String k) { JsonElement e = g.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
    private static long num(JsonObject g, String k) { JsonElement e = g.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsLong(); }
    private static long promo(JsonObject g) { return Math.max(0, num(g, "min_group_price") - num(g, "coupon_discount")); }

    private JsonObject detail(State.Market x) {
        JsonObject g = s.goods(x.goods_id);
        JsonObject d = g == null ? new JsonObject() : g.deepCopy();
        if (g != null) { d.add("serc_pct", g.get("serv_pct")); d.addProperty("promotion_price", promo(g)); }
        return d;
    }

    private State.Link link(Account a, JsonObject g, int isShare) {
        State.Link l = new State.Link();
        do l.code = letters(8); while (s.links.containsKey(l.code));
        l.pid = a == null ? "" : a.pid;
        l.goods_id = num(g, "goods_id");
        l.is_share = isShare;
        l.created_at = now();
        s.links.put(l.code, l);
        return l;
    }
    private String url(State.Link l) { return base + "goods/" + l.goods_id + "?pid=" + l.pid + "&code=" + l.code; }

    private Map<String, Object> urlItem(JsonObject g, State.Link l) {
        String url = url(l), shortUrl = base + "s/" + l.code, name = str(g, "goods_name");
        return m("goods_detail", g, "mobile_url", url, "mobile_short_url", shortUrl, "url", url, "short_url", shortUrl,
                "we_app_web_view_url", url, "we_app_web_view_short_url", shortUrl,
                "we_app_info", m("app_id", "standin_weapp", "title", name, "page_path", "pages/goods?goods_id=" + l.goods_id + "&code=" + l.code,
                        "source_display_name", "拼多多", "user_name", "standin@app", "we_app_icon_url", base + "img/weapp.png", "desc", name));
    }

    // ---- invitations, referrer change, friend help ----
    private void invites() {
        on("api/user/checkZeroParentCode", r -> {
            Account t = s.byCode(r.str("code")), a = cur(r);
            if (t == null) return m("status", 0, "msg", "邀请码不存在");
            if (t == a) return m("status", 0, "msg", "不能填写自己的邀请码");
            State.Wx w = wxOf(t);
            return m("status", 1, "msg", "", "invite_avatar", w.headimgurl, "invite_wx_name", w.nickname);
        });
        on("api/user/upZeroChange", r -> {
            Account a = need(r);
            if (a.needCode == 0) return fail("您已有上级");
            Account t = s.byCode(r.str("code"));
            if (t == null) return fail("邀请码不存在");
            if (t == a) return fail("不能填写自己的邀请码");
            a.parent_id = t.uid;
            a.needCode = 0;
            score(t, 1, INVITE_POINTS, 6, "邀请新人");
            return ok(user(a), "注册成功");
        });
        on("api/user/checkVipCode", r -> {
            Account a = need(r), t = s.byCode(r.str("code"));
            String err = t == null ? "邀请码不存在" : t == a ? "不能填写自己的邀请码" : t.uid == a.parent_id ? "该用户已是您的上级"
                    : a.is_change == 1 ? "上级只能更改一次" : below(t, a) ? "不能绑定自己的下级" : grade(t) < 2 ? "该邀请码不是VIP用户" : null;
            if (err != null) return m("status", 0, "msg", err);
            int id = ++s.seq;
            s.changes.put(id, new int[]{a.uid, t.uid});
            State.Wx w = wxOf(t);
            return m("status", 1, "change_id", id, "msg", "", "invite_avatar", w.headimgurl, "invite_wx_name", w.nickname);
        });
        on("api/user/upChange", r -> {
            Account a = need(r);
            int[] ch = s.changes.get(r.num("change_id"));
            if (ch == null || ch[0] != a.uid || a.is_change == 1) return fail("更改失败");
            s.changes.remove(r.num("change_id"));
            a.parent_id = ch[1];
            a.is_change = 1;
            return ok("更改成功", "更改成功");
        });
        on("api/friendHelp/getHelpCode", r -> {
            Account a = need(r);
            if (a.help_code.isEmpty()) {
                do a.help_code = letters(8); while (s.helpCodes.containsKey(a.help_code));
                s.helpCodes.put(a.help_code, a.uid);
            }
            return m("code", a.help_code, "status", 1);
        });
        on("api/friendHelp/getUidByCode", r -> {
            Integer uid = s.helpCodes.get(r.str("code"));
            return uid == null ? m("uid_object", "", "status", 0) : m("uid_object", String.valueOf(uid), "status", 1);
        });
        on("api/user/friendHelp", r -> {
            Account a = need(r), t = s.account(r.str("uid_object"));
            if (t == null) return fail("助力对象不存在");
            if (t == a) return fail("不能为自己助力");
            if (!s.helps.add(a.uid + ">" + t.uid)) return fail("您已经为该好友助力过了");
            score(t, 1, HELP_POINTS, 9, "好友助力");
            return ok("助力成功", "助力好友成功");
        });
        on("api/share/new", r -> {
            Account a = me(r);
            if (a == null) return m("status", "fail", "msg", "请先登录");
            return m("status", "success", "msg", "返利助手下载地址:" + base + "download/xiaoxiake.apk,请复制到浏览器打开,我的邀请码:" + a.code);
        });
    }

    /** Whether u is somewhere below top in the referrer tree. */
    private boolean below(Account u, Account top) {
        for (int i = 0, p = u.parent_id; p != 0 && i < 50; i++) {
            if (p == top.uid) return true;
            Account x = s.byUid(p);
            p = x == null ? 0 : x.parent_id;
        }
        return false;
    }

    // ---- online-earning (wz) tasks ----
    private void wz() {
        on("api/wz/getList", r -> {
            Account a = need(r);
            return s.wz_tasks.stream().map(t -> m("commission", t.commission, "content", t.content, "id", t.id, "name", t.name,
                    "status", s.claim(a.uid, t.id) == null ? 0 : 1, "type", t.type)).collect(Collectors.toList());
        });
        on("api/user/wzTask", r -> {
            Account a = need(r);
            long open = s.wz_tasks.stream().filter(t -> s.claim(a.uid, t.id) == null).count();
            return s.wz_tasks.isEmpty() ? fail("暂无网赚任务") : ok(m("num", open), "网赚任务火热开启");
        });
        on("api/user/getMobile", r -> {
            Account a = need(r);
            if (s.wzTask(r.num("id")) == null) return m("status", 0, "msg", "任务不存在", "mobile", "");
            State.WzClaim c = s.claim(a.uid, r.num("id"));
            String mobile = c != null && !c.mobile.isEmpty() ? c.mobile : !a.wz_mobile.isEmpty() ? a.wz_mobile : a.mobile;
            return m("status", 1, "msg", mobile.isEmpty() ? "当前用户未绑定手机号码" : "", "mobile", mobile);
        });
        on("api/wz/task", r -> {
            Account a = need(r);
            State.WzTask t = s.wzTask(r.num("demand_id"));
            if (t == null) return m("status", -1, "msg", "任务不存在");
            State.WzClaim c = s.claim(a.uid, t.id);
            if (c == null) {
                c = new State.WzClaim();
                c.uid = a.uid; c.demand_id = t.id; c.mobile = a.wz_mobile.isEmpty() ? a.mobile : a.wz_mobile;
                s.wz_claims.add(c);
            }
            String[] msgs = {"领取成功", "任务已审核通过", "任务审核失败", "佣金已发放"};
            return m("msg", msgs[Math.min(3, Math.max(0, c.status))], "status", c.status, "commission", t.commission, "is_url", t.is_url,
                    "url", t.url, "mobile", c.mobile, "demand_id", t.id, "img", t.img);
        });
        on("api/wz/sendMsg", r -> {
            Account a = need(r);
            String mobile = r.str("mobile");
            if (!phoneOk(mobile)) return fail("手机号格式错误");
            s.wzPending.put(a.uid, new String[]{r.str("id"), mobile});
            sms(mobile);
            return ok(null, "验证码已发送");
        });
        on("api/wz/checkCode", r -> {
            Account a = need(r);
            String[] p = s.wzPending.get(a.uid);
            if (p == null) return fail("请先获取验证码");
            if (!checkSms(p[1], r.str("code"))) return fail("验证码错误");
            s.wzPending.remove(a.uid);
            a.wz_mobile = p[1];
            try {
                State.WzClaim c = s.claim(a.uid, Integer.parseInt(p[0]));
                if (c != null) c.mobile = p[1];
            } catch (NumberFormatException ignored) { }
            return ok(m("mobile", p[1]), "验证成功");
        });
    }

    // ---- update server, WeChat sign-in server, shared pages ----
    private void outside() {
        on("api/product/check", r -> {
            if (!s.app.productCode.equals(r.str("productCode"))) throw new HttpErr(404, "未知产品");
            if (r.str("auth_key").isEmpty()) throw new HttpErr(401, "未授权登录");
            boolean newer = r.num("versionCode") < s.app.versionCode;
            return m("description", s.app.description, "downloadUrl", newer ? base + "download/xiaoxiake-" + s.app.versionName + ".apk" : "",
                    "versionCode", s.app.versionCode, "versionName", s.app.versionName);
        });
        on("sns/oauth2/access_token", r -> {
            String code = r.str("code");
            // Only checks that appid and secret are present, unlike WeChat, which also rejects an
            // appid or secret that does not belong to a registered app.
            if (r.str("appid").isEmpty()) return m("errcode", 40013, "errmsg", "invalid appid");
            if (r.str("secret").isEmpty()) return m("errcode", 40125, "errmsg", "invalid appsecret");
            if (!"authorization_code".equals(r.str("grant_type"))) return m("errcode", 40002, "errmsg", "invalid grant_type");
            if (code.isEmpty()) return m("errcode", 40029, "errmsg", "invalid code");
            // Any code string is accepted once, however it was made, whereas WeChat accepts only
            // codes it issued itself and lets each one expire within minutes.
            if (!s.usedWxCodes.add(code)) return m("errcode", 40163, "errmsg", "code been used");
            // A code of the form "wx:ID" signs in as unionid ID; any other code maps to an id
            // built from its hash, so the same code string always gives the same user, while
            // WeChat ties a code to whoever authorised it.
            String union = code.startsWith("wx:") ? code.substring(3) : "u" + Integer.toHexString(code.hashCode());
            State.Wx w = s.wx(union);
            if (w == null) {
                w = new State.Wx();
                // A user seen for the first time gets a random nickname and a fixed sex, province
                // and city, where WeChat would return the person's real profile.
                w.unionid = union; w.openid = "o" + union; w.nickname = "微信用户" + digits(4); w.sex = 1;
                w.headimgurl = base + "img/avatar_" + union + ".png"; w.province = "广东"; w.city = "深圳";
                s.wechat.add(w);
            }
            // Tokens stay in wxTokens for the life of the process and are never removed, so
            // sns/userinfo keeps accepting them after the 7200 seconds the reply announces; WeChat
            // rejects them once that time has passed.
            String token = UUID.randomUUID().toString().replace("-", "");
            s.wxTokens.put(token, w);
            // The refresh_token is random and is not stored, so nothing here can trade it for a
            // new access token as WeChat allows.
            return m("access_token", token, "expires_in", 7200, "refresh_token", UUID.randomUUID().toString().replace("-", ""),
                    "openid", w.openid, "scope", "snsapi_userinfo", "unionid", w.unionid);
        });
        on("sns/userinfo", r -> {
            State.Wx w = s.wxTokens.get(r.str("access_token"));
            if (w == null) return m("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest");
            if (!w.openid.equals(r.str("openid"))) return m("errcode", 40003, "errmsg", "invalid openid");
            return wxView(w);
        });
    }

    /** Pages behind the links it hands out: /s/CODE redirects to /goods/ID, which shows the goods. */
    Object linkPage(String path) {
        if (path.startsWith("s/")) {
            State.Link l = s.links.get(path.substring(2));
            if (l == null) return null;
            l.clicks++;
            return new Raw(302, "text/plain", new byte[0], url(l));
        }
        JsonObject g = path.substring(6).matches("\\d+") ? s.goods(Long.parseLong(path.substring(6))) : null;
        if (g == null) return null;
        String html = "<html><head><meta charset=\"utf-8\"><title>" + str(g, "goods_name") + "</title></head><body><h3>" + str(g, "goods_name")
                + "</h3><img src=\"" + str(g, "goods_thumbnail_url") + "\"><p>券后价￥" + promo(g) / 100.0 + "</p></body></html>";
        return new Raw(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8), null);
    }
}
