package com.sy277.app.core.data.model;

/**
 * The common part of every server answer: {"state":"ok"|"fail","msg":...}.
 */
public class BaseVo {
    private String state;
    private String msg;

    public BaseVo() {
    }

    public boolean isStateOK() {
        return "ok".equals(state);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
