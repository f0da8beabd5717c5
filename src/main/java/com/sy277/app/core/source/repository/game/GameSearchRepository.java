/*
 * Runs the game search with one call that sends the keyword; the answer lists the matching games
 * as GameSearchListVo.
 */
package com.sy277.app.core.source.repository.game;

import com.sy277.app.core.callback.DataCallback;
import com.sy277.app.core.data.model.game.search.GameSearchListVo;
import com.sy277.app.core.source.BaseRepository;

public class GameSearchRepository extends BaseRepository {
    public void search(String keyword, DataCallback<GameSearchListVo> callback) {
        post("search_game", params("keyword", keyword), callback);
    }
}
