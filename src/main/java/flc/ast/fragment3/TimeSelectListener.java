/*
 * Receives the focus minutes picked in SelectTimeDialog, 1 to 120.
 */
package flc.ast.fragment3;

/**
 * 专注时间选择回调
 */
public interface TimeSelectListener {

    void onTimeSelected(int minutes);
}
