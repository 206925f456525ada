/*
 * Adapter for TaskBean rows drawn by a ListItemProvider built with code 4; selectedPosition starts
 * at -1, matching no row.
 */
package flc.ast.fragment3;

import ui.listeners.ListItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class TaskAdapter extends StkProviderMultiAdapter<TaskBean> {

    public int selectedPosition = -1;

    public TaskAdapter() {
        addItemProvider(new ListItemProvider(this, 4));
    }
}
