package home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.utils.ixrinex.data.models.AppSectionModel;

import java.util.List;

import bindings.ItemDashboardBinding;

/** Dashboard sections (item_dashboard); a tap goes to the listener. */
public final class SectionsAdapter extends RecyclerView.Adapter<SectionsAdapter.Holder> {
    public final List<?> items;
    public final OnSectionClickListener listener;

    public SectionsAdapter(List<?> items, OnSectionClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemDashboardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AppSectionModel section = (AppSectionModel) items.get(position);
        holder.binding.setAppSection(section);
        holder.binding.executePendingBindings();
        holder.binding.getRoot().setOnClickListener(v -> listener.onSectionClick(section));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemDashboardBinding binding;

        public Holder(ItemDashboardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
