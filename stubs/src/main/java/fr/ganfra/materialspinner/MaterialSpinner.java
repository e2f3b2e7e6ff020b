// Stand-in for MaterialSpinner (fr.ganfra:material-spinner): a spinner whose first row is a hint,
// the android:prompt text, ahead of the adapter's rows, so that position 0 means nothing chosen.
package fr.ganfra.materialspinner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

public class MaterialSpinner extends Spinner {

  public MaterialSpinner(Context context) {
    super(context);
  }

  public MaterialSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setAdapter(SpinnerAdapter adapter) {
    super.setAdapter(new HintAdapter(adapter));
  }

  private class HintAdapter extends BaseAdapter {
    private final SpinnerAdapter rows;

    HintAdapter(SpinnerAdapter rows) {
      this.rows = rows;
    }

    @Override
    public int getCount() {
      return rows.getCount() + 1;
    }

    @Override
    public Object getItem(int position) {
      return position == 0 ? getPrompt() : rows.getItem(position - 1);
    }

    @Override
    public long getItemId(int position) {
      return position == 0 ? -1 : rows.getItemId(position - 1);
    }

    @Override
    public int getViewTypeCount() {
      // Spinner takes adapters of one view type only, so no row view is handed on for reuse.
      return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      return position == 0 ? hint() : rows.getView(position - 1, null, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
      return position == 0 ? hint() : rows.getDropDownView(position - 1, null, parent);
    }

    private View hint() {
      TextView view = new TextView(getContext());
      view.setText(getPrompt());
      view.setTextColor(Color.GRAY);
      return view;
    }
  }
}
