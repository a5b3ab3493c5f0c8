/*
 * Android view that inflates a layout with two tag views and fills them from a PreferencePage, one
 * group per tag view. Assign onTagItemClickAction before populate. Each tag view copies the lambda
 * held at that moment, so a later assignment never reaches views that were already populated.
 */
package ru.obletro.cf_preferences.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import kotlinx.android.synthetic.main.view_preference_page.view.*
import ru.obletro.cf_preferences.R
import ru.obletro.cf_preferences.data.PreferenceGroupData
import ru.obletro.cf_preferences.data.PreferencesItemData
import ru.obletro.cf_preferences.data.preferencepage.PreferencePage

class PreferencePageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    var onTagItemClickAction: (PreferencesItemData) -> Unit = {}

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.view_preference_page, this)
    }

    fun populate(pageData: PreferencePage) {
        // A single group fills only the top view. Otherwise the first two groups go to the top and
        // bottom views, and any further groups are not shown. An empty items list throws on
        // items[0].
        if (pageData.items.size == 1) {
            topTagsView.initTagsView(pageData.items[0])
        } else {
            topTagsView.initTagsView(pageData.items[0])
            bottomTagsView.initTagsView(pageData.items[1])
        }
    }

    private fun SelectableTagsView.initTagsView(groupData: PreferenceGroupData) {
        render(
            SelectableTagsViewModel(
                items = groupData.items,
                titleResId = groupData.titleResId,
                isSingleSelectionMode = groupData.isSingleSelectionMode
            )
        )
        // The value is copied rather than linked, so this view's later changes are not seen until
        // the next populate.
        onItemClickAction = onTagItemClickAction
    }
}
