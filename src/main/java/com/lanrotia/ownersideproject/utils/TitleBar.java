/*
 * Custom title bar: a RelativeLayout that inflates R.layout.m_title into itself, keeps references
 * to its back image, title text, right-side text and images and divider line, and offers setters
 * for their text, color, visibility, image and click handling. Construction inflates, binds the
 * children and then applies the default white look, so the setters can be used right after the bar
 * is built. By default a tap on the back image runs the host activity's back handling after
 * closing the keyboard, and a tap on the right area goes to an OnClickRightListener. Installing a
 * plain click listener on either view replaces that default routing.
 */
package com.lanrotia.ownersideproject.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrotia.ownersideproject.R;

public class TitleBar extends RelativeLayout implements View.OnClickListener {

	private Context ct;
	private TextView tv_title, tv_right;
	private ImageView iv_back, iv_right, iv_right0;
	private View titlt_line;
	public LinearLayout rl_right;

	/**
	 * Bars created in code have no XML attributes; every constructor ends in the three-argument
	 * one.
	 */
	public TitleBar(Context context) {
		this(context, null);
	}

	public TitleBar(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	/**
	 * Order matters: init must bind the child views before setModel, which uses tv_title,
	 * tv_right, titlt_line and iv_back.
	 */
	public TitleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		ct = context;
		init();
		setModel(0);
	}

	private void init() {
		isInEditMode();
		// Passing this as the root attaches the inflated children to the bar itself, so the
		// lookups in bindViews search this bar's own subtree.
		View view = View.inflate(ct, R.layout.m_title, this);
		bindViews(view);
	}
	private void bindViews(View v) {

		if (v == null) {
			return;
		}

		iv_back = (ImageView) v.findViewById(R.id.iv_back);
		tv_title = (TextView) v.findViewById(R.id.tv_title);
		rl_right = (LinearLayout) v.findViewById(R.id.rl_right);
		tv_right = (TextView) v.findViewById(R.id.tv_right);
		iv_right = (ImageView) v.findViewById(R.id.iv_right);
		iv_right0 = (ImageView) v.findViewById(R.id.iv_right0);
		titlt_line = v.findViewById(R.id.titlt_line);

		// Both views start out routed to onClick; setOnIvBackListener, setOnClickBackImg and
		// setOnRightclickListener replace this listener and bypass the default back and right-area
		// handling.
		iv_back.setOnClickListener(this);
		rl_right.setOnClickListener(this);

	}

	/**
	 * Same effect as setOnClickBackImg: lis replaces the default back handling in onClick.
	 */
	public void setOnIvBackListener(OnClickListener lis) {
		iv_back.setOnClickListener(lis);
	}


	/**
	 * 默认模式：白色背景，深色字体，隐藏标题下划线
	 */
	public void setModel(int i) {


		// Every call applies the same look, so it also resets any title color, right text color or
		// back icon that was set earlier.
		setBackgroundResource(R.color.colorWhite);
		tv_title.setTextColor(getResources().getColor(R.color.deepbalck_color));
		tv_right.setTextColor(getResources().getColor(R.color.c_333333));
		titlt_line.setVisibility(View.GONE);

		iv_back.setImageResource(R.mipmap.black_back_eva);


	}

	/**
	 * @return 返回当前的返回图片
	 */
	public ImageView getBack() {
		// Side effect: the back image stops taking taps until it is made clickable again, for
		// example by setting a new click listener on it.
		iv_back.setClickable(false);
		return iv_back;
	}

	@Override
	public void onClick(View v) {

		// Only the two views wired in bindViews reach this method; any other id falls through with
		// no action.
		switch (v.getId()) {


			case R.id.iv_back:
				doBack();
				break;

			case R.id.rl_right:
				// With no OnClickRightListener registered, taps on the right area do nothing.
				if (onClickRightListener != null) {
					onClickRightListener.onTitleClickRight();
				}
				break;


		}
	}

