/*
 * Click handler for the second tab header. It makes tab 2 bold at 17sp, drops tab 1 to 14sp, shows
 * tab 2's indicator, paints the background with R.color.c288dff, moves the pager to page 1 and
 * shows search. It keeps the host fragment to reach its resources for that color. The result
 * matches the page-1 branch of the fragment's page-change listener.
 */
package com.sy277.pyq1;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.g277.yyb.R;
import com.sy277.app.core.view.server.ServerFragment;
import com.sy277.app.databinding.FFindBinding;

final class Tab2ClickListener implements View.OnClickListener{

	final PYQFindFragment fragment;
	final FFindBinding binding;

	@Override
	public final void onClick(View view){

        TextView tvTab2=binding.tvTab2;
        tvTab2.getPaint().setFakeBoldText(true);

        TextView tvTab1=binding.tvTab1;
        tvTab1.getPaint().setFakeBoldText(false);

        tvTab2.setTextSize(17f);

        tvTab1.setTextSize(14f);

        View vTab2=binding.vTab2;
        vTab2.setVisibility(View.VISIBLE);

        View vTab1=binding.vTab1;
        vTab1.setVisibility(View.GONE);

        binding.vBg.setBackgroundColor(fragment.getResources().getColor(R.color.c288dff));

        ViewPager vp=binding.vp;
        vp.setCurrentItem(1);

        TextView tvSearch=binding.tvSearch;
        tvSearch.setVisibility(View.VISIBLE);
	} 

	Tab2ClickListener(FFindBinding finalBinding, PYQFindFragment hostFragment,
		PYQRankFragment rankFragment, ServerFragment serverFragment){

		binding = finalBinding;
		fragment = hostFragment;
	} 

}
