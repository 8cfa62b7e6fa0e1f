/*
 * Holds an item view for RecyclerView and keeps a direct reference to it.
 */
package calbetec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;


    public ItemViewHolder(View view) {
        super(view);

        this.itemView = view;
    }
}
