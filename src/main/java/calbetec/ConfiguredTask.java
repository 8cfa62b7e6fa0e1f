/*
 * Subclass of TaskBase that adds nothing and passes its integer straight to the TaskBase
 * constructor.
 */
package calbetec;

public final class ConfiguredTask extends TaskBase {

    public ConfiguredTask(int DrawableRes) {
        super(DrawableRes);
    }
}
