package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.TextCustomizationActivity;

import java.util.ArrayList;

/**
 * TextCustomizationActivity's list: one edit field per text of the theme. Typing writes straight
 * into the activity's list at the row's index; the keyboard's next key moves to the following row
 * through focusItemEditText.
 */
public final class EditItemAdapter extends RecyclerView.Adapter<EditItemAdapter.EditViewHolder> {
    public final ArrayList items;
    public final TextCustomizationActivity activity;

    public EditItemAdapter(ArrayList items, TextCustomizationActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public EditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_edit_text, parent, false);
        return new EditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EditViewHolder holder, int position) {
        // The watcher of the row this holder showed before is dropped first, so setText below does
        // not write into that row's entry.
        if (holder.watcher != null) {
            holder.editText.removeTextChangedListener(holder.watcher);
        }
        holder.editText.setText(String.valueOf(items.get(position)));
        holder.editText.setImeOptions(position < items.size() - 1 ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int index = holder.getBindingAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < items.size()) {
                    items.set(index, s.toString());
                }
            }
        };
        holder.editText.addTextChangedListener(holder.watcher);
        holder.editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                activity.focusItemEditText(holder.getBindingAdapterPosition());
                return true;
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class EditViewHolder extends RecyclerView.ViewHolder {
        public final EditText editText;
        public TextWatcher watcher;

        public EditViewHolder(View view) {
            super(view);
            editText = view.findViewById(R.id.edit_text);
        }
    }
}
