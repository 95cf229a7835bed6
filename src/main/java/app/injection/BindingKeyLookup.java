/*
 * Fills a static SparseArray once, when the class loads, mapping each data binding variable id to
 * its name.
 */
package app.injection;

import android.util.SparseArray;

// data binding variable ids and their names
public abstract class BindingKeyLookup {
  /**
   * Sized 15 for the consecutive ids 0 through 14; get on any other id returns null.
   */
  public static final SparseArray<String> keyNames = new SparseArray<>(15);
  static {
    keyNames.put(0, "_all");
    keyNames.put(1, "item");
    keyNames.put(2, "list");
    keyNames.put(3, "lunar");
    keyNames.put(4, "mv");
    keyNames.put(5, "onClickCancelListener");
    keyNames.put(6, "onClickSureListener");
    keyNames.put(7, "onItemClick");
    keyNames.put(8, "onItemClickListener");
    keyNames.put(9, "page");
    keyNames.put(10, "position");
    keyNames.put(11, "selectedItem");
    keyNames.put(12, "showSelect");
    keyNames.put(13, "viewModel");
    keyNames.put(14, "vm");
  }
}
