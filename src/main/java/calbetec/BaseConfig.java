/*
 * Both constructors do nothing; the copy constructor ignores its argument.
 */
package calbetec;

/**
 * The base of ExtendedConfig: made empty, or from another config.
 */
public abstract class BaseConfig {
    public BaseConfig() {
    }

    public BaseConfig(BaseConfig config) {
    }
}
