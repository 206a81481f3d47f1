/*
 * Shows news items as rows with a title, a description and a thumbnail loaded through Picasso.
 * getView recycles rows via a holder kept in the row tag and hands binding to bindNews, which also
 * hides the divider under the last row.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.NewsModel;

import java.util.List;

public class NewsAdapter extends BaseAdapter {
    private Context context;
    private List<NewsModel.DataEntity.NewsListEntity> newsList;

    @Override
    public Object getItem(int position) {
        return getNews(position);
    }

    public NewsAdapter(Context context, List<NewsModel.DataEntity.NewsListEntity> newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    @Override
    public int getCount() {
        return newsList != null && newsList.size() > 0 ? newsList.size() : 0;
    }

    public  NewsModel.DataEntity.NewsListEntity getNews(int position) {
        return newsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsViewHolder holder = null;
        if (convertView == null) {
            holder = new NewsViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_salon_news, parent , false);
            holder.titleView = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.descView = (TextView) convertView.findViewById(R.id.tvDes);
            holder.thumbView = (ImageView) convertView.findViewById(R.id.img);
            // divider is a plain View, shown or hidden per row in bindNews.
            holder.divider = convertView.findViewById(R.id.view);
            convertView.setTag(holder);
        } else {
            holder = (NewsViewHolder) convertView.getTag();
        }
        bindNews(position, holder);
        return convertView;
    }

    private void bindNews(int position, NewsViewHolder holder) {
        // Only the last row loses its divider, e.g. with four items position 3 hides it. The else
        // branch shows it again because a recycled row may have been the last one before.
        if (position == newsList.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.titleView.setText(newsList.get(position).getTitle());
        holder.descView.setText(newsList.get(position).getContent());
        // The thumb value is appended to a fixed base address. Picasso shows the user placeholder
        // until the image arrives, decodes with RGB_565 at two bytes per pixel instead of four,
        // and cancels any earlier request made into the same recycled ImageView.
        com.squareup.picasso.Picasso
                .with(context)
                .load("http://upload.example/" +  newsList.get(position).getThumb())
                .placeholder(R.mipmap.user)
                .config(Bitmap.Config.RGB_565)
                .into(holder.thumbView);
    }

    private class NewsViewHolder {
        public TextView titleView;
        public TextView descView;
        public ImageView thumbView;
        public View divider;
    }
}
