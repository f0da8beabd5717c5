/*
 * Supplies Gson the style data type so stored JSON can be parsed.
 */
package com.sy277.pyq1;

import com.google.gson.reflect.TypeToken;
import com.sy277.app.core.data.model.splash.SplashVo;

public final class AppStyleTypeToken extends TypeToken<SplashVo.AppStyleVo.DataBean> {
    AppStyleTypeToken() {}
}
