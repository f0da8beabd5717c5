package com.sy277.app.core.data.model.gonggao;

/**
 * List item: the scrolling notices.
 */
public class LunBoGongGaoListVo {
}
