/*
 * Binds a CP list item as a plaque row by unwrapping its TablePlaqueVo; PlaqueHolder does the
 * inflating and binding.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;

import com.sy277.app1.model.main.recommend.CP;
import com.sy277.app1.model.main.recommend.TablePlaqueVo;

/** A plaque of tp_type 5. */
public class RecommendTTHolder extends PlaqueHolder<CP> {
    public RecommendTTHolder(Context context) {
        super(context);
    }

    @Override
    protected TablePlaqueVo plaque(CP item) {
        return item.getData();
    }
}
