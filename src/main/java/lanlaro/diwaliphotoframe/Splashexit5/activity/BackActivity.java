/*
 * An exit screen: yes ends every activity of the task, while no and the back key both open the
 * start activity and finish this screen.
 */
package lanlaro.diwaliphotoframe.Splashexit5.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import lanlaro.diwaliphotoframe.R;

/** Exit screen: yes closes the app, no (or back) returns to the entry screen. */
public class BackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);
        // finishAffinity finishes this activity and all those below it in the task that share its
        // affinity.
        findViewById(R.id.btn_exit_yes).setOnClickListener(view -> finishAffinity());
        findViewById(R.id.btn_exit_no).setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Back opens start instead of returning to whatever screen was below this one.
        startActivity(new Intent(this, start.class));
        finish();
    }
}
