package flc.ast;

import stark.common.basic.base.BaseActivity1;

/**
 * Base of the app's own screens.
 */
public abstract class BaseAc<DB> extends BaseActivity1<DB> {
}
