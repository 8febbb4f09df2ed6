package de.prirevik.tablisttoggle;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.logging.Level;

/**
 * Persists settings across runs — just the {@link Mode}, stored in a small
 * properties file inside the config dir.
 */
public final class TablistToggleConfig {

    private static final String FILE_NAME = "tablisttoggle.properties";
    private static final String KEY_MODE = "mode";

    private TablistToggleConfig() {}

    private static Path configFile() {
        return TablistToggle.xplat().configDir().resolve(FILE_NAME);
    }

    /** Reads the config file (if present) and applies it to {@link TablistToggleState}. */
    public static void load() {
        Path file = configFile();
        try {
            if (Files.exists(file)) {
                Properties props = new Properties();
                try (Reader reader = Files.newBufferedReader(file)) {
                    props.load(reader);
                }
                // A missing key falls back to HELD. The value is trimmed and upper-cased, so "
                // toggle " loads as TOGGLE.
                String raw = props.getProperty(KEY_MODE, Mode.HELD.name());
                try {
                    // Uses the silent setter so that loading never writes the file back.
                    TablistToggleState.setModeSilently(Mode.valueOf(raw.trim().toUpperCase()));
                } catch (IllegalArgumentException ignored) {
                    // An unrecognised name also means HELD, rather than keeping whatever mode was
                    // set before.
                    TablistToggleState.setModeSilently(Mode.HELD);
                }
            } else {
                // First run: write defaults so the file exists and is editable.
                save();
            }
        } catch (Exception e) {
            // On any read failure the in-memory mode is left as it was.
            TablistToggle.LOGGER.log(Level.WARNING, "Could not read config, using defaults", e);
        }
    }

    /** Writes the current state to disk; failures are logged, not thrown. */
    public static void save() {
        Path file = configFile();
        try {
            // The config directory may not exist yet on first run.
            Files.createDirectories(file.getParent());
            Properties props = new Properties();
            props.setProperty(KEY_MODE, TablistToggleState.mode().name());
            // Opening the file this way truncates it, so the whole properties file is rewritten on
            // every save.
            try (Writer writer = Files.newBufferedWriter(file)) {
                props.store(writer, "Tablist Toggle settings");
            }
        } catch (Exception e) {
            TablistToggle.LOGGER.log(Level.WARNING, "Could not write config", e);
        }
    }
}
