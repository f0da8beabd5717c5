package com.sy277.app1.model.main.recommend;

import java.util.List;

/**
 * A titled section of the recommend page (index_page_*, recommend_genre).
 */
public class SectionVo<T> {
    public String title;
    public List<T> list;
}
