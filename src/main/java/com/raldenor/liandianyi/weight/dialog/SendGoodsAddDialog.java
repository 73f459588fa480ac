/*
 * Bottom dialog where the user picks up to three SKU attribute values and a quantity, then adds
 * the goods to the cart or opens the payment screen. It is built from either a GoodDetailData or a
 * GoodsListBean, and whichever one is non-null picks the branch used for labels, prices and cart
 * entries. initView's updatePrice(null) requests the SKU list, and onDataLoaded stores it in
 * skuData; until then, attribute clicks leave the price alone and sendAction refuses. On submit,
 * SkuMatcher.findSku matches selectedSku1 to selectedSku3 against skuData, and buildCartGoods
 * turns the match into ShopGoods entries in cartGoods and LianDianYi.goodList.
 */
package com.raldenor.liandianyi.weight.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;
import java.util.List;

/**
 * <br/>用于立即购买，立即进货
 */
public class SendGoodsAddDialog extends MvpDialog implements GoodDetailContract.GoodDetailContractView {
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_successPrice)
    TextView successPrice;
    @BindView(R.id.tv_successIntegral)
    TextView successIntegral;
    @BindView(R.id.tv_attribute1)
    TextView tvAttribute1;
    @BindView(R.id.rg_attribute1)
    RadioGroup rgAttribute1;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.tv_attribute2)
    TextView tvAttribute2;
    @BindView(R.id.rg_attribute2)
    RadioGroup rgAttribute2;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.tv_attribute3)
    TextView tvAttribute3;
    @BindView(R.id.rg_attribute3)
    RadioGroup rgAttribute3;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.btn_goodDetail_sendAdd)
    Button sendAdd;
    @BindView(R.id.btn_goodDetail_sendBuyNow)
    Button sendBuyNow;
    @BindView(R.id.btn_goodDialog_sendConfirm)
    Button sendConfirm;
    @BindView(R.id.cnl_addAndBuy)
    CheckNumberLinearLayout cnlAddAndBuy;
    /**
     * Current choice for each attribute slot. An empty string means nothing is chosen, which
     * checkAttributesSelected treats as unselected when the slot is visible.
     */
    private String selectedSku1 = "";
    private String selectedSku2 = "";
    private String selectedSku3 = "";
    /**
     * Each constructor assigns only one of goodDetail and goodsListBean. The other stays null and
     * steers initView, updatePrice and buildCartGoods to the other branch.
     */
    private GoodDetailData goodDetail;
    private Context context;
    private ShopGoods shopGoods;
    private ShopGoodsPresenter shopGoodsPresenter;
    /**
     * Passed to PayActivity2 as the "goodlist" extra. loadData clears it after a cart add
     * succeeds.
     */
    ArrayList<ShopGoods> cartGoods;
    /**
     * Decides the button set: 4 shows add and buy-now, and any other value shows confirm. It also
     * decides what the buy-now and confirm buttons do in sendAction.
     */
    private int actionType;
    private long shopId;
    /**
     * SKU id of the last match. buildCartGoods writes it and newListBeanGoods reads it, so
     * buildCartGoods must set it first.
     */
    private long skuId;
    /**
     * SKU list delivered by onDataLoaded. It is null until the request started by
     * updatePrice(null) returns.
     */
    GoodDetailValuesData skuData;
    private GoodsQuery.GoodsListBean goodsListBean;

    /**
     * Detail-page entry point. goodsListBean stays null here.
     */
    public SendGoodsAddDialog(@NonNull Context context, int themeResId, GoodDetailData goodDetail, int actionType, long shopId) {
        super(context, themeResId);
        this.goodDetail = goodDetail;
        this.context = context;
        shopGoods = new ShopGoods();
        cartGoods = new ArrayList<>();
        this.actionType=actionType;
        this.shopId=shopId;
    }

    /**
     * List-item entry point. goodDetail stays null here.
     */
    public SendGoodsAddDialog(@NonNull Context context, int themeResId, GoodsQuery.GoodsListBean goodsListBean, int actionType, long shopId) {
        super(context, themeResId);
        this.goodsListBean=goodsListBean;
        this.context = context;
        shopGoods = new ShopGoods();
        cartGoods = new ArrayList<>();
        this.actionType=actionType;
        this.shopId=shopId;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_good_add);
        ButterKnife.bind(this);
        // Must run before initView, because updatePrice(null) there calls shopGoodsPresenter to request
        // the SKU list.
        shopGoodsPresenter = new ShopGoodsPresenter(this);
        shopGoodsPresenter.accept(this);
        initView();
    }

    /**
     * Shows the default price, picks the button set, builds one attribute row per non-empty SKU
     * name, and starts the quantity at 1.
     */
    private void initView() {
        updatePrice((GoodDetailValuesData.ListBean) null);
        // The confirm button shown for other actionType values has its behaviour chosen in
        // sendAction from the same field.
        if (actionType==4){
            sendAdd.setVisibility(View.VISIBLE);
            sendBuyNow.setVisibility(View.VISIBLE);
            sendConfirm.setVisibility(View.GONE);
        }else {
            sendAdd.setVisibility(View.GONE);
            sendBuyNow.setVisibility(View.GONE);
            sendConfirm.setVisibility(View.VISIBLE);
        }

        if (goodDetail !=null){
            // An empty SKU name hides that slot's label, radio group and divider, and
            // checkAttributesSelected then counts the slot as satisfied. Values are
            // comma-separated: "Red,Blue" gives two buttons.
            if (!"".equals(goodDetail.getSku1Name())){
                tvAttribute1.setText(goodDetail.getSku1Name());
                bindAttributeButtons(goodDetail.getGoodsSku1Value().split(","), rgAttribute1, 1);
            }else {
                tvAttribute1.setVisibility(View.GONE);
                rgAttribute1.setVisibility(View.GONE);
                v1.setVisibility(View.GONE);
            }
            if (!"".equals(goodDetail.getSku2Name())){
                tvAttribute2.setText(goodDetail.getSku2Name());
                bindAttributeButtons(goodDetail.getGoodsSku2Value().split(","), rgAttribute2, 2);
            }else {
                tvAttribute2.setVisibility(View.GONE);
                rgAttribute2.setVisibility(View.GONE);
                v2.setVisibility(View.GONE);
            }
            if (!"".equals(goodDetail.getSku3Name())){
                tvAttribute3.setText(goodDetail.getSku3Name());
                bindAttributeButtons(goodDetail.getGoodsSku3Value().split(","), rgAttribute3, 3);
            }else {
                tvAttribute3.setVisibility(View.GONE);
                rgAttribute3.setVisibility(View.GONE);
                v3.setVisibility(View.GONE);
            }
        }else if (goodsListBean!=null){
            if (!"".equals(goodsListBean.getSku1Name())){
                tvAttribute1.setText(goodsListBean.getSku1Name());
                bindAttributeButtons(goodsListBean.getGoodsSku1Value().split(","), rgAttribute1, 1);
            }else {
                tvAttribute1.setVisibility(View.GONE);
                rgAttribute1.setVisibility(View.GONE);
                v1.setVisibility(View.GONE);
            }
            if (!"".equals(goodsListBean.getSku2Name())){
                tvAttribute2.setText(goodsListBean.getSku2Name());
                bindAttributeButtons(goodsListBean.getGoodsSku2Value().split(","), rgAttribute2, 2);
            }else {
                tvAttribute2.setVisibility(View.GONE);
                rgAttribute2.setVisibility(View.GONE);
                v2.setVisibility(View.GONE);
            }
            if (!"".equals(goodsListBean.getSku3Name())){
                tvAttribute3.setText(goodsListBean.getSku3Name());
                bindAttributeButtons(goodsListBean.getGoodsSku3Value().split(","), rgAttribute3, 3);
            }else {
                tvAttribute3.setVisibility(View.GONE);
                rgAttribute3.setVisibility(View.GONE);
                v3.setVisibility(View.GONE);
            }
        }
        // buildCartGoods and newListBeanGoods read this quantity when building the cart item.
        cnlAddAndBuy.setNum(1);
    }

    /**
     * With a matched SKU, shows that SKU's exact price. With null, shows the goods' price range
     * and requests the SKU list for shopId. The royalty line and the suggested retail price do not
     * depend on the match. The else branch dereferences goodsListBean, so one of the two sources
     * must be set.
     */
    private void updatePrice(GoodDetailValuesData.ListBean listBean) {
        if (goodDetail!=null){
            if (listBean != null) {
                tvPrice.setText("¥" + TextFormatter.formatPrice(listBean.getGoodsPrice()));
                successIntegral.setText("购买可得" + TextFormatter.formatPrice(goodDetail.getGoodsRoyalty()) + "提成");
            } else {
                //默认显示的价钱
                tvPrice.setText("¥" + goodDetail.getPriceRange());
                successIntegral.setText("购买可得" + TextFormatter.formatPrice(goodDetail.getGoodsRoyalty()) + "提成");
                shopGoodsPresenter.checkShopGoodsSku(goodDetail.getGoodsId(), shopId);
            }
            // Only the exact string "0.00" is shown as "none". Any other range string is shown
            // after the currency sign.
            if ("0.00".equals(goodDetail.getMsrPriceRange())) {
                successPrice.setText("建议零售价: 无");
            } else {
                successPrice.setText("建议零售价¥" + goodDetail.getMsrPriceRange());
            }
        }else {
            if (listBean != null) {
                tvPrice.setText("¥" + TextFormatter.formatPrice(listBean.getGoodsPrice()));
                successIntegral.setText("购买可得" + TextFormatter.formatPrice(goodsListBean.getGoodsRoyalty()) + "提成");
            } else {
                //默认显示的价钱
                tvPrice.setText("¥" + goodsListBean.getPriceRange());
                successIntegral.setText("购买可得" + TextFormatter.formatPrice(goodsListBean.getGoodsRoyalty()) + "提成");
                shopGoodsPresenter.checkShopGoodsSku(goodsListBean.getGoodsId(), shopId);
            }

            if ("0.00".equals(goodsListBean.getMsrPriceRange())) {
                successPrice.setText("建议零售价: 无");
            } else {
                successPrice.setText("建议零售价¥" + goodsListBean.getMsrPriceRange());
            }
        }
    }

    @OnClick(R.id.im_close)
    public void onClose(View view) {
        dismiss();
    }

    /**
     * 根据sku属性组合来获取属性按钮
     * @param skuAttributes 实际参与匹配的sku1、sku2、sku3中的属性值
     * @param parentGroup 坑位属性
     * @param attribute 坑位号
     */
    private void bindAttributeButtons(String[] skuAttributes, RadioGroup parentGroup, final int attribute) {
        // Adds one RadioButton per value to the slot's group, so the group keeps at most one
        // checked button per slot.
        for (int i = 0; i < skuAttributes.length; i++) {
            RadioButton rb = new RadioButton(getAppContext());
            rb.setText(skuAttributes[i]);
            // Ids are the index 0 to n-1, so they repeat across the three groups and are unique
            // only within one group. The click handler reads the button text, not the id.
            rb.setId(i);
            // Without the radio drawable, only the selector background and text colour show the
            // checked state.
            rb.setButtonDrawable(null);
            ViewGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((RadioGroup.LayoutParams) params).setMargins(10, 0, 10, 0);
            rb.setLayoutParams(params);
            rb.setTextSize(12);
            rb.setBackground(context.getResources().getDrawable(R.drawable.tv_good_attribute_selector));
            rb.setTextColor(context.getResources().getColorStateList(R.color.tv_good_attribute_selector));
            rb.setPadding(20, 0, 20, 0);
            parentGroup.addView(rb);
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // attribute is the slot number captured when the buttons were built. A value
                    // outside 1 to 3 records nothing.
                    switch (attribute) {
                        case 1:
                            selectedSku1 = ((RadioButton) v).getText().toString();
                            break;
                        case 2:
                            selectedSku2 = ((RadioButton) v).getText().toString();
                            break;
                        case 3:
                            selectedSku3 = ((RadioButton) v).getText().toString();
                            break;
                    }
                    // Runs on every click once skuData has arrived, so with a partial selection the
                    // other slots are still empty when matching.
                    if (skuData == null) {
                        return;
                    }
                    // findSku can return null when the current values match no SKU.
                    // updatePrice(null) then falls back to the price range and requests the SKU
                    // list again.
                    GoodDetailValuesData.ListBean listBean = SkuMatcher.findSku(selectedSku1, selectedSku2, selectedSku3, skuData.getList());
                    updatePrice(listBean);
                }
            });
        }
    }

    @OnClick({R.id.btn_goodDetail_sendAdd, R.id.btn_goodDetail_sendBuyNow, R.id.btn_goodDialog_sendConfirm})
    public void sendAction(View v) {
        if (checkAttributesSelected()) {
            if (skuData == null || SkuMatcher.findSku(selectedSku1, selectedSku2, selectedSku3, skuData.getList()) == null) {
                presenter.showToast("请选择属性");
                return;
            }
            buildCartGoods();
            // The add button always adds to the cart. Buy-now and confirm fall into default, where
            // actionType 4 and 7 open PayActivity2, 5 adds to the cart, and any other value does
            // nothing more after buildCartGoods has run.
            switch (v.getId()) {
                case R.id.btn_goodDetail_sendAdd:
                    shopGoodsPresenter.addCartYwy2(shopGoods,shopId);
                    break;
                default:
                    if (actionType==4){
                        Intent intent = new Intent();
                        intent.setClass(context, PayActivity2.class);
                        Bundle bundle = new Bundle();
                        // The payment screen receives the shop id, a fixed "secKill" flag and
                        // cartGoods, which putSerializable accepts because ArrayList is
                        // Serializable.
                        bundle.putLong("shopId", shopId);
                        bundle.putString("secKillFlag", "secKill");
                        bundle.putSerializable("goodlist", cartGoods);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        // Dismissed right away here. The cart-add paths dismiss later, in loadData
                        // or submit.
                        dismiss();
                    }else if (actionType==5){
                        shopGoodsPresenter.addCartYwy2(shopGoods,shopId);
                    }else if (actionType==7){
                        Intent intent = new Intent();
                        intent.setClass(context, PayActivity2.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("secKillFlag", "secKill");
                        bundle.putLong("shopId", shopId);
                        bundle.putSerializable("goodlist", cartGoods);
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
     * 先判断部分属性是否隐藏了，再来判断各个属性是否选择了
     */
    private boolean checkAttributesSelected() {
        // A slot passes when its label is GONE or when its selection is non-empty, and the method
        // returns true only if all three pass. Example: slot 1 is "Red", slot 2 is empty and
        // visible, slot 3 is hidden, giving [true, false, true] and so false.
        List<Boolean> checkList = new ArrayList<>(3);
        checkList.add(false);
        checkList.add(false);
        checkList.add(false);

        // Comparing the two visibility ints as strings gives the same result as comparing the
        // ints.
        if (String.valueOf(View.GONE).equals(String.valueOf(tvAttribute1.getVisibility()))){
            checkList.set(0,true);
        }else {
            if ("".equals(selectedSku1)){
                checkList.set(0,false);
            }else {
                checkList.set(0,true);
            }
        }

        if (String.valueOf(View.GONE).equals(String.valueOf(tvAttribute2.getVisibility()))){
            checkList.set(1,true);
        }else {
            if ("".equals(selectedSku2)){
                checkList.set(1,false);
            }else {
                checkList.set(1,true);
            }
        }

        if (String.valueOf(View.GONE).equals(String.valueOf(tvAttribute3.getVisibility()))){
            checkList.set(2,true);
        }else {
            if ("".equals(selectedSku3)){
                checkList.set(2,false);
            }else {
                checkList.set(2,true);
            }
        }

        return !checkList.contains(false);
    }

    private void buildCartGoods() {
        // Dereferences listBean without a null check, so sendAction must have confirmed that
        // skuData is loaded and a match exists. It sets skuId, then builds one ShopGoods holding a
        // single GoodItem for the chosen SKU and quantity.
        GoodDetailValuesData.ListBean listBean = SkuMatcher.findSku(selectedSku1, selectedSku2, selectedSku3, skuData.getList());
        skuId = listBean.getSkuId();
        if (goodDetail!=null){
            shopGoods = new ShopGoods();
            shopGoods.setThumbnail(goodDetail.getThumbnail());
            shopGoods.setGoodsId(goodDetail.getGoodsId());
            shopGoods.setGoodsBrand(goodDetail.getGoodsBrand());
            shopGoods.setActivityFlag(goodDetail.getActivityFlag());
            shopGoods.setActivityContent(goodDetail.getActivityContent());
            shopGoods.setGoodName(goodDetail.getGoodsName());
            shopGoods.setList(new ArrayList<>());
            ShopGoods.GoodItem item = new ShopGoods.GoodItem();
            item.setGoodBuyNum(cnlAddAndBuy.getNum());
            item.setSku1Name(goodDetail.getSku1Name());
            item.setGoodsSku1Value(selectedSku1 + "");
            item.setSku2Name(goodDetail.getSku2Name());
            item.setGoodsSku2Value(selectedSku2 + "");
            item.setSku3Name(goodDetail.getSku3Name());
            item.setGoodsSku3Value(selectedSku3 + "");
            item.setSkuId(skuId);
            item.setPrice(listBean.getGoodsPrice());
            item.setActivityFlag(listBean.getActivityFlag());
            shopGoods.getList().add(item);
            // Unless the stored userType is 21, the entry is also merged into the shared
            // LianDianYi.goodList. In this branch the same shopGoods object is appended to
            // cartGoods unmerged and passed to mergeGoods, so both lists can end up holding it.
            if (21 != (int) SpUtils.get("userType", 0)) {
                cartGoods.add(shopGoods);
                mergeGoods(LianDianYi.goodList, shopGoods);
            }else {
                cartGoods.add(shopGoods);
            }
    }
    // cartGoods and goodList each get their own ShopGoods from newListBeanGoods. A quantity added
    // by a later merge into one list therefore does not show in the other.
    if (goodsListBean!=null){
        shopGoods = newListBeanGoods(listBean);
        if (21 != (int) SpUtils.get("userType", 0)) {
            mergeGoods(cartGoods, shopGoods); //合并
            mergeGoods(LianDianYi.goodList, newListBeanGoods(listBean)); //合并
        }else {
            mergeGoods(cartGoods, shopGoods); //合并
        }
    }
}

    /**
     * Needs goodsListBean to be set and skuId already written by buildCartGoods. The goods-level
     * price comes from the list bean, while the item price comes from the matched SKU.
     */
    private ShopGoods newListBeanGoods(GoodDetailValuesData.ListBean listBean) {
        ShopGoods goods = new ShopGoods();
        goods.setPrice(goodsListBean.getGoodsPrice());
        goods.setThumbnail(goodsListBean.getThumbnail());
        goods.setGoodsId(goodsListBean.getGoodsId());
        goods.setActivityFlag(goodsListBean.getActivityFlag());
        goods.setActivityContent(goodsListBean.getActivityContent());
        goods.setGoodsBrand(goodsListBean.getGoodsBrand());
        goods.setGoodName(goodsListBean.getGoodsName());
        goods.setList(new ArrayList<>());
        ShopGoods.GoodItem item = new ShopGoods.GoodItem();
        item.setGoodBuyNum(cnlAddAndBuy.getNum());
        item.setSkuId(skuId);
        item.setPrice(listBean.getGoodsPrice());
        item.setSku1Name(goodsListBean.getSku1Name());
        item.setGoodsSku1Value(selectedSku1 + "");
        item.setSku2Name(goodsListBean.getSku2Name());
        item.setGoodsSku2Value(selectedSku2 + "");
        item.setSku3Name(goodsListBean.getSku3Name());
        item.setGoodsSku3Value(selectedSku3 + "");
        item.setActivityFlag(listBean.getActivityFlag());
        goods.getList().add(item);
        return goods;
    }

    @Override
    public void show() {
        // The window settings are applied after super.show(). They pin the dialog to the bottom at
        // full screen width, with its height fitted to the content and no decor padding.
        super.show();
        getWindow().setWindowAnimations(R.style.DialogAnimations);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM; // 紧贴底部
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度持平
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0); // 除去默认的间距
        getWindow().setAttributes(params);
    }

    /**
     * Merges only the first item of goods into listAll, so goods must carry at least one item.
     * Goods match by goodsId, compared as strings, and items match on all three SKU values. A
     * matching item gains the incoming quantity, an unmatched item joins that goods entry, and an
     * unknown goodsId appends goods itself. Example: an existing (Red, L, "") item with 2, plus an
     * incoming one with 3, becomes 5.
     */
    public void mergeGoods(List<ShopGoods> listAll, ShopGoods goods) {
        for (ShopGoods listAll1 : listAll) {
            if (String.valueOf(listAll1.getGoodsId()).equals(String.valueOf(goods.getGoodsId()))) {
                for (ShopGoods.GoodItem item1 : listAll1.getList()) {

                    if (item1.getGoodsSku1Value().equals(goods.getList().get(0).getGoodsSku1Value())
                            && item1.getGoodsSku2Value().equals(goods.getList().get(0).getGoodsSku2Value())
                            && item1.getGoodsSku3Value().equals(goods.getList().get(0).getGoodsSku3Value())
                            ) {

                        item1.setGoodBuyNum(item1.getGoodBuyNum() + goods.getList().get(0).getGoodBuyNum());
                        return;
                    }
                }
                listAll1.getList().add(goods.getList().get(0));
                return;
            }
        }

        listAll.add(goods);
    }

    @Override
    public void loadData() {
        // Cart add succeeded. cartGoods is cleared because it would otherwise keep the items that
        // buildCartGoods appended.
        presenter.hideLoading();
        presenter.showToast("加入购物车成功");
        cartGoods.clear();
        dismiss();
    }

    @Override
    public void refresh() {
        presenter.hideLoading();
    }

    @Override
    public void onDataLoaded(BaseLatestBean<GoodDetailValuesData> data) {
        // Stores only the payload. From this point, attribute clicks update the price and
        // sendAction can find a match.
        this.skuData = data.data;
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void submit() {
        // Shows the same success toast as loadData and closes, but leaves cartGoods as it is.
        presenter.showToast("加入购物车成功");
        dismiss();
    }

    @Override
    public void onAddFailed() {
        presenter.showToast("加入购物车失败");
    }
}
