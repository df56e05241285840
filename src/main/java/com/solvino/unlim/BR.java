/*
 * Gives each name a fixed int id from 0 to 28 in the names' character-code order, so _all sorts
 * first and takes 0; code that stores these ids relies on the values staying as they are.
 */
package com.solvino.unlim;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int adaptersCellViewModel = 2;

  public static final int albumViewModel = 3;

  public static final int color = 4;

  public static final int colorKey = 5;

  public static final int colorKeys = 6;

  public static final int colorPickerViewModel = 7;

  public static final int colors = 8;

  public static final int filesAdapter = 9;

  public static final int filesViewModel = 10;

  public static final int foldersViewModel = 11;

  public static final int input = 12;

  public static final int isSelected = 13;

  public static final int isSelectionEnabled = 14;

  /**
   * outPut and output differ only in case and are separate names with separate ids, 15 and 16,
   * because uppercase P sorts before lowercase p.
   */
  public static final int outPut = 15;

  public static final int output = 16;

  public static final int pageIndex = 17;

  public static final int resources = 18;

  public static final int sharedViewModel = 19;

  public static final int state = 20;

  public static final int textManipulator = 21;

  public static final int tmVm = 22;

  public static final int utils = 23;

  public static final int viewModel = 24;

  public static final int viewModelConf = 25;

  public static final int viewModelOutput = 26;

  public static final int vm = 27;

  public static final int vmc = 28;
}
