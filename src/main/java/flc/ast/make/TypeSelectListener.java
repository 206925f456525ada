package flc.ast.make;

/**
 * 任务类型选择回调
 */
public interface TypeSelectListener {
}
