package flc.ast.fragment3;

import ui.listeners.ListItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Adapter for a list of Integer items with one ListItemProvider. selectedIndex starts at 19, the
 * twentieth position.
 */
public class SelTimeAdapter extends StkProviderMultiAdapter<Integer> {
    public int selectedIndex = 19;
    public SelTimeAdapter(){
        addItemProvider(new ListItemProvider(SelTimeAdapter.this, 3));
    }
}
