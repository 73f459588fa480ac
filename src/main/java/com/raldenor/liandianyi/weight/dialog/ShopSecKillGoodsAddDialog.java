/*
 * Bottom-anchored dialog in which the user picks up to three SKU attribute values and a quantity
 * for a seckill item, then goes on to payment. onCreate binds the views, asks the SecKillPresenter
 * to load the seckill and goods SKU data, and fills the prices and attribute radio groups from the
 * SecKillDetailData passed to the constructor. Clicks on attribute buttons record the chosen
 * values, and the quantity control is clamped to the seckill limit. On confirm, once every visible
 * attribute has a value, the selection is matched to a SKU from the goods detail delivered to
 * onRefreshed, merged into a local cart list and passed to PayActivity2.
 */
package com.raldenor.liandianyi.weight.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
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

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.PayActivity2;
import com.raldenor.liandianyi.shop.GoodDetailRefreshContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodDetailValuesData;
import com.raldenor.liandianyi.bean.SecKillDetailData;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.presenter.shop.SecKillPresenter;
import com.raldenor.liandianyi.utils.SkuMatcher;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.weight.CheckNumberLinearLayout;
import com.raldenor.liandianyi.weight.FlowRaidoGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for GoodDetailRefreshContract: the presenter's results come back through
 * onDataLoaded and onRefreshed.
 */
public class ShopSecKillGoodsAddDialog extends MvpDialog implements GoodDetailRefreshContract.GoodDetailRefreshContractView {

