/*
 * Bottom-anchored dialog where the user picks up to three SKU attribute values and a quantity for
 * one product, then adds it to the cart or opens PayActivity2. Each constructor supplies the
 * product as either GoodDetailData or GoodsQuery.GoodsListBean, and display and cart steps branch
 * on which one is set. onCreate binds views, creates ShopGoodsPresenter and fills the content,
 * which shows price ranges and requests the SKU list; onDataLoaded stores it in goodDetailValues.
 * Radio clicks record sku1Value to sku3Value and reprice through SkuMatcher; the buttons validate
 * the choice, build selectedGoods and send it on.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.PayActivity2;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodDetailData;
import com.raldenor.liandianyi.bean.GoodDetailValuesData;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.shop.GoodDetailContract;
import com.raldenor.liandianyi.presenter.shop.ShopGoodsPresenter;
import com.raldenor.liandianyi.utils.SkuMatcher;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.weight.CheckNumberLinearLayout;
import com.raldenor.liandianyi.weight.FlowRaidoGroup;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsAddDialog extends MvpDialog implements GoodDetailContract.GoodDetailContractView {


    @BindView(R.id.im_close)
    ImageView imClose;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_successPrice)
    TextView successPrice;

    @BindView(R.id.tv_successIntegral)
    TextView successIntegral;//获得积分


    @BindView(R.id.tv_attribute1)
    TextView tvAttribute1;
    @BindView(R.id.rg_attribute1)
    FlowRaidoGroup rgAttribute1;

    @BindView(R.id.v1)
    View v1;

    @BindView(R.id.tv_attribute2)
    TextView tvAttribute2;
    @BindView(R.id.rg_attribute2)
    FlowRaidoGroup rgAttribute2;

    @BindView(R.id.v2)
    View v2;

    @BindView(R.id.tv_attribute3)
    TextView tvAttribute3;
    @BindView(R.id.rg_attribute3)
    FlowRaidoGroup rgAttribute3;

    @BindView(R.id.v3)
    View v3;

    @BindView(R.id.btn_goodDialog_goBuy)
    Button goBuy;
    @BindView(R.id.btn_goodDialog_addShopCar)
    Button addShopCar;
    @BindView(R.id.btn_goodDialog_confirm)
    Button confirm;//确定
    @BindView(R.id.cnl_addAndBuy)
    CheckNumberLinearLayout cnlAddAndBuy;
    @BindView(R.id.rl_num)
    RelativeLayout rl_num;//商品总数
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;

    /**
     * Stays null until onDataLoaded sets it; while null, radio clicks show ranges and the buttons
     * refuse to proceed.
     */
    GoodDetailValuesData goodDetailValues;
    /**
     * An empty string means no option was picked for that attribute yet; isAttributesSelected
     * relies on this.
     */
    private String sku1Value = "";
    private String sku2Value = "";
    private String sku3Value = "";
    private long selectedSkuId;

    private Context context;
    private GoodDetailData goodDetail;
    private GoodsQuery.GoodsListBean goodsListBean;
    private ShopGoods currentGoods;
    /**
     * Decides which buttons initContent shows and where confirm and goBuy lead; the code gives
     * special handling to 0, -1, 1, 2, 3 and 8.
     */
    private int buyType;

    /**
     * Holds the goods being submitted. addSelectionToCart clears it before each submit and
     * loadData clears it after a cart add, so it carries one product at most.
     */
    ArrayList<ShopGoods> selectedGoods;
    private ShopGoodsPresenter shopGoodsPresenter;

    /**
     * goodsListBean stays null here, so every later branch takes the goodDetail path.
     */
    public ShopGoodsAddDialog(@NonNull Context context, int themeResId, GoodDetailData goodDetail, int buyType) {
        super(context, themeResId);
        this.goodDetail = goodDetail;
        this.context = context;
        currentGoods = new ShopGoods();
        selectedGoods = new ArrayList<>();
        this.buyType = buyType;
    }

    /**
     * goodDetail stays null here, so updatePrice and addSelectionToCart take their goodsListBean
     * paths.
     */
    public ShopGoodsAddDialog(@NonNull Context context, int themeResId, GoodsQuery.GoodsListBean goodsListBean, int buyType) {
        super(context, themeResId);
        this.goodsListBean = goodsListBean;
        this.context = context;
        currentGoods = new ShopGoods();
        selectedGoods = new ArrayList<>();
        this.buyType = buyType;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_good_add_shop);
        // Views must be bound before initContent touches them. shopGoodsPresenter must exist before
        // initContent because updatePrice(null) calls checkGoodsSku.
        ButterKnife.bind(this);
        shopGoodsPresenter = new ShopGoodsPresenter(this);
        shopGoodsPresenter.accept(this);

        initContent();
    }

    private void initContent() {
        // Before any option is picked this shows the price and integral ranges and also starts the
        // SKU list request.
        updatePrice(null);
        // Cases 1 and 2 leave only confirm visible, 3 hides confirm, and 8 hides the quantity row
        // and the buy row. Any other value keeps the layout's own visibility.
        switch (buyType) {
            case 1:
            case 2:
                confirm.setVisibility(View.VISIBLE);
                addShopCar.setVisibility(View.GONE);
                goBuy.setVisibility(View.GONE);
                break;
            case 3:
                confirm.setVisibility(View.GONE);
                break;
            case 8:
                rl_num.setVisibility(View.GONE);
                llBuy.setVisibility(View.GONE);
                break;
        }
        //获取规格等信息
        if (goodDetail != null) {
            if (!"".equals(goodDetail.getSku1Name())) {
                tvAttribute1.setText(goodDetail.getSku1Name());
                // Options come as a comma-separated list, so "S,M,L" yields three radio buttons.
                String[] strs = goodDetail.getGoodsSku1Value().split(",");
                //动态创建RadioButton
                fillAttributeOptions(strs, rgAttribute1, 1);
            } else {
                tvAttribute1.setVisibility(View.GONE);
                rgAttribute1.setVisibility(View.GONE);
                v1.setVisibility(View.GONE);
            }
            if (!"".equals(goodDetail.getSku2Name())) {
                tvAttribute2.setText(goodDetail.getSku2Name());
                String[] strs2 = goodDetail.getGoodsSku2Value().split(",");
                //动态创建RadioButton
                fillAttributeOptions(strs2, rgAttribute2, 2);
            } else {
                tvAttribute2.setVisibility(View.GONE);
                rgAttribute2.setVisibility(View.GONE);
                v2.setVisibility(View.GONE);
            }
            if (!"".equals(goodDetail.getSku3Name())) {
                tvAttribute3.setText(goodDetail.getSku3Name());
                String[] strs3 = goodDetail.getGoodsSku3Value().split(",");
                //动态创建RadioButton
                fillAttributeOptions(strs3, rgAttribute3, 3);
            } else {
                tvAttribute3.setVisibility(View.GONE);
                rgAttribute3.setVisibility(View.GONE);
                v3.setVisibility(View.GONE);
            }
        } else if (goodsListBean != null) {
            if (!"".equals(goodsListBean.getSku1Name())) {
                tvAttribute1.setText(goodsListBean.getSku1Name());
                String[] strs = goodsListBean.getGoodsSku1Value().split(",");
                //动态创建RadioButton
                fillAttributeOptions(strs, rgAttribute1, 1);
            } else {
                tvAttribute1.setVisibility(View.GONE);
                rgAttribute1.setVisibility(View.GONE);
                v1.setVisibility(View.GONE);
            }
            if (!"".equals(goodsListBean.getSku2Name())) {
                tvAttribute2.setText(goodsListBean.getSku2Name());
                String[] strs2 = goodsListBean.getGoodsSku2Value().split(",");
                //动态创建RadioButton
                fillAttributeOptions(strs2, rgAttribute2, 2);
            } else {
                tvAttribute2.setVisibility(View.GONE);
                rgAttribute2.setVisibility(View.GONE);
                v2.setVisibility(View.GONE);
            }
            if (!"".equals(goodsListBean.getSku3Name())) {
                tvAttribute3.setText(goodsListBean.getSku3Name());
                String[] strs3 = goodsListBean.getGoodsSku3Value().split(",");
                //动态创建RadioButton
                fillAttributeOptions(strs3, rgAttribute3, 3);
            } else {
                tvAttribute3.setVisibility(View.GONE);
                rgAttribute3.setVisibility(View.GONE);
                v3.setVisibility(View.GONE);
            }
        }
        // The quantity starts at 1 and is read back through getNum when the item is built.
        cnlAddAndBuy.setNum(1);
    }

    /**
     * A null listBean means "no single SKU": ranges are shown and the SKU list is requested again.
     * The else branch dereferences goodsListBean, so one of the two sources must be non-null.
     */
    private void updatePrice(GoodDetailValuesData.ListBean listBean) {
        if (goodDetail != null) {
            if (listBean != null) {
                // A matched SKU shows its own formatted price and integral in place of the ranges.
                tvPrice.setText("¥" + TextFormatter.formatPrice(listBean.getGoodsPrice()));
                successIntegral.setText("购买可得" + listBean.getIntegral() + "积分");
            } else {
                tvPrice.setText("¥" + goodDetail.getPriceRange());
                successIntegral.setText("购买可得" + goodDetail.getIntegralRange() + "积分");
                //获取所有的规格
                shopGoodsPresenter.checkGoodsSku(goodDetail.getGoodsId());
            }
            // A suggested retail range of exactly "0.00" is shown as "none" rather than as a zero
            // price.
            if ("0.00".equals(goodDetail.getMsrPriceRange())) {
                successPrice.setText("建议零售价: 无");
            } else {
                successPrice.setText("建议零售价¥" + goodDetail.getMsrPriceRange());
            }
        } else {
            if (listBean != null) {
                tvPrice.setText("¥" + TextFormatter.formatPrice(listBean.getGoodsPrice()));
                successIntegral.setText("购买可得" + listBean.getIntegral() + "积分");
            } else {
                tvPrice.setText("¥" + goodsListBean.getPriceRange());
                successIntegral.setText("购买可得" + goodsListBean.getIntegralRange() + "积分");
                shopGoodsPresenter.checkGoodsSku(goodsListBean.getGoodsId());
            }
            if ("0.00".equals(goodsListBean.getMsrPriceRange())) {
                successPrice.setText("建议零售价: 无");
            } else {
                successPrice.setText("建议零售价¥" + goodsListBean.getMsrPriceRange());
            }
        }
    }

    /**
     * Each button's id is its index, so all three groups reuse ids 0 to n-1. The choice is
     * therefore read from the clicked button's text in its own listener, not from the group's
     * checked id.
     */
    private void fillAttributeOptions(String[] strs, RadioGroup rgAttribute, int attributeIndex) {
        for (int i = 0; i < strs.length; i++) {
            RadioButton radioButton = new RadioButton(getAppContext());
            radioButton.setText(strs[i]);
            //RadioButton按钮的背景去掉
            radioButton.setButtonDrawable(null);
            radioButton.setId(i);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins and padding are given in pixels, and setTextSize(12) uses scaled pixels.
            params.setMargins(10,0,10,0);
            radioButton.setLayoutParams(params);
            radioButton.setTextSize(12);
            radioButton.setBackground(context.getResources().getDrawable(R.drawable.tv_good_attribute_selector));
            radioButton.setTextColor(context.getResources().getColorStateList(R.color.tv_good_attribute_selector));
            radioButton.setPadding(20, 0, 20, 0);
            //添加RadioButton到RadioGroup
            rgAttribute.addView(radioButton);
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // attributeIndex tells the listener which of the three values to overwrite.
                    // The option text is stored because SkuMatcher matches on value strings.
                    switch (attributeIndex) {
                        case 1:
                            sku1Value = ((RadioButton) v).getText().toString();
                            break;
                        case 2:
                            sku2Value = ((RadioButton) v).getText().toString();
                            break;
                        case 3:
                            sku3Value = ((RadioButton) v).getText().toString();
                            break;
                    }

                    // Looks up the SKU for all three current values once goodDetailValues is
                    // loaded. If it is not loaded or the lookup gives null, updatePrice falls back
                    // to the ranges and requests the SKU list again.
                    GoodDetailValuesData.ListBean listBean = goodDetailValues == null ? null
                            : SkuMatcher.findSku(sku1Value, sku2Value, sku3Value, goodDetailValues.getList());
                    updatePrice(listBean);
                }
            });
        }
    }

    @OnClick(R.id.im_close)
    public void onClose(View view) {
        dismiss();
    }

    @OnClick({R.id.btn_goodDialog_addShopCar, R.id.btn_goodDialog_confirm, R.id.btn_goodDialog_goBuy})
    public void onClick(View view) {
        //先获取已选属性相关信息

        if (isAttributesSelected()) {
            // isAttributesSelected only checks that values are non-empty. This second check also
            // requires the loaded SKU list and an existing SKU for the exact combination, which
            // addSelectionToCart assumes.
            if (goodDetailValues == null
                    || SkuMatcher.findSku(sku1Value, sku2Value, sku3Value, goodDetailValues.getList()) == null) {
                presenter.showToast("请选择属性");
                return;
            }
            addSelectionToCart();

            //购物车的操作
            switch (view.getId()) {
                // The add-to-cart button always goes to addShopCar2 whatever buyType is. The
                // loading indicator stays up until loadData or refresh hides it.
                case R.id.btn_goodDialog_addShopCar:
                    presenter.showLoading("正在加载");
                    shopGoodsPresenter.addShopCar2(selectedGoods);
                    break;
                case R.id.btn_goodDialog_confirm:
                case R.id.btn_goodDialog_goBuy:
                    // For buyType 0 or -1, checkout opens with a secKillFlag extra. Type 2 adds to
                    // the cart instead. Every other type opens checkout without the flag.
                    if (buyType == 0 | buyType == -1) {
                        Intent intent = new Intent();
                        intent.setClass(context, PayActivity2.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("goodlist", selectedGoods);
                        bundle.putString("secKillFlag", "secKill");
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        dismiss();
                    } else if (buyType == 2) {
                        presenter.showLoading("正在加载");
                        shopGoodsPresenter.addShopCar2(selectedGoods);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(context, PayActivity2.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("goodlist", selectedGoods);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        dismiss();
                    }


                    break;
            }
        } else {
            presenter.showToast("请选择属性");
        }

    }

    /**
     * 判断是否选择必要的属性
     */
    private boolean isAttributesSelected() {
        // Slot 0, 1 or 2 becomes true when that attribute is hidden or has a value. For example,
        // with attribute 2 hidden, sku1Value "Red" and sku3Value "" while attribute 3 is shown,
        // the list is [true, true, false], so the method returns false.
        List<Boolean> arrayList = new ArrayList<>(3);
        arrayList.add(false);
        arrayList.add(false);
        arrayList.add(false);

        // Comparing the two ints as strings gives the same result as comparing them directly: it
        // is true only when the label's visibility is GONE.
        if (String.valueOf(View.GONE).equals(String.valueOf(tvAttribute1.getVisibility()))) {
            arrayList.set(0, true);
        } else if ("".equals(sku1Value)) {
            arrayList.set(0, false);
        } else {
            arrayList.set(0, true);
        }
        if (String.valueOf(View.GONE).equals(String.valueOf(tvAttribute2.getVisibility()))) {
            arrayList.set(1, true);
        } else if ("".equals(sku2Value)) {
            arrayList.set(1, false);
        } else {
            arrayList.set(1, true);
        }
        if (String.valueOf(View.GONE).equals(String.valueOf(tvAttribute3.getVisibility()))) {
            arrayList.set(2, true);
        } else if ("".equals(sku3Value)) {
            arrayList.set(2, false);
        } else {
            arrayList.set(2, true);
        }

        return !arrayList.contains(false);
    }

    /**
     * 把选中的规格保存到当前商品，并加入待提交列表和购物车
     */
    private void addSelectionToCart() {
        //根据规格值查找对应的goodSku
        GoodDetailValuesData.ListBean listBean = SkuMatcher.findSku(sku1Value, sku2Value, sku3Value, goodDetailValues.getList());
        // The lookup cannot return null here, because onClick runs the same findSku check before
        // calling this method.
        selectedSkuId = listBean.getSkuId();
        // Only the current choice is submitted, so any earlier selection is dropped before the new
        // ShopGoods is added.
        selectedGoods.clear();
        if (goodDetail != null) {
            currentGoods = new ShopGoods();
            currentGoods.setThumbnail(goodDetail.getThumbnail());
            currentGoods.setGoodsId(goodDetail.getGoodsId());
            currentGoods.setGoodsBrand(goodDetail.getGoodsBrand());
            currentGoods.setActivityFlag(goodDetail.getActivityFlag());
            currentGoods.setActivityContent(goodDetail.getActivityContent());
            currentGoods.setGoodName(goodDetail.getGoodsName());
            currentGoods.setList(new ArrayList<ShopGoods.GoodItem>());
            ShopGoods.GoodItem goodItem = new ShopGoods.GoodItem();
            goodItem.setGoodBuyNum(cnlAddAndBuy.getNum());
            goodItem.setSku1Name(goodDetail.getSku1Name());
            goodItem.setGoodsSku1Value(sku1Value + "");
            goodItem.setSku2Name(goodDetail.getSku2Name());
            goodItem.setGoodsSku2Value(sku2Value + "");
            goodItem.setSku3Name(goodDetail.getSku3Name());
            goodItem.setGoodsSku3Value(sku3Value + "");
            goodItem.setSkuId(selectedSkuId);
            goodItem.setPrice(listBean.getGoodsPrice());
            goodItem.setActivityFlag(listBean.getActivityFlag());
            currentGoods.getList().add(goodItem);
            // SpUtils falls back to 0 when userType is missing. For any stored value but 21, the
            // item is also merged into the shared LianDianYi.goodList.
            if (21 != (int) SpUtils.get("userType", 0)) {
                selectedGoods.add(currentGoods);
                mergeIntoCart(LianDianYi.goodList, currentGoods);
            } else {
                selectedGoods.add(currentGoods);
            }

        }
        // Each constructor sets only one of the two sources, so normally only one of these two
        // blocks runs for a dialog.
        if (goodsListBean != null) {
            currentGoods = new ShopGoods();
            currentGoods.setPrice(goodsListBean.getGoodsPrice());
            currentGoods.setThumbnail(goodsListBean.getThumbnail());
            currentGoods.setGoodsId(goodsListBean.getGoodsId());
            currentGoods.setActivityFlag(goodsListBean.getActivityFlag());
            currentGoods.setActivityContent(goodsListBean.getActivityContent());
            currentGoods.setGoodsBrand(goodsListBean.getGoodsBrand());
            currentGoods.setGoodName(goodsListBean.getGoodsName());
            currentGoods.setList(new ArrayList<ShopGoods.GoodItem>());
            ShopGoods.GoodItem goodItem = new ShopGoods.GoodItem();
            goodItem.setGoodBuyNum(cnlAddAndBuy.getNum());
            goodItem.setSkuId(selectedSkuId);
            goodItem.setPrice(listBean.getGoodsPrice());
            goodItem.setSku1Name(goodsListBean.getSku1Name());
            goodItem.setGoodsSku1Value(sku1Value + "");
            goodItem.setSku2Name(goodsListBean.getSku2Name());
            goodItem.setGoodsSku2Value(sku2Value + "");
            goodItem.setSku3Name(goodsListBean.getSku3Name());
            goodItem.setGoodsSku3Value(sku3Value + "");
            goodItem.setActivityFlag(listBean.getActivityFlag());
            currentGoods.getList().add(goodItem);
            // Here selectedGoods is merged by goodsId and SKU values, and it holds only this
            // choice because it is cleared above. currentGoods can sit in both lists as one
            // instance, so a later change to its item list shows in both.
            if (21 == (int) SpUtils.get("userType", 0)) {
                mergeIntoCart(selectedGoods, currentGoods);
            } else {
                mergeIntoCart(selectedGoods, currentGoods);
                mergeIntoCart(LianDianYi.goodList, currentGoods);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // After the dialog is shown, the window is set to full width, content height and bottom
        // gravity. The decor view's padding is removed so the sheet reaches the screen edges.
        this.getWindow().setWindowAnimations(R.style.DialogAnimations);
        //设置dialog的位置
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        //设置对话框的位置
        params.gravity = Gravity.BOTTOM;
        //设置此布局指定的宽度和高度参数
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        View view = this.getWindow().getDecorView();
        view.setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(params);

    }

    /**
     * 把商品添加到购物车，已存在相同规格的商品时只增加数量
     */
    public void mergeIntoCart(List<ShopGoods> cart, ShopGoods shopGoods) {
        // Only the first item of shopGoods is merged. Example: the cart holds goods 5 with item
        // (Red, L, "") and quantity 2. Adding goods 5 (Red, L, "") with quantity 1 raises it to 3;
        // a different SKU appends the item to goods 5's list. Goods 7 has no group, so the whole
        // shopGoods is appended.
        boolean isChildChange = false;//子商品是否相同
        for (ShopGoods group : cart) {
            // Both ids are compared as strings, so the id getter's return type does not affect
            // matching.
            if (String.valueOf(group.getGoodsId()).equals(String.valueOf(shopGoods.getGoodsId()))) {//找到对应的商品组id

                for (ShopGoods.GoodItem good : group.getList()) {
                    if (good.getGoodsSku1Value().equals(shopGoods.getList().get(0).getGoodsSku1Value()) &&
                            good.getGoodsSku2Value().equals(shopGoods.getList().get(0).getGoodsSku2Value()) &&
                            good.getGoodsSku3Value().equals(shopGoods.getList().get(0).getGoodsSku3Value())) {
                        isChildChange = true;
                        //添加数量
                        good.setGoodBuyNum(good.getGoodBuyNum() + shopGoods.getList().get(0).getGoodBuyNum());
                        // Only the first item whose three values match gets the quantity; the
                        // search stops there.
                        break;
                    }
                }
                if (!isChildChange) {//筛选完所有已有商品（没找到相同的商品），把新商品添加到该组
                    group.getList().add(shopGoods.getList().get(0));
                }
                // Once the matching product group is found, the method returns whether or not an
                // item matched, so at most one group is ever changed.
                return;
            }
        }
        //没找到已有的商品组
        if (!isChildChange) {//把商品以新商品组的形式添加到购物车
            cart.add(shopGoods);
        }
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void loadData() {
        // Hides the loading shown before addShopCar2 and confirms the add. It clears selectedGoods
        // so the next submit starts empty, then closes the dialog.
        presenter.hideLoading();
        presenter.showToast("加入购物车成功");
        selectedGoods.clear();
        dismiss();
    }

    @Override
    public void onDataLoaded(BaseLatestBean<GoodDetailValuesData> values) {
        // Replaces any earlier SKU list. Later radio clicks and button checks use it to match the
        // picked values.
        this.goodDetailValues = values.data;
    }

    @Override
    public void submit() {

    }

    @Override
    public void onAddFailed() {

    }

    @Override
    public void refresh() {
        // Hides the loading indicator but keeps the dialog open and selectedGoods as it is.
        presenter.hideLoading();
    }
}
