/*
 * Holds one list row's inflated view together with a cache of its child views by id. An adapter
 * calls get with the recycled convertView, and the root's tag carries the holder across reuse, so
 * a row is inflated only when none is passed in. Each setter resolves its child through getView
 * and skips the change when the id is not found. Each setter also returns this, so calls can be
 * chained.
 */
package ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

public class ViewHolder2 {
    public SparseArray<View> views;
    public View convertView;
    public int position;
    public int layoutId;
    public Context context;

    public ViewHolder2(Context context, ViewGroup parent, int layoutId, int position) {
        this.context = context;
        this.position = position;
        this.layoutId = layoutId;
        this.views = new SparseArray<View>();
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // get relies on this tag to find the holder again when the view is recycled.
        this.convertView.setTag(this);
    }

    public static ViewHolder2 get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null)
            return new ViewHolder2(context, parent, layoutId, position);

        // A reused view keeps its first layout, so layoutId is not checked against the requested
        // one. A null tag makes get return null.
        ViewHolder2 holder = (ViewHolder2) convertView.getTag();
        if (holder != null)
            holder.position = position;

        return holder;
    }

    public View getConvertView() {
        return this.convertView;
    }

    public int getLayoutId() {
        return this.layoutId;
    }

    public int getPosition() {
        return this.position;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = this.views.get(viewId);
        // A miss also stores null, so a missing id is searched again on each call. The unchecked
        // cast fails at the caller if the view has a different type.
        if (view == null) {
            view = this.convertView.findViewById(viewId);
            this.views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder2 linkify(int viewId) {
        TextView textView = getView(viewId);
        if (textView != null)
            Linkify.addLinks(textView, Linkify.ALL);

        return this;
    }

    @SuppressLint("NewApi")
    public ViewHolder2 setAlpha(int viewId, float alpha) {
        // Any exception, including a null view for an unknown id, is printed and ignored.
        try {
            getView(viewId).setAlpha(alpha);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public ViewHolder2 setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        if (view != null)
            view.setBackgroundColor(color);

        return this;
    }

    public ViewHolder2 setBackgroundRes(int viewId, int backgroundRes) {
        View view = getView(viewId);
        if (view != null)
            view.setBackgroundResource(backgroundRes);

        return this;
    }

    public ViewHolder2 setChecked(int viewId, boolean checked) {
        // The cast requires the view to implement Checkable, otherwise a ClassCastException is
        // thrown.
        Checkable checkable = (Checkable) getView(viewId);
        if (checkable != null)
            checkable.setChecked(checked);

        return this;
    }

    public ViewHolder2 setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView imageView = getView(viewId);
        if (imageView != null)
            imageView.setImageBitmap(bitmap);

        return this;
    }

    public ViewHolder2 setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        if (view != null)
            view.setImageDrawable(drawable);

        return this;
    }

    public ViewHolder2 setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        if (view != null)
            view.setImageResource(resId);

        return this;
    }

    public ViewHolder2 setMax(int viewId, int max) {
        ProgressBar progressBar = getView(viewId);
        if (progressBar != null)
            progressBar.setMax(max);

        return this;
    }

    /**
     * Unless it is the row's root view, whose tag holds this holder, the view's tag is overwritten
     * with the row position, replacing any tag set earlier, so the listener can read which row was
     * clicked. The long-click and touch variants below overwrite the tag in the same way.
     */
    public ViewHolder2 setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            if (view != this.convertView)
                view.setTag(getPosition());
            view.setOnClickListener(listener);
        }
        return this;
    }

    public ViewHolder2 setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            if (view != this.convertView)
                view.setTag(getPosition());
            view.setOnLongClickListener(listener);
        }
        return this;
    }

    public ViewHolder2 setOnTouchListener(int viewId, View.OnTouchListener listener) {
        View view = getView(viewId);
        if (view != null) {
            if (view != this.convertView)
                view.setTag(getPosition());
            view.setOnTouchListener(listener);
        }
        return this;
    }

    public ViewHolder2 setProgress(int viewId, int progress) {
        ProgressBar progressBar = getView(viewId);
        if (progressBar != null)
            progressBar.setProgress(progress);

        return this;
    }

    public ViewHolder2 setProgress(int viewId, int progress, int max) {
        ProgressBar progressBar = getView(viewId);
        if (progressBar != null) {
            // The max is set before the progress so the new value is not clamped to the old max.
            // For example, with the old max at 100, progress 150 and max 200 gives 150 rather than
            // 100. setRating follows the same order.
            progressBar.setMax(max);
            progressBar.setProgress(progress);
        }
        return this;
    }

    public ViewHolder2 setRating(int viewId, float rating) {
        RatingBar ratingBar = getView(viewId);
        if (ratingBar != null)
            ratingBar.setRating(rating);

        return this;
    }

    public ViewHolder2 setRating(int viewId, float rating, int max) {
        RatingBar ratingBar = getView(viewId);
        if (ratingBar != null) {
            ratingBar.setMax(max);
            ratingBar.setRating(rating);
        }
        return this;
    }

    public ViewHolder2 setTag(int viewId, int key, Object tag) {
        View view = getView(viewId);
        if (view != null)
            view.setTag(key, tag);

        return this;
    }

    /**
     * Called on the row's root view, this replaces the holder that get reads back from that tag.
     */
    public ViewHolder2 setTag(int viewId, Object tag) {
        View view = getView(viewId);
        if (view != null)
            view.setTag(tag);

        return this;
    }

    public ViewHolder2 setText(int viewId, String text) {
        TextView textView = getView(viewId);
        if (textView != null)
            textView.setText(text);

        return this;
    }

    public ViewHolder2 setTextColor(int viewId, int textColor) {
        TextView textView = getView(viewId);
        if (textView != null)
            textView.setTextColor(textColor);

        return this;
    }

    public ViewHolder2 setTextColorRes(int viewId, int textColorRes) {
        TextView textView = getView(viewId);
        // The resource id is resolved through the context given to the constructor.
        if (textView != null)
            textView.setTextColor(this.context.getResources().getColor(textColorRes));

        return this;
    }

    public ViewHolder2 setTypeface(Typeface typeface, int... viewIds) {
        int count = viewIds.length;
        for (int i = 0; i < count; ++i) {
            int viewId = viewIds[i];
            TextView textView = getView(viewId);
            if (textView != null) {
                textView.setTypeface(typeface);
                // Only 0x80 is added to the existing paint flags, and every other flag is kept.
                textView.setPaintFlags(textView.getPaintFlags() | 0x80);
            }
        }

        return this;
    }

    /**
     * GONE removes the view from the layout, while setVisible2 uses INVISIBLE and keeps its space.
     */
    public ViewHolder2 setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        if (view != null)
            view.setVisibility(visible ? View.VISIBLE : View.GONE);

        return this;
    }

    public ViewHolder2 setVisible2(int viewId, boolean visible) {
        View view = getView(viewId);
        if (view != null)
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

        return this;
    }
}
