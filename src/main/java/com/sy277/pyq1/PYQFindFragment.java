/*
 * Hosts a two-page pager: page 0 shows a PYQRankFragment and page 1 a ServerFragment, both created
 * once in initView and handed out by a FragmentPagerAdapter on the child fragment manager. Taps on
 * the tab headers go through Tab1ClickListener and Tab2ClickListener, which restyle the headers
 * and move the pager. A page-change listener applies the same styling when the user swipes, so the
 * headers follow the visible page either way. The search label, visible only on page 1, opens
 * GameSearchFragment in a holder activity.
 */
package com.sy277.pyq1;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.g277.yyb.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.core.view.server.ServerFragment;
import com.sy277.app.core.vm.server.ServerViewModel;
import com.sy277.app.databinding.FFindBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PYQFindFragment extends BaseFragment<ServerViewModel> {
    @NotNull
    public FFindBinding binding;

    @Override
    public void initView(@Nullable Bundle bundle) {
        binding = FFindBinding.bind(getRootView());

        super.initView(bundle);

        showSuccess();

        final PYQRankFragment rankFragment = new PYQRankFragment();

        final ServerFragment serverFragment = new ServerFragment();

        final FFindBinding finalBinding = binding;
        FragmentManager childFragmentManager = getChildFragmentManager();
        if(childFragmentManager!=null){
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches RESUMED;
            // the off-screen page is held at STARTED.
            finalBinding.vp.setAdapter(new FragmentPagerAdapter(childFragmentManager,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @NotNull
                @Override 
                public Fragment getItem(int position) {
                    // The same two instances are returned on every call, so position 0 yields the
                    // rank page and any other position the server page.
                    return position==0 ? rankFragment : serverFragment;
                }
                @Override 
                public int getCount() {
                    return 2;
                }
            });

            // Turns off saving and restoring of the pager's own state, so after recreation it
            // starts again on page 0.
            finalBinding.vp.setSaveEnabled(false);
        }

        finalBinding.tvTab1.setOnClickListener(new Tab1ClickListener(finalBinding));

        finalBinding.tvTab2.setOnClickListener(new Tab2ClickListener(finalBinding, this, rankFragment, serverFragment));

        finalBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view){
                FragmentHolderActivity.startFragmentInActivity(_mActivity, GameSearchFragment.newInstance(4));
            }
        });

        // Fires for swipes as well as for setCurrentItem from the tab listeners. On page 0 it
        // makes tab 1 bold at 17sp with tab 2 at 14sp, sets the image background and hides search.
        // On page 1 it mirrors this with a solid color background and search shown.
        finalBinding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);   
                if(position == 0){ 
                    TextView tvTab1=finalBinding.tvTab1;
                    tvTab1.getPaint().setFakeBoldText(true); 

                    TextView tvTab2=finalBinding.tvTab2;
                    tvTab2.getPaint().setFakeBoldText(false);

                    tvTab1.setTextSize(17f); 

                    tvTab2.setTextSize(14f);

                    View vTab1=finalBinding.vTab1;
                    vTab1.setVisibility(View.VISIBLE); 

                    View vTab2=finalBinding.vTab2;
                    vTab2.setVisibility(View.GONE);

                    finalBinding.vBg.setBackgroundResource(R.mipmap.bg_find);

                    TextView tvSearch=finalBinding.tvSearch;
                    tvSearch.setVisibility(View.GONE);
                }
                else{  
                    TextView tvTab2=finalBinding.tvTab2;
                    tvTab2.getPaint().setFakeBoldText(true);

                    TextView tvTab1=finalBinding.tvTab1;
                    tvTab1.getPaint().setFakeBoldText(false);

                    tvTab2.setTextSize(17f);

                    tvTab1.setTextSize(14f);

                    View vTab2=finalBinding.vTab2;
                    vTab2.setVisibility(View.VISIBLE);

                    View vTab1=finalBinding.vTab1;
                    vTab1.setVisibility(View.GONE);

                    finalBinding.vBg.setBackgroundColor(getResources().getColor(R.color.c288dff));

                    TextView tvSearch=finalBinding.tvSearch;
                    tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override 

    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override 
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override 
    public int getLayoutResId() {
        return R.layout.f_find;
    }

    @Nullable
    @Override 
    public Object getStateEventKey() {
        
        return null;
    }

}
