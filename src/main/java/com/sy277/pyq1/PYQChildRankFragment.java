/*
 * Shows one ranking as a list whose first three entries appear in a header and whose remaining
 * entries appear as rows. The page argument chooses the data source: page 1 observes the
 * new-ranking LiveData on PYQRankFragment.companion, and any other page observes the benefits
 * ranking. Each emission replaces the header slots and all rows. Pull-to-refresh and load-more are
 * off, so the list changes only through those LiveData updates. Header slot clicks and row clicks
 * both open the game detail screen in FragmentHolderActivity.
 */
package com.sy277.pyq1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.g277.yyb.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.pyq.PYQGameDetailInfoFragment;
import com.sy277.app.core.vm.server.ServerViewModel;
import com.sy277.app.databinding.HeaderRankBinding;
import com.sy277.app.config.AppConstants;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app1.model.rank.RankListVo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PYQChildRankFragment extends BaseListFragment<ServerViewModel> {

    @NotNull
    public HeaderRankBinding headerBinding;
    /**
     * Exposes newInstance, the factory that stores the page argument.
     */
    public static final PYQChildRankFragment.Companion companion = new PYQChildRankFragment.Companion();

    @Override
    @Nullable
    public Object getStateEventKey() {
        return AppConstants.RANK_STATE_EVENT_KEY;
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return false;
    }

    @Override
    @NotNull
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this._mActivity);
    }

    @Override
    @NotNull
    protected BaseRecyclerAdapter<?> createAdapter() {
        // GameInfoVo rows are drawn by PYQRankHolder, and this fragment is stored on the adapter
        // under tag_fragment.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter.Builder()
                .bind(GameInfoVo.class, new PYQRankHolder(this._mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        return adapter;
    }

    @Override
    public void initView(@Nullable Bundle state) {
        super.initView(state);
        this.headerBinding = HeaderRankBinding.inflate(LayoutInflater.from(this._mActivity));

        LinearLayout root = this.headerBinding.getRoot();
        // The header spans the full width and wraps its height.
        root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        XRecyclerView recyclerView = this.mRecyclerView;
        // add the top-3 header above the list
        recyclerView.addHeaderView(this.headerBinding.getRoot());
        // With refresh and load-more both disabled, rows come only from the observed LiveData.
        recyclerView.setPullRefreshEnabled(false);
        this.mRecyclerView.setLoadingMoreEnabled(false);
        // Without arguments or without the key, page is 1. Any other value, such as 2, selects the
        // benefits ranking.
        int page = 1;
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            page = arguments.getInt("page", 1);
        }

        if (page == 1) {
            // This fragment is the lifecycle owner, so updates are delivered only while it is
            // active and stop when it is destroyed.
            PYQRankFragment.companion.getNewRankLiveData().observe(this, new Observer<RankListVo.RankData>() {
                @Override
                public final void onChanged(@Nullable RankListVo.RankData t) {
                    if (t != null) {
                        ArrayList<GameInfoVo> list = t.getList();
                        // A null or empty list leaves the current header and rows unchanged. This
                        // check also guarantees setTop3Data always gets at least one entry.
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        // Indices 0 to 2 go to the header, and index 3 onward becomes rows. For
                        // example, 10 entries give 3 header slots and 7 rows, and 2 entries give
                        // 2 header slots and no rows.
                        List<GameInfoVo> top3 = list.subList(0, Math.min(3, list.size()));
                        PYQChildRankFragment.showTop3Items(PYQChildRankFragment.this, top3);
                        PYQChildRankFragment.appendRestItems(PYQChildRankFragment.this, list.subList(top3.size(), list.size()));
                    }
                }
            });
        } else {
            PYQRankFragment.companion.getBenefitsRankLiveData().observe(this, new Observer<RankListVo.RankData>() {
                @Override
                public final void onChanged(@Nullable RankListVo.RankData t) {
                    if (t != null) {
                        ArrayList<GameInfoVo> list = t.getList();
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        // Uses the same split as the page-1 branch, for example 4 entries give 3
                        // header slots and 1 row.
                        List<GameInfoVo> top3 = list.subList(0, Math.min(3, list.size()));
                        PYQChildRankFragment.showTop3Items(PYQChildRankFragment.this, top3);
                        PYQChildRankFragment.appendRestItems(PYQChildRankFragment.this, list.subList(top3.size(), list.size()));
                    }
                }
            });
        }

        // Rows whose data is not a GameInfoVo are ignored.
        this.mDelegateAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public final void onItemClickListener(View itemView, int pos, Object data) {
                if (data != null && data instanceof GameInfoVo) {
                    PYQChildRankFragment.this.goGameDetail(((GameInfoVo) data).getGameid(), ((GameInfoVo) data).getGame_type());
                }

            }
        });
        // The success state is shown at once, before any ranking data has arrived.
        this.showSuccess();
    }

    /**
     * Reads indices 0, 1 and 2 for slots v1, v2 and v3; a slot with no entry is left as it is. The
     * click handlers read the same list at click time.
     */
    private void setTop3Data(List<GameInfoVo> list) {
        // Index 0 is read without a size check, so callers must pass a non-empty list.
        HeaderRankBinding binding = this.headerBinding;

        int top1 = 0;
        GlideUtils.loadImage(this._mActivity, list.get(top1).getGameicon(), binding.iv11);
        TextView tv1 = binding.tv1;
        tv1.setText(list.get(top1).getGamename());
        binding.v1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PYQChildRankFragment.this.goGameDetail(list.get(0).getGameid(), list.get(0).getGame_type());
            }
        });
        int top2 = 1;
        // Example: a one-entry list fills v1 and returns here, so v2 and v3 keep their earlier
        // text, image and click handler.
        if (list.size() <= top2) {
            return;
        }
        GlideUtils.loadImage(this._mActivity, list.get(top2).getGameicon(), binding.iv22);
        TextView tv2 = binding.tv2;
        tv2.setText(list.get(top2).getGamename());
        binding.v2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PYQChildRankFragment.this.goGameDetail(list.get(1).getGameid(), list.get(1).getGame_type());
            }
        });
        int top3 = 2;
        if (list.size() <= top3) {
            return;
        }
        GlideUtils.loadImage(this._mActivity, list.get(top3).getGameicon(), binding.iv33);
        TextView tv3 = binding.tv3;
        tv3.setText(list.get(top3).getGamename());
        binding.v3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PYQChildRankFragment.this.goGameDetail(list.get(2).getGameid(), list.get(2).getGame_type());
            }
        });
    }

    @Override
    public void goGameDetail(int gameId, int gameType) {
        // Opens the detail fragment for the given id and type in a holder activity.
        FragmentHolderActivity.startFragmentInActivity(this._mActivity, PYQGameDetailInfoFragment.newInstance(gameId, gameType));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static final void appendRestItems(PYQChildRankFragment fragment, List list) {
        // Clears existing rows before adding, so each emission replaces the rows. An empty sublist
        // (three or fewer entries) leaves no rows.
        fragment.clearData();
        fragment.addAllData(list);
    }

    public static final void showTop3Items(PYQChildRankFragment fragment, List list) {
        fragment.setTop3Data(list);
    }

    public static final class Companion {
        @NotNull
        public final PYQChildRankFragment newInstance(int page) {
            // The page value is stored under "page", the key initView reads, and defaults to 1
            // there when missing.
            PYQChildRankFragment fragment = new PYQChildRankFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("page", page);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }
    }
}
