/*
 * Provides a generic RecyclerView adapter over a list of T0 items and leaves row creation and
 * binding to subclasses through createItem and bindItem. RecyclerView calls onCreateViewHolder and
 * onBindViewHolder, which forward to those hooks. Binding first attaches the optional item click
 * handler to the row and then delegates. The dataList reference is shared with subclasses and with
 * callers of getData. addData appends to that list and reports only the inserted range, so
 * existing rows are not rebound.
 */
package com.raldenor.liandianyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * T1 is the holder type subclasses create, but the adapter itself is typed on plain
 * RecyclerView.ViewHolder, so onBindViewHolder receives that type and casts it to T1 before
 * calling bindItem.
 */
public abstract class BaseRecycleAdapter<T0, T1 extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 上下文
     */
    protected Context context;

    /**
     * 数据源
     */
    protected List<T0> dataList;

    /**
     * recycleView每个item的点击事件
     */
    protected OnItemClickListener itemClickListener;



    public BaseRecycleAdapter(Context context, List<T0> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public interface OnItemClickListener {

        /**
         * item点击事件
         *
         * @param view       : item的
         * @param curPosition: item在数据源（dataList）中的位置.
         */
        void onItemClick(View view, int curPosition);

    }



    /**
     * 重写 createViewHolder方法返回创建子类的ViewHolder
     *
     * @param parent   : 父控件
     * @param viewType : 参考 recycle adapter 的 viewType
     * @return 子类的ViewHolder
     */
    @Override
    public T1 onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItem(parent, viewType);
    }

    /**
     * 子类重写createViewHolder 方法返回一个对应的 ViewHolder
     */
    protected abstract T1 createItem(ViewGroup parent, int viewType);



    /**
     * 绑定子类的ViewHolder
     *
     * @param holder   : 子类 ViewHolder
     * @param position : 当前位置 在 dataList 中
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Rows bound while no listener is set get no click handler from here, and a listener set
        // later reaches only rows bound after that.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when this row was bound, for example 3 for the
                    // fourth item of dataList.
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });

        }


        bindItem((T1) holder,position);
    }

    /**
     * 子类实现 onBindViewHolder 方法 ，将对应子项数据与view绑定
     *
     * @param holder   ： 数据的View容器
     * @param position ：该数据的position
     */
    protected abstract void bindItem(T1 holder, int position);

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of throwing.
        return dataList != null ? dataList.size() : 0;
    }


    /**
     * 添加数据
     */
    public void addData(List<T0> moreDataList) {
        // Nothing is added and nothing is notified when either list is null.
        if (dataList == null || moreDataList == null) return;
        int preSize = dataList.size();
        int addSize = moreDataList.size();
        dataList.addAll(moreDataList);
        // With 10 existing rows and 5 new items, preSize is 10, so rows 10 to 14 are announced as
        // inserted.
        notifyItemRangeInserted(preSize,addSize);
    }
    /**
     * 得到数据
     * */
    public List<T0> getData(){
        return dataList;
    }

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


}
