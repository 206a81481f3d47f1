/*
 * Horizontal row of star images that shows a rating and can optionally take one. The constructor
 * reads size, count, drawables and clickability from XML, then adds one ImageView per star, each
 * with a RatingClickListener. A click turns the tapped star's position into setStar and reports it
 * to the OnRatingChangeListener. Child i is star i because the constructor adds only stars, in
 * order.
 */
package cn.fennoto.gancao.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.fennoto.gancao.R;

public class RatingBarView extends LinearLayout {
    private int starCount;
    private int currentStar = 1;
    /**
     * RatingClickListener reads this flag; while it is false, taps change nothing.
     */
    boolean clickable;
    private Drawable starEmptyDrawable;
    private Drawable starFillDrawable;
    private int minStar = 1;
    private float starSize;
    /**
     * Set through setOnRatingChangeListener. While it is null, clicks still update the stars but
     * notify no one.
     */
    OnRatingChangeListener ratingListener;

    public RatingBarView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBarView);

        // Attributes are read by position in the RatingBarView styleable. The defaults are a size
        // of 20, 5 stars and not clickable.
        starSize = a.getDimension(0, 20);
        starCount = a.getInteger(1, 5);
        starEmptyDrawable = a.getDrawable(2);
        starFillDrawable = a.getDrawable(3);
        clickable = a.getBoolean(4, false);
        a.recycle();
        /*循环创建每一颗星星*/
        for (int i = 0; i < starCount; i++) {
            ImageView imageView = createStarImage(context, attrs);
            imageView.setOnClickListener(new RatingClickListener(this));
            addView(imageView);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        ratingListener = listener;
    }


    public void setmClickable(boolean mClickable) {
        clickable = mClickable;
    }

    /**
     * A new drawable appears at the next setStar call; stars already drawn keep their image until
     * then.
     */
    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
    }

    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
    }

    public void setStarImageSize(float imageSize) {
        this.starSize = imageSize;
    }

    private ImageView createStarImage(Context context, AttributeSet attrs) {
        ImageView imageView = new ImageView(context);
        // starSize is a float dimension rounded to whole pixels for width and height, so 20.6
        // becomes 21. The 5 px right padding spaces the stars apart.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(Math.round(starSize), Math.round(starSize));
        imageView.setLayoutParams(params);
        imageView.setPadding(0, 0, 5, 0);
        imageView.setImageDrawable(starEmptyDrawable);
        imageView.setMaxWidth(10);
        imageView.setMaxHeight(10);
        return imageView;
    }

    /**
     * The value is clamped to 0..starCount: with 5 stars, setStar(7) shows 5 and setStar(-2) shows
     * none. Children 0 to star-1 get the fill drawable and the rest get the empty one, so
     * setStar(3) fills 0, 1 and 2 and empties 4 and 3.
     */
    public void setStar(int star) {
        if (star > starCount) {
            star = starCount;
        }
        if (star < 0) {
            star = 0;
        }
        currentStar = 0;
        for (int i = 0; i < star; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            imageView.setImageDrawable(starFillDrawable);
            currentStar = i;
        }
        for (int i = starCount - 1; i >= star; i--) {
            ImageView imageView = (ImageView) getChildAt(i);
            imageView.setImageDrawable(starEmptyDrawable);
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChanged(int RatingCount);
    }
}
