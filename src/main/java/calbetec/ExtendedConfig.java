/*
 * Final BaseConfig subclass adding nothing beyond its two constructors.
 */
package calbetec;

public final class ExtendedConfig extends BaseConfig {
    public ExtendedConfig() {
    }

    public ExtendedConfig(BaseConfig config) {
        super(config);
    }
}
