package com.sy277.app1.model.main.recommend;

/**
 * List item: the entrance row of the recommend page.
 */
public class EnterVo {
}
