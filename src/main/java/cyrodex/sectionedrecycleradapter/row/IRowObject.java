/*
 * Any displayed row; its section id also serves as its view type.
 */
package cyrodex.sectionedrecycleradapter.row;

public interface IRowObject {

    int getSectionId();

}
