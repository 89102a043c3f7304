/*
 * Turns registered sections into one ordered list of rows and serves it to a RecyclerView. Each
 * row's section id becomes its view type through RecyclerAdapterHelper, and onCreateViewHolder
 * turns that type back into a layout and view creator: the reserved header and footer types use
 * the adapter's own creators, and other types use the matching Section. After addSection,
 * addItemAsFirst and addItemAsLast insert a row into both lists and notify the RecyclerView of the
 * one new position.
 */
package cyrodex.sectionedrecycleradapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cyrodex.sectionedrecycleradapter.row.IFooterRow;
import cyrodex.sectionedrecycleradapter.row.IHeaderRow;
import cyrodex.sectionedrecycleradapter.row.IRowObject;
import cyrodex.sectionedrecycleradapter.viewCreator.IFooterViewCreator;
import cyrodex.sectionedrecycleradapter.viewCreator.IHeaderViewCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SectionedRecyclerAdapter extends RecyclerView.Adapter<SectionedRecyclerViewHolder> {

    /**
     * Reserved view types; a section whose id is 9999 or 9998 has its rows drawn as headers or
     * footers.
     */
    public final static int HEADER_ROW = 9999;

    public final static int FOOTER_ROW = 9998;

    private boolean isHasHeader;
    private int headerRowId;
    private IHeaderViewCreator headerViewCreator;

    private boolean isHasFooter;
    private int footerRowId;
    private IFooterViewCreator footerViewCreator;

    /**
     * Adapter positions index this list directly, with rows in the order their sections were
     * added.
     */
    private List<IRowObject> allObjectsList;
    private HashMap<Integer, Section> sectionMap;

    public SectionedRecyclerAdapter(boolean isHasHeader, int headerRowId, IHeaderViewCreator headerViewCreator, boolean isHasFooter, int footerRowId, IFooterViewCreator footerViewCreator) {
        this.isHasHeader = isHasHeader;
        this.headerRowId = headerRowId;
        this.headerViewCreator = headerViewCreator;
        this.isHasFooter = isHasFooter;
        this.footerRowId = footerRowId;
        this.footerViewCreator = footerViewCreator;

        allObjectsList = new ArrayList<>();
        sectionMap = new HashMap<>();
    }

    public SectionedRecyclerAdapter(boolean isHasHeader, int headerRowId, IHeaderViewCreator headerViewCreator, boolean isHasFooter) {
        this.isHasHeader = isHasHeader;
        this.headerRowId = headerRowId;
        this.headerViewCreator = headerViewCreator;
        this.isHasFooter = isHasFooter;

        allObjectsList = new ArrayList<>();
        sectionMap = new HashMap<>();
    }

    public SectionedRecyclerAdapter(boolean isHasHeader, boolean isHasFooter) {
        this.isHasHeader = isHasHeader;
        this.isHasFooter = isHasFooter;

        allObjectsList = new ArrayList<>();
        sectionMap = new HashMap<>();
    }

    @Override
    public SectionedRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer layouts are inflated only when the matching flag is set and a creator
        // was supplied.
        if (isHasHeader && viewType == HEADER_ROW && headerViewCreator != null) {
            return new SectionedRecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(headerRowId, null), headerViewCreator);
        }
        if (isHasFooter && viewType == FOOTER_ROW && footerViewCreator != null) {
            return new SectionedRecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(footerRowId, null), footerViewCreator);
        }
        // Any other view type is a section id, so that section supplies the layout and row
        // creator.
        Section section = sectionMap.get(viewType);
        if (section != null) {
            return new SectionedRecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(section.getRowResId(), null), section.getRowViewCreator());
        }
        return null;
    }

    @Override
    public void onBindViewHolder(SectionedRecyclerViewHolder holder, int position) {
        holder.createView(position, allObjectsList.get(position));
    }

    @Override
    public int getItemCount() {
        return allObjectsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return RecyclerAdapterHelper.getItemViewType(allObjectsList.get(position).getSectionId(), sectionMap);
    }

    /**
     * A section whose id is already in the map replaces the earlier entry, while its rows are
     * still appended after all existing rows.
     */
    public void addSection(Section section) {
        sectionMap.put(section.getSectionId(), section);

        if (section.getSectionList() != null) {
            allObjectsList.addAll(section.getSectionList());
        }
    }

    /**
     * The row's section must already be added. The row goes right after a leading header row,
     * otherwise before the first row: a section [H, a, b] at positions 3 to 5 gets the row at
     * position 4 and section index 1. Nothing happens when the section list is empty.
     */
    public void addItemAsFirst(IRowObject iRowObject) {
        Section itemSection = sectionMap.get(iRowObject.getSectionId());
        if (itemSection.getSectionList().size() > 0) {
            // indexOf matches by equals, so the first equal row in the adapter's list decides the
            // position.
            int index = allObjectsList.indexOf(itemSection.getSectionList().get(0));
            if (itemSection.isHasHeader() && isHasHeader && itemSection.getSectionList().get(0) instanceof IHeaderRow) {
                allObjectsList.add(index + 1, iRowObject);
                itemSection.getSectionList().add(1, iRowObject);
                notifyItemInserted(index + 1);
            } else {
                allObjectsList.add(index, iRowObject);
                itemSection.getSectionList().add(0, iRowObject);
                notifyItemInserted(index);
            }
        }
    }

    /**
     * With section [a, b, F] at positions 5 to 7 the row takes position 7, pushing the footer to
     * 8, and section index 2; without a trailing footer it goes right after the last row.
     */
    public void addItemAsLast(IRowObject iRowObject) {
        Section itemSection = sectionMap.get(iRowObject.getSectionId());
        if (itemSection.getSectionList().size() > 0) {
            int index = allObjectsList.indexOf(itemSection.getSectionList().get(itemSection.getSectionList().size() - 1));
            if (itemSection.isHasFooter() && isHasFooter && itemSection.getSectionList().get(itemSection.getSectionList().size() - 1) instanceof IFooterRow) {
                allObjectsList.add(index, iRowObject);
                itemSection.getSectionList().add(itemSection.getSectionList().size() - 1, iRowObject);
                notifyItemInserted(index);
            } else {
                allObjectsList.add(index + 1, iRowObject);
                itemSection.getSectionList().add(itemSection.getSectionList().size(), iRowObject);
                notifyItemInserted(index + 1);
            }
        }
    }

}
