/*
 * A cart goods entry with id, name and count, read only through getters; CartVo's shared list
 * holds these.
 */
package com.norrano.wangou.bean;

public class GoodsVoBean {
    private long id;
    private String name;
    private int count;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
