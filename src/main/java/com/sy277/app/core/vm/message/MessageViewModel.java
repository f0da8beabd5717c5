/*
 * Exposes message-centre operations to the UI by passing each call, unchanged, to the inherited
 * MessageRepository held in mRepository. Every method first checks that repository for null and
 * does nothing when it is missing, so no callback fires in that case. Results reach the caller
 * only through the DataCallback it supplies.
 */
package com.sy277.app.core.vm.message;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.source.repository.message.MessageRepository;
import com.sy277.app.core.callback.DataCallback;

/**
 * 消息中心ViewModel
 */
public class MessageViewModel extends AbsViewModel<MessageRepository> {
    
    public MessageViewModel(@NonNull Application application) {
        super(application);
    }
    
    public void loadMessages(DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadMessages(listener);
        }
    }
    
    /**
     * Page number and size are passed straight through with no range check here, so the repository
     * decides how zero or negative values behave.
     */
    public void loadMessagePage(int page, int size, DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadMessagePage(page, size, listener);
        }
    }
    
    public void markMessageRead(long messageId, DataCallback listener) {
        if (mRepository != null) {
            mRepository.markMessageRead(messageId, listener);
        }
    }
    
    public void loadUnreadCount(int userId, DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadUnreadCount(userId, listener);
        }
    }
}
