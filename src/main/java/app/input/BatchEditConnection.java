/*
 * The calls come in pairs: beginBatchEdit before a group of edits and endBatchEdit after it.
 */
package app.input;

/** A text connection whose edits between begin and end count as one change. */
public interface BatchEditConnection {
    boolean beginBatchEdit();

    boolean endBatchEdit();
}
