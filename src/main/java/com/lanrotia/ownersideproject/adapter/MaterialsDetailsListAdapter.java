/*
 * Shows each material entry's title with a nested four-column grid of its file images. Each
 * convert call builds a fresh ImagePickerAdapter over the entry's download URLs and passes it to
 * LookMaterialsDetailsActivity.setAdapterr with the row position, so that screen can reach each
 * row's grid. selImageList, filePhotoListMdatas and the grid adapter field are reused across rows
 * and hold whatever the most recently bound row put in them.
 */
package com.lanrotia.ownersideproject.adapter;


import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.imagepicker.bean.ImageItem;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.activity.HomeFeatures.LookMaterialsDetailsActivity;
import com.lanrotia.ownersideproject.bean.MaterialsDetailsBean;
import com.lanrotia.ownersideproject.utils.UserConfig;

import java.util.ArrayList;
import java.util.List;

public class MaterialsDetailsListAdapter extends BaseQuickAdapter<MaterialsDetailsBean.DataBean, BaseViewHolder> {
    private ImagePickerAdapter filingDetailsPhotodapter;
    private ArrayList<ImageItem> selImageList;
    private int maxImgCount = 12;
    private List<MaterialsDetailsBean.DataBean.FilesBean> filePhotoListMdatas = new ArrayList<>();
    public static final int IMAGE_ITEM_ADD = -1;
    int steta;

    public MaterialsDetailsListAdapter(@LayoutRes int layoutResId, @Nullable List<MaterialsDetailsBean.DataBean> datas) {
        super(layoutResId, datas);
    }

    public void setSteta(int steta) {
        this.steta = steta;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MaterialsDetailsBean.DataBean item) {
        if (item != null) {
            UserConfig.getInstance().getBiddingMode();
            final RecyclerView Reclaycomview = helper.getView(R.id.recyc_MaterialsPhotoList);
            helper.setText(R.id.tv_MaterialsDetails_Name, item.title);

            selImageList = new ArrayList<>();
            // Created on an empty list, so the grid starts with only the add cell until setImages
            // is given the files.
            filingDetailsPhotodapter = new ImagePickerAdapter(mContext, selImageList, maxImgCount);
            Reclaycomview.setLayoutManager(new GridLayoutManager(mContext, 4));
            Reclaycomview.setHasFixedSize(true);
            Reclaycomview.setAdapter(filingDetailsPhotodapter);
            if (item.files != null && item.files.size() > 0) {
                filePhotoListMdatas.clear();
                // Each file becomes one ImageItem whose path is its downloadUrl. For example,
                // three files give three images, and since 3 < 12 setImages appends the add cell,
                // making four grid cells.
                for (int i = 0; i < item.files.size(); i++) {
                    List<ImageItem> images = new ArrayList<>();
                    ImageItem imagetime = new ImageItem();
                    imagetime.path =  item.files.get(i).downloadUrl;
                    images.add(imagetime);
                    selImageList.addAll(images);
                    filePhotoListMdatas.add(item.files.get(i));
                }
                if (selImageList != null && selImageList.size() != 0) {
                    filingDetailsPhotodapter.setImages(selImageList);
                }
            }


            LookMaterialsDetailsActivity.setAdapterr(helper.getLayoutPosition(), filingDetailsPhotodapter);
            filingDetailsPhotodapter.notifyDataSetChanged();
        }
    }
    /**
     * Item ids are simply the adapter positions.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
