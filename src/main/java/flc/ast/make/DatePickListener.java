/*
 * Writes a picked date into one TextView as yyyy-MM-dd.
 */
package flc.ast.make;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

public final class DatePickListener implements DatePickerDialog.OnDateSetListener {

    public final TextView textView;

    public DatePickListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The month arrives 0-based, so index 0 prints as 01; %02d pads day 5 to 05.
        textView.setText(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth));
    }
}
