/*
 * One page of who joined an activity: page fields plus entries, each giving a name and how many
 * times that person joined.
 */
package com.norrano.wangou.beando;

import java.util.List;

/** One page of an activity's join list. */
public class LuckyNumberWin {
    private int page;
    private int pageSize;
    private long totalRecords;
    private List<LuckyNumberWinListBean> luckyNumberWinList;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getTotalRecords() {
        return totalRecords;
    }

    public List<LuckyNumberWinListBean> getLuckyNumberWinList() {
        return luckyNumberWinList;
    }

    /**
     * An entry pairs a display name with a join count; no member id is kept.
     */
    public static class LuckyNumberWinListBean {
        private String name;
        private int joinCount;

        public String getName() {
            return name;
        }

        public int getJoinCount() {
            return joinCount;
        }
    }
}
