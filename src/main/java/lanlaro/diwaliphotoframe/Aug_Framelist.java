package lanlaro.diwaliphotoframe;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.FrameListAdapter;

/**
 * Shows frames in a horizontal RecyclerView backed by FrameListAdapter.
 */
public class Aug_Framelist extends AppCompatActivity
{

    AppCompatActivity activity;
    RecyclerView recyclerview;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.Adapter adapter;
    ArrayList<Integer> frameIds;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aug_activity_framelist);

        activity = this;

        recyclerview = (RecyclerView) findViewById( R.id.recyclerview);
        // Declares that item changes never resize the RecyclerView, so the adapter must not depend
        // on content-driven sizing.
        recyclerview.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerview.setLayoutManager(layoutManager);

        adapter = new FrameListAdapter(this, frameIds);
        recyclerview.setAdapter(adapter);
    }
}
