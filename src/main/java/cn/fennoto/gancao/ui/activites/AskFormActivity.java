/*
 * Builds a questionnaire and submits the chosen answers. onCreate reads the did and order id
 * extras, runs initView to create the lists and presenter, then loads the form; the result comes
 * back through setData into showForm. showForm adds one row per question and one checkbox per
 * answer. Each checkbox carries its "questionId,questionType" key in its content description and
 * its answer fields in its tag. On commit, onClick reads the checked boxes back, groups their
 * answers by question into FormData entries and sends them to the presenter as JSON.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Form;
import cn.fennoto.gancao.models.entity.FormData;
import cn.fennoto.gancao.presenter.FormContract;
import cn.fennoto.gancao.presenter.impl.FormPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.ui.view.FlowLayout;
import cn.fennoto.gancao.utils.LogUtil;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 填写问诊单
 */
public class AskFormActivity extends SwipeBackActivity implements View.OnClickListener, DataView {

    @Bind(R.id.llContainer)
    LinearLayout llContainer;
    /**
     * Holds every answer checkbox in creation order, across all questions, so the boxes of one
     * question sit next to each other; the commit grouping depends on that order.
     */
    List<CheckBox> checkBoxes;
    @Bind(R.id.btnCommit)
    Button btnCommit;
    public static final String EXTRA_DID = "did";
    public static final String EXTRA_ORDER_ID = "orderid";
    public static final String EXTRA_DATA = "data";
    private String did;
    private String orderId;
    /**
     * Taken from the first question of the loaded form, so it stays null if the user commits
     * before a form has loaded.
     */
    private String investId;
    private FormContract presenter;
    private List<FormData> questions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_form);
        ButterKnife.bind(this);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance().setupToolbar(this, "问诊单", R.mipmap.back, new AskFormBackListener(this));
        did = getIntent().getStringExtra(EXTRA_DID);
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        initView();
        // Both initView, which creates the presenter, and the extras reads must come before this
        // request.
        presenter.loadForm("0", "0", "1");
    }

    @Override
    public void setData(Object object) {
        showForm((Form) object);
    }

    @Override
    protected void initView() {
        checkBoxes = new ArrayList<>();
        questions = new ArrayList<>();
        btnCommit.setOnClickListener(this);
        presenter = new FormPresenter(this);
    }


    /**
     * A field initializer, so this listener is created when the activity is constructed, before
     * onCreate, and is shared by all single-choice checkboxes.
     */
    CompoundButton.OnCheckedChangeListener checkedListener = new AskFormCheckListener(this);


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCommit: {
                // Cleared first so that repeated taps on commit do not pile up entries from
                // earlier attempts.
                questions.clear();
                List<List<String>> tempList = new ArrayList<>();
                List<String> questionList = new ArrayList<>();
                Map<String, List<List<String>>> map = new HashMap<>();
                // Walks the checked boxes in order. Whenever a new question key appears, the
                // answers gathered for the previous key are stored in the map and a new list is
                // started. For example, with checked boxes a1 and a2 under "5,1" and b1 under
                // "7,2", reaching b1 stores "5,1" -> [a1, a2] and starts [b1].
                if (checkBoxes != null && checkBoxes.size() > 0) {
                    for (int i = 0; i < checkBoxes.size(); i++) {
                        if (checkBoxes.get(i).isChecked()) {
                            String questionId = checkBoxes.get(i).getContentDescription().toString();
                            List<String> answer = (List<String>) checkBoxes.get(i).getTag();
                            if (!questionList.contains(questionId)) {
                                if (tempList != null && tempList.size() > 0
                                        && questionList != null && questionList.size() > 0) {
                                    map.put(questionList.get(questionList.size() - 1), tempList);
                                }
                                tempList = new ArrayList<>();
                                tempList.add(answer);
                                questionList.add(questionId);
                            } else {
                                tempList.add(answer);
                            }
                        }
                    }
                    // Stores the answers of the last question, which the loop never flushes
                    // itself; in the example this adds "7,2" -> [b1].
                    if (tempList != null && tempList.size() > 0
                            && questionList != null && questionList.size() > 0) {
                        map.put(questionList.get(questionList.size() - 1), tempList);
                        tempList = new ArrayList<>();
                    }
                    if (questionList != null && questionList.size() > 0) {
                        for (int j = 0; j < questionList.size(); j++) {
                            FormData data = new FormData();
                            List<List<String>> ans = map.get(questionList.get(j));
                            // The key has the "id,type" form that showForm writes, so part 0 is
                            // the question id and part 1 is its type.
                            String[] question = questionList.get(j).split(",");
                            data.setQuestion_id(question[0]);
                            data.setQuestion_type(question[1]);
                            data.setAnswer(ans);
                            questions.add(data);
                        }
                    }
                }
                // When no box is checked, a toast asks for at least one answer and nothing is
                // sent.
                if (questions == null || questions.size() == 0) {
                    ToastUtils.show3(this, "请至少选择一题");
                    return;
                }
                Gson gson = new Gson();
                LogUtil.log("ddddd", gson.toJson(questions));
                // The grouped answers are sent as a JSON array together with the did, the invest
                // id and the order id, and AskFormPatientCallback handles the response.
                presenter.loadPatient(gson.toJson(questions), did, investId, orderId, new AskFormPatientCallback(this));
            }
            break;
        }
    }

    public void showForm(Form form) {
        // Only a status of 1 with a non-empty data list builds rows; anything else leaves the
        // screen empty.
        if (form.getStatus() == 1 && form.getData() != null && !form.getData().isEmpty()) {
            // The invest id is taken from the first entry; an empty data list shows no questions.
            investId = form.getData().get(0).getInvest_id();
            for (int i = 0; i < form.getData().size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.item_form, null);
                ((TextView) view.findViewById(R.id.tv)).setText(form.getData().get(i).getInvest_order()
                        + "." + form.getData().get(i).getDefQuestion_name());
                FlowLayout flowLayout = (FlowLayout) view.findViewById(R.id.flowLayout);
                List<Form.DataEntity.ItemsEntity> itemsEntities = form.getData().get(i).getItems();
                String question_type = form.getData().get(i).getDefQuestion_type();
                if (itemsEntities != null && itemsEntities.size() > 0) {
                    for (int j = 0; j < itemsEntities.size(); j++) {
                        // Inflated against the flow layout so that its layout params apply, but
                        // not attached to it; the box is added explicitly just below.
                        CheckBox checkBox = (CheckBox) getLayoutInflater().inflate(R.layout.fl_cb, flowLayout, false);
                        checkBox.setText(itemsEntities.get(j).getDefAnswer_name());
                        // The tag holds four strings derived from answer_order. Order "2" gives
                        // ["1", "B", "2", ""]: a zero-based index, a letter (order plus 64, so 1
                        // is 'A'), the order itself, and an empty string. An order that is not
                        // numeric throws NumberFormatException.
                        List<String> answers = new ArrayList<>();
                        answers.add(String.valueOf(Integer.parseInt(itemsEntities.get(j).getAnswer_order()) - 1));
                        answers.add(String.valueOf((char) (Integer.parseInt(itemsEntities.get(j).getAnswer_order()) + 64)));
                        answers.add(itemsEntities.get(j).getAnswer_order());
                        answers.add("");
                        checkBox.setTag(answers);
                        checkBox.setContentDescription(form.getData().get(i).getDefQuestion_id()
                                + "," + form.getData().get(i).getDefQuestion_type());
                        flowLayout.addView(checkBox);
                        checkBoxes.add(checkBox);
                        // Only questions of type "1" get the shared check listener; boxes of other
                        // types change independently.
                        if ("1".equals(question_type)) {
                            checkBox.setOnCheckedChangeListener(checkedListener);
                        }
                    }
                }
                // Rows are appended without clearing, so each call to showForm adds another full
                // set of questions.
                llContainer.addView(view);
            }
        }
    }
}
