/*
 * Keeps one integer click count under a single key in a private SharedPreferences file.
 */
package com.example.clicker.storage

import android.content.Context
import android.content.SharedPreferences

class AppPreferences(ctx: Context) {
    var data: SharedPreferences = ctx.getSharedPreferences(
        "APP_PREFERENCES", Context.MODE_PRIVATE
    )

    fun load(): Int {
        // Returns 0 until a value has been saved.
        return data.getInt("MY_CLICKS", 0)
    }

    fun save(countClicks: Int) {
        // apply updates the in-memory value at once and writes to disk in the background.
        data.edit().putInt("MY_CLICKS", countClicks).apply()
    }
}
