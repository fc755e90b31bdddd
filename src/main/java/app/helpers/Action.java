/*
 * A single no-argument callback that callers implement to run some work.
 */
package app.helpers;

public interface Action {

    public void perform();
}
