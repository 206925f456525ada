/*
 * Binds rows for several list adapters from one provider class: kind, fixed at construction,
 * chooses both the layout returned by getLayoutId and the branch of convert that fills it, and
 * adapter is cast to the matching adapter type to read its state. Kinds 2 and up highlight the row
 * whose position equals the adapter's selected index, mostly with white text on a 0xFF1ECC97
 * background, and give the other rows 0xFF8AA0B2 text. A kind whose adapter or item type does not
 * match its casts throws ClassCastException while binding.
 */
package ui.listeners;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import flc.ast.R;
import flc.ast.fragment2.TaskAdapter3;
import flc.ast.fragment3.SelMusicAdapter;
import flc.ast.fragment3.SelTimeAdapter;
import flc.ast.fragment3.TaskAdapter;
import flc.ast.fragment3.TaskTypeAdapter;
import flc.ast.fragment3.TaskBean;
import flc.ast.make.SelTypeAdapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public final class ListItemProvider extends BaseItemProvider {
    public final StkProviderMultiAdapter adapter;
    public final int kind;
    /**
     * kind 0 expects a DefAboutItemAdapter, 1 a TaskAdapter3, 2 a SelMusicAdapter, 3 a
     * SelTimeAdapter, 4 a TaskAdapter, 5 a TaskTypeAdapter, and any other value a SelTypeAdapter.
     */
    public ListItemProvider(StkProviderMultiAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object t) {
        switch (kind) {
            case 0:
                baseViewHolder.setText(R.id.tv_title, ((AboutItem) t).getTitle());
                // The divider is hidden only on the last real item: with 5 items, position 4
                // equals 5 - 1 and hides it, while positions 0 to 3 show it.
                baseViewHolder.setVisible(R.id.line, ((DefAboutItemAdapter) adapter).getRealDataCount() - 1 != baseViewHolder.getAdapterPosition());
                break;
            case 1:
                TaskBean taskBean1 =((TaskBean) t);
                TaskAdapter3 adapter1 =((TaskAdapter3) adapter);
                baseViewHolder.setText(R.id.tv_task_name, taskBean1.name);
                // The time reads as focusTime followed by the minute string, and the view is
                // hidden entirely when focusTime is 0.
                baseViewHolder.setText(R.id.tv_time, taskBean1.focusTime + context.getString(R.string.minute));
                baseViewHolder.setGone(R.id.tv_time, taskBean1.focusTime == 0);
                // The times string is a format pattern filled with the number of finish dates.
                baseViewHolder.setText(R.id.tv_count, String.format(context.getString(R.string.times), taskBean1.finishDates.size()));
                // finished belongs to the adapter, not the task, so every row of one adapter shows
                // the same check icon.
                if (adapter1.finished) {
                    baseViewHolder.setImageResource(R.id.iv_check, R.drawable.focus_task_check_green);
                } else {
                    baseViewHolder.setImageResource(R.id.iv_check, R.drawable.focus_uncheck);
                }

                break;
            case 2:
                int pos = baseViewHolder.getAdapterPosition();
                SelMusicAdapter adapter2 = ((SelMusicAdapter) adapter);
                // Position 0 is the random entry; any other position n is labelled with the bell
                // string followed by n, so position 3 gives the bell text plus 3.
                baseViewHolder.setText(R.id.tv_task_name, pos == 0 ? context.getString(R.string.music_random) : context.getString(R.string.bell) + baseViewHolder.getAdapterPosition());
                // Position 0 keeps the random icon even when selected, while its text color and
                // background still follow the selection.
                baseViewHolder.setImageResource(R.id.iv_music,pos == 0 ? R.drawable.music_random :
                        pos == adapter2.selectedIndex ? R.drawable.music_sel_color : R.drawable.music_unsel_color);
                baseViewHolder.setTextColor(R.id.tv_task_name, pos == adapter2.selectedIndex ? Color.WHITE : 0xFF8AA0B2);
                if (pos == adapter2.selectedIndex) {
                    baseViewHolder.setBackgroundColor(R.id.ll, 0xFF1ECC97);
                } else {
                    // Unselected rows take the ic_setting_music drawable as background instead of
                    // a plain color.
                    baseViewHolder.setBackgroundResource(R.id.ll, R.drawable.ic_setting_music);
                }

                break;
            case 3:
                // Items here are minute counts, so 25 shows as 25 followed by the minute string.
                Integer num3 =  (Integer) t;
                int pos3 = baseViewHolder.getAdapterPosition();
                SelTimeAdapter adapter3 =((SelTimeAdapter) adapter);
                baseViewHolder.setText(R.id.tv_time, num3 + context.getString(R.string.minute));
                baseViewHolder.setTextColor(R.id.tv_time, pos3 == adapter3.selectedIndex ? Color.WHITE : 0xFF8AA0B2);
                baseViewHolder.setBackgroundColor(R.id.ll, pos3 == adapter3.selectedIndex ? 0xFF1ECC97 : Color.TRANSPARENT);
                break;
            case 4:
                TaskBean taskBean4 = (TaskBean) t;
                int pos4 = baseViewHolder.getAdapterPosition();
                TaskAdapter adapter4 = ((TaskAdapter) adapter);
                baseViewHolder.setText(R.id.tv_task_name, taskBean4.name);
                baseViewHolder.setText(R.id.tv_time, taskBean4.focusTime + context.getString(R.string.minute));
                // Unselected names use 0xFF03314B and times use 0xFF8AA0B2, so the two lines
                // differ in color only when the row is not selected.
                baseViewHolder.setTextColor(R.id.tv_task_name, pos4 == adapter4.selectedPosition ? Color.WHITE : 0xFF03314B);
                baseViewHolder.setTextColor(R.id.tv_time, pos4 == adapter4.selectedPosition ? Color.WHITE : 0xFF8AA0B2);
                if (pos4 == adapter4.selectedPosition) {
                    baseViewHolder.setBackgroundColor(R.id.ll, 0xFF1ECC97);
                } else {
                    baseViewHolder.setBackgroundResource(R.id.ll, R.drawable.ic_setting_music);
                }
                break;
            case 5:
                String str5 =  (String) t;
                int pos5 = baseViewHolder.getAdapterPosition();
                TaskTypeAdapter adapter5 = ((TaskTypeAdapter) adapter);
                baseViewHolder.setText(R.id.tv_task_type, str5);
                // Selection changes only the text: 0xFF03314B and bold when selected, 0xFF8AA0B2
                // and normal otherwise; the background is never set.
                baseViewHolder.setTextColor(R.id.tv_task_type, pos5 == adapter5.selectedPosition ? 0xFF03314B : 0xFF8AA0B2);
                baseViewHolder.<TextView>getView(R.id.tv_task_type).setTypeface(pos5 == adapter5.selectedPosition ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                break;
            default:
                // Any kind outside 0 to 5 binds a plain string into the item_sel_time layout, with
                // the same highlight rules as kind 3.
                String str = (String) t;
                int pos6 = baseViewHolder.getAdapterPosition();
                SelTypeAdapter adapter6 = ((SelTypeAdapter) adapter);
                baseViewHolder.setText(R.id.tv_time, str);
                baseViewHolder.setTextColor(R.id.tv_time, pos6 == adapter6.selectedPosition ? Color.WHITE : 0xFF8AA0B2);
                baseViewHolder.setBackgroundColor(R.id.ll, pos6 == adapter6.selectedPosition ? 0xFF1ECC97 : Color.TRANSPARENT);
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (kind) {
            case 0: return R.layout.def_item_about_0;
            case 1: return R.layout.rv_item_task;
            case 2: return R.layout.item_sel_music;
            case 3: return R.layout.item_sel_time;
            case 4: return R.layout.item_task;
            case 5: return R.layout.rv_item_task_type;
            // Shares item_sel_time with kind 3, whose tv_time and ll views the default branch of
            // convert also sets.
            default: return R.layout.item_sel_time;
        }
    }

    @Override
    public final int getItemViewType() {
        // Every kind returns view type 1.
        switch (kind) {
            case 0: return 1;
            case 1: return 1;
            case 2: return 1;
            case 3: return 1;
            case 4: return 1;
            case 5: return 1;
            default: return 1;
        }
    }
}
