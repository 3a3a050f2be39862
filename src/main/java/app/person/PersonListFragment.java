/*
 * Lists the profiles LJUserManage returns and lets the user pick one as the default. onViewCreated
 * builds the RecyclerView and its adapter, then asks LJUserManage for the list. The callback
 * refills the records field, which the adapter reads directly, and shows or hides the empty view.
 * Tapping a row passes that record to changeDefaultRecord and finishes the host activity.
 */
package app.person;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.pay.model.RecordModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.corelibrary.R;
import ui.BaseFragment;

/**
 * The user's stored profiles; tapping one makes it the default profile and closes the screen.
 */
public class PersonListFragment extends BaseFragment {

    /**
     * This is the only list the adapter reads. It is cleared and refilled in place, never
     * replaced, so the adapter always sees the current contents.
     */
    private final List<RecordModel> records = new ArrayList<>();
    private RecordAdapter adapter;
    private TextView emptyView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lj_person_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(R.id.vTvPersonEmpty);
        RecyclerView recyclerView = view.findViewById(R.id.vRvPersonList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecordAdapter();
        recyclerView.setAdapter(adapter);
        LJUserManage.INSTANCE.getRecordModeList(list -> {
            records.clear();
            // A null list is treated as empty, which makes the empty view visible.
            if (list != null) {
                records.addAll(list);
            }
            // Views are touched only while the fragment is added; records is updated either way.
            if (isAdded()) {
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
            }
            // The lambda implements a Kotlin function type, so it must return Unit.INSTANCE.
            return Unit.INSTANCE;
        }, false);
    }

    private void choose(RecordModel record) {
        // The screen closes right after the change; with no attached activity, nothing is closed.
        LJUserManage.INSTANCE.changeDefaultRecord(getContext(), record, true, false);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    private class RecordAdapter extends RecyclerView.Adapter<RecordHolder> {
        @NonNull
        @Override
        public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lj_person_item_record, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecordHolder holder, int position) {
            RecordModel record = records.get(position);
            holder.name.setText(record.getName());
            // Converts the stored birthday from the yyyyMMddHHmmss pattern to yyyy-MM-dd HH:mm for
            // display.
            holder.birthday.setText(DateUtil.getFormatType(record.getBirthday(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm"));
            // The listener captures this row's record, so a recycled holder gets a new listener
            // for its new row.
            holder.itemView.setOnClickListener(v -> choose(record));
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }

    /**
     * Caches the row's two text views so that binding does not look them up again.
     */
    private static class RecordHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView birthday;

        RecordHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.vTvPersonName);
            birthday = itemView.findViewById(R.id.vTvPersonBirthday);
        }
    }
}
