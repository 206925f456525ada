/*
 * Adapter for a list of Integer music resource ids with one ListItemProvider. selectedIndex starts
 * at the first entry.
 */
package flc.ast.fragment3;

import ui.listeners.ListItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelMusicAdapter extends StkProviderMultiAdapter<Integer> {

    public int selectedIndex = 0;

    public SelMusicAdapter(){
        addItemProvider(new ListItemProvider(SelMusicAdapter.this, 2));
    }
}
