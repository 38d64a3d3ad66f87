/*
 * One page of recharge records with paging fields; the records are plain Objects and need a cast
 * before use.
 */
package com.norrano.wangou.beando;

import java.util.List;

public class RechargeVo {
    private int page;
    private int pageSize;
    private long totalRecords;
    private List<Object> rechargeVos;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getTotalRecords() {
        return totalRecords;
    }

    public List<Object> getRechargeVos() {
        return rechargeVos;
    }
}
