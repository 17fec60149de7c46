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
 * The text styles row of the text panel: one icon per font-effect bundle (fontPaths, same order).
 * The current sticker's style is marked; a tap sends the bundle path to Unity's text controller
 * for the selected sticker and hands the view, tagged with its position, to the listener, which
 * stores it in the sticker slot.
 */
public final class FontStyleAdapter extends RecyclerView.Adapter<FontStyleAdapter.FontViewHolder> {

    public final Activity activity;
    public final ArrayList<Integer> icons;
    public final ArrayList<String> fontPaths;
    public int selectedIndex;
    public View.OnClickListener onItemClickListener;

    public FontStyleAdapter(Activity activity, ArrayList<Integer> icons, ArrayList<String> fontPaths, String selectedIndex) {
        this.activity = activity;
        this.icons = icons;
        this.fontPaths = fontPaths;
        int index = 0;
        try {
            index = Integer.parseInt(selectedIndex.trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.selectedIndex = index;
    }

    public final void setOnItemClickListener(View.OnClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_unity_tool, parent, false);
        return new FontViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        holder.icon.setImageResource(icons.get(position));
        holder.itemView.setTag(position);
        holder.itemView.setBackgroundResource(position == selectedIndex ? R.drawable.unity_tool_selected : 0);
        holder.itemView.setOnClickListener(view -> {
            selectedIndex = position;
            UnityPlayer.UnitySendMessage("Text Controller", "ChangeFontStyle", fontPaths.get(position));
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                onItemClickListener.onClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return Math.min(icons.size(), fontPaths.size());
    }

    public static final class FontViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;

        public FontViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.tool_icon);
            view.findViewById(R.id.tool_name).setVisibility(View.GONE);
        }
    }
}
