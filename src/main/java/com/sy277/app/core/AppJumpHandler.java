package com.sy277.app.core;

import android.app.Activity;

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.pyq.PYQGameDetailInfoFragment;

/**
 * Opens where a tap leads: page_type "game_detail" opens the game (param gameid, game_type), "url"
 * opens param target_url in the browser; other types open nothing.
 */
public class AppJumpHandler {
    private final Activity activity;

    public AppJumpHandler(Activity activity) {
        this.activity = activity;
    }

    public void jump(AppBaseJumpInfoBean bean) {
        if (bean == null || bean.getParam() == null) return;
        AppBaseJumpInfoBean.ParamBean p = bean.getParam();
        if ("game_detail".equals(bean.getPage_type())) {
            FragmentHolderActivity.startFragmentInActivity(activity, PYQGameDetailInfoFragment.newInstance(p.getGameid(), p.getGame_type()));
        } else if ("url".equals(bean.getPage_type())) {
            BrowserActivity.newInstance(activity, p.getTarget_url(), true, "", null);
        }
    }
}
