// Stand-in for the app's API server: the home area's apis (recommend page, coupons claimed per user,
// game list pages per game type, the suggested search word, the returning-user gift).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HomeApi {
    /** Games per page of a home game list. */
    static final int PAGE_SIZE = 3;

    static void register(Map<String, ApiServer.Handler> handlers, DataStore store) {
        handlers.put("recommend_index", p -> {
            JsonObject user = store.user(p);
            JsonObject d = new JsonObject();
            d.add("slider_list", sliders(store, 0));
            for (JsonElement e : store.list("home_sections")) {
                JsonObject s = e.getAsJsonObject();
                if (!s.get("name").getAsString().startsWith("index_page_")) continue;
                JsonObject section = new JsonObject();
                section.add("title", s.get("title"));
                section.add("list", games(store, s.getAsJsonArray("games"), user));
                d.add(s.get("name").getAsString(), section);
            }
            Set<String> genres = new LinkedHashSet<>();
            for (JsonElement g : store.list("games")) genres.add(g.getAsJsonObject().get("genre_str").getAsString());
            JsonArray genreList = new JsonArray();
            for (String g : genres) {
                JsonObject o = new JsonObject();
                o.addProperty("genre_name", g);
                genreList.add(o);
            }
            JsonObject genre = new JsonObject();
            genre.addProperty("title", "游戏分类");
            genre.add("list", genreList);
            d.add("recommend_genre", genre);
            JsonObject plaques = new JsonObject();
            for (JsonElement e : store.list("home_plaques")) plaques.add(e.getAsJsonObject().get("name").getAsString(), e);
            d.add("table_plaque", plaques);
            return ApiServer.ok(d);
        });
        handlers.put("receive_coupon", p -> {
            JsonObject user = store.user(p);
            if (user == null) return ApiServer.fail("请先登录");
            String id = p.getOrDefault("coupon_id", "");
            if (store.find("coupons", "coupon_id", id) == null) return ApiServer.fail("优惠券不存在");
            if (claimed(store, user, id)) return ApiServer.fail("已领取过该优惠券");
            JsonObject claim = new JsonObject();
            claim.add("uid", user.get("uid"));
            claim.addProperty("coupon_id", Integer.parseInt(id));
            store.list("coupon_claims").add(claim);
            return ApiServer.ok("领取成功", null);
        });
        handlers.put("my_coupons", p -> {
            JsonObject user = store.user(p);
            if (user == null) return ApiServer.fail("请先登录");
            JsonArray mine = new JsonArray();
            for (JsonElement c : store.list("coupons")) {
                if (claimed(store, user, c.getAsJsonObject().get("coupon_id").getAsString())) mine.add(coupon(store, c, user));
            }
            return ApiServer.ok(mine);
        });
        handlers.put("home_page", p -> {
            JsonObject user = store.user(p);
            int type = Integer.parseInt(p.getOrDefault("game_type", "1"));
            int page = Integer.parseInt(p.getOrDefault("page", "1"));
            boolean hot = !"newest".equals(p.get("list_type"));
            if (page > 1) {
                JsonArray slice = page(sorted(store, type, hot), page, user, store);
                if (slice.size() == 0) return ApiServer.ok(null);
                JsonObject d = new JsonObject();
                d.add("list", slice);
                return ApiServer.ok(d);
            }
            JsonObject d = new JsonObject();
            d.add("slider_list", sliders(store, type));
            d.addProperty("user_today_signed", 0);
            for (JsonElement e : store.list("home_sections")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("name").getAsString().equals("recommend_list") && s.get("game_type").getAsInt() == type) {
                    d.add("recommend_list", games(store, s.getAsJsonArray("games"), user));
                }
            }
            JsonArray hotList = page(sorted(store, type, true), 1, user, store);
            JsonArray newestList = page(sorted(store, type, false), 1, user, store);
            d.add("hot_list", hotList);
            d.add("newest_list", newestList);
            // list: page 1 of the asked order (a page below 1 has no games)
            d.add("list", page < 1 ? new JsonArray() : hot ? hotList : newestList);
            return ApiServer.ok(d);
        });
        handlers.put("search_data", p -> {
            JsonObject top = null;
            for (JsonElement g : store.list("games")) {
                if (top == null || g.getAsJsonObject().get("play_count").getAsInt() > top.get("play_count").getAsInt()) top = g.getAsJsonObject();
            }
            JsonObject d = new JsonObject();
            d.add("s_best_title", top.get("gamename"));
            d.addProperty("s_best_title_show", "大家都在搜：" + top.get("gamename").getAsString());
            return ApiServer.ok(d);
        });
        handlers.put("old_user_back", p -> {
            JsonObject user = store.user(p);
            if (user == null) return ApiServer.fail("请先登录");
            return ApiServer.ok(store.findOwn("old_user_back", user, "claimed", "false"));
        });
        handlers.put("claim_old_user_back", p -> {
            JsonObject user = store.user(p);
            if (user == null) return ApiServer.fail("请先登录");
            JsonObject r = store.find("old_user_back", "mt_record_id", p.getOrDefault("mt_record_id", ""));
            if (r == null || !r.get("uid").equals(user.get("uid")) || r.get("claimed").getAsBoolean()) return ApiServer.fail("礼包不可领取");
            r.addProperty("claimed", true);
            return ApiServer.ok("领取成功", null);
        });
    }

    private static JsonArray sliders(DataStore store, int type) {
        JsonArray a = new JsonArray();
        for (JsonElement e : store.list("home_sliders")) if (e.getAsJsonObject().get("game_type").getAsInt() == type) a.add(e);
        return a;
    }

    /** The games of the type, most played first (hot) or newest (highest gameid) first. */
    private static List<JsonObject> sorted(DataStore store, int type, boolean hot) {
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement g : store.list("games")) if (g.getAsJsonObject().get("game_type").getAsInt() == type) games.add(g.getAsJsonObject());
        games.sort(Comparator.comparingInt((JsonObject g) -> g.get(hot ? "play_count" : "gameid").getAsInt()).reversed());
        return games;
    }

    private static JsonArray page(List<JsonObject> games, int page, JsonObject user, DataStore store) {
        List<JsonObject> slice = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(games.size(), page * PAGE_SIZE); i++) slice.add(games.get(i));
        return withCoupons(store, slice, user);
    }

    /** The games by id, each with its coupons (claimed or not by this user). */
    private static JsonArray games(DataStore store, JsonArray ids, JsonObject user) {
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement id : ids) games.add(store.find("games", "gameid", id.getAsString()));
        return withCoupons(store, games, user);
    }

    /** Copies of the games, each with its coupons (claimed or not by this user). */
    private static JsonArray withCoupons(DataStore store, List<JsonObject> games, JsonObject user) {
        JsonArray a = new JsonArray();
        for (JsonObject game : games) {
            JsonObject g = game.deepCopy();
            JsonArray coupons = new JsonArray();
            for (JsonElement c : store.list("coupons")) {
                if (c.getAsJsonObject().get("gameid").equals(g.get("gameid"))) coupons.add(coupon(store, c, user));
            }
            g.add("coupon_list", coupons);
            a.add(g);
        }
        return a;
    }

    /** status "10": claimed by this user. */
    private static JsonObject coupon(DataStore store, JsonElement c, JsonObject user) {
        JsonObject o = c.getAsJsonObject().deepCopy();
        o.addProperty("status", user != null && claimed(store, user, o.get("coupon_id").getAsString()) ? "10" : "0");
        return o;
    }

    private static boolean claimed(DataStore store, JsonObject user, String couponId) {
        return store.findOwn("coupon_claims", user, "coupon_id", couponId) != null;
    }
}
