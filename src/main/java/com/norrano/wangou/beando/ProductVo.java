/*
 * A product's id, name and title; ActivityVo points to one, and DetailActivity matches activities
 * by its id.
 */
package com.norrano.wangou.beando;

public class ProductVo {
    private long id;
    private String name;
    private String title;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
