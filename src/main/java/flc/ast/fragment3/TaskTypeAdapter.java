/*
 * Adapter for plain String rows drawn by a ListItemProvider built with code 5, with
 * selectedPosition starting at 0.
 */
package flc.ast.fragment3;

import ui.listeners.ListItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class TaskTypeAdapter extends StkProviderMultiAdapter<String> {

    public int selectedPosition;

    public TaskTypeAdapter() {
        addItemProvider(new ListItemProvider(this, 5));
    }
}
