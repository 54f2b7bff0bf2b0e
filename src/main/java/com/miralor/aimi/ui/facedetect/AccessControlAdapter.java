package com.miralor.aimi.ui.facedetect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miralor.aimi.data.model.AccessControlModel;
import com.miralor.aimi.databinding.ItemAccessControlListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Face-lock access controls of the face detect screen: one row per lock, its name and whether the
 * face card is already active on it.
 */
public class AccessControlAdapter extends RecyclerView.Adapter<AccessControlAdapter.AccessControlViewHolder> {

    private final LayoutInflater inflater;
    private final List<AccessControlModel> models = new ArrayList<>();

    public AccessControlAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces all rows; a null list clears them.
     */
    public void replaceModels(List<AccessControlModel> list) {
        models.clear();
        if (list != null) {
            models.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AccessControlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AccessControlViewHolder(ItemAccessControlListBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AccessControlViewHolder holder, int position) {
        holder.bind(models.get(position));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Activation of the face card on the listed locks. The screen that shows the list implements
     * it; FaceDetectActivity binds it to its submit button.
     */
    public interface ActiveButtonListener {
        void OnActiveBtnClicked();
    }

    static class AccessControlViewHolder extends RecyclerView.ViewHolder {

        private final ItemAccessControlListBinding binding;

        AccessControlViewHolder(ItemAccessControlListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(AccessControlModel model) {
            binding.nameTv.setText(model.getRemarks());
            binding.statusTv.setText(model.getAuthorized() ? "已激活" : "未激活");
        }
    }
}
