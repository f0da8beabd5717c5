/*
 * Plain view holder every row uses; holders needing no view fields use it directly.
 */
package com.sy277.app.base.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AbsHolder extends RecyclerView.ViewHolder {
    public AbsHolder(@NonNull View itemView) {
        super(itemView);
    }
}
