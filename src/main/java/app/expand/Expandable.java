/*
 * Contract for tree items that can expand to reveal child items at a nesting level.
 */
package app.expand;

import java.util.List;

public interface Expandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    int getLevel();

    List<T> getSubItems();
}
