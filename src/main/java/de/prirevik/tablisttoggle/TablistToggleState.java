package de.prirevik.tablisttoggle;

/**
 * Runtime state for the Tablist Toggle workflow.
 *
 * <p>Critical invariant: <strong>{@link #visible} and the persisted {@link #mode}
 * are two independent things.</strong> {@code visible} is ephemeral, in-memory
 * only, and is never written to disk.</p>
 */
public final class TablistToggleState {

    /** Current Tab behavior mode. Default: held. Persisted via {@link TablistToggleConfig}. */
    private static volatile Mode mode = Mode.HELD;

    /** Toggle-mode visibility. In-memory only by design. */
    public static volatile boolean visible = false;

    private TablistToggleState() {}

    public static Mode mode() {
        return mode;
    }

    /** Updates the mode, persists it, and clears {@link #visible} when switching to HELD. */
    public static void setMode(Mode newMode) {
        // Null and unchanged values return early. Re-selecting the current mode therefore neither
        // clears visible nor rewrites the file.
        if (newMode == null || newMode == mode) {
            return;
        }
        mode = newMode;

        // Entering HELD: clear so vanilla DOWN/UP control visibility cleanly.
        if (mode == Mode.HELD) {
            // Leaving TOGGLE with the list shown would otherwise keep it stuck as visible next
            // time.
            visible = false;
        }

        // The only thing we ever write to disk is the mode.
        // `visible` is intentionally NOT part of this file.
        TablistToggleConfig.save();
    }

    /**
     * Sets the mode without persisting or resetting visibility. Used only while
     * loading config from disk to avoid a write-back loop.
     */
    static void setModeSilently(Mode newMode) {
        // Null is ignored and the previous mode stays in place. Visibility is never touched here.
        if (newMode != null) {
            mode = newMode;
        }
    }
}
