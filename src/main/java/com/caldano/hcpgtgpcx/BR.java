/*
 * Ids passed to a binding's setVariable and to change notifications; the variable names follow
 * _all in alphabetical order from 1 to 14, and _all (0) stands for every variable at once.
 */
package com.caldano.hcpgtgpcx;

/** Data-binding variable ids; the same table as app.injection.BindingKeyLookup. */
public class BR {
  public static final int _all = 0;
  public static final int item = 1;
  public static final int list = 2;
  public static final int lunar = 3;
  public static final int mv = 4;
  public static final int onClickCancelListener = 5;
  public static final int onClickSureListener = 6;
  public static final int onItemClick = 7;
  public static final int onItemClickListener = 8;
  public static final int page = 9;
  public static final int position = 10;
  public static final int selectedItem = 11;
  public static final int showSelect = 12;
  public static final int viewModel = 13;
  public static final int vm = 14;
}
