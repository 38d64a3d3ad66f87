/*
 * Shows the computing phase of an activity: issue number, product name and a TimerTextView
 * counting down the remaining time from the ProductHolder. When the countdown finishes,
 * CountDownFinishListener requests the activity's records using the id stored as the timer's tag.
 * A tap anywhere on the root view opens the computing detail.
 */
package com.norrano.wangou.fragment.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.holder.ProductHolder;
import com.norrano.wangou.view.TimerTextView;

@SuppressLint("ValidFragment")
public class ProgressState3Fragment extends BaseFragment {

    /**
     * Read by OpenComputingDetailListener at click time; it is null when the no-argument
     * constructor was used.
     */
    ProductHolder detailHolder;

    public ProgressState3Fragment() {
    }

    public ProgressState3Fragment(ProductHolder detailHolder) {
        this.detailHolder = detailHolder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_progress_state3, container, false);
    }

    private View.OnClickListener computingClickListener = new OpenComputingDetailListener(this);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no holder, the timer gets no start time, tag or finish listener.
        if (detailHolder == null) {
            return;
        }

        // 商品名称
        String goodsName = detailHolder.getActivityInfo().getProductVo().getName() + detailHolder.getActivityInfo().getProductVo().getTitle();
        //期号
        long qishu = detailHolder.getActivityInfo().getQishu();

        //倒计时时间
        long offsetTime = detailHolder.getActivityInfo().getRemainSecond();
        long actId = detailHolder.getActivityInfo().getId();

        ((TextView) view.findViewById(R.id.detail_qishu_tv)).setText(String.format(
                getResources().getString(R.string.detail_qishu_format), qishu));
        ((TextView) view.findViewById(R.id.detail_goods_name_tv)).setText(Html.fromHtml(goodsName));


        TimerTextView detail_timer_tv = (TimerTextView) view
                .findViewById(R.id.detail_timer_tv);
        detail_timer_tv.setTimerColorWhite();
        detail_timer_tv.setStartTime(offsetTime);
        // When the remaining value is below 100, for example 60, the timer shows a computing text
        // and clearCancvs is called; the start time has already been set before this check.
        if (offsetTime < 100) {
            detail_timer_tv.setText("正在计算中...");
            detail_timer_tv.clearCancvs();
        }
        // The tag must be boxed as a Long because CountDownFinishListener casts it back and treats
        // 0 as no activity.
        detail_timer_tv.setTag(Long.valueOf(actId));
        detail_timer_tv.setOnCountDownListener(new CountDownFinishListener(this, detail_timer_tv));
        view.setOnClickListener(computingClickListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
