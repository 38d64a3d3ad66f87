/*
 * One page of a user's order items with paging fields; each item is a plain Object and needs a
 * cast before use.
 */
package com.norrano.wangou.beando;

import java.util.List;

public class UserBuyOrderItem {
    private int page;
    private int pageSize;
    private long totalRecords;
    private List<Object> orderItems;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getTotalRecords() {
        return totalRecords;
    }

    public List<Object> getOrderItems() {
        return orderItems;
    }
}
