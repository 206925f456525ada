/*
 * List adapter for TaskBean rows backed by one ListItemProvider. The public finished flag marks
 * whether the adapter holds completed or pending tasks.
 */
package flc.ast.fragment2;

import ui.listeners.ListItemProvider;

import flc.ast.fragment3.TaskBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class TaskAdapter3 extends StkProviderMultiAdapter<TaskBean> {
    public boolean finished;

    public TaskAdapter3(){
        addItemProvider(new ListItemProvider(TaskAdapter3.this, 1));
    }
}
