// Stand-in for EasyAdapter (ru.surfstudio.android:easyadapter): BaseItem, one row of an ItemList.
package ru.surfstudio.android.easyadapter.item;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItem<H extends RecyclerView.ViewHolder> {

    public abstract int getViewType();

    public abstract H createViewHolder(ViewGroup parent);

    public abstract void bind(H holder);

    public abstract Object getItemId();

    public abstract Object getItemHash();
}
