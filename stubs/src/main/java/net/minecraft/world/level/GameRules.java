// Stand-in for the host (Minecraft): the registered game rules, and one level's values of them.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class GameRules {
    private static final Map<String, Key<?>> RULES = new LinkedHashMap<>();
    private final Map<String, Object> values = new HashMap<>();

    public GameRules() {
        RULES.values().forEach(key -> values.put(key.name(), key.type().factory.get()));
    }

    public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) {
        Key<T> key = new Key<>(name, type);
        RULES.put(name, key);
        return key;
    }

    public boolean m_46207_(Key<BooleanValue> key) {
        return getRule(key.name()).get();
    }

    /** A rule's value in this level, found by name as the gamerule command finds it; null when no rule has that name. */
    public BooleanValue getRule(String name) {
        return (BooleanValue) values.get(name);
    }

    public enum Category { MISC }

    public record Key<T>(String name, Type<T> type) {}

    public static class Type<T> {
        private final Supplier<T> factory;

        Type(Supplier<T> factory) {
            this.factory = factory;
        }
    }

    public static class BooleanValue {
        private boolean value;

        public static Type<BooleanValue> m_46250_(boolean defaultValue) {
            return new Type<>(() -> {
                BooleanValue rule = new BooleanValue();
                rule.value = defaultValue;
                return rule;
            });
        }

        public boolean get() {
            return value;
        }

        public void set(boolean value) {
            this.value = value;
        }
    }
}
