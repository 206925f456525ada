/*
 * Links the create-task pickers to CreateTaskActivity; the other dialogs cast it to reach
 * activity.
 */
package flc.ast.make;

import flc.ast.fragment3.TimeSelectListener;

public final class CreateTaskCallback implements TimeSelectListener, TypeSelectListener, RepeatSelectListener {

    public final CreateTaskActivity activity;

    public CreateTaskCallback(CreateTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSelected(int minutes) {
        // Kept so that createFinish saves it and the next time dialog preselects it.
        activity.mTime = minutes;
        activity.mDataBinding.tvFocusTime.setText(minutes + activity.getString(2131689895));
    }
}
