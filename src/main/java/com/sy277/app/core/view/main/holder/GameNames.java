/*
 * Joins game names after a title into one labelled string, with no trailing separator.
 */
package com.sy277.app.core.view.main.holder;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/** "title: name1、name2" for a row of games. */
public final class GameNames {
    public static String of(String title, List<GameInfoVo> games) {
        StringBuilder s = new StringBuilder(title).append("：");
        // The first name gets no separator before it; an empty list yields just the title and the
        // colon.
        for (int i = 0; i < games.size(); i++) s.append(i == 0 ? "" : "、").append(games.get(i).getGamename());
        return s.toString();
    }
}
