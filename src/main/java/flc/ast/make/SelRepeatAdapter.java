/*
 * Adapter for RepeatOption rows, drawn by a TaskItemProvider built with code 1.
 */
package flc.ast.make;

import flc.ast.fragment1.TaskItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelRepeatAdapter extends StkProviderMultiAdapter<RepeatOption> {
    public SelRepeatAdapter() {
        addItemProvider(new TaskItemProvider(1));
    }
}
