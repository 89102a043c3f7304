/*
 * Marks a row that addItemAsFirst keeps at its section's start.
 */
package cyrodex.sectionedrecycleradapter.row;

public interface IHeaderRow extends IRowObject {
}
