package flc.ast.fragment1;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.fragment3.TaskBean;
import flc.ast.make.RepeatOption;

import stark.common.basic.utils.TimeUtil;

/**
 * Renders either a task row or a repeat option chip, depending on type.
 */
public final class TaskItemProvider extends BaseItemProvider {
    // 0 shows a task, any other value a repeat option
    public final int type;

    public TaskItemProvider(int type) {
        super();
        this.type = type;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        switch (type) {
            case 0:
                TaskBean data = (TaskBean) o;
                holder.setText(2131232200, data.name);
                holder.setText(2131232209, data.focusTime + getContext().getString(2131689895));
                // The focus-time label is hidden when the focus time is 0, since those tasks are
                // ticked off by hand.
                holder.setGone(2131232209, data.focusTime == 0);
                // Completion is per day: the row shows as done only if today's date string is in
                // finishDates.
                if (data.finishDates.contains(TimeUtil.timeByPattern("yyyy-MM-dd"))) {
                    holder.setBackgroundResource(2131231991, 2131165644);
                    holder.setImageResource(2131231124, 2131165623);
                } else {
                    holder.setBackgroundResource(2131231991, 2131165890);
                    holder.setImageResource(2131231124, 2131165630);
                }
                break;
            default:
                RepeatOption option = (RepeatOption) o;
                holder.setText(2131232209, option.text);
                // Colors are ARGB ints; an unselected option draws no background.
                holder.setTextColor(2131232209, option.selected ? Color.WHITE : -7692110);
                holder.setBackgroundColor(2131231991, option.selected ? -14758761 : Color.TRANSPARENT);
                break;
        }
    }

    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        switch (type) {
            case 0:
                return 2131427596;
            default:
                return 2131427594;
        }
    }
}
