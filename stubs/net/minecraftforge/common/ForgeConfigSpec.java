// Stand-in for Forge (not Forge itself).
package net.minecraftforge.common;

/** The settings of a mod. No file is read here: each value keeps its default until set. */
public class ForgeConfigSpec {
    private boolean loaded;

    /** Called once the spec is registered as the mod's config. */
    public void load() {
        loaded = true;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        // Sections and comments shape the settings file only.
        public Builder push(String path) { return this; }
        public Builder pop() { return this; }
        public Builder comment(String comment) { return this; }

        public BooleanValue define(String path, boolean defaultValue) { return new BooleanValue(spec, defaultValue); }
        public <T> ConfigValue<T> define(String path, T defaultValue) { return new ConfigValue<>(spec, defaultValue); }
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(spec, defaultValue); }

        public ForgeConfigSpec build() { return spec; }
    }

    public static class ConfigValue<T> {
        private final ForgeConfigSpec spec;
        private T value;

        ConfigValue(ForgeConfigSpec spec, T defaultValue) {
            this.spec = spec;
            this.value = defaultValue;
        }

        public T get() {
            if (!spec.loaded) {
                throw new IllegalStateException("Cannot get config value before config is loaded");
            }
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(ForgeConfigSpec spec, boolean defaultValue) { super(spec, defaultValue); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(ForgeConfigSpec spec, int defaultValue) { super(spec, defaultValue); }
    }
}
