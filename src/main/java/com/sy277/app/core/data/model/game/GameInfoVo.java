/*
 * Holds one game as parsed from server JSON, shared by the lists, the search results and the
 * detail page. Fields mirror the server's keys, and the getters return them unchanged apart from a
 * few derived checks. The get...Vo methods wrap this same object in a list-item type, so a list
 * picks its row by the wrapper's class while every row reads the one shared game. The inherited
 * jump fields say where a tap on a pushed entry leads.
 */
package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.game.detail.GameDesVo;
import com.sy277.app.core.data.model.game.detail.GameLikeListVo;
import com.sy277.app.core.data.model.game.detail.GameServerListVo;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;
import com.sy277.app.core.data.model.mainpage.album.GameAlbumListVo;
import com.sy277.app.core.data.model.mainpage.album.GameAlbumVo;
import com.sy277.app.core.data.model.mainpage.figurepush.GameFigurePushVo;
import com.sy277.app1.model.main.recommend.CouponInfoVo;
import com.sy277.app.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One game, as the lists and the detail page get it; a pushed entry also carries where its tap
 * leads.
 */
public class GameInfoVo extends AppBaseJumpInfoBean {
    /**
     * Keys missing from the JSON keep Java defaults, so counts and flags read 0 and strings and
     * lists read null.
     */
    private int gameid;
    private String gamename;
    private String gameicon;
    private int game_type;//1 BT, 3 H5
    private String genre_str;
    private float client_size;//MB
    private String game_summary;
    private String game_description;
    private List<GameLabelsBean> game_labels;
    private GameLabelsBean first_label;
    private List<GameLabelsBean> top_labels;
    private int show_discount;//0 none, 1 discount, 2 flash discount over discount
    /**
     * Both discounts stay as the server's text; nothing here parses them into numbers.
     */
    private String discount;
    private String flash_discount;
    private int comment_count;
    private int goods_count;
    private int play_count;
    private int answer_count;
    private int question_count;
    /**
     * Kept as an int flag from the server, not a boolean; it has a setter at setIs_favorite.
     */
    private int is_favorite;
    private int is_deny;
    private int client_type;//2 iOS only
    private int need_split_apk;
    private String game_download_url;
    private String game_download_error;
    private String client_package_name;
    private String client_version_name;
    /**
     * The entries are full GameInfoVo objects, so they can be wrapped and shown like any other
     * game.
     */
    private List<GameInfoVo> like_game_list;
    private int tp_type;//1 picture push, 2 album, 3 album list, else the game
    /**
     * These two are public and read directly; they have no getters.
     */
    public String online_time;
    public ArrayList<CouponInfoVo> coupon_list;

    public int getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGameicon() {
        return gameicon;
    }

    public int getGame_type() {
        return game_type;
    }

    public String getGenre_str() {
        return genre_str;
    }

    public float getClient_size() {
        return client_size;
    }

    public String getGame_summary() {
        return game_summary;
    }

    public String getGame_description() {
        return game_description;
    }

    public List<GameLabelsBean> getGame_labels() {
        return game_labels;
    }

    public GameLabelsBean getFirst_label() {
        return first_label;
    }

    public List<GameLabelsBean> getTop_labels() {
        return top_labels;
    }

    /**
     * Returns show_discount; the name has no get prefix, so search for this method when looking
     * for that field's getter.
     */
    public int showDiscount() {
        return show_discount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getFlash_discount() {
        return flash_discount;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public int getPlay_count() {
        return play_count;
    }

    /** Play count for display: 12345 gives "1.2万". */
    public String getPlayCountStr() {
        return CommonUtils.formatCount(play_count);
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    /**
     * The only setter on server data here, so the held game can show a favorite change without
     * parsing a new answer.
     */
    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public int getIs_deny() {
        return is_deny;
    }

    /**
     * True only for client_type 2; any other value, including 0 when the key is missing, counts as
     * not iOS-only.
     */
    public boolean isIOSGameOnly() {
        return client_type == 2;
    }

    public int getNeed_split_apk() {
        return need_split_apk;
    }

    public String getGame_download_url() {
        return game_download_url;
    }

    public String getGame_download_error() {
        return game_download_error;
    }

    public String getClient_package_name() {
        return client_package_name;
    }

    public String getClient_version_name() {
        return client_version_name;
    }

    public List<GameInfoVo> getLike_game_list() {
        return like_game_list;
    }

    public int getTp_type() {
        return tp_type;
    }

    /**
     * Each call builds a new wrapper around this same object, so wrappers share its state: a
     * change made through setIs_favorite shows in all of them.
     */
    public GameDesVo getGameDesVo() {
        return new GameDesVo(this);
    }

    public GameServerListVo getGameServerListVo() {
        return new GameServerListVo(this);
    }

    public GameLikeListVo getGameLikeListVo() {
        return new GameLikeListVo(this);
    }

    /**
     * These three match tp_type 1, 2 and 3, but nothing here checks tp_type, so the caller must
     * choose the wrapper by it.
     */
    public GameFigurePushVo getGameFigurePushVo() {
        return new GameFigurePushVo(this);
    }

    public GameAlbumVo getGameAlbumVo() {
        return new GameAlbumVo(this);
    }

    public GameAlbumListVo getGameAlbumListVo() {
        return new GameAlbumListVo(this);
    }

    /**
     * One label of a game: its name and its background colour, both as the server's strings; used
     * for game_labels, first_label and top_labels.
     */
    public static class GameLabelsBean {
        private String label_name;
        private String bgcolor;

        public String getLabel_name() {
            return label_name;
        }

        public String getBgcolor() {
            return bgcolor;
        }
    }
}
