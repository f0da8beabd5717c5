/*
 * Click handler for the first tab header. It makes tab 1 bold at 17sp, drops tab 2 to 14sp, shows
 * tab 1's indicator, sets the image background, moves the pager to page 0 and hides search. This
 * matches the page-0 branch of the fragment's page-change listener, so both paths leave the same
 * state.
 */
package com.sy277.pyq1;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.g277.yyb.R;
import com.sy277.app.databinding.FFindBinding;

final class Tab1ClickListener implements View.OnClickListener{

	final FFindBinding binding;

	@Override
	public final void onClick(View view){

        TextView tvTab1=binding.tvTab1;
        tvTab1.getPaint().setFakeBoldText(true);

        TextView tvTab2=binding.tvTab2;
        tvTab2.getPaint().setFakeBoldText(false);

        tvTab1.setTextSize(17f);
        tvTab2.setTextSize(14f);

        View vTab1=binding.vTab1;
        vTab1.setVisibility(View.VISIBLE);

        View vTab2=binding.vTab2;
        vTab2.setVisibility(View.GONE);

        binding.vBg.setBackgroundResource(R.mipmap.bg_find);

        ViewPager vp=binding.vp;
        vp.setCurrentItem(0);

        TextView tvSearch=binding.tvSearch;
        tvSearch.setVisibility(View.GONE);
	} 

	Tab1ClickListener(FFindBinding finalBinding){
		
		binding=finalBinding;
	}

}
