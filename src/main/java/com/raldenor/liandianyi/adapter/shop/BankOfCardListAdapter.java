/*
 * Lists bank cards, showing each card's number, type and image, followed by one extra footer row.
 * getItemCount and getItemViewType together place the footer at position dataList.size().
 * createItem picks a layout from the view type, and bindItem fills a row according to its holder's
 * class. With an empty list, only the footer row appears.
 */
package com.raldenor.liandianyi.adapter.shop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.bean.BankCardData;
import com.raldenor.liandianyi.config.GlideApp;

import java.util.List;

public class BankOfCardListAdapter extends BaseRecycleAdapter<BankCardData, RecyclerView.ViewHolder> {

    public BankOfCardListAdapter(Context context, List<BankCardData> dataList) {
        super(context, dataList);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        // View types are enum ordinals: CARD_VIEW is 0 and BOTTOM_VIEW is 1. Any value other than
        // the card type gets the footer layout.
        if (viewType == ViewType.CARD_VIEW.ordinal()) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_bank_card, parent, false);
            return new BankOfCardViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.item_bank_card_bottom, parent, false);
            return new BottomViewHolder(v);
        }
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, final int position) {
        // Dispatching on the holder class means the footer, at position dataList.size(), never
        // reaches dataList.get. That call would otherwise be out of range.
        if (viewHolder instanceof BankOfCardViewHolder) {
            BankOfCardViewHolder holder = (BankOfCardViewHolder) viewHolder;

            holder.tvCardNum.setText(dataList.get(position).getAccNo());
            holder.tvCardType.setText(dataList.get(position).getCardType());
            // Glide loads the card image into the row and shows the placeholder until it arrives.
            // dontAnimate turns off the transition when the image appears.
            GlideApp.with(context)
                    .load(dataList.get(position).getCardImg())
                    .placeholder(R.mipmap.pic_place_holder_thumbnail)
                    .dontAnimate()
                    .into(holder.imBankCard);

        } else if (viewHolder instanceof BottomViewHolder) {
            BottomViewHolder holder = (BottomViewHolder) viewHolder;
            holder.itemView.getId();
        }

    }

    // one extra row at the end for the bottom view
    @Override
    public int getItemCount() {
        return dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 cards, positions 0 to 2 are card rows and position 3, equal to the size, is the
        // footer.
        if (position == dataList.size()) {
            return ViewType.BOTTOM_VIEW.ordinal();
        }
        return ViewType.CARD_VIEW.ordinal();
    }

    /**
     * Only the ordinals are used, as the integer view types. getItemViewType and createItem both
     * use ordinal(), so reordering the constants keeps them consistent.
     */
    private enum ViewType {
        CARD_VIEW, BOTTOM_VIEW
    }

    class BankOfCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cardType)
        TextView tvCardType;
        @BindView(R.id.tv_cardNum)
        TextView tvCardNum;
        @BindView(R.id.im_bankCard)
        ImageView imBankCard;

        public BankOfCardViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Footer holder with no bound fields. ButterKnife.bind has nothing to assign here.
     */
    class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
