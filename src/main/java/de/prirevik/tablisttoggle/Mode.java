/*
 * Two tab-list modes; other() flips HELD to TOGGLE and back.
 */
package de.prirevik.tablisttoggle;

public enum Mode {
    HELD,
    TOGGLE;

    public Mode other() {
        return this == HELD ? TOGGLE : HELD;
    }
}
