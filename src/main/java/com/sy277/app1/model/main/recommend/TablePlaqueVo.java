package com.sy277.app1.model.main.recommend;

/**
 * A plaque of the recommend page; tp_type picks its layout, page_type and param where a tap leads.
 */
public class TablePlaqueVo {
    public String tp_type;
    public String title;
    public String pic;
    public String page_type;
    public ParamBean param;

    public static class ParamBean {
        public String gameid;
        public String game_type;
        public String game_list_id;
        public String news_id;
        public String target_url;
    }
}
