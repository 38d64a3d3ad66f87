/*
 * One issue of a product's lottery: its id and issue number, the product, and the draw outcome of
 * winner, lucky number, order count and order date, plus the seconds remaining.
 */
package com.norrano.wangou.beando;

import com.norrano.wangou.bean.MemberVoBean;

/** One issue (qishu) of a product's lottery. */
public class ActivityVo {
    private long id;
    private long qishu;
    private ProductVo productVo;
    private MemberVoBean luckyUserInfo;
    /**
     * The lucky number and order date are kept as strings, so no parsing or date handling happens
     * here.
     */
    private String luckyNumber;
    private int luckyOrderNum;
    private String luckyOrderDate;
    /**
     * A count of seconds held as a long.
     */
    private long remainSecond;

    public long getId() {
        return id;
    }

    public long getQishu() {
        return qishu;
    }

    public ProductVo getProductVo() {
        return productVo;
    }

    public MemberVoBean getLuckyUserInfo() {
        return luckyUserInfo;
    }

    public String getLuckyNumber() {
        return luckyNumber;
    }

    public int getLuckyOrderNum() {
        return luckyOrderNum;
    }

    public String getLuckyOrderDate() {
        return luckyOrderDate;
    }

    public long getRemainSecond() {
        return remainSecond;
    }
}
