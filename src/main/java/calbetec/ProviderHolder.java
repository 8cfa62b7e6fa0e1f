/*
 * Immutable holder that wraps one ReminderListAdapter, passed in at construction.
 */
package calbetec;

public final class ProviderHolder {
    public final ReminderListAdapter value;

    public ProviderHolder(ReminderListAdapter deviceRegistrationRegistry) {
        this.value = deviceRegistrationRegistry;
    }
}
