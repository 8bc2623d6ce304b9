/* Stand-in for LFilePicker (not served by any registry here): a plain file browser built in code. It opens at
 * external storage; tapping a folder enters it and Back goes up. A tapped file is returned at once (single mode,
 * the only one the app asks for): its path comes back as a one-entry String ArrayList under Constant.RESULT_INFO
 * with RESULT_OK. */
package com.leon.lfilepickerlibrary.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.leon.lfilepickerlibrary.utils.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LFilePickerActivity extends Activity {
    private final List<File> mFiles = new ArrayList<>();
    private File mRoot;
    private File mDir;
    private TextView mTvPath;
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTvPath = new TextView(this);
        mTvPath.setPadding(pad, pad, pad, pad);
        root.addView(mTvPath, new LinearLayout.LayoutParams(-1, -2));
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
                return row;
            }
        };
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> onPick(mFiles.get(position)));

        mRoot = Environment.getExternalStorageDirectory();
        open(mRoot);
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
        Intent data = new Intent();
        data.putStringArrayListExtra(Constant.RESULT_INFO, new ArrayList<>(Collections.singletonList(file.getAbsolutePath())));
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
