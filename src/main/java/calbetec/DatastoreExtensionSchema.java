/*
 * Empty final class whose instances act as schema objects for ExtensionSchemaLoader.
 */
package calbetec;

public final class DatastoreExtensionSchema {
}
