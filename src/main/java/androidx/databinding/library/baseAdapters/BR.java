package androidx.databinding.library.baseAdapters;

/**
 * The data binding adapters library's property ids as the app build gives them: the same values
 * as com.mellatro.BR and com.mellatro.ui.BR, so one id sets a variable in any module's binding.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 141;
}
