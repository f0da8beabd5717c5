package com.sy277.app.core.data.model.mainpage;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * List item: the H5 games the user played lately.
 */
public class H5PlayedVo {
    private final List<GameInfoVo> data;

    public H5PlayedVo(List<GameInfoVo> data) {
        this.data = data;
    }

    public List<GameInfoVo> getData() {
        return data;
    }
}
