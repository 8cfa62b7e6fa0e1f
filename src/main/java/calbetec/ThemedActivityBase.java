package calbetec;

/**
 * The activity base between BaseThemedActivity and HiltComponentActivity. Its callers use only what
 * it inherits: HiltComponentActivity's {@code generatedComponent()} and abstract {@code inject()}
 * (ContextInjector's default kind casts to this class and calls inject()), ComponentActivityBase's
 * {@code getAppBar()} (BlockedMessagesController). It waits in src/waiting until
 * HiltComponentActivity compiles (it needs the DI classes of the activity component).
 */
public abstract class ThemedActivityBase extends HiltComponentActivity {
}
