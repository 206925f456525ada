/*
 * Task record kept in the stored task list; equality compares its text form.
 */
package flc.ast.fragment3;

import java.io.Serializable;
import java.util.ArrayList;

public final class TaskBean implements Serializable {
    public String name;
    public ArrayList repeatDays;
    public String type;
    public int focusTime; // 整数
    public String startTime;
    public String endTime;
    /**
     * Dates the task was finished, as yyyy-MM-dd strings that Fragment4 matches against today.
     */
    public ArrayList finishDates;

    @Override
    public final boolean equals(Object obj) {
        // Two tasks are equal when every field prints the same.
        return toString().equals(obj.toString());
    }

    @Override
    public final String toString() {
        return "TaskBean{type='" + type + "', name='" + name + "', startTime='" + startTime + "', endTime='" + endTime + "', repeat=" + repeatDays + ", focusTime=" + focusTime + ", finishDates=" + finishDates + '}';
    }
}