    /**
     * 关闭Dialog
     */
    @BindView(R.id.im_close)
    ImageView imClose;
    /**
     * 默认价格
     */
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * 建议零售价
     */
    @BindView(R.id.tv_successPrice)
    TextView successPrice;
    /**
     * 成功积分
     */
    @BindView(R.id.tv_successIntegral)
    TextView successIntegral;
    /**
     * 属性K
     */
    @BindView(R.id.tv_attribute1)
    TextView tvAttribute1;
    /**
     * 属性V
     */
    @BindView(R.id.rg_attribute1)
    FlowRaidoGroup rgAttribute1;
    @BindView(R.id.v1)
    View v1;
    /**
     * 属性K
     */
    @BindView(R.id.tv_attribute2)
    TextView tvAttribute2;
    /**
     * 属性V
     */
    @BindView(R.id.rg_attribute2)
    FlowRaidoGroup rgAttribute2;
    @BindView(R.id.v2)
    View v2;
    /**
     * 属性K
     */
    @BindView(R.id.tv_attribute3)
    TextView tvAttribute3;
    /**
     * 属性V
     */
    @BindView(R.id.rg_attribute3)
    FlowRaidoGroup rgAttribute3;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.btn_goodDialog_confirm)
    Button confirm;

    @BindView(R.id.cnl_addAndBuy)
    CheckNumberLinearLayout cnlAddAndBuy;


    private Context context;

    /**
     * An empty string means no value has been chosen yet for that attribute; isAttributesSelected
     * depends on that.
     */
    private String sku1Value = "";
    private String sku2Value = "";
    private String sku3Value = "";

    //秒杀活动详情
    private  SecKillDetailData secKillDetail;

    /**
     * Replaced by a freshly built ShopGoods on every confirm, so the instance created in the
     * constructor is never used.
     */
    private ShopGoods secKillGoods;

    /**
     * 已选Sku
     */
    private Long skuId;

    /**
     * Assigned only in onRefreshed, so buildCartItem depends on that callback having already run.
     */
    GoodDetailValuesData goodDetail;

    /**
     * Starts empty for each dialog instance and is sent to PayActivity2 under the key "goodlist".
     */
    ArrayList<ShopGoods> cartGoods;

    /**
     * 秒杀活动的限购数量
     */
    private int secKillLimit;





    @BindView(R.id.rl_num)
    RelativeLayout rl_num;

    @BindView(R.id.ll_buy)
    LinearLayout llBuy;


    private SecKillPresenter secKillPresenter;

    /**
     * initViews and the quantity check act only on -1 and 0; any other value leaves the button's
     * layout text and turns off the clamping.
     */
    private int buyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because binding looks views up in it.
        setContentView(R.layout.dialog_good_add_shop_sec_kill);
        ButterKnife.bind(this);
        secKillPresenter = new SecKillPresenter(this);

        // secKillDetail is dereferenced directly below, so the constructor must receive a non-null
        // detail.
        secKillPresenter.accept(this);

        secKillPresenter.loadSecKillSkuContrast(secKillDetail.getSskId());

        // The loading indicator is hidden in onRefreshed once the goods detail arrives.
        presenter.showLoading("正在加载");
        secKillPresenter.loadGoodsSkuContrast(secKillDetail.getGoodsId());

        // initViews runs after binding, because every widget it touches is a bound field.
        initViews();
    }

    /**
     * 初始化view的值
     */
    private void initViews() {
        successIntegral.setVisibility(View.INVISIBLE);
        // A suggested retail price of 0 is treated as absent and shown with a "none" label instead
        // of a formatted price.
        if (secKillDetail.getMsrPrice() == 0) {
            successPrice.setText("建议零售价: 无");
        } else {
            successPrice.setText("建议零售价¥" + TextFormatter.formatPrice(secKillDetail.getMsrPrice()));
        }
        tvPrice.setText("¥" + TextFormatter.formatPrice(secKillDetail.getSsPrice()));
        // This replaces the debounced listener installed during binding; both paths end in
        // dismiss().
        imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
        switch (buyType) {

            case -1://立即抢购
                confirm.setText("立即抢购");
                break;
            case 0://确定
                confirm.setText("确定");
                break;
        }
        // An empty attribute name hides that row's label, radio group and separator, and
        // isAttributesSelected then treats the row as satisfied.
        if (!"".equals(secKillDetail.getSku1Name())) {
            tvAttribute1.setText(secKillDetail.getSku1Name());
            String sku1 = secKillDetail.getGoodsSku1Value();

            // The comma-separated value list becomes one button per entry; for example "Red,Blue"
            // yields two buttons.
            addAttributeButtons(sku1.split(","), rgAttribute1, 1);
        } else {
            tvAttribute1.setVisibility(View.GONE);
            rgAttribute1.setVisibility(View.GONE);
            v1.setVisibility(View.GONE);
        }
        if (!"".equals(secKillDetail.getSku2Name())) {
            tvAttribute2.setText(secKillDetail.getSku2Name());
            String sku2 = secKillDetail.getGoodsSku2Value();
            addAttributeButtons(sku2.split(","), rgAttribute2, 2);
        } else {
            tvAttribute2.setVisibility(View.GONE);
            rgAttribute2.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
        }

        if (!"".equals(secKillDetail.getSku3Name())) {
            tvAttribute3.setText(secKillDetail.getSku3Name());
            String sku3 = secKillDetail.getGoodsSku3Value();
            addAttributeButtons(sku3.split(","), rgAttribute3, 3);
        } else {
            tvAttribute3.setVisibility(View.GONE);
            rgAttribute3.setVisibility(View.GONE);
            v3.setVisibility(View.GONE);
        }
        cnlAddAndBuy.setNum(1);
        // Example: with secKillLimit 2, raising the quantity to 3 resets it to 2 and shows a
        // toast, but only when buyType is -1 or 0.
        cnlAddAndBuy.setOnNumberChange(new CheckNumberLinearLayout.OnNumberChangeListener() {
            @Override
            public void onNumberChange(int num) {
                if (num > secKillLimit) {
                    if (buyType == 0 || buyType == -1) {
                        cnlAddAndBuy.setNum(secKillLimit);
                        presenter.showToast("购买数量不能大于限制秒杀数量");
                    }
                }

            }
        });


    }

    @OnClick(R.id.im_close)
    public void onClose(View view) {
        dismiss();
    }


    /**
     * 动态添加可选属性
     *
     * @param attributes 可选属性集合
     * @param rg         属性容器(RadioGroup)
     * @param skuIndex   第几个属性
     */
    private void addAttributeButtons(String[] attributes, RadioGroup rg, final int skuIndex) {
        // Each button's id is its index within its own group, so buttons in different groups share
        // the ids 0, 1 and 2.
        for (int i = 0; i < attributes.length; i++) {
            RadioButton radioButton = new RadioButton(getAppContext());
            radioButton.setText(attributes[i]);
            radioButton.setId(i);
            // Removing the radio indicator leaves the selector background and text color to show
            // which value is checked.
            radioButton.setButtonDrawable(null);
            final RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(10, 0, 10, 0);
            radioButton.setLayoutParams(lp);
            radioButton.setTextSize(12);
            radioButton.setBackground(context.getResources().getDrawable(R.drawable.tv_good_attribute_selector));
            radioButton.setTextColor(context.getResources().getColorStateList(R.color.tv_good_attribute_selector));
            radioButton.setPadding(20, 0, 20, 0);
            rg.addView(radioButton);
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // skuIndex picks which selection field the clicked text is stored in; an index
                    // other than 1 to 3 stores nothing.
                    switch (skuIndex) {
                        case 1:
                            sku1Value = ((RadioButton) view).getText().toString();
                            break;
                        case 2:
                            sku2Value = ((RadioButton) view).getText().toString();
                            break;
                        case 3:
                            sku3Value = ((RadioButton) view).getText().toString();
                            break;
                    }
                }
            });
        }
    }

    @OnClick(R.id.btn_goodDialog_confirm)
    public void onClick(View view) {
        // No cart item is built and no navigation happens until every visible attribute row has a
        // value.
        if (isAttributesSelected()) {
            buildCartItem();
            Intent intent = new Intent();
            intent.setClass(context, PayActivity2.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("goodlist", cartGoods);
            // The "secKillFlag" extra is passed along with the cart list so the payment screen
            // receives this flow's marker.
            bundle.putString("secKillFlag", "secKill");
            intent.putExtras(bundle);
            context.startActivity(intent);
            dismiss();
        } else {
            presenter.showToast("请选择属性");
        }

    }

    /**
     * 判定全部属性是否选择
     */
    private boolean isAttributesSelected() {
        List<Boolean> list = new ArrayList<>(3);
        list.add(false);
        list.add(false);
        list.add(false);
        // The two visibility ints are compared as strings, which gives the same result as
        // comparing them directly. A hidden row (GONE) counts as selected.
        if (String.valueOf(View.GONE).equals(String.valueOf(tvAttribute1.getVisibility()))) {
            list.set(0, true);
        } else if ("".equals(sku1Value)) {
            list.set(0, false);
        } else {
            list.set(0, true);
        }
        if (String.valueOf(View.GONE).equals(String.valueOf(tvAttribute2.getVisibility()))) {
            list.set(1, true);
        } else if ("".equals(sku2Value)) {
            list.set(1, false);
        } else {
            list.set(1, true);
        }
        if (String.valueOf(View.GONE).equals(String.valueOf(tvAttribute3.getVisibility()))) {
            list.set(2, true);
        } else if ("".equals(sku3Value)) {
            list.set(2, false);
        } else {
            list.set(2, true);
        }

        // Example: row 1 hidden and row 2 visible with sku2Value still "" gives [true, false, …],
        // so the result is false.
        return !list.contains(false);
    }

    /**
     * 添加商品到购物车或结算
     */
    private void buildCartItem() {
        // Matches the three current selections against the SKU list from the goods detail to get
        // the chosen skuId.
        GoodDetailValuesData.ListBean focusSku = SkuMatcher.findSku(sku1Value, sku2Value, sku3Value, goodDetail.getList());
        skuId = focusSku.getSkuId();
        if (secKillDetail != null) {
            secKillGoods = new ShopGoods();
            secKillGoods.setPrice(secKillDetail.getSsPrice());
            secKillGoods.setThumbnail(secKillDetail.getThumbnail());
            // The goods id is filled from the seckill id (getSskId), not from getGoodsId, so
            // merging in mergeIntoCart groups entries by seckill.
            secKillGoods.setGoodsId(secKillDetail.getSskId());
            secKillGoods.setGoodsBrand(secKillDetail.getGoodsBrand());
            secKillGoods.setGoodName(secKillDetail.getGoodsName());
            secKillGoods.setList(new ArrayList<ShopGoods.GoodItem>());
            ShopGoods.GoodItem goodItem = new ShopGoods.GoodItem();
            // The quantity comes from the number control, which has already been clamped by the
            // listener in initViews.
            goodItem.setGoodBuyNum( cnlAddAndBuy.getNum());
            goodItem.setSku1Name(secKillDetail.getSku1Name());
            goodItem.setGoodsSku1Value(sku1Value + "");
            goodItem.setSku2Name(secKillDetail.getSku2Name());
            goodItem.setGoodsSku2Value(sku2Value + "");
            goodItem.setSku3Name(secKillDetail.getSku3Name());
            goodItem.setGoodsSku3Value(sku3Value + "");
            goodItem.setSkuId(skuId);
            goodItem.setPrice(secKillDetail.getSsPrice());
            secKillGoods.getList().add(goodItem);
            // The item always carries exactly one GoodItem, which is what mergeIntoCart reads
            // through get(0).
            mergeIntoCart(cartGoods, secKillGoods);

        }
    }


    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // After showing, the window is pinned to the bottom at full width and content height, with
        // its decor padding removed so it spans edge to edge.
        window.setWindowAnimations(R.style.DialogAnimations);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
    }

    /**
     * 将商品选项合并至购物车
     *
     * @param cart 购物车
     * @param item 商品选项
     */
    public void mergeIntoCart(List<ShopGoods> cart, ShopGoods item) {
        // Reads only the item's first GoodItem. Example: the cart holds goods 5 with (Red, L, "")
        // quantity 1, and an item for goods 5 with the same values and quantity 2 raises that
        // entry to 3.
        for (ShopGoods shopGoods : cart) {
            //  判断添加进来的商品是否有和现购物车商品相同，有就增加点(加商品数量)，没有就多增加一种商品
            if (String.valueOf(shopGoods.getGoodsId()).equals(String.valueOf(item.getGoodsId()))) {
                for (ShopGoods.GoodItem goodItem : shopGoods.getList()) {
                    if (goodItem.getGoodsSku1Value().equals(item.getList().get(0).getGoodsSku1Value())
                            && goodItem.getGoodsSku2Value().equals(item.getList().get(0).getGoodsSku2Value())
                            && goodItem.getGoodsSku3Value().equals(item.getList().get(0).getGoodsSku3Value())) {
                        goodItem.setGoodBuyNum(goodItem.getGoodBuyNum() + item.getList().get(0).getGoodBuyNum());
                        return;
                    }
                }
                // Same goods but a new attribute combination: the GoodItem is appended under the
                // existing goods entry rather than added as a new goods.
                shopGoods.getList().add(item.getList().get(0));
                return;

            }

        }
        // Reached only when no cart entry has the same goods id; the whole item becomes a new cart
        // entry.
        cart.add(item);
    }


    @Override
    public void onDataLoaded(BaseLatestBean<GoodDetailValuesData> data) {
        // Scans every SKU and sets skuId to the last one whose three values are all non-empty and
        // equal to the current selections. A SKU with any empty attribute value never matches.
        List<GoodDetailValuesData.ListBean> list = data.data.getList();

        for (int i = 0; i < data.data.getList().size(); i++) {
            if (!"".equals(list.get(i).getGoodsSku1Value())
                    && sku1Value.equals(list.get(i).getGoodsSku1Value())) {
                if (!"".equals(list.get(i).getGoodsSku2Value())
                        && sku2Value.equals(list.get(i).getGoodsSku2Value())
                        ) {
                    if (!"".equals(list.get(i).getGoodsSku3Value())
                            && sku3Value.equals(list.get(i).getGoodsSku3Value())) {
                        skuId = list.get(i).getSkuId();
                    }
                }
            }
        }
    }

    @Override
    public void onRefreshed(BaseLatestBean<GoodDetailValuesData> data) {
        presenter.hideLoading();
        // Stores the goods detail that buildCartItem later searches for the selected SKU.
        goodDetail = data.data;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void refresh() {

        // Refreshing releases the presenter and reloads nothing.
        releasePresenter();
    }

    /**
     * Only stores its arguments; every view and network step waits until onCreate.
     */
    public ShopSecKillGoodsAddDialog(@NonNull Context context, int themeResId, SecKillDetailData secKillDetail, int buyType, int secKillLimit) {
        super(context, themeResId);
        this.secKillDetail = secKillDetail;
        this.context = context;
        this.secKillGoods = new ShopGoods();
        this.cartGoods = new ArrayList<>();
        this.buyType = buyType;
        this.secKillLimit = secKillLimit;

    }
}
