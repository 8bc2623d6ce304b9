/*
 * Edits a list of supplier rows, each with a company-name, organisation-code and phone field, and
 * writes the user's input back into that row's bean. While a name is typed, afterTextChanged sends
 * the query to HttpManager.creditchinaSearch, fills the shared mSearchList and shows it in the
 * row's nested suggestion list. Picking a suggestion fills the name and code fields and stores
 * both in the bean. The last picked name and the IsChoose flag are shared by all rows, and
 * together they keep a pick from starting a new search for the text it just wrote.
 */
package com.lanrotia.ownersideproject.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.FillCompanyNameListBean;
import com.lanrotia.ownersideproject.bean.GongyingsListBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;

import java.util.ArrayList;
import java.util.List;

public class GysListAdapter extends BaseQuickAdapter<GongyingsListBean.DataBean , BaseViewHolder> {
    private String entrustType;
    String projectId,industryId;

    /**
     * These view fields and the suggestion adapter are reassigned on every convert call. Watchers
     * and the click handler keep their own row's views rather than reading these when they fire.
     */
    private EditText tv_JobTitle,tv_Business,tv_Pohone;
    public RecyclerView recyc_companyNameList;
    private FillCompanyNameListAdapter fillCompanyNameListAdapter;
    private List<FillCompanyNameListBean.DataBean.ListBean> mSearchList = new ArrayList<>();
    /**
     * onTextChanged sets this back to true before every afterTextChanged reads it, so a pick's own
     * setText is held back by the name check in afterTextChanged, not by this flag.
     */
    private boolean IsChoose = true;
    /**
     * Last picked company name, shared by all rows; typed text equal to it hides the suggestion
     * list instead of sending a request.
     */
    private String  name = "";
    private String  entity_code = "";

    public GysListAdapter(@LayoutRes int layoutResId, @Nullable List<GongyingsListBean.DataBean> datas) {
        super(layoutResId, datas);
    }

    public void setProjectId(String projectId,String industryId) {
        this.projectId =projectId;
        this.industryId=industryId;
    }

