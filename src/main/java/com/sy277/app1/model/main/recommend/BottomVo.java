package com.sy277.app1.model.main.recommend;

/**
 * List footer item of the recommend page.
 */
public class BottomVo {
}
