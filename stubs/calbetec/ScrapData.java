// Stand-in for recyclerview's RecycledViewPool.ScrapData (package-private in the served library): the scrap heap of one view type.
package calbetec;

import java.util.ArrayList;

public final class ScrapData {
    /**
     * Keeps no maximum, unlike recyclerview's ScrapData, whose mMaxScrap starts at five.
     */
    public final ArrayList scrapHeap = new ArrayList();
}