    @Override
    protected void convert(BaseViewHolder helper, GongyingsListBean.DataBean item) {
        if (item != null) {
            helper.addOnClickListener(R.id.clear_other);
            tv_JobTitle = helper.getView(R.id.tv_JobTitle);
            tv_Business = helper.getView(R.id.tv_Business);
            tv_Pohone = helper.getView(R.id.tv_Pohone);
            // The previous bind's watchers are removed before the fields are refilled, so the
            // setText calls below neither start a search nor copy this item's phone into the bean
            // of the item the view showed before.
            tv_JobTitle.removeTextChangedListener((TextWatcher) tv_JobTitle.getTag(R.id.tv_JobTitle));
            tv_Pohone.removeTextChangedListener((TextWatcher) tv_Pohone.getTag(R.id.tv_Pohone));
            tv_JobTitle.setText(item.supplierName);
            // tv_Business has no watcher, so the bean's code changes only when a suggestion is
            // picked; typing in this field is not copied back.
            tv_Business.setText(item.supplierOrgcode);
            tv_Pohone.setText(item.supplierTel);

            // The plain tag holds the layout position, while keyed tags under each view's id hold
            // the watchers, so the two do not overwrite each other.
            tv_JobTitle.setTag(helper.getLayoutPosition());
            tv_Business.setTag(helper.getLayoutPosition());
            tv_Pohone.setTag(helper.getLayoutPosition());

            recyc_companyNameList = helper.getView(R.id.recyc_CompanyNameList);
            recyc_companyNameList.setLayoutManager(new LinearLayoutManager(mContext));
            // A new suggestion adapter is built on every bind, but all of them are backed by the
            // one mSearchList, so any of them shows the latest results once notified.
            fillCompanyNameListAdapter = new FillCompanyNameListAdapter(R.layout.fillcompantname_list_item_layout, mSearchList);
            recyc_companyNameList.setAdapter(fillCompanyNameListAdapter);
            // Must run after the field assignments above, because edCompanyTextChange and
            // itemClickOn read those fields to capture this row's views.
            edCompanyTextChange(item);
            // Copies every phone edit into the bean, so the data list carries typed values.
            // The watcher is kept in a tag so the next bind of a recycled field can remove it.
            TextWatcher phoneWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.supplierTel=s.toString();
                }
            };
            tv_Pohone.addTextChangedListener(phoneWatcher);
            tv_Pohone.setTag(R.id.tv_Pohone, phoneWatcher);

        }
    }

    public interface SaveEditListener {
        void SaveEdit(int position, String strType);
    }

    private void edCompanyTextChange(GongyingsListBean.DataBean  item) {
        // Captured in finals because a later convert call overwrites the fields before this
        // watcher fires.
        final EditText jobTitle = tv_JobTitle, business = tv_Business;
        final RecyclerView companyNameList = recyc_companyNameList;
        final FillCompanyNameListAdapter nameListAdapter = fillCompanyNameListAdapter;
        TextWatcher companyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                IsChoose = true;
            }

            @Override
            public void afterTextChanged(Editable edita) {
                // Restores the fields to this row's views, so that itemClickOn, called below,
                // attaches its listener to this row's suggestion adapter.
                tv_JobTitle = jobTitle;
                tv_Business = business;
                recyc_companyNameList = companyNameList;
                fillCompanyNameListAdapter = nameListAdapter;
                // Empty or whitespace-only text clears the shared results and refreshes this row's
                // list without a request.
                if (edita.toString().trim().isEmpty()){
                    mSearchList.clear();
                    fillCompanyNameListAdapter.notifyDataSetChanged();
                }else {
                    String query = edita.toString();
                    if (IsChoose) {
                        if (name.equals(query)){
                            recyc_companyNameList.setVisibility(View.GONE);
                        }else {
                            HttpManager.getInstance().creditchinaSearch(mContext,  "", query,"1", "7", new DialogObserver<String>(mContext,false) {
                                @Override
                                protected void onBaseNext(String s) {
                                    // A reply is dropped if the field no longer holds the text it
                                    // was sent for. Example: typing "AB" then "ABC" sends two
                                    // requests; if the "AB" reply comes last, "AB" differs from
                                    // "ABC" and it returns without touching the list.
                                    if (!query.equals(jobTitle.getText().toString())) {
                                        return;
                                    }
                                    FillCompanyNameListBean bean = new Gson().fromJson(s, FillCompanyNameListBean.class);
                                    // When data is null the previous results stay. When the result
                                    // list is empty the results are cleared, a toast says no
                                    // company was found, and the list keeps its current
                                    // visibility.
                                    if (bean.data != null) {
                                        mSearchList.clear();
                                        if (bean.data.list!= null && bean.data.list.size() > 0) {
                                            mSearchList.addAll(bean.data.list);
                                            companyNameList.setVisibility(View.VISIBLE);
                                        } else {
                                            ToastUtils.show("没有搜索到相关企业,请重新输入");
                                        }
                                    }
                                    nameListAdapter.notifyDataSetChanged();
                                }
                            });
                            // Attached as soon as the request is sent, before any reply, replacing
                            // any click listener already on this row's suggestion adapter.
                            itemClickOn(item);
                        }
                    }
                }
            }
        };
        tv_JobTitle.addTextChangedListener(companyWatcher);
        tv_JobTitle.setTag(R.id.tv_JobTitle, companyWatcher);
    }

    private void itemClickOn(GongyingsListBean.DataBean   item) {
        final EditText jobTitle = tv_JobTitle, business = tv_Business;
        fillCompanyNameListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mSearchList directly, because that list backs the clicked
                // suggestion adapter.
                String chooseName = mSearchList.get(position).accurate_entity_name;
                String ChooseEntitycode = mSearchList.get(position).accurate_entity_code;
                // name is set before setText, so the afterTextChanged that setText triggers sees
                // equal text and hides the list instead of searching again.
                name = chooseName;
                jobTitle.setText(chooseName);
                IsChoose = false;
                entity_code = ChooseEntitycode;
                business.setText(entity_code);
                item.supplierName=name;
                item.supplierOrgcode=entity_code;
            }
        });
    }

}
