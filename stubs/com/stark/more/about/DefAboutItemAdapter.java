// Stand-in for the stark "more" module's about list, drawn by the app's ListItemProvider kind 0.
package com.stark.more.about;

import com.stark.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import ui.listeners.ListItemProvider;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {
    public DefAboutItemAdapter() {
        addItemProvider(new ListItemProvider(this, 0));
    }

    public int getRealDataCount() {
        return getData().size();
    }
}
