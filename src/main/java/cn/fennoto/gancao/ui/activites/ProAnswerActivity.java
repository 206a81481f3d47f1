/*
 * Runs the search screen. Without EXTRA_FROM it shows a grid of category tiles framed by a header
 * of hot-word and recent-search tags, and asks the presenter for hot words. With EXTRA_FROM and a
 * keyword it goes straight to a combined search whose results fill five sectioned lists. onCreate
 * fixes the order: binding, then initView (presenter, header, footer), then loadHistory (which may
 * hide recentFlow), then initEvent (listeners, tags, tiles, adapters, and the inflater field used
 * later by showHotWords). Recent searches persist as one serialized list under the "history" key
 * of the "search_History" preferences, which loadHistory, saveHistory and clearHistory all share.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.DiseaseModel;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.models.entity.HelpModel;
import cn.fennoto.gancao.models.entity.MultiSearch;
import cn.fennoto.gancao.models.entity.NewsModel;
import cn.fennoto.gancao.models.entity.Pro;
import cn.fennoto.gancao.models.entity.Search;
import cn.fennoto.gancao.presenter.SearchContract;
import cn.fennoto.gancao.presenter.impl.SearchPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.DiseaseAdapter;
import cn.fennoto.gancao.ui.adapters.DoctorAdapter2;
import cn.fennoto.gancao.ui.adapters.HelpAdapter;
import cn.fennoto.gancao.ui.adapters.NewsAdapter;
import cn.fennoto.gancao.ui.adapters.ProAnswerAdapter;
import cn.fennoto.gancao.ui.adapters.SearchRelaAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.ui.view.FlowLayout;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own click listener for the section headers and the clear button, and its own item
 * listener for the category grid. It is also the DataView that SearchPresenter reports to. Other
 * listeners are separate objects built with this activity.
 */
public class ProAnswerActivity extends SwipeBackActivity implements View.OnClickListener, AdapterView.OnItemClickListener, DataView {

    /**
     * Grid tiles built in initEvent, one per PRO_ICONS entry. onItemClick reads them by grid
     * position.
     */
    private List<Pro> pros;

    private ProAnswerAdapter proAdapter;
    private LayoutInflater inflater;
    /**
     * Backing lists for the result sections. Each is created once in initEvent and passed to its
     * adapter there. showMultiSearch then clears and refills the same object instead of assigning
     * a new list.
     */
    List<DiseaseModel.DataEntity.DiseaseListEntity> diseaseList;
    List<NewsModel.DataEntity.NewsListEntity> activeList;
    List<NewsModel.DataEntity.NewsListEntity> newsList;
    List<HelpModel.DataEntity.HelpListEntity> helpList;
    private DiseaseAdapter diseaseAdapter;
    private NewsAdapter activeAdapter;
    private NewsAdapter newsAdapter;
    private HelpAdapter helpAdapter;
    /**
     * Keys and values for intents aimed at this screen. onCreate reads EXTRA_FROM and EXTRA_KW,
     * while the outgoing intents in onClick spell their "kw" and "ctype" keys out literally.
     */
    public static final String TYPE_PRESCRIPTION = "prescription";
    public static final String TYPE_MEDICINE = "medicine";
    public static final String TYPE_BOOK = "book";
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_KW = "kw";
    public static final String EXTRA_CTYPE = "ctype";
    /**
     * A null or empty value means the screen was opened directly and shows hot words. Any other
     * value switches onCreate to the direct-search path.
     */
    private String from;
    /**
     * Tile icons in grid order, 20 of them. Element i pairs with element i of the proName string
     * array, so that array needs at least 20 entries or initEvent throws.
     */
    public static final Integer PRO_ICONS[] = {R.mipmap.part, R.mipmap.part2b, R.mipmap.part2, R.mipmap.part3,
            R.mipmap.part4, R.mipmap.part5, R.mipmap.part6,
            R.mipmap.part7, R.mipmap.part8, R.mipmap.part9,
            R.mipmap.part10, R.mipmap.part11,R.mipmap.part12,R.mipmap.part13,R.mipmap.part14,R.mipmap.part15

            ,R.mipmap.part19,
            R.mipmap.part20,R.mipmap.part21,R.mipmap.part16};

