/*
 * An immutable set of values for opening one ad session: a configuration, an owner, a primary and
 * a secondary script target, and an isolation flag. All of them are fixed at construction.
 */
package calbetec;

public final class AdSessionConfig {
    public final AdConfiguration config;
    public final SessionOwner owner;
    public final ScriptTarget primaryResource;
    public final ScriptTarget secondaryResource;
    public final boolean isolated;

    public AdSessionConfig(AdConfiguration config, SessionOwner owner, ScriptTarget primaryResource, ScriptTarget secondaryResource, boolean isolated) {
        this.config = config;
        this.owner = owner;
        this.primaryResource = primaryResource;
        this.secondaryResource = secondaryResource;
        this.isolated = isolated;
    }
}
