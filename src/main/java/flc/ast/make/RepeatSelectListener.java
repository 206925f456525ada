package flc.ast.make;

/**
 * 重复时间选择回调
 */
public interface RepeatSelectListener {
}
