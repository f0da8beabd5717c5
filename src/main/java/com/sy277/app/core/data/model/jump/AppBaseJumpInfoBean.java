/*
 * Describes where a tap leads and is the base class of banners and pushed games. page_type names
 * the target page, and ParamBean holds whichever ids or url that page needs. Parameters the target
 * does not use stay at 0 or null.
 */
package com.sy277.app.core.data.model.jump;

/**
 * Where a tap leads: page_type names the target, param carries its ids or url.
 */
public class AppBaseJumpInfoBean {
    private String page_type;
    private ParamBean param;

    /**
     * Gson fills the fields through this no-argument form, while the two-argument form builds a
     * jump in code.
     */
    public AppBaseJumpInfoBean() {
    }

    public AppBaseJumpInfoBean(String page_type, ParamBean param) {
        this.page_type = page_type;
        this.param = param;
    }

    public String getPage_type() {
        return page_type;
    }

    public ParamBean getParam() {
        return param;
    }

    /**
     * Holds every possible jump parameter. Only those the target needs are set, so the ints read 0
     * and the strings null when absent. The setters let code fill one in for the two-argument
     * constructor.
     */
    public static class ParamBean {
        private int gameid;
        private int game_type;
        private String game_list_id;
        private String newsid;
        private String target_url;

        public int getGameid() {
            return gameid;
        }

        public void setGameid(int gameid) {
            this.gameid = gameid;
        }

        public int getGame_type() {
            return game_type;
        }

        public void setGame_type(int game_type) {
            this.game_type = game_type;
        }

        public String getGame_list_id() {
            return game_list_id;
        }

        public void setGame_list_id(String game_list_id) {
            this.game_list_id = game_list_id;
        }

        public String getNewsid() {
            return newsid;
        }

        public void setNewsid(String newsid) {
            this.newsid = newsid;
        }

        public String getTarget_url() {
            return target_url;
        }

        public void setTarget_url(String target_url) {
            this.target_url = target_url;
        }
    }
}
