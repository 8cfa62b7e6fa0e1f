/*
 * Tags where loaded data came from: local, remote, one of two disk caches, or memory.
 */
package calbetec;

public enum DataSource2 {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
