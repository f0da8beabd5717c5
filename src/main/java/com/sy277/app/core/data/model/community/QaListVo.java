/*
 * A game's question list as the server answers it; each entry holds the question text and how many
 * answers it has.
 */
package com.sy277.app.core.data.model.community;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * A game's questions.
 */
public class QaListVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String question;
        public int answer_count;
    }
}
