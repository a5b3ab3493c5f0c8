// Stand-in for EasyAdapter (ru.surfstudio.android:easyadapter): ItemList, the rows handed to EasyAdapter.setItems.
// Every add returns this list; the *If forms add only when the condition holds.
package ru.surfstudio.android.easyadapter;

import java.util.ArrayList;
import java.util.Collection;

import ru.surfstudio.android.easyadapter.controller.BindableItemController;
import ru.surfstudio.android.easyadapter.controller.NoDataItemController;
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder;
import ru.surfstudio.android.easyadapter.item.BaseItem;
import ru.surfstudio.android.easyadapter.item.BindableItem;
import ru.surfstudio.android.easyadapter.item.NoDataItem;

public class ItemList extends ArrayList<BaseItem<?>> {

    public interface BindableItemControllerProvider<T> {
        BindableItemController<T, ? extends BindableViewHolder<T>> provide(T item);
    }

    public static ItemList create() {
        return new ItemList();
    }

    public static <T> ItemList create(Collection<? extends T> data,
                                      BindableItemController<T, ? extends BindableViewHolder<T>> controller) {
        return new ItemList().addAll(data, controller);
    }

    public static <T> ItemList create(Collection<? extends T> data, BindableItemControllerProvider<T> provider) {
        return new ItemList().addAll(data, provider);
    }

    public <T> ItemList add(T data, BindableItemController<T, ? extends BindableViewHolder<T>> controller) {
        super.add(item(data, controller));
        return this;
    }

    public ItemList add(NoDataItemController<?> controller) {
        super.add(new NoDataItem<>(controller));
        return this;
    }

    public <T> ItemList addIf(boolean condition, T data,
                              BindableItemController<T, ? extends BindableViewHolder<T>> controller) {
        return condition ? add(data, controller) : this;
    }

    public ItemList addIf(boolean condition, NoDataItemController<?> controller) {
        return condition ? add(controller) : this;
    }

    public <T> ItemList addAll(Collection<? extends T> data,
                               BindableItemController<T, ? extends BindableViewHolder<T>> controller) {
        for (T item : data) {
            add(item, controller);
        }
        return this;
    }

    public <T> ItemList addAll(Collection<? extends T> data, BindableItemControllerProvider<T> provider) {
        for (T item : data) {
            add(item, provider.provide(item));
        }
        return this;
    }

    public <T> ItemList addAllIf(boolean condition, Collection<? extends T> data,
                                 BindableItemController<T, ? extends BindableViewHolder<T>> controller) {
        return condition ? addAll(data, controller) : this;
    }

    private static <T, H extends BindableViewHolder<T>> BindableItem<T, H> item(T data,
                                                                             BindableItemController<T, H> controller) {
        return new BindableItem<>(data, controller);
    }
}
