package cn.fennoto.gancao.ui.activites.gaofangjie;

import android.content.Intent;

import cn.fennoto.gancao.ui.activites.TreatmentHistoryActivity;
import cn.fennoto.gancao.ui.fragments.HomePageFragment;

/**
 * The send-a-gift activity page. Opened from a home banner ("from" = HomePageFragment.TAG) it just
 * closes; opened after a prescription payment it leaves to the prescription list, as a payment
 * without the activity does.
 */
public class PasteActivity2 extends PasteActivity {

    @Override
    public void onBackPressed() {
        if (!HomePageFragment.TAG.equals(getIntent().getStringExtra("from"))) {
            startActivity(new Intent(this, TreatmentHistoryActivity.class));
        }
        super.onBackPressed();
    }
}
