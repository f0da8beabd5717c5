/*
 * Binds a CP2 list item as a plaque row: it unwraps the item's TablePlaqueVo and leaves inflating
 * and binding to PlaqueHolder.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;

import com.sy277.app1.model.main.recommend.CP2;
import com.sy277.app1.model.main.recommend.TablePlaqueVo;

/** A plaque of tp_type 2. */
public class RecommendTT2Holder extends PlaqueHolder<CP2> {
    public RecommendTT2Holder(Context context) {
        super(context);
    }

    @Override
    protected TablePlaqueVo plaque(CP2 item) {
        return item.getData();
    }
}
