package org.teleal.cling.support.contentdirectory;

/** Stand-in for Cling's BrowseResult: DIDL-Lite text with its counts. */
public class BrowseResult {
    protected final String result;
    protected final long count;
    protected final long totalMatches;
    protected final long containerUpdateID;

    public BrowseResult(String result, long count, long totalMatches) {
        this(result, count, totalMatches, 0);
    }

    public BrowseResult(String result, long count, long totalMatches, long containerUpdateID) {
        this.result = result;
        this.count = count;
        this.totalMatches = totalMatches;
        this.containerUpdateID = containerUpdateID;
    }

    public String getResult() {
        return result;
    }

    public long getCount() {
        return count;
    }

    public long getTotalMatches() {
        return totalMatches;
    }

    public long getContainerUpdateID() {
        return containerUpdateID;
    }
}
