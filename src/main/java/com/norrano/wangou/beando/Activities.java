/*
 * One page of activities: page, page size and total records, all held as longs, plus the
 * ActivityVo items on the page.
 */
package com.norrano.wangou.beando;

import java.util.List;

/** One page of activities. */
public class Activities {
    private long page;
    private long pageSize;
    private long totalRecords;
    private List<ActivityVo> activities;

    public long getPage() {
        return page;
    }

    public long getPageSize() {
        return pageSize;
    }

    public long getTotalRecords() {
        return totalRecords;
    }

    public List<ActivityVo> getActivities() {
        return activities;
    }
}
