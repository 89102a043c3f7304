/*
 * View creator a Section uses to fill its ordinary row views.
 */
package cyrodex.sectionedrecycleradapter.viewCreator;

public interface IRowViewCreator extends IRecyclerViewCreator {

}
