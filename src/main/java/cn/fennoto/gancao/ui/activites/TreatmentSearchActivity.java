/*
 * A search screen that first lists past search terms and then shows treatment results in the same
 * ListView. When the search action is chosen with non-empty input, the words go to the presenter
 * and are appended to the stored history. The presenter answers through setData, which leads to
 * showResult, or through showError. showResult swaps the list's adapter and click listener from
 * history strings to results, or shows the empty panel. History reads and writes share the static
 * UserPrefs.prefFileName, so each one sets it to HISTORY_KEY first.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.TreatmentHistory;
import cn.fennoto.gancao.presenter.TreatmentContract;
import cn.fennoto.gancao.presenter.impl.TreatmentHistoryPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.TreatmentHistoryAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class TreatmentSearchActivity extends SwipeBackActivity implements View.OnClickListener, DataView {

    /**
     * Used both as the preferences file name and as the key inside it that holds the ';'-joined
     * history string.
     */
    public static final String HISTORY_KEY = "history";

    @Bind(R.id.empty)
    RelativeLayout mEmpty;
    @Bind(R.id.empty_img)
    ImageView mEmptyImg;
    @Bind(R.id.empty_txt)
    TextView mEmptyTxt;

    @Bind(R.id.search_input)
    EditText mInput;
    @Bind(R.id.search_list)
    ListView mListView;
    @Bind(R.id.search_clear)
    Button mClear;


    private TreatmentContract presenter;

    /**
     * This is the same list instance given to historyListAdapter, so it is cleared and refilled in
     * place and the adapter is then notified. A new list would leave the adapter showing stale
     * rows.
     */
    List<String> historyList;
    private ArrayAdapter<String> historyListAdapter;
    private TreatmentHistoryAdapter treatmentAdapter;


    /**
     * This is the DataView callback for presenter results. The cast assumes the presenter always
     * delivers a TreatmentHistory; any other type throws ClassCastException.
     */
    @Override
    public void setData(Object data) {
        showResult((TreatmentHistory) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        App.getInstance().addActivity(this);
        // Binding must come before initView, because initHistory uses mListView and mClear
        // immediately.
        ButterKnife.bind(this);
        ToolbarHelper.getInstance().setupToolbar(this, "", R.mipmap.back, new BackClickListener(this));
        initView();
    }


    @Override
    protected void initView() {
        presenter = new TreatmentHistoryPresenter(this);
        initHistory();
    }

    private void initHistory() {
        historyList = new ArrayList<String>();
        // UserPrefs.prefFileName is static and other screens set it to other files, so it must be set
        // before reading history.
        UserPrefs.prefFileName = HISTORY_KEY;
        // history is stored as ';'-separated entries, newest last
        String[] histories = ((String) UserPrefs.getValue(this, HISTORY_KEY, "")).split(";");
        // The loop reverses the stored order so the newest entry comes first. For example, "a;b;"
        // splits to ["a","b"], because split drops trailing empty strings, and the list becomes
        // [b, a].
        for (int i = histories.length - 1;i >= 0;i--)
            historyList.add(histories[i]);
        // An empty stored value splits to [""], and this call removes it so the list is empty.
        // Only the first "" is removed.
        historyList.remove("");
        historyListAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, historyList);
        mListView.setAdapter(historyListAdapter);
        mListView.setOnItemClickListener(new HistoryItemClickListener(this));
        mClear.setOnClickListener(this);
        // This runs after the list is filled, so the clear button shows only when history exists.
        updateClearButton();
    }

    /**
     * The result arrives asynchronously through setData or showError rather than as a return
     * value.
     */
    void search(String words){
        presenter.loadTreatmentOneDetail(UserPrefs.getId2(this),words,"998","0");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                // Empty input triggers neither a search nor a history save. Whitespace-only input
                // still counts as non-empty.
                if(mInput.getText().length()>0){
                    search(mInput.getText().toString());
                    saveHistory();
                }
                break;
        }

        // The call always reaches super, so items other than search, such as home or up, keep
        // their base handling.
        return super.onOptionsItemSelected(item);
    }

    private void saveHistory() {
        UserPrefs.prefFileName = HISTORY_KEY;
        String historys = (String) UserPrefs.getValue(this, HISTORY_KEY, "");
        // The new term is appended with a trailing ';' to the existing string, so repeats are
        // stored again. For example, "a;" plus input "b" becomes "a;b;".
        UserPrefs.putValue(this,HISTORY_KEY,new StringBuilder().append(historys).append(mInput.getText().toString()+";"));
    }

    /**
     * This rebuilds historyList in place from storage, newest first, and then refreshes the
     * adapter and the clear button.
     */
    private void refreshHistory(){
        historyList.clear();
        String[] histories = ((String) UserPrefs.getValue(this, HISTORY_KEY, "")).split(";");
        for (int i = histories.length - 1;i >= 0;i--)
            historyList.add(histories[i]);
        historyListAdapter.notifyDataSetChanged();
        updateClearButton();
    }

    private void updateClearButton(){
        if(historyList.size() > 0)
            mClear.setVisibility(View.VISIBLE);
        else
            mClear.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.search_clear:
                // The file name is pointed at the history file before clearAll, so the call wipes
                // the history file and not whatever file another screen last selected.
                UserPrefs.prefFileName = HISTORY_KEY;
                UserPrefs.clearAll(this);
                historyList.clear();
                historyListAdapter.notifyDataSetChanged();
                updateClearButton();
                break;
        }
    }

    /**
     * Non-null data replaces the history adapter and its item listener with result ones, so taps
     * on rows now act on results. Null data shows the not-found panel and hides the clear button.
     */
    public void showResult(TreatmentHistory treatmentHistory){
        if(treatmentHistory.getData()!= null){
            mListView.setVisibility(View.VISIBLE);

            mEmpty.setVisibility(View.GONE);
            treatmentAdapter = new TreatmentHistoryAdapter(this,treatmentHistory.getData());
            mListView.setAdapter(treatmentAdapter);
            mListView.setOnItemClickListener(new ResultItemClickListener(this));
        }else{
            mListView.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
            mEmptyImg.setImageResource(R.mipmap.empty_message);
            mEmptyTxt.setText("抱歉,没有搜索到");
            mClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String msg) {
        // Base error handling runs first, then the same not-found panel as the no-data case is
        // shown.
        super.showError(msg);
        mListView.setVisibility(View.GONE);
        mEmpty.setVisibility(View.VISIBLE);
        mEmptyImg.setImageResource(R.mipmap.empty_message);
        mEmptyTxt.setText("抱歉,没有搜索到");
        mClear.setVisibility(View.GONE);
    }
}
