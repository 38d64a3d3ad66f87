/*
 * One page of shares with page number, page size and total record count; each share has a title,
 * content and the id of its goods.
 */
package com.norrano.wangou.beando;

import java.util.List;

/** One page of the shares of a goods. */
public class ShareListVo {
    private int page;
    private int pageSize;
    private long totalRecords;
    private List<ShareListBean> shareList;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getTotalRecords() {
        return totalRecords;
    }

    public List<ShareListBean> getShareList() {
        return shareList;
    }

    /**
     * A share links back to its goods only through goodsId, a long, not through an embedded goods
     * object.
     */
    public static class ShareListBean {
        private String title;
        private String content;
        private long goodsId;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public long getGoodsId() {
            return goodsId;
        }
    }
}
