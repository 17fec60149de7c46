package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenia.photoslideshowwithmusic.R;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;

/**
 * The particle filters row of the Unity preview. Particles are numbered from 1 in the order of
 * the icons, 0 being "no particle"; a tap sends the number to Unity (AssetBundle.ChangeParticle),
 * marks the row item and hands the view, tagged with the number, to the listener.
 */
public final class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    public final Activity activity;
    public final ArrayList<Integer> icons;
    public int selectedIndex;
    public View.OnClickListener onItemClickListener;

    public FilterAdapter(Activity activity, ArrayList<Integer> icons, int selectedIndex) {
        this.activity = activity;
        this.icons = icons;
        this.selectedIndex = selectedIndex;
    }

    public final void setOnItemClickListener(View.OnClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_unity_tool, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        int particle = position + 1;
        holder.icon.setImageResource(icons.get(position));
        holder.itemView.setTag(particle);
        holder.itemView.setBackgroundResource(particle == selectedIndex ? R.drawable.unity_tool_selected : 0);
        holder.itemView.setOnClickListener(view -> {
            selectedIndex = particle;
            UnityPlayer.UnitySendMessage("AssetBundle", "ChangeParticle", "" + particle);
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                onItemClickListener.onClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;

        public FilterViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.tool_icon);
            view.findViewById(R.id.tool_name).setVisibility(View.GONE);
        }
    }
}
