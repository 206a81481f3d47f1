/*
 * Backs a ListView with the given strings, drawing each one in the platform's single-text row
 * layout.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 搜索建议列表：每行一个关键词
 */
public class SearchRelaAdapter extends BaseAdapter {

    private Context context;

    private List<String> words;

    public SearchRelaAdapter(Context context, List<String> words) {
        this.context = context;
        this.words = words;
    }

    @Override
    public int getCount() {
        // A null list shows as empty. getItem and getView still index the list, so they are
        // reached only for positions below this count.
        return words != null ? words.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return words.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(words.get(position));
        return convertView;
    }
}
