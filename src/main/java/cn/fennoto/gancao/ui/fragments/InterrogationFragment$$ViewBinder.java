/*
 * Copies eleven views from the inflated layout into the fragment's package-visible fields in bind,
 * and sets the same eleven fields back to null in unbind. ButterKnife.bind in the fragment is what
 * reaches this binder. Each field is looked up by its layout id and then cast to the field's
 * declared type.
 */
package cn.fennoto.gancao.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class InterrogationFragment$$ViewBinder<T extends cn.fennoto.gancao.ui.fragments.InterrogationFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup: each findRequiredView result is consumed by the
        // castView on the next line before it is overwritten.
        View view;
        // The quoted text names the field only for the error raised when the id is absent from the
        // layout, so whichever of the fragment's two layouts is inflated must contain all eleven
        // ids.
        view = finder.findRequiredView(source, R.id.yangsheng, "field 'yangsheng'");
        target.yangsheng = finder.castView(view, R.id.yangsheng, "field 'yangsheng'");
        view = finder.findRequiredView(source, R.id.tv_yangsheng, "field 'tv_yangsheng'");
        target.tv_yangsheng = finder.castView(view, R.id.tv_yangsheng, "field 'tv_yangsheng'");
        view = finder.findRequiredView(source, R.id.rl_news, "field 'rl_news'");
        target.rl_news = finder.castView(view, R.id.rl_news, "field 'rl_news'");
        view = finder.findRequiredView(source, R.id.news_img, "field 'newsImg'");
        target.newsImg = finder.castView(view, R.id.news_img, "field 'newsImg'");
        view = finder.findRequiredView(source, R.id.news_title, "field 'newsTitle'");
        target.newsTitle = finder.castView(view, R.id.news_title, "field 'newsTitle'");
        view = finder.findRequiredView(source, R.id.news_content, "field 'newsContent'");
        target.newsContent = finder.castView(view, R.id.news_content, "field 'newsContent'");
        view = finder.findRequiredView(source, R.id.rl_doc1, "field 'rl_doc1'");
        target.rl_doc1 = finder.castView(view, R.id.rl_doc1, "field 'rl_doc1'");
        view = finder.findRequiredView(source, R.id.rl_doc2, "field 'rl_doc2'");
        target.rl_doc2 = finder.castView(view, R.id.rl_doc2, "field 'rl_doc2'");
        view = finder.findRequiredView(source, R.id.rl_doc3, "field 'rl_doc3'");
        target.rl_doc3 = finder.castView(view, R.id.rl_doc3, "field 'rl_doc3'");
        view = finder.findRequiredView(source, R.id.img_tice, "field 'img_tice'");
        target.img_tice = finder.castView(view, R.id.img_tice, "field 'img_tice'");
        view = finder.findRequiredView(source, R.id.img_hand, "field 'img_hand'");
        target.img_hand = finder.castView(view, R.id.img_hand, "field 'img_hand'");
    }

    /**
     * Clears exactly the fields written in bind; after it runs, fragment code that touches these
     * fields before a new bind gets null.
     */
    @Override
    public void unbind(T target) {
        target.yangsheng = null;
        target.tv_yangsheng = null;
        target.rl_news = null;
        target.newsImg = null;
        target.newsTitle = null;
        target.newsContent = null;
        target.rl_doc1 = null;
        target.rl_doc2 = null;
        target.rl_doc3 = null;
        target.img_tice = null;
        target.img_hand = null;
    }
}
