package com.sy277.app.core.data.model.nodata;

/**
 * List footer item: no more data.
 */
public class NoMoreDataVo {
}
