/*
 * Describable whose kind could select behaviour, although every kind takes the same branch: format
 * hands off to FormatUtils.formatWith and getDescription returns the string given to the
 * constructor.
 */
package calbetec;

public abstract class DescribedOption implements Describable {
    public final int kind;
    public final String description;

    public DescribedOption(String str, int i) {
        this.kind = i;
        this.description = str;
    }

    @Override
    public final String format(FormatContext formatContext) {
        switch (this.kind) {
            case 0:
            default:
                return FormatUtils.formatWith(this, formatContext);
        }
    }

    @Override
    public final String getDescription() {
        switch (this.kind) {
            case 0:
            default:
                return this.description;
        }
    }
}
