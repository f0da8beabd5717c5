/*
 * Suggested-search-word answer: data holds the word to search for and the text to show for it,
 * both kept as the server's strings and null when absent.
 */
package com.sy277.app.core.data.model.game.search;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of the suggested-search-word call.
 */
public class GameSearchDataVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String s_best_title;
        private String s_best_title_show;

        public String getS_best_title() {
            return s_best_title;
        }

        public String getS_best_title_show() {
            return s_best_title_show;
        }
    }
}
