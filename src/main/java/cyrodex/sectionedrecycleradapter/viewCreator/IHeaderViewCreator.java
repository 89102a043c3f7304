/*
 * View creator the adapter uses to fill header row views.
 */
package cyrodex.sectionedrecycleradapter.viewCreator;

public interface IHeaderViewCreator extends IRecyclerViewCreator {
}
