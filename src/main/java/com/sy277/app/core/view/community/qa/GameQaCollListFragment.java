/*
 * Lists one game's questions as text rows, each formatted from R.string.qa_row with the question
 * and its answer count. The game id arrives as an int argument. initView requests the list once
 * and adds one row per entry when the answer arrives, or a single empty-list row when the list has
 * no entries.
 */
package com.sy277.app.core.view.community.qa;

import android.os.Bundle;

import com.g277.yyb.R;
import com.sy277.app.base.TextListFragment;
import com.sy277.app.core.callback.ResultCallback;
import com.sy277.app.core.data.model.community.QaListVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.game.GameViewModel;

/**
 * A game's questions, with their answer counts.
 */
public class GameQaCollListFragment extends TextListFragment<GameViewModel> {
    public static GameQaCollListFragment newInstance(int gameId) {
        GameQaCollListFragment fragment = new GameQaCollListFragment();
        Bundle args = new Bundle();
        args.putInt("gameid", gameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object getStateEventKey() {
        return "STATE_EVENT_KEY_GAME_QA";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.qa_title));
        mViewModel.getQaList(requireArguments().getInt("gameid"), new ResultCallback<QaListVo>() {
            @Override
            public void onSuccess(QaListVo data) {
                // A null answer ends without any message; a non-OK answer shows the server's
                // message and adds no rows.
                if (data == null || !data.isStateOK()) {
                    if (data != null) ToastUtils.showError(_mActivity, data.getMsg());
                    return;
                }
                for (QaListVo.DataBean qa : data.getData()) {
                    addRow(_mActivity.getString(R.string.qa_row, qa.question, qa.answer_count));
                }
                // This check runs after the loop, so the empty row appears only when no question
                // row was added.
                if (data.getData().isEmpty()) addRow(_mActivity.getString(R.string.qa_empty));
            }
        });
    }
}
