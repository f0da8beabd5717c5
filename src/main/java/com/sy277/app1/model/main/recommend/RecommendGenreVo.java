package com.sy277.app1.model.main.recommend;

/**
 * One genre of the recommend page's genre section.
 */
public class RecommendGenreVo {
    public String genre_name;
}
