/*
 * Provides a custom title bar view that inflates its own layout with a back area, a title, a
 * right-side text and two right-side images, and applies a white default style when it is built.
 * Clicks on the back area and on the right container both reach this view's own onClick: back
 * hides the soft keyboard and calls the hosting Activity's onBackPressed, while the right
 * container forwards to an optional OnClickRightListener. Setters change texts, colors and
 * visibility, and several of them replace the default listeners, which turns that built-in
 * handling off.
 */
package com.lanrotia.ownersideproject.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrotia.ownersideproject.R;

public class ZTTitleBar extends RelativeLayout implements View.OnClickListener {

	/**
	 * Kept so that doBack can check whether the bar sits in an Activity, and so that string
	 * resources can be resolved.
	 */
	private Context ct;

	private TextView tv_title;
	private ImageView im_bac,iv_right,iv_right0;
	private TextView tv_right;

	public RelativeLayout iv_back;
	public LinearLayout rl_right;
	private View titlt_line;

	public ZTTitleBar(Context context) {
		this(context, null, -1);
	}

	public ZTTitleBar(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	/**
	 * Both shorter constructors end here with -1 as the style argument; the layout must be
	 * inflated and bound before setModel, because setModel touches tv_title, tv_right and
	 * titlt_line.
	 */
	public ZTTitleBar(Context context, AttributeSet attrs, int type) {
		super(context, attrs, type);
		this.ct = context;
		init();
		setModel(0);
	}

	private void init() {
		// Inflates with this as the root, so the layout's views become children of the bar and can
		// be found from the returned view.
		View view = inflate(ct, R.layout.m_ztbtitle, this);
		bindViews(view);
	}

    public void setBackImageResourse( int res) {
    }

	private void bindViews(View view) {
		if (view == null) {
			return;
		}
		im_bac = (ImageView) view.findViewById(R.id.im_bac);
		tv_title = (TextView) view.findViewById(R.id.tv_title);
		rl_right = view.findViewById(R.id.rl_right);
		iv_back = view.findViewById(R.id.iv_back);
		tv_right = view.findViewById(R.id.tv_right);
		iv_right =  view.findViewById(R.id.iv_right);
		iv_right0 = view.findViewById(R.id.iv_right0);
		titlt_line = view.findViewById(R.id.titlt_line);
		// Registering this view as listener routes both clicks into onClick; setOnIvBackListener,
		// setOnClickBackImg and setOnRightclickListener overwrite these registrations, so the
		// keyboard-hiding back and the OnClickRightListener callback stop firing.
		iv_back.setOnClickListener(this);
		rl_right.setOnClickListener(this);
	}

	public void setOnIvBackListener(OnClickListener listener) {
		iv_back.setOnClickListener(listener);
	}

	/**
	 * 设置标题栏样式
	 *
	 * @param model
	 */
	public void setModel(int model) {
		// 普通标题栏显示
		setBackgroundResource(R.color.colorWhite);
		// Applies the same white background, dark title, grey right text and hidden divider
		// whatever value is passed in.
		tv_title.setTextColor(getResources().getColor(R.color.deepbalck_color));
		tv_right.setTextColor(getResources().getColor(R.color.c_333333));
		titlt_line.setVisibility(GONE);
	}

	@Override
	public void onClick(View v) {
		// Only the two containers registered in bindViews reach this switch; other ids fall
		// through to default and do nothing.
		switch (v.getId()) {
		case R.id.iv_back:
			Log.e("'11", "onClick: 12312");
			doBack();
			break;
		case R.id.rl_right:

			if (onClickRightListener != null) {
				onClickRightListener.onTitleClickRight();
			}

			break;

		default:
			break;
		}
	}

	private void doBack() {
		// Back works only when the bar was created with an Activity context; with any other
		// context a click on back does nothing.
		if (ct instanceof Activity) {
			// Hiding the keyboard first uses the focused view's window token while the Activity is
			// still showing.
			hideSoftKeyboard((Activity) ct);
			((Activity) ct).onBackPressed();
		}
	}

	/**
	 * 隐藏软键盘
	 */
	protected void hideSoftKeyboard(Activity activity) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(
				Context.INPUT_METHOD_SERVICE);
		// Without a focused view there is no window token, so the keyboard is left as it is.
		if (activity.getCurrentFocus() != null) {
			IBinder binder = activity.getCurrentFocus().getWindowToken();
			if (binder != null) {
				imm.hideSoftInputFromWindow(binder, 0);
			}
		}
	}

	public void setBack(boolean isBack) {
		if (isBack) {
			iv_back.setVisibility(VISIBLE);
		} else
			iv_back.setVisibility(GONE);
	}

	public void setTitle(String title) {
		tv_title.setText(title);
	}

	/**
	 * Takes a resolved color value, unlike setTitleRightColor, which takes a color resource id.
	 */
	public void setTitleColor(int colorInt) {
		tv_title.setTextColor(colorInt);
	}

    public void setTitleLineVisibility(int visibility) {
        titlt_line.setVisibility(visibility);
    }


    public void setTitle(int res) {
        tv_title.setText(ct.getResources().getString(res));
    }

	public void setTitleRight(String title) {
		// Each right-text setter also makes the text visible, so no separate visibility call is
		// needed.
		tv_right.setVisibility(View.VISIBLE);
		tv_right.setText(title);
	}

	public void setTitleRightTextSize(float size) {
		tv_right.setTextSize(size);
	}

	public void setTitleRight(int res) {
		tv_right.setVisibility(View.VISIBLE);
		tv_right.setText(ct.getResources().getString(res));
	}

	public void setTitleRightColor(int color) {
		// Expects a color resource id; passing an already resolved color value here would be
		// looked up as a resource.
		tv_right.setTextColor(getResources().getColor(color));
	}

	public void setRightClick(OnClickListener listener) {
		tv_right.setOnClickListener(listener);
	}

	public void setRight0(boolean isVisi) {
		if (isVisi)
			iv_right0.setVisibility(VISIBLE);
		else
			iv_right0.setVisibility(GONE);
	}

	public void setRight0Bg(int res) {
		iv_right0.setVisibility(VISIBLE);
		iv_right0.setImageResource(res);
	}

	/**
	 * Shows the right image and hides the right text, so the two do not appear together.
	 */
	public void setRightBg(int res) {
		iv_right.setVisibility(VISIBLE);
		tv_right.setVisibility(View.GONE);
		iv_right.setImageResource(res);
	}

	public TextView getRightTitle() {
		return tv_right;
	}

	public ImageView getRightImg0() {
		return iv_right0;
	}

	public void setOnClickRight0Img(OnClickListener listener) {
		iv_right0.setOnClickListener(listener);
	}

	public void setOnClickBackImg(OnClickListener listener) {
		iv_back.setOnClickListener(listener);
	}

	public void setOnClickRightImg(OnClickListener listener) {
		iv_right.setOnClickListener(listener);
	}

	public void setOnRightclickListener(OnClickListener listener) {
		rl_right.setOnClickListener(listener);
	}

	/**
	 * Optional; when null, a click on the right container only runs the switch and does nothing.
	 */
	private OnClickRightListener onClickRightListener;

	public void setOnClickRightListener(OnClickRightListener onClickRightListener) {
		this.onClickRightListener = onClickRightListener;
	}

	/**
	 * 标题栏右部的点击事件
	 */
	public interface OnClickRightListener {
		/**
		 * 用来做标题栏右部的点击事件
		 */
		public abstract void onTitleClickRight();
	}

}
