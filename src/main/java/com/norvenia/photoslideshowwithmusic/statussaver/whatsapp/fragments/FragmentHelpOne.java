/*
 * Shows one help page: a title, an image and a description passed in through the constructor.
 */
package com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvenia.photoslideshowwithmusic.R;

public class FragmentHelpOne extends Fragment {

    public String desc;
    public int imgId;
    public String title;

    /**
     * Used when the system recreates the fragment; the fields then keep their defaults (null and
     * 0) instead of the constructor's values.
     */
    public FragmentHelpOne() {


    }

    /**
     * icon is a drawable resource id that onCreateView passes to the ImageView.
     */
    public FragmentHelpOne(String title, int icon, String description) {
        this.title = title;
        this.imgId = icon;
        this.desc = description;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_help_one, container, false);

        TextView txtBtn = rootView.findViewById(R.id.title);
        ImageView img = rootView.findViewById(R.id.image);
        TextView textView = rootView.findViewById(R.id.description);

        txtBtn.setText(this.title);
        img.setImageResource(this.imgId);
        textView.setText(this.desc);

        return rootView;
    }

}
