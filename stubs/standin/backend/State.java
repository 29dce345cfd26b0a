/*
 * Backend stand-in (the app's real backend cannot be had): the in-memory state the stand-in server
 * works on, seeded from backend-seed.json. Plain public fields so tests can read and change it.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class State {
    public static class Account {
        public int uid, parent_id, needCode, grade, points, amount, already_amount, frozen_amount, ava_num;
        public int full_return_num, show_full_return, withdraw_quota, withdraw_times, limit_market, is_reward, is_change, days_ago;
        public String pid = "", code = "", mobile = "", password = "", unionid = "", address = "";
        public String vip_expire = "", sign_date = "", share_date = "", wz_mobile = "", help_code = "", frozen_note = "", created_at = "";
    }
    /** A WeChat identity as the WeChat sign-in server knows it. */
    public static class Wx {
        public String openid = "", unionid = "", nickname = "", headimgurl = "", province = "", city = "", country = "中国";
        public int sex;
    }
    public static class Tweet {
        public int id, like_num, share_num, is_comment = 1, days_ago;
        public String title = "", content = "", goods_id = "", created_at = "";
        public Set<String> liked = new HashSet<>();
    }
    public static class Comment {
        public int id, tweet_id, parent_id, top, uid;
        public String content = "", created_at = "";
    }
    public static class Order {
        public String order_sn = "", order_create_time = "", comment_media = "";
        public int uid, order_status, goods_quantity = 1, bonus_amount, promotion_rate, is_full_return, is_share_buy;
        public int is_review, review_status, review_type, review_check, pay_status, review_commission, days_ago;
        public long goods_id, order_amount, platform_promotion_amount;
        public List<String> review_pic = new ArrayList<>();
    }
    public static class Msg {
        public int id, audience_type, days_ago;
        public String msg_id = "", notice_id = "", audience = "all", title = "", content = "", img = "", read_at = "", created_at = "";
    }
    public static class Notice { public String title = "", content = "", created_at = ""; public int days_ago; }
    public static class Popup { public int position, jump; public String img = ""; }
    public static class Market {
        public int id, show_num, num, is_vip, start_min, end_min;
        public long goods_id;
        public String spu = "", spec = "", start_time = "", end_time = "";
    }
    public static class ShareGoods { public long goods_id; public int num, subsidy, vip_subsidy; }
    public static class ScoreRecord { public int uid, type, amount, way, balance_amount, days_ago; public String note = "", created_at = ""; }
    /** type 1 income, 2 withdraw; records with an order_sn are platform subsidies. */
    public static class WalletRecord { public int uid, type, amount, days_ago; public String note = "", order_sn = "", created_at = ""; }
    public static class RewardRecord { public int uid, type, reward_type, days_ago; public long amount; public String note = "", created_at = ""; }
    public static class WzTask { public int id, commission, type, is_url; public String name = "", content = "", url = ""; public List<String> img = new ArrayList<>(); }
    /** A user's claim of a wz task; status 0 taken, 1 approved, 2 rejected, 3 paid. */
    public static class WzClaim { public int uid, demand_id, status; public String mobile = ""; }
    public static class Feedback { public String detail, qq, phone, name, pid, created_at; }
    public static class Rush { public int sys_id, uid, market_id; public String code; public long created; public boolean checked; }
    public static class Link { public String code, pid; public long goods_id; public int is_share, clicks; public String created_at; }
    public static class AppVersion { public String productCode = "XiaoXiaKe", versionName = "", description = ""; public int versionCode; }

    // seeded
    public List<Account> accounts = new ArrayList<>();
    public List<Wx> wechat = new ArrayList<>();
    public List<JsonObject> goods = new ArrayList<>();
    /** Keys every goods item gets unless it sets them itself. */
    public JsonObject goods_defaults = new JsonObject();
    public List<Tweet> tweets = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Msg> messages = new ArrayList<>();
    public List<Notice> notices = new ArrayList<>();
    public List<Popup> popups = new ArrayList<>();
    public List<Market> market = new ArrayList<>();
    public List<ShareGoods> share_goods = new ArrayList<>();
    public List<ScoreRecord> score_records = new ArrayList<>();
    public List<WalletRecord> wallet_records = new ArrayList<>();
    public List<RewardRecord> reward_records = new ArrayList<>();
    public List<WzTask> wz_tasks = new ArrayList<>();
    public List<String> comment_pool = new ArrayList<>();
    public AppVersion app = new AppVersion();
    // made at run time
    /** The account that last signed in: a record only, requests are answered for the user they name. */
    public Account current;
    public List<WzClaim> wz_claims = new ArrayList<>();
    public List<Feedback> feedback = new ArrayList<>();
    public Map<Integer, Rush> rushes = new LinkedHashMap<>();
    public Map<String, Link> links = new LinkedHashMap<>();
    public Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** Last SMS code sent to each phone (never cleared); codes still usable are in smsValid. */
    public Map<String, String> smsLog = new HashMap<>(), smsValid = new HashMap<>();
    public Map<Integer, String[]> wzPending = new HashMap<>();
    public Map<String, Integer> helpCodes = new HashMap<>();
    public Set<String> helps = new HashSet<>(), usedWxCodes = new HashSet<>();
    public Map<String, Wx> wxTokens = new HashMap<>();
    public Map<Integer, int[]> changes = new HashMap<>();
    public int seq = 1000;

    static final TimeZone TZ = TimeZone.getTimeZone("Asia/Shanghai");
    static final long DAY = 86400000L;

    public String lastSmsCode(String phone) { return smsLog.get(phone); }

    /** An account by pid, mobile, invite code or uid (as text). */
    public Account account(String key) {
        for (Account a : accounts)
            if (key.equals(a.pid) || key.equals(a.mobile) || key.equals(a.code) || key.equals(String.valueOf(a.uid))) return a;
        return null;
    }
    public Account byPid(String pid) { for (Account a : accounts) if (a.pid.equals(pid)) return a; return null; }
    public Account byUid(int uid) { for (Account a : accounts) if (a.uid == uid) return a; return null; }
    public Account byMobile(String m) { for (Account a : accounts) if (!m.isEmpty() && a.mobile.equals(m)) return a; return null; }
    public Account byCode(String c) { for (Account a : accounts) if (!c.isEmpty() && a.code.equalsIgnoreCase(c)) return a; return null; }
    public Account byUnion(String u) { for (Account a : accounts) if (!u.isEmpty() && a.unionid.equals(u)) return a; return null; }
    public Wx wx(String unionid) { for (Wx w : wechat) if (w.unionid.equals(unionid)) return w; return null; }
    public Tweet tweet(int id) { for (Tweet t : tweets) if (t.id == id) return t; return null; }
    public Order order(String sn) { for (Order o : orders) if (o.order_sn.equals(sn)) return o; return null; }
    public Market marketItem(long id) { for (Market m : market) if (m.id == id) return m; return null; }
    public WzTask wzTask(int id) { for (WzTask t : wz_tasks) if (t.id == id) return t; return null; }
    public WzClaim claim(int uid, int id) { for (WzClaim c : wz_claims) if (c.uid == uid && c.demand_id == id) return c; return null; }
    public JsonObject goods(long id) { for (JsonObject g : goods) if (g.get("goods_id").getAsLong() == id) return g; return null; }

    static String fmt(String pattern, long ms) { SimpleDateFormat f = new SimpleDateFormat(pattern); f.setTimeZone(TZ); return f.format(new Date(ms)); }
    static String time(long ms) { return fmt("yyyy-MM-dd HH:mm:ss", ms); }
    static String today() { return fmt("yyyy-MM-dd", System.currentTimeMillis()); }
    static long parse(String s) {
        try { SimpleDateFormat f = new SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd"); f.setTimeZone(TZ); return f.parse(s).getTime(); }
        catch (Exception e) { return 0; }
    }
    static long startOfToday() { return parse(today()); }

    /** Loads the seed (class-path resource backend-seed.json, else the file stubs/backend-seed.json); {base} becomes base. */
    static State load(Gson gson, String base) {
        String json;
        try (InputStream in = open()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            json = new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) { throw new IllegalStateException("backend seed not readable", e); }
        State s = gson.fromJson(json.replace("{base}", base), State.class);
        long now = System.currentTimeMillis();
        for (JsonObject g : s.goods) {
            for (Map.Entry<String, com.google.gson.JsonElement> e : s.goods_defaults.entrySet()) if (!g.has(e.getKey())) g.add(e.getKey(), e.getValue());
            if (!g.has("promotion_price")) g.addProperty("promotion_price", Math.max(0, g.get("min_group_price").getAsInt() - g.get("coupon_discount").getAsInt()));
        }
        for (Account a : s.accounts) if (a.created_at.isEmpty()) a.created_at = time(now - a.days_ago * DAY);
        for (Tweet t : s.tweets) t.created_at = time(now - t.days_ago * DAY - t.id * 1000L);
        for (Comment c : s.comments) if (c.created_at.isEmpty()) c.created_at = time(now - c.id * 1000L);
        for (Order o : s.orders) o.order_create_time = time(now - o.days_ago * DAY - s.orders.indexOf(o) * 1000L);
        for (Msg m : s.messages) m.created_at = time(now - m.days_ago * DAY);
        for (Notice n : s.notices) n.created_at = time(now - n.days_ago * DAY);
        for (ScoreRecord r : s.score_records) r.created_at = time(now - r.days_ago * DAY);
        for (WalletRecord r : s.wallet_records) r.created_at = time(now - r.days_ago * DAY);
        for (RewardRecord r : s.reward_records) r.created_at = time(now - r.days_ago * DAY);
        for (Market m : s.market) {
            m.start_time = fmt("yyyy/MM/dd HH:mm:ss", now + m.start_min * 60000L);
            m.end_time = fmt("yyyy/MM/dd HH:mm:ss", now + m.end_min * 60000L);
        }
        return s;
    }

    private static InputStream open() throws IOException {
        InputStream in = State.class.getClassLoader().getResourceAsStream("backend-seed.json");
        if (in != null) return in;
        String path = System.getProperty("backend.seed", "stubs/backend-seed.json");
        return new FileInputStream(new File(path));
    }
}
