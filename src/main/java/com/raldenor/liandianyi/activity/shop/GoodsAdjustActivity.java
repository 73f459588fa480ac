/*
 * Screen for adjusting the received quantity of one order item: the user types a return count and
 * sees the shipped count minus that count, then submits the result. The item id and shipped count
 * come from the starting intent's extras. A text watcher on the input recomputes refundNum and the
 * inputValid flag on every edit, and the submit handler reads both before calling
 * OrderGoodPresenter. showComments is the view callback that hides loading, shows a toast and
 * closes the screen.
 */
package com.raldenor.liandianyi.activity.shop;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.contract.main.GoodCommentContract;
import com.raldenor.liandianyi.presenter4.OrderGoodPresenter;

public class GoodsAdjustActivity extends BaseActivity implements GoodCommentContract.View2 {
    @BindView(R.id.et_adjust_returnNum)
    EditText etGoodNum;
    @BindView(R.id.tv_adjust_shipmentsNum)
    TextView tvShipmentsNum;
    @BindView(R.id.tv_certain_num)
    TextView tvCertainNum;
    @BindView(R.id.btn_allReturn)
    Button allReturn;
    @BindView(R.id.adjust_submit)
    Button btn;//提交
    /**
     * purchasedNum is refreshed from shipmentNum on each edit; refundNum is the count that is
     * submitted, which is shipped minus returned.
     */
    long purchasedNum, refundNum;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private long shipmentNum;
    private long itemId;//订单详情子项
    /**
     * Starts true so a submit without any typing is allowed; the watcher sets it to false for a
     * count above the shipped count or for text that cannot be parsed.
     */
    private boolean inputValid = true;
    private OrderGoodPresenter orderGoodPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_adjust);
        // Must follow setContentView so the ids can be found, and must come before initViews,
        // which uses the bound fields.
        ButterKnife.bind(this);
        orderGoodPresenter = new OrderGoodPresenter(this);
        orderGoodPresenter.accept(this);
        initViews();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(GoodsAdjustActivity.this);
            }
        });
        tvTitle.setText(R.string.goodsAdjustactivity);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras, itemId, shipmentNum and refundNum all stay 0, so allReturn types 0
            // and a submit sends 0.
            itemId = extras.getLong("itemId");
            shipmentNum = extras.getLong("num");
            // Until the user types, the submitted count equals the shipped count.
            refundNum = shipmentNum;
            tvShipmentsNum.setText("实际数量为    " + shipmentNum + "   个");
            tvCertainNum.setText("用户实收" + shipmentNum + "  个");
        }
        etGoodNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (etGoodNum.getText().toString().equals(shipmentNum)) {
                    shipmentNum = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                purchasedNum = new Long(shipmentNum);
                // An emptied field changes nothing, so refundNum and inputValid keep the values
                // set by the last non-empty entry.
                if (etGoodNum.getText().length() > 0) {
                    try {
                        if (Integer.parseInt(etGoodNum.getText().toString()) > purchasedNum) {
                            showError("退货数量不能大于购买数量");
                            inputValid = false;
                        } else {
                            inputValid = true;
                            // Example: with 10 shipped, typing 3 sets refundNum to 7, and the
                            // label then shows 7.
                            refundNum = purchasedNum - Integer.parseInt(etGoodNum.getText().toString());
                            tvCertainNum.setText("用户实收 "+refundNum + " 个");
                        }
                    } catch (Exception e) {
                        showError("请规范输入");
                        inputValid = false;
                    }
                }
            }
        });
    }

    @OnClick(R.id.btn_allReturn)
    @SuppressLint("SetTextI18n")
    public void allReturn(View view) {
        // Setting the text triggers the watcher; typing the full shipped count makes refundNum 0.
        etGoodNum.setText(String.valueOf(shipmentNum));
    }

    @OnClick(R.id.adjust_submit)
    public void adjust(View view) {
        // Rejects the submit without contacting the presenter while the last entry is invalid.
        if (!inputValid) {
            showError("请规范输入");
            return;
        }
        presenter.showLoading("正在加载");
        // Sends refundNum as the watcher last computed it, which is the shipped count if no count
        // was ever typed.
        orderGoodPresenter.adjustGoodNum(itemId, refundNum);
    }

    @Override
    public void showComments() {
        presenter.hideLoading();
        presenter.showToast("完成确认");
        finish();
    }
}
