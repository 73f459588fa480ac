/*
 * Shows the attribute, price and quantity lines of one cart item and lets the user edit them in
 * place. Each bound row reads a child order from the list given to the constructor and writes
 * price, count and check changes straight back into that same object, so the caller sees the edits
 * without a copy step. setEditMode switches every row between a read-only view and an editable one
 * with a checkbox, a counter and a tappable price. After a price or count edit the data-changed
 * listener is told. After a checkbox toggle the all-checked listener gets a fresh scan of every
 * order.
 */
package com.raldenor.liandianyi.adapter.newadd;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.bean.newadd.YwyCartListData;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.weight.CountView;
import com.raldenor.liandianyi.weight.dialog.ModifyPriceDialog;

import java.util.List;

public class CartListAttrAdapter extends BaseRecycleAdapter {

    /**
     * Each element must be a ChildOrdersBean, or the assignment in bindItemView fails with a cast
     * error.
     */
    private List<YwyCartListData.ListBean.ChildOrdersBean> orders;
    private Context context2;
    /**
     * Starts read-only and changes only through setEditMode; every bind reads it.
     */
    private boolean editMode = false;
    private OnAllCheckedListener allCheckedListener;
    private OnDataChangedListener dataChangedListener;


    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindItemView((ViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int itemType) {
        return inflateViewHolder(parent, itemType);
    }

    public CartListAttrAdapter(Context context, List dataList) {
        super(context, dataList);
        this.context2 = context;
        this.orders = dataList;
    }

    protected ViewHolder inflateViewHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(context2).inflate(R.layout.item_ywy_cart_list_attr, parent, false);
        return new ViewHolder(view);
    }

