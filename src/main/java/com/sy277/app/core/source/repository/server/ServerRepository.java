package com.sy277.app.core.source.repository.server;

import com.sy277.app.core.callback.DataCallback;
import com.sy277.app.core.source.BaseRepository;

public class ServerRepository extends BaseRepository {
    /** Answers the rankings (RankDataVo): the find tab loads them through this call; they are the same for every game id. */
    public void loadServerList(int gameId, DataCallback listener) {
        post("rank_list", params(), listener);
    }

    /** Server-opening records (ServerListVo); serverId and gameId 0 and an empty status mean any. */
    public void loadServerRecords(int serverId, String status, int page, int gameId, DataCallback listener) {
        post("server_records", params("serverid", serverId, "status", status, "page", page, "gameid", gameId), listener);
    }
}
