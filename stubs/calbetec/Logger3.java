// Stands for Timber's Forest (the logger that AdRegistry, the tree's copy of Timber, holds): it hands each log to every entry.
package calbetec;

public final class Logger3 extends AbstractLogger {
    @Override
    public void log(int priority, String tag, Throwable t, String message) {
        for (AbstractLogger entry : AdRegistry.entries) {
            entry.log(priority, tag, t, message);
        }
    }
}
