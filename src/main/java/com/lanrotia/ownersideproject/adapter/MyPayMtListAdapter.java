/*
 * Binds each payee record to a list row. Payee name and account are always written. Company name,
 * taxpayer code and remark are written only when StringUtils.isNotNull accepts them, and nothing
 * clears them otherwise.
 */
package com.lanrotia.ownersideproject.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.QiYeCodeListBean;
import com.lanrotia.ownersideproject.utils.StringUtils;

import java.util.List;

public class MyPayMtListAdapter extends BaseQuickAdapter<QiYeCodeListBean.DataBean.RecordsBean, BaseViewHolder> {

    public MyPayMtListAdapter(int layoutResId,@Nullable List<QiYeCodeListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QiYeCodeListBean.DataBean.RecordsBean item) {
        // A null item binds nothing, so a recycled view keeps the text of whatever record it last
        // showed.
        if (item != null) {
            helper.setText(R.id.ed_PayeeName, item.payeeName);
            helper.setText(R.id.ed_Bank, item.payeeAccount);
            // A rejected company name, taxpayer code or remark is skipped rather than blanked, so
            // a reused row can still show the previous record's value in that field.
            if (StringUtils.isNotNull(item.deptName)){
                helper.setText(R.id.ed_CompanyName,item.deptName);
            }
            if (StringUtils.isNotNull(item.deptCode)){
                helper.setText(R.id.ed_Taxpayer,item.deptCode);
            }
            if (StringUtils.isNotNull(item.remark)){
                helper.setText(R.id.opinionBackEt,item.remark);
            }
        }
    }
}
