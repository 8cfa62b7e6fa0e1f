/*
 * Loader whose loadData may throw IOException, with cleanup as its paired teardown call.
 */
package calbetec;

import java.io.IOException;

public interface DataLoader {
    Object loadData() throws IOException;

    void cleanup();
}
