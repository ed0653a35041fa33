/*
 * Turns a list of drawable resource ids into a RecyclerView of image items and sends each tap,
 * with the tapped position, to the listener that ViewHolder stores statically. setClickListener
 * must run before the first tap, because onClick calls the listener without a null check.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import lanlaro.diwaliphotoframe.R;

/**
 * The editor's frame picker: one frame drawable per item, taps reported to the listener set on
 * ViewHolder.
 */
public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.ViewHolder> {

    private final Context context;
    /**
     * Kept by reference, not copied, so later edits to the caller's list change what getItemCount
     * and binding see.
     */
    private final ArrayList<Integer> frameIds;

    public FrameAdapter(Context context, ArrayList<Integer> frameIds) {
        this.context = context;
        this.frameIds = frameIds;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_thumb, parent, false));
    }

    /**
     * itemView is cast to ImageView here, so the root of item_thumb must be an ImageView.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(frameIds.get(position));
    }

    @Override
    public int getItemCount() {
        return frameIds.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /** Shared by every holder, so the one set last receives all taps. */
        private static FrameClickListener clickListener;

        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        public static void setClickListener(FrameClickListener listener) {
            clickListener = listener;
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) when the item is no longer in
            // the adapter, and longClick is always false from this handler.
            clickListener.onItemClick(view, getAdapterPosition(), false);
        }
    }
}
