/*
 * A form for posting a comment on one game. newInstance stores the game's id and name in the
 * arguments. initView puts the name into the title and wires the submit button, and submit sends
 * the trimmed text through the view model. An answer with an OK state shows a toast and pops the
 * page; any other outcome leaves the page open with the typed text kept.
 */
package com.sy277.app.core.view.community.comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.g277.yyb.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.ResultCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.game.GameViewModel;

/**
 * Writes a comment on a game.
 */
public class WriteCommentsFragment extends BaseFragment<GameViewModel> {
    private EditText input;

    public static WriteCommentsFragment newInstance(String gameId, String gameName) {
        WriteCommentsFragment fragment = new WriteCommentsFragment();
        Bundle args = new Bundle();
        // The "gameid" and "gamename" keys are read back in initView and submit, so they must
        // match these strings.
        args.putString("gameid", gameId);
        args.putString("gamename", gameName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_write_comment;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return "STATE_EVENT_KEY_WRITE_COMMENT";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.comment_title) + " " + requireArguments().getString("gamename"));
        input = findViewById(R.id.et_comment);
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String content = input.getText().toString().trim();
        // Blank or whitespace-only input is refused before any request is made, and the warning
        // reuses the field's hint as its message.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showWarning(_mActivity, input.getHint());
            return;
        }
        mViewModel.addComment(requireArguments().getString("gameid"), content, new ResultCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                if (data != null && data.isStateOK()) {
                    ToastUtils.showSuccess(_mActivity, R.string.comment_ok);
                    pop();
                } else if (data != null) {
                    ToastUtils.showError(_mActivity, data.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showError(_mActivity, msg);
            }
        });
    }
}
