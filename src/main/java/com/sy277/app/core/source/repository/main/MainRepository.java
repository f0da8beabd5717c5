/*
 * Returning-user reward calls: loadOldUserBack fetches the offer and claimOldUserBack claims one
 * record by its id.
 */
package com.sy277.app.core.source.repository.main;

import com.sy277.app.core.callback.DataCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.source.BaseRepository;
import com.sy277.app1.model.main.OldUserBackVo;

public class MainRepository extends BaseRepository {
    public void loadOldUserBack(DataCallback<OldUserBackVo> callback) {
        post("old_user_back", params(), callback);
    }

    /**
     * The answer carries only the state and message.
     */
    public void claimOldUserBack(int mtRecordId, DataCallback<BaseVo> callback) {
        post("claim_old_user_back", params("mt_record_id", mtRecordId), callback);
    }
}
