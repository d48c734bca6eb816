/*
 * Collects a contact name, phone, detail text and a province/city/county choice, then sends them
 * to the presenter as an EditAddressReq. initView asks the presenter for the district tree and,
 * when an AddressListResp extra is present, for that address's details. The presenter answers
 * through showDistrictCode, showAddressInfo and showEditAddressStatus. showDistrictCode flattens
 * the tree into three parallel lists that the options picker reads. A picker choice or a loaded
 * address sets the shared location and id strings, and the save click reads them.
 */
package com.elrinex.ygjy.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.contract.AddAddressContract;
import com.elrinex.ygjy.model.req.EditAddressReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.resp.AddressInfoResp;
import com.elrinex.ygjy.model.resp.AddressListResp;
import com.elrinex.ygjy.model.resp.CityCodeResp;
import com.elrinex.ygjy.presenter.AddAddressPresenter;
import com.elrinex.ygjy.utils.KeyboardUtils;
import com.elrinex.ygjy.utils.ToolUtils;

import java.util.ArrayList;
import java.util.List;

public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements AddAddressContract.AddAddressView {
    @BindView(R.id.edit_add_address_name)
    EditText edit_add_address_name;
    @BindView(R.id.edit_add_address_phone)
    EditText edit_add_address_phone;
    @BindView(R.id.tv_add_address_choice)
    TextView tv_add_address_choice;
    @BindView(R.id.edit_add_address_xiangxi)
    EditText edit_add_address_xiangxi;
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    /**
     * The three picker lists run in parallel: cities.get(i) is the son list of province i, and
     * counties.get(i).get(j) is the son list of city j of province i.
     */
    List<CityCodeResp> provinces=new ArrayList<>();
    List<List<CityCodeResp>> cities=new ArrayList<>();
    List<List<List<CityCodeResp>>> counties=new ArrayList<>();
    /**
     * Non-null only when the screen is opened with an existing address; save then adds its
     * address_id to the request.
     */
    AddressListResp mAddressListResp;
    AddressInfoResp mAddressInfoResp;

    @Override
    public void initView() {
        headBarTitle.setText("添加地址");
        // A missing extra gives null, which means a new address: no details are fetched and no
        // address_id is sent.
        mAddressListResp= (AddressListResp) getIntent().getSerializableExtra("addressListResp");
        // District codes are requested in every case; until showDistrictCode fills the lists the
        // picker has nothing to show.
        mPresenter.getDistrictCode();
        if (mAddressListResp!=null){
            GetAddressInfoReq addressInfoReq=new GetAddressInfoReq();
            addressInfoReq.setId(mAddressListResp.getAddress_id()+"");
            mPresenter.getAddressInfo(addressInfoReq);
        }
    }

    @Override
    public void showEditAddressStatus() {
        // The activity closes right after the toast, so the result is shown only as the toast.
        ToastUtils.show("添加地址成功");
        finish();
    }

    @Override
    public void showDistrictCode(List<CityCodeResp> respList) {
        // A null response leaves the lists as they were and skips initArea.
        if (respList!=null){
            provinces.clear();
            provinces.addAll(respList);
            initArea();
        }
    }



    @Override
    public void showAddressInfo(AddressInfoResp resp) {
        if (resp!=null){
            mAddressInfoResp=resp;
            edit_add_address_name.setText(resp.getName());
            edit_add_address_phone.setText(resp.getPhone());
            tv_add_address_choice.setText(resp.getLocation());
            // Setting location here lets a loaded address pass the save check without reopening
            // the picker.
            location=resp.getLocation();
            edit_add_address_xiangxi.setText(resp.getDetail());
            // The ids are turned into strings by concatenation, matching the String fields the
            // picker also fills.
            province_id=resp.getProvince_id()+"";
            city_id=resp.getCity_id()+"";
            region_id=resp.getRegion_id()+"";

        }
    }

    /**
     * For each province i, this appends its son list to cities and a list of each city's son list
     * to counties. Example: a province with two cities holding 3 and 4 counties adds a 2-element
     * list to cities and [[3 items], [4 items]] to counties.
     */
    private void initArea() {
        for (int i = 0; i < provinces.size(); i++) {
            List<List<CityCodeResp>> citiesList=new ArrayList<>();
            for (int j = 0; j < provinces.get(i).getSon().size(); j++) {
                citiesList.add(provinces.get(i).getSon().get(j).getSon());
            }
            cities.add(provinces.get(i).getSon());
            counties.add(citiesList);
        }
    }
    /**
     * location and the three ids start empty and are filled by the picker or by showAddressInfo.
     * The save click reads them, and rejects the form while location is still empty.
     */
    private String location="";
    private String province_id="";
    private String city_id="";
    private String region_id="";
  @OnClick({R.id.head_bar_back, R.id.tv_add_address_choice,R.id.tv_add_address_ok})
  public void onClick(View view) {
    switch (view.getId()){
        case R.id.head_bar_back:
            finish();
            break;
        case R.id.tv_add_address_choice:
            // The soft keyboard is hidden before the picker is built and shown.
            KeyboardUtils.hideSoftInput(this);
            //条件选择器
            pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The three picker indexes select into the parallel lists. The names are
                    // joined with no separator. Before the district codes have come there is
                    // nothing to choose.
                    if (provinces.isEmpty()) {
                        return;
                    }
                    location=provinces.get(options1).getPickerViewText()
                            +cities.get(options1).get(option2).getPickerViewText()
                            +counties.get(options1).get(option2).get(options3).getPickerViewText();
                    tv_add_address_choice.setText(provinces.get(options1).getPickerViewText()
                            +cities.get(options1).get(option2).getPickerViewText()
                            +counties.get(options1).get(option2).get(options3).getPickerViewText());
                    province_id= provinces.get(options1).getId()+"";
                    city_id=cities.get(options1).get(option2).getId()+"";
                    region_id=counties.get(options1).get(option2).get(options3).getId()+"";
                }
            })
                    .setOutSideCancelable(false)
                    .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tvFinish= v.findViewById(R.id.tv_finish);
                            tvFinish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData passes the current indexes to onOptionsSelect,
                                    // which updates location and the ids, before the picker is
                                    // dismissed.
                                    pvOptions.returnData();
                                    pvOptions.dismiss();
                                }
                            });
                            TextView tv_dismiss= v.findViewById(R.id.tv_dismiss);
                            tv_dismiss.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Dismissing without returnData leaves location and the ids as
                                    // they were.
                                    pvOptions.dismiss();
                                }
                            });
                        }
                    })
                    .build();
            // The picker is built again on every click and given the same three lists, so it shows
            // whatever initArea has filled so far.
            pvOptions.setPicker(provinces,cities,counties);
            pvOptions.show();
            break;
        case R.id.tv_add_address_ok:
            // The inputs are trimmed, so text made only of spaces counts as empty.
            String name=edit_add_address_name.getText().toString().trim();
            String phone=edit_add_address_phone.getText().toString().trim();
            String detail=edit_add_address_xiangxi.getText().toString().trim();
            // The checks run in this order, and only the first failing one shows its toast before
            // returning.
            if (TextUtils.isEmpty(name)){
                ToastUtils.show("姓名不能为空");
                return;
            }
            if (TextUtils.isEmpty(phone)){
                ToastUtils.show("手机号不能为空");
                return;
            }
            if (!ToolUtils.isMobileNo(phone)){
                ToastUtils.show("请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(detail)){
                ToastUtils.show("详细地址不能为空");
                return;
            }
            if (TextUtils.isEmpty(location)){
                ToastUtils.show("请先选择地址");
                return;
            }
            EditAddressReq addressReq=new EditAddressReq();
            addressReq.setProvince_id(province_id);
            addressReq.setCity_id(city_id);
            addressReq.setRegion_id(region_id);
            addressReq.setLocation(location);
            addressReq.setPhone(phone);
            addressReq.setName(name);
            addressReq.setDetail(detail);
            // Only an address opened for editing sends its address_id; without one, the request
            // carries no id.
            if (mAddressListResp!=null){
                addressReq.setAddress_id(mAddressListResp.getAddress_id()+"");
            }
            // The outcome comes back through showEditAddressStatus.
            mPresenter.editAddress(addressReq);

            break;
    }
  }

    /**
     * Kept as a field so the button listeners inside the custom layout can reach the picker after
     * build.
     */
    OptionsPickerView pvOptions;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_address;
    }
}
