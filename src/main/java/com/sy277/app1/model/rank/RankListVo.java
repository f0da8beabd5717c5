/*
 * Holds the two ranking lists of the rankings response; each is wrapped in a RankData whose only
 * content is an ArrayList of games.
 */
package com.sy277.app1.model.rank;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.ArrayList;

/**
 * The two rankings: new games and benefits.
 */
public class RankListVo {
    private RankData ranking_new;
    private RankData ranking_benefits;

    public RankData getRanking_new() {
        return ranking_new;
    }

    public RankData getRanking_benefits() {
        return ranking_benefits;
    }

    public static class RankData {
        private ArrayList<GameInfoVo> list;

        /**
         * Returns the stored list itself, so a caller's changes to it show in this object.
         */
        public ArrayList<GameInfoVo> getList() {
            return list;
        }
    }
}
