// Stand-in for Minecraft's OptionInstance: a value, its label, and a callback on change.
package net.minecraft.client;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class OptionInstance<T> {
    public static final ValueSet<Boolean> BOOLEAN_VALUES = new ValueSet<>() {};
    private final Component caption;
    private final CaptionBasedToString<T> toString;
    private final Consumer<T> onValueUpdate;
    private T value;

    /**
     * Tooltip and value set are ignored here, whereas Minecraft keeps both and checks each new
     * value against the set.
     */
    public OptionInstance(String captionKey, TooltipSupplier<T> tooltip, CaptionBasedToString<T> toString,
                          ValueSet<T> values, T initialValue, Consumer<T> onValueUpdate) {
        this.caption = Component.translatable(captionKey);
        this.toString = toString;
        this.value = initialValue;
        this.onValueUpdate = onValueUpdate;
    }

    public static <T> TooltipSupplier<T> noTooltip() {
        return new TooltipSupplier<>() {};
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (!value.equals(this.value)) {
            this.value = value;
            onValueUpdate.accept(value);
        }
    }

    public Component label() {
        return toString.toString(caption, value);
    }

    public interface TooltipSupplier<T> {}

    public interface ValueSet<T> {}

    public interface CaptionBasedToString<T> {
        Component toString(Component caption, T value);
    }
}
