/*
 * Holds one inflated row view and the creator that fills it; createView passes the view, its
 * position and the row object to that creator, and skips the call when either the creator or the
 * object is null.
 */
package cyrodex.sectionedrecycleradapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cyrodex.sectionedrecycleradapter.viewCreator.IRecyclerViewCreator;

public class SectionedRecyclerViewHolder extends RecyclerView.ViewHolder {

    private IRecyclerViewCreator iRecyclerViewCreator;

    public SectionedRecyclerViewHolder(View itemView, IRecyclerViewCreator iRecyclerViewCreator) {
        super(itemView);
        this.iRecyclerViewCreator = iRecyclerViewCreator;
    }

    public void createView(int position, Object object) {
        if (iRecyclerViewCreator != null && object != null) {
            iRecyclerViewCreator.createView(itemView, position, object);
        }
    }
}
