/*
 * Shows the picked images in a grid, followed by one extra "add" cell while fewer than maxImgCount
 * images are held. setImages copies the given list, appends a blank ImageItem as the add cell when
 * there is room, and records this in isAdded; getImages strips that cell off again. Each view
 * holder binds either the add layout or an image with a close button, and reports clicks to the
 * registered listener, passing IMAGE_ITEM_ADD instead of a position for the add cell.
 */
package com.lanrotia.ownersideproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.bean.ImageItem;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    /**
     * Negative, so it can never be mistaken for a real list position in onItemClick.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    private List<ImageItem> mData;//图片的数据集合
    private LayoutInflater mInflater;
    private OnRecyclerViewItemClickListener listener;//监听器
    private int maxImgCount;//图片允许的最大数量
    private Context mContext;
    private boolean isAdded;//是否额外添加了最后一个item


    //设置监听
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageItem> data) {
        mData = new ArrayList<>(data);
        // getItemCount reads mData, so the test runs on the copied images. With maxImgCount 12 and
        // 5 images, 5 < 12 and a sixth blank item is added; with 12 images none is added.
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());//额外添加最后一个item
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {//获取图像
        if (isAdded) {
            // Without the add cell a new list is returned. Otherwise the internal list itself is
            // returned, so changes a caller makes to it alter the adapter's data.
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        }
        return mData;
    }

    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(context);
        // maxImgCount must already be set here, because setImages reads it.
        setImages(data);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    //viewHolder类
    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView img_close;//关闭的按钮
        private ImageView iv_img;//Image图像
        private int clickPosition;//当前的点击位置

        private LinearLayout llAddLayout;
        private RelativeLayout rl_img;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            img_close = (ImageView) itemView.findViewById(R.id.img_close);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            llAddLayout = (LinearLayout) itemView.findViewById(R.id.llAddLayout);
            rl_img = (RelativeLayout) itemView.findViewById(R.id.rl_img);
        }

        public void bind(final int position) {
            itemView.setOnClickListener(this);
            ImageItem item = mData.get(position);
            // Only the last position can be the add cell, and only when setImages appended one.
            if (isAdded && position == getItemCount() - 1) {
                rl_img.setVisibility(View.GONE);
                llAddLayout.setVisibility(View.VISIBLE);
                clickPosition = IMAGE_ITEM_ADD;
            } else {
                llAddLayout.setVisibility(View.GONE);
                rl_img.setVisibility(View.VISIBLE);
                // The current time is appended to the path, so each bind requests a different
                // address.
                GlideUtils.getInstance().loadNoCacheImage(mContext, item.path+"?"+System.currentTimeMillis(), iv_img);

                img_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                          // Reports the position captured when this holder was bound.
                          listener.onItemCloseClick(position);
                        }
                    }
                });
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v,clickPosition);
            }
        }
    }

    public static interface OnRecyclerViewItemClickListener {
      void onItemClick(View view, int position);
      void  onItemCloseClick(int position);
    }

}
