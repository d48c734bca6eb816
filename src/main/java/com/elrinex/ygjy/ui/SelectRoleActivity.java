/*
 * Keeps the chosen part in a field, redraws both radio icons whenever it changes, and sends it to
 * the server through the presenter on 确定. The presenter answers through showChangePartStatus,
 * which stores the part app-wide and then leaves the screen. Nothing is stored if that callback
 * never arrives.
 */
package com.elrinex.ygjy.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.contract.SelectRoleContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.model.req.ChangePartReq;
import com.elrinex.ygjy.presenter.SelectRolePresenter;

/**
 * 选择角色: the user side (用户端, part 2) or the rescue side (救援端, part 1). The user side is
 * selected at start; 确定 sends the choice with change_part. Opened from MineFragment ("formTo" 1)
 * it just closes afterwards, otherwise it opens MainActivity as a new task.
 */
public class SelectRoleActivity extends BaseActivity<SelectRolePresenter> implements SelectRoleContract.SelectRoleView {

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.iv_role_yhd)
    ImageView ivRoleYhd;
    @BindView(R.id.rv_role_yhd)
    RelativeLayout rvRoleYhd;
    @BindView(R.id.iv_role_jyd)
    ImageView ivRoleJyd;
    @BindView(R.id.rl_role_jyd)
    RelativeLayout rlRoleJyd;
    @BindView(R.id.tv_role_commit)
    TextView tvRoleCommit;

    /**
     * The chosen part: 2 用户端, 1 救援端.
     */
    int part = 2;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_role;
    }

    @Override
    public void initView() {
        // Sets the field and the icons together, so screen and state start in agreement.
        selectPart(2);
    }

    /**
     * Exactly one icon shows the selected image. For part 1, ivRoleYhd gets the plain icon and
     * ivRoleJyd the _s one; any other value than 1 or 2 leaves both plain.
     */
    private void selectPart(int part) {
        this.part = part;
        ivRoleYhd.setImageResource(part == 2 ? R.mipmap.com_iocn_dh_14_s : R.mipmap.com_iocn_dh_14);
        ivRoleJyd.setImageResource(part == 1 ? R.mipmap.com_iocn_dh_14_s : R.mipmap.com_iocn_dh_14);
    }

    /**
     * The icon and its row both select the same part.
     */
    @OnClick({R.id.head_bar_back, R.id.iv_role_yhd, R.id.rv_role_yhd, R.id.iv_role_jyd, R.id.rl_role_jyd, R.id.tv_role_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.iv_role_yhd:
            case R.id.rv_role_yhd:
                selectPart(2);
                break;
            case R.id.iv_role_jyd:
            case R.id.rl_role_jyd:
                selectPart(1);
                break;
            case R.id.tv_role_commit:
                ChangePartReq req = new ChangePartReq();
                // The request carries the part as a string, so part 2 becomes "2".
                req.setPart("" + part);
                // The result comes back through showChangePartStatus.
                mPresenter.changePart(req);
                break;
            default:
                break;
        }
    }

    @Override
    public void showChangePartStatus(BlankHttpResponse response) {
        // Stores the value of part at the moment the response arrives.
        MyApplication.setPart(part);
        // A missing "formTo" extra counts as 0 and takes the else branch.
        if (getIntent().getIntExtra("formTo", 0) == 1) {
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK with CLEAR_TASK removes the earlier activities, so back from MainActivity
            // does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }
}
