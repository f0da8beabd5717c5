package com.sy277.app1.core.data.model.game;

/**
 * List item: the section title after the tenth game.
 */
public class TitleVo {
}
