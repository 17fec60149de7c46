package f8;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenia.photoslideshowwithmusic.activity.SdcardSongSelection;
import com.norvenia.photoslideshowwithmusic.data.SdcardRes;
import com.norvenia.photoslideshowwithmusic.view.MusicView;

import java.util.ArrayList;

import unnamed.SongSelectFragment;

/**
 * One page of the device-song pickers: the songs of one folder as MusicView rows. Tapping a row
 * plays that song (a second tap pauses it); the row's button picks the song. SdcardSongSelection
 * hears through a SongSelectionListener (this page then plays and pauses the song itself),
 * SongSelectFragment through a MusicSelectionListener, which handles playback on its own.
 */
public final class SongListFragment extends Fragment {
    private ArrayList<SdcardRes> songs = new ArrayList<>();
    private SdcardSongSelection.SongSelectionListener selectionListener;
    private SongSelectFragment.MusicSelectionListener listener;
    private SongAdapter adapter;

    public final void setSongs(ArrayList<SdcardRes> songs) {
        this.songs = songs != null ? songs : new ArrayList<>();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void setSelectionListener(SdcardSongSelection.SongSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public final void setListener(SongSelectFragment.MusicSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new SongAdapter();
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another page may have changed which song plays, so the play icons are redrawn.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onSongClick(int position) {
        if (position < 0 || position >= songs.size()) {
            return;
        }
        SdcardRes song = songs.get(position);
        // Only one song of the page shows as playing.
        for (SdcardRes other : songs) {
            if (other != song) {
                other.setChecked(false);
            }
        }
        if (listener != null) {
            listener.onItemClick(song, position);
        }
        if (selectionListener != null) {
            SdcardSongSelection.Companion.getSongUtils().rePlayAudio(song.getMusicNativePath(), true);
            selectionListener.onSongPreview(song, position);
        }
        adapter.notifyDataSetChanged();
    }

    private void onSongPauseClick(int position) {
        if (position < 0 || position >= songs.size()) {
            return;
        }
        SdcardRes song = songs.get(position);
        if (listener != null) {
            listener.onItemClick(song, position);
        }
        if (selectionListener != null) {
            SdcardSongSelection.Companion.getSongUtils().rePlayAudio(song.getMusicNativePath(), false);
        }
        adapter.notifyDataSetChanged();
    }

    private void onSongUseClick(int position) {
        if (position < 0 || position >= songs.size()) {
            return;
        }
        SdcardRes song = songs.get(position);
        if (listener != null) {
            listener.onItemSelected(song, position);
        }
        if (selectionListener != null) {
            selectionListener.onSongSelected(song, position);
        }
    }

    private final class SongAdapter extends RecyclerView.Adapter<SongViewHolder> {
        @Override
        public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MusicView row = new MusicView(requireActivity());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new SongViewHolder(row);
        }

        @Override
        public void onBindViewHolder(SongViewHolder holder, int position) {
            MusicView row = holder.row;
            row.setData(songs.get(position));
            row.setOnItemClick(v -> onSongClick(holder.getBindingAdapterPosition()));
            row.setOnItemPauseClick(v -> onSongPauseClick(holder.getBindingAdapterPosition()));
            row.setOnUseClick(v -> onSongUseClick(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return songs.size();
        }
    }

    private static final class SongViewHolder extends RecyclerView.ViewHolder {
        final MusicView row;

        SongViewHolder(MusicView row) {
            super(row);
            this.row = row;
        }
    }
}
