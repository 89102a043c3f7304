/*
 * View creator the adapter uses to fill footer row views.
 */
package cyrodex.sectionedrecycleradapter.viewCreator;

public interface IFooterViewCreator extends IRecyclerViewCreator {
}
