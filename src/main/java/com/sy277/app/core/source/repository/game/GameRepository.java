/*
 * Game-related api calls. Each method only picks the api name and its parameters and leaves
 * sending, parsing and threading to post.
 */
package com.sy277.app.core.source.repository.game;

import com.sy277.app.core.callback.DataCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.QaListVo;
import com.sy277.app.core.data.model.game.GameDataVo;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.source.BaseRepository;

public class GameRepository extends BaseRepository {
    public void getGameInfo(int gameid, DataCallback<GameDataVo> callback) {
        post("game_info", params("gameid", gameid), callback);
    }

    /**
     * type is sent as given; this code gives it no meaning.
     */
    public void favoriteGame(int gameid, int type, DataCallback<BaseVo> callback) {
        post("game_favorite", params("gameid", gameid, "type", type), callback);
    }

    public void unFavoriteGame(int gameid, DataCallback<BaseVo> callback) {
        post("game_unfavorite", params("gameid", gameid), callback);
    }

    /**
     * gameid is a String here, unlike the int ids of the other calls, and is sent exactly as
     * passed in.
     */
    public void addComment(String gameid, String content, DataCallback<BaseVo> callback) {
        post("comment_add", params("gameid", gameid, "content", content), callback);
    }

    public void getQaList(int gameid, DataCallback<QaListVo> callback) {
        post("qa_list", params("gameid", gameid), callback);
    }

    /**
     * Sends no parameters of its own; post still adds the channel tgid and the uid and token of a
     * logged-in user.
     */
    public void getInviteData(DataCallback<InviteDataVo> callback) {
        post("invite_data", params(), callback);
    }

    public void reportShareSuccess(int type, DataCallback<BaseVo> callback) {
        post("share_report", params("type", type), callback);
    }
}
