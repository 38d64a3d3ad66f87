/*
 * Holds one page of the member's friends: page number, page size, total record count and the
 * friends on this page. Each friend carries an id, a name and a head image, read through getters
 * only.
 */
package com.norrano.wangou.bean;

import java.util.List;

/** One page of the member's friends. */
public class FriendsUserBean {
    private int page;
    private int pageSize;
    private long totalRecords;
    private List<FriendsMemberVosBean> memberVos;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getTotalRecords() {
        return totalRecords;
    }

    public List<FriendsMemberVosBean> getMemberVos() {
        return memberVos;
    }

    /**
     * A lighter friend entry than MemberVoBean: it has no token and no setters.
     */
    public static class FriendsMemberVosBean {
        private long id;
        private String name;
        private String headImg;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadImg() {
            return headImg;
        }
    }
}
