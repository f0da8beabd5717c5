// Stand-in for the app's API server: the game detail apis (game_info, game_favorite, game_unfavorite, comment_add,
// comment_list, qa_list, invite_data, share_report). Favourites, comments and share reports are kept per user.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class GameApi {
    static void register(Map<String, ApiServer.Handler> handlers, DataStore store) {
        handlers.put("game_info", p -> {
            // A missing gameid is looked up as the empty string.
            String id = p.getOrDefault("gameid", "");
            JsonObject seed = store.find("games", "gameid", id);
            if (seed == null) return ApiServer.fail("游戏不存在");
            // The copy takes the fields added below, so the stored game stays as seeded across
            // calls.
            JsonObject game = seed.deepCopy();
            JsonObject extra = store.find("game_detail", "gameid", id);
            // Fields of the game_detail entry overwrite same-named fields of the copy.
            if (extra != null) extra.entrySet().forEach(e -> game.add(e.getKey(), e.getValue()));
            // Without a known token there is no user, so is_favorite is 0.
            JsonObject user = store.user(p);
            game.addProperty("is_favorite", user != null && favorite(store, user, id) != null ? 1 : 0);
            // The seeded comment_count plus this game's entries under comments, e.g. 12 seeded and
            // 2 posted give 14; a game without comment_count throws here and the call answers
            // fail.
            game.addProperty("comment_count", seed.get("comment_count").getAsInt() + byGame(store, "comments", id).size());
            JsonArray qa = byGame(store, "game_qa", id);
            int answers = 0;
            // E.g. three questions with 2, 0 and 1 answers give question_count 3 and answer_count
            // 3.
            for (JsonElement q : qa) answers += q.getAsJsonObject().get("answer_count").getAsInt();
            game.addProperty("question_count", qa.size());
            game.addProperty("answer_count", answers);
            JsonArray like = new JsonArray();
            for (JsonElement e : store.list("games")) {
                JsonObject g = e.getAsJsonObject();
                // Similar games are all other games whose genre_str is an equal JSON value; each
                // game needs a genre_str, and the stored objects are added without copying.
                if (!g.get("gameid").getAsString().equals(id) && g.get("genre_str").equals(seed.get("genre_str"))) like.add(g);
            }
            game.add("like_game_list", like);
            return ApiServer.ok(game);
        });
        handlers.put("game_favorite", p -> {
            JsonObject user = store.user(p);
            if (user == null) return ApiServer.fail("请先登录");
            String id = p.getOrDefault("gameid", "");
            if (store.find("games", "gameid", id) == null) return ApiServer.fail("游戏不存在");
            // Favouriting a game twice adds no second entry and still answers ok.
            if (favorite(store, user, id) == null) {
                JsonObject f = new JsonObject();
                f.add("uid", user.get("uid"));
                // gameid is stored as a number; findOwn compares it as text, so 5 still matches
                // "5".
                f.addProperty("gameid", Integer.parseInt(id));
                f.addProperty("type", Integer.parseInt(p.getOrDefault("type", "1")));
                store.list("favorites").add(f);
            }
            return ApiServer.ok("收藏成功", null);
        });
        handlers.put("game_unfavorite", p -> {
            JsonObject user = store.user(p);
            if (user == null) return ApiServer.fail("请先登录");
            // When the game is not a favourite, favorite() gives null, nothing is removed, and the
            // answer is still ok.
            store.list("favorites").remove(favorite(store, user, p.getOrDefault("gameid", "")));
            return ApiServer.ok("已取消收藏", null);
        });
        handlers.put("comment_add", p -> {
            JsonObject user = store.user(p);
            if (user == null) return ApiServer.fail("请先登录");
            String id = p.getOrDefault("gameid", "");
            String content = p.getOrDefault("content", "").trim();
            if (store.find("games", "gameid", id) == null) return ApiServer.fail("游戏不存在");
            if (content.isEmpty()) return ApiServer.fail("请输入评论内容");
            JsonObject c = new JsonObject();
            c.addProperty("gameid", Integer.parseInt(id));
            c.add("uid", user.get("uid"));
            c.add("username", user.get("username"));
            c.addProperty("content", content);
            // Seconds since the epoch.
            c.addProperty("time", System.currentTimeMillis() / 1000);
            store.list("comments").add(c);
            // The answer carries the stored comment object itself.
            return ApiServer.ok("评论已发表", c);
        });
        // Lists only the entries under comments, while game_info's count also adds the seeded
        // comment_count.
        handlers.put("comment_list", p -> ApiServer.ok(byGame(store, "comments", p.getOrDefault("gameid", ""))));
        handlers.put("qa_list", p -> ApiServer.ok(byGame(store, "game_qa", p.getOrDefault("gameid", ""))));
        handlers.put("invite_data", p -> {
            JsonObject user = store.user(p);
            if (user == null) return ApiServer.fail("请先登录");
            // The first invite entry is the template, so invite must hold at least one entry; the
            // copy gets the user's uid appended to its url, e.g. a url ending "code=" and uid 7
            // end in "code=7".
            JsonObject invite = store.list("invite").get(0).getAsJsonObject().deepCopy();
            invite.addProperty("url", invite.get("url").getAsString() + user.get("uid").getAsString());
            return ApiServer.ok(invite);
        });
        handlers.put("share_report", p -> {
            JsonObject user = store.user(p);
            if (user == null) return ApiServer.fail("请先登录");
            JsonObject r = new JsonObject();
            r.add("uid", user.get("uid"));
            // type defaults to 1; a non-number throws and ApiServer answers fail.
            r.addProperty("type", Integer.parseInt(p.getOrDefault("type", "1")));
            store.list("share_reports").add(r);
            return ApiServer.ok(null);
        });
    }

    /**
     * The user's favourite entry for this game, or null.
     */
    private static JsonObject favorite(DataStore store, JsonObject user, String gameid) {
        return store.findOwn("favorites", user, "gameid", gameid);
    }

    /**
     * Entries of list(key) whose gameid reads as this text, in stored order; each entry must have
     * a gameid.
     */
    private static JsonArray byGame(DataStore store, String key, String gameid) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list(key)) {
            if (e.getAsJsonObject().get("gameid").getAsString().equals(gameid)) out.add(e);
        }
        return out;
    }
}
