package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenia.photoslideshowwithmusic.R;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;

/**
 * The transitions row shown for the built-in "10?" themes. Transition i is the built-in theme
 * "10?i" (a new photo project starts on "10?0"), so a tap stores that key in profileKey and asks
 * Unity for it (AssetBundle.selectDefaultTheme), then hands the view, tagged with i, to the
 * listener. One item per icon; names past the icons are not shown.
 */
public final class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.EffectViewHolder> {

    public final Activity activity;
    public final ArrayList<Integer> icons;
    public final ArrayList<String> names;
    public int selectedIndex;
    public View.OnClickListener onItemClickListener;

    public EffectAdapter(Activity activity, ArrayList<Integer> icons, ArrayList<String> names, int selectedIndex) {
        this.activity = activity;
        this.icons = icons;
        this.names = names;
        this.selectedIndex = selectedIndex;
    }

    public final void setOnItemClickListener(View.OnClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public EffectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_unity_tool, parent, false);
        return new EffectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EffectViewHolder holder, int position) {
        holder.icon.setImageResource(icons.get(position));
        holder.name.setText(names.get(position));
        holder.itemView.setTag(position);
        holder.itemView.setBackgroundResource(position == selectedIndex ? R.drawable.unity_tool_selected : 0);
        holder.itemView.setOnClickListener(view -> {
            selectedIndex = position;
            AppUtils.profileKey = "10?" + position;
            UnityPlayer.UnitySendMessage("AssetBundle", "selectDefaultTheme", AppUtils.profileKey);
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

    public static final class EffectViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public EffectViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.tool_icon);
            name = view.findViewById(R.id.tool_name);
        }
    }
}
