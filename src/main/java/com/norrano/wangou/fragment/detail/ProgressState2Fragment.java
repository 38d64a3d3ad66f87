/*
 * Fills the winner view for one activity from the ProductHolder passed to its constructor: issue
 * number, product name, winner avatar, nickname, user id, lucky number, join count and announce
 * time. Nickname, lucky number and join count are wrapped in font tags coloured from resources,
 * put into formatted strings, and rendered with Html.fromHtml. Tapping the nickname opens the
 * winner's zone, and tapping the final-result image opens the activity detail, through listeners
 * that read detailHolder when tapped.
 */
package com.norrano.wangou.fragment.detail;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.holder.ProductHolder;
import com.norrano.wangou.util.ImageLoaderUtil;
import com.norrano.wangou.view.RoundImageView;

public class ProgressState2Fragment extends BaseFragment {

    /**
     * Package-visible so the click listeners in this package can read it; it stays null when the
     * no-argument constructor is used.
     */
    ProductHolder detailHolder;

    /**
     * Used when the system recreates the fragment; the view then stays unfilled because
     * onViewCreated returns early.
     */
    public ProgressState2Fragment() {
    }

    /**
     * Normal entry point; the holder must already carry activity info with product and winner
     * data, since onViewCreated dereferences them without checks.
     */
    public ProgressState2Fragment(ProductHolder detailHolder) {
        this.detailHolder = detailHolder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_progress_state2, container, false);
    }

    /**
     * Built at construction, before any view exists, so they capture only this fragment and fetch
     * data at click time.
     */
    private View.OnClickListener detailClickListener = new OpenActivityDetailListener(this);
    private View.OnClickListener zoneClickListener = new OpenUserZoneListener(this);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a holder nothing is bound, and the inflated layout keeps its defaults.
        if (detailHolder == null) {
            return;
        }
        // 中奖用户头像
        String headImg = detailHolder.getActivityInfo().getLuckyUserInfo().getHeadImg();
        // 商品名称
        String goodsName = detailHolder.getActivityInfo().getProductVo().getName() + detailHolder.getActivityInfo().getProductVo().getTitle();
        //期号
        long qishu = detailHolder.getActivityInfo().getQishu();

        // 中奖用户名
        String nikeName = detailHolder.getActivityInfo().getLuckyUserInfo().getName();
        // 中奖用户id
        String userIdStr = "" + detailHolder.getActivityInfo().getLuckyUserInfo().getId();
        // 幸运号码
        String luckNum = detailHolder.getActivityInfo().getLuckyNumber();

        // 参与人次
        String joinTimesStr = detailHolder.getActivityInfo().getLuckyOrderNum() + "";
        // 揭晓时间
        String endTime = detailHolder.getActivityInfo().getLuckyOrderDate();
        ((TextView) view.findViewById(R.id.detail_qishu_tv)).setText(String.format(
                getResources().getString(R.string.detail_qishu_format), qishu));
        ((TextView) view.findViewById(R.id.detail_goods_name_tv)).setText(Html.fromHtml(goodsName));
        RoundImageView detail_lottery_head_iv = (RoundImageView) view
                .findViewById(R.id.detail_lottery_head_iv);
        // Passes the avatar URL to the shared ImageLoaderUtil for display in the round image view.
        ImageLoaderUtil.getInstance().displayImage(headImg, detail_lottery_head_iv);
        TextView detail_nickname_tv = (TextView) view
                .findViewById(R.id.detail_nickname_tv);
        detail_nickname_tv.setOnClickListener(zoneClickListener);
        // The color resource is an int, so string concatenation writes its decimal value into the
        // color attribute of the font tag.
        String userInfo = "<font color=\"" + getResources().getColor(R.color.detail_winner) + "\">" + nikeName + "</font>";
        detail_nickname_tv.setText(Html.fromHtml(String.format(
                getResources().getString(R.string.detail_winner_format),
                userInfo)));
        ((TextView) view.findViewById(R.id.detail_user_id_tv))
                .setText(Html.fromHtml(String.format(
                        getResources().getString(R.string.detail_user_id_format),
                        userIdStr)));
        TextView detail_lottery_num_tv = (TextView) view.findViewById(R.id.detail_lottery_num_tv);
        // Same pattern as the nickname: the coloured span is put into the format string before the
        // result is parsed as HTML.
        String luckyNumInfo = "<font color=\"" + getResources().getColor(R.color.detail_lucky_number) + "\">" + luckNum + "</font>";
        detail_lottery_num_tv.setText(Html.fromHtml(String.format(
                getResources().getString(R.string.detail_lucky_number_format),
                luckyNumInfo)));
        TextView detail_join_time_tv = (TextView) view
                .findViewById(R.id.detail_join_time_tv);
        String joinTimeInfo = "<font color=\"" + getResources().getColor(R.color.detail_join_count) + "\">" + joinTimesStr + "</font>";
        detail_join_time_tv.setText(Html.fromHtml(String.format(
                getResources().getString(R.string.detail_join_count_format),
                joinTimeInfo)));
        ((TextView) view.findViewById(R.id.detail_time_tv)).setText(Html.fromHtml(String
                .format(getResources().getString(R.string.detail_announce_time_format),
                        endTime)));
        view.findViewById(R.id.detail_final_result_Iv).setOnClickListener(detailClickListener);
    }

    /**
     * Only defers to the base class; no listeners or views are released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
