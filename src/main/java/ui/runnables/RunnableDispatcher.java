/*
 * Wraps one of several deferred actions in a single Runnable class, with kind choosing what run
 * does to target.
 */
package ui.runnables;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import flc.ast.ActionTarget;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class RunnableDispatcher implements Runnable {
    public final Object target;
    public final int kind;
    /**
     * The boolean is ignored; this form always builds kind 1, which calls execute on the
     * ActionTarget.
     */
    public RunnableDispatcher(ActionTarget target, boolean tag) {
        this.kind = 1;
        this.target = target;
    }

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: ((MainThreadDisposable) target).dispose(); break;
            case 1: ((ActionTarget) target).execute(); break;
            // Assumes the process owner's lifecycle is a LifecycleRegistry; otherwise the cast
            // throws ClassCastException.
            case 2: ((LifecycleRegistry) (( ProcessLifecycleOwner) target).getLifecycle()).setCurrentState(Lifecycle.State.CREATED); break;
            case 3: InputConfirmPopupView.a(( InputConfirmPopupView)target); break;
            case 4: XPopupUtils.a(( Runnable)target); break;
            case 5: ( ( Disposable)target).dispose(); break;
            // Any kind outside 0 to 5 treats target as a load-more module.
            default: (( BaseLoadMoreModule)target).checkDisableLoadMoreIfNotFullPage(); break;
        }
    }
    
}