    @Bind(R.id.rlClose)
    RelativeLayout rlClose;
    @Bind(R.id.rlDoctor)
    RelativeLayout rlDoctor;
    /*医生搜索*/
    @Bind(R.id.llDoctor)
    LinearLayout llDoctor;
    @Bind(R.id.imgDoctorNext)
    ImageView imgDoctorNext;
    @Bind(R.id.lvDoctor)
    ListView lvDoctor;
    @Bind(R.id.rlDoctor1)
    LinearLayout rlDoctor1;
    @Bind(R.id.rl_diseaseNext)
    RelativeLayout rl_diseaseNext;
    @Bind(R.id.rl_activeNext)
    RelativeLayout rl_activeNext;
    @Bind(R.id.rl_informationNext)
    RelativeLayout rl_informationNext;
    @Bind(R.id.rl_prescriptNext)
    RelativeLayout rl_prescriptNext;
    @Bind(R.id.search_bar)
    LinearLayout search_bar;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /*疾病百科*/
    @Bind(R.id.llDisease)
    LinearLayout llDisease;
    @Bind(R.id.lvDisease)
    ListView lvDisease;

    /*活动沙龙*/
    @Bind(R.id.llActive)
    LinearLayout llActive;
    @Bind(R.id.lvActive)
    ListView lvActive;

    /*资讯*/
    @Bind(R.id.llInformation)
    LinearLayout llInformation;
    @Bind(R.id.lvInformation)
    ListView lvInformation;

    @Bind(R.id.llPrescript)
    LinearLayout llPrescript;
    @Bind(R.id.lvPrescript)
    ListView lvPrescript;
    @Bind(R.id.pro_answer_gridView)
    GridViewWithHeaderAndFooter mGridView;

