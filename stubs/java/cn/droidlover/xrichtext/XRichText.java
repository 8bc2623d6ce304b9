/* Stand-in for XRichText (cn.droidlover.xrichtext, not served by any registry here): a TextView showing HTML via
 * Html.fromHtml; <img> sources are sized through Callback.onFix and loaded in the background, links go to
 * Callback.onLinkClick first (false = open normally), image clicks to Callback.onImageClick. */
package cn.droidlover.xrichtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses the HTML once per text() call and keeps, in the same order, each image source and the
 * placeholder LevelListDrawable returned for it, so an image span's index in the drawable list is
 * its position in the source list. Each placeholder starts at the size set in onFix, or zero where
 * unset. A new thread per image downloads it and posts to the UI thread, which adds it as level 1,
 * sizes it (bitmap size where unset) and sets the text again so the layout picks up the new size.
 */
public class XRichText extends TextView {
    private Callback callback;

    public XRichText(Context context) {
        super(context);
    }

    public XRichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRichText callback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public void text(String html) {
        final List<String> images = new ArrayList<>();
        final List<Drawable> drawables = new ArrayList<>();
        Spanned spanned = Html.fromHtml(html, source -> {
            ImageHolder holder = new ImageHolder(source, images.size());
            images.add(source);
            if (callback != null) {
                callback.onFix(holder);
            }
            LevelListDrawable drawable = new LevelListDrawable();
            drawable.setBounds(0, 0, Math.max(holder.width, 0), Math.max(holder.height, 0));
            drawables.add(drawable);
            load(holder, drawable);
            return drawable;
        }, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void onClick(View widget) {
                    if (callback == null || !callback.onLinkClick(getURL())) {
                        super.onClick(widget);
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
            final int position = drawables.indexOf(span.getDrawable());
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (callback != null) {
                        callback.onImageClick(images, position);
                    }
                }
            }, text.getSpanStart(span), text.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(text);
    }

    private void load(final ImageHolder holder, final LevelListDrawable drawable) {
        new Thread(() -> {
            try (InputStream in = new URL(holder.source).openStream()) {
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    return;
                }
                post(() -> {
                    Drawable image = new BitmapDrawable(getResources(), bitmap);
                    int w = holder.width > 0 ? holder.width : bitmap.getWidth();
                    int h = holder.height > 0 ? holder.height : bitmap.getHeight();
                    drawable.addLevel(1, 1, image);
                    drawable.setBounds(0, 0, w, h);
                    image.setBounds(0, 0, w, h);
                    drawable.setLevel(1);
                    setText(getText());
                });
            } catch (Exception ignored) {
                // the image stays an empty box
            }
        }).start();
    }

    public interface Callback {
        void onImageClick(List<String> urlList, int position);

        /** Called once per image before it is laid out; set its size (px) and style here. */
        void onFix(ImageHolder holder);

        /** Return true when the click was handled. */
        boolean onLinkClick(String url);
    }

    public enum Style {
        LEFT, CENTER, RIGHT
    }

    public static class ImageHolder {
        private final String source;
        private final int position;
        private int width = -1;
        private int height = -1;

        ImageHolder(String source, int position) {
            this.source = source;
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        /** Look only: images keep the alignment of their line here. */
        public void setStyle(Style style) {
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
