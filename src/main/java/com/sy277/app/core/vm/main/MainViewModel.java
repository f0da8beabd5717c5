/*
 * Styles the main screen's bottom tabs and handles the returning-user gift. setTabIcon and
 * setTabTextColor give a RadioButton checked and unchecked selectors, so its look then follows its
 * checked state with no further calls. loadOldUserBack passes the gift data to the caller, while
 * claimOldUserBack sends the claim and shows the reply itself.
 */
package com.sy277.app.core.vm.main;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.callback.ResultCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.source.repository.main.MainRepository;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app1.model.main.OldUserBackVo;

/**
 * The main screen: bottom tab styling and the returning-user gift.
 */
public class MainViewModel extends AbsViewModel<MainRepository> {
    /**
     * One state set shared by both selectors. The empty int[0] set used next to it matches every
     * state.
     */
    private static final int[] CHECKED = {android.R.attr.state_checked};

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    /** The tab shows selectedIcon while checked, normalIcon otherwise (above its text). */
    public void setTabIcon(Context context, RadioButton button, int normalIcon, int selectedIcon) {
        StateListDrawable icon = new StateListDrawable();
        // Order matters here. A StateListDrawable uses the first state set that matches, and the
        // empty set matches everything, so adding it first would show normalIcon even while
        // checked.
        icon.addState(CHECKED, ContextCompat.getDrawable(context, selectedIcon));
        icon.addState(new int[0], ContextCompat.getDrawable(context, normalIcon));
        // The icon goes in the top slot, above the text, at its intrinsic size. The left, right
        // and bottom drawables are set to none.
        button.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
    }

    public void setTabTextColor(RadioButton button, int normalColor, int selectedColor) {
        // Colours pair with state sets by index: CHECKED gets selectedColor and the catch-all
        // empty set gets normalColor. As with the icon, the catch-all must come last.
        button.setTextColor(new ColorStateList(new int[][]{CHECKED, new int[0]}, new int[]{selectedColor, normalColor}));
    }

    public void loadOldUserBack(ResultCallback<OldUserBackVo> callback) {
        if (mRepository != null) mRepository.loadOldUserBack(callback);
    }

    /** Claims the gift; the server's message is shown. */
    public void claimOldUserBack(int mtRecordId) {
        if (mRepository != null) mRepository.claimOldUserBack(mtRecordId, new ResultCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                // Uses the application context because no page is held here. A null reply shows
                // nothing.
                if (data != null) ToastUtils.showNormal(getApplication(), data.getMsg());
            }
        });
    }
}
