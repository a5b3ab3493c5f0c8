/*
 * Mutable holder whose get returns the activity last assigned, or null if none.
 */
package ru.obletro.core_arch.provider

import androidx.appcompat.app.AppCompatActivity

class ActivityProvider : Provider<AppCompatActivity?> {

    var activity: AppCompatActivity? = null

    override fun get() = activity
}
