/*
 * Shows an empty screen that asks the user to choose or create a project. initCircle sets dark
 * status-bar icons, inflates the empty view once with its prompt, and attaches an adapter over an
 * empty list. It then turns off refresh and load-more, so the list stays empty and the adapter
 * shows only the empty view.
 */
package com.lanrotia.ownersideproject.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.adapter.MaterialsQiTaListAdapter;
import com.lanrotia.ownersideproject.base.BaseFragment;
import com.lanrotia.ownersideproject.bean.MaterialsListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 未选择项目
 */

public class NullProjectFragment extends BaseFragment {

    @BindView(R.id.recyc_Materials)
    RecyclerView recyc_Materials;
    @BindView(R.id.materialsRefresh)
    SmartRefreshLayout materialsRefresh;

    private View footerView;

    private MaterialsQiTaListAdapter materialsListAdapter;
    /**
     * The list is never filled here, so the adapter always has no rows to show.
     */
    private List<MaterialsListBean.DataBean> mdatas = new ArrayList<>();

    public static NullProjectFragment newInstance(String info) {
        NullProjectFragment fragment = new NullProjectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_null_project;
    }

    @Override
    protected void initArguments(Bundle bundle) {

    }

    @Override
    protected void getEventinfo(Object o) {
    }

    @Override
    protected void initCircle() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Inflated only when the inherited mEmptyView is unset, so repeated setup reuses the same
        // view.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_layout, null, false);
            TextView emptyStr = mEmptyView.findViewById(R.id.tvEmpty);
            emptyStr.setText("请先选择或新建项目");
        }

        initData();
        // With both gestures disabled, the user cannot trigger a load that would replace the
        // prompt.
        materialsRefresh.setEnableRefresh(false);
        materialsRefresh.setEnableLoadMore(false);
        // Set after initData because the adapter exists only once initData has run.
        materialsListAdapter.setEmptyView(mEmptyView);
    }

    private void initData() {
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);

        recyc_Materials.setLayoutManager(new LinearLayoutManager(getContext()));
        materialsListAdapter = new MaterialsQiTaListAdapter(R.layout.materials_qita_item_layout, mdatas);
        recyc_Materials.setAdapter(materialsListAdapter);
    }

}
