/*
 * Builds the one adapter a home game list uses: each item class is bound to a holder, and the
 * adapter draws each row with the holder of its class. Each holder object is made inside the call,
 * so every adapter gets its own holders. The context passed in becomes every holder's mContext and
 * must be an Activity for the banner image tap to work.
 */
package com.sy277.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.g277.yyb.R;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.AppJumpHandler;
import com.sy277.app.core.data.model.banner.BannerListVo;
import com.sy277.app.core.data.model.banner.BannerVo;
import com.sy277.app.core.data.model.game.GameInfoItemVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameSearchVo;
import com.sy277.app.core.data.model.mainpage.AntiAddictionVo;
import com.sy277.app.core.data.model.mainpage.H5PlayedVo;
import com.sy277.app.core.data.model.mainpage.album.GameAlbumListVo;
import com.sy277.app.core.data.model.mainpage.album.GameAlbumVo;
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameListVo;
import com.sy277.app.core.data.model.mainpage.figurepush.GameFigurePushVo;
import com.sy277.app.core.data.model.mainpage.navigation.GameNavigationListVo;
import com.sy277.app.core.data.model.mainpage.tabgame.TabGameInfoVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.view.main.holder.BoutiqueGameItemHolder;
import com.sy277.app.core.view.main.holder.GameNames;
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder;
import com.sy277.app.core.view.main.holder.GameSearchItemHolder;
import com.sy277.app.core.view.main.holder.TabGameItemHolder;
import com.sy277.app.core.view.main.holder.TextItemHolder;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.widget.banner.BannerItemHolder;
import com.sy277.app1.core.data.model.game.TitleVo;
import com.sy277.pyq1.PYQGameNormalItemHolder;

/**
 * Builds the adapters of the home page lists.
 */
public class AdapterPool {
    /**
     * Single shared instance; it keeps no fields, so each getMainGameAdapter call starts fresh.
     */
    private static final AdapterPool INSTANCE = new AdapterPool();

    public static AdapterPool getInstance() {
        return INSTANCE;
    }

    /** Every item class a home game list (PYQMainGamePageFragment) adds, with its holder; BannerVo is the interstitial. */
    public BaseRecyclerAdapter getMainGameAdapter(Context context, int gameType) {
        // Bind order fixes the view types: GameSearchVo is type 0 and AntiAddictionVo type 13, and
        // an item of an unbound class falls back to the first bound class it is an instance of.
        // GameFigurePushVo, GameAlbumVo and GameAlbumListVo each get their own GameRow, and
        // TitleVo and GameNavigationListVo show the same fixed text.
        return new BaseRecyclerAdapter.Builder()
                .bind(GameSearchVo.class, new GameSearchItemHolder(context))
                .bind(BannerListVo.class, new BannerItemHolder(context, gameType))
                .bind(H5PlayedVo.class, new TextItemHolder<H5PlayedVo>(context) {
                    @Override
                    protected CharSequence text(H5PlayedVo item) {
                        // The row text is built by GameNames.of from the played label and the
                        // item's data.
                        return GameNames.of(getS(R.string.home_played), item.getData());
                    }
                })
                .bind(BoutiqueGameListVo.class, new BoutiqueGameItemHolder(context))
                .bind(BannerVo.class, new AbsItemHolder<BannerVo, AbsHolder>(context) {
                    @Override
                    public int getLayoutResId() {
                        return R.layout.item_home_image;
                    }

                    @Override
                    public AbsHolder createViewHolder(View view) {
                        return new AbsHolder(view);
                    }

                    @Override
                    protected void onBindViewHolder(AbsHolder holder, BannerVo item) {
                        // The image view is looked up on every bind because this row uses the
                        // plain AbsHolder, which keeps no view fields.
                        ImageView pic = holder.itemView.findViewById(R.id.iv_pic);
                        GlideUtils.loadImage(mContext, item.getPic(), pic);
                        // mContext is cast to Activity only when the image is tapped, so a
                        // non-Activity context fails at tap time; the BannerVo itself is the jump
                        // bean, so its page_type and param pick the target.
                        pic.setOnClickListener(v -> new AppJumpHandler((Activity) mContext).jump(item));
                    }
                })
                .bind(TabGameInfoVo.class, new TabGameItemHolder(context))
                .bind(GameInfoVo.class, new PYQGameNormalItemHolder(context))
                .bind(GameFigurePushVo.class, new GameRow(context))
                .bind(GameAlbumVo.class, new GameRow(context))
                .bind(GameAlbumListVo.class, new GameRow(context))
                .bind(TitleVo.class, new Fixed<TitleVo>(context, R.string.home_more_games))
                .bind(GameNavigationListVo.class, new Fixed<GameNavigationListVo>(context, R.string.home_more_games))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(context))
                .bind(AntiAddictionVo.class, new Fixed<AntiAddictionVo>(context, R.string.home_anti_addiction))
                .build();
    }

    /** A row of a fixed text. */
    private static class Fixed<T> extends TextItemHolder<T> {
        private final int textRes;

        Fixed(Context context, int textRes) {
            super(context);
            this.textRes = textRes;
        }

        @Override
        protected CharSequence text(T item) {
            // The item is ignored; every row of this holder shows the same string.
            return getS(textRes);
        }
    }

    /** A row naming one game; a tap opens it. */
    private static class GameRow extends TextItemHolder<GameInfoItemVo> {
        GameRow(Context context) {
            super(context);
        }

        @Override
        protected CharSequence text(GameInfoItemVo item) {
            // Only the game's name is shown; a row whose item has no game info fails here with a
            // NullPointerException.
            return item.getGameInfo().getGamename();
        }

        @Override
        protected void onClick(GameInfoItemVo item) {
            GameInfoVo game = item.getGameInfo();
            // _mFragment is set only when the adapter was given the fragment under
            // R.id.tag_fragment; without it a tap does nothing. Id and type come from the same
            // game info the row shows.
            if (_mFragment != null) _mFragment.goGameDetail(game.getGameid(), game.getGame_type());
        }
    }
}
