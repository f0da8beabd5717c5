/*
 * Binds a CP1 list item as a plaque row: it unwraps the item's TablePlaqueVo and leaves inflating
 * and binding to PlaqueHolder.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;

import com.sy277.app1.model.main.recommend.CP1;
import com.sy277.app1.model.main.recommend.TablePlaqueVo;

/** A plaque of tp_type 1. */
public class RecommendTT1Holder extends PlaqueHolder<CP1> {
    public RecommendTT1Holder(Context context) {
        super(context);
    }

    @Override
    protected TablePlaqueVo plaque(CP1 item) {
        return item.getData();
    }
}
