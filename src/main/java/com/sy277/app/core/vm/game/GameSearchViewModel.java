/*
 * Passes a game search keyword to the repository, which reports the matching list through the
 * caller's DataCallback.
 */
package com.sy277.app.core.vm.game;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.callback.DataCallback;
import com.sy277.app.core.data.model.game.search.GameSearchListVo;
import com.sy277.app.core.source.repository.game.GameSearchRepository;

public class GameSearchViewModel extends AbsViewModel<GameSearchRepository> {
    public GameSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public void search(String keyword, DataCallback<GameSearchListVo> callback) {
        // Without a repository the call is dropped and the callback never runs.
        if (mRepository != null) mRepository.search(keyword, callback);
    }
}
