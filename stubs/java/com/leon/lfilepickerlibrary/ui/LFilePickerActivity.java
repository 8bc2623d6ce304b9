/* Stand-in for LFilePicker (not served by any registry here): a plain file browser built in code. It opens at
 * external storage; tapping a folder enters it and Back goes up. In single mode a tapped file is returned at
 * once; in multi mode files are toggled and "确定" returns them. The chosen paths come back as a String
 * ArrayList under Constant.RESULT_INFO with RESULT_OK. */
package com.leon.lfilepickerlibrary.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.leon.lfilepickerlibrary.utils.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LFilePickerActivity extends Activity {
    public static final String EXTRA_MUTILY_MODE = "mutilyMode";

    private final List<File> mFiles = new ArrayList<>();
    private final ArrayList<String> mSelected = new ArrayList<>();
    private File mRoot;
    private File mDir;
    private boolean mMutilyMode;
    private TextView mTvPath;
    private Button mBtnOk;
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMutilyMode = getIntent().getBooleanExtra(EXTRA_MUTILY_MODE, true);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTvPath = new TextView(this);
        mTvPath.setPadding(pad, pad, pad, pad);
        root.addView(mTvPath, new LinearLayout.LayoutParams(-1, -2));
        mBtnOk = new Button(this);
        mBtnOk.setVisibility(mMutilyMode ? View.VISIBLE : View.GONE);
        mBtnOk.setOnClickListener(v -> finishWithSelected());
        root.addView(mBtnOk, new LinearLayout.LayoutParams(-1, -2));
        ListView list = new ListView(this);
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);

        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mFiles.size();
            }

            @Override
            public Object getItem(int position) {
                return mFiles.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) convertView;
                if (row == null) {
                    row = new TextView(LFilePickerActivity.this);
                    row.setPadding(pad, pad, pad, pad);
                }
                File file = mFiles.get(position);
                row.setText(file.isDirectory() ? file.getName() + "/" : file.getName());
                row.setBackgroundColor(mSelected.contains(file.getAbsolutePath()) ? 0xFFCCE5FF : 0);
                return row;
            }
        };
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> onPick(mFiles.get(position)));

        mRoot = Environment.getExternalStorageDirectory();
        open(mRoot);
        updateOk();
    }

    private void open(File dir) {
        mDir = dir;
        mFiles.clear();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.getName().startsWith(".")) {
                    mFiles.add(file);
                }
            }
        }
        Collections.sort(mFiles, (a, b) -> a.isDirectory() != b.isDirectory()
                ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
        mTvPath.setText(dir.getAbsolutePath());
        mAdapter.notifyDataSetChanged();
    }

    private void onPick(File file) {
        if (file.isDirectory()) {
            open(file);
            return;
        }
        String path = file.getAbsolutePath();
        if (!mMutilyMode) {
            mSelected.clear();
            mSelected.add(path);
            finishWithSelected();
            return;
        }
        if (!mSelected.remove(path)) {
            mSelected.add(path);
        }
        updateOk();
        mAdapter.notifyDataSetChanged();
    }

    private void updateOk() {
        mBtnOk.setText("确定(" + mSelected.size() + ")");
        mBtnOk.setEnabled(!mSelected.isEmpty());
    }

    private void finishWithSelected() {
        Intent data = new Intent();
        data.putStringArrayListExtra(Constant.RESULT_INFO, new ArrayList<>(mSelected));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (!mDir.equals(mRoot) && mDir.getParentFile() != null) {
            open(mDir.getParentFile());
        } else {
            super.onBackPressed();
        }
    }
}
