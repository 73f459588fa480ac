/*
 * A bottom-sheet dialog that lets the user pick up to three attribute values for one product and
 * then submits a trial request for one item. onCreate binds the views, creates the submit
 * presenter and builds one radio group for each named attribute from the comma-separated value
 * lists in goodDetail; rows whose name is empty are hidden. Tapping a radio button stores its text
 * in selectedSku1, selectedSku2 or selectedSku3. Confirm checks that every visible attribute has a
 * value, builds a ShopGoods with quantity 1 and appends it to goodsList, and for users whose
 * stored userType is not 21 also merges it into LianDianYi.goodList before submitting. loadData
 * and submit are the presenter callbacks, and both hide the loading indicator and dismiss the
 * dialog.
 */
package com.raldenor.liandianyi.weight.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.shop.TryUseRecordActivity;
import com.raldenor.liandianyi.shop.aftersale.SaleAfterActionContract;
import com.raldenor.liandianyi.bean.GoodDetailData;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.presenter.shop3.ShopGoodsSubmitPresenter;
import com.raldenor.liandianyi.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class TryUseGoodsDialog extends MvpDialog implements SaleAfterActionContract.SaleAfterActionContractView {
    @BindView(R.id.tv_attribute1)
    TextView tvAttribute1;
    @BindView(R.id.rg_attribute1)
    RadioGroup rgAttribute1;
    @BindView(R.id.tv_attribute2)
    TextView tvAttribute2;
    @BindView(R.id.rg_attribute2)
    RadioGroup rgAttribute2;
    @BindView(R.id.tv_attribute3)
    TextView tvAttribute3;
    @BindView(R.id.rg_attribute3)
    RadioGroup rgAttribute3;
    @BindView(R.id.btn_goodDialog_confirm)
    Button confirm;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.v3)
    View v3;
    /**
     * May be null; then initAttributes leaves all three rows visible with no buttons, so every
     * selection stays empty and confirm always ends in the toast.
     */
    private GoodDetailData goodDetail;
    /**
     * An empty string means nothing is chosen yet; checkAttributesSelected relies on this for the
     * visible rows.
     */
    private String selectedSku1 = "";
    private String selectedSku2 = "";
    private String selectedSku3 = "";
    private ShopGoodsSubmitPresenter shopGoodsSubmitPresenter;
    private ShopGoods shopGoods;
    /**
     * Never cleared, so it gains one entry on each successful confirm and the whole list goes to
     * submitGoods every time.
     */
    ArrayList<ShopGoods> goodsList;
    private Context context;
    public TryUseGoodsDialog(@NonNull Context context, int themeResId, GoodDetailData goodDetail, int goodBuyNum) {
        super(context, themeResId);
        this.goodDetail = goodDetail;
        this.context = context ;
        shopGoods = new ShopGoods();
         goodsList =new ArrayList<>();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_try_use);
        // Binding has to come before initAttributes, because that method reads the bound fields.
        ButterKnife.bind(this);
        shopGoodsSubmitPresenter = new ShopGoodsSubmitPresenter(this);
        shopGoodsSubmitPresenter.accept(this);
        initAttributes();
    }
    private void initAttributes() {
        if (goodDetail != null) {
            //商品属性1
            if (!"".equals(goodDetail.getSku1Name())) {
                tvAttribute1.setText(goodDetail.getSku1Name());
                // For example, the value string "Red,Blue" becomes two buttons with ids 0 and 1.
                addRadioButtons(goodDetail.getGoodsSku1Value().split(","), rgAttribute1, 1);
            } else {
                tvAttribute1.setVisibility(View.GONE);
                rgAttribute1.setVisibility(View.GONE);
                v1.setVisibility(View.GONE);
            }
            //商品属性2
            if (!"".equals(goodDetail.getSku2Name())) {
                tvAttribute2.setText(goodDetail.getSku2Name());
                addRadioButtons(goodDetail.getGoodsSku2Value().split(","), rgAttribute2, 2);
            } else {
                tvAttribute2.setVisibility(View.GONE);
                rgAttribute2.setVisibility(View.GONE);
                v2.setVisibility(View.GONE);
            }
            //商品属性3
            if (!"".equals(goodDetail.getSku3Name())) {
                tvAttribute3.setText(goodDetail.getSku3Name());
                addRadioButtons(goodDetail.getGoodsSku3Value().split(","), rgAttribute3, 3);
            } else {
                tvAttribute3.setVisibility(View.GONE);
                rgAttribute3.setVisibility(View.GONE);
                v3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 通过属性数量生成对应的RadioButton
     */
    private void addRadioButtons(String[] strArray, RadioGroup radioGroup, int skuId) {
        for (int i = 0; i < strArray.length; i++) {
            RadioButton radioButton = new RadioButton(getAppContext());
            radioButton.setText(strArray[i]);
            // Ids start again at 0 in each group; the chosen value is taken from the button text
            // in the listener, not from the checked id.
            radioButton.setId(i);
            // With the radio circle removed, only the selector background and the text color show
            // which button is checked.
            radioButton.setButtonDrawable(null);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // These margins and the padding below are raw pixels, not dp.
            layoutParams.setMargins(10, 0, 10, 0);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setTextSize(12.0f);
            radioButton.setBackground(context.getResources().getDrawable(R.drawable.tv_good_attribute_selector));
            radioButton.setTextColor(context.getResources().getColorStateList(R.color.tv_good_attribute_selector));
            radioButton.setPadding(20,0,20,0);
            radioGroup.addView(radioButton);
            //设置监听
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // skuId picks which of the three selection fields this group writes; any other
                    // value writes nothing.
                    switch (skuId) {
                        case 1:
                            String str1 = ((RadioButton) v).getText().toString();
                            selectedSku1 = str1;
                            break;
                        case 2:
                            selectedSku2 = ((RadioButton) v).getText().toString();
                            break;
                        case 3:
                            selectedSku3 = ((RadioButton) v).getText().toString();
                            break;
                    }
                }
            });
        }
    }
    @OnClick({R.id.btn_goodDialog_confirm})
    public void onClick(View v) {
        // If the check fails, nothing is built or sent and only the toast appears.
        if (checkAttributesSelected()) {
            //添加到购物车

            addToCart();
            // addToCart has to run before submitGoods, because it is what appends the new entry to
            // goodsList.
            presenter.showLoading("正在加载");
            shopGoodsSubmitPresenter.submitGoods(goodsList);
        } else {
            presenter.showToast("请选择属性");
        }
    }
    /**
     * 检测是否选择了全部属性
     */
    private boolean checkAttributesSelected() {
        List<Boolean> checks = new ArrayList<>(3);
        checks.add(false);checks.add(false);checks.add(false);
        //有属性1信息，且不为空
        if (String.valueOf(View.GONE).equals(String.valueOf(tvAttribute1.getVisibility()))) {
            checks.set(0, true);
        } else if ("".equals(selectedSku1)) {
            checks.set(0, false);
        } else {
            checks.set(0, true);
        }
        //有属性2信息，且不为空
        if (String.valueOf(View.GONE).equals(String.valueOf(tvAttribute2.getVisibility()))) {
            checks.set(1, true);
        } else if ("".equals(selectedSku2)) {
            checks.set(1, false);
        } else {
            checks.set(1, true);
        }
        //有属性3信息，且不为空
        if (String.valueOf(View.GONE).equals(String.valueOf(tvAttribute3.getVisibility()))) {
            checks.set(2, true);
        } else if ("".equals(selectedSku3)) {
            checks.set(2, false);
        } else {
            checks.set(2, true);
        }
        return !checks.contains(false);
    }

    /**
     * 添加到购物车
     */
    private void addToCart() {
        if (goodDetail != null) {

            // A new ShopGoods is made on each call, so entries already in goodsList or
            // LianDianYi.goodList are not changed by later confirms.
            shopGoods  = new ShopGoods();
            shopGoods.setThumbnail(goodDetail.getThumbnail());
            shopGoods.setGoodsId(goodDetail.getGoodsId());
            shopGoods.setGoodsBrand(goodDetail.getGoodsBrand());
            shopGoods.setGoodName(goodDetail.getGoodsName());
            shopGoods .setList(new ArrayList<>());
            ShopGoods.GoodItem itemSku = new ShopGoods.GoodItem();
            // The quantity is fixed at 1 for each confirm.
            itemSku.setGoodBuyNum(1);
            // 属性1信息
            itemSku.setSku1Name(goodDetail.getSku1Name());
            // A hidden attribute passes its empty selection string here.
            itemSku.setGoodsSku1Value("" + selectedSku1);
            //属性2信息
            itemSku.setSku2Name(goodDetail.getSku2Name());
            itemSku.setGoodsSku2Value("" + selectedSku2);
            //属性3信息
            itemSku.setSku3Name(goodDetail.getSku3Name());
            itemSku.setGoodsSku3Value("" + selectedSku3);
            shopGoods.getList().add(itemSku);
            // SpUtils.get falls back to 0 when userType is unset, so such users take the merge
            // branch.
            if((21 != (Integer) SpUtils.get("userType", 0))){

                goodsList.add(shopGoods);
                mergeGoods(LianDianYi.goodList, shopGoods);
            }else{
                goodsList.add(shopGoods);
            }

        }
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        //设置重力
        attributes.gravity = Gravity.BOTTOM;
        //设置对话框命令宽度
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置需要显示的高度
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置内部视图与边缘的距离
        getWindow().getDecorView().setPadding(0, 0,0, 0);
        // setAttributes is needed for the gravity, width and height changes to take effect on the
        // window that is already showing.
        getWindow().setAttributes(attributes);
    }
    /**
     * 将商品信息合并到已有的商品列表中
     */
    public void mergeGoods(List<ShopGoods> storeGoodList, ShopGoods shopGoods) {
        //判断是否为同一件商品，同一件商品属性一样数量叠加，不同属性合并为列表
        for (ShopGoods storehouseGoods : storeGoodList) {
            //判断ID   将所有商品属性信息添加到同一件商品内对象
            if (String.valueOf(storehouseGoods.getGoodsId()).equals(String.valueOf(shopGoods.getGoodsId()))) {
                //判断全部属性是否全部一样，如果全部一样，则购买数量相加
                for (ShopGoods.GoodItem goodItem : storehouseGoods.getList()) {
                    /**************数量叠加condition**********/
                    if (goodItem.getGoodsSku1Value().equals(shopGoods.getList().get(0).getGoodsSku1Value())
                            && goodItem.getGoodsSku2Value().equals(shopGoods.getList().get(0).getGoodsSku2Value())
                            && goodItem.getGoodsSku3Value().equals(shopGoods.getList().get(0).getGoodsSku3Value())) {
                        // Only the first item of shopGoods is compared. For example, a stored item
                        // Red/L/"" with quantity 2 and a new Red/L/"" with quantity 1 become one
                        // item with quantity 3.
                        goodItem.setGoodBuyNum(goodItem.getGoodBuyNum() + shopGoods.getList().get(0).getGoodBuyNum());
                        // Returning here ends the search at the first match, so the new item is
                        // not also appended.
                        return;
                    }
                }
                //跳出循环代表上面的数量叠加没成功，这里直接添加进去
                storehouseGoods.getList().add(shopGoods.getList().get(0));
                // The goods id matched but no attribute combination did, so the item joins that
                // entry's list and no new ShopGoods is added to storeGoodList.
                return;
            }
        }
        //添加
        storeGoodList.add(shopGoods);
}




    @Override
    public void loadData() {
        // Success callback: it opens TryUseRecordActivity from the constructor's context and then
        // dismisses, which detaches the window and so destroys the presenter.
        presenter.hideLoading();
        presenter.showCenterToast("申请成功");
        Intent intent =new Intent();
        intent.setClass(context, TryUseRecordActivity.class);
        context.startActivity(intent);
        dismiss();
    }

    @Override
    public void submit() {
        // This path closes the dialog without a toast and without opening another screen.
        presenter.hideLoading();
        dismiss();
    }
}
