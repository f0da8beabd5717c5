/*
 * Shows the invite text and lets the user share it. initView wires the share button and asks the
 * view model for the invite data. setInviteData stores the answer and writes its title, content
 * and url on three lines. onShareSuccess reports a completed share back through the view model.
 */
package com.sy277.app.core.view.invite;

import android.os.Bundle;
import android.widget.TextView;

import com.g277.yyb.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.vm.game.GameViewModel;

/**
 * The invite text and link, with a share button.
 */
public class InviteFriendFragment extends BaseFragment<GameViewModel> {
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_invite;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return "STATE_EVENT_KEY_INVITE";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.invite_title));
        findViewById(R.id.btn_share).setOnClickListener(v -> {
            // inviteDataInfoVo stays null until setInviteData stores data, so a tap before then
            // does nothing.
            if (inviteDataInfoVo != null) mShareHelper.showShare(inviteDataInfoVo);
        });
        // The page's own state event key is passed to the request as its key.
        mViewModel.getInviteData((String) getStateEventKey());
    }

    /** Shows the data; sharing waits for the button. */
    @Override
    public void setInviteData(InviteDataVo.DataBean dataBean) {
        inviteDataInfoVo = dataBean;
        // A null bean is still stored, which clears earlier data and makes the share button do
        // nothing, but the text on screen is left unchanged.
        if (dataBean != null) ((TextView) findViewById(R.id.tv_invite)).setText(dataBean.title + "\n" + dataBean.content + "\n" + dataBean.url);
    }

    @Override
    public void onShareSuccess() {
        mViewModel.reportShareSuccess(2);
    }
}
