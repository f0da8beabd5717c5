package com.sy277.app.core.data.model.mainpage;

/**
 * List footer item: the anti-addiction notice.
 */
public class AntiAddictionVo {
}
