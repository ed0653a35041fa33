/*
 * Binds a list of drawable resource ids to a RecyclerView, one ImageView per item, with no tap
 * handling. The inflated aug_item_frame root is cast and used directly as the holder's view, so it
 * must itself be an ImageView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import lanlaro.diwaliphotoframe.R;

/**
 * Items of Aug_Framelist's list: one frame drawable each.
 */
public class FrameListAdapter extends RecyclerView.Adapter<FrameListAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference, so the caller's later changes show up in getItemCount.
     */
    private final ArrayList<Integer> frameIds;

    public FrameListAdapter(Context context, ArrayList<Integer> frameIds) {
        this.context = context;
        this.frameIds = frameIds;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((ImageView) LayoutInflater.from(context).inflate(R.layout.aug_item_frame, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.frame.setImageResource(frameIds.get(position));
    }

    @Override
    public int getItemCount() {
        return frameIds.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The same object as itemView, kept with its ImageView type so that binding needs no cast.
         */
        final ImageView frame;

        ViewHolder(ImageView frame) {
            super(frame);
            this.frame = frame;
        }
    }
}
