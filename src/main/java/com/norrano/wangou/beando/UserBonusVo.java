/*
 * One page of a user's bonuses with paging fields; bonus entries are plain Objects, so this type
 * fixes no shape for them.
 */
package com.norrano.wangou.beando;

import java.util.List;

public class UserBonusVo {
    private int page;
    private int pageSize;
    private long totalRecords;
    private List<Object> userBonus;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getTotalRecords() {
        return totalRecords;
    }

    public List<Object> getUserBonus() {
        return userBonus;
    }
}