    @Bind(R.id.tv_cancle)
    TextView tv_cancle;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.llResult)
    LinearLayout llResult;
    @Bind(R.id.listView)
    ListView listView;
    /**
     * Backing list for the suggestion adapter created at the end of initEvent.
     */
    List<String> searchRelaList;
    /**
     * Recent searches, oldest first. initEvent shows them newest first, and saveHistory drops
     * index 0 when it trims the list.
     */
    List<String> history;
    SearchContract searchPresenter;
    /**
     * 最近清除按钮
     */
    private ImageView clearRecentButton;
    /**
     * Both flows come from the grid header inflated in initView. fireFlow holds hot-word tags and
     * recentFlow holds recent-search tags.
     */
    private FlowLayout fireFlow;
    private FlowLayout recentFlow;
    private List<String> hotWords;

    private List<Doctor.Data> doctorList;
    private DoctorAdapter2 doctorAdapter;
    EditText searchEdit;
    /**
     * Current query. onCreate sets it from EXTRA_KW, and doSearch and the section-header clicks in
     * onClick pass it on.
     */
    String keyword;
    SearchRelaAdapter searchRelaAdapter;

    /**
     * Presenter callback. The payload is cast to Search, so any other type throws
     * ClassCastException. showHotWords uses the inflater field, so initEvent must have run first.
     */
    @Override
    public void setData(Object data) {
        Search search = (Search) data;
        showHotWords(search);
    }

    /**
     * The order matters. initView must come before loadHistory, because clearHistoryView hides
     * recentFlow. loadHistory must come before initEvent, which walks history to build the recent
     * tags.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_answer);
        ButterKnife.bind(this);
        App.getInstance().addActivity(this);
        initView();
        loadHistory();
        initEvent();
        from = getIntent().getStringExtra(EXTRA_FROM);
        // On a direct open the toolbar is hidden and hot words are requested; they come back
        // through setData.
        if (TextUtils.isEmpty(from)) {
            toolbar.setVisibility(View.GONE);
            searchPresenter.loadSearch();
        } else {
            // With a caller and a non-empty keyword, the search bar gives way to a toolbar titled
            // with the keyword, its back icon finishes the screen, and the search starts at once.
            // With an empty keyword neither bar changes and nothing is searched.
            keyword = getIntent().getStringExtra(EXTRA_KW);
            if (!TextUtils.isEmpty(keyword)) {
                search_bar.setVisibility(View.GONE);
                toolbar.setVisibility(View.VISIBLE);
                ToolbarHelper.getInstance().setupToolbar(this, keyword, R.mipmap.back, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                doSearch();
            }
        }
    }

    /**
     * Reads the stored list from the "history" key, defaulting to an empty string. An empty
     * result, or either exception from deserializeList, empties history and hides the recent flow.
     * After an exception, history is still the fresh ArrayList from the first line, so it ends up
     * empty, not null.
     */
    private void loadHistory() {
        history = new ArrayList<String>();
        SharedPreferences history_sp = getSharedPreferences("search_History", MODE_PRIVATE);
        String historyJSON = history_sp.getString("history", "");
        try {
            history = UserPrefs.deserializeList(historyJSON);
            if (history.size() == 0) {
                clearHistoryView();
            }
        } catch (IOException e) {
            clearHistoryView();
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            clearHistoryView();
            e.printStackTrace();
        }
    }

    /**
     * Takes the window token from the bound field view, so the method depends on ButterKnife.bind
     * having run.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Creates the presenter and builds the grid's header and footer. The header holds the hot-word
     * flow, the recent flow and the clear button. The footer holds three tag rows, each with its
     * own listener object. The grid adapter is set later, in initEvent.
     */
    @Override
    protected void initView() {
        searchPresenter = new SearchPresenter(this);
        searchEdit = (EditText) findViewById(R.id.et_serch);
        // This local inflater shadows the field. The inflater field is assigned only in initEvent.
        LayoutInflater inflater = LayoutInflater.from(this);
        View header = inflater.inflate(R.layout.gridview_header, null);
        clearRecentButton = (ImageView) header.findViewById(R.id.rencent_clear);
        fireFlow = (FlowLayout) header.findViewById(R.id.flow_firesearch);
        recentFlow = (FlowLayout) header.findViewById(R.id.flow_recentsearch);
        mGridView.addHeaderView(header);
        View footer = inflater.inflate(R.layout.gridview_footer, null);

        LinearLayout yinan = (LinearLayout) footer.findViewById(R.id.yinan);
        LinearLayout zhiwei = (LinearLayout) footer.findViewById(R.id.zhiwei);
        LinearLayout ruxian = (LinearLayout) footer.findViewById(R.id.ruxian);

        yinan.setOnClickListener(new ProAnswerTagClickListener(this, yinan));
        zhiwei.setOnClickListener(new ProAnswerTagClickListener2(this, zhiwei));
        ruxian.setOnClickListener(new ProAnswerTagClickListener22(this, ruxian));


        mGridView.addFooterView(footer);
    }

    /**
     * Each of the five sections is shown when its list in the response is non-null and hidden when
     * it is null. A non-null but empty list still shows the section. Only the doctor branch also
     * toggles its list view and the separate view field.
     */
    void showMultiSearch(MultiSearch multiSearch) {
        if (multiSearch.getData().getDoctor_list() != null) {
            llDoctor.setVisibility(View.VISIBLE);
            lvDoctor.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            // The list is refilled in place because it is the object passed to DoctorAdapter2 in
            // initEvent. The adapter is notified after the list is refilled.
            doctorList.clear();
            doctorList.addAll(multiSearch.getData().getDoctor_list());
            doctorAdapter.notifyDataSetChanged();
        } else {
            llDoctor.setVisibility(View.GONE);
            lvDoctor.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        if (multiSearch.getData().getDisease_list() != null) {
            llDisease.setVisibility(View.VISIBLE);
            diseaseList.clear();
            diseaseList.addAll(multiSearch.getData().getDisease_list());
            diseaseAdapter.notifyDataSetChanged();
        } else {
            llDisease.setVisibility(View.GONE);
        }
        if (multiSearch.getData().getSalon_list() != null) {
            llActive.setVisibility(View.VISIBLE);
            activeList.clear();
            activeList.addAll(multiSearch.getData().getSalon_list());
            activeAdapter.notifyDataSetChanged();
        } else {
            llActive.setVisibility(View.GONE);
        }
        if (multiSearch.getData().getNews_list() != null) {
            llInformation.setVisibility(View.VISIBLE);
            newsList.clear();
            newsList.addAll(multiSearch.getData().getNews_list());
            newsAdapter.notifyDataSetChanged();
        } else {
            llInformation.setVisibility(View.GONE);
        }
        if (multiSearch.getData().getHelp_list() != null) {
            llPrescript.setVisibility(View.VISIBLE);
            helpList.clear();
            helpList.addAll(multiSearch.getData().getHelp_list());
            helpAdapter.notifyDataSetChanged();
        } else {
            llPrescript.setVisibility(View.GONE);
        }
    }

    /**
     * Wires clicks and the search field's listeners, and builds the hot-word and recent tags, the
     * category tiles and an adapter for every result list. It must run before setData, doSearch or
     * showMultiSearch, which use the inflater field and the adapters created here.
     */
    protected void initEvent() {
        rlClose.setOnClickListener(this);
        clearRecentButton.setOnClickListener(this);
        imgDoctorNext.setOnClickListener(this);
        rlDoctor.setOnClickListener(this);
        rl_diseaseNext.setOnClickListener(this);
        rl_activeNext.setOnClickListener(this);
        rl_informationNext.setOnClickListener(this);
        rl_prescriptNext.setOnClickListener(this);
        inflater = LayoutInflater.from(this);

        searchEdit.setOnClickListener(new ProAnswerShowGridListener(this));
        searchEdit.setOnFocusChangeListener(new ProAnswerFocusListener(this));
        searchEdit.setOnEditorActionListener(new ProAnswerSearchEditorListener(this));
        searchEdit.addTextChangedListener(new ProAnswerSearchTextWatcher(this));
        searchEdit.requestFocus();
        // Hot-word tags are added here only when hotWords already holds entries. Otherwise
        // showHotWords adds them when the presenter replies.
        if (hotWords != null && hotWords.size() > 0) {
            for (int i = 0; i < hotWords.size(); i++) {
                TextView textView = (TextView) inflater.inflate(R.layout.tv, fireFlow, false);
                textView.setText(hotWords.get(i));
                textView.setOnClickListener(hotWordListener);
                fireFlow.addView(textView);
            }
        }
        // Walks history backwards so the newest entry, which is last in the list, appears first.
        // For example, [a, b, c] gives tags c, b, a. Recent tags share hotWordListener with the
        // hot-word tags.
        for (int i = history.size() - 1; i >= 0; i--) {
            TextView textView = (TextView) inflater.inflate(R.layout.tv, recentFlow, false);
            textView.setText(history.get(i));
            textView.setOnClickListener(hotWordListener);
            recentFlow.addView(textView);
        }
        pros = new ArrayList<Pro>();
        String[] proName = getResources().getStringArray(R.array.proName);
        // Pairs each icon with the name at the same index of R.array.proName.
        for (int i = 0; i < PRO_ICONS.length; i++) {
            Pro pro = new Pro(PRO_ICONS[i], proName[i]);
            pros.add(pro);
        }
        proAdapter = new ProAnswerAdapter(this, pros);
        mGridView.setAdapter(proAdapter);
        mGridView.setOnItemClickListener(this);
        tv_cancle.setOnClickListener(new ProAnswerBackListener2(this));
        /*医生*/
        doctorList = new ArrayList<Doctor.Data>();
        doctorAdapter = new DoctorAdapter2(this, doctorList);
        lvDoctor.setAdapter(doctorAdapter);
        lvDoctor.setOnItemClickListener(new ProAnswerDoctorClickListener(this));
        /*疾病百科*/
        diseaseList = new ArrayList<DiseaseModel.DataEntity.DiseaseListEntity>();
        diseaseAdapter = new DiseaseAdapter(this, diseaseList);
        lvDisease.setAdapter(diseaseAdapter);
        lvDisease.setOnItemClickListener(new ProAnswerDiseaseClickListener(this));
        /*活动沙龙*/
        activeList = new ArrayList<NewsModel.DataEntity.NewsListEntity>();
        activeAdapter = new NewsAdapter(this, activeList);
        lvActive.setAdapter(activeAdapter);
        lvActive.setOnItemClickListener(new ProAnswerNewsClickListener(this));
        /*资讯*/
        newsList = new ArrayList<NewsModel.DataEntity.NewsListEntity>();
        newsAdapter = new NewsAdapter(this, newsList);
        lvInformation.setAdapter(newsAdapter);
        lvInformation.setOnItemClickListener(new ProAnswerSecondNewsClickListener(this));
        /*就医助手*/
        helpList = new ArrayList<HelpModel.DataEntity.HelpListEntity>();
        helpAdapter = new HelpAdapter(this, helpList);
        lvPrescript.setAdapter(helpAdapter);
        lvPrescript.setOnItemClickListener(new ProAnswerHelpClickListener(this));
        searchRelaList = new ArrayList<String>();
        searchRelaAdapter = new SearchRelaAdapter(this, searchRelaList);
        listView.setAdapter(searchRelaAdapter);
        listView.setOnItemClickListener(new ProAnswerHistoryClickListener(this));


    }

    /**
     * Switches to the results panel and hides the category grid and the suggestion list. It then
     * closes the keyboard and asks the presenter for the combined search of keyword. The outcome
     * goes to the callback object built with this activity.
     */
    final void doSearch() {
        llResult.setVisibility(View.VISIBLE);
        mGridView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        hideKeyboard();

        searchPresenter.searchMultiSearch(keyword, new ProAnswerMultiSearchCallback(this));
    }

    /**
     * Maps a grid position to the doctor type sent to DoctorSearchActivity. Position 0 gives "1"
     * and 1 gives "22". Positions 16 to 18 give "19" to "21", and 19 to 21 give "16" to "18". Any
     * other position above 1 gives its own number, for example 5 gives "5". Position 23 opens
     * nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position != 23) {
            String type = "";
            switch (position) {
                case 0:
                    String proName0 = pros.get(position).getName();
                    type = "1";
                    break;
                case 1:
                    String proName2 = pros.get(position).getName();
                    type = "22";
                    break;
                default:
                    if (position > 1) {
                        String proName3 = String.valueOf(position);
                        String proName = pros.get(position).getName();
                        // The position is compared as text, so proName3 is just the decimal form
                        // of position.
                        if (proName3.equals("16")) {
                            type = "19";
                        } else if (proName3.equals("17")) {
                            type = "20";
                        } else if (proName3.equals("18")) {
                            type = "21";
                        } else if (proName3.equals("19")) {
                            type = "16";
                        } else if (proName3.equals("20")) {
                            type = "17";
                        } else if (proName3.equals("21")) {
                            type = "18";
                        } else {
                            type = proName3;
                        }
                        break;
                    }
            }

            openDoctorSearch(type);
        }
    }

    /**
     * Sets only the "doctor_type" extra. searchByTag instead sends a keyword under "kw".
     */
    void openDoctorSearch(String type) {

        Intent intent = new Intent(this, DoctorSearchActivity.class);
        intent.putExtra("doctor_type", type);
        startActivity(intent);
    }

    /**
     * The footer tag that has no doctor type opens the doctor search by keyword instead.
     */
    void searchByTag(String tag) {
        startActivity(new Intent(this, DoctorSearchActivity.class).putExtra("kw", tag));
    }

    /*热门搜索点击事件*/
    View.OnClickListener hotWordListener = new ProAnswerHotWordClickListener(this);

    /*相关搜索词*/
    SearchPresenter.SearchRelaListener searchRelaListener = new ProAnswerSearchRelaCallback(this);

    /**
     * Stores the presenter's top queries in hotWords and appends one tag per query to fireFlow
     * without clearing it first. A null or empty list adds nothing.
     */
    public void showHotWords(Search search) {
        hotWords = search.getData().getTop_search_queries();
        if (hotWords != null && hotWords.size() > 0) {
            for (int i = 0; i < hotWords.size(); i++) {
                TextView textView = (TextView) inflater.inflate(R.layout.tv, fireFlow, false);
                textView.setText(hotWords.get(i));
                textView.setOnClickListener(hotWordListener);
                fireFlow.addView(textView);
            }
        }
    }


    /**
     * Each section header opens its full search screen with the current keyword. The doctor and
     * disease paths first report an event through App. The active and information headers both
     * open NewsSearchActivity and differ only in ctype, "16" versus "0".
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rlClose:
                searchEdit.setText("");
                break;
            case R.id.imgDoctorNext:
            // The arrow icon and the whole doctor header row lead to the same screen.
            case R.id.rlDoctor:
                App.getInstance().reportEvent(ProAnswerActivity.this, "u_search_doctor_click");

                startActivity(new Intent(this, DoctorSearchActivity.class).putExtra("kw", keyword));
                break;
            case R.id.rl_diseaseNext: {
                App.getInstance().reportEvent(ProAnswerActivity.this, "u_search_disease_click");

                startActivity(new Intent(this, DiseaseSearchActivity.class).putExtra("kw", keyword));
            }
            break;
            case R.id.rl_activeNext:
                startActivity(new Intent(this, NewsSearchActivity.class).putExtra("kw", keyword).putExtra("ctype", "16"));
                break;
            case R.id.rl_informationNext:
                startActivity(new Intent(this, NewsSearchActivity.class).putExtra("kw", keyword).putExtra("ctype", "0"));
                break;
            case R.id.rl_prescriptNext:
                startActivity(new Intent(this, HelpSearchActivity.class).putExtra("kw", keyword));
                break;

            // The clear button lives in the grid header. initEvent registered it with this
            // listener.
            case R.id.rencent_clear:
                clearHistory();
                break;
        }
    }

    /**
     * Adds the current search text to the stored list unless it is already there. The list is
     * reloaded from preferences only when something is stored; otherwise the in-memory history is
     * extended. Serialization errors propagate to the caller.
     */
    public void saveHistory() throws IOException, ClassNotFoundException {
        String searchHistory = searchEdit.getText().toString();
        SharedPreferences history_sp = getSharedPreferences("search_History", MODE_PRIVATE);
        String historyJSON = history_sp.getString("history", "");
        if (!TextUtils.isEmpty(historyJSON)) {
            history = UserPrefs.deserializeList(historyJSON);
        }
        if (!history.contains(searchHistory)) {
            SharedPreferences.Editor sharedata = history_sp.edit();
            // Trims before appending, which caps the list at seven entries. For example, with
            // seven stored, index 0 is removed and the new text is added, leaving seven.
            if (history.size() > 6) {
                history.remove(0);
            }
            // An empty query is not appended, but the list is still trimmed and saved, and the
            // toast still shows.
            if (!TextUtils.isEmpty(searchHistory)) {
                history.add(searchHistory);
            }
            sharedata.putString("history", UserPrefs.serializeList(history));
            // commit writes synchronously, so the stored list is up to date before the toast
            // appears.
            sharedata.commit();
            Toast.makeText(this, searchHistory + "添加成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, searchHistory + "已存在", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears every key in the search_History preferences, not only history, then empties the
     * in-memory list and hides the recent tags.
     */
    public void clearHistory() {
        SharedPreferences history_sp = getSharedPreferences("search_History", MODE_PRIVATE);
        SharedPreferences.Editor sharedata = history_sp.edit();
        sharedata.clear();
        sharedata.commit();
        clearHistoryView();
    }

    /**
     * Hides recentFlow without removing its tag views, so the old tags remain attached but
     * invisible. history and recentFlow must already be set, since both are dereferenced.
     */
    public void clearHistoryView() {
        history.clear();
        recentFlow.setVisibility(View.GONE);
    }
}
