/*
 * Shows a horizontally scrolling list of frame pictures. It hands a fixed list of drawable ids to
 * FrameListAdapter, which builds one row per id.
 */
package lanlaro.diwaliphotoframe;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.FrameListAdapter;

public class Aug_Framelist extends AppCompatActivity
{

    AppCompatActivity activity;
    RecyclerView recyclerview;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.Adapter adapter;
    /**
     * Eighteen frames, shown in the listed order, which is not numeric: f_20 comes after f_25, and
     * f_27 is last.
     */
    ArrayList<Integer> frameIds = new ArrayList<>(Arrays.asList(R.drawable.f_01, R.drawable.f_04, R.drawable.f_06,
            R.drawable.f_07, R.drawable.f_09, R.drawable.f_10, R.drawable.f_11, R.drawable.f_13, R.drawable.f_14,
            R.drawable.f_16, R.drawable.f_18, R.drawable.f_24, R.drawable.f_25, R.drawable.f_20, R.drawable.f_26,
            R.drawable.f_32, R.drawable.f_35, R.drawable.f_27));

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aug_activity_framelist);

        activity = this;

        recyclerview = (RecyclerView) findViewById( R.id.recyclerview);
        // Tells RecyclerView that adapter changes never resize the view itself, so it can skip
        // relaying itself out.
        recyclerview.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerview.setLayoutManager(layoutManager);

        adapter = new FrameListAdapter(this, frameIds);
        recyclerview.setAdapter(adapter);
    }
}
