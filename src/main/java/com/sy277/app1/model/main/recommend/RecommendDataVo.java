/*
 * Holds the recommend page response as public fields: a banner slider, four titled game sections,
 * a genre section and eight plaques grouped in TablePlaque.
 */
package com.sy277.app1.model.main.recommend;

import com.sy277.app.core.data.model.banner.BannerVo;
import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * The recommend page's sections.
 */
public class RecommendDataVo {
    public List<BannerVo> slider_list;
    public SectionVo<GameInfoVo> index_page_hot;
    public SectionVo<GameInfoVo> index_page_fl;
    public SectionVo<GameInfoVo> index_page_zk;
    public SectionVo<GameInfoVo> index_page_tj;
    public SectionVo<RecommendGenreVo> recommend_genre;
    public TablePlaque table_plaque;

    /**
     * Uses eight fixed fields rather than a list, so code reaches each plaque slot by name, and a
     * ninth slot would need a new field.
     */
    public static class TablePlaque {
        public TablePlaqueVo table_plaque_1;
        public TablePlaqueVo table_plaque_2;
        public TablePlaqueVo table_plaque_3;
        public TablePlaqueVo table_plaque_4;
        public TablePlaqueVo table_plaque_5;
        public TablePlaqueVo table_plaque_6;
        public TablePlaqueVo table_plaque_7;
        public TablePlaqueVo table_plaque_8;
    }
}
