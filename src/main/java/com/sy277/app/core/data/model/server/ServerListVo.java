/*
 * One page of server-opening records as the server answers it. Each DataBean names a game by its
 * id, type and name, and adds the server's name and its start time.
 */
package com.sy277.app.core.data.model.server;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of the server-opening records: one page of game servers, by opening time.
 */
public class ServerListVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int gameid;
        private int game_type;
        private String gamename;
        private String servername;
        /**
         * begintime stays as the server's text; nothing here parses it, so formatting and ordering
         * are left to whoever reads the list.
         */
        private String begintime;

        public int getGameid() {
            return gameid;
        }

        public int getGame_type() {
            return game_type;
        }

        public String getGamename() {
            return gamename;
        }

        public String getServername() {
            return servername;
        }

        public String getBegintime() {
            return begintime;
        }
    }
}
