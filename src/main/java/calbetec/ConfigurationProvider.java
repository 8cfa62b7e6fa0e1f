/*
 * Extends ConfigurationBase with a single accessor that yields a SchemeSource.
 */
package calbetec;

public interface ConfigurationProvider extends ConfigurationBase {
    SchemeSource getConfiguration();
}
