/*
 * Holds one page of collect invitations: page, page size and total record count, plus the items on
 * this page, each tying an activity to the member who sponsored it. There are no setters, so
 * fields are filled only from outside this type.
 */
package com.norrano.wangou.bean;

import java.util.List;
import com.norrano.wangou.beando.ActivityVo;

/** One page of the collects friends ask the member to join. */
public class FriendsCollectBean {
    private int page;
    private int pageSize;
    private long totalRecords;
    private List<TogetherItemVosBean> togetherItemVos;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getTotalRecords() {
        return totalRecords;
    }

    public List<TogetherItemVosBean> getTogetherItemVos() {
        return togetherItemVos;
    }

    /**
     * One invitation: its own id, the activity it asks to join and the sponsoring member.
     */
    public static class TogetherItemVosBean {
        private int id;
        private ActivityVo activityVo;
        private MemberVoBean sponsor;

        public int getId() {
            return id;
        }

        public ActivityVo getActivityVo() {
            return activityVo;
        }

        public MemberVoBean getSponsor() {
            return sponsor;
        }
    }
}
