/*
 * Builds a scrolling home page from one recommend-index response and sends taps on certain plaque
 * rows to in-app jumps. initView sets up the list, registers the scroll and click listeners, and
 * then calls getData; pull-to-refresh calls getData again through onRefresh. When the response is
 * OK, handleDatas rebuilds the adapter's rows in a fixed order. createAdapter maps each row class
 * to its holder, so the class of a row decides how it is drawn. getCoupon is a separate public
 * entry that claims a coupon or reports it as already held.
 */
package com.sy277.pyq1

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g277.yyb.R
import com.sy277.app.base.BaseActivity
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.AppJumpHandler
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.banner.BannerListVo
import com.sy277.app.core.data.model.game.GameSearchVo
import com.sy277.app.core.data.model.gonggao.LunBoGongGaoListVo
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameListVo
import com.sy277.app.core.callback.DataCallback
import com.sy277.app.core.callback.ResultCallback
import com.sy277.app.core.util.ToastUtils
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.main.holder.BoutiqueGameItemHolder
import com.sy277.app.core.view.main.holder.GameSearchItemHolder
import com.sy277.app.core.view.main.holder.LunBoGongGaoItemHolder
import com.sy277.app.core.view.user.welfare.GameWelfareFragment
import com.sy277.app.core.vm.main.BtGameViewModel
import com.sy277.app.widget.banner.BannerItemHolder
import com.sy277.app1.core.view.dlg.CouponDialogHelper
import com.sy277.app1.core.view.main.holder.BottomItemHolder
import com.sy277.app1.core.view.main.holder.EnterItemHolder
import com.sy277.app1.core.view.main.holder.JYItemHolder
import com.sy277.app1.core.view.main.holder.RecommendGenreHolder
import com.sy277.app1.core.view.main.holder.RecommendTT1Holder
import com.sy277.app1.core.view.main.holder.RecommendTT2Holder
import com.sy277.app1.core.view.main.holder.RecommendTTGHolder
import com.sy277.app1.core.view.main.holder.RecommendTTHolder
import com.sy277.app1.model.main.recommend.BottomVo
import com.sy277.app1.model.main.recommend.CP
import com.sy277.app1.model.main.recommend.CP1
import com.sy277.app1.model.main.recommend.CP2
import com.sy277.app1.model.main.recommend.CPG
import com.sy277.app1.model.main.recommend.CouponInfoVo
import com.sy277.app1.model.main.recommend.EnterVo
import com.sy277.app1.model.main.recommend.JYVo
import com.sy277.app1.model.main.recommend.NewGameVo
import com.sy277.app1.model.main.recommend.RMFLVo
import com.sy277.app1.model.main.recommend.RecommendDataVo
import com.sy277.app1.model.main.recommend.RecommendIndexVo
import com.sy277.app1.model.main.recommend.TablePlaqueVo
import com.sy277.app1.model.main.recommend.YXVo
import com.sy277.pyq.PYQConfig
import android.util.Log
import kotlin.math.roundToInt

class PYQNewMainGamePageFragment: BaseListFragment<BtGameViewModel>() {
    /**
     * Asks the view model for the index data. If mViewModel is null, nothing is requested, and the
     * refresh state is then not ended by this method.
     */
    private fun getData() {
        mViewModel?.apply {
            this.getRecommendIndexData(object : DataCallback<RecommendIndexVo> {
                override fun onSuccess(indexVo: RecommendIndexVo?) {
                    indexVo?.apply {
                        // A null response skips both branches, so neither rows nor a toast appear.
                        // A non-OK state keeps the current rows and shows the server message.
                        if (isStateOK) {
                            handleDatas(this.data)
                        } else {
                            ToastUtils.showNormal(_mActivity, msg)
                        }
                    }
                }

                override fun onFailure(msg: String?) {
                    // Failures are only logged, with an empty tag. The list keeps whatever it
                    // showed before.
                    Log.e("", msg ?: "")
                }

                override fun onAfter() {
                    // The refresh and load-more indicators are ended here instead of in onSuccess
                    // or onFailure.
                    refreshAndLoadMoreComplete()
                }

                override fun onBefore() {}
            })
        }
    }

