/*
 * Factory interface that builds one ResourceFetcher from the given FetchParams.
 */
package calbetec;

public interface FlowFactory {
    ResourceFetcher create(FetchParams repo);
}
