// Stand-in for EasyAdapter (ru.surfstudio.android:easyadapter): BindableItemController, which makes and binds the
// holders of one kind of data item. The id tells items apart for DiffUtil, the hash tells changed content.
package ru.surfstudio.android.easyadapter.controller;

import android.view.ViewGroup;

import ru.surfstudio.android.easyadapter.holder.BindableViewHolder;

public abstract class BindableItemController<T, H extends BindableViewHolder<T>> {

    public abstract H createViewHolder(ViewGroup parent);

    public abstract Object getItemId(T data);

    public Object getItemHash(T data) {
        return data == null ? 0 : data.hashCode();
    }

    public int viewType() {
        return getClass().getName().hashCode();
    }

    public void bind(H holder, T data) {
        holder.bind(data);
    }
}
