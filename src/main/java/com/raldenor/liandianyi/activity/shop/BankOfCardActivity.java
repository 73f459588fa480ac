/*
 * Shows the user's bank cards and sends a tap either to adding a card or to removing one. The list
 * is reloaded every time the screen resumes, so changes made in AddBankCardActivity or
 * RemoveActivity appear on return. BankCardPresenter answers with showBankCards or showEmpty, and
 * there is no paging: one response fills the whole list.
 */
package com.raldenor.liandianyi.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.shop.BankOfCardListAdapter;
import com.raldenor.liandianyi.bean.BankCardData;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.contract.mine.BankCardContract;
import com.raldenor.liandianyi.presenter4.BankCardPresenter;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

public class BankOfCardActivity extends BaseActivity implements BankCardContract.BankCardView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_bankCardList)
    RecyclerView rvBankCardList;

    /**
     * This field hides BaseActivity's presenter: super.presenter shows the loading dialog, and
     * this one loads the cards.
     */
    private BankCardPresenter presenter;
    private BankOfCardListAdapter cardAdapter;
    private List<BankCardData> cardList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_of_card);
        ButterKnife.bind(this);

        presenter = new BankCardPresenter(this);
        presenter.accept(this);
        initViews();
    }

    private void initViews() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.finishActivity(BankOfCardActivity.this);
            }
        });
        tvTitle.setText("银行卡");

        cardList = new ArrayList<>();
        cardAdapter = new BankOfCardListAdapter(this, cardList);
        WrapperAdapter wrapperAdapter = new WrapperAdapter(cardAdapter);
        rvBankCardList.setAdapter(wrapperAdapter);
        rvBankCardList.setLayoutManager(new LinearLayoutManager(this));

        cardAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position equal to the list size, one past the last card, opens
                // AddBankCardActivity; any other position opens RemoveActivity.
                if (position == cardList.size()) {
                    Intent intent = new Intent();
                    intent.setClass(BankOfCardActivity.this, AddBankCardActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(BankOfCardActivity.this, RemoveActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // showBankCards appends to cardList, so it is cleared first to keep cards from showing
        // twice. onResume also runs right after onCreate, so this is where the first load happens.
        cardList.clear();
        cardAdapter.notifyDataSetChanged();
        loadCards();
    }

    private void loadCards() {
        super.presenter.showLoading("正在加载");
        presenter.loadBankCards();
    }

    @Override
    public void showBankCards(BaseLatestBean<ArrayList<BankCardData>> cardBean) {
        super.presenter.hideLoading();
        // cardBean.data is the whole card list, added in one step.
        cardList.addAll(cardBean.data);
        cardAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        // On failure only the dialog is hidden, and the list stays empty because onResume cleared
        // it.
        super.presenter.hideLoading();
    }
}
