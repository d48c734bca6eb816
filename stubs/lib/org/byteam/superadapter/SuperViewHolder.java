// Stand-in for the SuperAdapter library (org.byteam.superadapter, not served by any registry): the
// view holder of SuperAdapter, with a generic view lookup.
package org.byteam.superadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SuperViewHolder extends RecyclerView.ViewHolder {

    public SuperViewHolder(View itemView) {
        super(itemView);
    }

    /** Looks the view up in the item view; the result is typed by the assignment. */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) itemView.findViewById(id);
    }
}
