/*
 * Fetches data at a priority, reports through a DataCallback, and supports cancel and cleanup.
 */
package calbetec;

public interface DataFetcher {
    Class getDataClass();

    void cleanup();

    void loadData(Priority2 priority2, DataCallback dataCallback);

    void cancel();

    DataSource2 getDataSource();
}
