/*
 * Lets the user enter a new company record, or view and edit an existing one, as an agent or a
 * supplier, and submits it with saveEntLib. When an id extra is present, initDatas first loads the
 * record with QueryEntLibDetit and fills the four fields, and only then attaches the company-name
 * watcher. Without an id, the watcher is attached at once. Typing a name runs creditchinaSearch
 * and shows the matches in the list, and picking a match writes its name and credit code into the
 * form. The fields name, IsChoose and mSearchList are shared between the watcher, the search
 * callback and the item click listener.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.adapter.FillCompanyNameListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.ERntypeBean;
import com.lanrotia.ownersideproject.bean.FillCompanyNameListBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EntryAgentActivity  extends BaseActivity {

    @BindView(R.id.MaterialsDetailsTopPad)
    FrameLayout MaterialsDetailsTopPad;
    @BindView(R.id.MaterialsDetailsTitleBar)
    ZTTitleBar MaterialsDetailsTitleBar;
    @BindView(R.id.tv_Confirm_by)
    TextView tv_Confirm_by;
    @BindView(R.id.ed_NewCompany)
    EditText ed_NewCompany;
    @BindView(R.id.ed_NewCompanycode)
    EditText ed_NewCompanycode;
    @BindView(R.id.ed_Newperson)
    EditText ed_Newperson;
    @BindView(R.id.ed_Newphone)
    EditText ed_Newphone;
    @BindView(R.id.recyc_CompanyNameList)
    RecyclerView recyc_CompanyNameList;
    /**
     * Holds the current search matches. The adapter is built over this same list, so the list is
     * changed in place and then followed by notifyDataSetChanged rather than being replaced.
     */
    private List<FillCompanyNameListBean.DataBean.ListBean> mSearchList = new ArrayList<>();
    private FillCompanyNameListAdapter fillCompanyNameListAdapter;
    /**
     * Set back to true by every text change and set to false just after a match is picked;
     * afterTextChanged only searches while it is true.
     */
    private boolean IsChoose = true;
    /**
     * Name of the last picked match. afterTextChanged compares the field text with it so that text
     * written by a pick does not start a new search.
     */
    private String name = "";
    /**
     * Both come from the intent. entType picks the title and is sent on save. A non-empty id means
     * an existing record is loaded, and that id is sent along with the edited fields.
     */
    private String entType,id;
    /**
     * Credit code of the last picked match, which is also written into the credit code field.
     */
    private String entity_code="";

    @Override
    protected void getEventinfo(Object o) {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_entry_agent;
    }

    @Override
    protected void initIntent() {
        entType = getIntent().getStringExtra("entType");
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initViews() {
        // The top pad takes the status bar height, or 20 when that height reads as 0.
        MaterialsDetailsTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        // entType must be non-null here, and a value other than "1" or "2" leaves the title unset.
        // An id that is non-null and not empty selects the details title, otherwise the entry
        // title.
        if (entType.equals("1")){
            if (id != null && StringUtils.isNotNull(id)){
                MaterialsDetailsTitleBar.setTitle("代理详细信息");
            }else {
                MaterialsDetailsTitleBar.setTitle("录入代理");
            }
        }else if (entType.equals("2")){
            if (id != null && StringUtils.isNotNull(id)){
                MaterialsDetailsTitleBar.setTitle("供应商详细信息");
            }else {
                MaterialsDetailsTitleBar.setTitle("录入供应商");
            }
        }

        MaterialsDetailsTitleBar.setModel(1);
        MaterialsDetailsTitleBar.setBack(true);

        recyc_CompanyNameList.setLayoutManager(new LinearLayoutManager(getContext()));
        fillCompanyNameListAdapter = new FillCompanyNameListAdapter(R.layout.fillcompantname_list_item_layout, mSearchList);
        recyc_CompanyNameList.setAdapter(fillCompanyNameListAdapter);
    }

    @Override
    protected void initDatas() {
        // For an existing record the details are fetched before the search watcher exists.
        if (id != null && StringUtils.isNotNull(id)){
            HttpManager.getInstance().QueryEntLibDetit(mContext, id, new DialogObserver<String>(mContext,false) {
                @Override
                protected void onBaseNext(String responseInfo) {
                    final ERntypeBean entryAgentBean = GsonUtil.getBean(responseInfo, ERntypeBean.class);
                    // Only code 200 fills the fields, and only those the reply has non-empty; any
                    // other code shows the server message instead.
                    if(entryAgentBean.code==200){
                        if (entryAgentBean.data != null){
                            if (StringUtils.isNotNull(entryAgentBean.data.entName)){
                                ed_NewCompany.setText(entryAgentBean.data.entName);
                            }
                            if (StringUtils.isNotNull(entryAgentBean.data.entCreditcode)){
                                ed_NewCompanycode.setText(entryAgentBean.data.entCreditcode);
                            }
                            if (StringUtils.isNotNull(entryAgentBean.data.entContacts)){
                                ed_Newperson.setText(entryAgentBean.data.entContacts);
                            }
                            if (StringUtils.isNotNull(entryAgentBean.data.entPhone)){
                                ed_Newphone.setText(entryAgentBean.data.entPhone);
                            }
                        }
                    }else {
                        ToastUtils.show(entryAgentBean.message);
                    }
                    // The watcher is attached after the fields are filled, so setting the loaded
                    // company name does not fire a search. The error path attaches it too, so the
                    // name field still searches after a failed load.
                    edCompanyTextChange();

                }

                @Override
                protected void onBaseError(int resultCode, String errorMsg) {
                    super.onBaseError(resultCode, errorMsg);
                    edCompanyTextChange();
                }
            });
        }else {
            edCompanyTextChange();
        }

    }

    /**
     * Adds the text watcher that drives the company search; each call adds a further watcher to
     * the name field.
     */
    private void edCompanyTextChange() {
        //搜索修改监听
        ed_NewCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs before afterTextChanged on every change, including the setText done by
                // a pick, so IsChoose is true whenever afterTextChanged reads it.
                IsChoose = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or spaces-only text empties the match list, but the list view keeps
                // whatever visibility it had.
                if (s.toString().trim().isEmpty()) {
                    mSearchList.clear();
                    fillCompanyNameListAdapter.notifyDataSetChanged();
                } else {
                    final String name = s.toString();
                    if (IsChoose) {
                        // After a pick, setText lands here with text equal to the stored name; for
                        // example picking "ABC Co" writes "ABC Co", this check matches, the list
                        // is hidden and no new search runs.
                        if (EntryAgentActivity.this.name.equals(name)) {
                            recyc_CompanyNameList.setVisibility(View.GONE);
                            return;
                        }
                        HttpManager.getInstance().creditchinaSearch(mContext, "", name, "1", "7", new DialogObserver<String>(mContext, false) {
                            @Override
                            protected void onBaseNext(String o) {
                                // Drops the reply if the field has changed since the request went
                                // out, so a slow reply for "AB" cannot overwrite the matches for
                                // "ABC".
                                if (!name.equals(ed_NewCompany.getText().toString())) {
                                    return;
                                }
                                FillCompanyNameListBean fillCompanyNameListBean = new Gson().fromJson(o, FillCompanyNameListBean.class);
                                // With null data the old matches stay. With an empty or missing
                                // list they are cleared and a toast asks for another name.
                                if (fillCompanyNameListBean.data != null) {
                                    mSearchList.clear();
                                    if (fillCompanyNameListBean.data.list != null && fillCompanyNameListBean.data.list.size() > 0) {
                                        mSearchList.addAll(fillCompanyNameListBean.data.list);
                                        recyc_CompanyNameList.setVisibility(View.VISIBLE);
                                    } else {
                                        ToastUtils.show("没有搜索到相关企业,请重新输入");
                                    }
                                }
                                fillCompanyNameListAdapter.notifyDataSetChanged();
                            }
                        });
                        // The item click listener is set again after each search request, and each
                        // call replaces the adapter's previous listener.
                        itemClickOn();
                    }
                }
            }
        });

    }

    private void itemClickOn() {
        //搜索 item 监听
        fillCompanyNameListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mSearchList, which is the adapter's own data list.
                String accurate_entity_name = mSearchList.get(position).accurate_entity_name;
                String accurate_entity_code = mSearchList.get(position).accurate_entity_code;
                // name is stored before setText so the watcher finds the match and skips
                // searching. IsChoose is set to false only after setText, because the watcher
                // turns it back to true during that call.
                name = accurate_entity_name;
                ed_NewCompany.setText(name);
                hideSoftKeyboard();
                IsChoose = false;
                entity_code = accurate_entity_code;
                ed_NewCompanycode.setText(entity_code);
            }
        });
    }

    @Override
    protected void on4GChangeToWifi() {

    }

    @Override
    protected void onWifiChangeTo4G() {

    }

    @Override
    protected void onNotNetwork() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setProgress() {
        // The confirm button validates the form and submits it.
        tv_Confirm_by.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submint();
            }
        });
    }

    /**
     * Reads the four trimmed fields and stops at the first empty one, in the order name, credit
     * code, contact, phone, showing that field's toast. When all four are filled, saveEntLib sends
     * them with entType and id. Code 200 in the JSON reply closes the screen, any other code shows
     * the reply's message, and a reply that fails to parse is only logged.
     */
    private void submint() {
        String entName = ed_NewCompany.getText().toString().trim();
        String entCreditcode = ed_NewCompanycode.getText().toString().trim();
        String entContacts = ed_Newperson.getText().toString().trim();
        String entPhone = ed_Newphone.getText().toString().trim();

        if (StringUtils.isNull(entName)){
            ToastUtils.show("请填写企业名称");
            return;
        }
        if (StringUtils.isNull(entCreditcode)){
            ToastUtils.show("请填写统一社会信用代码");
            return;
        }
        if (StringUtils.isNull(entContacts)){
            ToastUtils.show("请填写联系人");
            return;
        }
        if (StringUtils.isNull(entPhone)){
            ToastUtils.show("请填写联系人手机");
            return;
        }
        HttpManager.getInstance().saveEntLib(mActivity, entName,
                entCreditcode, entContacts,entPhone,entType, id, new DialogObserver<String>(mActivity, true) {
                    @Override
                    protected void onBaseNext(String o) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(o);
                            if (jsonObject.getInt("code") == 200) {
                                finish();
                            }else {
                                ToastUtils.show(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


    }


}
