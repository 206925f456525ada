/*
 * One repeat choice: display text plus a selected flag, false until toggled.
 */
package flc.ast.make;

public final class RepeatOption {

    public final String text;
    public boolean selected;

    public RepeatOption(String text) {
        this.text = text;
        this.selected = false;
    }
}
