/*
 * Searches doctors by name through DoctorPresenter2 and keeps a search history in preferences.
 * onCreate binds views and runs initViews to find widgets and create the presenter, then searches
 * for the "serchName" extra. setData hands the Doctor result to showResults, which either swaps
 * the list to a DoctorAdapter or shows the empty view. One ListView serves both history and
 * results, so the adapter set last decides what a click does. The static UserPrefs.prefFileName
 * switches between "user" for the id and "history", and it is reassigned before each read or write
 * except in refreshHistory.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.impl.DoctorPresenter2;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.DoctorAdapter;
import cn.fennoto.gancao.ui.adapters.SearchRelaAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索医生
 */
public class SearchActivity extends SwipeBackActivity implements View.OnClickListener, DataView {

    public static final String KEY_HISTORY = "history";

    private EditText searchInput;
    private ListView listView;
    private List<String> historyList;
    private SearchRelaAdapter historyAdapter;
    private List<Doctor.Data> resultList;
    private DoctorAdapter resultAdapter;
    private Button clearButton;

    DoctorPresenter2 presenter;
    private TextView searchTitleView;

    @Bind(R.id.empty) RelativeLayout mEmpty;
    @Bind(R.id.empty_img) ImageView mEmptyImg;
    @Bind(R.id.empty_txt) TextView mEmptyTxt;

    @Override
    public void setData(Object data) {
        showResults((Doctor) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        ToolbarHelper.getInstance()
                .setupToolbar(this, "", R.mipmap.back, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        initViews();
        loadData();
        String serchName = getIntent().getStringExtra("serchName");
        // initViews has already run, so searchTitleView exists. The title and the search both use
        // the extra as given.
        searchTitleView.setText("搜索结果：" + serchName);
        search(serchName);
    }

    @Override
    protected void initViews() {
        listView = (ListView) findViewById(R.id.search_list);
        searchInput = (EditText) findViewById(R.id.search_input);
        clearButton = (Button) findViewById(R.id.search_clear);
        searchTitleView = (TextView) findViewById(R.id.tv_serch);
        presenter = new DoctorPresenter2(this);
    }

    protected void loadData() {
    }

    /**
     * Builds the history list newest first by reading the stored string backwards. For "a;b;"
     * split gives [a, b], because split drops trailing empty strings, and the list becomes [b, a].
     * An empty stored string splits to one empty term, which remove("") drops; remove takes out
     * only the first match. It also makes history items searchable on click and shows the clear
     * button only when terms remain.
     */
    private void loadHistory(){
        historyList = new ArrayList<>();
        UserPrefs.prefFileName = KEY_HISTORY;
        String data = (String) UserPrefs.getValue(this, KEY_HISTORY, "");
        String[] historyArray = data.split(";");
        for (int i = historyArray.length-1; i>=0; i--) {
            historyList.add(historyArray[i]);
        }
        historyList.remove("");
        historyAdapter = new SearchRelaAdapter(this, historyList);
        listView.setAdapter(historyAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                search(historyList.get(position));
            }
        });
        clearButton.setOnClickListener(this);
        updateClearButton();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    public void search(String content){
        // An empty term sends no request and adds nothing to history. Otherwise the id is read
        // from "user" and the term is saved next, which leaves prefFileName set to history.
        if (!content.equals("")) {
            UserPrefs.prefFileName = "user";
            String id = (String) UserPrefs.getValue(this, "id", "");
            presenter.requestSearch(id, content);
            saveHistory(content);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_search:
                // The search action uses the input box text, and an empty box does nothing. The
                // base implementation's result is still returned.
                if(searchInput.getText().length()>0){
                    UserPrefs.prefFileName = "user";
                    String id = (String) UserPrefs.getValue(this, "id", "");
                    presenter.requestSearch(id, searchInput.getText().toString());
                    saveHistory(searchInput.getText().toString());
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * History is a single string where each term is followed by ';', appended at the end.
     * Searching "a" then "b" stores "a;b;". Repeated terms are appended again. The text recorded
     * is the term searched.
     */
    private void saveHistory(String term){
        UserPrefs.prefFileName = KEY_HISTORY;
        String data = (String) UserPrefs.getValue(this, KEY_HISTORY, "");
        UserPrefs.putValue(this, KEY_HISTORY, new StringBuilder().append(data).append(term+";"));
    }

    /**
     * Reloads history in place for the adapter, newest first, with the same reversal as
     * loadHistory. It reads whatever file UserPrefs.prefFileName names at that moment and keeps
     * the empty term that an empty store splits into.
     */
    private void refreshHistory(){
        historyList.clear();
        String data = (String) UserPrefs.getValue(this, KEY_HISTORY, "");
        String[] historyArray = data.split(";");
        for (int i = historyArray.length-1; i>=0; i--) {
            historyList.add(historyArray[i]);
        }
        historyAdapter.notifyDataSetChanged();
        updateClearButton();
    }

    private void updateClearButton(){
        if(historyList.size()>0){
            clearButton.setVisibility(View.VISIBLE);
        }else {
            clearButton.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.search_clear:
                // Clears the history file through UserPrefs, then empties the in-memory list so
                // the screen matches.
                UserPrefs.prefFileName = KEY_HISTORY;
                UserPrefs.clearAll(this);
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
                updateClearButton();
                break;
        }
    }

    public void showResults(Doctor result) {

        // A null data list shows the empty view and hides the clear button. Any non-null list,
        // even an empty one, shows the list.
        if (result.getData() != null) {
            listView.setVisibility(View.VISIBLE);
            mEmpty.setVisibility(View.GONE);
            // The new DoctorAdapter replaces whatever adapter the shared ListView had, and the
            // click handler is replaced too, so clicks now open a doctor.
            resultAdapter = new DoctorAdapter(this, result.getData());
            listView.setAdapter(resultAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Doctor.Data doctor = (Doctor.Data) resultAdapter.getItem(position);
                    ToolbarHelper.getInstance().openDoctorDetail(SearchActivity.this, doctor);
                    // The search screen closes after opening the detail, so Back from the detail
                    // does not return here.
                    finish();
                }
            });

        }else {
            listView.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
            mEmptyImg.setImageResource(R.mipmap.empty_message);
            mEmptyTxt.setText("抱歉,没有搜索到医生");
            clearButton.setVisibility(View.GONE);
        }


    }
}
