/*
 * Shows the genre section as one line of text built from the section title and each genre's name.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;

import com.sy277.app.core.view.main.holder.TextItemHolder;
import com.sy277.app1.model.main.recommend.RMFLVo;
import com.sy277.app1.model.main.recommend.RecommendGenreVo;

/**
 * The genre section: its title and the genres' names.
 */
public class RecommendGenreHolder extends TextItemHolder<RMFLVo> {
    public RecommendGenreHolder(Context context) {
        super(context);
    }

    @Override
    protected CharSequence text(RMFLVo item) {
        // For title T with genres A and B the builder holds "T：A B " and trim drops the trailing
        // space; with no genres the result is just "T：".
        StringBuilder s = new StringBuilder(item.getTitle()).append("：");
        for (RecommendGenreVo genre : item.getData()) s.append(genre.genre_name).append(' ');
        return s.toString().trim();
    }
}
