package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment that fills its views in refreshUi once they exist (WallpaperCategoryFragment builds its
 * grid adapter there).
 */
public abstract class BaseFragment extends Fragment {

    public abstract void refreshUi();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshUi();
    }
}
