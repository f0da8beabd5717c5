// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): start/pop over the activity's
// fragment stack and the onSupportVisible callback.
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportFragment extends Fragment implements ISupportFragment {
    protected SupportActivity _mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = (SupportActivity) context;
    }

    /** Called each time the fragment becomes visible: resumed while shown, or shown again. */
    public void onSupportVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) onSupportVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) onSupportVisible();
    }

    /** Shows {@code to} over the activity-level fragment holding this one; pop() comes back. */
    public void start(ISupportFragment to) {
        Fragment top = this;
        while (top.getParentFragment() != null) top = top.getParentFragment();
        int container = top.getId() != 0 ? top.getId() : android.R.id.content;
        _mActivity.getSupportFragmentManager().beginTransaction()
                .add(container, (Fragment) to)
                .hide(top)
                .addToBackStack(null)
                .commit();
    }

    /** No caller reads a fragment result, so this is start(). */
    public void startForResult(ISupportFragment to, int requestCode) {
        start(to);
    }

    /** Back to the fragment below; the bottom fragment closes its activity. */
    public void pop() {
        if (!isAdded()) return;
        FragmentManager fm = _mActivity.getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) fm.popBackStack();
        else _mActivity.finish();
    }
}
