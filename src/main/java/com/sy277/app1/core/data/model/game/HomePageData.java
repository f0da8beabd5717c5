/*
 * Holds one response page of the home game list: the banner slider, the user's sign-in flag and
 * several game sections, exposed through read-only getters.
 */
package com.sy277.app1.core.data.model.game;

import com.sy277.app.core.data.model.banner.BannerVo;
import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * One page of the home game list; the sections besides list come with page 1.
 */
public class HomePageData {
    private List<BannerVo> slider_list;
    /**
     * Kept as the int the answer carries; nothing here turns it into a boolean.
     */
    private int user_today_signed;
    private List<GameInfoVo> play_list;
    private List<GameInfoVo> recommend_list;
    private List<GameInfoVo> hot_list;
    private List<GameInfoVo> newest_list;
    /**
     * There are no setters, and each getter hands out the stored list itself, not a copy.
     */
    private List<GameInfoVo> list;

    public List<BannerVo> getSlider_list() {
        return slider_list;
    }

    public int getUser_today_signed() {
        return user_today_signed;
    }

    public List<GameInfoVo> getPlay_list() {
        return play_list;
    }

    public List<GameInfoVo> getRecommend_list() {
        return recommend_list;
    }

    public List<GameInfoVo> getHot_list() {
        return hot_list;
    }

    public List<GameInfoVo> getNewest_list() {
        return newest_list;
    }

    public List<GameInfoVo> getList() {
        return list;
    }
}
