/*
 * Receives the server rank response and copies its two rank lists into the static LiveData fields
 * that PYQRankFragment exposes through its companion holder; the before, failure and after hooks
 * do nothing.
 */
package com.sy277.pyq1;

import com.sy277.app.core.callback.DataCallback;
import com.sy277.app1.model.rank.RankDataVo;
import com.sy277.app1.model.rank.RankListVo;

import org.jetbrains.annotations.Nullable;

public final class RankDataCallback implements DataCallback<RankDataVo> {
    RankDataCallback() {
    }

    @Override
    public void onBefore() {
    }

    @Override
    public void onSuccess(@Nullable RankDataVo rankData) {
        RankListVo data;
        // A null response or null data leaves both LiveData values as they were.
        if (rankData != null && (data = rankData.getData()) != null) {
            PYQRankFragment.RankLiveDataHolder companion = PYQRankFragment.companion;
            companion.getNewRankLiveData().setValue(data.getRanking_new());
            companion.getBenefitsRankLiveData().setValue(data.getRanking_benefits());
        }
    }

    @Override
    public void onFailure(@Nullable String msg) {
    }

    @Override
    public void onAfter() {
    }
}
