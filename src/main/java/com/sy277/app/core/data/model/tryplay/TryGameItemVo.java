package com.sy277.app.core.data.model.tryplay;

/**
 * Trial-play games; DataBean is one trial task, a game detail list item.
 */
public class TryGameItemVo {
    public static class DataBean {
    }
}
