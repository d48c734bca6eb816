package com.elrinex.ygjy.adapter;

import android.content.Context;
import android.widget.TextView;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.model.resp.AccountLogResp;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * One withdrawal of the 交易记录 list: where it went (type 1 支付宝, else 银行卡), when, how much and its
 * state.
 */
public class AccountLogAdapter extends SuperAdapter<AccountLogResp> {
    Context mContext;

    public AccountLogAdapter(Context context, List<AccountLogResp> items, int layoutResId) {
        super(context, items, layoutResId);
        mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AccountLogResp item) {
        TextView tvTitle = holder.findViewById(R.id.tv_account_log_item_title);
        TextView tvTime = holder.findViewById(R.id.tv_account_log_item_time);
        TextView tvMoney = holder.findViewById(R.id.tv_account_log_item_money);
        TextView tvStatus = holder.findViewById(R.id.tv_account_log_item_status);

        tvTitle.setText(item.getType() == 1 ? "提现到支付宝" : "提现到银行卡");
        tvTime.setText(item.getCreatetime());
        // A withdrawal takes money out, so 100.00 shows as "-￥100.00".
        tvMoney.setText("-￥" + item.getMoney());
        tvStatus.setText(item.getStatus_text());
    }
}
