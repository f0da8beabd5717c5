// Stand-in for the app's API server: the find area's apis (rankings, server-opening records, game search).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class FindApi {
    /**
     * Page length of server_records: page 1 holds matches 0..9, page 2 holds 10..19.
     */
    static final int PAGE_SIZE = 10;

    static void register(Map<String, ApiServer.Handler> handlers, DataStore store) {
        // the two rankings, in the order of the game ids under rank_new / rank_benefits
        handlers.put("rank_list", p -> {
            JsonObject data = new JsonObject();
            data.add("ranking_new", ranking(store, "rank_new"));
            data.add("ranking_benefits", ranking(store, "rank_benefits"));
            return ApiServer.ok(data);
        });
        // servers by opening time; serverid/gameid 0 and an empty status match any
        handlers.put("server_records", p -> {
            // A missing parameter takes its match-anything value.
            String serverId = p.getOrDefault("serverid", "0");
            String gameId = p.getOrDefault("gameid", "0");
            String status = p.getOrDefault("status", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.list("servers")) {
                JsonObject s = e.getAsJsonObject();
                if (!serverId.equals("0") && !s.get("serverid").getAsString().equals(serverId)) continue;
                if (!gameId.equals("0") && !s.get("gameid").getAsString().equals(gameId)) continue;
                if (!status.isEmpty() && !s.get("status").getAsString().equals(status)) continue;
                // A server whose gameid has no entry in games is left out.
                JsonObject game = store.find("games", "gameid", s.get("gameid").getAsString());
                if (game == null) continue;
                // The server record is copied so that adding gamename and game_type leaves the
                // stored record unchanged.
                JsonObject r = s.deepCopy();
                r.add("gamename", game.get("gamename"));
                r.add("game_type", game.get("game_type"));
                found.add(r);
            }
            // begintime values are compared as text, character by character.
            found.sort(Comparator.comparing(r -> r.get("begintime").getAsString()));
            // A page below 1 counts as 1; a page that is not a number throws, and ApiServer
            // answers that as a fail.
            int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
            // E.g. 23 matches: page 3 gives from 20 and items 20..22; page 4 gives from 23 and an
            // empty list.
            int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
            return ApiServer.ok(found.subList(from, Math.min(found.size(), from + PAGE_SIZE)));
        });
        // games whose name contains the keyword
        handlers.put("search_game", p -> {
            // Both the keyword and each game name are lower-cased, so the substring match ignores
            // case.
            String keyword = p.getOrDefault("keyword", "").trim().toLowerCase();
            if (keyword.isEmpty()) return ApiServer.fail("请输入游戏名称");
            JsonArray found = new JsonArray();
            for (JsonElement e : store.list("games")) {
                if (e.getAsJsonObject().get("gamename").getAsString().toLowerCase().contains(keyword)) found.add(e);
            }
            return ApiServer.ok(found);
        });
    }

    /**
     * Builds {"list": [...]} from the ids under key, keeping their order; ids without a game are
     * skipped and the stored game objects go in as they are.
     */
    private static JsonObject ranking(DataStore store, String key) {
        JsonArray list = new JsonArray();
        for (JsonElement id : store.list(key)) {
            JsonObject game = store.find("games", "gameid", id.getAsString());
            if (game != null) list.add(game);
        }
        JsonObject r = new JsonObject();
        r.add("list", list);
        return r;
    }
}
