// Stand-in for EasyAdapter (ru.surfstudio.android:easyadapter): EasyAdapter, a RecyclerView adapter over an ItemList.
// Each row's controller gives its view type, holder and binding; setItems applies a DiffUtil result (same item = same
// view type and id, same content = same hash). With the first invisible item on, a zero-height row sits at index 0.
package ru.surfstudio.android.easyadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.surfstudio.android.easyadapter.item.BaseItem;

public class EasyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int FIRST_INVISIBLE_ITEM_TYPE = EasyAdapter.class.getName().hashCode();

    private List<BaseItem<?>> items = new ArrayList<>();
    private List<Object> itemHashes = new ArrayList<>();
    private final Map<Integer, BaseItem<?>> itemsByViewType = new HashMap<>();
    private boolean firstInvisibleItemEnabled = false;

    public void setFirstInvisibleItemEnabled(boolean enabled) {
        if (firstInvisibleItemEnabled != enabled) {
            firstInvisibleItemEnabled = enabled;
            notifyDataSetChanged();
        }
    }

    public void setItems(ItemList itemList) {
        final List<BaseItem<?>> oldItems = items;
        final List<BaseItem<?>> newItems = new ArrayList<>(itemList);
        // Hashes are taken now: items changed in place must still compare as changed next time.
        final List<Object> oldHashes = itemHashes;
        final List<Object> newHashes = new ArrayList<>();
        for (BaseItem<?> item : newItems) {
            itemsByViewType.put(item.getViewType(), item);
            newHashes.add(item.getItemHash());
        }
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                BaseItem<?> oldItem = oldItems.get(oldPosition);
                BaseItem<?> newItem = newItems.get(newPosition);
                return oldItem.getViewType() == newItem.getViewType()
                        && equal(oldItem.getItemId(), newItem.getItemId());
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return equal(oldHashes.get(oldPosition), newHashes.get(newPosition));
            }
        });
        items = newItems;
        itemHashes = newHashes;
        final int offset = firstInvisibleItemEnabled ? 1 : 0;
        diff.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position + offset, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position + offset, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition + offset, toPosition + offset);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(position + offset, count, payload);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size() + (firstInvisibleItemEnabled ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (firstInvisibleItemEnabled) {
            if (position == 0) {
                return FIRST_INVISIBLE_ITEM_TYPE;
            }
            position--;
        }
        return items.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FIRST_INVISIBLE_ITEM_TYPE && firstInvisibleItemEnabled) {
            View view = new View(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return itemsByViewType.get(viewType).createViewHolder(parent);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (firstInvisibleItemEnabled) {
            if (position == 0) {
                return;
            }
            position--;
        }
        ((BaseItem) items.get(position)).bind(holder);
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