    protected void bindItemView(final ViewHolder holder, int position) {
        final YwyCartListData.ListBean.ChildOrdersBean order = orders.get(position);
        // A useFlag of 0 shows the invalid label; any other value hides it.
        if (order.getUseFlag() == 0) {
            holder.tvInvalid.setVisibility(View.VISIBLE);
        } else {
            holder.tvInvalid.setVisibility(View.GONE);
        }
        // Holders are recycled, so the old listener must come off first. Otherwise setChecked
        // would fire the listener of the row last shown here and write this order's state into
        // that other order.
        holder.cbCheckBox.setOnCheckedChangeListener(null);
        holder.cbCheckBox.setChecked(order.isCheck());
        // Outside edit mode the price view is disabled, so the click listener set below does not
        // open the price dialog.
        if (editMode) {
            holder.cbCheckBox.setVisibility(View.VISIBLE);
            holder.countView.setVisibility(View.VISIBLE);
            holder.tvPrice.setEnabled(true);
        } else {
            holder.cbCheckBox.setVisibility(View.GONE);
            holder.countView.setVisibility(View.GONE);
            holder.tvPrice.setEnabled(false);
        }
        // A quantity of 3 shows as X3.
        holder.tvGoodNum.setText("X" + order.getGoodsNum());
        // An activityFlag of 0 picks the no-activity badge; any other value picks the activity
        // badge.
        if (order.getActivityFlag() == 0) {
            holder.tvActivityTag.setBackgroundResource(R.mipmap.pic_no_act);
        } else {
            holder.tvActivityTag.setBackgroundResource(R.mipmap.pic_act);
        }
        StringBuilder builder = joinSkus(order.getGoodsSku1Value(), order.getGoodsSku2Value(), order.getGoodsSku3Value());
        // An empty result means all three values were empty, so the attribute line is hidden.
        if (builder.length() == 0) {
            holder.tvGoodsArr.setVisibility(View.GONE);
        } else {
            holder.tvGoodsArr.setVisibility(View.VISIBLE);
            holder.tvGoodsArr.setText(builder);
        }
        holder.tvPrice.setText("¥" + TextFormatter.formatPrice(order.getGoodsPrice()));
        holder.tvPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModifyPriceDialog dialog = new ModifyPriceDialog(context2);
                dialog.addDestroyable(new ModifyPriceDialog.PriceListener() {
                    @Override
                    public void onPriceConfirmed(String price) {
                        // the entered price is in yuan, the stored one in cents
                        double p = Double.parseDouble(price);
                        // The value is rounded to the nearest cent: "12.5" becomes 1250.
                        long pr = Math.round(p * 100);
                        // The order is changed in place, and only this row's price text is
                        // redrawn, with no adapter notify.
                        order.setGoodsPrice(pr);
                        holder.tvPrice.setText("¥" + TextFormatter.formatPrice(pr));
                        if (dataChangedListener != null) {
                            dataChangedListener.onDataChanged();
                        }
                    }
                });
                dialog.show();
            }
        });
        // The long quantity is narrowed to int for the counter, and the counter's listener is
        // replaced right after.
        holder.countView.setCurCount((int) order.getGoodsNum());
        holder.countView.setOnCountChangeListener(new CountView.OnCountChangeListener() {
            @Override
            public void onCountChanged(int currentCount) {
                // Writes the counter's new value back as the quantity, then tells the owner to
                // recompute.
                order.setGoodsNum(currentCount);
                if (dataChangedListener != null) {
                    dataChangedListener.onDataChanged();
                }
            }
        });
        // Attached only after setChecked, so restoring the saved state does not count as a user
        // toggle.
        holder.cbCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
                order.setCheck(isCheck);
                if (allCheckedListener != null) {
                    allCheckedListener.onAllCheckedChanged(isAllChecked());
                }
            }
        });
    }

    // Joins the non-empty SKU values with commas.
    private StringBuilder joinSkus(String sku1, String sku2, String sku3) {
        // Exactly one branch below can match, since each tests a different mix of empty and
        // non-empty values. The non-empty values are appended in order with commas between them:
        // ("Red", "", "L") gives "Red,L" and ("", "", "M") gives "M". A null value is not equal to
        // the empty string, so it counts as present, and StringBuilder appends it as the text
        // null.
        StringBuilder builder = new StringBuilder();
        if (!"".equals(sku1) && !"".equals(sku2) && !"".equals(sku3)) {
            builder.append(sku1);
            builder.append(",");
            builder.append(sku2);
            builder.append(",");
            builder.append(sku3);
        }
        if ("".equals(sku1) && !"".equals(sku2) && !"".equals(sku3)) {
            builder.append(sku2);
            builder.append(",");
            builder.append(sku3);
        }
        if (!"".equals(sku1) && "".equals(sku2) && !"".equals(sku3)) {
            builder.append(sku1);
            builder.append(",");
            builder.append(sku3);
        }
        if (!"".equals(sku1) && !"".equals(sku2) && "".equals(sku3)) {
            builder.append(sku1);
            builder.append(",");
            builder.append(sku2);
        }
        if (!"".equals(sku1) && "".equals(sku2) && "".equals(sku3)) {
            builder.append(sku1);
        }
        if ("".equals(sku1) && !"".equals(sku2) && "".equals(sku3)) {
            builder.append(sku2);
        }
        if ("".equals(sku1) && "".equals(sku2) && !"".equals(sku3)) {
            builder.append(sku3);
        }
        // With all three empty, no branch appended anything, so the empty builder is returned and
        // the caller hides the line.
        if ("".equals(sku1) && "".equals(sku2) && "".equals(sku3)) {
            return builder;
        }
        return builder;
    }

    /**
     * 控制编辑是否可编辑
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // A full refresh, so every visible row re-applies the checkbox, counter and price state.
        notifyDataSetChanged();
    }

    /**
     * Stops at the first unchecked order; an empty list yields true.
     */
    private boolean isAllChecked() {
        for (int i = 0; i < orders.size(); i++) {
            if (false == orders.get(i).isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The fields are package-private so the binder class in this package can assign and clear
     * them. ButterKnife.bind fills them when the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_cart_attr_checkBox)
        CheckBox cbCheckBox;
        @BindView(R.id.tv_item_cart_goodsArr)
        TextView tvGoodsArr;
        @BindView(R.id.tv_item_cart_price)
        TextView tvPrice;
        @BindView(R.id.tv_item_cart_activityTag)
        TextView tvActivityTag;
        @BindView(R.id.tv_item_cart_goodNum)
        TextView tvGoodNum;
        @BindView(R.id.cart_countView)
        CountView countView;
        @BindView(R.id.tv_invalid)
        TextView tvInvalid;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called only after a checkbox toggle, never from setEditMode or a rebind.
     */
    public interface OnAllCheckedListener {
        void onAllCheckedChanged(boolean isAllChecked);
    }

    public void setOnAllCheckedListener(OnAllCheckedListener listener) {
        this.allCheckedListener = listener;
    }

    /**
     * Fired after the price dialog confirms a new price and after the counter changes a quantity.
     */
    public interface OnDataChangedListener {
        void onDataChanged();
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.dataChangedListener = listener;
    }

}
