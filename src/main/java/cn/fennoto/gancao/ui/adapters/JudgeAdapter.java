/*
 * Lists review entries, each row showing the reviewer phone, a star rating and up to three tag
 * titles. getView inflates a fresh item_doc_judge view on every call and fills it from the
 * Judge.Data at that position. The public view fields are reassigned on each call, so after a pass
 * they point to the views of the last row built.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.push.Judge;

import java.util.List;

public class JudgeAdapter extends BaseAdapter{
    private Context context;
    private List<Judge.Data> judges;
    private LayoutInflater inflater;

    public TextView phoneView;

    public RatingBar ratingBar;
    public TextView judgeTag1View;
    public TextView judgeTag2View;
    public TextView judgeTag3View;

    public JudgeAdapter(Context context, List<Judge.Data> judges) {
        this.context = context;
        this.judges = judges;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return judges.size();
    }

    @Override
    public Object getItem(int position) {
        return judges.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // convertView is not reused, so each row starts from the layout's defaults and views hidden
      // for one row never carry over to another.
      View view =  inflater.inflate(R.layout.item_doc_judge, parent, false);

        phoneView = (TextView) view.findViewById(R.id.phone);

        ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
        judgeTag1View = (TextView) view.findViewById(R.id.tv_judge1);
        judgeTag2View = (TextView) view.findViewById(R.id.tv_judge2);
        judgeTag3View = (TextView) view.findViewById(R.id.tv_judge3);
        if (judges != null && judges.size() > 0){

            phoneView.setText(judges.get(position).getUser_phone());
            // value_star is parsed as a float; a string that is not a number throws
            // NumberFormatException, and a null throws NullPointerException.
            ratingBar.setRating(Float.valueOf(judges.get(position).getValue_star()));
            List<Judge.Data.Judge_tags_star_list> judge_tags_star_list = judges.get(position).getJudge_tags_star_list();
            // Tags fill the three slots in order and unused slots are hidden: one tag hides slots
            // two and three, two tags hide slot three, and with four or more only the first three
            // titles appear. A null or empty list hides all three.
            if (judge_tags_star_list !=null && judge_tags_star_list.size()>0 ){
                if (judge_tags_star_list.size() == 1){
                    judgeTag1View.setText(judge_tags_star_list.get(0).getTitle());
                    judgeTag2View.setVisibility(View.GONE);
                    judgeTag3View.setVisibility(View.GONE);
                }else if (judge_tags_star_list.size() == 2){
                    judgeTag1View.setText(judge_tags_star_list.get(0).getTitle());
                    judgeTag2View.setText(judge_tags_star_list.get(1).getTitle());
                    judgeTag3View.setVisibility(View.GONE);
                }else if (judge_tags_star_list.size() >= 3){
                    judgeTag1View.setText(judge_tags_star_list.get(0).getTitle());
                    judgeTag2View.setText(judge_tags_star_list.get(1).getTitle());
                    judgeTag3View.setText(judge_tags_star_list.get(2).getTitle());
                }
            }else {
                judgeTag1View.setVisibility(View.GONE);
                judgeTag2View.setVisibility(View.GONE);
                judgeTag3View.setVisibility(View.GONE);
            }
        }
        return view;
    }


}
