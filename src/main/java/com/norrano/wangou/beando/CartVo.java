package com.norrano.wangou.beando;

import com.norrano.wangou.bean.GoodsVoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CartVo {
    /** The goods in the cart, filled from request threads. */
    public static List<GoodsVoBean> mCartList = Collections.synchronizedList(new ArrayList<GoodsVoBean>());
}
