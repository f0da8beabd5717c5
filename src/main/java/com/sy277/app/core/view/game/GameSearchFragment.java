/*
 * A search page that lists the games matching a typed keyword, each row showing the name over the
 * genre. The keyboard's search action and the search button both call search. search trims the
 * keyword, refuses an empty one and asks the view model. Each OK or non-OK answer replaces the
 * whole list, so results never pile up across searches. Tapping a row opens that game's detail by
 * its id and game type.
 */
package com.sy277.app.core.view.game;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.g277.yyb.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.view.main.holder.TwoLineItemHolder;
import com.sy277.app.core.callback.ResultCallback;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.search.GameSearchListVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.game.GameSearchViewModel;

/**
 * Game search: a keyword box; the server's matches are listed and a tap opens the game's detail.
 */
public class GameSearchFragment extends BaseListFragment<GameSearchViewModel> {
    private EditText keywordInput;

    /** The int is the opening entry's code; the search does not depend on it. */
    public static GameSearchFragment newInstance(int from) {
        return new GameSearchFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_game_search;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder().bind(GameInfoVo.class, new TwoLineItemHolder<GameInfoVo>(_mActivity) {
            @Override
            protected CharSequence line1(GameInfoVo game) {
                return game.getGamename();
            }

            @Override
            protected CharSequence line2(GameInfoVo game) {
                return game.getGenre_str();
            }
        }).build();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A single answer carries all the results, so pull-to-refresh and load-more are off and
        // the list changes only through search.
        setPullRefreshEnabled(false);
        setLoadingMoreEnabled(false);
        keywordInput = findViewById(R.id.et_keyword);
        keywordInput.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is handled; returning false for any other action leaves
            // it to the default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search();
            return true;
        });
        findViewById(R.id.tv_do_search).setOnClickListener(v -> search());
        // The tapped row's GameInfoVo supplies both the id and the game type that goGameDetail
        // needs.
        mDelegateAdapter.setOnItemClickListener((itemView, position, data) ->
                goGameDetail(((GameInfoVo) data).getGameid(), ((GameInfoVo) data).getGame_type()));
    }

    private void search() {
        String keyword = keywordInput.getText().toString().trim();
        // An empty keyword shows the search hint as a warning and sends no request.
        if (keyword.isEmpty()) {
            ToastUtils.showWarning(_mActivity, getS(R.string.search_hint));
            return;
        }
        mViewModel.search(keyword, new ResultCallback<GameSearchListVo>() {
            @Override
            public void onFailure(String msg) {
                // A failed request leaves the current list as it was and only shows the message.
                ToastUtils.showError(_mActivity, msg);
            }

            @Override
            public void onSuccess(GameSearchListVo vo) {
                // The list is cleared first, so a new search never shows the previous results,
                // even when the server answers with an error.
                clearData();
                // When there is nothing to add, notifyData still refreshes the view so the cleared
                // list is drawn empty.
                if (vo.isStateOK() && vo.getData() != null) addAllData(vo.getData());
                else notifyData();
                // For example, an OK answer with an empty list adds no rows and shows
                // R.string.search_none, while a non-OK answer shows the server's message instead.
                if (!vo.isStateOK()) ToastUtils.showError(_mActivity, vo.getMsg());
                else if (vo.getData() == null || vo.getData().isEmpty()) ToastUtils.showNormal(_mActivity, getS(R.string.search_none));
            }
        });
    }
}
