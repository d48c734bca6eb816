// Stand-in for the SuperAdapter library (org.byteam.superadapter, not served by any registry): the
// item click listener.
package org.byteam.superadapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View itemView, int viewType, int position);
}
