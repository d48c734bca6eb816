/*
 * Screen where the user types a vehicle plate number on a popup plate keyboard and returns it to
 * the caller. initView sets the header title and then runs processLogic, which attaches the
 * keyboard to the input view, registers the type-change and input listeners, and activates the
 * first field. Confirming hands the number back through setResult only once the input reports it
 * is complete.
 */
package com.elrinex.ygjy.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.SimpleActivity;
import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;

public class CarNumberActivity extends SimpleActivity {

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.head_bar_query)
    ImageView headBarQuery;
    @BindView(R.id.head_bar_commit)
    TextView headBarCommit;
    @BindView(R.id.input_view)
    InputView inputView;
    @BindView(R.id.tv_new_car)
    Button tvNewCar;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Created and attached in processLogic; the input listeners dismiss the keyboard through this
     * field.
     */
    PopupKeyboard mPopupKeyboard;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_number;
    }

    @Override
    public void initView() {
        headBarTitle.setText("车牌号");
        processLogic();
    }

    @OnClick({R.id.head_bar_back, R.id.tv_confirm, R.id.tv_new_car})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Only a complete number is returned, in the extra "data" with RESULT_OK;
                // otherwise the screen stays open and a toast asks for the full plate.
                if (inputView.isCompleted()) {
                    Intent intent = new Intent();
                    intent.putExtra("data", inputView.getNumber());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.show("请输入完整的车牌号");
                }
                break;
            case R.id.tv_new_car:
                break;
            default:
                break;
        }
    }

    protected void processLogic() {
        // The keyboard is attached to inputView first; the engine and controller configured below
        // belong to this keyboard.
        mPopupKeyboard = new PopupKeyboard(this);
        mPopupKeyboard.attach(inputView, this);
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(true);
        mPopupKeyboard.getController().setSwitchVerify(true).setDebugEnabled(true)
                .bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(tvNewCar) {
                    @Override
                    public void onNumberTypeChanged(final boolean isNewEnergyType) {
                        super.onNumberTypeChanged(isNewEnergyType);
                        if (isNewEnergyType) {
                            tvNewCar.setTextColor(getResources().getColor(android.R.color.holo_green_dark));
                        } else {
                            tvNewCar.setTextColor(getResources().getColor(R.color.color_999));
                        }
                    }
                });

        mPopupKeyboard.getController()
                .addOnInputChangedListener(new OnInputChangedListener() {
                    // Both callbacks dismiss the keyboard once the number is complete, whether
                    // typed to the end or auto-completed.
                    @Override
                    public void onChanged(final String number, final boolean isCompleted) {
                        if (isCompleted) {
                            mPopupKeyboard.dismiss(CarNumberActivity.this);
                        }
                    }

                    @Override
                    public void onCompleted(String number, boolean isAutoCompleted) {
                        mPopupKeyboard.dismiss(CarNumberActivity.this);
                    }
                });

        // Runs after the listeners are registered, so any change it triggers reaches them.
        inputView.performFirstFieldView();
    }
}
