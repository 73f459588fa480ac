/*
 * Shows a list of feedback photos as square images, where an entry equal to the string "0" becomes
 * a take-photo button. The base adapter calls createItem and bindItem: createItem inflates a
 * holder, and bindItem casts it back to ViewHolder, then sizes, loads and wires its image. A tap
 * on the button cell is passed to the OnPhotoClickListener set through setListener, and nothing
 * happens while no listener is set.
 */
package com.raldenor.liandianyi.adapter.newadd.mendian;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.DisplayUtils;

import java.util.List;

public class FeedbackAdapter extends BaseRecycleAdapter {

    private OnPhotoClickListener listener;

    public FeedbackAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int realPosition) {
        bindViewHolder((ViewHolder) holder, realPosition);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    protected ViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_imageview, parent, false);
        return new ViewHolder(itemView);
    }

    protected void bindViewHolder(ViewHolder holder, int position) {
        //设置自适应imageview
        int screenWidth = DisplayUtils.getScreenWidth()- DisplayUtils.dpToPx(32.0F);
        // The casts below need the image's parent in item_imageview to be a RelativeLayout;
        // otherwise they throw ClassCastException.
        ViewGroup.LayoutParams layoutParams = holder.imgFeedback.getLayoutParams();
        ((RelativeLayout.LayoutParams) layoutParams).height = screenWidth;
        ((RelativeLayout.LayoutParams) layoutParams).width = screenWidth;
        holder.imgFeedback.setLayoutParams(layoutParams);

        //设置点击
        if ("0".equals(dataList.get(position))){
            holder.imgFeedback.setEnabled(true);
            GlideApp.with(context)
                    .load(R.mipmap.ic_takephoto)
                    .into(holder.imgFeedback);
            holder.imgFeedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){

                        listener.onPhotoClick();
                    }
                }
            });
        }
        else{
            GlideApp.with(context)
                    .load(dataList.get(position))
                    .placeholder(R.mipmap.pic_place_holder_thumbnail)
                    .into(holder.imgFeedback);
            // Holders are recycled, so a view bound earlier as the button may still carry its
            // click listener. Disabling it keeps Android from firing that listener on photo cells.
            holder.imgFeedback.setEnabled(false);
        }

    }

    public void setListener(OnPhotoClickListener listener){
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_feedback)
        ImageView imgFeedback;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnPhotoClickListener{
        void onPhotoClick();
    }

}