	private void doBack() {
		// A bar built with a non-Activity context, such as the application context, does nothing
		// on a back tap. With an Activity, the keyboard is closed before back navigation runs.
		if (ct instanceof Activity) {
			hideSoftKeyboard((Activity) ct);
			((Activity) ct).onBackPressed();
		}
	}

	protected void hideSoftKeyboard(Activity activity) {
		InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		View currentFocus = activity.getCurrentFocus();
		// If nothing has focus, or the focused view has no window token, there is no keyboard to
		// close and the call is skipped.
		if (currentFocus != null) {
			IBinder windowToken = currentFocus.getWindowToken();
			if (windowToken != null) {
				inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
			}
		}
	}

	public void setBack(boolean isShow) {
		if (isShow) {
			iv_back.setVisibility(View.VISIBLE);

		} else {
			iv_back.setVisibility(View.GONE);

		}
	}

	public void setTitle(String title) {
		tv_title.setText(title);
	}

	public void setTitleColor(int color) {
		tv_title.setTextColor(color);
	}

	public void setBackImageResourse(int resid) {
		iv_back.setImageResource(resid);
	}

	public void setTitleLineVisibility(int visibilty) {
		titlt_line.setVisibility(visibilty);
	}


	public void setTitle(int resid) {

		tv_title.setText(ct.getResources().getString(resid));


	}


	public void setTitleRight(String title) {
		// Showing the text does not hide iv_right, unlike setRightBg, which hides the text when it
		// shows the image.
		tv_right.setVisibility(VISIBLE);
		tv_right.setText(title);
	}

	public void setTitleRight(int resid) {
		tv_right.setVisibility(VISIBLE);
		tv_right.setText(ct.getResources().getString(resid));
	}

	public void setTitleRightColor(int color) {
		// Takes a color resource id and resolves it, whereas setTitleColor takes a color value
		// that is already resolved.
		tv_right.setTextColor(getResources().getColor(color));
	}

	public void setRightClick(OnClickListener lis) {
		// Attaches to the text view only; taps on the text go to lis, while taps elsewhere in
		// rl_right still reach onClick.
		tv_right.setOnClickListener(lis);
	}


	public void setRight0(boolean isShow) {
		if (isShow) {
			iv_right0.setVisibility(View.VISIBLE);

		} else {
			iv_right0.setVisibility(View.GONE);
		}	}

	public void setRight0Bg(int id) {
		// Setting the image also makes it visible, so setRight0(true) is not needed afterwards.
		iv_right0.setVisibility(View.VISIBLE);
		iv_right0.setImageResource(id);
	}

	public void setRightBg(int id) {
		iv_right.setVisibility(View.VISIBLE);
		tv_right.setVisibility(View.GONE);
		iv_right.setImageResource(id);
	}

	public TextView getRightTitle() {
		return tv_right;
	}

	public ImageView getRightImg0() {
		return iv_right0;
	}

	public void setOnClickRight0Img(OnClickListener lis) {
		iv_right0.setOnClickListener(lis);
	}

	public void setOnClickBackImg(OnClickListener lis) {
		iv_back.setOnClickListener(lis);
	}

	public void setOnClickRightImg(OnClickListener lis) {
		iv_right.setOnClickListener(lis);
	}

	public void setOnRightclickListener(OnClickListener lis) {
		// Replaces this bar as the rl_right listener, so a registered OnClickRightListener is no
		// longer called.
		rl_right.setOnClickListener(lis);
	}


	/**
	 * 右侧区域点击回调
	 */
	public interface OnClickRightListener {
		public void onTitleClickRight();
	}

	/**
	 * Holds a single listener: a later setOnClickRightListener call replaces the earlier one, and
	 * passing null turns the callback off.
	 */
	private OnClickRightListener onClickRightListener;

	public void setOnClickRightListener(OnClickRightListener onClickRightListener) {
		this.onClickRightListener = onClickRightListener;
	}




}
