/*
 * Shows one disease's symptom, cause and suggestion texts as collapsible sections, with a doctor
 * list and a news card below them. onCreate reads a disease entity and an entry id from the
 * launching Intent and binds the views. setupDoctorList then fills the three texts, attaches an
 * adapter over an empty doctor list, and asks a DiseaseInfoPresenter to fetch details for the
 * entry id through a DiseaseDetailDataCallback. showNews fills the news card from the first salon
 * it is given. onClick toggles a section's text and turns its arrow icon.
 */
package cn.fennoto.gancao.ui.activites;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.DiseaseInfo;
import cn.fennoto.gancao.models.entity.DiseaseModel;
import cn.fennoto.gancao.presenter.EntryPresenter;
import cn.fennoto.gancao.presenter.impl.DiseaseInfoPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.DiseaseDoctorAdapter;
import cn.fennoto.gancao.utils.ToolbarHelper;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DiseaseDetailActivity extends SwipeBackActivity implements View.OnClickListener {
    /**
     * Intent key for the serialized disease entity that onCreate reads into disease2.
     */
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_DATA_DOCTOR="data_doctor";
    @Bind(R.id.llDoctor)
    LinearLayout llDoctor;
  @Bind(R.id.rlSymptom) RelativeLayout rlSymptom;
  @Bind(R.id.rlCause) RelativeLayout rlCause;
  @Bind(R.id.rlSuggestion) RelativeLayout rlSuggestion;
  @Bind(R.id.tvSymptom) TextView tvSymptom;
  @Bind(R.id.tvCause) TextView tvCause;
  @Bind(R.id.tvSuggestion) TextView tvSuggestion;
  @Bind(R.id.lvDoctor) ListView lvDoctor;
  @Bind(R.id.news_img) ImageView news_img;
  @Bind(R.id.news_title) TextView news_title;
  @Bind(R.id.news_content) TextView news_content;
  @Bind(R.id.imgSymptom) ImageView imgSymptom;
  @Bind(R.id.imgCause) ImageView imgCause;
  @Bind(R.id.imgSuggestion) ImageView imgSuggestion;

  @Bind(R.id.rl_news)
  RelativeLayout rl_news;

  /**
   * Created empty in setupDoctorList, where doctorAdapter is constructed with this list.
   */
  List<DiseaseInfo.Data.Doctor_list> doctorList;
  List<DiseaseInfo.Data.Salon_list> salonList;
  DiseaseDoctorAdapter doctorAdapter;
  @Bind(R.id.llActive)
  LinearLayout llActive;
  private EntryPresenter presenter;
  /**
   * Expansion flags for the three sections. The symptom flag starts true and the other two start
   * false. So the first click on the symptom header hides its text, while the first click on the
   * cause or suggestion header shows it.
   */
  private boolean symptomExpanded = true;
    private DiseaseModel.DataEntity.DiseaseListEntity disease;
    private String entryId;
    private boolean causeExpanded;
  private boolean suggestionExpanded;
    private boolean newsLoaded;
    private DiseaseModel.DataEntity.DiseaseListEntity disease2;

    /**
     * setContentView must come before ButterKnife.bind, because binding looks the annotated ids up
     * in the inflated layout. Every later step here touches the bound views.
     */
    @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_disease_detail);
    ButterKnife.bind(this);
        // disease2 is dereferenced for the toolbar title right after this, so the Intent must
        // carry a DiseaseListEntity under EXTRA_DATA.
        disease2=(DiseaseModel.DataEntity.DiseaseListEntity) getIntent().getSerializableExtra(EXTRA_DATA);
        // Read under the key entry_id and passed unchanged to fetchDiseaseInfo. getStringExtra
        // returns null when the Intent lacks this key.
        entryId=getIntent().getStringExtra("entry_id");
      ToolbarHelper.getInstance().setupToolbar(this, disease2.getTitle(), R.mipmap.back, new DiseaseDetailBackListener(this));
  bindClickListeners();

    setupDoctorList();

  }

    /**
     * Fills the three section texts from disease2 when it is present, then prepares the doctor
     * list, and starts the fetch last. So the adapter and the item click listener are already in
     * place when the request is made.
     */
    private void setupDoctorList() {
      if(disease2!=null){
        tvSymptom.setText(disease2.getSymptom());
        tvCause.setText(disease2.getCause());
        tvSuggestion.setText(disease2.getSuggestion());
      }
      doctorList=new ArrayList<>();
      salonList=new ArrayList<>();
    doctorAdapter=new DiseaseDoctorAdapter(this,doctorList);
    lvDoctor.setAdapter(doctorAdapter);
      lvDoctor.setOnItemClickListener(new DiseaseDetailDoctorClickListener(this));
      // The presenter reports its results through a DiseaseDetailDataCallback that holds this
      // activity.
      presenter=new DiseaseInfoPresenter(new
       DiseaseDetailDataCallback(this));
    presenter.fetchDiseaseInfo(entryId);
    }

  /**
   * Uses only the first salon. The list must hold at least one entry, because get(0) throws
   * IndexOutOfBoundsException on an empty list. The image is loaded only when the thumb path is
   * non-empty, appended to a fixed base URL. A placeholder shows while it loads, and RGB_565
   * decoding uses two bytes per pixel instead of the four of ARGB_8888.
   */
  final void showNews(List<DiseaseInfo.Data.Salon_list> salonList) {
    final DiseaseInfo.Data.Salon_list salon=salonList.get(0);
    if(!TextUtils.isEmpty(salon.getThumb())){
      Picasso.with(this).load("http://upload.example/" + salon.getThumb())
        .placeholder(R.mipmap.user).config(Bitmap.Config.RGB_565).into(news_img);
    }
    news_title.setText(salon.getTitle());
    news_content.setText(salon.getContent());

    // Each call installs a new listener for this salon, which replaces any earlier listener on the
    // card.
    rl_news.setOnClickListener(new DiseaseDetailSalonClickListener(this,salon));

  }

  /**
   * Only the three section headers get this activity as their click listener; onClick tells them
   * apart by view id.
   */
  @Override protected void bindClickListeners() {
    rlSymptom.setOnClickListener(this);
    rlCause.setOnClickListener(this);
    rlSuggestion.setOnClickListener(this);
  }

@Override public void onClick(View v) {
  switch (v.getId()) {
    case R.id.rlSymptom:
      // The flag is flipped first and visibility is set from its new value, so the flag and the
      // text's visibility agree after every click.
      symptomExpanded = !symptomExpanded;
      if (symptomExpanded) {
        tvSymptom.setVisibility(View.VISIBLE);
      } else {
        tvSymptom.setVisibility(View.GONE);
      }
      // rotationBy adds 180 degrees to the current angle over 250 ms instead of setting a fixed
      // angle. So the arrow is back at its starting angle after every even number of clicks.
      imgSymptom.animate().rotationBy(180.0F).setDuration(250L).start();
      break;
    case R.id.rlCause:
      causeExpanded = !causeExpanded;
      if (causeExpanded) {
        tvCause.setVisibility(View.VISIBLE);
      } else {
        tvCause.setVisibility(View.GONE);
      }
      imgCause.animate().rotationBy(180.0F).setDuration(250L).start();
      break;
    case R.id.rlSuggestion:
      suggestionExpanded = !suggestionExpanded;
      if (suggestionExpanded) {
        tvSuggestion.setVisibility(View.VISIBLE);
      } else {
        tvSuggestion.setVisibility(View.GONE);
      }
      imgSuggestion.animate().rotationBy(180.0F).setDuration(250L).start();
      break;
    default:
      break;
  }
}

}
