// Stand-in for EasyAdapter (ru.surfstudio.android:easyadapter): NoDataItem, a row without data; binding does nothing.
package ru.surfstudio.android.easyadapter.item;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.surfstudio.android.easyadapter.controller.NoDataItemController;

public class NoDataItem<H extends RecyclerView.ViewHolder> extends BaseItem<H> {
    private final NoDataItemController<H> controller;

    public NoDataItem(NoDataItemController<H> controller) {
        this.controller = controller;
    }

    @Override
    public int getViewType() {
        return controller.viewType();
    }

    @Override
    public H createViewHolder(ViewGroup parent) {
        return controller.createViewHolder(parent);
    }

    @Override
    public void bind(H holder) {
    }

    @Override
    public Object getItemId() {
        return controller.getItemId(this);
    }

    @Override
    public Object getItemHash() {
        return getItemId();
    }
}