    /**
     * Replaces every row with the sections found in data. Null data leaves the existing rows in
     * place because clearData is never reached. The order is search, banner, hot, plaque 1, fl,
     * plaque 2, zk, plaque 3, tj, plaques 4 to 8, genre and bottom. Any section that is missing,
     * empty or disabled is dropped without leaving a gap.
     */
    private fun handleDatas(data: RecommendDataVo?) {
        // indices of the modules enabled for this page: 0 is the hot list, 1..8 the table plaques
        val enabledModules = PYQConfig.getEnabledModules()
        data?.let {
            // Clearing first makes a refresh replace the rows instead of appending a second copy.
            clearData()
            // The search row is added whatever the response holds.
            addData(GameSearchVo(0))

            //banner
            if (it.slider_list?.isNotEmpty() == true){
                addData(BannerListVo(it.slider_list,0))
            }

            // The hot list needs module 0 to be enabled and a non-empty list. A null title becomes
            // an empty string.
            if (enabledModules.contains(0) && it.index_page_hot?.list?.isNotEmpty() == true) {
                it.index_page_hot?.let { tt->addData(NewGameVo(tt.title ?: "", tt.list))}
            }

            // Each plaque is gated by its own module index and is placed between the game
            // sections. addCPData may still add nothing for it.
            if (enabledModules.contains(1)) it.table_plaque?.table_plaque_1?.apply {addCPData(this)}

            if (it.index_page_fl?.list?.isNotEmpty() == true) it.index_page_fl?.list?.apply {addData(YXVo(it.index_page_fl?.title?:"",this))}

            if (enabledModules.contains(2)) it.table_plaque?.table_plaque_2?.apply {addCPData(this)}
            
            if (it.index_page_zk?.list?.isNotEmpty() == true) it.index_page_zk?.list?.apply {addData(YXVo(it.index_page_zk?.title?:"",this))}

            if (enabledModules.contains(3)) it.table_plaque?.table_plaque_3?.apply {addCPData(this)}

            if (it.index_page_tj?.list?.isNotEmpty() == true) it.index_page_tj?.list?.apply {addData(YXVo(it.index_page_tj?.title?:"",this))}

            if (enabledModules.contains(4)&&it.table_plaque != null) it.table_plaque?.table_plaque_4?.apply {addCPData(this)}

            if (enabledModules.contains(5)) it.table_plaque?.table_plaque_5?.apply {addCPData(this)}

            if (enabledModules.contains(6)) it.table_plaque?.table_plaque_6?.apply {addCPData(this)}

            if (enabledModules.contains(7)) it.table_plaque?.table_plaque_7?.apply {addCPData(this)}

            if (enabledModules.contains(8)) it.table_plaque?.table_plaque_8?.apply {addCPData(this)}

            if (it.recommend_genre?.list?.isNotEmpty() == true) it.recommend_genre?.list?.apply {
                addData(RMFLVo(it.recommend_genre?.title?:"",this))
            }

            // The bottom row is added as the last row whenever data is non-null.
            addData(BottomVo())

            // The adapter is notified once, after every row is in place.
            notifyData()
        }
    }

    /**
     * Picks the row class from tp_type, parsed as a float and rounded. For example, "2.0" becomes
     * 2 and adds a CP2 row, and "5" adds a CP row. A null or non-numeric value becomes -1, which,
     * like 4 or any other unlisted number, adds no row.
     */
    private fun addCPData(cp: TablePlaqueVo) {
        when ((cp.tp_type?.toFloatOrNull()?:-1f).roundToInt()) {
            5 -> addData(CP(cp))
            1 -> addData(CP1(cp))
            2 -> addData(CP2(cp))
            3 -> addData(CPG(cp))
        }
    }

    override fun getStateEventKey(): Any? = null

    override fun isAddStatusBarLayout(): Boolean = false

