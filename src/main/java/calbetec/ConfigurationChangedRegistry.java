/*
 * Interface pairing add and remove methods for ValueConsumer configuration-change listeners.
 */
package calbetec;

public interface ConfigurationChangedRegistry {
   void addOnConfigurationChangedListener(ValueConsumer listener);

   void removeOnConfigurationChangedListener(ValueConsumer listener);
}
