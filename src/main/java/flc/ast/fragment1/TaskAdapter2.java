package flc.ast.fragment1;

import flc.ast.fragment3.TaskBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Task list adapter with a single provider that renders tasks (type 0).
 */
public class TaskAdapter2 extends StkProviderMultiAdapter<TaskBean> {
    public TaskAdapter2() {
        addItemProvider(new TaskItemProvider(0));
    }
}
