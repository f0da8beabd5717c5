/*
 * Passes server-list and server-record queries to the inherited ServerRepository and skips the
 * call when mRepository is null, so results arrive only through the supplied DataCallback.
 */
package com.sy277.app.core.vm.server;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.source.repository.server.ServerRepository;
import com.sy277.app.core.callback.DataCallback;

/**
 * 服务器ViewModel
 */
public class ServerViewModel extends AbsViewModel<ServerRepository> {
    
    public ServerViewModel(@NonNull Application application) {
        super(application);
    }
    
    public void loadServerList(int gameId, DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadServerList(gameId, listener);
        }
    }
    
    /**
     * The arguments reach the repository in the same order: status as a String, followed by page,
     * with gameId last.
     */
    public void loadServerRecords(int serverId, String status, int page, int gameId, DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadServerRecords(serverId, status, page, gameId, listener);
        }
    }
}
