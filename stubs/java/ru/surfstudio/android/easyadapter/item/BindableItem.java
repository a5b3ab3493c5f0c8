// Stand-in for EasyAdapter (ru.surfstudio.android:easyadapter): BindableItem, a row with data and its controller.
package ru.surfstudio.android.easyadapter.item;

import android.view.ViewGroup;

import ru.surfstudio.android.easyadapter.controller.BindableItemController;
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder;

public class BindableItem<T, H extends BindableViewHolder<T>> extends BaseItem<H> {
    private final T data;
    private final BindableItemController<T, H> controller;

    public BindableItem(T data, BindableItemController<T, H> controller) {
        this.data = data;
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
        controller.bind(holder, data);
    }

    @Override
    public Object getItemId() {
        return controller.getItemId(data);
    }

    @Override
    public Object getItemHash() {
        return controller.getItemHash(data);
    }
}
