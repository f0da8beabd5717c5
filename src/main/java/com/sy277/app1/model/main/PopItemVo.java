/*
 * Holds what is needed to show one popup image and act on it: a picture, its size, where a tap
 * leads, the page and client type, extra jump parameters and the close-button position. Each field
 * has a getter and a setter that store or return the value as is, with no checks and no derived
 * values.
 */
package com.sy277.app1.model.main;

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

import org.jetbrains.annotations.Nullable;

public final class PopItemVo {//弹窗展示图片
    @Nullable
    private Integer width_v = 0;//宽
    @Nullable
    private String pic = "";//图片的路径
    @Nullable
    private String jump_target = "";//跳转路径
    @Nullable
    private Integer client_type = 0;
    @Nullable
    private String page_type = "";
    @Nullable
    private Integer height_v = 0;//高
    @Nullable
    private AppBaseJumpInfoBean.ParamBean param;//传值

    @Nullable
    private Integer close_pos = 0;//关闭按钮位置

    @Nullable
    public final Integer getClient_type() {
        return client_type;
    }

    @Nullable
    public final Integer getClose_pos() {
        return close_pos;
    }

    @Nullable
    public final Integer getHeight_v() {
        return height_v;
    }

    @Nullable
    public final String getJump_target() {
        return jump_target;
    }

    @Nullable
    public final String getPage_type() {
        return page_type;
    }

    @Nullable
    public final AppBaseJumpInfoBean.ParamBean getParam() {
        return param;
    }

    @Nullable
    public final String getPic() {
        return pic;
    }

    @Nullable
    public final Integer getWidth_v() {
        return width_v;
    }

    public final void setClient_type(@Nullable Integer client_type) {
        this.client_type = client_type;
    }

    public final void setClose_pos(@Nullable Integer close_pos) {
        this.close_pos = close_pos;
    }

    public final void setHeight_v(@Nullable Integer height_v) {
        this.height_v = height_v;
    }

    public final void setJump_target(@Nullable String jump_target) {
        this.jump_target = jump_target;
    }

    public final void setPage_type(@Nullable String page_type) {
        this.page_type = page_type;
    }

    public final void setParam(@Nullable AppBaseJumpInfoBean.ParamBean param) {
        this.param = param;
    }

    public final void setPic(@Nullable String pic) {
        this.pic = pic;
    }

    public final void setWidth_v(@Nullable Integer width_v) {
        this.width_v = width_v;
    }
}
