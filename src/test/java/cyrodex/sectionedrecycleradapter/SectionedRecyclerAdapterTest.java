/*
 * Robolectric tests for SectionedRecyclerAdapter: each test builds sections of Row objects,
 * attaches the adapter to a RecyclerView inside a live Activity, then forces a layout pass and
 * reads the text1 view of every child. The label creators write a prefix plus the row name into
 * text1, so the list of strings returned by shown() shows both the order of rows and which creator
 * drew each one. Calls to addItemAsFirst and addItemAsLast are checked the same way.
 */
package cyrodex.sectionedrecycleradapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.TwoLineListItem;

import cyrodex.sectionedrecycleradapter.row.IFooterRow;
import cyrodex.sectionedrecycleradapter.row.IHeaderRow;
import cyrodex.sectionedrecycleradapter.row.IRowObject;
import cyrodex.sectionedrecycleradapter.viewCreator.IRowViewCreator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SectionedRecyclerAdapterTest {

    /**
     * Plain data row. The section id picks the section it belongs to, and name is what the label
     * creators print.
     */
    static class Row implements IRowObject {
        final int sectionId;
        final String name;

        Row(int sectionId, String name) {
            this.sectionId = sectionId;
            this.name = name;
        }

        @Override
        public int getSectionId() {
            return sectionId;
        }
    }

    /**
     * A header row takes HEADER_ROW as its section id instead of a real section id.
     */
    static class Header extends Row implements IHeaderRow {
        Header(String name) {
            super(SectionedRecyclerAdapter.HEADER_ROW, name);
        }
    }

    static class Footer extends Row implements IFooterRow {
        Footer(String name) {
            super(SectionedRecyclerAdapter.FOOTER_ROW, name);
        }
    }

    private Activity activity;
    private RecyclerView recyclerView;

    @Before
    public void setUp() {
        // setup() drives the Activity through its lifecycle so it can host the RecyclerView.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recyclerView);
    }

    private static TextView text1(View view) {
        return view.findViewById(android.R.id.text1);
    }

    private static IRowViewCreator label(String prefix) {
        // The cast is sound because every row these tests create extends Row. All three layouts
        // used here contain a view with id text1.
        return (view, position, object) -> text1(view).setText(prefix + ((Row) object).name);
    }

    private static List<IRowObject> rows(Row... rows) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the add
        // methods must be able to grow a section list.
        return new ArrayList<>(Arrays.asList(rows));
    }

    private List<String> shown() {
        // Measures and lays out by hand, since no real frame runs under Robolectric. The tall
        // exact height lets every row of these short lists become a child, so the child order
        // matches adapter positions.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 2000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            texts.add(text1(recyclerView.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** Section 1 is plain, section 2 has a header and a footer row. */
    private SectionedRecyclerAdapter twoSections() {
        // The method references turn each IRowViewCreator into the functional type the constructor
        // expects. The header is drawn with the checked layout and the footer with
        // simple_list_item_1.
        SectionedRecyclerAdapter adapter = new SectionedRecyclerAdapter(
                true, android.R.layout.simple_list_item_checked, label("header ")::createView,
                true, android.R.layout.simple_list_item_1, label("footer ")::createView);
        adapter.addSection(new Section(1, false, null, false, null,
                rows(new Row(1, "a"), new Row(1, "b")), android.R.layout.simple_list_item_1, label("one ")));
        // Section 2 gets a Header and a Footer, which show up as "header H" and "footer F".
        adapter.addSection(new Section(2, true, new Header("H"), true, new Footer("F"),
                rows(new Row(2, "c"), new Row(2, "d")), android.R.layout.simple_list_item_2, label("two ")));
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    @Test
    public void showsEachSectionWithItsOwnLayoutAndCreator() {
        SectionedRecyclerAdapter adapter = new SectionedRecyclerAdapter(false, false);
        adapter.addSection(new Section(1, false, null, false, null,
                rows(new Row(1, "a"), new Row(1, "b")), android.R.layout.simple_list_item_1, label("one ")));
        adapter.addSection(new Section(2, false, null, false, null,
                rows(new Row(2, "c"), new Row(2, "d")), android.R.layout.simple_list_item_2, label("two ")));
        recyclerView.setAdapter(adapter);

        assertEquals(Arrays.asList("one a", "one b", "two c", "two d"), shown());
        // Position 3 is "two d". Its view type 2 equals its section id.
        assertEquals(2, adapter.getItemViewType(3));
        // simple_list_item_2 inflates a TwoLineListItem, so this proves section 2 used its own
        // layout.
        assertTrue(recyclerView.getChildAt(3) instanceof TwoLineListItem);
    }

    @Test
    public void drawsHeaderAndFooterRowsWithTheAdapterLayoutsAndCreators() {
        twoSections();

        assertEquals(Arrays.asList("one a", "one b", "header H", "two c", "two d", "footer F"), shown());
        // Child 2 is the header. CheckedTextView comes from the adapter-level header layout, not
        // from section 2's layout.
        assertTrue(recyclerView.getChildAt(2) instanceof CheckedTextView);
        assertEquals(SectionedRecyclerAdapter.FOOTER_ROW, recyclerView.getAdapter().getItemViewType(5));
    }

    @Test
    public void addItemAsFirstGoesToTheTopOfItsSectionAfterTheHeader() {
        SectionedRecyclerAdapter adapter = twoSections();
        // Lays out once before inserting, so the second shown() checks that the change reaches
        // rows already on screen.
        shown();
        adapter.addItemAsFirst(new Row(1, "x"));
        adapter.addItemAsFirst(new Row(2, "y"));

        // "two y" lands at position 4, directly after "header H", not at the start of section 2's
        // block.
        assertEquals(Arrays.asList("one x", "one a", "one b", "header H", "two y", "two c", "two d", "footer F"), shown());
    }

    @Test
    public void addItemAsLastGoesToTheEndOfItsSectionBeforeTheFooter() {
        SectionedRecyclerAdapter adapter = twoSections();
        shown();
        adapter.addItemAsLast(new Row(1, "x"));
        adapter.addItemAsLast(new Row(2, "y"));

        // "two y" lands at position 6, before "footer F" at position 7.
        assertEquals(Arrays.asList("one a", "one b", "one x", "header H", "two c", "two d", "two y", "footer F"), shown());
    }

    @Test
    public void rulesTheJobsRestOn() {
        SectionedRecyclerAdapter adapter = new SectionedRecyclerAdapter(false, false);
        Section empty = new Section(3, false, null, false, null, rows(), android.R.layout.simple_list_item_1, label(""));
        adapter.addSection(new Section(1, false, null, false, null,
                rows(new Row(1, "a"), new Row(7, "stray")), android.R.layout.simple_list_item_1, label("")));
        adapter.addSection(empty);

        // A row whose section id is not registered gets view type 0.
        assertEquals(0, adapter.getItemViewType(1));

        // Inserting into an empty section changes nothing; into an unregistered one, throws.
        adapter.addItemAsFirst(new Row(3, "x"));
        adapter.addItemAsLast(new Row(3, "y"));
        // The count is still 2, holding only "a" and "stray", so neither insert into the empty
        // section 3 added a row.
        assertEquals(2, adapter.getItemCount());
        assertTrue(empty.getSectionList().isEmpty());
        assertThrows(NullPointerException.class, () -> adapter.addItemAsFirst(new Row(5, "x")));
        assertThrows(NullPointerException.class, () -> adapter.addItemAsLast(new Row(5, "x")));

        // A holder without a creator binds nothing.
        TextView view = new TextView(activity);
        // A new TextView has empty text, so the text stays empty when no creator is given.
        new SectionedRecyclerViewHolder(view, null).createView(0, new Row(1, "a"));
        assertEquals("", view.getText().toString());
    }
}
