package flc.ast.make;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

public final class DatePickListener implements DatePickerDialog.OnDateSetListener {

    public final TextView textView;

    public DatePickListener(TextView textView) {
        this.textView = textView;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        String tmp = String.format("%d-%02d-%02d", i, i2 + 1, i3);
        TextView textView = this.textView;
        textView.setText(tmp);
    }
}
