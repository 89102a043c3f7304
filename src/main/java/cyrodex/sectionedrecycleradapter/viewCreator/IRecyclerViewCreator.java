/*
 * Callback that fills an inflated view from a row object and its position.
 */
package cyrodex.sectionedrecycleradapter.viewCreator;

import android.view.View;

public interface IRecyclerViewCreator {

    void createView(View view, int position, Object object);

}
