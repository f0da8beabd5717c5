/*
 * Wraps the returning-user gift response; the nested DataBean carries a single int, mt_record_id,
 * read through its getter.
 */
package com.sy277.app1.model.main;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of the returning-user gift call.
 */
public class OldUserBackVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int mt_record_id;

        public int getMt_record_id() {
            return mt_record_id;
        }
    }
}
