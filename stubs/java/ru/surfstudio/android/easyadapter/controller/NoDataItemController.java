// Stand-in for EasyAdapter (ru.surfstudio.android:easyadapter): NoDataItemController, for a row without data.
package ru.surfstudio.android.easyadapter.controller;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.surfstudio.android.easyadapter.item.NoDataItem;

public abstract class NoDataItemController<H extends RecyclerView.ViewHolder> {

    public abstract H createViewHolder(ViewGroup parent);

    public Object getItemId(NoDataItem<H> item) {
        return String.valueOf(viewType());
    }

    public int viewType() {
        return getClass().getName().hashCode();
    }
}
