/*
 * Runs the actions on a game's page: loading its info and Q&A list, favouriting and unfavouriting,
 * posting a comment, fetching invite data and reporting a finished share. Most methods hand their
 * arguments and callback straight to the repository. getInviteData answers through EventBus
 * instead, and reportShareSuccess discards the reply. Every method does nothing when the
 * repository is absent, so no callback or event follows.
 */
package com.sy277.app.core.vm.game;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.callback.DataCallback;
import com.sy277.app.core.callback.ResultCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.QaListVo;
import com.sy277.app.core.data.model.game.GameDataVo;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.source.repository.game.GameRepository;

import org.greenrobot.eventbus.EventBus;

public class GameViewModel extends AbsViewModel<GameRepository> {
    public GameViewModel(@NonNull Application application) {
        super(application);
    }

    public void getGameInfo(int gameid, DataCallback<GameDataVo> callback) {
        if (mRepository != null) mRepository.getGameInfo(gameid, callback);
    }

    /**
     * type is forwarded unchanged, while unFavoriteGame needs only the game id.
     */
    public void favoriteGame(int gameid, int type, DataCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.favoriteGame(gameid, type, callback);
    }

    public void unFavoriteGame(int gameid, DataCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.unFavoriteGame(gameid, callback);
    }

    /**
     * gameid is a String here, unlike the int ids of the other calls.
     */
    public void addComment(String gameid, String content, DataCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.addComment(gameid, content, callback);
    }

    public void getQaList(int gameid, DataCallback<QaListVo> callback) {
        if (mRepository != null) mRepository.getQaList(gameid, callback);
    }

    /** The answer goes out on EventBus, tagged with the key; BaseFragment hands it to setInviteData of the page with that state event key. */
    public void getInviteData(String stateEventKey) {
        if (mRepository != null) mRepository.getInviteData(new ResultCallback<InviteDataVo>() {
            @Override
            public void onSuccess(InviteDataVo data) {
                // A null success answer posts nothing, so the page waiting on that key gets no
                // event. A failure still posts one.
                if (data != null) {
                    data.stateEventKey = stateEventKey;
                    EventBus.getDefault().post(data);
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure an empty InviteDataVo carrying the same key is posted, so the page
                // waiting on that key still gets an answer.
                InviteDataVo empty = new InviteDataVo();
                empty.stateEventKey = stateEventKey;
                EventBus.getDefault().post(empty);
            }
        });
    }

    public void reportShareSuccess(int type) {
        // The empty onSuccess ignores the server's reply: the report is sent and not followed up.
        if (mRepository != null) mRepository.reportShareSuccess(type, new ResultCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
            }
        });
    }
}
