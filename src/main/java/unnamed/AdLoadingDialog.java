package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.norvenia.photoslideshowwithmusic.databinding.DialogAdShowingBinding;

/**
 * The "loading ad" dialog shown while an interstitial is fetched (DialogAdShowingBinding).
 */
public class AdLoadingDialog extends DialogFragment {

    public static AdLoadingDialog newInstance() {
        return new AdLoadingDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(DialogAdShowingBinding.inflate(getLayoutInflater()).getRoot());
        setCancelable(false);
        return dialog;
    }

    public void showDialog(FragmentManager fragmentManager) {
        if (!isAdded() && !fragmentManager.isStateSaved()) {
            show(fragmentManager, "AdLoadingDialog");
        }
    }

    public void dismissDialog() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
