package cyrodex.sectionedrecycleradapter;

import java.util.HashMap;
import java.util.Map;

public class RecyclerAdapterHelper {

    /**
     * Maps a row's section id to a view type. HEADER_ROW and FOOTER_ROW map to themselves, and any
     * unregistered id falls to 0.
     */
    public static int getItemViewType(int sectionId, HashMap<Integer, Section> sectionMap) {
        if (sectionId == SectionedRecyclerAdapter.HEADER_ROW) {
            return SectionedRecyclerAdapter.HEADER_ROW;
        }
        if (sectionId == SectionedRecyclerAdapter.FOOTER_ROW) {
            return SectionedRecyclerAdapter.FOOTER_ROW;
        }
        for (Map.Entry<Integer, Section> entry : sectionMap.entrySet()) {
            // Integer key auto-unboxes against the int, so this compares values, not references.
            if (entry.getKey() == sectionId) {
                return sectionId;
            }
        }
        return 0;
    }
}
