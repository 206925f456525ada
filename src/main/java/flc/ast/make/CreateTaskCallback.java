package flc.ast.make;

import flc.ast.databinding.ActivityCreateTaskBinding;
import flc.ast.fragment3.TimeSelectListener;

/**
 * One callback object serves all three create-task dialogs and holds the activity they update.
 */
public final class CreateTaskCallback implements TimeSelectListener, TypeSelectListener, RepeatSelectListener {

    public final CreateTaskActivity activity;

    public CreateTaskCallback(CreateTaskActivity createTaskActivity) {
        this.activity = createTaskActivity;
    }

    @Override // flc.ast.fragment3.TimeSelectListener
    public final void onTimeSelected(int i) {
        CreateTaskActivity createTaskActivity = this.activity;
        createTaskActivity.mTime = i;
        ((ActivityCreateTaskBinding) createTaskActivity.mDataBinding).tvFocusTime.setText(i + createTaskActivity.getString(2131689895));
    }
}
