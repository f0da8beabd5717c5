/*
 * Binds a CPG list item as a plaque row: it unwraps the item's TablePlaqueVo and leaves inflating
 * and binding to PlaqueHolder.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;

import com.sy277.app1.model.main.recommend.CPG;
import com.sy277.app1.model.main.recommend.TablePlaqueVo;

/** A plaque of tp_type 3. */
public class RecommendTTGHolder extends PlaqueHolder<CPG> {
    public RecommendTTGHolder(Context context) {
        super(context);
    }

    @Override
    protected TablePlaqueVo plaque(CPG item) {
        return item.getData();
    }
}
