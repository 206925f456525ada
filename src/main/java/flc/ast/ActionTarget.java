package flc.ast;

/**
 * An action that RunnableDispatcher runs when it is posted.
 */
public interface ActionTarget {
    /**
     * Takes no arguments, so the action must carry any state it needs itself.
     */
    void execute();
}