    override fun initView(state: Bundle?) {
        super.initView(state)
        // The background is made transparent and the success state is shown at once, before any
        // data arrives.
        rootView.setBackgroundColor(Color.TRANSPARENT)
        showSuccess()
        setPullRefreshEnabled(true)
        // Load-more is off because the page is built from a single response. Pull-to-refresh
        // reloads it.
        setLoadingMoreEnabled(false)
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A positive dy hides the toolbar and a negative dy shows it. A zero dy changes
                // nothing.
                if (dy > 0) hideToolbar()
                if (dy < 0) showToolbar()
            }
        })

        // Only CP, CP1 and CP2 rows react to taps. CPG rows and all other rows are ignored. The
        // three branches build the same jump from the row's data.
        mDelegateAdapter.setOnItemClickListener(object: BaseRecyclerAdapter.OnItemClickListener{
            override fun onItemClickListener(
                view: View?,
                pos: Int, `object`: Any?
            ) {
                if (`object` is CP){
                    `object`.data.apply {
                        val paramBean = AppBaseJumpInfoBean.ParamBean().apply {
                            // Numeric strings are parsed as floats and rounded, so "12.0" gives
                            // 12. A null param, a null field or non-numeric text gives 0.
                            gameid = (param?.gameid?.toFloatOrNull() ?: 0f).roundToInt()
                            game_type = (
                                param?.game_type?.toFloatOrNull() ?: 0f
                            ).roundToInt()
                            // If param or the field is null, the safe call yields null and "0" is
                            // used. Missing news ids work the same way, and a missing target_url
                            // becomes "".
                            game_list_id = param?.game_list_id?.orEmpty()?:"0"
                            newsid =  param?.news_id?.orEmpty()?:"0"
                            target_url = param?.target_url?.orEmpty()?:""
                        }
                        appJump(AppBaseJumpInfoBean(page_type,paramBean))
                    }
                }
                else  if (`object` is CP1){
                    `object`.data.apply {
                        val paramBean = AppBaseJumpInfoBean.ParamBean().apply {
                            gameid = (param?.gameid?.toFloatOrNull() ?: 0f).roundToInt()
                            game_type = (
                                param?.game_type?.toFloatOrNull() ?: 0f
                            ).roundToInt()
                            game_list_id = param?.game_list_id?.orEmpty()?:"0"
                            newsid =  param?.news_id?.orEmpty()?:"0"
                            target_url = param?.target_url?.orEmpty()?:""
                        }
                        appJump(AppBaseJumpInfoBean(page_type,paramBean))
                    }
                }
                else  if (`object` is CP2){
                    `object`.data.apply {
                        val paramBean = AppBaseJumpInfoBean.ParamBean().apply {
                            gameid = (param?.gameid?.toFloatOrNull() ?: 0f).roundToInt()
                            game_type = (
                                param?.game_type?.toFloatOrNull() ?: 0f
                            ).roundToInt()
                            game_list_id = param?.game_list_id?.orEmpty()?:"0"
                            newsid =  param?.news_id?.orEmpty()?:"0"
                            target_url = param?.target_url?.orEmpty()?:""
                        }
                        appJump(AppBaseJumpInfoBean(page_type,paramBean))
                    }
                }
            }

        })
        // The first load starts only after both listeners are registered.
        getData()
    }

    override fun onRefresh() {
        super.onRefresh()
        getData()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A null coupon does nothing. A status that rounds to 10 shows the already-received dialog
     * without contacting the server. Any other status, including null, sends a receive request.
     */
    fun getCoupon(coupon:CouponInfoVo?) {
        coupon?.let {
            // status 10 means the coupon has already been received
            if (it.status?.toFloatOrNull()?.roundToInt() == 10) {
                // The dialog's action opens GameWelfareFragment with argument 2. The success
                // dialog below opens the same page.
                CouponDialogHelper().showHasGetDialog(_mActivity) {
                    FragmentHolderActivity.startFragmentInActivity(
                        _mActivity, GameWelfareFragment.newInstance(2)
                    )
                }
            } else {
                mViewModel.receiveCoupon(it, object : ResultCallback<BaseVo>() {
                    override fun onSuccess(data: BaseVo?) {
                        if (data?.isStateOK == true) {
                            // Marks the local object as received, so a later tap on the same
                            // coupon shows the already-received dialog instead of sending another
                            // request.
                            it.status = "10"
                            CouponDialogHelper().showSuccessDialog(_mActivity) {
                                FragmentHolderActivity.startFragmentInActivity(
                                    _mActivity, GameWelfareFragment.newInstance(2)
                                )
                            }
                        } else {
                            // A failed claim shows the server message, or nothing if the message
                            // is null.
                            data?.msg?.apply { ToastUtils.showNormal(_mActivity, this) }
                        }
                    }
                })
            }
        }

    }

    fun appJump(bean: AppBaseJumpInfoBean?){
        // The host activity must be a BaseActivity, or the cast throws before the jump is handled.
        AppJumpHandler(activity as BaseActivity<*>).jump(bean)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(_mActivity)

    /**
     * The adapter picks a holder by the class of each row. Any class that is not bound here has no
     * holder. The fragment is stored on the adapter under tag_fragment.
     */
    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return BaseRecyclerAdapter.Builder()
            .bind(GameSearchVo::class.java, GameSearchItemHolder(context))
            .bind(BannerListVo::class.java, BannerItemHolder(context,0))
            .bind(LunBoGongGaoListVo::class.java, LunBoGongGaoItemHolder(context))
            .bind(BoutiqueGameListVo::class.java, BoutiqueGameItemHolder(context))
            .bind(JYVo::class.java, JYItemHolder(context))
            .bind(EnterVo::class.java, EnterItemHolder(context))
            .bind(NewGameVo::class.java, PYQNewGameItemHolder(context))
            .bind(YXVo::class.java, PYQRecommendGameItemHolder(context))
            .bind(BottomVo::class.java,BottomItemHolder(context))
            .bind(RMFLVo::class.java,RecommendGenreHolder(context))
            .bind(CP::class.java,RecommendTTHolder(context))
            .bind(CPG::class.java,RecommendTTGHolder(context))
            .bind(CP1::class.java,RecommendTT1Holder(context))
            .bind(CP2::class.java,RecommendTT2Holder(context))
            .build()
            .setTag(R.id.tag_fragment,this)
    }

}
