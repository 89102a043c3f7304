/*
 * Marks a row that addItemAsLast keeps at its section's end.
 */
package cyrodex.sectionedrecycleradapter.row;

public interface IFooterRow extends IRowObject {
}
