/*
 * Shows shopping-cart rows in a RecyclerView, where each row is one cart entry holding a nested
 * list of child orders, and keeps a parallel list of what the user has selected. bindItem fills a
 * row and wires its select checkbox, then calls bindChildOrders, which rebuilds the child views
 * inside the row and wires each child's checkbox and quantity stepper. Selection changes go
 * through updateSelectedItem into selectedItems, and notifySelectedChanged posts that list on the
 * default EventBus. Row check states are kept in checkedStates so the select-all listener can be
 * told once all rows are checked, and quantity changes go to OnGoodsNumChangeListener.
 */
package com.raldenor.liandianyi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.bean.ShopCarData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.utils.ViewUtils;
import com.raldenor.liandianyi.weight.CheckNumberLinearLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingRecycleAdapter extends BaseRecycleAdapter<ShopCarData.ListBean, RecyclerView.ViewHolder> {
    private OnGoodsNumChangeListener goodsNumListener;
    private OnSelectAllListener selectAllListener;
    /**
     * Set only by setAllSelected. Each bind sets the row checkbox to this value, and while it is
     * true the children are rebuilt checked.
     */
    private boolean allSelected = false;
    /**
     * When true, disabled checkboxes and steppers are enabled again, and children show a plain
     * count instead of the stepper.
     */
    private boolean editMode = false;
    /**
     * Raised while a child click unchecks the row checkbox, so that the row listener does not
     * rebuild the children and wipe the other children's checks.
     */
    private boolean childSyncing = false;
    /**
     * Holds clones of cart entries, each carrying only its selected child orders. Entries and
     * children are matched by cartId and itemId compared as strings.
     */
    ArrayList<ShopCarData.ListBean> selectedItems = new ArrayList<>();
    /**
     * Latest check state of each row checkbox, keyed by adapter position. Once it has an entry for
     * every position, it decides what the select-all listener is told.
     */
    Map<Integer, Boolean> checkedStates;

    @Override
    @SuppressLint("SetTextI18n")
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // createItem only ever builds ShoppingViewHolder, so this cast holds for every holder
        // passed in.
        bindItem((ShoppingViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createShoppingViewHolder(parent, viewType);
    }

    public ShoppingRecycleAdapter(Context context, ArrayList<ShopCarData.ListBean> datas
            , OnGoodsNumChangeListener goodsNumListener, OnSelectAllListener selectAllListener) {
        super(context, datas);
        this.goodsNumListener = goodsNumListener;
        checkedStates = new HashMap<Integer, Boolean>();
        this.selectAllListener = selectAllListener;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    protected ShoppingViewHolder createShoppingViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the item view itself.
        View layout = LayoutInflater.from(context).inflate(R.layout.item_shop_car, parent, false);
        ShoppingViewHolder vh = new ShoppingViewHolder(layout);
        return vh;
    }

    @SuppressLint("SetTextI18n")
    protected void bindItem(final ShoppingViewHolder holder, final int position) {
        holder.tvGoodBrand.setText(dataList.get(position).getGoodsBrand());
        holder.tvGoodName.setText(dataList.get(position).getGoodsName());
        GlideApp.with(context).load(dataList.get(position).getThumbnail()).placeholder(R.mipmap.ic_launcher)
                .centerCrop().into(holder.imGoodImage);
        // A row that holds any child with useFlag 0 cannot be selected outside edit mode.
        boolean hasInvalid = hasInvalidGoods(dataList.get(position).getChildOrders());
        if (hasInvalid) {
            holder.cbGoodSelect.setEnabled(false);
        } else {
            holder.cbGoodSelect.setEnabled(true);
        }
        if (editMode) {
            holder.cbGoodSelect.setEnabled(true);
        }
        //给全选事件添加监听，每个商品区域的选择事件
        holder.cbGoodSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final List<ShopCarData.ListBean.ChildOrdersBean> currentChildOrders = dataList.get(position).getChildOrders();
                // isChecked already shows the new state, because a click toggles the box before
                // onClick runs.
                if (holder.cbGoodSelect.isChecked()) {
                    // Every child order is added; updateSelectedItem merges into an entry with this cartId.
                    for (int i = 0; i < dataList.get(position).getChildOrders().size(); i++) {
                        updateSelectedItem(position, dataList.get(position).getChildOrders().get(i), true);
                    }
                    notifySelectedChanged();
                } else {
                    // Unchecking removes the selected entry whose cartId matches this row and
                    // posts the list once per removal.
                    for (int i = 0; i < selectedItems.size(); i++) {
                        if (String.valueOf(selectedItems.get(i).getCartId()).equals(String.valueOf(dataList.get(position).getCartId()))) {//注意数据类型
                            selectedItems.remove(i);
                            notifySelectedChanged();
                        }
                    }
                }
                // The children are rebuilt with the row's new state, so every child checkbox
                // follows the row.
                bindChildOrders(holder, position, holder.llGoodArr, currentChildOrders, holder.cbGoodSelect.isChecked(), holder.cbGoodSelect);
            }
        });
        //给每个item添加选择事件
        holder.cbGoodSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                final List<ShopCarData.ListBean.ChildOrdersBean> currentChildOrders = dataList.get(position).getChildOrders();
                // Recorded on every change, including those made through setChecked during a bind,
                // not only on user clicks.
                checkedStates.put(position, isChecked);
                if (!isChecked) {
                    // Unchecking the row rebuilds its children all unchecked, unless a child click
                    // caused the uncheck.
                    if (!childSyncing) {
                        bindChildOrders(holder, position, holder.llGoodArr, currentChildOrders, holder.cbGoodSelect.isChecked(), holder.cbGoodSelect);
                    }
                } else {
                    // These totals count every child of the row, whatever each child's own check
                    // state. For children with goodsNum 2 and 3 at prices 100 and 50, the row
                    // shows 2 kinds, 5 items and formatPrice(350).
                    long goodTotal = 0;
                    int kindGoods = 0;
                    long goodTotalPrice = 0;
                    for (int i = 0; i < currentChildOrders.size(); i++) {
                        goodTotal = goodTotal + currentChildOrders.get(i).getGoodsNum();
                        kindGoods++;
                        goodTotalPrice = goodTotalPrice + (currentChildOrders.get(i).getGoodsNum() * currentChildOrders.get(i).getGoodsPrice());
                    }
                    holder.goodTotal.setText("共" + kindGoods + "种" + goodTotal + "件商品, 合计:");
                    holder.goodTotalPrice.setText("¥" + TextFormatter.formatPrice(goodTotalPrice));
                }
                if (isChecked) {
                    // Only in select-all mode are the children rebuilt checked from here;
                    // otherwise the click listener rebuilds them.
                    if (isAllSelected()) {
                        bindChildOrders(holder, position, holder.llGoodArr, currentChildOrders, holder.cbGoodSelect.isChecked(), holder.cbGoodSelect);
                    }
                }
                // Nothing is reported until every position has a recorded state; then true is sent
                // only if none of those states is false.
                if ((checkedStates.size() == dataList.size())) {
                    if (checkedStates.containsValue(false)) {
                        selectAllListener.onSelectAllChanged(false);
                    } else {
                        selectAllListener.onSelectAllChanged(true);
                    }
                }
            }
        });
        // The activity label is read from the first child order only; an entry with no child shows
        // none.
        if (dataList.get(position).getChildOrders().size() > 0 && dataList.get(position).getChildOrders().get(0).getActivityFlag() == 1) {
            holder.tvActivity.setVisibility(View.VISIBLE);
            // If reading or showing the content throws, the label is hidden rather than failing
            // the bind.
            try {
                holder.tvActivity.setText(dataList.get(position).getChildOrders().get(0).getActivityContent());
            } catch (Exception e) {
                holder.tvActivity.setVisibility(View.GONE);
            }
        } else {
            holder.tvActivity.setVisibility(View.GONE);
        }
        // setChecked runs the checked-change listener set above only when the state actually
        // changes, so a holder already in that state skips it.
        holder.cbGoodSelect.setChecked(allSelected);
        List<ShopCarData.ListBean.ChildOrdersBean> childOrders = dataList.get(position).getChildOrders();
        // With no child orders, the child area and the totals keep whatever they showed before.
        if (childOrders.size() > 0) {
            if (allSelected) {//如果全选
                long goodTotal = 0;
                int kindGoods = 0;
                long goodTotalPrice = 0;
                for (int i = 0; i < childOrders.size(); i++) {
                    goodTotal = goodTotal + childOrders.get(i).getGoodsNum();
                    kindGoods++;
                    goodTotalPrice = goodTotalPrice + (childOrders.get(i).getGoodsNum() * childOrders.get(i).getGoodsPrice());
                }
                holder.goodTotal.setText("共" + kindGoods + "种" + goodTotal + "件商品, 合计:");
                holder.goodTotalPrice.setText("¥" + TextFormatter.formatPrice(goodTotalPrice));
                // The children are rebuilt checked, matching the row checkbox and the full totals
                // just computed.
                bindChildOrders(holder, position, holder.llGoodArr, childOrders, holder.cbGoodSelect.isChecked(), holder.cbGoodSelect);
            } else {
                // Outside select-all, the children are rebuilt with the row's current state and
                // the totals are reset to zero, whatever was picked before this bind.
                holder.llGoodArr.setVisibility(View.VISIBLE);
                bindChildOrders(holder, position, holder.llGoodArr, childOrders, holder.cbGoodSelect.isChecked(), holder.cbGoodSelect);
                holder.goodTotal.setText("共0种0件商品, 合计:");
                holder.goodTotalPrice.setText("¥" + TextFormatter.formatPrice(0));
            }
        }
    }

    /**
     * Item Views
     */
    @SuppressLint("SetTextI18n")
    private int bindChildOrders(final ShoppingViewHolder holder, final int position, LinearLayout layout, final List<ShopCarData.ListBean.ChildOrdersBean> childOrders, boolean state, final CheckBox checkBox) {
        // Clearing first stops repeated binds from stacking child views in the same row.
        layout.removeAllViews();
        final List<Boolean> checkedList = new ArrayList<>();
        checkedList.clear();
        int num = 0;
        for (int i = 0; i < childOrders.size(); i++) {

            final ShoppingCarChildView childView = createChildView(layout);

            // The three sku values joined by commas. When all three are empty strings the result
            // is ",,", and the spec line is hidden.
            String spec = childOrders.get(i).getGoodsSku1Value() + "," + childOrders.get(i).getGoodsSku2Value() + "," + childOrders.get(i).getGoodsSku3Value();
            if (spec.equals(",,")) {
                childView.goodArr.setVisibility(View.GONE);
            } else {
                childView.goodArr.setText(spec);
            }
            childView.goodNum.setText(String.valueOf(childOrders.get(i).getGoodsNum()));
            childView.tvPrice.setText("¥" + TextFormatter.formatPrice(childOrders.get(i).getGoodsPrice()));
            if (childOrders.get(i).getActivityFlag() == 0) {
                childView.activityTag.setBackgroundResource(R.mipmap.pic_no_act);
            } else {
                childView.activityTag.setBackgroundResource(R.mipmap.pic_act);
            }
            // A child with useFlag 0 is marked invalid and has its checkbox and stepper disabled;
            // edit mode below enables both again.
            if (childOrders.get(i).getUseFlag() == 0) {
                childView.invalidTag.setVisibility(View.VISIBLE);
                childView.cb.setEnabled(false);
                childView.cnl.setEnable(false);
            } else {
                childView.invalidTag.setVisibility(View.GONE);
                childView.cnl.setEnable(true);
                childView.cb.setEnabled(true);
            }
            if (editMode) {
                childView.cnl.setEnable(true);
                childView.cb.setEnabled(true);
            }
            // Index i of checkedList mirrors child i and starts from the row state.
            checkedList.add(state);
            childView.cnl.setNum((int) childOrders.get(i).getGoodsNum());
            final int childPosition = i;
            childView.cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row checkbox is checked only when every child is. Setting it runs the
                    // row listener, which leaves the children as they are when a child unchecks it.
                    checkedList.set(childPosition, childView.cb.isChecked());
                    if (checkedList.contains(false)) {
                        childSyncing = true;
                        checkBox.setChecked(false);
                        childSyncing = false;
                    } else {
                        checkBox.setChecked(true);
                    }
                    // Adds or removes just this child in selectedItems, then posts the updated
                    // list.
                    boolean flag1 = childView.cb.isChecked();
                    if (flag1) {
                        updateSelectedItem(position, childOrders.get(childPosition), true);
                    } else {
                        updateSelectedItem(position, childOrders.get(childPosition), false);
                    }
                    notifySelectedChanged();
                }
            });
            childView.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Runs on every check change, including the initial setChecked(state) below
                    // and changes caused by the row checkbox.
                    checkedList.set(childPosition, childView.cb.isChecked());
                    // When no child is left checked, the row's entry is dropped from
                    // selectedItems.
                    if (!checkedList.contains(true)) {
                        for (int i = 0; i < selectedItems.size(); i++) {
                            if (String.valueOf(selectedItems.get(i).getCartId()).equals(String.valueOf(dataList.get(position).getCartId()))) {//注意数据类型
                                selectedItems.remove(i);
                            }
                        }
                    }
                    // Unlike the row listener, these totals count only checked children. With
                    // goodsNum 2 and 3 and only the first child checked at price 100, the row
                    // shows 1 kind, 2 items and formatPrice(200).
                    long goodTotal = 0;
                    int kindGoods = 0;
                    long goodTotalPrice = 0;
                    for (int i = 0; i < checkedList.size(); i++) {
                        if (checkedList.get(i)) {
                            goodTotal = goodTotal + childOrders.get(i).getGoodsNum();
                            kindGoods++;
                            goodTotalPrice = goodTotalPrice + (childOrders.get(i).getGoodsNum() * childOrders.get(i).getGoodsPrice());
                        }
                    }
                    holder.goodTotal.setText("共" + kindGoods + "种" + goodTotal + "件商品, 合计:");
                    holder.goodTotalPrice.setText("¥" + TextFormatter.formatPrice(goodTotalPrice));
                }
            });
            // Set after both listeners exist, so if this changes the box, checkedList and the
            // totals are updated for the starting state.
            childView.cb.setChecked(state);
            childView.cnl.setEditAble(false);
            childView.cnl.setOnNumberChange(new CheckNumberLinearLayout.OnNumberChangeListener() {
                @Override
                public void onNumberChange(int num) {
                    // The new count is written into the shared child order and then into
                    // selectedItems, so changing a quantity also selects the child.
                    childOrders.get(childPosition).setGoodsNum(num);
                    updateSelectedItem(position, childOrders.get(childPosition), true);
                    boolean flag = childView.cb.isChecked();
                    // A stepper change on an unchecked child checks it and brings the row checkbox
                    // in line with the other children.
                    if (!flag) {
                        childView.cb.setChecked(true);
                        checkedList.set(childPosition, childView.cb.isChecked());
                        if (checkedList.contains(false)) {
                            checkBox.setChecked(false);
                        } else {
                            checkBox.setChecked(true);
                        }
                    }
                    long goodTotal = 0;
                    int kindGoods = 0;
                    long goodTotalPrice = 0;
                    for (int i = 0; i < checkedList.size(); i++) {
                        if (checkedList.get(i)) {
                            goodTotal = goodTotal + childOrders.get(i).getGoodsNum();
                            kindGoods++;
                            goodTotalPrice = goodTotalPrice + (childOrders.get(i).getGoodsNum() * childOrders.get(i).getGoodsPrice());
                        }
                    }
                    holder.goodTotal.setText("共" + kindGoods + "种" + goodTotal + "件商品, 合计:");
                    holder.goodTotalPrice.setText("¥" + TextFormatter.formatPrice(goodTotalPrice));
                    notifySelectedChanged();
                    // The caller receives the child's itemId and the new count only after the
                    // local totals and selection have been updated.
                    goodsNumListener.onGoodsNumChanged(childOrders.get(childPosition).getItemId(), num);
                }
            });
            // Outside edit mode the quantity stepper is shown; in edit mode only the read-only
            // count is shown.
            if (!editMode) {
                childView.cnl.setVisibility(View.VISIBLE);
                childView.goodNum.setVisibility(View.GONE);
            } else {
                childView.cnl.setVisibility(View.GONE);
                childView.goodNum.setVisibility(View.VISIBLE);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT
                    , LinearLayout.LayoutParams.WRAP_CONTENT);
            // LayoutParams margins are in pixels, so the child rows are separated by 2 pixels.
            lp.setMargins(0, 0, 0, 2);
            layout.addView(childView.itemView, lp);
            num += childOrders.get(i).getGoodsNum();
        }
        return num;
    }

    /**
     * 根据条件   维护选中的购物车Item数据
     */
    private void updateSelectedItem(int position, ShopCarData.ListBean.ChildOrdersBean childOrdersBean, boolean isAdd) {
        if (isAdd) {
            for (int i = 0; i < selectedItems.size(); i++) {
                if (String.valueOf(selectedItems.get(i).getCartId()).equals(String.valueOf(dataList.get(position).getCartId()))) {//注意数据类型
                    for (int m = 0; m < selectedItems.get(i).getChildOrders().size(); m++) {
                        if (String.valueOf(selectedItems.get(i).getChildOrders().get(m).getItemId()).equals(String.valueOf(childOrdersBean.getItemId()))) {//注意数据类型
                            selectedItems.get(i).getChildOrders().get(m).setGoodsNum(childOrdersBean.getGoodsNum());
                            return;
                        }
                    }
                    selectedItems.get(i).getChildOrders().add(childOrdersBean.clone());
                    return;
                }
            }

            ShopCarData.ListBean currentItem = dataList.get(position).clone();
            currentItem.getChildOrders().add(childOrdersBean.clone());
            selectedItems.add(currentItem);
        } else {
            for (int i = 0; i < selectedItems.size(); i++) {
                if (String.valueOf(selectedItems.get(i).getCartId()).equals(String.valueOf(dataList.get(position).getCartId()))) {//注意数据类型
                    for (int m = 0; m < selectedItems.get(i).getChildOrders().size(); m++) {
                        if (String.valueOf(selectedItems.get(i).getChildOrders().get(m).getItemId()).equals(String.valueOf(childOrdersBean.getItemId()))) {//注意数据类型
                            selectedItems.get(i).getChildOrders().remove(m);
                            if (selectedItems.get(i).getChildOrders().size() == 0) {
                                // An entry is dropped as soon as its last selected child is
                                // removed.
                                selectedItems.remove(i);
                            }
                            return;
                        }
                    }
                }
            }
        }
    }

    //获取一个item子 View 布局
    private ShoppingCarChildView createChildView(ViewGroup parent) {
        View childLayout = LayoutInflater.from(context).inflate(R.layout.item_shop_car_child,
                parent, false);
        ShoppingCarChildView vh = new ShoppingCarChildView(childLayout);

        return vh;
    }

    /**
     * Holds the views of one child order row. It is not a ViewHolder, so itemView is kept by hand
     * for adding to the row's layout.
     */
    class ShoppingCarChildView {

        View itemView;
        @BindView(R.id.cb_shopCar_child)
        CheckBox cb;
        @BindView(R.id.tv_shopCar_child_arr)
        TextView goodArr;
        @BindView(R.id.tv_shopCar_child_num)
        TextView goodNum;
        @BindView(R.id.cnl_shopCar_child_action)
        CheckNumberLinearLayout cnl;
        @BindView(R.id.tv_shopCar_itemPrice)
        TextView tvPrice;
        @BindView(R.id.tv_shopCar_itemActivityTag)
        TextView activityTag;
        @BindView(R.id.tv_shopCar_invalid)
        TextView invalidTag;

        public ShoppingCarChildView(View childLayout) {
            itemView = childLayout;
            ButterKnife.bind(this, childLayout);
        }
    }

    class ShoppingViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_shopCar_goodBrand)
        TextView tvGoodBrand;
        @BindView(R.id.tv_shopCar_folding)
        TextView tvFolding;
        @BindView(R.id.cb_shopCar_goodSelect)
        CheckBox cbGoodSelect;
        @BindView(R.id.im_shopCar_goodImage)
        ImageView imGoodImage;
        @BindView(R.id.tv_shopCar_goodName)
        TextView tvGoodName;
        @BindView(R.id.ll_shopCar_goodArr)
        LinearLayout llGoodArr;
        @BindView(R.id.tv_itemPay_activity)
        TextView tvActivity;
        @BindView(R.id.tv_shopCar_goodTotal)
        TextView goodTotal;
        @BindView(R.id.tv_shopCar_goodTotalPrice)
        TextView goodTotalPrice;

        ShoppingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ViewUtils.applyTypeface(context, view);
        }
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    /**
     * Selecting all clears checkedStates so the states recorded during the rebind start fresh,
     * then rebuilds selectedItems from every child of every row. Deselecting clears only the
     * selection. The flag is stored before the rebind is requested, so each row checkbox is set to
     * it, and the list is then posted.
     */
    public void setAllSelected(boolean allSelected) {
        if (allSelected) {
            selectedItems.clear();
            checkedStates.clear();
            for (int i = 0; i < dataList.size(); i++) {
                for (int m = 0; m < dataList.get(i).getChildOrders().size(); m++) {
                    updateSelectedItem(i, dataList.get(i).getChildOrders().get(m), true);
                }
            }
        } else {
            selectedItems.clear();
        }
        this.allSelected = allSelected;
        notifyDataSetChanged();
        notifySelectedChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Does not rebind, so the mode shows only on rows bound after this call.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * Returns the adapter's own list, not a copy, so callers see later changes and their edits
     * alter the selection.
     */
    public ArrayList<ShopCarData.ListBean> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Posts the selectedItems list itself on the default EventBus, so subscribers receive the same
     * instance the adapter keeps changing.
     */
    public void notifySelectedChanged() {
        EventBus.getDefault().post(selectedItems);
    }

    /**
     * Returns true as soon as one child has useFlag 0; an empty list gives false.
     */
    public boolean hasInvalidGoods(List<ShopCarData.ListBean.ChildOrdersBean> childOrders) {
        for (int i = 0; i < childOrders.size(); i++) {
            if (childOrders.get(i).getUseFlag() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called from a child's stepper with that child's itemId and its new count.
     */
    public interface OnGoodsNumChangeListener {
        void onGoodsNumChanged(long id, long num);
    }

    /**
     * Told true or false only once every row position has a recorded check state.
     */
    public interface OnSelectAllListener {
        void onSelectAllChanged(boolean select);
    }
}
