/*
 * Searches a shop's goods by category and by keyword. The category list comes from
 * CategoryPresenter into showCategories, which fills the names shown by the vertical adapter. Each
 * result view is a StoreSearchFragment built from shopId, a category id and the current search
 * text. It replaces whatever is in fragment_container when categories load, when the text changes,
 * or when a category is tapped. Category id 0 is used whenever no category was tapped.
 */
package com.raldenor.liandianyi.activity.newadd.mendian;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.VerticalGoodKindAdapter;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.contract.main.CategoryContract;
import com.raldenor.liandianyi.bean.CategoryOneData;
import com.raldenor.liandianyi.order.CategoryPresenter;
import com.raldenor.liandianyi.fragment.StoreSearchFragment;
import com.raldenor.liandianyi.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchActivity extends BaseActivity implements CategoryContract.View2 {

    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private CategoryPresenter presenter;

    private List<String> categoryNames;
    /**
     * This stays null until showCategories runs. A tap before then would fail, although the
     * adapter has no rows to tap until that point.
     */
    private ArrayList<CategoryOneData> categories;
    private long shopId;

    private VerticalGoodKindAdapter categoryAdapter;
    @BindView(R.id.et_home_search_frame)
    EditText etSearchFrame;
    @BindView(R.id.rv_home_search_goodsCategory)
    RecyclerView rvGoodsCategory;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search);
        ButterKnife.bind(this);
        presenter = new CategoryPresenter(this);
        presenter.accept(this);
        setupCategories();
    }

    /**
     * 初始化搜索分类
     */
    private void setupCategories() {
        categoryNames = new ArrayList<>();
        categoryAdapter = new VerticalGoodKindAdapter(this, categoryNames);
        rvGoodsCategory.setLayoutManager(new LinearLayoutManager(this));
        rvGoodsCategory.setAdapter(categoryAdapter);
        // SpUtils returns the stored shop id, or 0 if none is stored.
        shopId = (Long) SpUtils.get("shopId", 0L);
        categoryAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //列表
                fragmentManager = getSupportFragmentManager();
                transaction = fragmentManager.beginTransaction();
                // The tapped position indexes categories because categoryNames was filled in the
                // same order.
                transaction.replace(R.id.fragment_container, StoreSearchFragment.newInstance(shopId,
                        categories.get(position).getCategoryId(), etSearchFrame.getText().toString()));
                transaction.commit();
            }
        });
        etSearchFrame.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //列表
                fragmentManager = getSupportFragmentManager();
                transaction = fragmentManager.beginTransaction();
                // Every edit replaces the results with a new fragment. The fragment is built for
                // category 0, so a category chosen earlier is not kept.
                transaction.replace(R.id.fragment_container,
                        StoreSearchFragment.newInstance(shopId, 0L, etSearchFrame.getText().toString()));
                transaction.commit();
            }
        });
        //加载分类
        presenter.loadCategories();
    }

    @OnClick(R.id.img_apply_after_sale_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showCategories(ArrayList<CategoryOneData> categories) {
        //分类显示列表
        this.categories = categories;
        // The names are appended, not replaced, so a second call to showCategories would list each
        // category twice.
        for (int i = 0; i < categories.size(); i++) {
            categoryNames.add(categories.get(i).getCategoryName());
        }

        categoryAdapter.notifyDataSetChanged();

        //列表
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // The first results after loading use category 0 and whatever text is already in the
        // search box.
        transaction.replace(R.id.fragment_container, StoreSearchFragment.newInstance(shopId, 0L, etSearchFrame.getText().toString()));
        transaction.commit();
    }
}
