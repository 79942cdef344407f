/*
 * Adds a second key, filterKey, to the keyed data source and reports mode 1 where the base source
 * reports 0.
 */
package app.feed;

import app.source.DataSource;

public class FilteredFeedSource extends DataSource {
    public final Object filterKey;

    public FilteredFeedSource(Object key, Object filterKey) {
        super(key);
        this.filterKey = filterKey;
    }

    public Object filterKey() {
        return filterKey;
    }

    @Override
    public int mode() {
        return 1;
    }
}
