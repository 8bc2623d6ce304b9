/*
 * Binds second-level filing entries inside a first-level row. A row shows a title when it has
 * children; otherwise it shows a file name with an icon or image preview chosen from the suffix. A
 * row with children also gets a four-column grid whose ImagePickerAdapter receives one ImageItem
 * per child download URL, and that adapter, the position and the item are passed to
 * LookNewFilingDetailsActivity.setItemItemAdapterr. The fields are shared by all rows and are
 * reset by each bind that uses them, so they reflect only the row bound last.
 */
package com.lanrotia.ownersideproject.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.imagepicker.bean.ImageItem;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.activity.HomeFeatures.LookNewFilingDetailsActivity;
import com.lanrotia.ownersideproject.bean.FilingDetailsListBean;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class NewItemListAdapter extends BaseQuickAdapter<FilingDetailsListBean.DataBean.ChildrenBean, BaseViewHolder> {


    public NewItemListAdapter(int layoutResId,@Nullable List<FilingDetailsListBean.DataBean.ChildrenBean> data) {
        super(layoutResId, data);

    }

    /**
     * Reassigned on every bind, so it points at the grid of the row bound last.
     */
    private RecyclerView recyc_list_item;
    private ImagePickerAdapter filingDetailsPhotodapter;
    /**
     * Passed to ImagePickerAdapter as the grid's image limit.
     */
    private int maxImgCount = 12;
    private ArrayList<ImageItem> selImageList;
    /**
     * Cleared, then refilled with the children of each row that has them.
     */
    private List<FilingDetailsListBean.DataBean.ChildrenBean.ChildDataBean> filePhotoListMdatas = new ArrayList<>();    //添加图片的数据集合

    @Override
    protected void convert(BaseViewHolder helper, FilingDetailsListBean.DataBean.ChildrenBean item) {
        if (item != null) {
            ImageView img_vre = helper.getView(R.id.img_vre);
            TextView tv_ItemDetailsFile_Name = helper.getView(R.id.tv_ItemDetailsFile_Name);

            // A non-null children list, even an empty one, marks a heading row; null marks a file
            // row.
            if (item.children != null) {
                helper.setText(R.id.tv_ItemDetailsFile_Name, item.secondTitle);
            } else {
                helper.setText(R.id.tv_ItemDetailsFile_Name, item.fileName);
            }

            if (StringUtils.isNotNull(item.suffix)) {
                img_vre.setVisibility(View.VISIBLE);
                Log.e(TAG, "convert: " + item.suffix + item.downloadUrl);
                // The suffix checks use contains and are not exclusive, so "docx" passes the doc
                // test and "xlsx" the xls test. Images load from the URL with the current
                // milliseconds appended as a query, so the URL differs on every bind, and the name
                // is hidden.
                if (item.suffix.contains("jpg") || item.suffix.contains("jpeg") || item.suffix.contains("png")) {
                    GlideUtils.getInstance().loadNoCacheImage(mContext, item.downloadUrl + "?" + System.currentTimeMillis(), img_vre);
                    Log.e(TAG, "convert: " + item.downloadUrl);
                    tv_ItemDetailsFile_Name.setVisibility(View.GONE);
                }
                // For file types, the name stays visible beside the icon.
                if (item.suffix.contains("xls") || item.suffix.contains("xlsx")) {
                    img_vre.setImageResource(R.mipmap.file_xls_68);
                    tv_ItemDetailsFile_Name.setVisibility(View.VISIBLE);
                }
                if (item.suffix.contains("doc") || item.suffix.contains("docx")) {
                    img_vre.setImageResource(R.mipmap.file_doc_68);
                    tv_ItemDetailsFile_Name.setVisibility(View.VISIBLE);
                }
                if (item.suffix.contains("pdf")) {
                    img_vre.setImageResource(R.mipmap.file_pdf_68);
                    tv_ItemDetailsFile_Name.setVisibility(View.VISIBLE);
                }

            } else {
                // An empty suffix hides the preview but leaves the name view's visibility as the
                // previous bind set it.
                img_vre.setVisibility(View.GONE);
            }



            recyc_list_item = helper.getView(R.id.recyc_ItemList);
            // Cleared first so that a recycled row without children shows no grid from its last
            // bind.
            recyc_list_item.setAdapter(null);
            if (item.children != null) {  //拿到二级标题的集合并且设置框架
                if (item.children.size() > 0) {
                    //默认图片框为空
                    selImageList = new ArrayList<>();
                    // A fresh list and adapter are made per bind, so rows never share one grid
                    // adapter even though the fields are shared.
                    filingDetailsPhotodapter = new ImagePickerAdapter(mContext, selImageList, maxImgCount);

                    recyc_list_item.setLayoutManager(new GridLayoutManager(mContext, 4));
                    recyc_list_item.setHasFixedSize(true);
                    recyc_list_item.setAdapter(filingDetailsPhotodapter);
                    // selImageList is new and empty at this point, so this step only resets
                    // filePhotoListMdatas.
                    filePhotoListMdatas.clear();
                    selImageList.clear();
                    //如果返回的数据有图片
                    for (int i = 0; i < item.children.size(); i++) {
                        //拿到下载地址用于展示
                        ArrayList<ImageItem> imageInfos = new ArrayList<>();
                        ImageItem imageInfo = new ImageItem();
                        imageInfo.path = item.children.get(i).downloadUrl;
                        imageInfos.add(imageInfo);

                        selImageList.addAll(imageInfos);
                        filePhotoListMdatas.add(item.children.get(i));

                    }
                    // The loop added one image per child and there is at least one child, so both
                    // checks pass here.
                    if (selImageList != null) {
                        if (selImageList.size() != 0) {
                            filingDetailsPhotodapter.setImages(selImageList);
                        }
                    }
                    // Registered before notifyDataSetChanged and keyed by this row's layout
                    // position within its nested list.
                    LookNewFilingDetailsActivity.setItemItemAdapterr(helper.getLayoutPosition(), filingDetailsPhotodapter,item);// 存入三级数据的position和三级adapter
                    filingDetailsPhotodapter.notifyDataSetChanged();
                }
            }
        }
    }
}
