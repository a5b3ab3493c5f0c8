// Stand-in for EasyAdapter (ru.surfstudio.android:easyadapter): BindableViewHolder, a holder that shows one data item.
package ru.surfstudio.android.easyadapter.holder;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public abstract class BindableViewHolder<T> extends BaseViewHolder {

    public BindableViewHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        super(parent, layoutRes);
    }

    public abstract void bind(T data);
}
