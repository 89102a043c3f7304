/*
 * Holds one section's rows together with the layout resource and view creator used to draw them,
 * plus optional header and footer rows. The constructor puts the header at the front and the
 * footer at the end of the given list, so the list returned by getSectionList is the exact run of
 * rows the adapter appends to its display order.
 */
package cyrodex.sectionedrecycleradapter;

import cyrodex.sectionedrecycleradapter.row.IFooterRow;
import cyrodex.sectionedrecycleradapter.row.IHeaderRow;
import cyrodex.sectionedrecycleradapter.row.IRowObject;
import cyrodex.sectionedrecycleradapter.viewCreator.IRowViewCreator;

import java.util.List;

public class Section {
    private int sectionId;

    private boolean isHasHeader;
    private IHeaderRow headerRow;

    private boolean isHasFooter;
    private IFooterRow footerRow;

    /**
     * Shared with the adapter: addItemAsFirst and addItemAsLast insert into this same list to keep
     * it in step with the adapter's list.
     */
    private List<IRowObject> sectionList;

    private int rowResId;
    private IRowViewCreator rowViewCreator;

    public Section(int sectionId, boolean isHasHeader, IHeaderRow headerRow, boolean isHasFooter, IFooterRow footerRow, List<IRowObject> sectionList, int rowResId, IRowViewCreator rowViewCreator) {
        this.sectionId = sectionId;
        this.isHasHeader = isHasHeader;
        this.headerRow = headerRow;
        this.isHasFooter = isHasFooter;
        this.footerRow = footerRow;
        this.sectionList = sectionList;
        this.rowResId = rowResId;
        this.rowViewCreator = rowViewCreator;

        // The list passed in is changed in place and must accept add; each extra row is added only
        // when its flag is set and the row is non-null, so [a, b] becomes [H, a, b, F] when both
        // are present.
        if (isHasHeader && headerRow != null) {
            sectionList.add(0, headerRow);
        }
        if (isHasFooter && footerRow != null) {
            sectionList.add(sectionList.size(), footerRow);
        }
    }

    public boolean isHasHeader() {
        return isHasHeader;
    }

    public void setHasHeader(boolean hasHeader) {
        isHasHeader = hasHeader;
    }

    public boolean isHasFooter() {
        return isHasFooter;
    }

    public void setHasFooter(boolean hasFooter) {
        isHasFooter = hasFooter;
    }

    public IRowViewCreator getRowViewCreator() {
        return rowViewCreator;
    }

    public void setRowViewCreator(IRowViewCreator rowViewCreator) {
        this.rowViewCreator = rowViewCreator;
    }

    public List<IRowObject> getSectionList() {
        return sectionList;
    }

    public void setSectionList(List<IRowObject> sectionList) {
        this.sectionList = sectionList;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getRowResId() {
        return rowResId;
    }

    public void setRowResId(int rowResId) {
        this.rowResId = rowResId;
    }
}
