package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.downloadmusic.utils.MusicCategory;
import com.norvenia.photoslideshowwithmusic.downloadmusic.utils.MusicCategoryData;
import com.norvenia.photoslideshowwithmusic.downloadmusic.utils.SoundInfo;
import com.norvenia.photoslideshowwithmusic.downloadmusic.utils.UtilsSong;
import com.norvenia.photoslideshowwithmusic.view.MusicDownloadView;

import java.util.ArrayList;

/**
 * One page of the online music: the sounds of one category of the cached catalogue
 * (UtilsSong.mReadSongTabJsonData, the same list the tabs were built from, so the page's position
 * is the category's index). Each sound is a MusicDownloadView row, which downloads, plays and uses
 * it; only one row shows as playing.
 */
public final class MusicCategoryFragment extends Fragment {
    private String categoryName = "";
    private String categoryId = "";
    private int position;
    private ArrayList<SoundInfo> sounds = new ArrayList<>();
    private SoundAdapter adapter;

    public final void setCategory(String categoryName, String categoryId, int position) {
        this.categoryName = categoryName != null ? categoryName : "";
        this.categoryId = categoryId != null ? categoryId : "";
        this.position = position;
    }

    public final String getCategoryId() {
        return categoryId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_music_category, container, false);
        RecyclerView list = root.findViewById(R.id.music_category_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        sounds = loadSounds();
        adapter = new SoundAdapter();
        list.setAdapter(adapter);
        root.findViewById(R.id.music_category_empty).setVisibility(sounds.isEmpty() ? View.VISIBLE : View.GONE);
        return root;
    }

    private ArrayList<SoundInfo> loadSounds() {
        MusicCategory catalogue = UtilsSong.mReadSongTabJsonData();
        ArrayList<MusicCategoryData> categories = catalogue.getData();
        if (categories != null) {
            if (position >= 0 && position < categories.size()
                    && categoryName.equals(categories.get(position).getCategoryName())) {
                return categories.get(position).getSound();
            }
            // The catalogue changed since the tabs were built: look the category up by name.
            for (MusicCategoryData category : categories) {
                if (categoryName.equals(category.getCategoryName())) {
                    return category.getSound();
                }
            }
        }
        return new ArrayList<>();
    }

    @Override
    public void onPause() {
        super.onPause();
        new UtilsSong().pauseAudio();
        for (SoundInfo sound : sounds) {
            sound.setChecked(false);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onSoundPlayed(int index) {
        for (int i = 0; i < sounds.size(); i++) {
            if (i != index) {
                sounds.get(i).setChecked(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private final class SoundAdapter extends RecyclerView.Adapter<SoundViewHolder> {
        @Override
        public SoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MusicDownloadView row = new MusicDownloadView(requireActivity());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new SoundViewHolder(row);
        }

        @Override
        public void onBindViewHolder(SoundViewHolder holder, int index) {
            holder.row.setSoundData(sounds.get(index), categoryName);
            holder.row.setOnItemClick(v -> onSoundPlayed(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return sounds.size();
        }
    }

    private static final class SoundViewHolder extends RecyclerView.ViewHolder {
        final MusicDownloadView row;

        SoundViewHolder(MusicDownloadView row) {
            super(row);
            this.row = row;
        }
    }
}
