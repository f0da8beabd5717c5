/*
 * Binds a banner list to a ViewPager: each bind builds one centre-cropped image page per banner,
 * loads its picture through GlideUtils and hands the pages to a MyPagerAdapter whose pages take
 * the pager's full width.
 */
package com.sy277.app.widget.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.g277.yyb.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.AppJumpHandler;
import com.sy277.app.core.data.model.banner.BannerListVo;
import com.sy277.app.core.data.model.banner.BannerVo;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app1.core.view.main.holder.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner slider: one page per picture; a tap opens where the banner leads.
 */
public class BannerItemHolder extends AbsItemHolder<BannerListVo, AbsHolder> {
    public BannerItemHolder(Context context, int gameType) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_banner;
    }

    @Override
    public AbsHolder createViewHolder(View view) {
        return new AbsHolder(view);
    }

    @Override
    protected void onBindViewHolder(AbsHolder holder, BannerListVo item) {
        // Pages are rebuilt on every bind, so a recycled row never keeps the previous list's
        // images; an empty list leaves the pager with no pages.
        List<View> pages = new ArrayList<>();
        for (BannerVo banner : item.getData()) {
            ImageView iv = new ImageView(mContext);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.loadImage(mContext, banner.getPic(), iv);
            // The cast needs the holder to be built with an Activity context; each lambda captures
            // its own banner, so every page jumps to its own target.
            iv.setOnClickListener(v -> new AppJumpHandler((Activity) mContext).jump(banner));
            pages.add(iv);
        }
        ViewPager vp = holder.itemView.findViewById(R.id.vp);
        vp.setAdapter(new MyPagerAdapter(pages, 1f, false));
    }
}
