/*
 * Adapter for type name rows drawn by a ListItemProvider built with code 6; selectedPosition is
 * set by SelectTypeDialog.
 */
package flc.ast.make;

import ui.listeners.ListItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelTypeAdapter extends StkProviderMultiAdapter<String> {

    public int selectedPosition;

    public SelTypeAdapter() {
        addItemProvider(new ListItemProvider(this, 6));
    }
}
